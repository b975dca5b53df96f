/*
 * Backed by a conflated broadcast channel: emit replaces the latest params, and each collector of
 * observe gets its own subscription, switching to a new inner flow per value and routing errors
 * through catchErrors.
 */
package app.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.FlowKt;

public abstract class SubjectInteractor<P, T> {
    /**
     * Keeps only the newest value, so a late collector starts from the last params emitted.
     */
    public final ConflatedBroadcastChannel<P> subject = new ConflatedBroadcastChannel<>();

    public abstract Flow<T> createFlow(P params);

    public final void emit(P params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ConflatedBroadcastChannel<P> channel = this.subject;
        // Params emitted after the subject is closed are dropped.
        if (!channel.isClosedForSend()) {
            channel.offer(params);
        }
    }

    public final Flow observe() {
        return InteractorKt.catchErrors(FlowKt.flatMapLatest(FlowKt.asFlow(this.subject), new SubjectObserveFlow(null, this)), new SubjectObserveSuspend(null));
    }
}
