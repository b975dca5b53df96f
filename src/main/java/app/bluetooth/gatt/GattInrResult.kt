/*
 * Models the results emitted to manager.disconnectEvents: four stateless markers with fixed names
 * for logging, and a Data case that carries raw bytes.
 */
package app.bluetooth.gatt

import java.util.Arrays

sealed class GattInrResult {
    object Idle : GattInrResult() {
        override fun toString(): String = "Idle"
    }

    object Connecting : GattInrResult() {
        override fun toString(): String = "Connecting"

    }
    object DataTransmitting : GattInrResult() {
        override fun toString(): String = "DataTransmitting"

    }
    object DataReceived : GattInrResult() {
        override fun toString(): String = "DataReceived"
    }

    /**
     * Compares and hashes by array contents, so two Data values built from equal bytes are equal
     * and hash alike; the default array equality would only compare references.
     */
    class Data(val data: ByteArray) : GattInrResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data
            if (!data.contentEquals(other.data)) return false
            return true
        }

        override fun hashCode(): Int {
            return data.contentHashCode()
        }

        override fun toString(): String {
            return "Data(data=${data.contentToString()})"
        }
    }
}
