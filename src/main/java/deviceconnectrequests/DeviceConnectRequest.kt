package deviceconnectrequests

/** What the pairing screen asks of the device service. */
sealed class DeviceConnectRequest {
    /** The meter's code, scanned by the camera or typed in. */
    data class ByCode(val code: String) : DeviceConnectRequest()
}
