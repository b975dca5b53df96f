package app.inrange.report;

import inrange.feature.report.ReportActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReportActivityContextListener implements OnContextAvailableListener {
	public final ReportActivityBase activity;

	@Override
	public final void a() {
		// The activity's injected flag keeps injection to one call however often this callback
		// fires.
		if (!(this.activity.injected)) {
			this.activity.injected = true;

			((ReportActivityInjector) this.activity.b()).inject((ReportActivity) this.activity);
		}
	}

	public ReportActivityContextListener(ReportActivityBase activity) {
		this.activity = activity;
	}
}
