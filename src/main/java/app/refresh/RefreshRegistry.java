/*
 * Lets callers switch refresh on or off and ask, by suspending, for a Boolean registration answer.
 */
package app.refresh;

import kotlin.coroutines.Continuation;

public interface RefreshRegistry {
    void setRefreshEnabled(boolean enabled);

    Object checkRegistered(Continuation<? super Boolean> continuation);
}
