package usecase

import device.ObserveDeviceUseCase

/** Starts the observed value (the use case takes no parameters): observe() emits from now on. */
fun ObserveDeviceUseCase.start() = emit(Unit)
