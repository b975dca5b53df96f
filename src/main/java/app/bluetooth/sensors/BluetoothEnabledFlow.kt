/*
 * A Flow<Boolean> that uses each value of the given state flow only as a trigger, and emits a
 * fresh read of whether the default Bluetooth adapter is enabled.
 */
package app.bluetooth.sensors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class BluetoothEnabledFlow(
    private val upstream: MutableStateFlow<Boolean>,
    private val monitor: SensorsStateMonitor
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect {
            val isBluetoothEnabled = SensorsStateMonitor.isBluetoothEnabled()
            collector.emit(isBluetoothEnabled)
        }
    }
}
