/*
 * Hook through which the component injects a ReportSendFragment's dependencies.
 */
package feature.reportsend;

import inrange.feature.report.send.ReportSendFragment;

public interface ReportSendInjector {

	void injectReportSendFragment(ReportSendFragment reportForm);
}
