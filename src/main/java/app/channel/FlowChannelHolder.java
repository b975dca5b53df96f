/*
 * Holds the settings for one channel: the scope, upstream flow and producer, with replay off and
 * active on. The Message channel is created on demand by BufferFactory, which reads these fields
 * back, and sharedFlow wraps a FlowBlock bound to this holder.
 */
package app.channel;

import core.Lazy;
import core.Unit;

import app.coroutine.Continuation;

import filter.Function2;

import internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.p0_2;

import scopes.CoroutineScope;

import util.DateUtils;

public final class FlowChannelHolder<T> {
    public final Lazy lazyChannel;
    public final p0_2 sharedFlow;
    public final CoroutineScope scope;
    public final Flow<T> flow;
    public final boolean replayEnabled;
    public final Function2<T, Continuation<? super Unit>, Object> producer;
    public final boolean isActive;

    public FlowChannelHolder(CoroutineScope scope, int bufferSize, Flow flow, Function2 producer) {
        Intrinsics.f(scope, "scope");
        this.scope = scope;
        this.flow = flow;
        this.replayEnabled = false;
        this.producer = producer;
        this.isActive = true;
        // BufferFactory reads the holder's fields only when it is invoked, so it sees the values
        // assigned above; bufferSize lives only in the factory.
        this.lazyChannel = DateUtils.lazy(1, new BufferFactory(this, bufferSize));
        this.sharedFlow = new p0_2<>(new FlowBlock(this, null));
    }
}
