/*
 * Declares a preferences store addressed by string keys. Its suspend-style reads and writes take a
 * Continuation and return either the value or the coroutine suspension marker. Its Flow observers
 * expose a key's value over time.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public interface PreferencesStorage {
    /**
     * Unlike the other reads, this one takes a ContinuationImpl rather than a typed Continuation.
     */
    Object getBoolean(String key, boolean defaultValue, ContinuationImpl cont);

    Flow<String> observeString(String key);

    /**
     * Returns Unit directly, unlike removeKeySuspend, which may suspend.
     */
    Unit removeKey(String key);

    Flow<Float> observeFloat(String key);

    Object removeKeySuspend(String key, Continuation<? super Unit> cont);

    Flow<Boolean> observeBoolean(String key, boolean defaultValue);

    Object getFloat2(String key, Continuation<? super Float> cont);

    Object getString2(String key, Continuation<? super String> cont);

    Object setFloat(String key, float value, Continuation<? super Unit> cont);

    Object readBoolean(String key, Continuation<? super Boolean> cont);

    Object getLong2(String key, long defaultValue, Continuation<? super Long> cont);

    Object setLong(String key, long value, Continuation<? super Unit> cont);

    Object setBoolean(String key, boolean value, Continuation<? super Unit> cont);

    Object migrateFrom(int version, Continuation cont);

    Object migrateTo(int version, Continuation cont);

    Object setString(String key, String value, Continuation<? super Unit> cont);

    Flow<Long> observeLong(String key, long defaultValue);

    Unit clearKey(String key);
}
