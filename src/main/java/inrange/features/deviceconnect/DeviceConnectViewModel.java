/*
 * View model holding a DeviceRepository and a ManagerActionUseCase. The constructor passes its
 * first argument to AppUiUtils.handle, while the scanner field stores the third. onCleared runs
 * when the owning store is cleared and passes both stored objects to AppUiUtils.handle.
 */
package inrange.features.deviceconnect;

import app.dialogs.AppUiUtils;

import androidx.lifecycle.ViewModel;

import device.ManagerActionUseCase;

import repositories.DeviceRepository;

public final class DeviceConnectViewModel extends ViewModel {
    public final DeviceRepository repository;
    public final ManagerActionUseCase scanner;

    public DeviceConnectViewModel(final ManagerActionUseCase scanner, final DeviceRepository repository, final ManagerActionUseCase managerActionUseCase) {
        super();
        this.repository = repository;
        this.scanner = managerActionUseCase;
        AppUiUtils.handle(scanner);
    }

    @Override
    public void onCleared() {
        AppUiUtils.handle(this.repository);
        AppUiUtils.handle(this.scanner);
    }
}
