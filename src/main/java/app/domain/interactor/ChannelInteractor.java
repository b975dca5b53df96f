/*
 * Turns a stream of params into a stream of results: send pushes params into a buffered channel,
 * and observe switches to a new inner flow through ChannelObserveFlow for each non-null value,
 * routing errors through catchErrors.
 */
package app.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class ChannelInteractor<P, T> {
    /**
     * Capacity -2 is Channel.BUFFERED; with SUSPEND overflow, offer returns false instead of
     * waiting once the buffer is full.
     */
    public final Channel<P> channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);

    public final Flow observe() {
        Flow channelFlow = FlowKt.receiveAsFlow(this.channel);
        return InteractorKt.catchErrors(FlowKt.flatMapLatest(FlowKt.filterNotNull(channelFlow), new ChannelObserveFlow(null, this)), new ChannelObserveSuspend(null));
    }

    public abstract Flow<T> createFlow(P params);

    public final void send(P params) {
        Intrinsics.checkNotNullParameter(params, "params");
        SendChannel sendChannel = this.channel;
        // Params sent after the channel is closed are dropped.
        if (!sendChannel.isClosedForSend()) {
            sendChannel.offer(params);
        }
    }
}
