package app.channel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FlowChannelHolder<T> {
    public final Lazy lazyChannel;
    public final Flow sharedFlow;
    public final CoroutineScope scope;
    public final Flow<T> flow;
    public final boolean replayEnabled;
    public final Function2<T, Continuation<? super Unit>, Object> producer;
    public final boolean isActive;

    /**
     * This constructor always sets replayEnabled to false and isActive to true.
     */
    public FlowChannelHolder(CoroutineScope scope, int bufferSize, Flow flow, Function2 producer) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.flow = flow;
        this.replayEnabled = false;
        this.producer = producer;
        this.isActive = true;
        // The channel is not built here; it is created through BufferFactory, which reads scope,
        // flow, producer and both flags from this holder.
        this.lazyChannel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BufferFactory(this, bufferSize));
        this.sharedFlow = FlowKt.flow(new FlowBlock(this, null));
    }
}
