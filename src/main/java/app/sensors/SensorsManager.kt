package app.sensors

import app.notifications.symptom.SensorsState
import kotlinx.coroutines.flow.Flow

/** Bluetooth and location switches and permissions, which pairing the meter needs. */
interface SensorsManager {
    fun startListening()

    fun stopListening()

    /** The switches and permissions as they are now. */
    fun getState(): SensorsState

    /** One event each time a switch changes while listening. */
    fun getEventFlow(): Flow<Unit>

    /** Whether Bluetooth is on, after each change. */
    fun getEnabledFlow(): Flow<Boolean>
}
