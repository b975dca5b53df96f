/*
 * Starts a coroutine in the given scope as soon as it is constructed, running ConsumeBlock bound
 * to this instance so the block can read the source flow and pass updates to the consumer, a
 * SendReference typed as a suspending function of updates.
 */
package app.channel;

import app.bluetooth2.ConnectionUtils;

import core.Unit;

import app.coroutine.Continuation;

import filter.Function2;

import internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import scopes.CoroutineScope;
import scopes.Job;

public final class ConsumerJob<T> {
    public final Job job;
    public final CoroutineScope scope;
    public final Flow<T> source;
    public final Function2<Message.Payload.Update<T>, Continuation<? super Unit>, Object> consumer;

    public ConsumerJob(CoroutineScope scope, Flow src, SendReference consumer) {
        Intrinsics.f(scope, "scope");
        Intrinsics.f(src, "src");
        this.scope = scope;
        this.source = src;
        this.consumer = (Function2<Message.Payload.Update<T>, Continuation<? super Unit>, Object>) (Function2) consumer;
        // Fields are assigned before the coroutine starts, so ConsumeBlock finds scope, source and
        // consumer already set.
        this.job = ConnectionUtils.startCoroutine(scope, null, 2, new ConsumeBlock(this, null), 1);
    }
}
