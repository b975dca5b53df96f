package app.refresh;

import app.coroutine.d_2;

public interface RefreshRegistry {
    void setRefreshEnabled(boolean enabled);

    /**
     * Suspending check whose Boolean answer arrives through the continuation.
     */
    Object checkRegistered(d_2<? super Boolean> continuation);
}
