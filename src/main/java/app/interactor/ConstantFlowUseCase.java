package app.interactor;

import app.domain.interactor.ChannelSenderInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConstantFlowUseCase extends ChannelSenderInteractor {

    @Override
    public final Flow createFlow(Object unit) {
        Intrinsics.checkNotNullParameter((Unit) unit, "params");
        Unit params = Unit.INSTANCE;
        return FlowKt.flowOf(params);
    }

}
