package app.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.t_2;

import app.range.ui.Preconditions2;

import uh.a0_2;
import uh.h_2;

/**
 * Subclasses supply createFlow. Callers push params with send and read results through observe.
 */
public abstract class ChannelInteractor<P, T> {
    public final h_2<P> channel = Preconditions2.createChannel(-2);

    public final t_2 observe() {
        kotlinx.coroutines.flow.j_2 channelFlow = new kotlinx.coroutines.flow.j_2(this.channel);
        // Each params value taken from the channel is mapped through ChannelObserveFlow.
        return new t_2(Preconditions2.flatMapLatest(new b0_2(channelFlow), new ChannelObserveFlow(null, this)), new ChannelObserveSuspend(null));
    }

    public abstract Flow<T> createFlow(P params);

    public final void send(P params) {
        // Null params throw here before the channel is touched.
        Intrinsics.checkNotNullParameter(params, "params");
        a0_2 sendChannel = this.channel;
        // Params sent after the channel is closed are dropped.
        if (!sendChannel.A()) {
            sendChannel.offer(params);
        }
    }
}
