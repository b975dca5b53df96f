/*
 * Handles a back click: drains the pending source's flow to completion, then collects the
 * connection flow for connectedDevice, and sends DismissEvent if that flow throws.
 */
package app.deviceconnect

import app.dialogs.toFlow
import app.ui.events.UiEvent.DismissEvent
import device.SaveDeviceUseCase
import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun DeviceConnectListViewModel.onBackClick() {
    pendingSource.toFlow().collect()
    connectionSource(SaveDeviceUseCase.SaveDeviceParams(connectedDevice))
        .catch { sendEvent(DismissEvent) }
        .collect()
}
