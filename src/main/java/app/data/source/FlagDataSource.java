package app.data.source;

import kotlin.coroutines.Continuation;

public interface FlagDataSource {
    /**
     * Kotlin suspend convention: the Boolean arrives through the continuation.
     */
    Object getFlag(Continuation<? super Boolean> continuation);
}
