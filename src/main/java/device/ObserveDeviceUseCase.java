package device;

import app.data.source.SettingsDataSource;
import app.data.source.UserDataSource;

import app.domain.interactor.SubjectInteractor;

import app.usecase.NullIfEmptySymptomsFlow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import repository.AccountRepository;
import repository.InrScheduleRepository;
import repository.SymptomsRepository;

public final class ObserveDeviceUseCase
        extends SubjectInteractor {

    public final Object source;
    /**
     * kind records the constructor used and decides how source is cast: 0 UserDataSource, 1
     * SettingsDataSource, 2 InrScheduleRepository, 3 SymptomsRepository, anything else
     * AccountRepository.
     */
    public final int kind;

    public ObserveDeviceUseCase(@NotNull UserDataSource storage) {
        super();
        kind = 0;
        this.source = storage;
    }

    /**
     * Observe emergency settings.
     */
    public ObserveDeviceUseCase(@NotNull SettingsDataSource emergencyStorage) {
        super();
        kind = 1;
        this.source = emergencyStorage;
    }

    /**
     * Observe INR-schedule from the [repository].
     */
    public ObserveDeviceUseCase(@NotNull InrScheduleRepository repository) {
        super();
        kind = 2;
        this.source = repository;
    }

    /**
     * Observe symptoms from the [repository].
     */
    public ObserveDeviceUseCase(@NotNull SymptomsRepository repository) {
        super();
        kind = 3;
        this.source = repository;
    }

    public ObserveDeviceUseCase(@NotNull AccountRepository repository) {
        super();
        kind = 4;
        this.source = repository;
    }

    @NotNull
    @Override
    public final Flow createFlow(Object params) {
        // params must be Unit or null; any other type fails the cast with ClassCastException.
        switch (kind) {
            case 0: {
                return (execute((Unit) params));
            }
            case 1: {
                return (execute((Unit) params));
            }
            case 2: {
                return (execute((Unit) params));
            }
            case 3: {
                return (execute((Unit) params));
            }
            default: {
                return (execute((Unit) params));
            }
        }
    }

    @NotNull
    public final Flow execute(Unit params) {
        // params is not read; the flow depends only on kind and source.
        switch (kind) {
            case 0: {
                return (((UserDataSource) source).observeShowWarning());
            }
            case 1: {
                return (((SettingsDataSource) source).observeNeedToDoctor());
            }
            case 2: {
                return (((InrScheduleRepository) source).observeSchedule());
            }
            case 3: {
                // Only the symptoms flow is wrapped in NullIfEmptySymptomsFlow; the other kinds
                // return their source's flow unchanged.
                return (new NullIfEmptySymptomsFlow(((SymptomsRepository) source).observeAllSymptoms()));
            }
            default: {
                return (((AccountRepository) source).observeUser());
            }
        }
    }
}
