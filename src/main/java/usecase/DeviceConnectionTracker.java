package usecase;

import app.data.source.UserDataSource;

import app.domain.interactor.Interactor;

import app.result.AppLogger;

import device.DeviceCode;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Checks the meter's code (scanned, or typed in without the mask's spaces and dashes) and stores it
 * as ENCRYPTION_CODE. The code is the key the meter's results are decrypted with, written as hex
 * digits (app.scan.decryptInrData), so anything else fails and the screen shows the code error.
 */
public final class DeviceConnectionTracker extends Interactor {

    public final UserDataSource storage;
    public final AppLogger logger;

    public DeviceConnectionTracker(@NotNull UserDataSource storage, @NotNull AppLogger logger) {
        super();
        this.storage = storage;
        this.logger = logger;
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        String code = ((DeviceCode.Value) params).getCode();
        if (!code.matches("([0-9A-Fa-f]{2})+")) {
            throw new IllegalArgumentException("Not a device code: " + code);
        }
        logger.getChannel("DEVICE_CODE").info("Device code checked, saving");
        return storage.setEncryptionCode(code, continuation);
    }
}
