/*
 * Coroutine body that reads a boolean from the SharedPreferences of a PreferencesStorage and
 * returns the captured default when the key is absent. The constructor captures the storage, key
 * and default. create copies them into a fresh instance tied to a new continuation, invoke builds
 * that instance and runs invokeSuspend at once, and invokeSuspend rethrows a failed resume result
 * before reading. The body has no suspension point, so it returns its value directly.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * @see [PreferencesStorage.getBoolean].
 */
@DebugMetadata(
        c = "inrange.libraries.dataandroid.storage.PreferencesStorageImpl$getBoolean$2",
        f = "PreferencesStorageImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetBooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $defaultValue;

    public final /* synthetic */ String $key;

    public final /* synthetic */ PreferencesStorage this$Companion;

    public GetBooleanSuspendLambda(
            PreferencesStorage preferencesStorage,
            String key,
            boolean defaultValue,
            Continuation<? super GetBooleanSuspendLambda> continuation
    ) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2,(Continuation)continuation);
        this.this$Companion = preferencesStorage;
        this.$key = key;
        this.$defaultValue = defaultValue;
    }

    @Override
    public final Continuation<Unit> create(
            Object object,
            Continuation<?> continuation
    ) {
        return (Continuation)new GetBooleanSuspendLambda(this.this$Companion, this.$key, this.$defaultValue,(Continuation)continuation);
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2
    ) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException; Unit
        // is passed as a successful resume value.
        return ((GetBooleanSuspendLambda) (Object) create((CoroutineScope) p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed as the resume value is rethrown here, before the preferences are
        // touched.
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = this.this$Companion.getSharedPreferences();
        // The boolean is boxed to be returned as Object; if a value of another type is stored
        // under the key, getBoolean throws ClassCastException.
        return sharedPreferences.getBoolean(this.$key, this.$defaultValue);
    }
}
