/*
 * Drives the two-step transmit settings flow, keeping the selected step in the saved state so that
 * it survives process recreation. The step value passes through a mapper into the view state that
 * the layout observes. A back press steps back one page, or on the first page runs the storage
 * cleanup flow and then sends GO_BACK; cancel always runs the cleanup first. The two observables
 * are only given a default emission at construction and are not kept.
 */
package inrange.features.evveria.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import base.BaseViewModel;
import device.DeviceStatusFlowUseCase;
import device.SessionStore;
import device.StorageCleanupUseCase;
import app.dialogs.AppUiUtils;
import app.domain.interactor.SubjectInteractor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.result.AppLogger;
import ui.step.NavigationEvent;
import ui.step.StepTitleFormatter;
import ui.step.ViewState;
import sensors.DeviceRepository;
import app.state.Step;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class EvveRiaSettingsViewModel extends BaseViewModel<NavigationEvent> {
    /**
     * Derived from the saved step through SettingsStepMapper, so it changes whenever SELECTED_STEP
     * is written.
     */
    public final LiveData<ViewState> stepState;

    /**
     * Holds the selected step under the key SELECTED_STEP, which both the LiveData and getStep
     * read.
     */
    public final SavedStateHandle savedState;

    public final DeviceRepository settingsRepository;

    public final SessionStore transferController;

    public final StorageCleanupUseCase transferManager;

    public final AppLogger logger;

    public EvveRiaSettingsViewModel(SavedStateHandle savedState, SubjectInteractor<Unit, Boolean> bluetoothStateObservable, SubjectInteractor<Unit, DeviceStatusFlowUseCase.DeviceStatus> transferObservable, DeviceRepository settingsRepository, SessionStore transferController, StorageCleanupUseCase transferManager, StepTitleFormatter stepTitleFormatter, AppLogger logger) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(bluetoothStateObservable, "bluetoothStateObservable");
        Intrinsics.checkNotNullParameter(transferObservable, "transferObservable");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.savedState = savedState;
        this.settingsRepository = settingsRepository;
        this.transferController = transferController;
        this.transferManager = transferManager;
        this.logger = logger;
        // Step.FIRST is written as the initial value when the key is absent, so the mapped state
        // starts on the first page.
        this.stepState = Transformations.map(savedState.getLiveData("SELECTED_STEP", Step.FIRST), new SettingsStepMapper(stepTitleFormatter));
        // The observable is used only for this call and is not stored.
        AppUiUtils.emitDefault(bluetoothStateObservable);
        AppUiUtils.emitDefault(transferObservable);
    }

    public final Step getStep() {
        // Returns FIRST when the key was never set, matching the LiveData default.
        Step step = (Step) this.savedState.get("SELECTED_STEP");
        if (step == null) {
            return Step.FIRST;
        }
        return step;
    }

    public final void onBackClick() {
        this.logger.getChannel("DEVICE_TRANSMIT_SETTINGS_VIEW_MODEL").info("On back from transmit settings click, step = " + getStep());
        if (getStep() == Step.FIRST) {
            // onCompletion runs after the cleanup flow ends normally, fails or is cancelled;
            // viewModelScope cancels the whole chain when the view model is cleared.
            FlowKt.launchIn(FlowKt.onCompletion(AppUiUtils.toFlow(this.transferManager), new GoBackCollector(null)), ViewModelKt.getViewModelScope(this));
        } else {
            Step step = getStep();
            // Moves back one entry in declaration order: from SECOND, Step.values()[1 - 1] gives
            // FIRST, and writing it updates stepState.
            this.savedState.set("SELECTED_STEP", step != Step.FIRST ? Step.values()[step.ordinal() - 1] : Step.FIRST);
        }
    }

    /**
     * Completion action for the back path. invoke ignores its collector and cause arguments and
     * runs a fresh instance at once, so GO_BACK is sent whether the flow completed normally or
     * with an error.
     */
    private final class GoBackCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {

        GoBackCollector(Continuation<? super GoBackCollector> continuation) {
            super(3, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The argument is always Unit here, so this passes through without throwing.
            ResultKt.throwOnFailure(obj);
            EvveRiaSettingsViewModel.this.sendEvent(NavigationEvent.GO_BACK);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
            return new GoBackCollector((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Unlike onBackClick, this ignores the current step and always runs the cleanup before it
     * leaves.
     */
    public final void onCancelClick() {
        this.logger.getChannel("DEVICE_TRANSMIT_SETTINGS_VIEW_MODEL").info("On cancel from transmit settings click");
        FlowKt.launchIn(FlowKt.onCompletion(AppUiUtils.toFlow(this.transferManager), new CancelCollector(null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Same completion behavior as GoBackCollector: the cause is not checked, and GO_BACK is sent
     * after the cleanup flow ends.
     */
    private final class CancelCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {

        CancelCollector(Continuation<? super CancelCollector> continuation) {
            super(3, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            EvveRiaSettingsViewModel.this.sendEvent(NavigationEvent.GO_BACK);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
            return new CancelCollector((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }
    }
}
