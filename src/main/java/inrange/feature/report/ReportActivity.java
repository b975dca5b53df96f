/*
 * Hosts the report flow by giving the base activity the report navigation graph's resource id.
 */
package inrange.feature.report;

import app.inrange.report.ReportActivityBase;

import com.medlinks.lantedex.R;

public final class ReportActivity extends ReportActivityBase {
    @Override // app.inrange.report.ReportActivityBase
    public final int getNavigationGraphId() {
        return R.navigation.report_navigation;
    }
}
