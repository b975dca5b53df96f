package app.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.t_2;

import app.range.ui.Preconditions2;

import uh.a0_2;
import uh.q_2;

/**
 * Subclasses supply createFlow. Callers push params with emit and read results through observe.
 */
public abstract class SubjectInteractor<P, T> {
    public final q_2<P> subject = new q_2<>();

    public abstract Flow<T> createFlow(P params);

    public final void emit(P params) {
        // Null params throw here before the subject is touched.
        Intrinsics.checkNotNullParameter(params, "params");
        q_2<P> channel = this.subject;
        // Params emitted after the subject is closed are dropped.
        if (!channel.A()) {
            a0_2.a_2.a(channel, params);
        }
    }

    public final t_2 observe() {
        // Each params value taken from the subject is mapped through SubjectObserveFlow.
        return new t_2(Preconditions2.flatMapLatest(new kotlinx.coroutines.flow.j_2(this.subject), new SubjectObserveFlow(null, this)), new SubjectObserveSuspend(null));
    }
}
