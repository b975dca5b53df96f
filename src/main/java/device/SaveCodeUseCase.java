package device;

import app.data.source.UserDataSource;

import app.domain.interactor.Interactor;

import deviceconnectrequests.DeviceConnectRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Checks the meter's code (scanned or typed in) and stores it as ENCRYPTION_CODE. The code is the
 * key the meter's results are decrypted with, written as hex digits (app.scan.decryptInrData), so
 * anything else fails and the screen shows the scan error.
 */
public final class SaveCodeUseCase extends Interactor {

    public final UserDataSource storage;

    public SaveCodeUseCase(@NotNull UserDataSource storage) {
        super();
        this.storage = storage;
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        String code = ((DeviceConnectRequest.ByCode) params).getCode();
        if (!code.matches("([0-9A-Fa-f]{2})+")) {
            throw new IllegalArgumentException("Not a device code: " + code);
        }
        return storage.setEncryptionCode(code, continuation);
    }
}
