/*
 * Coroutine body that writes an int under a key to the SharedPreferences of a PreferencesStorage
 * and returns Unit. The constructor captures the storage, key and value. create copies them into a
 * new instance with a new continuation, and invoke builds that instance and runs invokeSuspend at
 * once. invokeSuspend rethrows a failed resume result, checks that the preferences and the editor
 * are non-null, and then puts the value and applies it.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * @see [PreferencesStorage.putInt].
 */
@DebugMetadata(
        c = "inrange.libraries.dataandroid.storage.PreferencesStorageImpl$putInt$2",
        f = "PreferencesStorageImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PutIntSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $key;

    public final /* synthetic */ int $value;

    public final /* synthetic */ PreferencesStorage this$Companion;

    public PutIntSuspendLambda(
            PreferencesStorage preferencesStorage,
            String key,
            int value,
            Continuation<? super PutIntSuspendLambda> continuation
    ) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2,(Continuation)continuation);
        this.this$Companion = preferencesStorage;
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final Continuation<Unit> create(
            Object object,
            Continuation<?> continuation
    ) {
        return (Continuation)new PutIntSuspendLambda(this.this$Companion, this.$key, this.$value,(Continuation)continuation);
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2
    ) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((PutIntSuspendLambda) (Object) create((CoroutineScope) p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = this.this$Companion.getSharedPreferences();
        // A null from getSharedPreferences fails here with an exception naming preferences, rather
        // than later inside edit.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putInt(this.$key, this.$value);
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // coroutine neither waits for the write nor learns whether it succeeded.
        editor.apply();
        return Unit.INSTANCE;
    }
}
