package app.scan

suspend fun TransmitScope.unBondDeviceCoroutine(address: String?) {
    try {
        // Tries the given address, then the session device, then the stored bonded address. Each
        // fallback runs only when the expression before it yields null.
        address
            ?.let { connector.removeBondByAddress(it) }
            ?: connector.session.device
                ?.let { connector.removeBond(it) }
            ?: deviceStorage.getBondedAddress()?.let { connector.removeBondByAddress(it) }
    } catch (e: Throwable) {
        // Failures are only logged, so callers never see an exception from unbonding.
        logTransmit("Error when trying unbond")
    }
}
