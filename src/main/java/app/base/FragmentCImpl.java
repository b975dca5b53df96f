/*
 * Per-fragment component that fills the dependencies of each supported fragment or dialog. Most
 * receive clockProvider from the singleton component. A few also get a fixed text, a helper built
 * around the component's fragment, or a camera analyzer. FragmentFactoryHolder.build creates it
 * with the fragment it serves. It sends both view model factory requests back to the owning
 * ActivityCImpl, so fragments and their activity see the same view model names. Helpers that take
 * the fragment are built fresh on every injection.
 */
package app.base;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import camerascan.CameraAnalysisHandler;
import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisFragment;
import com.valvaro.inrange.presentation.features.authorization.diagnosis.success.RegDiagnosisSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.greeting.RegGreetingFragment;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment;
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonFragment;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.success.RegScheduleSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;
import com.valvaro.inrange.presentation.features.authorization.user.success.RegUserSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment;
import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugFragment;
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment;
import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactFragment;
import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment;
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment;
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateFragment;
import com.valvaro.inrange.presentation.features.main.MainFragment;
import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisFragment;
import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordFragment;
import com.valvaro.inrange.presentation.features.profile.range.RangeFragment;
import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserFragment;
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment;
import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsFragment;
import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainFragment;
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountFragment;

import inrange.feature.about.AboutFragment;
import inrange.feature.report.create.ReportCreateFragment;
import inrange.feature.report.send.ReportSendFragment;
import inrange.feature.update.critical.CriticalUpdateFragment;
import inrange.features.device.disconnect.DeviceDisconnectFragment;
import inrange.features.device.main.DeviceMainFragment;
import inrange.features.deviceconnect.connect.DeviceConnectFragment;
import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;
import inrange.features.evveria.send.DorbeToFragment;
import inrange.features.evveria.settings.EvveRiaSettingsFragment;
import inrange.features.evveria.warning.EvveRiaWarningFragment;
import inrange.features.uihistory.details.HistoryDetailsFragment;
import inrange.features.uihistory.list.HistoryListFragment;
import inrange.features.uihistory.symptoms.SymptomsListHistoryFragment;
import inrange.features.uinotificationsettings.instructions.InstructionHuaweiFragment;
import inrange.features.uinotificationsettings.instructions.InstructionMeizuFragment;
import inrange.features.uinotificationsettings.instructions.InstructionXiaomiFragment;
import inrange.features.uinotificationsettings.main.NotificationSettingsFragment;
import inrange.libraries.auth.AuthorizationHelper;
import inrange.libraries.auth.LogoutHelper;
import inrange.libraries.camera.CodeScannerFragment;
import inrange.libraries.commonui.pickers.BottomDatePickerDialog;
import tabprofile.TabProfileFragment;
import app.ui.medications.MedicationsTabFragment;
import app.notifications.NotificationsTabFragment;
import app.handbook.HandbookTabFragment;
import app.dates.TabHomeFragment;

public final class FragmentCImpl extends ActivityComponentBase {
    /**
     * Source of every value set here: clockProvider, timeProvider, logger, endpoints, stateStorage
     * and applicationScope through provider get, and createRequestFactory through a direct call.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The owning activity component. Only the two factory methods use it, and they simply delegate
     * to it.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * The fragment this component was built for. It goes into AuthorizationHelper, LogoutHelper
     * and CameraAnalysisHandler, tying those helpers to this one fragment. It holds whatever
     * FragmentFactoryHolder had at build time.
     */
    public final Fragment fragment;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.fragment = fragment;
    }

    @Override
    public final void injectHandbookTab(HandbookTabFragment handbookTabFragment) {
        // Most inject methods set only clockProvider, calling get on the singleton provider at
        // injection time. The field is written directly, so it must stay visible to this package.
        handbookTabFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectSymptomsListMainFragment(SymptomsListMainFragment symptomsListMainFragment) {
        symptomsListMainFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(DoctorContactFragment doctorContactFragment) {
        doctorContactFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    /**
     * This no-argument inject has nothing to set.
     */
    @Override
    public final void inject() {

    }

    /**
     * Nothing is injected for this dialog, so the body is empty.
     */
    @Override
    public final void injectBottomLanleRexDialog() {

    }

    @Override
    public final void inject(InstructionXiaomiFragment instructionXiaomiFragment) {
        instructionXiaomiFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(RalleMexFragment ralleMexFragment) {
        ralleMexFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(SymptomsListHistoryFragment symptomsListHistoryFragment) {
        symptomsListHistoryFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(WarfarinCountFragment warfarinCountFragment) {
        warfarinCountFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectRegScheduleDetailsFragment(RegScheduleDetailsFragment regScheduleDetailsFragment) {
        regScheduleDetailsFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(DeviceMainFragment deviceMainFragment) {
        deviceMainFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(InstructionHuaweiFragment instructionHuaweiFragment) {
        instructionHuaweiFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(RegDiagnosisSuccessFragment regDiagnosisSuccessFragment) {
        regDiagnosisSuccessFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectWebAuthFragment(WebAuthFragment webAuthFragment) {
        webAuthFragment.clockProvider = singletonCImpl.clockProvider.get();
        // authHelper builds a new AuthorizationHelper on each call, so two injections of
        // WebAuthFragment get two separate helpers.
        webAuthFragment.authorizationHelper = authHelper();
    }

    @Override
    public final void inject(RegScheduleSuccessFragment regScheduleSuccessFragment) {
        regScheduleSuccessFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(EvveRiaSettingsFragment evveRiaSettingsFragment) {
        evveRiaSettingsFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    /**
     * Method names such as injectFragment, bind and onRegUserFragmentReady follow their
     * declaring interfaces. Renaming one breaks the override.
     */
    @Override
    public final void inject(TabProfileFragment tabProfileFragment) {
        tabProfileFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(RangeInrChangeFragment rangeInrChangeFragment) {
        rangeInrChangeFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(DiagnosisFragment diagnosisFragment) {
        diagnosisFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(NotificationsTabFragment notificationsFragment) {
        notificationsFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(InrSelectDateFragment inrSelectDateFragment) {
        inrSelectDateFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(InrNextDateFragment inrNextDateFragment) {
        inrNextDateFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(SymptomsDetailsFragment symptomsDetailsFragment) {
        symptomsDetailsFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(RegDiagnosisFragment regDiagnosisFragment) {
        regDiagnosisFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(HistoryListFragment historyListFragment) {
        historyListFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(NotificationSettingsFragment notificationSettingsFragment) {
        notificationSettingsFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(MedicalRecordFragment medicalRecordFragment) {
        medicalRecordFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(RangeFragment rangeFragment) {
        rangeFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(CompatibilityDrugFragment compatibilityDrugFragment) {
        compatibilityDrugFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment) {
        historyDetailsFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectMainFragment(MainFragment mainFragment) {
        mainFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectReportSendFragment(ReportSendFragment reportSendFragment) {
        reportSendFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(DorbeToFragment dorbeToFragment) {
        dorbeToFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(RegScheduleCommonFragment regScheduleCommonFragment) {
        regScheduleCommonFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(CriticalUpdateFragment criticalUpdateFragment) {
        criticalUpdateFragment.clockProvider = singletonCImpl.clockProvider.get();
        // A fixed string constant rather than a provider value. Changing it here changes what
        // every CriticalUpdateFragment injected by this class receives.
        criticalUpdateFragment.text = "https://play.google.com/store/apps/details?id=com.example.app";
    }

    @Override
    public final void inject(CompatibilitySearchFragment compatibilitySearchFragment) {
        compatibilitySearchFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectReportCreate(ReportCreateFragment reportCreateFragment) {
        reportCreateFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(InstructionMeizuFragment instructionMeizuFragment) {
        instructionMeizuFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(CyraRelFragment cyraRelFragment) {
        cyraRelFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(BottomDatePickerDialog bottomDatePickerDialog) {
        // This dialog alone gets its value from timeProvider, stored in dtUtils, rather than from
        // clockProvider.
        bottomDatePickerDialog.dtUtils = singletonCImpl.timeProvider.get();
    }

    @Override
    public final void inject(EvveRiaWarningFragment evveRiaWarningFragment) {
        evveRiaWarningFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(AboutFragment aboutFragment) {
        aboutFragment.clockProvider = singletonCImpl.clockProvider.get();
        // A fixed string constant for AboutFragment, set after the clock and independent of it.
        aboutFragment.text = "https://app.example/";
    }

    @Override
    public final void inject(CodeScannerFragment codeScannerFragment) {
        codeScannerFragment.clockProvider = singletonCImpl.clockProvider.get();
        // A new CameraAnalysisHandler is made per injection. It is built from the singleton logger
        // and this component's fragment field, not from the codeScannerFragment argument.
        codeScannerFragment.analyzer = new CameraAnalysisHandler(singletonCImpl.logger.get(), fragment);
    }

    @Override
    public final void injectRegInrFragment(RegInrFragment regInrFragment) {
        regInrFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(UserFragment userFragment) {
        userFragment.clockProvider = singletonCImpl.clockProvider.get();
        // logoutHelper likewise builds a new LogoutHelper on every call.
        userFragment.logoutHelper = logoutHelper();
    }

    @Override
    public final void injectRegUserSuccessFragment(RegUserSuccessFragment regUserSuccessFragment) {
        regUserSuccessFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(ArticleFragment articleFragment) {
        articleFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(DeviceConnectFragment deviceConnectFragment) {
        deviceConnectFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(DeviceDisconnectFragment deviceDisconnectFragment) {
        deviceDisconnectFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(InrAddResultFragment inrAddResultFragment) {
        inrAddResultFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectRegGreetingFragment(RegGreetingFragment regGreetingFragment) {
        regGreetingFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void onRegUserFragmentReady(RegUserFragment regUserFragment) {
        regUserFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(InrAddFragment inrAddFragment) {
        inrAddFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void bind(TabHomeFragment tabHomeFragment) {
        tabHomeFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void injectFragment(ScheduleInfoFragment scheduleInfoFragment) {
        scheduleInfoFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(MedicationsTabFragment medicationsTabFragment) {
        medicationsTabFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    @Override
    public final void inject(DeviceConnectListFragment deviceConnectListFragment) {
        deviceConnectListFragment.clockProvider = singletonCImpl.clockProvider.get();
    }

    /**
     * Combines this component's fragment with five singleton values. createRequestFactory is
     * called directly rather than through a provider, and the other four come from provider get.
     */
    private AuthorizationHelper authHelper() {
        return new AuthorizationHelper(fragment, singletonCImpl.endpoints.get(),
                singletonCImpl.stateStorage.get(), singletonCImpl.createRequestFactory(), singletonCImpl.logger.get(), singletonCImpl.applicationScope.get());
    }

    /**
     * Needs only the fragment, endpoints and stateStorage, and returns a new instance per call.
     */
    private LogoutHelper logoutHelper() {
        return new LogoutHelper(fragment, singletonCImpl.endpoints.get(),
                singletonCImpl.stateStorage.get());
    }

    @Override
    public final ViewModelFactories.FactoryDependencies getFactoryHolder() {
        // Delegates to the activity component, which builds a new FactoryDependencies holding the
        // same 50 names on each call.
        return activityCImpl.getFactoryHolder();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Also delegated, so this map holds the same names as the activity's getFactoryHolder.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Lifecycle callbacks from an implemented interface. This component does nothing on resume,
     * start, stop or view destruction.
     */
    @Override
    public final void onResume() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroyView() {

    }

}
