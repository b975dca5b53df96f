/*
 * Activity-level component. Its inject methods fill each supported activity's pushNotifier from
 * the singleton component. getFactoryHolder lists 50 view model class names and pairs them with a
 * ViewModelCBuilder, and fragmentComponentBuilder starts fragment components bound to this object.
 * ComponentPair.build creates it from a singleton component and a retained component, which it
 * keeps in final fields. FragmentCImpl forwards both view model factory calls here, so fragments
 * and their activity draw names and builders from one place. No inject method depends on another,
 * so they may run in any order.
 */
package app.base;

import dagger.internal.SetBuilder;
import app.viewmodel.ViewModelFactories;
import com.valvaro.inrange.presentation.features.authorization.auth.AuthActivity;
import com.valvaro.inrange.presentation.features.authorization.registration.RegistrationActivity;
import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactActivity;
import com.valvaro.inrange.presentation.features.guide.article.ArticleActivity;
import com.valvaro.inrange.presentation.features.inr.InrAddActivity;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateActivity;
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateActivity;
import com.valvaro.inrange.presentation.features.main.MainActivity;
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoActivity;
import com.valvaro.inrange.presentation.features.symptoms.SymptomsActivity;

import inrange.feature.about.AboutActivity;
import inrange.feature.report.ReportActivity;
import inrange.feature.update.UpdateActivity;
import inrange.features.device.DeviceActivity;
import inrange.features.deviceconnect.DeviceConnectActivity;
import inrange.features.evveria.EvveRiaActivity;
import inrange.features.uihistory.HistoryActivity;
import inrange.features.uinotificationsettings.NotificationSettingsActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ActivityCImpl extends ApplicationComponentBase {
    /**
     * Holds the app-wide providers. Every inject method here reads pushNotifier from it, and
     * getFactoryHolder passes it on to the view model builder.
     */
    public final SingletonCImpl singletonCImpl;
    /**
     * Never read in this class, only passed on to ViewModelCBuilder and FragmentFactoryHolder so
     * that objects they build reach the same retained scope.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Always refers to this same object. fragmentComponentBuilder passes it on, so each fragment
     * component it starts sends its view model factory calls back to this instance.
     */
    public final ActivityCImpl activityComponent;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        // Set before the other fields. It is simply the current object, so it cannot differ from
        // this.
        this.activityComponent = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void inject(ReportActivity reportActivity) {
        // Each inject method sets only pushNotifier, calling get on the singleton provider at the
        // moment of injection. The field is written directly from this package, so it must stay
        // visible here.
        reportActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(InrSelectDateActivity inrSelectDateActivity) {
        inrSelectDateActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(SymptomsActivity symptomsActivity) {
        symptomsActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectActivity(ScheduleInfoActivity scheduleInfoActivity) {
        scheduleInfoActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectActivity(NotificationSettingsActivity notificationSettingsActivity) {
        notificationSettingsActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(RegistrationActivity registrationActivity) {
        registrationActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectAuthActivity(AuthActivity authActivity) {
        authActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(AboutActivity aboutActivity) {
        aboutActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        mainActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(InrNextDateActivity inrNextDateActivity) {
        inrNextDateActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    /**
     * Method names differ (inject, injectActivity, injectHistory, injectEvveRia) because
     * each follows its declaring interface, and each must stay in step with it.
     */
    @Override
    public final void injectEvveRia(EvveRiaActivity evveRiaActivity) {
        evveRiaActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectActivity(UpdateActivity updateActivity) {
        updateActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectHistory(HistoryActivity historyActivity) {
        historyActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void injectActivity(InrAddActivity inrAddActivity) {
        inrAddActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(DeviceConnectActivity deviceConnectActivity) {
        deviceConnectActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(DeviceActivity deviceActivity) {
        deviceActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    /**
     * Each call creates a new SetBuilder, a new set and a new ViewModelCBuilder, so callers get
     * fresh objects rather than a shared cached instance.
     */
    @Override
    public final ViewModelFactories.FactoryDependencies getFactoryHolder() {
        // Class names of the view models the factory can create
        SetBuilder<String> keys = SetBuilder.newSetBuilder(50);
        // Fifty names are added, matching the capacity of 50 passed to newSetBuilder. Two entries
        // end in DeviceConnectViewModel but sit in different packages, so both stay distinct in
        // the set.
        keys.add("com.valvaro.inrange.presentation.features.guide.article.ArticleViewModel");
        keys.add("inrange.libraries.base_ui.BaseHostViewModel");
        keys.add("com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugViewModel");
        keys.add("com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel");
        keys.add("inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel");
        keys.add("inrange.features.deviceconnect.DeviceConnectViewModel");
        keys.add("inrange.features.deviceconnect.connect.DeviceConnectViewModel");
        keys.add("inrange.features.device.disconnect.DeviceDisconnectViewModel");
        keys.add("inrange.features.device.main.DeviceMainViewModel");
        keys.add("inrange.features.evveria.send.DorbeToViewModel");
        keys.add("inrange.features.evveria.settings.EvveRiaSettingsViewModel");
        keys.add("inrange.features.evveria.EvveRiaViewModel");
        keys.add("inrange.features.evveria.warning.EvveRiaWarningViewModel");
        keys.add("com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisViewModel");
        keys.add("com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactViewModel");
        keys.add("com.valvaro.inrange.presentation.features.main.handbook.HandbookTabViewModel");
        keys.add("inrange.features.uihistory.details.HistoryDetailsViewModel");
        keys.add("inrange.features.uihistory.list.HistoryListViewModel");
        keys.add("com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel");
        keys.add("com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel");
        keys.add("com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel");
        keys.add("com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateViewModel");
        keys.add("inrange.libraries.notifications.screen.LockViewModel");
        keys.add("com.valvaro.inrange.presentation.features.main.MainViewModel");
        keys.add("com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordViewModel");
        keys.add("com.valvaro.inrange.presentation.features.main.medications.MedicationsTabViewModel");
        keys.add("inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel");
        keys.add("inrange.features.uinotificationsettings.main.NotificationSettingsViewModel");
        keys.add("com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel");
        keys.add("com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel");
        keys.add("com.valvaro.inrange.presentation.features.profile.range.RangeViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.range.RalleMexViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel");
        keys.add("inrange.feature.report.create.ReportCreateViewModel");
        keys.add("inrange.feature.report.send.ReportSendViewModel");
        keys.add("com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel");
        keys.add("com.valvaro.inrange.presentation.features.splash.SplashViewModel");
        keys.add("com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel");
        keys.add("inrange.features.uihistory.symptoms.SymptomsListHistoryViewModel");
        keys.add("com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainViewModel");
        keys.add("inrange.feature.tabhome.TabHomeViewModel");
        keys.add("inrange.feature.tabprofile.TabProfileViewModel");
        keys.add("com.valvaro.inrange.presentation.features.profile.user.UserViewModel");
        keys.add("com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel");
        keys.add("com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel");
        keys.add("com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel");
        // The built set becomes part of the returned FactoryDependencies, which
        // getHiltInternalFactoryFactory later reads through viewModelNames.
        Set set = keys.build();
        // ViewModelCBuilder keeps only the singleton and retained components, never this activity
        // component, so view models built through it are wired from those two scopes.
        return new ViewModelFactories.FactoryDependencies(set,
                new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The same keys and builder for Hilt's own view model factory, keyed by class name.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Goes through getFactoryHolder so that both factory paths list exactly the same names and
        // use the builder made in that call.
        ViewModelFactories.FactoryDependencies dependencies = getFactoryHolder();
        // Every name is mapped to Boolean.TRUE. The 50 distinct names give a map of 50 entries; a
        // repeated name would overwrite its entry rather than add one.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : dependencies.viewModelNames) {
            keys.put(name, Boolean.TRUE);
        }
        // Hands the TRUE-valued name map and the ViewModelCBuilder from the same
        // FactoryDependencies to Hilt's factory constructor.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys),
                dependencies.component);
    }

    @Override
    public final void inject(ArticleActivity articleActivity) {
        articleActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    @Override
    public final void inject(DoctorContactActivity doctorContactActivity) {
        doctorContactActivity.pushNotifier = singletonCImpl.pushNotifier.get();
    }

    /**
     * This no-argument inject has no field to set, so the override body is empty.
     */
    @Override
    public final void inject() {

    }

    /**
     * Nothing is released here when the retained scope is cleared.
     */
    @Override
    public final void onRetainedCleared() {

    }

    @Override
    public final FragmentFactoryHolder fragmentComponentBuilder() {
        // Each call returns a new FragmentFactoryHolder that carries this activity component, so
        // every FragmentCImpl built from it delegates its view model factory calls to this
        // instance.
        return new FragmentFactoryHolder(singletonCImpl, activityRetainedCImpl, activityComponent);
    }

}
