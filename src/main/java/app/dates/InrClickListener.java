/*
 * Click handler that starts a coroutine in the home-tab view model's scope and runs
 * InrMeasureClickLambda for that model inside it, so the tap returns without waiting.
 */
package app.dates;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.bluetooth2.ConnectionUtils;
import inrange.feature.tabhome.TabHomeViewModel;

public final class InrClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public InrClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel viewModel = this.model;

        // A new InrMeasureClickLambda is built for each tap, so no state carries over from one tap
        // to the next.
        ConnectionUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> new InrMeasureClickLambda(viewModel).runSuspend((kotlin.coroutines.Continuation) continuation), 3);
    }
}
