package device

import app.data.source.UserDataSource
import app.domain.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether a meter is connected (its address is stored), from the first emit(Unit) on.
 */
class ObserveDeviceStateUseCase(private val deviceStorage: UserDataSource) : SubjectInteractor<Unit, Boolean>() {
    override fun createFlow(params: Unit): Flow<Boolean> = deviceStorage.observeDeviceMac().map { it != null }
}
