package device

/** The meter's code as the pairing screen hands it over, scanned by the camera or typed in. */
sealed class DeviceCode {
    data class Value(val code: String) : DeviceCode()
}
