package app.fragment;

import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountFragment;

/** Injects the members of the warfarin count fragment. */
public interface FragmentInjector {
    /**
     * BaseHiltFragment calls this at most once per fragment instance, on attach.
     */
    void inject(WarfarinCountFragment warfarinCountFragment);
}
