/*
 * Emits a single Unit and then completes, whatever the call. createFlow only checks that its
 * argument is a non-null Unit; any other type fails the cast.
 */
package app.interactor;

import app.domain.interactor.ChannelInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConstantFlowUseCase extends ChannelInteractor {

    @Override
    public final Flow createFlow(Object unit) {
        Intrinsics.checkNotNullParameter((Unit) unit, "params");
        Unit params = Unit.INSTANCE;
        return FlowKt.flowOf(params);
    }

}
