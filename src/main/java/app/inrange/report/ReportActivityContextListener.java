/*
 * Injects the report activity when its context first becomes available, using the activity's Hilt
 * component.
 */
package app.inrange.report;

import inrange.feature.report.ReportActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

public final class ReportActivityContextListener implements OnContextAvailableListener {
	public final ReportActivityBase activity;

	@Override
	public final void onContextAvailable(Context context) {
		// The shared injected flag prevents a second injection if this callback fires again.
		if (!(this.activity.injected)) {
			this.activity.injected = true;

			((ReportActivityInjector) this.activity.generatedComponent()).inject((ReportActivity) this.activity);
		}
	}

	public ReportActivityContextListener(ReportActivityBase activity) {
		this.activity = activity;
	}
}
