/*
 * Collects the activity-level injector and entry-point interfaces, plus the view model factory and
 * fragment builder entry points, into one abstract base that ActivityCImpl extends. It adds no
 * members. ActivityCImpl must override each method the listed interfaces leave abstract, which is
 * why its inject methods carry several different names.
 */
package app.base;

import app.auth.AuthInjector;
import registration.RegistrationInjector;
import app.doctorcontact.DoctorContactActivityInjector;
import app.ui.hilt2.ArticleActivityInjector;
import app.inr.add.InrAddInjector;
import lantedex.inrnextdate.jobs.ActivityInjector;
import app.selectdate.InrSelectDateActivityComponent;
import app.ui.main.MainActivityInjector;
import app.schedule.info.ScheduleInfoActivityEntryPoint;
import app.splash.base.SplashInjector;
import app.symptoms3.SymptomsActivityComponent;
import app.viewmodel.ViewModelFactories;
import app.about.AboutActivityInjector;
import app.inrange.report.ReportActivityInjector;
import app.update2.UpdateActivityInjectorEntryPoint;
import app.device.DeviceActivityComponent;
import app.deviceconnect.DeviceConnectActivityInjector;
import evveria.inject.EvveRiaInjector;
import app.injection.HistoryInjectable;
import app.ui.notifications.NotificationSettingsInjection;
import app.component.ComponentHandle;
import base.provider.BaseProvider;

/**
 * ActivityCImpl is final, so adding an interface here without matching overrides there stops it
 * from compiling.
 */
public abstract class ApplicationComponentBase implements
        AuthInjector,
        RegistrationInjector,
        DoctorContactActivityInjector,
        ArticleActivityInjector,
        InrAddInjector,
        ActivityInjector,
        InrSelectDateActivityComponent,
        MainActivityInjector,
        ScheduleInfoActivityEntryPoint,
        SplashInjector,
        SymptomsActivityComponent,
        ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        BaseProvider,
        AboutActivityInjector,
        ReportActivityInjector,
        UpdateActivityInjectorEntryPoint,
        DeviceActivityComponent,
        DeviceConnectActivityInjector,
        EvveRiaInjector,
        HistoryInjectable,
        NotificationSettingsInjection,
        ComponentHandle {

}
