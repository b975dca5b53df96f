package utils

import java.util.UUID

/**
 * UUIDs of the meter's GATT services and characteristics: the standard Device Information service
 * (0x180A) and the meter's own coagulation service, which carries the index, status, reading and
 * config characteristics of the transfer protocol.
 */
object GattUuids {

    @JvmField
    val DEVICE_INFO_SERVICE: UUID = sig(0x180A)

    @JvmField
    val COAG_SERVICE: UUID = UUID.fromString("6f1d0000-5b2e-4c8a-9a1f-3e7c0d2b8a41")

    enum class DeviceCharacteristic(val uuid: UUID) {
        MODEL_NUMBER(sig(0x2A24)),
        SERIAL_NUMBER(sig(0x2A25)),
        SYSTEM_ID(sig(0x2A23)),
        HARDWARE_REVISION(sig(0x2A27))
    }

    enum class CoagCharacteristic(val uuid: UUID) {
        COAG_INDEX(UUID.fromString("6f1d0001-5b2e-4c8a-9a1f-3e7c0d2b8a41")),
        COAG_STATUS(UUID.fromString("6f1d0002-5b2e-4c8a-9a1f-3e7c0d2b8a41")),
        COAG_READING(UUID.fromString("6f1d0003-5b2e-4c8a-9a1f-3e7c0d2b8a41")),
        COAG_CONFIG(UUID.fromString("6f1d0004-5b2e-4c8a-9a1f-3e7c0d2b8a41"))
    }

    /** A 16-bit Bluetooth SIG number on the base UUID 0000xxxx-0000-1000-8000-00805F9B34FB. */
    private fun sig(shortUuid: Int): UUID =
        UUID(0x0000000000001000L or (shortUuid.toLong() shl 32), -0x7fffff7fa064cb05L)
}
