/*
 * Gathers every fragment-level injector and entry-point interface into one abstract base that
 * FragmentCImpl extends. A single fragment component object can then answer any supported
 * fragment's inject call, the view model factory requests and the fragment lifecycle callbacks. It
 * declares no members of its own. Each abstract method comes from the interfaces listed below and
 * has to be overridden in the concrete subclass.
 */
package app.base;

import presentation.observer.FragmentInjector;
import app.observer.ObserverInjector;
import app.range.ui.RangeFragmentInjector;
import app.ui.schedule.ScheduleFragmentInjector;
import app.fragmentbase.BaseFragmentInjector;
import schedulesuccess.ScheduleSuccessFragmentInjector;
import app.reguser.RegUserFragmentInjector;
import app.ui.base.RegUserSuccessFragmentInjector;
import app.webauth.WebAuthFragmentInjector;
import app.navigation.compatibility.CompatibilityDrugFragmentInjector;
import app.compat.ui.CompatibilitySearchFragmentInjector;
import app.doctorcontact.DoctorContactFragmentInjector;
import app.ui.hilt2.ArticleFragmentInjector;
import app.guide.cyrarel.CyraRelFragmentComponent;
import app.ui.addresult.InrAddFragmentInjector;
import app.inrange.addresult.InrAddResultFragmentInjector;
import lantedex.inrnextdate.jobs.InrNextDateFragmentInjector;
import app.selectdate.InrSelectDateFragmentComponent;
import app.ui.main.MainFragmentInjector;
import app.handbook.HandbookTabInjector;
import app.ui.medications.MedicationsTabFragmentInjector;
import app.notifications.NotificationsFragmentInjector;
import app.diagnosis.DiagnosisFragmentInjector;
import medicalrecord2.MedicalRecordFragmentInjector;
import app.profile.range.RangeFragmentComponent;
import app.profile.rangeinr.RangeInrChangeFragmentInjector;
import app.ui.profile.UserFragmentInjector;
import app.schedule.info.ScheduleInfoFragmentEntryPoint;
import app.symptoms.SymptomsListInjector;
import app.viewmodel.ViewModelFactories;
import base.provider.BaseProvider;
import app.about.AboutFragmentInjector;
import app.report.create.ReportCreateFragmentEntryPoint;
import app.period.PeriodDialogComponent;
import feature.reportsend.ReportSendInjector;
import app.dates.TabHomeBinder;
import tabprofile.TabProfileInjector;
import app.update3.CriticalUpdateFragmentInjector;
import disconnect.ui.DeviceDisconnectFragmentInjector;
import app.ui.hilt.DeviceMainInjector;
import deviceconnect.DeviceConnectInjector;
import app.deviceconnect.DeviceConnectListFragmentInjector;
import dorbeto.SendFragmentInjector;
import garteria.EvveRiaWarningInjector;
import app.lanlerex.nav.LanleRexNavInjector;
import app.navigation.HistoryDetailsInjector;
import app.history.list.HistoryListFragmentInjector;
import app.notifications.instructions.HuaweiInstructionInjector;
import app.notifications.instructions.MeizuInstructionInjector;
import app.notifications.instructions.XiaomiInstructionInjector;
import notificationsettings.inject.NotificationSettingsInjector;
import app.notifications3.NotificationsInjector;
import app.scanner.ScannerFragmentInjector;
import app.viewer.ViewerInjector;
import ui.pickers.DatePickerDialogInjector;
import app.ui.pickers.DatePickerInjector;

/**
 * Several interfaces share the simple name FragmentInjector or SymptomsListInjector. Only one of
 * each is imported; the others are written with their package to keep them apart. FragmentCImpl is
 * final and concrete, so adding an interface here means adding an override there for each of its
 * abstract methods, or the code stops compiling. If two listed interfaces declare the same
 * signature, a single override in the subclass covers both. BaseProvider appears here as on the
 * other base types in this package.
 */
public abstract class ActivityComponentBase implements FragmentInjector, app.ui.FragmentInjector,
        ObserverInjector, presentation.observers.FragmentInjector,
        RangeFragmentInjector, ScheduleFragmentInjector, BaseFragmentInjector, ScheduleSuccessFragmentInjector,
        RegUserFragmentInjector, RegUserSuccessFragmentInjector, WebAuthFragmentInjector,
        CompatibilityDrugFragmentInjector, CompatibilitySearchFragmentInjector,
        DoctorContactFragmentInjector, ArticleFragmentInjector, CyraRelFragmentComponent,
        InrAddFragmentInjector, InrAddResultFragmentInjector, InrNextDateFragmentInjector,
        InrSelectDateFragmentComponent, MainFragmentInjector,
        HandbookTabInjector, MedicationsTabFragmentInjector,
        NotificationsFragmentInjector, DiagnosisFragmentInjector, MedicalRecordFragmentInjector,
        RangeFragmentComponent, RangeInrChangeFragmentInjector, UserFragmentInjector,
        ScheduleInfoFragmentEntryPoint,
        app.symptoms.details.FragmentInjector, SymptomsListInjector, app.fragment.FragmentInjector,
        ViewModelFactories.FragmentEntryPoint,
        BaseProvider,
        AboutFragmentInjector, ReportCreateFragmentEntryPoint, PeriodDialogComponent,
        ReportSendInjector, TabHomeBinder, TabProfileInjector, CriticalUpdateFragmentInjector,
        DeviceDisconnectFragmentInjector, DeviceMainInjector, DeviceConnectInjector,
        DeviceConnectListFragmentInjector, SendFragmentInjector, evveria.ui.FragmentInjector,
        EvveRiaWarningInjector,
        LanleRexNavInjector,
        HistoryDetailsInjector, HistoryListFragmentInjector, app.base.fragment.SymptomsListInjector,
        HuaweiInstructionInjector, MeizuInstructionInjector, XiaomiInstructionInjector,
        NotificationSettingsInjector, NotificationsInjector, ScannerFragmentInjector,
        ViewerInjector, DatePickerDialogInjector, DatePickerInjector {

}
