package app.interactor;

import app.domain.interactor.ChannelSenderInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.i_2;

public final class ConstantFlowUseCase extends ChannelSenderInteractor {

    @Override
    public final f_2 createFlow(Object unit) {
        Intrinsics.checkNotNullParameter((Unit) unit, "params");
        Unit params = Unit.INSTANCE;
        return new i_2(params);
    }

}
