/*
 * Builds and holds the app-wide object graph by hand. Each binding is a SwitchingProvider that
 * builds its object in one numbered arm of a switch. The init block wraps many of them in
 * DoubleCheck or SingleCheck so they are built once, while the bare ones build anew on every get.
 * Callers reach objects three ways: the typed provider fields and their @JvmField aliases, the
 * inject methods that fill receivers and the App, and the companion's static factories, which take
 * the component as an argument. No object is built while the component is constructed; a provider
 * reads the fields it depends on only when its get runs.
 */
package app.base

import account.AccountInteractorImpl
import auth.config.AuthEndpoints
import domain.notifications.NotificationSettingsLoader
import app.data.source.ReminderDataSource
import app.settings.WarfarinNotificationSettings
import app.analytics.FirebaseAnalyticsTracker
import android.content.Context
import android.os.Build
import dagger.internal.DoubleCheck
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import inrange.libraries.notifications.warfarin.WarfarinTakenHandler
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.HistoryApi
import api.VersionApi
import appstart.DefaultInitializer
import auth.AuthHelper
import auth.AuthInitializer
import auth.AuthPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valvaro.inrange.App
import common.AndroidResourceProvider
import app.time.AppInitializer
import common.ResourceProvider
import common.SystemDateProvider
import connection.ConnectionStateUseCase
import connectivity.NetworkStatusUseCase
import core.DateProvider
import core.Logger
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import dagger.internal.SetBuilder
import dagger.internal.SingleCheck
import dao.AccountDao
import dao.InrMeasureDao
import dao.InrScheduleDao
import dao.SymptomDao
import dao.WarfarinMarkDao
import dao.WarfarinScheduleDao
import data.Clearable
import data.TransactionRunner
import database.DatabaseDateMapper
import dateobserver.DateChangedObserver
import dates.DateMapper
import app.notifications.symptom.DeviceInfo
import domain.AccountInteractor
import domain.Reminders
import domain.SyncRequester
import files.FileNameResolver
import files.LocalFileStorage
import helpers.AuthChecker
import helpers.CacheCleaner
import helpers.LogoutCleaner
import helpers.VersionRequestMapper
import helpers.VersionResponseMapper
import http.AppHostnameVerifier
import http.ApiBaseUrl
import http.AuthInterceptor
import http.SerializationExclusionStrategy
import http.TokenAuthenticator
import inralarm.InrAlarmHandler
import inrange.libraries.baseandroid.utils.expansions.DateChangedObserverImpl
import inrange.libraries.dataandroid.database.RoomInRangeDatabase
import inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker
import inrange.libraries.dataandroid.version.AppVersionCheckWorker
import inrange.libraries.notifications.RebootReceiver
import inrange.libraries.notifications.inr.InrAlarmReceiver
import inrange.libraries.notifications.warfarin.WarfarinAlarmReceiver
import inrange.libraries.notifications.warfarin.WarfarinCountAlarmReceiver
import inrange.libraries.notifications.warfarin.WarfarinHideReceiver
import inrange.libraries.notifications.warfarin.WarfarinTakenReceiver
import inrange.libraries.synchronization.workers.SynchronizationPostWorker
import inrange.libraries.synchronization.workers.UpdateAccountWorker
import inrange.libraries.synchronization.workers.UpdateDataWorker
import inrange.libraries.synchronization.workers.UpdateInitDataWorker
import inrange.libraries.synchronization.workers.UpdateInrScheduleWorker
import inrange.libraries.synchronization.workers.UpdateWarfarinScheduleWorker
import inrcheck.InrMeasureChecker
import inrnotify.InrNotificationManager
import inrschedule.InrScheduleUseCase
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.logging.TimberLogger
import login.LoginErrorMapper
import login.LoginProcessor
import modules.ContextModule
import network.AndroidNetworkMonitor
import notifyhelpers.NotificationIdGenerator
import notifyhelpers.WarfarinCountUseCase
import okhttp3.OkHttpClient
import planner.WarfarinReminderPlanner
import prefs.AndroidPreferences
import prefstorage.AccountPreferences
import prefstorage.InrPreferences
import prefstorage.LaunchPreferences
import prefstorage.NotificationPreferences
import prefstorage.Preferences
import prefstorage.UserPreferences
import prefstorage.WarfarinCountPreferences
import prefstorage.WarfarinPreferences
import prefsinit.PreferencesInitializer
import reminders.RemindersImpl
import app.data.repository.AccountRepositoryImpl
import repositories.DrugRepositoryImpl
import repositories.FoodRepositoryImpl
import app.data.repository.HistoryRepositoryImpl
import repositories.InrMeasureRepositoryImpl
import repositories.InrScheduleRepositoryImpl
import app.data.repository.SymptomsRepositoryImpl
import app.data.repository.WarfarinMarkRepositoryImpl
import app.data.repository.WarfarinScheduleRepositoryImpl
import repository.AccountRepository
import repository.DrugRepository
import repository.FoodRepository
import repository.HistoryRepository
import repository.InrMeasureRepository
import repository.InrScheduleRepository
import repository.SymptomsRepository
import repository.WarfarinMarkRepository
import repository.WarfarinScheduleRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import roomdb.FirstMigration
import roomdb.RoomTransactionRunner
import roomdb.SecondMigration
import serialization.SyncRecordAdapter
import session.SessionState
import setup.InitialDataLoader
import shared.AppInitializers
import shared.DateTimeHelper
import startup.CrashlyticsInitializer
import startup.SimpleInitializer
import storage.WarfarinCountStorage
import syncapi.SyncApi
import syncapi.SyncPostApi
import syncmapper.SyncDataMapper
import syncmodel.SyncRecord
import synctrigger.SyncRequesterImpl
import synctrigger.SyncTrigger
import syncwork.SyncPreferences
import syncwork.WorkSyncTrigger
import tracking.Analytics
import updaters.AccountUpdater
import sync.updaters.InrScheduleUpdater
import updaters.SyncWorkScheduler
import sync.updaters.SynchronizationPostExecutor
import sync.updaters.HistorySync as UpdateDataExecutor
import sync.updaters.WarfarinScheduleUpdater
import warfarin.WarfarinMarkChecker
import warfarin.WarfarinMarkSaver
import warfarin.WarfarinTakenUseCase
import warfarinalarm.WarfarinAlarmHandler
import warfarincount.WarfarinCountAlarmHandler
import warfarinnotify.WarfarinNotificationManager

/**
 * ContextModule is the component's only outside input. Each arm that needs a Context reads
 * contextModule.context at get time. Most of those arms pass it through checkNotNullFromProvides,
 * which throws a NullPointerException if the value is null.
 */
class SingletonCImpl(val contextModule: ContextModule) : BaseAppComponent() {
    /**
     * Alias of this, so ChildComponentBuilder and the companion factories receive the component
     * under its AppComponent typealias. Both names denote the same type.
     */
    val appComponent: AppComponent = this
    /**
     * Each provider field below has no initializer, so Kotlin requires it to be assigned in init
     * before any read. The wrapper chosen in init decides whether a field hands out one shared
     * object or a new one on each get.
     */
    var ioDispatcherProvider: Provider<CoroutineDispatcher>
    var loggerProvider: Provider<Logger>
    var versionRequestMapperProvider: Provider<VersionRequestMapper>
    var versionResponseMapperProvider: Provider<VersionResponseMapper>
    var gsonProvider: Provider<Gson>
    var okHttpClientProvider: Provider<OkHttpClient>
    var retrofitProvider: Provider<Retrofit>
    var versionApiProvider: Provider<VersionApi>
    /**
     * The worker-factory fields are typed Provider<Any> so they fit the MapBuilder<String,
     * Provider<Any>> in injectApp, which casts the built map to the factory type HiltWorkerFactory
     * takes. That cast relies on arms 0, 9, 11, 29, 32, 42, 43 and 44 each returning a
     * WorkerAssistedFactory.
     */
    var appVersionCheckWorkerFactoryProvider: Provider<Any>
    /**
     * DoubleCheck over arm 10, so one Room database exists per component. The six DAO accessors
     * and arms 9, 55, 62 and 65 all draw from it.
     */
    var databaseProvider: Provider<RoomInRangeDatabase>
    var fillInfoWorkerFactoryProvider: Provider<Any>
    /**
     * DoubleCheck over arm 13 gives the one AndroidPreferences that every preference store wraps.
     * The stores therefore share the underlying data, even though most of the stores are rebuilt
     * on each get.
     */
    var preferencesProvider: Provider<Preferences>
    var authPreferencesProvider: Provider<AuthPreferences>
    var userPreferencesProvider: Provider<UserPreferences>
    var accountPreferencesProvider: Provider<AccountPreferences>
    var inrPreferencesProvider: Provider<InrPreferences>
    var warfarinPreferencesProvider: Provider<WarfarinPreferences>
    var syncPreferencesProvider: Provider<SyncPreferences>
    var cacheCleanerProvider: Provider<CacheCleaner>
    var authHelperProvider: Provider<AuthHelper>
    var authOkHttpClientProvider: Provider<OkHttpClient>
    var authRetrofitProvider: Provider<Retrofit>
    var syncPostApiProvider: Provider<SyncPostApi>
    var syncWorkSchedulerProvider: Provider<SyncWorkScheduler>
    /**
     * Memoized in init, so every repository, NotificationPreferences and SyncRequesterImpl receive
     * the same WorkSyncTrigger.
     */
    var syncTriggerProvider: Provider<SyncTrigger>
    var dateProviderProvider: Provider<DateProvider>
    var notificationPreferencesProvider: Provider<NotificationPreferences>
    var resourceProviderProvider: Provider<ResourceProvider>
    var synchronizationPostWorkerFactoryProvider: Provider<Any>
    var syncApiProvider: Provider<SyncApi>
    var transactionRunnerProvider: Provider<TransactionRunner>
    var updateAccountWorkerFactoryProvider: Provider<Any>
    var syncDataMapperProvider: Provider<SyncDataMapper>
    var warfarinScheduleRepositoryProvider: Provider<WarfarinScheduleRepository>
    var warfarinMarkRepositoryProvider: Provider<WarfarinMarkRepository>
    var inrScheduleRepositoryProvider: Provider<InrScheduleRepository>
    var inrMeasureRepositoryProvider: Provider<InrMeasureRepository>
    var warfarinCountStorageProvider: Provider<WarfarinCountStorage>
    var inrNotificationManagerProvider: Provider<InrNotificationManager>
    var warfarinNotificationManagerProvider: Provider<WarfarinNotificationManager>
    /**
     * Memoized in init. RebootReceiver, the alarm handlers, the mark saver and the schedule
     * updaters therefore share one RemindersImpl, together with the managers it captured when it
     * was first built.
     */
    var remindersProvider: Provider<Reminders>
    var updateDataWorkerFactoryProvider: Provider<Any>
    var updateInitDataWorkerFactoryProvider: Provider<Any>
    var updateInrScheduleWorkerFactoryProvider: Provider<Any>
    var updateWarfarinScheduleWorkerFactoryProvider: Provider<Any>
    var defaultInitializerProvider: Provider<DefaultInitializer>
    var preferencesInitializerProvider: Provider<AppInitializer>
    var crashlyticsProvider: Provider<FirebaseCrashlytics>
    var notificationIdGeneratorProvider: Provider<NotificationIdGenerator>
    var dateMapperProvider: Provider<DateMapper>
    var firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
    var analyticsProvider: Provider<Analytics>
    var mainDispatcherProvider: Provider<CoroutineDispatcher>
    var dateChangedObserverProvider: Provider<DateChangedObserver>
    var sessionStateProvider: Provider<SessionState>
    var drugRepositoryProvider: Provider<DrugRepository>
    var networkMonitorProvider: Provider<AndroidNetworkMonitor>
    var connectionStateUseCaseProvider: Provider<ConnectionStateUseCase>
    var accountRepositoryProvider: Provider<AccountRepository>
    var accountInteractorProvider: Provider<AccountInteractor>
    var networkStatusUseCaseProvider: Provider<NetworkStatusUseCase>
    var symptomsRepositoryProvider: Provider<SymptomsRepository>
    var historyApiProvider: Provider<HistoryApi>
    var historyRepositoryProvider: Provider<HistoryRepository>
    var syncRequesterProvider: Provider<SyncRequester>
    var foodRepositoryProvider: Provider<FoodRepository>

    /**
     * No get runs here, so the ids can be assigned in any order even though the arms depend on
     * each other. DoubleCheck memoizes with locking, so exactly one instance exists even when the
     * first calls race. SingleCheck memoizes without locking, so racing first calls may each build
     * one. A bare SwitchingProvider builds a fresh object on every get. Example: two gets on
     * authPreferencesProvider return two AuthPreferences objects over the one AndroidPreferences
     * from preferencesProvider.
     */
    init {
        ioDispatcherProvider = SingleCheck.provider(SwitchingProvider(this, 1))
        loggerProvider = SingleCheck.provider(SwitchingProvider(this, 2))
        versionRequestMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 3))
        versionResponseMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
        // The version API chain is unmemoized. Each get on versionApiProvider (arm 5) asks
        // retrofitProvider (arm 6), which builds a new Retrofit over a new Gson (arm 7) and a new
        // OkHttpClient (arm 8).
        gsonProvider = SwitchingProvider(this, 7)
        okHttpClientProvider = SwitchingProvider(this, 8)
        retrofitProvider = SwitchingProvider(this, 6)
        versionApiProvider = SwitchingProvider(this, 5)
        // The factory object is kept by SingleCheck, but its create builds a new worker with new
        // collaborators on each run.
        appVersionCheckWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 0))
        databaseProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
        fillInfoWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 9))
        preferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 13))
        // Bare, so each reader, including the AuthChecker instances and logoutCleaner, gets its
        // own AuthPreferences over the shared preferences.
        authPreferencesProvider = SwitchingProvider(this, 12)
        userPreferencesProvider = SwitchingProvider(this, 17)
        accountPreferencesProvider = SwitchingProvider(this, 18)
        inrPreferencesProvider = SwitchingProvider(this, 19)
        warfarinPreferencesProvider = SwitchingProvider(this, 20)
        syncPreferencesProvider = SwitchingProvider(this, 21)
        cacheCleanerProvider = DoubleCheck.provider(SwitchingProvider(this, 22))
        authHelperProvider = SwitchingProvider(this, 16)
        // The authenticated chain: arm 15 derives a client from a fresh base client, and arm 23
        // builds a Retrofit on that client. Arms 14, 30 and 63 start from arm 23, so the
        // sync-post, sync and history APIs all carry AuthInterceptor and TokenAuthenticator.
        authOkHttpClientProvider = SwitchingProvider(this, 15)
        authRetrofitProvider = SwitchingProvider(this, 23)
        syncPostApiProvider = SwitchingProvider(this, 14)
        syncWorkSchedulerProvider = SwitchingProvider(this, 26)
        // The trigger is memoized while the scheduler from arm 26 is bare. The one WorkSyncTrigger
        // keeps whichever SyncWorkScheduler it received at its first build.
        syncTriggerProvider = DoubleCheck.provider(SwitchingProvider(this, 25))
        dateProviderProvider = SingleCheck.provider(SwitchingProvider(this, 27))
        notificationPreferencesProvider = SwitchingProvider(this, 24)
        resourceProviderProvider = SingleCheck.provider(SwitchingProvider(this, 28))
        synchronizationPostWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 11))
        syncApiProvider = SwitchingProvider(this, 30)
        transactionRunnerProvider = DoubleCheck.provider(SwitchingProvider(this, 31))
        updateAccountWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 29))
        syncDataMapperProvider = SwitchingProvider(this, 33)
        warfarinScheduleRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 35))
        warfarinMarkRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 36))
        inrScheduleRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 37))
        inrMeasureRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 38))
        warfarinCountStorageProvider = DoubleCheck.provider(SwitchingProvider(this, 39))
        // Both notification managers are bare. Each receiver injection and each initializer set
        // gets its own instance, while Reminders holds the pair it received when it was first
        // built.
        inrNotificationManagerProvider = SwitchingProvider(this, 40)
        warfarinNotificationManagerProvider = SwitchingProvider(this, 41)
        remindersProvider = DoubleCheck.provider(SwitchingProvider(this, 34))
        updateDataWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 32))
        updateInitDataWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 42))
        updateInrScheduleWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 43))
        updateWarfarinScheduleWorkerFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 44))
        defaultInitializerProvider = SwitchingProvider(this, 45)
        preferencesInitializerProvider = DoubleCheck.provider(SwitchingProvider(this, 46))
        crashlyticsProvider = SwitchingProvider(this, 47)
        notificationIdGeneratorProvider = SwitchingProvider(this, 48)
        dateMapperProvider = SingleCheck.provider(SwitchingProvider(this, 49))
        firebaseAnalyticsProvider = SwitchingProvider(this, 51)
        // Analytics is memoized, so the bare Firebase.analytics arm (51) is read only while that
        // single FirebaseAnalyticsTracker is built.
        analyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 50))
        mainDispatcherProvider = SingleCheck.provider(SwitchingProvider(this, 52))
        dateChangedObserverProvider = DoubleCheck.provider(SwitchingProvider(this, 53))
        sessionStateProvider = SwitchingProvider(this, 54)
        drugRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 55))
        networkMonitorProvider = SwitchingProvider(this, 57)
        connectionStateUseCaseProvider = SwitchingProvider(this, 56)
        accountRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 59))
        accountInteractorProvider = DoubleCheck.provider(SwitchingProvider(this, 58))
        // NetworkStatusUseCase is memoized while ConnectionStateUseCase on the line above is bare.
        // Both reach the bare arm 57, so each build gets its own AndroidNetworkMonitor.
        networkStatusUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 60))
        symptomsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 61))
        historyApiProvider = SwitchingProvider(this, 63)
        historyRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 62))
        syncRequesterProvider = DoubleCheck.provider(SwitchingProvider(this, 64))
        foodRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 65))
    }

    /*
     * The names the Java components (ActivityRetainedCImpl, ActivityCImpl, FragmentCImpl,
     * ViewModelFactoryModule) read the bindings under. They are declared after init, so each one
     * holds the provider assigned there.
     */
    @JvmField val clockProvider: Provider<Analytics> = analyticsProvider
    /**
     * timeProvider hands out the SystemDateProvider from arm 27, the same instance that
     * SingleCheck keeps for dateProviderProvider.
     */
    @JvmField val timeProvider: Provider<DateProvider> = dateProviderProvider
    /**
     * scheduler hands out the AndroidResourceProvider from arm 28.
     */
    @JvmField val scheduler: Provider<ResourceProvider> = resourceProviderProvider
    /**
     * pushNotifier hands out the single DateChangedObserverImpl from arm 53.
     */
    @JvmField val pushNotifier: Provider<DateChangedObserver> = dateChangedObserverProvider
    @JvmField val logger: Provider<Logger> = loggerProvider
    /**
     * applicationScope gives Dispatchers.IO (arm 1), and ioScope on the next line gives
     * Dispatchers.Main (arm 52). Callers get the dispatcher named by the provider behind each
     * field, whatever the field's own name says.
     */
    @JvmField val applicationScope: Provider<CoroutineDispatcher> = ioDispatcherProvider
    @JvmField val ioScope: Provider<CoroutineDispatcher> = mainDispatcherProvider
    /**
     * alarmRepository hands out the single AccountRepositoryImpl (arm 59).
     */
    @JvmField val alarmRepository: Provider<AccountRepository> = accountRepositoryProvider
    @JvmField val reminderSource: Provider<WarfarinScheduleRepository> = warfarinScheduleRepositoryProvider
    @JvmField val reminderRepository: Provider<WarfarinMarkRepository> = warfarinMarkRepositoryProvider
    @JvmField val doseStore: Provider<InrMeasureRepository> = inrMeasureRepositoryProvider
    @JvmField val doseRepository: Provider<InrScheduleRepository> = inrScheduleRepositoryProvider
    /**
     * scheduleRepository hands out the single SymptomsRepositoryImpl (arm 61). The field
     * notificationRepository below hands out the HistoryRepositoryImpl (arm 62).
     */
    @JvmField val scheduleRepository: Provider<SymptomsRepository> = symptomsRepositoryProvider
    @JvmField val notificationRepository: Provider<HistoryRepository> = historyRepositoryProvider
    @JvmField val reminderStore: Provider<DrugRepository> = drugRepositoryProvider
    @JvmField val warfarinRepository: Provider<FoodRepository> = foodRepositoryProvider
    /**
     * prefsStore hands out the shared RemindersImpl, and settingsStore hands out the
     * DatabaseDateMapper (arm 49).
     */
    @JvmField val prefsStore: Provider<Reminders> = remindersProvider
    @JvmField val settingsStore: Provider<DateMapper> = dateMapperProvider
    /**
     * workerRepository and dataSource are bare, so each get yields a new AccountPreferences or
     * InrPreferences wrapper.
     */
    @JvmField val workerRepository: Provider<AccountPreferences> = accountPreferencesProvider
    @JvmField val dataSource: Provider<InrPreferences> = inrPreferencesProvider
    /**
     * Not a SwitchingProvider arm. DoubleCheck runs the lambda once, on the first get, and that is
     * when preferencesProvider is read. This field holds WarfarinNotificationSettings and is
     * unrelated to inrScheduleRepositoryProvider: arm 34, the count-alarm handler and
     * createLogAdapter all read the settings through this field.
     */
    @JvmField val inrScheduleRepository: Provider<ReminderDataSource> =
        DoubleCheck.provider(Provider { WarfarinNotificationSettings(preferencesProvider.get()) })
    @JvmField val dataMapper: Provider<WarfarinPreferences> = warfarinPreferencesProvider
    @JvmField val pushRepository: Provider<NotificationPreferences> = notificationPreferencesProvider
    @JvmField val stateStorage: Provider<AuthPreferences> = authPreferencesProvider
    /**
     * authPreferences hands out the shared SyncTrigger. AuthPreferences objects come from
     * stateStorage and authRepository, which are two names for the same bare provider.
     */
    @JvmField val authPreferences: Provider<SyncTrigger> = syncTriggerProvider
    @JvmField val authRepository: Provider<AuthPreferences> = authPreferencesProvider
    @JvmField val gateway: Provider<SyncDataMapper> = syncDataMapperProvider
    /**
     * warfarinCache yields a new ConnectionStateUseCase, over a new AndroidNetworkMonitor, on each
     * get. doseCache yields the single NetworkStatusUseCase.
     */
    @JvmField val warfarinCache: Provider<ConnectionStateUseCase> = connectionStateUseCaseProvider
    @JvmField val doseCache: Provider<NetworkStatusUseCase> = networkStatusUseCaseProvider
    /**
     * The endpoints are computed once from the context, on the first get, and reused afterwards.
     */
    @JvmField val endpoints: Provider<AuthEndpoints> = DoubleCheck.provider(Provider { auth.config.AuthSettings.endpoints(contextModule.context) })
    @JvmField val cacheRegistry: Provider<CacheCleaner> = cacheCleanerProvider
    @JvmField val cartStore: Provider<VersionRequestMapper> = versionRequestMapperProvider
    @JvmField val sessionStore: Provider<VersionResponseMapper> = versionResponseMapperProvider
    /**
     * logSink is bare, so each get yields a new SessionState.
     */
    @JvmField val logSink: Provider<SessionState> = sessionStateProvider

    /**
     * Both names point at the same DoubleCheck, so they return one AccountInteractorImpl.
     */
    @JvmField val inrCache: Provider<AccountInteractor> = accountInteractorProvider
    @JvmField val warfarinStore: Provider<AccountInteractor> = accountInteractorProvider

    /** The auth-time storage the review request and the authorization helper read. */
    fun createRequestFactory(): LaunchPreferences = launchPreferences()

    /** Marks the warfarin dose from an alarm (the lock screen and the notifications tab). */
    fun createReceiverHelper(): WarfarinTakenUseCase = warfarinTakenUseCase()

    /**
     * Builds a new WarfarinMarkSaver on each call. Most of its collaborators come from memoized
     * providers.
     */
    fun createWorkerHelper(): WarfarinMarkSaver = warfarinMarkSaver()

    /**
     * Runs once per receiver injection. Each handler gets a fresh use case and a fresh
     * notification manager, plus the shared main dispatcher.
     */
    override fun injectWarfarinTakenReceiver(receiver: WarfarinTakenReceiver) {
        receiver.warfarinTakenHandler = WarfarinTakenHandler(
            warfarinTakenUseCase(),
            warfarinNotificationManagerProvider.get(),
            mainDispatcherProvider.get()
        )
    }

    /**
     * Each injection builds a new handler. It shares the Reminders singleton and the date
     * provider, while the notification manager and NotificationIdGenerator come from bare
     * providers and are new for this handler.
     */
    override fun injectWarfarinAlarmReceiver(receiver: WarfarinAlarmReceiver) {
        receiver.alarmHandler = WarfarinAlarmHandler(
            resourceProviderProvider.get(),
            ioDispatcherProvider.get(),
            notificationIdGeneratorProvider.get(),
            remindersProvider.get(),
            warfarinNotificationManagerProvider.get(),
            dateProviderProvider.get()
        )
    }

    /**
     * The receiver gets its own WarfarinNotificationManager, because that provider is bare.
     */
    override fun injectWarfarinHideReceiver(receiver: WarfarinHideReceiver) {
        receiver.notificationManager = warfarinNotificationManagerProvider.get()
    }

    /**
     * Hands the receiver the shared Reminders and the IO dispatcher.
     */
    override fun injectRebootReceiver(receiver: RebootReceiver) {
        receiver.alarmManager = remindersProvider.get()
        receiver.ioDispatcher = ioDispatcherProvider.get()
    }

    /**
     * Builds a new InrAlarmHandler for each injection and stores it in the receiver's alarmManager
     * field. Note that the argument order differs from WarfarinAlarmHandler above.
     */
    override fun injectInrAlarmReceiver(receiver: InrAlarmReceiver) {
        receiver.alarmManager = InrAlarmHandler(
            ioDispatcherProvider.get(),
            remindersProvider.get(),
            notificationIdGeneratorProvider.get(),
            warfarinNotificationManagerProvider.get(),
            resourceProviderProvider.get(),
            dateProviderProvider.get()
        )
    }

    /**
     * The suppression covers the cast of the built worker map to the factory type
     * HiltWorkerFactory takes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectApp(app: App) {
        // Sized for the eight worker entries put below.
        val workers = MapBuilder.newMapBuilder<String, Provider<Any>>(8)
        // Keys must match the worker class name that WorkManager passes when it creates a worker.
        // HiltWorkerFactory returns null for a name it has no entry for, which leaves that worker
        // to WorkManager's default creation.
        workers.put("inrange.libraries.dataandroid.version.AppVersionCheckWorker", appVersionCheckWorkerFactoryProvider)
        workers.put("inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker", fillInfoWorkerFactoryProvider)
        workers.put(
            "inrange.libraries.synchronization.workers.SynchronizationPostWorker",
            synchronizationPostWorkerFactoryProvider
        )
        workers.put("inrange.libraries.synchronization.workers.UpdateAccountWorker", updateAccountWorkerFactoryProvider)
        workers.put("inrange.libraries.synchronization.workers.UpdateDataWorker", updateDataWorkerFactoryProvider)
        workers.put("inrange.libraries.synchronization.workers.UpdateInitDataWorker", updateInitDataWorkerFactoryProvider)
        workers.put(
            "inrange.libraries.synchronization.workers.UpdateInrScheduleWorker",
            updateInrScheduleWorkerFactoryProvider
        )
        workers.put(
            "inrange.libraries.synchronization.workers.UpdateWarfarinScheduleWorker",
            updateWarfarinScheduleWorkerFactoryProvider
        )
        // Holds because every value put above wraps a WorkerAssistedFactory arm.
        val map = workers.build() as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
        app.workerFactory = HiltWorkerFactory(map)
        // Sized for the seven initializers added below. Because the result is a Set, entries that
        // compare equal collapse into one.
        val initializers = SetBuilder.newSetBuilder<AppInitializer>(7)
        val authStorage = authPreferencesProvider.get()
        // launchPreferences() builds a new LaunchPreferences here. It is not shared with
        // createRequestFactory callers, though both wrap the same AndroidPreferences.
        val launchPreferences = launchPreferences()
        val logger = loggerProvider.get()
        val dispatcher = ioDispatcherProvider.get()
        initializers.add(AuthInitializer(authStorage, launchPreferences, logger, dispatcher))
        initializers.add(defaultInitializerProvider.get())
        initializers.add(preferencesInitializerProvider.get())
        initializers.add(SimpleInitializer(0))
        val crashlytics = crashlyticsProvider.get()
        initializers.add(CrashlyticsInitializer(crashlytics))
        initializers.add(SimpleInitializer(1))
        // WarfarinNotificationManager is itself an AppInitializer. This entry is a fresh instance
        // from the bare provider, distinct from the managers that receivers and Reminders hold.
        initializers.add(warfarinNotificationManagerProvider.get())
        // The built set is wrapped in AppInitializers and assigned to the App alongside the worker
        // factory set above.
        val set = initializers.build()
        app.appInitializers = AppInitializers(set)
    }

    /**
     * The handler's fifth argument is the WarfarinNotificationSettings behind
     * inrScheduleRepository, not the INR schedule repository.
     */
    override fun injectWarfarinCountAlarmReceiver(receiver: WarfarinCountAlarmReceiver) {
        receiver.alarmHandler = WarfarinCountAlarmHandler(
            resourceProviderProvider.get(),
            warfarinNotificationManagerProvider.get(),
            notificationIdGeneratorProvider.get(),
            dateProviderProvider.get(),
            inrScheduleRepository.get(),
            ioDispatcherProvider.get()
        )
    }

    /**
     * Each of the six DAO accessors reads the memoized database, so all DAOs come from one Room
     * instance. The first call to any of them builds the database. checkNotNullFromProvides throws
     * a NullPointerException if Room returns a null DAO.
     */
    fun accountDao(): AccountDao {
        val database = databaseProvider.get()
        val dao = database.accountDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    fun inrMeasureDao(): InrMeasureDao {
        val database = databaseProvider.get()
        val dao = database.inrMeasureDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    fun inrScheduleDao(): InrScheduleDao {
        val database = databaseProvider.get()
        val dao = database.inrScheduleDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    fun symptomDao(): SymptomDao {
        val database = databaseProvider.get()
        val dao = database.symptomDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    fun warfarinMarkDao(): WarfarinMarkDao {
        val database = databaseProvider.get()
        val dao = database.warfarinMarkDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    fun warfarinScheduleDao(): WarfarinScheduleDao {
        val database = databaseProvider.get()
        val dao = database.warfarinScheduleDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    /**
     * Returns an empty set, so consumers of this multibinding see no entries.
     */
    override fun booleanFlags(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Builds a new ChildComponentBuilder on each call, always over this component.
     */
    override fun childComponentBuilder(): ChildComponentBuilder {
        return ChildComponentBuilder(appComponent)
    }

    /**
     * Builds a new LaunchPreferences on each call, over the shared AndroidPreferences and logger.
     */
    fun launchPreferences(): LaunchPreferences {
        return LaunchPreferences(preferencesProvider.get(), loggerProvider.get())
    }

    /**
     * Builds a new helper on each call, over the shared SystemDateProvider.
     */
    fun dateTimeHelper(): DateTimeHelper {
        return DateTimeHelper(dateProviderProvider.get())
    }

    /**
     * The saver it receives is new, while Reminders and Analytics are the shared singletons.
     */
    fun warfarinTakenUseCase(): WarfarinTakenUseCase {
        return WarfarinTakenUseCase(warfarinMarkSaver(), remindersProvider.get(), analyticsProvider.get())
    }

    /**
     * Takes nine collaborators. The repositories, Reminders, date mapper, date provider and
     * analytics are memoized. AccountPreferences and InrPreferences come from bare providers and
     * are new wrappers.
     */
    fun warfarinMarkSaver(): WarfarinMarkSaver {
        return WarfarinMarkSaver(
            warfarinScheduleRepositoryProvider.get(),
            warfarinMarkRepositoryProvider.get(),
            inrScheduleRepositoryProvider.get(),
            accountPreferencesProvider.get(),
            inrPreferencesProvider.get(),
            remindersProvider.get(),
            dateMapperProvider.get(),
            dateProviderProvider.get(),
            analyticsProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun warfarinCountUseCase(component: AppComponent): WarfarinCountUseCase {
            // Wraps the single WarfarinCountPreferences (arm 39). Arm 34 builds the same use case
            // inline for Reminders.
            return WarfarinCountUseCase(component.warfarinCountStorageProvider.get())
        }

        @JvmStatic
        fun inrScheduleUseCase(component: AppComponent): InrScheduleUseCase {
            // Builds a new use case on each call, over the shared INR schedule repository and date
            // provider.
            return InrScheduleUseCase(
                component.inrScheduleRepositoryProvider.get(),
                component.dateProviderProvider.get()
            )
        }

        @JvmStatic
        fun logoutCleaner(component: AppComponent): LogoutCleaner {
            // Sized for the twelve clearables added: six DAOs followed by six preference stores.
            // Each store is a new wrapper over the shared AndroidPreferences.
            val clearables = SetBuilder.newSetBuilder<Clearable>(12)
            clearables.add(component.accountDao())
            clearables.add(component.inrMeasureDao())
            clearables.add(component.inrScheduleDao())
            clearables.add(component.warfarinScheduleDao())
            clearables.add(component.symptomDao())
            clearables.add(component.warfarinMarkDao())
            clearables.add(component.authPreferencesProvider.get())
            clearables.add(component.userPreferencesProvider.get())
            clearables.add(component.accountPreferencesProvider.get())
            clearables.add(component.inrPreferencesProvider.get())
            clearables.add(component.warfarinPreferencesProvider.get())
            clearables.add(component.syncPreferencesProvider.get())
            val set = clearables.build()
            // The CacheCleaner is memoized, so every LogoutCleaner, including the one inside each
            // AuthHelper, shares it.
            val cacheCleaner = component.cacheCleanerProvider.get()
            return LogoutCleaner(set, cacheCleaner)
        }

        /** The device details the settings report is built from. */
        @JvmStatic
        fun createAccountSettings(component: AppComponent): DeviceInfo = deviceInfo(component)

        /** The notification settings as stored (settings screens, profile tab). */
        @JvmStatic
        fun createLogAdapter(component: AppComponent): NotificationSettingsLoader {
            // Reads the WarfarinNotificationSettings held by the inrScheduleRepository field.
            return NotificationSettingsLoader(component.inrScheduleRepository.get())
        }

        /** The next INR date (notifications tab, range screen). */
        @JvmStatic
        fun createSyncState(component: AppComponent): InrScheduleUseCase = inrScheduleUseCase(component)

        /** The logout cleanup the profile screen runs. */
        @JvmStatic
        fun createDaoRegistry(component: AppComponent): LogoutCleaner = logoutCleaner(component)

        @JvmStatic
        fun authChecker(component: AppComponent): AuthChecker {
            // Builds a new checker on each call, over its own AuthPreferences. Each worker run in
            // arms 11, 29, 32, 43 and 44 gets one.
            return AuthChecker(component.authPreferencesProvider.get())
        }

        @JvmStatic
        fun accountUpdater(component: AppComponent): AccountUpdater {
            // AccountPreferences is passed as an immutable one-element set built by
            // Collections.singleton.
            return AccountUpdater(
                component.syncApiProvider.get(),
                component.transactionRunnerProvider.get(),
                component.accountDao(),
                component.dateTimeHelper(),
                component.userPreferencesProvider.get(),
                Collections.singleton(component.accountPreferencesProvider.get())
            )
        }

        @JvmStatic
        fun warfarinScheduleUpdater(component: AppComponent): WarfarinScheduleUpdater {
            // Built anew for each call. Arms 42 and 44 each get their own updater, which holds the
            // shared Reminders.
            return WarfarinScheduleUpdater(
                component.syncApiProvider.get(),
                component.warfarinScheduleDao(),
                component.transactionRunnerProvider.get(),
                component.dateTimeHelper(),
                component.remindersProvider.get()
            )
        }

        /**
         * Collects the device identity, logs each Build field, and classifies the vendor into a
         * small numeric type for the report.
         */
        @JvmStatic
        fun deviceInfo(component: AppComponent): DeviceInfo {
            val logger = component.loggerProvider.get()
            val device = Build.DEVICE
            // Locale.US keeps lowercasing independent of the device language, so a locale such as
            // Turkish cannot change how letters map and break the substring checks.
            val locale = Locale.US
            val deviceLower = device.lowercase(locale)
            val model = Build.MODEL
            val modelLower = model.lowercase(locale)
            val product = Build.PRODUCT
            val productLower = product.lowercase(locale)
            val brand = Build.BRAND
            val brandLower = brand.lowercase(locale)
            val manufacturer = Build.MANUFACTURER
            val manufacturerLower = manufacturer.lowercase(locale)
            // 1 = Meizu, 3 = Xiaomi, 2 = Huawei, 4 = any other vendor
            val deviceType = if (!deviceLower.contains("meizu") && !modelLower.contains("meizu") &&
                !productLower.contains("meizu") && !manufacturerLower.contains("meizu") &&
                !brandLower.contains("meizu")
            ) {
                // Reached only when none of the five fields contains meizu, so Meizu wins on a
                // device whose fields match several vendors. Example: model "meizu x" with brand
                // "xiaomi" gives 1. Brand "Xiaomi" alone lowercases to "xiaomi" and gives 3.
                if (!deviceLower.contains("xiaomi") && !modelLower.contains("xiaomi") &&
                    !productLower.contains("xiaomi") && !manufacturerLower.contains("xiaomi") &&
                    !brandLower.contains("xiaomi")
                ) {
                    // Huawei is checked last. A device with "HUAWEI" in its manufacturer and no
                    // Meizu or Xiaomi match gives 2, and any other device gives 4.
                    if (!deviceLower.contains("huawei") && !modelLower.contains("huawei") &&
                        !productLower.contains("huawei") && !manufacturerLower.contains("huawei") &&
                        !brandLower.contains("huawei")
                    ) 4 else 2
                } else 3
            } else 1
            // Logs the original-case Build values, not the lowercased copies used for matching.
            logger.log("Device = $device")
            logger.log("Product = $product")
            logger.log("Manufacturer = $manufacturer")
            logger.log("Brand = $brand")
            logger.log("Model = $model")
            logger.log("Version = 1.5.1")
            // For example, a release of "13" with SDK_INT 33 yields "Android 13 (API 33)".
            val osVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
            logger.log("\"Os =  $osVersion")
            // Manufacturer and model keep their original case, while deviceType carries the vendor
            // code computed above.
            return DeviceInfo(manufacturer, model, deviceType, osVersion)
        }
    }

    /**
     * Holds the component and an id. Each get runs one arm and builds its object there, reading
     * other bindings through the component's fields at call time.
     */
    class SwitchingProvider<T>(val component: AppComponent, val id: Int) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Any id outside 0 to 65 reaches the else branch, which throws an AssertionError
            // carrying that id.
            when (id) {
                // Each run calls deviceInfo, so the device details are logged again whenever this
                // worker is created.
                0 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return AppVersionCheckWorker(
                            context,
                            parameters,
                            component.ioDispatcherProvider.get(),
                            deviceInfo(component),
                            component.versionRequestMapperProvider.get(),
                            component.versionResponseMapperProvider.get(),
                            component.versionApiProvider.get(),
                            component.loggerProvider.get()
                        )
                    }
                } as T
                // Kept by SingleCheck, so readers share Dispatchers.IO.
                1 -> {
                    val dispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    return dispatcher as T
                }
                // SingleCheck keeps the first TimberLogger, and all components log through it.
                2 -> return TimberLogger() as T
                3 -> return VersionRequestMapper() as T
                4 -> return VersionResponseMapper() as T
                // Each get builds a new VersionApi on a new Retrofit, because arms 5 to 8 are
                // unmemoized.
                5 -> {
                    val retrofit = component.retrofitProvider.get()
                    val api = retrofit.create(VersionApi::class.java)
                    Preconditions.checkNotNullFromProvides(api)
                    return api as T
                }
                // Retrofit rejects a base URL whose path does not end in a slash, so the value
                // from ApiBaseUrl.get must end in one.
                6 -> {
                    val gson = component.gsonProvider.get()
                    val client = component.okHttpClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(ApiBaseUrl.get(component.contextModule.context))
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    builder.client(client)
                    return builder.build() as T
                }
                // This strategy is registered for serialization only, so it filters fields in
                // outgoing JSON and does not affect parsing.
                7 -> {
                    val builder = GsonBuilder()
                    builder.addSerializationExclusionStrategy(SerializationExclusionStrategy())
                    builder.setPrettyPrinting()
                    return builder.create() as T
                }
                // The base client for both the version chain and, via newBuilder in arm 15, the
                // authenticated chain. It sets a 15-second connect timeout and a 60-second read
                // timeout, and leaves OkHttp's default write timeout.
                8 -> {
                    val builder = OkHttpClient.Builder()
                    builder.hostnameVerifier(AppHostnameVerifier())
                    builder.connectTimeout(15L, TimeUnit.SECONDS)
                    builder.readTimeout(60L, TimeUnit.SECONDS)
                    return builder.build() as T
                }
                // databaseProvider is read twice, but it is memoized, so both DAOs come from the
                // same database.
                9 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val dispatcher = component.ioDispatcherProvider.get()
                        val drugDao = component.databaseProvider.get().drugDao()
                        Preconditions.checkNotNullFromProvides(drugDao)
                        val foodDao = component.databaseProvider.get().foodDao()
                        Preconditions.checkNotNullFromProvides(foodDao)
                        val logger = component.loggerProvider.get()
                        return FillInfoWorker(context, parameters, dispatcher, drugDao, foodDao, logger)
                    }
                } as T
                10 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    // Changing this name makes Room open a different database file, leaving
                    // existing data in the old one.
                    val builder = Room.databaseBuilder(context, RoomInRangeDatabase::class.java, "inr_database_name")
                    val migrations = ArrayList<Migration>()
                    migrations.add(FirstMigration)
                    migrations.add(SecondMigration)
                    // Room runs these migrations when the stored schema version is older. If no
                    // migration path covers the gap, opening the database fails by default.
                    builder.addMigrations(*migrations.toTypedArray())
                    return builder.build() as T
                }
                // The executor and SyncMessageFactory are created anew for each worker run. The
                // API, DAOs and preference stores come from the component's providers.
                // The executor's last argument is unused (typed Any); SyncMessageFactory over
                // ResourceAdapter(6, resources) is not in the tree, so it gets the resources directly.
                11 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    // The worker takes its context and parameters last, the reverse of the order
                    // create receives them in.
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return SynchronizationPostWorker(
                            authChecker(component),
                            SynchronizationPostExecutor(
                                component.syncPostApiProvider.get(),
                                component.inrMeasureDao(),
                                component.symptomDao(),
                                component.warfarinMarkDao(),
                                component.inrScheduleDao(),
                                component.warfarinScheduleDao(),
                                component.accountDao(),
                                component.notificationPreferencesProvider.get(),
                                component.syncWorkSchedulerProvider.get(),
                                component.resourceProviderProvider.get()
                            ),
                            component.loggerProvider.get(),
                            component.ioDispatcherProvider.get(),
                            context,
                            parameters
                        )
                    }
                } as T
                // Bare, so each get wraps the shared preferences in a new AuthPreferences.
                12 -> {
                    val preferences = component.preferencesProvider.get()
                    return AuthPreferences(preferences) as T
                }
                // Memoized in init, so this runs once and every preference store shares its
                // result.
                13 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val dispatcher = component.ioDispatcherProvider.get()
                    return AndroidPreferences(context, dispatcher) as T
                }
                // readTimeout(0) means no read timeout in OkHttp, so a long sync post is not cut
                // off, while the 15-second connect timeout carries over. retrofit.newBuilder keeps
                // the base URL and converter and swaps in this client.
                14 -> {
                    val client = component.authOkHttpClientProvider.get()
                    val retrofit = component.authRetrofitProvider.get()
                    val clientBuilder = client.newBuilder()
                    clientBuilder.readTimeout(0L, TimeUnit.SECONDS)
                    val postClient = clientBuilder.build()
                    val builder = retrofit.newBuilder()
                    builder.client(postClient)
                    val api = builder.build().create(SyncPostApi::class.java)
                    Preconditions.checkNotNullFromProvides(api)
                    return api as T
                }
                // newBuilder keeps the base client's timeouts and hostname verifier, then adds the
                // auth interceptor and token authenticator.
                15 -> {
                    val client = component.okHttpClientProvider.get()
                    val interceptor = AuthInterceptor(component.authHelperProvider.get())
                    // authHelperProvider is bare, so the interceptor and the authenticator each
                    // hold a separate AuthHelper.
                    val authenticator = TokenAuthenticator(component.authHelperProvider.get())
                    val builder = client.newBuilder()
                    builder.addInterceptor(interceptor)
                    builder.authenticator(authenticator)
                    return builder.build() as T
                }
                // logoutCleaner calls the DAO accessors, so building an AuthHelper also builds the
                // Room database instance if it does not exist yet.
                16 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val cleaner = logoutCleaner(component)
                    val authPreferences = component.authPreferencesProvider.get()
                    val logger = component.loggerProvider.get()
                    return AuthHelper(context, cleaner, authPreferences, logger) as T
                }
                17 -> {
                    val preferences = component.preferencesProvider.get()
                    return UserPreferences(preferences) as T
                }
                // The account store gets its own new UserPreferences alongside the shared
                // preferences.
                18 -> {
                    val preferences = component.preferencesProvider.get()
                    val userStorage = component.userPreferencesProvider.get()
                    return AccountPreferences(preferences, userStorage) as T
                }
                19 -> {
                    val preferences = component.preferencesProvider.get()
                    return InrPreferences(preferences) as T
                }
                20 -> {
                    val preferences = component.preferencesProvider.get()
                    return WarfarinPreferences(preferences) as T
                }
                21 -> {
                    val preferences = component.preferencesProvider.get()
                    return SyncPreferences(preferences) as T
                }
                // Memoized in init, so one CacheCleaner serves every LogoutCleaner.
                22 -> return CacheCleaner() as T
                // Mirrors arm 6 but uses the authenticated client from arm 15. Arms 14, 30 and 63
                // derive their APIs from this Retrofit.
                23 -> {
                    val gson = component.gsonProvider.get()
                    val client = component.authOkHttpClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(ApiBaseUrl.get(component.contextModule.context))
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    builder.client(client)
                    return builder.build() as T
                }
                // Each get builds a new NotificationPreferences, but all of them share the single
                // sync trigger and date provider.
                24 -> {
                    val preferences = component.preferencesProvider.get()
                    val syncTrigger = component.syncTriggerProvider.get()
                    val dateProvider = component.dateProviderProvider.get()
                    val logger = component.loggerProvider.get()
                    return NotificationPreferences(preferences, syncTrigger, dateProvider, logger) as T
                }
                // Built once through DoubleCheck, so this is the single trigger the repositories
                // share.
                25 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val scheduler = component.syncWorkSchedulerProvider.get()
                    return WorkSyncTrigger(context, scheduler) as T
                }
                26 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    return SyncWorkScheduler(context) as T
                }
                27 -> return SystemDateProvider() as T
                28 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    return AndroidResourceProvider(context) as T
                }
                // Each run gets a new AuthChecker and a new AccountUpdater.
                29 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return UpdateAccountWorker(
                            authChecker(component),
                            accountUpdater(component),
                            component.loggerProvider.get(),
                            component.ioDispatcherProvider.get(),
                            context,
                            parameters
                        )
                    }
                } as T
                // Copies the base Gson and registers SyncRecordAdapter for SyncRecord. The
                // converter list is cleared because Retrofit uses the first converter factory that
                // accepts a type, and a Gson factory accepts every type; without the clear, the
                // inherited converter would parse SyncRecord without the adapter.
                30 -> {
                    val gson = component.gsonProvider.get()
                    val retrofit = component.authRetrofitProvider.get()
                    val gsonBuilder = gson.newBuilder()
                    gsonBuilder.registerTypeAdapter(SyncRecord::class.java, SyncRecordAdapter())
                    val syncGson = gsonBuilder.create()
                    val builder = retrofit.newBuilder()
                    builder.converterFactories().clear()
                    builder.addConverterFactory(GsonConverterFactory.create(syncGson))
                    val api = builder.build().create(SyncApi::class.java)
                    Preconditions.checkNotNullFromProvides(api)
                    return api as T
                }
                // Memoized, so every repository and updater runs its transactions against the
                // single database.
                31 -> {
                    val database = component.databaseProvider.get()
                    return RoomTransactionRunner(database) as T
                }
                // Builds the executor imported as UpdateDataExecutor anew for each run. It reads
                // and writes INR measures, warfarin marks and symptoms under the shared
                // transaction runner and sync preferences.
                32 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return UpdateDataWorker(
                            authChecker(component),
                            UpdateDataExecutor(
                                component.syncApiProvider.get(),
                                component.syncDataMapperProvider.get(),
                                component.inrMeasureDao(),
                                component.warfarinMarkDao(),
                                component.symptomDao(),
                                component.transactionRunnerProvider.get(),
                                component.syncPreferencesProvider.get(),
                                component.dateTimeHelper(),
                                component.remindersProvider.get()
                            ),
                            component.loggerProvider.get(),
                            component.ioDispatcherProvider.get(),
                            context,
                            parameters
                        )
                    }
                } as T
                33 -> return SyncDataMapper() as T
                // Built once through DoubleCheck. The managers and use cases created here live as
                // long as the component. The last argument is the WarfarinNotificationSettings
                // from the inrScheduleRepository field, not inrScheduleRepositoryProvider.
                34 -> {
                    val planner = WarfarinReminderPlanner(component.warfarinScheduleRepositoryProvider.get())
                    val markChecker = WarfarinMarkChecker(
                        component.warfarinMarkRepositoryProvider.get(),
                        component.dateProviderProvider.get()
                    )
                    val inrScheduleUseCase = inrScheduleUseCase(component)
                    val measureChecker = InrMeasureChecker(component.inrMeasureRepositoryProvider.get())
                    val countUseCase = WarfarinCountUseCase(component.warfarinCountStorageProvider.get())
                    val inrNotifications = component.inrNotificationManagerProvider.get()
                    val warfarinNotifications = component.warfarinNotificationManagerProvider.get()
                    val dateProvider = component.dateProviderProvider.get()
                    return RemindersImpl(
                        planner,
                        markChecker,
                        inrScheduleUseCase,
                        measureChecker,
                        countUseCase,
                        inrNotifications,
                        warfarinNotifications,
                        dateProvider,
                        component.inrScheduleRepository.get()
                    ) as T
                }
                // Repository arms 35 to 38 and 59 to 62 each take the shared sync trigger. The
                // argument order differs between arms, for example dao, runner, date, trigger here
                // but dao, trigger, runner in arm 37.
                35 -> {
                    val dao = component.warfarinScheduleDao()
                    val transactionRunner = component.transactionRunnerProvider.get()
                    val dateProvider = component.dateProviderProvider.get()
                    val syncTrigger = component.syncTriggerProvider.get()
                    return WarfarinScheduleRepositoryImpl(dao, transactionRunner, dateProvider, syncTrigger) as T
                }
                36 -> {
                    val dao = component.warfarinMarkDao()
                    val transactionRunner = component.transactionRunnerProvider.get()
                    val syncTrigger = component.syncTriggerProvider.get()
                    return WarfarinMarkRepositoryImpl(dao, transactionRunner, syncTrigger) as T
                }
                37 -> {
                    val dao = component.inrScheduleDao()
                    val syncTrigger = component.syncTriggerProvider.get()
                    val transactionRunner = component.transactionRunnerProvider.get()
                    return InrScheduleRepositoryImpl(dao, syncTrigger, transactionRunner) as T
                }
                38 -> {
                    val dao = component.inrMeasureDao()
                    val syncTrigger = component.syncTriggerProvider.get()
                    val transactionRunner = component.transactionRunnerProvider.get()
                    val dateProvider = component.dateProviderProvider.get()
                    return InrMeasureRepositoryImpl(dao, syncTrigger, transactionRunner, dateProvider) as T
                }
                // Serves WarfarinCountStorage with a WarfarinCountPreferences that gets its own
                // new UserPreferences.
                39 -> {
                    val preferences = component.preferencesProvider.get()
                    return WarfarinCountPreferences(preferences, component.userPreferencesProvider.get()) as T
                }
                40 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    return InrNotificationManager(context) as T
                }
                41 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    return WarfarinNotificationManager(context) as T
                }
                // Unlike arms 11, 29, 32, 43 and 44, this worker receives no AuthChecker.
                42 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return UpdateInitDataWorker(
                            accountUpdater(component),
                            warfarinScheduleUpdater(component),
                            component.loggerProvider.get(),
                            component.ioDispatcherProvider.get(),
                            context,
                            parameters
                        )
                    }
                } as T
                43 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return UpdateInrScheduleWorker(
                            authChecker(component),
                            InrScheduleUpdater(
                                component.syncApiProvider.get(),
                                component.transactionRunnerProvider.get(),
                                component.inrScheduleDao(),
                                component.dateTimeHelper(),
                                component.remindersProvider.get()
                            ),
                            component.loggerProvider.get(),
                            component.ioDispatcherProvider.get(),
                            context,
                            parameters
                        )
                    }
                } as T
                44 -> return object : WorkerAssistedFactory<ListenableWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return UpdateWarfarinScheduleWorker(
                            authChecker(component),
                            warfarinScheduleUpdater(component),
                            component.loggerProvider.get(),
                            component.ioDispatcherProvider.get(),
                            context,
                            parameters
                        )
                    }
                } as T
                45 -> return DefaultInitializer() as T
                // Memoized in init, so the initializer set added in injectApp gets the same
                // instance on each injection.
                46 -> {
                    val preferences = component.preferencesProvider.get()
                    val dispatcher = component.ioDispatcherProvider.get()
                    // Moves the saved preferences version and starts the dictionary load (FillInfoWorker).
                    return PreferencesInitializer(preferences, dispatcher) as T
                }
                // Firebase.crashlytics needs the default FirebaseApp to be initialized before this
                // get runs.
                47 -> return Firebase.crashlytics as T
                48 -> return NotificationIdGenerator() as T
                49 -> {
                    val dateProvider = component.dateProviderProvider.get()
                    return DatabaseDateMapper(dateProvider) as T
                }
                // Built once through DoubleCheck. It reads arm 51 and the shared logger.
                50 -> {
                    val analytics = component.firebaseAnalyticsProvider.get()
                    val logger = component.loggerProvider.get()
                    return FirebaseAnalyticsTracker(analytics, logger) as T
                }
                51 -> return Firebase.analytics as T
                // Kept by SingleCheck. It feeds receiver handlers and AndroidNetworkMonitor.
                52 -> {
                    val dispatcher = Dispatchers.Main
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    return dispatcher as T
                }
                53 -> {
                    val dateProvider = component.dateProviderProvider.get()
                    return DateChangedObserverImpl(dateProvider) as T
                }
                54 -> return SessionState() as T
                // Memoized in init. The drug DAO comes from the shared database, which arm 9's
                // FillInfoWorker also writes through.
                55 -> {
                    val dao = component.databaseProvider.get().drugDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    return DrugRepositoryImpl(dao) as T
                }
                56 -> {
                    val networkMonitor = component.networkMonitorProvider.get()
                    return ConnectionStateUseCase(networkMonitor) as T
                }
                // Bare, so each ConnectionStateUseCase and the single NetworkStatusUseCase get
                // separate monitors.
                57 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val logger = component.loggerProvider.get()
                    val dispatcher = component.mainDispatcherProvider.get()
                    return AndroidNetworkMonitor(context, logger, dispatcher) as T
                }
                // Built once. LoginProcessor combines the notification store, analytics, local
                // file storage, the initial-data loader and the resource provider, and
                // AccountInteractorImpl pairs it with a LoginErrorMapper.
                58 -> {
                    val logger = component.loggerProvider.get()
                    val errorMapper = LoginErrorMapper(logger)
                    val notificationStorage = component.notificationPreferencesProvider.get()
                    val analytics = component.analyticsProvider.get()
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val fileNameResolver = FileNameResolver(component.loggerProvider.get())
                    val fileStorage = LocalFileStorage(
                        context,
                        fileNameResolver,
                        component.loggerProvider.get(),
                        component.ioDispatcherProvider.get()
                    )
                    val dataLoader = InitialDataLoader(
                        component.warfarinPreferencesProvider.get(),
                        component.inrPreferencesProvider.get(),
                        component.inrMeasureRepositoryProvider.get(),
                        component.accountRepositoryProvider.get(),
                        component.dateMapperProvider.get(),
                        component.dateProviderProvider.get(),
                        component.analyticsProvider.get(),
                        component.loggerProvider.get()
                    )
                    val processor = LoginProcessor(
                        notificationStorage,
                        analytics,
                        fileStorage,
                        dataLoader,
                        component.loggerProvider.get(),
                        component.resourceProviderProvider.get(),
                        component.ioDispatcherProvider.get()
                    )
                    return AccountInteractorImpl(errorMapper, processor) as T
                }
                59 -> {
                    val dao = component.accountDao()
                    val transactionRunner = component.transactionRunnerProvider.get()
                    val syncTrigger = component.syncTriggerProvider.get()
                    val dateProvider = component.dateProviderProvider.get()
                    return AccountRepositoryImpl(dao, transactionRunner, syncTrigger, dateProvider) as T
                }
                60 -> {
                    val networkMonitor = component.networkMonitorProvider.get()
                    return NetworkStatusUseCase(networkMonitor) as T
                }
                61 -> {
                    val dao = component.symptomDao()
                    val transactionRunner = component.transactionRunnerProvider.get()
                    val dateProvider = component.dateProviderProvider.get()
                    val syncTrigger = component.syncTriggerProvider.get()
                    return SymptomsRepositoryImpl(dao, transactionRunner, dateProvider, syncTrigger) as T
                }
                // Unlike the other repositories, this one also takes a network API, HistoryApi
                // from arm 63, next to its DAO.
                62 -> {
                    val api = component.historyApiProvider.get()
                    val dao = component.databaseProvider.get().historyDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    val syncTrigger = component.syncTriggerProvider.get()
                    return HistoryRepositoryImpl(api, dao, syncTrigger) as T
                }
                63 -> {
                    val retrofit = component.authRetrofitProvider.get()
                    val api = retrofit.create(HistoryApi::class.java)
                    Preconditions.checkNotNullFromProvides(api)
                    return api as T
                }
                // Memoized in init, so one SyncRequesterImpl forwards to the shared trigger.
                64 -> {
                    val syncTrigger = component.syncTriggerProvider.get()
                    return SyncRequesterImpl(syncTrigger) as T
                }
                // Memoized in init. It uses the food DAO that FillInfoWorker also receives.
                65 -> {
                    val dao = component.databaseProvider.get().foodDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    return FoodRepositoryImpl(dao) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}

/** The name the Kotlin side of the graph uses for the singleton component. */
typealias AppComponent = SingletonCImpl

/** The one-argument log call deviceInfo makes, on the app logger. */
private fun Logger.log(message: String) = info(message)
