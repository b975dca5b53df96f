/*
 * Component-side hook through which ReportCreateHiltFragment injects members into a
 * ReportCreateFragment.
 */
package app.report.create;

import inrange.feature.report.create.ReportCreateFragment;

public interface ReportCreateFragmentEntryPoint {
    void injectReportCreate(ReportCreateFragment fragment);
}
