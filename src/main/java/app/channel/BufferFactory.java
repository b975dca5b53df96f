/*
 * Factory for the holder's Message channel: invoke reads the holder's scope, flow, replay flag,
 * producer and active flag at call time and passes them, with the buffer size fixed here, to a new
 * Message.
 */
package app.channel;

import filter.Function0;
import filter.Function2;

import internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import scopes.CoroutineScope;

public final class BufferFactory extends Lambda implements Function0 {
    public final FlowChannelHolder owner;
    public final int bufferSize;

    public BufferFactory(FlowChannelHolder owner, int bufferSize) {
        super(0);
        this.owner = owner;
        this.bufferSize = bufferSize;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.owner.scope;
        int bufferSize = this.bufferSize;
        Flow flow = this.owner.flow;
        boolean replayEnabled = this.owner.replayEnabled;
        Function2 producer = this.owner.producer;
        boolean isActive = this.owner.isActive;
        return new Message<>(bufferSize, producer, scope, flow, replayEnabled, isActive);
    }
}
