package app.channel;

import app.bluetooth2.ConnectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ConsumerJob<T> {
    public final Job job;
    public final CoroutineScope scope;
    public final Flow<T> source;
    public final Function2<Message.Payload.Update<T>, Continuation<? super Unit>, Object> consumer;

    /**
     * The consumer reference is stored as a Function2 over updates.
     */
    public ConsumerJob(CoroutineScope scope, Flow src, SendReference consumer) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(src, "src");
        this.scope = scope;
        this.source = src;
        // This is an unchecked cast: the type arguments are not verified at runtime.
        this.consumer = (Function2<Message.Payload.Update<T>, Continuation<? super Unit>, Object>) (Function2) consumer;
        // The coroutine starts inside the constructor, so scope, source and consumer must be
        // assigned before this line.
        this.job = ConnectionUtils.startCoroutine(scope, null, 2, new ConsumeBlock(this, null), 1);
    }
}
