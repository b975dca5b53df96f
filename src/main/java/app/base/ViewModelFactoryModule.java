/*
 * Builds every view model the app requests, each time with fresh use cases wired from one
 * singleton component. The constructor creates one SwitchingProvider per view model with a fixed
 * integer id. SwitchingProvider.get switches on that id and calls the matching constructor,
 * reading the module's savedStateHandle and component at that moment. The static create helpers
 * build collaborators that several cases share in shape but not in instance. getViewModelProviders
 * keys the providers by fully qualified class name, and getHiltViewModelMap wraps that map for
 * lookup by class. Only the CompatibilitySearchState at id 32 is cached by this class.
 */
package app.base;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisViewModel;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexViewModel;
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonViewModel;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel;
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel;
import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugViewModel;
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel;
import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactViewModel;
import com.valvaro.inrange.presentation.features.guide.article.ArticleViewModel;
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateViewModel;
import com.valvaro.inrange.presentation.features.main.MainViewModel;
import com.valvaro.inrange.presentation.features.main.handbook.HandbookTabViewModel;
import com.valvaro.inrange.presentation.features.main.medications.MedicationsTabViewModel;
import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;
import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisViewModel;
import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordViewModel;
import com.valvaro.inrange.presentation.features.profile.range.RangeViewModel;
import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel;
import com.valvaro.inrange.presentation.features.splash.SplashViewModel;
import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel;
import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainViewModel;
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel;

import dagger.internal.MapBuilder;

import inrange.feature.report.create.ReportCreateViewModel;
import inrange.feature.report.send.ReportSendViewModel;
import inrange.feature.tabhome.TabHomeViewModel;
import inrange.feature.tabprofile.TabProfileViewModel;
import inrange.features.device.disconnect.DeviceDisconnectViewModel;
import inrange.features.device.main.DeviceMainViewModel;
import inrange.features.deviceconnect.DeviceConnectViewModel;
import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;
import inrange.features.evveria.EvveRiaViewModel;
import inrange.features.evveria.send.DorbeToViewModel;
import inrange.features.evveria.settings.EvveRiaSettingsViewModel;
import inrange.features.evveria.warning.EvveRiaWarningViewModel;
import inrange.features.uihistory.details.HistoryDetailsViewModel;
import inrange.features.uihistory.list.HistoryListViewModel;
import inrange.features.uihistory.symptoms.SymptomsListHistoryViewModel;
import inrange.features.uinotificationsettings.main.NotificationSettingsViewModel;
import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;
import inrange.libraries.base_ui.BaseHostViewModel;
import inrange.libraries.notifications.screen.LockViewModel;

import java.util.Collections;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

import config.ConfigStore;
import app.compat.filter.DayItemFactory;
import device.DeviceRepository;
import app.lanlerex.state.LanleRexTextHolder;
import app.core.factory.ComponentFactory2;
import guide.CompatibilitySearchUseCase;
import guide.GuideRepository;
import app.history3.GetAllHistory;
import app.history3.GetHistoryReportLink;
import app.history3.GetInrHistory;
import app.history3.UpdateHistoryDetails;
import history.HistoryListTextFormatter;
import history2.HistoryItemFactory;
import javax.inject.Provider;
import measure.MeasureRepository;
import app.measure.LatestMeasureUseCase;
import app.measure.MeasureListUseCase;
import app.measure.SaveInrMeasure;
import app.inr.state.DateTextUtils;
import app.rallemex.RalleMexBuilder;
import app.notifications.actions.IsCorrectWarfarinMarkDate;
import warfarin.WarfarinMarkChecker;
import medicalrecord.TextUtilsHolder;
import lantedex.inrnextdate.ScheduleDateCalculator;
import domain.notifications.SaveNotificationSettings;
import domain.notifications.StoredNotificationSettingsUseCase;
import profile.AccountProvider;
import app.domain.interactor2.LoadDiagnosis;
import app.domain.interactor2.SaveDiagnosis;
import app.domain.interactor2.SaveTargetRange;
import app.domain.interactor2.SaveUser;
import ui.state.OnOffLabel;
import range.ScheduleDateSource;
import inrange.schedule.UpdateInrSchedule;
import inrange.schedule.UpdateInrScheduleSuggest;
import app.compat.state.CompatibilitySearchState;
import repository.DrugRepository;
import app.schedule.SaveWarfarinSchedule;
import app.schedule.WarfarinScheduleLoader;
import app.schedule.WarfarinScheduleUseCase;
import app.compat.summary.RegScheduleDayUpdater;
import dagger.internal.DoubleCheck;
import app.interactor.DeviceInfoLogger;
import app.interactor.AccountSetupUseCase;
import app.interactor.ShouldShowReviewRequest;
import app.usecase.LoadEntriesUseCase;
import app.usecase.UpdateSymptoms;
import app.compat.model.RegDiagnosisMapper;
import ui.step.StepTitleFormatter;
import usecase.DeviceConnectionTracker;
import device.SessionStore;
import device.DeviceStreamUseCase;
import device.ManagerActionUseCase;
import device.ObserveDeviceUseCase;
import device.SaveDeviceUseCase;
import device.ScanDevicesUseCase;
import device.StorageCleanupUseCase;
import device.StorageResetUseCase;
import domain.warfarin.SaveWarfarinCount;
import domain.warfarin.WarfarinCountRepository;

/**
 * Holds one provider per view model, plus the cached registration state, the component and the
 * SavedStateHandle. Every field is assigned in the constructor and nothing here changes them
 * afterwards, so the providers and the maps built from them stay fixed for the life of an
 * instance.
 */
public final class ViewModelFactoryModule extends ViewComponentBase {

    /**
     * The singleton component used by the create helpers and by every case that writes
     * this.module.component. The constructor also hands this object to each SwitchingProvider as
     * appComponent, so module.component and appComponent name one instance, and either path
     * reaches the same providers.
     */
    public final SingletonCImpl component;
    /**
     * SwitchingProvider.get reads this field on every call, so each view model this instance
     * builds with a SavedStateHandle receives this same object.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Each SwitchingProvider field below holds the provider for one view model. The constructor
     * gives it a distinct id, and getViewModelProviders exposes it under the view model's class
     * name. A field and its id must stay matched, because the id alone decides which case of get()
     * runs.
     */
    public SwitchingProvider articleViewModelProvider;
    public SwitchingProvider baseHostViewModelProvider;
    public SwitchingProvider compatibilityDrugViewModelProvider;
    public SwitchingProvider compatibilitySearchViewModelProvider;
    public SwitchingProvider deviceConnectListViewModelProvider;
    public SwitchingProvider deviceConnectViewModelProvider;
    /**
     * Id 6, for the DeviceConnectViewModel in the connect subpackage. The field above, with id 5,
     * builds the class of the same simple name from the deviceconnect package. The two are told
     * apart only by their full names.
     */
    public SwitchingProvider deviceConnectConnectViewModelProvider;
    public SwitchingProvider deviceDisconnectViewModelProvider;
    public SwitchingProvider deviceMainViewModelProvider;
    public SwitchingProvider dorbeToViewModelProvider;
    public SwitchingProvider evveRiaSettingsViewModelProvider;
    public SwitchingProvider evveRiaViewModelProvider;
    public SwitchingProvider evveRiaWarningViewModelProvider;
    public SwitchingProvider diagnosisViewModelProvider;
    public SwitchingProvider doctorContactViewModelProvider;
    public SwitchingProvider handbookTabViewModelProvider;
    public SwitchingProvider historyDetailsViewModelProvider;
    public SwitchingProvider historyListViewModelProvider;
    public SwitchingProvider inrAddResultViewModelProvider;
    public SwitchingProvider inrAddViewModelProvider;
    public SwitchingProvider inrNextDateViewModelProvider;
    public SwitchingProvider inrSelectDateViewModelProvider;
    public SwitchingProvider lockViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider medicalRecordViewModelProvider;
    public SwitchingProvider medicationsTabViewModelProvider;
    public SwitchingProvider notificationSettingsTimePickerViewModelProvider;
    public SwitchingProvider notificationSettingsViewModelProvider;
    public SwitchingProvider notificationsTabViewModelProvider;
    public SwitchingProvider rangeInrChangeViewModelProvider;
    public SwitchingProvider rangeViewModelProvider;
    /**
     * The only provider field that is not a raw SwitchingProvider. The constructor wraps id 32 in
     * DoubleCheck, so the first get() through this field constructs a CompatibilitySearchState and
     * every later get() on the same module returns that same object.
     */
    public Provider<CompatibilitySearchState> sharedStateHolderProvider;
    public SwitchingProvider regDiagnosisViewModelProvider;
    public SwitchingProvider regInrViewModelProvider;
    public SwitchingProvider ralleMexViewModelProvider;
    public SwitchingProvider regScheduleCommonViewModelProvider;
    public SwitchingProvider regScheduleDetailsViewModelProvider;
    public SwitchingProvider regUserViewModelProvider;
    public SwitchingProvider reportCreateViewModelProvider;
    public SwitchingProvider reportSendViewModelProvider;
    public SwitchingProvider scheduleInfoViewModelProvider;
    public SwitchingProvider splashViewModelProvider;
    public SwitchingProvider symptomsDetailsViewModelProvider;
    public SwitchingProvider symptomsListHistoryViewModelProvider;
    public SwitchingProvider symptomsListMainViewModelProvider;
    public SwitchingProvider tabHomeViewModelProvider;
    public SwitchingProvider tabProfileViewModelProvider;
    public SwitchingProvider userViewModelProvider;
    public SwitchingProvider cyraRelViewModelProvider;
    public SwitchingProvider warfarinCountViewModelProvider;
    public SwitchingProvider webAuthViewModelProvider;

    /**
     * One class serves every id. Each instance carries the two components, the owning module and
     * its id, and does no work until get() is called. The (T) casts are unchecked, so they only
     * hold when the id matches the type the field's users expect.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The same SingletonCImpl as module.component. Cases read from either path, and the two
         * give identical results.
         */
        public final SingletonCImpl appComponent;
        /**
         * Supplies componentBuilderProvider. Nothing else on this component is read in get().
         */
        public final ActivityRetainedCImpl activityComponent;
        /**
         * Back-reference to the module that created this provider. get() reads its
         * savedStateHandle, component and sharedStateHolderProvider, and passes the module to the
         * static create helpers.
         */
        public final ViewModelFactoryModule module;
        /**
         * Fixed at construction. Valid ids run from 0 to 50, and each one has exactly one case
         * below.
         */
        public final int providerId;

        /**
         * Constructs a new object on every call. Nothing is cached at this level, so two calls for
         * the same id give two view models with separate collaborators. Dependencies held by the
         * singleton component are fetched with get() on its providers, while most use cases and
         * formatters are constructed inline in each case.
         */
        @Override
        public final T get() {
            SavedStateHandle savedStateHandle;
            // Read once before the switch so that every case that needs it uses one local. The
            // value is whatever the module holds at the moment of the call.
            savedStateHandle = this.module.savedStateHandle;
            // Each case returns a newly constructed object. Because the cast is unchecked, a field
            // wired to the wrong id would only fail with a ClassCastException where a caller first
            // uses the result as its expected type.
            switch (this.providerId) {
                case 0:
                    return (T) new ArticleViewModel(savedStateHandle);
                case 1:
                    // Takes cacheRegistry and cartStore straight from the singleton component,
                    // without wrapping either in a use case.
                    return (T) new BaseHostViewModel(this.appComponent.cacheRegistry.get(), this.appComponent.cartStore.get());
                case 2:
                    // reminderStore is read as a DrugRepository and handed to the view model
                    // directly. Case 3 reads the same provider but wraps it in a
                    // CompatibilitySearchUseCase instead.
                    DrugRepository compatibilityRepository = this.module.component.reminderStore.get();
                    // The ConfigStore is created per view model over the scheduler. The scope and
                    // the clock come from the singleton component unchanged.
                    return (T) new CompatibilityDrugViewModel(
                            compatibilityRepository,
                            new ConfigStore(this.module.component.scheduler.get()),
                            this.appComponent.applicationScope.get(),
                            this.appComponent.clockProvider.get()
                    );
                case 3:
                    DrugRepository compatibilityRepository2 = this.module.component.reminderStore.get();
                    // Every RegDiagnosisMapper in this class is built from a number and the
                    // scheduler, and only the number differs. This one gets 2. Copying a case
                    // elsewhere must keep or deliberately change that number.
                    return (T) new CompatibilitySearchViewModel(
                            new CompatibilitySearchUseCase(compatibilityRepository2),
                            new RegDiagnosisMapper(2, this.module.component.scheduler.get())
                    );
                case 4:
                    // Most collaborators here are built over inrCache: the scan, stream,
                    // start-scan and manager-action use cases, the StorageCleanupUseCase from its
                    // helper, and, after pushRepository, both SessionStore and SaveDeviceUseCase.
                    // Each is a separate object, so any state they share lives in inrCache itself.
                    return (T) new DeviceConnectListViewModel(
                            this.appComponent.warfarinCache.get(),
                            new ScanDevicesUseCase(this.module.component.inrCache.get()),
                            new DeviceStreamUseCase(this.module.component.inrCache.get()),
                            ViewModelFactoryModule.createDeviceRepository(this.module),
                            new device.StartScanUseCase(this.module.component.inrCache.get()),
                            new ManagerActionUseCase(this.module.component.inrCache.get()),
                            ViewModelFactoryModule.createDeviceCoordinator(this.module),
                            ViewModelFactoryModule.createStorageCleanupUseCase(this.module),
                            new SaveDeviceUseCase(this.module.component.pushRepository.get(), this.module.component.inrCache.get()),
                            this.appComponent.logger.get()
                    );
                // This is the DeviceConnectViewModel from the deviceconnect package. It takes no
                // SavedStateHandle, unlike the connect-subpackage class built at case 6, and its
                // repositories.DeviceRepository is a different class from the sensors one used
                // there.
                case 5:
                    // The first ManagerActionUseCase is backed by warfarinStore and the second by
                    // inrCache, and position alone decides which is which. The repositories
                    // DeviceRepository disconnects the meter when the view model is cleared.
                    return (T) new DeviceConnectViewModel(
                            new ManagerActionUseCase(this.module.component.warfarinStore.get()),
                            new repositories.DeviceRepository(this.module.component.warfarinStore.get()),
                            new ManagerActionUseCase(this.module.component.inrCache.get())
                    );
                case 6:
                    // Builds its sensors.DeviceRepository inline from the network monitor
                    // provider, the same construction that createDeviceRepository performs. The
                    // TextUtilsHolder here is the app.bluetoothscan class, not the medicalrecord
                    // class used by case 24.
                    return (T) new inrange.features.deviceconnect.connect.DeviceConnectViewModel(
                            savedStateHandle,
                            this.appComponent.warfarinCache.get(),
                            new sensors.DeviceRepository(this.appComponent.getNetworkMonitorProvider().get()),
                            new DeviceConnectionTracker(this.module.component.pushRepository.get(), this.module.component.logger.get()),
                            new app.bluetoothscan.TextUtilsHolder(this.module.component.scheduler.get()),
                            this.appComponent.logger.get()
                    );
                case 7:
                    // Uses the same SaveDeviceUseCase construction as case 4, over pushRepository
                    // and then inrCache, but as a new instance. LanleRexTextHolder is built over
                    // the scheduler.
                    return (T) new inrange.features.device.disconnect.DeviceDisconnectViewModel(
                            savedStateHandle,
                            new SaveDeviceUseCase(this.module.component.pushRepository.get(), this.module.component.inrCache.get()),
                            new LanleRexTextHolder(this.module.component.scheduler.get()),
                            this.appComponent.logger.get()
                    );
                case 8:
                    // The only view model in this class constructed with no arguments.
                    return (T) new DeviceMainViewModel();
                case 9:
                    // Takes the three device collaborators from the helpers, plus the logger. It
                    // builds no ManagerActionUseCase, unlike cases 4, 5 and 11.
                    return (T) new DorbeToViewModel(
                            ViewModelFactoryModule.createDeviceRepository(this.module),
                            ViewModelFactoryModule.createDeviceCoordinator(this.module),
                            ViewModelFactoryModule.createStorageCleanupUseCase(this.module),
                            this.appComponent.logger.get()
                    );
                // Besides the device helpers, this case dereferences activityComponent for
                // componentBuilderProvider. The provider must therefore have been constructed with
                // a non-null ActivityRetainedCImpl, or get() throws a NullPointerException here.
                case 10:
                    // EvveRiaSettingsViewModel gets the device trio from the helpers, each
                    // built fresh. It gets them in the order createDeviceRepository,
                    // createDeviceCoordinator, createStorageCleanupUseCase, as cases 4 and 9 do.
                    return (T) new EvveRiaSettingsViewModel(
                            savedStateHandle,
                            this.appComponent.doseCache.get(),
                            this.activityComponent.componentBuilderProvider.get(),
                            ViewModelFactoryModule.createDeviceRepository(this.module),
                            ViewModelFactoryModule.createDeviceCoordinator(this.module),
                            ViewModelFactoryModule.createStorageCleanupUseCase(this.module),
                            new StepTitleFormatter(this.module.component.scheduler.get()),
                            this.appComponent.logger.get()
                    );
                // Unlike case 10, this view model takes no SavedStateHandle and no
                // sensors.DeviceRepository from createDeviceRepository. It also adds timeProvider
                // as its last argument, after the logger.
                case 11:
                    // Builds its own warfarinStore-backed ManagerActionUseCase and
                    // repositories.DeviceRepository, the same way case 5 does, rather than
                    // sharing case 5's objects. Cases 10 and 11 are the only ones that take a
                    // dependency from activityComponent.
                    return (T) new EvveRiaViewModel(
                            this.appComponent.doseCache.get(),
                            this.activityComponent.componentBuilderProvider.get(),
                            new ManagerActionUseCase(this.module.component.warfarinStore.get()),
                            new repositories.DeviceRepository(this.module.component.warfarinStore.get()),
                            ViewModelFactoryModule.createDeviceCoordinator(this.module),
                            ViewModelFactoryModule.createStorageCleanupUseCase(this.module),
                            this.appComponent.logger.get(),
                            this.appComponent.timeProvider.get()
                    );
                case 12:
                    // Both use cases are constructed over pushRepository, as two separate objects.
                    return (T) new EvveRiaWarningViewModel(
                            new ObserveDeviceUseCase(this.module.component.pushRepository.get()),
                            new StorageResetUseCase(this.module.component.pushRepository.get())
                    );
                case 13:
                    // Loading and saving the diagnosis are both built over alarmRepository, as is
                    // the AccountProvider from createAccountLoader. The mapper gets 4.
                    return (T) new DiagnosisViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createAccountLoader(this.module),
                            new LoadDiagnosis(this.module.component.alarmRepository.get()),
                            new SaveDiagnosis(this.module.component.alarmRepository.get()),
                            new RegDiagnosisMapper(4, this.module.component.scheduler.get()),
                            this.appComponent.applicationScope.get()
                    );
                case 14:
                    // This ObserveDeviceUseCase is built over dataMapper, while the one from
                    // createDoseObserver is built over doseRepository. The class is the same and
                    // only the source differs, so the two are not interchangeable.
                    return (T) new DoctorContactViewModel(
                            new ObserveDeviceUseCase(this.module.component.dataMapper.get()),
                            new LatestMeasureUseCase(this.module.component.doseStore.get()),
                            ViewModelFactoryModule.createSymptomsLoader(this.module),
                            this.appComponent.timeProvider.get(),
                            new RegDiagnosisMapper(3, this.module.component.scheduler.get()),
                            this.appComponent.applicationScope.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 15:
                    return (T) new HandbookTabViewModel(this.appComponent.clockProvider.get());
                // This is the only place DayItemFactory is built with two arguments. Cases 21, 33
                // and 40 add a third number: 1, 0 and 2. Both device.DataRepository and
                // IsCorrectWarfarinMarkDate here are built over reminderSource.
                case 16:
                    // UpdateHistoryDetails takes sixteen collaborators by position. When its
                    // constructor changes, this argument list has to change in step.
                    // HistoryDetailsViewModel gets its own ScheduleRepository and
                    // MeasureListUseCase, separate from the ones TabHomeViewModel builds.
                    return (T) new HistoryDetailsViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createAccountObserver(this.module),
                            new device.DataRepository(this.module.component.reminderSource.get()),
                            new app.notifications.actions.ScheduleRepository(this.module.component.reminderRepository.get(), this.module.component.timeProvider.get()),
                            new MeasureListUseCase(this.module.component.doseStore.get()),
                            ViewModelFactoryModule.createSymptomsLoader(this.module),
                            new IsCorrectWarfarinMarkDate(this.module.component.reminderSource.get(), this.module.component.timeProvider.get()),
                            new UpdateHistoryDetails(
                                    this.module.component.alarmRepository.get(), this.module.component.gateway.get(),
                                    this.module.component.notificationRepository.get(), this.module.component.reminderSource.get(),
                                    this.module.component.reminderRepository.get(), this.module.component.doseStore.get(),
                                    this.module.component.doseRepository.get(), this.module.component.scheduleRepository.get(),
                                    this.module.component.workerRepository.get(), this.module.component.dataMapper.get(),
                                    this.module.component.dataSource.get(), this.module.component.prefsStore.get(),
                                    this.module.component.settingsStore.get(), this.module.component.timeProvider.get(),
                                    this.module.component.clockProvider.get(), this.module.component.logger.get()
                            ),
                            this.appComponent.settingsStore.get(),
                            new DayItemFactory(this.module.component.timeProvider.get(), this.module.component.scheduler.get())
                    );
                case 17:
                    // GetAllHistory and GetInrHistory are built from the same four sources in the
                    // same order, so the only difference between them is their class. The text
                    // formatter is built over the scheduler.
                    return (T) new HistoryListViewModel(
                            this.appComponent.pushNotifier.get(),
                            this.appComponent.gateway.get(),
                            new GetAllHistory(
                                    this.module.component.alarmRepository.get(), this.module.component.reminderSource.get(),
                                    this.module.component.notificationRepository.get(), this.module.component.timeProvider.get()
                            ),
                            new GetInrHistory(
                                    this.module.component.alarmRepository.get(), this.module.component.reminderSource.get(),
                                    this.module.component.notificationRepository.get(), this.module.component.timeProvider.get()
                            ),
                            new HistoryListTextFormatter(this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get()
                    );
                case 18:
                    // ShouldShowReviewRequest takes the result of
                    // component.createRequestFactory(), which is called once for each view model
                    // built. The view model then receives applicationScope before ioScope, in that
                    // order.
                    return (T) new InrAddResultViewModel(
                            savedStateHandle,
                            new LatestMeasureUseCase(this.module.component.doseStore.get()),
                            ViewModelFactoryModule.createDoseObserver(this.module),
                            new schedule.DeviceStatusUseCase(this.module.component.dataSource.get()),
                            new ShouldShowReviewRequest(this.module.component.createRequestFactory(), this.module.component.logger.get()),
                            new DateTextUtils(this.module.component.timeProvider.get(), this.module.component.scheduler.get()),
                            this.appComponent.logger.get(),
                            this.appComponent.applicationScope.get(),
                            this.appComponent.ioScope.get()
                    );
                case 19:
                    // Saving goes through createSaveInrMeasure, the same helper that the
                    // registration step at case 33 uses. Each view model gets its own
                    // SaveInrMeasure.
                    return (T) new InrAddViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createSaveInrMeasure(this.module),
                            this.appComponent.gateway.get(),
                            new DateTextUtils(this.module.component.timeProvider.get(), this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.clockProvider.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 20:
                    // createScheduleRangeProvider returns an UpdateInrSchedule. The
                    // StorageCleanupUseCase here is built over dataSource, not the inrCache that
                    // createStorageCleanupUseCase uses. RangeInrChangeViewModel at case 29 builds
                    // the same pair.
                    return (T) new InrNextDateViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createDoseObserver(this.module),
                            new ScheduleDateSource(this.module.component.dataSource.get()),
                            ViewModelFactoryModule.createScheduleRangeProvider(this.module),
                            new StorageCleanupUseCase(this.module.component.dataSource.get()),
                            new ScheduleDateCalculator(this.module.component.timeProvider.get(), this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 21:
                    // Reads the account through createAccountObserver (AccountProvider with 1)
                    // rather than createAccountLoader (with 0).
                    return (T) new InrSelectDateViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createAccountObserver(this.module),
                            new DayItemFactory(this.module.component.timeProvider.get(), this.module.component.scheduler.get(), 1),
                            this.appComponent.pushNotifier.get()
                    );
                case 22:
                    // Every argument comes from appComponent. createReceiverHelper is a method
                    // call on the component, made once for each LockViewModel, as it is in case
                    // 28.
                    return (T) new LockViewModel(
                            this.appComponent.createReceiverHelper(),
                            this.appComponent.prefsStore.get(),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.scheduler.get()
                    );
                case 23:
                    return (T) new MainViewModel(savedStateHandle, this.appComponent.prefsStore.get(), this.appComponent.logger.get());
                case 24:
                    // Takes both account helpers, createAccountLoader and then
                    // createAccountObserver. The two differ only in the number given to
                    // AccountProvider (0 and 1), so swapping them still compiles.
                    return (T) new MedicalRecordViewModel(
                            ViewModelFactoryModule.createAccountLoader(this.module),
                            ViewModelFactoryModule.createAccountObserver(this.module),
                            new TextUtilsHolder(this.module.component.scheduler.get()),
                            this.appComponent.applicationScope.get()
                    );
                case 25:
                    // createWarfarinDataUseCase returns a WarfarinCountRepository over
                    // workerRepository. Cases 28 and 49 take their own instances from the same
                    // helper.
                    return (T) new MedicationsTabViewModel(
                            ViewModelFactoryModule.createWarfarinDataUseCase(this.module),
                            new RalleMexBuilder(2, this.module.component.scheduler.get())
                    );
                case 26:
                    // Saves through its own SaveNotificationSettings but, unlike case 27, builds
                    // no StoredNotificationSettingsUseCase. Its mapper gets 8 and its log adapter
                    // comes from a static SingletonCImpl call.
                    return (T) new NotificationSettingsTimePickerViewModel(
                            savedStateHandle,
                            SingletonCImpl.createLogAdapter(this.appComponent),
                            new SaveNotificationSettings(this.module.component.inrScheduleRepository.get(), this.module.component.prefsStore.get()),
                            new RegDiagnosisMapper(8, this.module.component.scheduler.get())
                    );
                case 27:
                    // Reading stored settings and saving them are both built over
                    // inrScheduleRepository, as two separate objects. SaveNotificationSettings
                    // also takes prefsStore. The mapper gets 7.
                    return (T) new NotificationSettingsViewModel(
                            ViewModelFactoryModule.createAccountSettingsUseCase(this.module),
                            new StoredNotificationSettingsUseCase(this.module.component.inrScheduleRepository.get()),
                            new WarfarinScheduleUseCase(this.module.component.reminderSource.get(), this.module.component.timeProvider.get()),
                            new SaveNotificationSettings(this.module.component.inrScheduleRepository.get(), this.module.component.prefsStore.get()),
                            new RegDiagnosisMapper(7, this.module.component.scheduler.get())
                    );
                case 28:
                    // The first four collaborators and the receiver helper are built from
                    // appComponent's providers, and the rest from module.component's. Since both
                    // fields hold the same SingletonCImpl, the split does not change which
                    // instances are used. The RalleMexBuilder gets 3.
                    return (T) new NotificationsTabViewModel(
                            new inr.InrRepository(this.appComponent.doseRepository.get(), this.appComponent.timeProvider.get()),
                            new MeasureRepository(this.appComponent.doseStore.get()),
                            new WarfarinScheduleLoader(this.appComponent.reminderSource.get()),
                            new WarfarinMarkChecker(this.appComponent.reminderRepository.get(), this.appComponent.timeProvider.get()),
                            this.appComponent.createReceiverHelper(),
                            new ObserveDeviceUseCase(this.module.component.scheduleRepository.get()),
                            new StoredNotificationSettingsUseCase(this.module.component.inrScheduleRepository.get()),
                            ViewModelFactoryModule.createWarfarinDataUseCase(this.module),
                            this.appComponent.logSink.get(),
                            new RalleMexBuilder(3, this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.applicationScope.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 29:
                    // Passes the scheduler itself rather than a formatter built over it.
                    // UpdateInrScheduleSuggest takes five sources by position, starting with
                    // alarmRepository and ending with the logger.
                    return (T) new RangeInrChangeViewModel(
                            ViewModelFactoryModule.createDoseObserver(this.module),
                            new UpdateInrScheduleSuggest(this.module.component.alarmRepository.get(), this.module.component.doseStore.get(), this.module.component.dataSource.get(), this.module.component.timeProvider.get(), this.module.component.logger.get()),
                            ViewModelFactoryModule.createScheduleRangeProvider(this.module),
                            new StorageCleanupUseCase(this.module.component.dataSource.get()),
                            this.module.component.scheduler.get(),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.applicationScope.get()
                    );
                case 30:
                    // Saving the target range goes through createSaveTargetRange, which case 34
                    // also uses. createSyncState is a static SingletonCImpl call made for each
                    // view model built.
                    return (T) new RangeViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createAccountObserver(this.module),
                            ViewModelFactoryModule.createSaveTargetRange(this.module),
                            SingletonCImpl.createSyncState(this.appComponent),
                            this.module.component.scheduler.get(),
                            this.appComponent.timeProvider.get()
                    );
                case 31:
                    // sharedStateHolderProvider.get() returns the module's single cached
                    // CompatibilitySearchState. This view model and cases 33, 35 and 36 therefore
                    // see one object when they are built through the same module.
                    return (T) new RegDiagnosisViewModel(
                            this.module.sharedStateHolderProvider.get(),
                            ViewModelFactoryModule.createAccountLoader(this.module),
                            new SaveDiagnosis(this.module.component.alarmRepository.get()),
                            new RegDiagnosisMapper(0, this.module.component.scheduler.get())
                    );
                case 32:
                    // Reached only through the DoubleCheck wrapper set up in the constructor. No
                    // entry in getViewModelProviders carries id 32, so this object is never handed
                    // out as a view model.
                    return (T) new CompatibilitySearchState();
                case 33:
                    // DayItemFactory gets 0 here, where InrSelectDateViewModel's gets 1 and
                    // ScheduleInfoViewModel's gets 2.
                    return (T) new RegInrViewModel(
                            this.module.sharedStateHolderProvider.get(),
                            ViewModelFactoryModule.createSaveInrMeasure(this.module),
                            new DayItemFactory(this.module.component.timeProvider.get(), this.module.component.scheduler.get(), 0),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.clockProvider.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 34:
                    // This registration step does not take the shared CompatibilitySearchState,
                    // unlike cases 31, 33, 35 and 36. Its RalleMexBuilder gets 0.
                    return (T) new RalleMexViewModel(
                            ViewModelFactoryModule.createSaveTargetRange(this.module),
                            new RalleMexBuilder(0, this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get()
                    );
                case 35:
                    // Takes only the shared state and a mapper that gets 1.
                    return (T) new RegScheduleCommonViewModel(
                            this.module.sharedStateHolderProvider.get(),
                            new RegDiagnosisMapper(1, this.module.component.scheduler.get())
                    );
                case 36:
                    // Saves through createSaveWarfarinSchedule, the same helper case 40 uses.
                    // RegScheduleDayUpdater is built over timeProvider and the scheduler.
                    return (T) new RegScheduleDetailsViewModel(
                            this.module.sharedStateHolderProvider.get(),
                            ViewModelFactoryModule.createSaveWarfarinSchedule(this.module),
                            new RegScheduleDayUpdater(this.module.component.timeProvider.get(), this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.clockProvider.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 37:
                    // ObserveDeviceUseCase and SaveUser are both built over alarmRepository, and
                    // SaveUser also takes settingsStore. The RalleMexBuilder gets 1.
                    return (T) new RegUserViewModel(
                            savedStateHandle,
                            new ObserveDeviceUseCase(this.module.component.alarmRepository.get()),
                            new SaveUser(this.module.component.alarmRepository.get(), this.module.component.settingsStore.get()),
                            new RalleMexBuilder(1, this.module.component.scheduler.get())
                    );
                case 38:
                    return (T) new ReportCreateViewModel(savedStateHandle, this.appComponent.scheduler.get());
                case 39:
                    return (T) new ReportSendViewModel(
                            savedStateHandle,
                            new GetHistoryReportLink(
                                    this.module.component.notificationRepository.get(),
                                    this.module.component.timeProvider.get()
                            )
                    );
                case 40:
                    // The DeviceRepository here is the device-package class, built over
                    // reminderSource. It is a different class from the sensors and repositories
                    // DeviceRepository classes used in the device cases.
                    return (T) new ScheduleInfoViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createSaveWarfarinSchedule(this.module),
                            new WarfarinScheduleLoader(this.appComponent.reminderSource.get()),
                            new DeviceRepository(this.module.component.reminderSource.get()),
                            new DayItemFactory(this.module.component.timeProvider.get(), this.module.component.scheduler.get(), 2),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.applicationScope.get(),
                            this.appComponent.pushNotifier.get()
                    );
                case 41:
                    // SplashViewModel and WebAuthViewModel at case 50 both use
                    // createAuthorizationUseCase, which returns an AccountSetupUseCase. Each view
                    // model gets a separate instance.
                    return (T) new SplashViewModel(
                            ViewModelFactoryModule.createAuthorizationUseCase(this.module),
                            this.appComponent.prefsStore.get(),
                            this.appComponent.logger.get()
                    );
                case 42:
                    // createSymptomsLoader supplies a LoadEntriesUseCase over scheduleRepository.
                    // The mapper gets 5.
                    return (T) new SymptomsDetailsViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createSymptomsLoader(this.module),
                            new RegDiagnosisMapper(5, this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.applicationScope.get()
                    );
                case 43:
                    // The mapper gets 6, the same number as in case 44. These are the only two
                    // cases that repeat a RegDiagnosisMapper number.
                    return (T) new SymptomsListHistoryViewModel(
                            savedStateHandle,
                            new RegDiagnosisMapper(6, this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get()
                    );
                case 44:
                    // UpdateSymptoms takes six sources by position. It starts with doseRepository,
                    // whereas UpdateHistoryDetails in case 16 starts with alarmRepository.
                    return (T) new SymptomsListMainViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createSymptomsLoader(this.module),
                            new UpdateSymptoms(
                                    this.module.component.doseRepository.get(), this.module.component.scheduleRepository.get(),
                                    this.module.component.dataMapper.get(), this.module.component.dataSource.get(),
                                    this.module.component.timeProvider.get(), this.module.component.clockProvider.get()
                            ),
                            new RegDiagnosisMapper(6, this.module.component.scheduler.get()),
                            this.appComponent.pushNotifier.get()
                    );
                // TabHomeViewModel takes eighteen arguments, the longest list in this class. Its
                // StorageCleanupUseCase is built over dataMapper, and createWorkerHelper is a call
                // on appComponent made for each view model built.
                case 45:
                    // TabHomeViewModel takes two DeviceRepository arguments, over dataSource and
                    // then reminderSource. It also takes two ObserveDeviceUseCase arguments, over
                    // dataMapper and then, through createDoseObserver, doseRepository. Arguments
                    // of the same type are told apart only by position, so swapping them still
                    // compiles but mixes up their sources.
                    return (T) new TabHomeViewModel(
                            savedStateHandle,
                            this.appComponent.sessionStore.get(),
                            new ObserveDeviceUseCase(this.module.component.dataMapper.get()),
                            ViewModelFactoryModule.createDoseObserver(this.module),
                            new DeviceRepository(this.module.component.dataSource.get()),
                            new LatestMeasureUseCase(this.module.component.doseStore.get()),
                            new DeviceRepository(this.module.component.reminderSource.get()),
                            new warfarin.WarfarinUseCase(this.module.component.reminderRepository.get(), this.module.component.timeProvider.get()),
                            ViewModelFactoryModule.createSymptomsLoader(this.module),
                            new MeasureListUseCase(this.module.component.doseStore.get()),
                            this.appComponent.pushNotifier.get(),
                            new StorageCleanupUseCase(this.module.component.dataMapper.get()),
                            new measure.NotificationUseCase(this.module.component.doseStore.get(), this.module.component.timeProvider.get()),
                            this.appComponent.createWorkerHelper(),
                            new HistoryItemFactory(this.module.component.timeProvider.get(), this.module.component.scheduler.get()),
                            this.appComponent.timeProvider.get(),
                            this.appComponent.clockProvider.get(),
                            this.appComponent.applicationScope.get()
                    );
                case 46:
                    // OnOffLabel is built with no arguments. createAccountSettingsUseCase, which
                    // case 27 also uses, returns a DeviceInfoLogger.
                    return (T) new TabProfileViewModel(
                            new ObserveDeviceUseCase(this.module.component.alarmRepository.get()),
                            new device.ObserveDeviceStateUseCase(this.module.component.pushRepository.get()),
                            ViewModelFactoryModule.createAccountSettingsUseCase(this.module),
                            SingletonCImpl.createLogAdapter(this.appComponent),
                            new OnOffLabel(),
                            this.appComponent.applicationScope.get()
                    );
                // The AccountProvider built inline here gets 2. createAccountLoader passes 0 and
                // createAccountObserver passes 1, so the three AccountProvider variants in this
                // class differ only in that number.
                case 47:
                    // Built from the same ObserveDeviceUseCase and SaveUser inputs as
                    // RegUserViewModel. UserViewModel also takes createDaoRegistry, and its
                    // RalleMexBuilder gets 4 where RegUserViewModel's gets 1.
                    return (T) new UserViewModel(
                            savedStateHandle,
                            new AccountProvider(this.module.component.alarmRepository.get(), 2),
                            new SaveUser(this.module.component.alarmRepository.get(), this.module.component.settingsStore.get()),
                            SingletonCImpl.createDaoRegistry(this.appComponent),
                            new RalleMexBuilder(4, this.module.component.scheduler.get())
                    );
                case 48:
                    // Both collaborators are built here: a GuideRepository over warfarinRepository
                    // and a CyraRelListBuilder that takes no arguments.
                    return (T) new CyraRelViewModel(
                            new GuideRepository(this.module.component.warfarinRepository.get()),
                            new app.guide.cyrarel.CyraRelListBuilder()
                    );
                case 49:
                    // The WarfarinCountRepository from createWarfarinDataUseCase and
                    // SaveWarfarinCount are both built over workerRepository. SaveWarfarinCount
                    // also takes prefsStore.
                    return (T) new WarfarinCountViewModel(
                            savedStateHandle,
                            ViewModelFactoryModule.createWarfarinDataUseCase(this.module),
                            new SaveWarfarinCount(this.module.component.workerRepository.get(), this.module.component.prefsStore.get()),
                            new RalleMexBuilder(5, this.module.component.scheduler.get()),
                            this.appComponent.clockProvider.get()
                    );
                case 50:
                    return (T) new WebAuthViewModel(ViewModelFactoryModule.createAuthorizationUseCase(this.module));
                default:
                    // Runs only for an id outside 0 to 50, which the constructor never assigns.
                    // The offending id becomes the error's detail message.
                    throw new AssertionError(this.providerId);
            }
        }

        /**
         * Only stores its arguments, and all construction waits until get(). The same module
         * instance is passed to every provider it creates.
         */
        public SwitchingProvider(SingletonCImpl appComponent, ActivityRetainedCImpl component, ViewModelFactoryModule module, int providerId) {
            this.appComponent = appComponent;
            this.activityComponent = component;
            this.module = module;
            this.providerId = providerId;
        }
    }

    /**
     * Only assigns fields, so no view model or collaborator exists until a provider's get() runs.
     * Every provider receives the same singletonCImpl and activityRetainedCImpl.
     * activityRetainedCImpl is kept only inside the providers and not in a module field.
     */
    public ViewModelFactoryModule(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
        this.component = singletonCImpl;
        this.savedStateHandle = savedStateHandle;
        this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
        this.baseHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
        this.compatibilityDrugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
        this.compatibilitySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
        this.deviceConnectListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
        this.deviceConnectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
        this.deviceConnectConnectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
        this.deviceDisconnectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
        this.deviceMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
        this.dorbeToViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
        this.evveRiaSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
        this.evveRiaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
        this.evveRiaWarningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 12);
        this.diagnosisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
        this.doctorContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 14);
        this.handbookTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 15);
        this.historyDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 16);
        this.historyListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 17);
        this.inrAddResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 18);
        this.inrAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 19);
        this.inrNextDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 20);
        this.inrSelectDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 21);
        this.lockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 22);
        this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 23);
        this.medicalRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 24);
        this.medicationsTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 25);
        this.notificationSettingsTimePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 26);
        this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 27);
        this.notificationsTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 28);
        this.rangeInrChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 29);
        this.rangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 30);
        // The shared registration state is created once and reused by all registration screens
        this.sharedStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 32));
        // Ids need not follow field order: 32 is wrapped before 31 is assigned. What matters is
        // that each field gets the id whose case builds its view model.
        this.regDiagnosisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 31);
        this.regInrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 33);
        this.ralleMexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 34);
        this.regScheduleCommonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 35);
        this.regScheduleDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 36);
        this.regUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 37);
        this.reportCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 38);
        this.reportSendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 39);
        this.scheduleInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 40);
        this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 41);
        this.symptomsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 42);
        this.symptomsListHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 43);
        this.symptomsListMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 44);
        this.tabHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 45);
        this.tabProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 46);
        this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 47);
        this.cyraRelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 48);
        this.warfarinCountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 49);
        this.webAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 50);
    }

    /**
     * Returns a new WarfarinCountRepository over workerRepository and timeProvider on each call.
     * Cases 25, 28 and 49 use it.
     */
    public static WarfarinCountRepository createWarfarinDataUseCase(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new WarfarinCountRepository(component.workerRepository.get(), component.timeProvider.get());
    }

    /**
     * Returns a new DeviceInfoLogger on each call. Its account settings come from the static
     * SingletonCImpl.createAccountSettings, and it also constructs an AndroidNotificationGateway
     * from the context held by the component's context module.
     */
    public static DeviceInfoLogger createAccountSettingsUseCase(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new DeviceInfoLogger(SingletonCImpl.createAccountSettings(component), component.prefsStore.get(),
                component.timeProvider.get(), component.logger.get(), new app.alerts.AndroidNotificationGateway(component.getContextModule().context));
    }

    /**
     * Returns a new SaveTargetRange over alarmRepository, settingsStore and timeProvider, for
     * cases 30 and 34.
     */
    public static SaveTargetRange createSaveTargetRange(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new SaveTargetRange(component.alarmRepository.get(), component.settingsStore.get(), component.timeProvider.get());
    }

    /**
     * Returns a new SaveWarfarinSchedule built from reminderSource, dataMapper, prefsStore,
     * timeProvider and clockProvider, in that order. Cases 36 and 40 use it.
     */
    public static SaveWarfarinSchedule createSaveWarfarinSchedule(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new SaveWarfarinSchedule(component.reminderSource.get(), component.dataMapper.get(), component.prefsStore.get(),
                component.timeProvider.get(), component.clockProvider.get());
    }

    /**
     * Returns a new AccountSetupUseCase over six sources, among them authRepository and
     * authPreferences, which nothing else in this class reads. Cases 41 and 50 use it.
     */
    public static AccountSetupUseCase createAuthorizationUseCase(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new AccountSetupUseCase(component.alarmRepository.get(), component.reminderSource.get(),
                component.authRepository.get(), component.authPreferences.get(), component.clockProvider.get(),
                component.logger.get());
    }

    /**
     * Each call returns a new sensors.DeviceRepository over the network monitor, which watches
     * the sensors' state.
     */
    public static sensors.DeviceRepository createDeviceRepository(ViewModelFactoryModule module) {
        // Used by cases 4, 9 and 10. Case 6 repeats this construction inline instead of calling
        // the helper.
        return new sensors.DeviceRepository(module.component.getNetworkMonitorProvider().get());
    }

    /**
     * Returns a new SessionStore over pushRepository and then inrCache. Cases 4, 9, 10 and 11 use
     * it.
     */
    public static SessionStore createDeviceCoordinator(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new SessionStore(component.pushRepository.get(), component.inrCache.get());
    }

    /**
     * Returns a new StorageCleanupUseCase over inrCache. Other cases construct the same class over
     * dataSource (cases 20 and 29) or dataMapper (case 45), so this helper cannot stand in for
     * those.
     */
    public static StorageCleanupUseCase createStorageCleanupUseCase(ViewModelFactoryModule module) {
        return new StorageCleanupUseCase(module.component.inrCache.get());
    }

    /**
     * Returns a new AccountProvider over alarmRepository with 0. Cases 13, 24 and 31 use it.
     */
    public static AccountProvider createAccountLoader(ViewModelFactoryModule module) {
        return new AccountProvider(module.component.alarmRepository.get(), 0);
    }

    /**
     * Returns a new LoadEntriesUseCase over scheduleRepository. Cases 14, 16, 42, 44 and 45 each
     * get their own.
     */
    public static LoadEntriesUseCase createSymptomsLoader(ViewModelFactoryModule module) {
        return new LoadEntriesUseCase(module.component.scheduleRepository.get());
    }

    /**
     * Returns a new AccountProvider with 1. Cases 16, 21, 24 and 30 use it.
     */
    public static AccountProvider createAccountObserver(ViewModelFactoryModule module) {
        return new AccountProvider(module.component.alarmRepository.get(), 1);
    }

    /**
     * Returns an ObserveDeviceUseCase over doseRepository, used by cases 18, 20, 29 and 45. Other
     * cases build the same class over pushRepository, dataMapper, scheduleRepository or
     * alarmRepository, so choosing this helper over an inline construction changes the source.
     */
    public static ObserveDeviceUseCase createDoseObserver(ViewModelFactoryModule module) {
        return new ObserveDeviceUseCase(module.component.doseRepository.get());
    }

    /**
     * SaveInrMeasure takes nine sources by position, from alarmRepository to prefsStore, with
     * prefsStore last after the logger. Cases 19 and 33 use it.
     */
    public static SaveInrMeasure createSaveInrMeasure(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new SaveInrMeasure(component.alarmRepository.get(), component.doseStore.get(), component.doseRepository.get(),
                component.dataMapper.get(), component.dataSource.get(), component.settingsStore.get(),
                component.timeProvider.get(), component.logger.get(), component.prefsStore.get());
    }

    /**
     * Returns an UpdateInrSchedule over nine sources. The order starts with doseRepository and
     * then alarmRepository, and passes clockProvider before timeProvider. Cases 20 and 29 use it.
     */
    public static UpdateInrSchedule createScheduleRangeProvider(ViewModelFactoryModule module) {
        SingletonCImpl component = module.component;
        return new UpdateInrSchedule(component.doseRepository.get(), component.alarmRepository.get(),
                component.doseStore.get(), component.dataSource.get(), component.clockProvider.get(),
                component.timeProvider.get(), component.settingsStore.get(), component.logger.get(),
                component.prefsStore.get());
    }

    /**
     * The same providers keyed by class, for Hilt's own view model factory. No view model here
     * takes assisted arguments.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds the string-keyed map afresh on each call and wraps it, so a lookup by Class goes
        // through that class's name. A key that does not exactly match the class's getName()
        // leaves that view model unreachable by class.
        return LazyClassKeyMap.of(getViewModelProviders());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, so no class maps to an assisted entry. The map returned by Collections.emptyMap
        // cannot be modified.
        return Collections.emptyMap();
    }

    /**
     * Returns a new map on each call, holding fifty entries, one per SwitchingProvider field. The
     * id 32 provider is left out because it yields shared state, not a view model. Adding a view
     * model takes a field, a constructor assignment with an unused id, a case in get() and a put
     * here under the full class name.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getViewModelProviders() {
        // Entries are collected into the builder, which is read once after the last put.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(50);
        // Keys are fully qualified names copied from the imports, under two package roots. The raw
        // SwitchingProvider values are accepted into the Provider<ViewModel> map without a cast.
        builder.put("com.valvaro.inrange.presentation.features.guide.article.ArticleViewModel", this.articleViewModelProvider);
        builder.put("inrange.libraries.base_ui.BaseHostViewModel", this.baseHostViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugViewModel", this.compatibilityDrugViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel", this.compatibilitySearchViewModelProvider);
        builder.put("inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel", this.deviceConnectListViewModelProvider);
        // This key and the next differ only by the connect segment. Each maps to its own provider,
        // ids 5 and 6.
        builder.put("inrange.features.deviceconnect.DeviceConnectViewModel", this.deviceConnectViewModelProvider);
        builder.put("inrange.features.deviceconnect.connect.DeviceConnectViewModel", this.deviceConnectConnectViewModelProvider);
        builder.put("inrange.features.device.disconnect.DeviceDisconnectViewModel", this.deviceDisconnectViewModelProvider);
        builder.put("inrange.features.device.main.DeviceMainViewModel", this.deviceMainViewModelProvider);
        builder.put("inrange.features.evveria.send.DorbeToViewModel", this.dorbeToViewModelProvider);
        builder.put("inrange.features.evveria.settings.EvveRiaSettingsViewModel", this.evveRiaSettingsViewModelProvider);
        builder.put("inrange.features.evveria.EvveRiaViewModel", this.evveRiaViewModelProvider);
        builder.put("inrange.features.evveria.warning.EvveRiaWarningViewModel", this.evveRiaWarningViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisViewModel", this.diagnosisViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactViewModel", this.doctorContactViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.main.handbook.HandbookTabViewModel", this.handbookTabViewModelProvider);
        builder.put("inrange.features.uihistory.details.HistoryDetailsViewModel", this.historyDetailsViewModelProvider);
        builder.put("inrange.features.uihistory.list.HistoryListViewModel", this.historyListViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel", this.inrAddResultViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel", this.inrAddViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel", this.inrNextDateViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateViewModel", this.inrSelectDateViewModelProvider);
        builder.put("inrange.libraries.notifications.screen.LockViewModel", this.lockViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.main.MainViewModel", this.mainViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordViewModel", this.medicalRecordViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.main.medications.MedicationsTabViewModel", this.medicationsTabViewModelProvider);
        builder.put("inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel", this.notificationSettingsTimePickerViewModelProvider);
        builder.put("inrange.features.uinotificationsettings.main.NotificationSettingsViewModel", this.notificationSettingsViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel", this.notificationsTabViewModelProvider);
        // The key must spell the package segment reange_inr_change exactly as the import does,
        // because lookup compares names character for character.
        builder.put("com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel", this.rangeInrChangeViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.profile.range.RangeViewModel", this.rangeViewModelProvider);
        // The registration providers read the shared state when their get() runs, not when this
        // map is built, so building the map creates no CompatibilitySearchState.
        builder.put("com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisViewModel", this.regDiagnosisViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel", this.regInrViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.authorization.range.RalleMexViewModel", this.ralleMexViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonViewModel", this.regScheduleCommonViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel", this.regScheduleDetailsViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel", this.regUserViewModelProvider);
        builder.put("inrange.feature.report.create.ReportCreateViewModel", this.reportCreateViewModelProvider);
        builder.put("inrange.feature.report.send.ReportSendViewModel", this.reportSendViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel", this.scheduleInfoViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.splash.SplashViewModel", this.splashViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel", this.symptomsDetailsViewModelProvider);
        builder.put("inrange.features.uihistory.symptoms.SymptomsListHistoryViewModel", this.symptomsListHistoryViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainViewModel", this.symptomsListMainViewModelProvider);
        builder.put("inrange.feature.tabhome.TabHomeViewModel", this.tabHomeViewModelProvider);
        builder.put("inrange.feature.tabprofile.TabProfileViewModel", this.tabProfileViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.profile.user.UserViewModel", this.userViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel", this.cyraRelViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel", this.warfarinCountViewModelProvider);
        builder.put("com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel", this.webAuthViewModelProvider);
        return builder.build();
    }
}
