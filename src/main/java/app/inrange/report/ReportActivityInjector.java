/*
 * The report activity's Hilt component is cast to this type to inject the activity.
 */
package app.inrange.report;

import inrange.feature.report.ReportActivity;

public interface ReportActivityInjector {
	void inject(ReportActivity activity);
}
