/*
 * Abstract base that brings together the App injector, Hilt's fragment context and retained
 * component builder entry points, and the reboot, alarm and receiver component interfaces. It
 * declares no members, so every method comes from those interfaces.
 */
package app.base;

import app.alarm.AlarmComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.receivers.ReceiverComponentG;
import app.receivers.ReceiverComponentH;
import app.receivers.ReceiverComponentI;
import app.receivers.ReceiverComponentJ;
import base.provider.BaseProvider;
import reboot.RebootReceiverComponent;

public abstract class ViewModelComponentBase implements AppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, BaseProvider,
        RebootReceiverComponent, AlarmComponent, ReceiverComponentG, ReceiverComponentH, ReceiverComponentI, ReceiverComponentJ {

}
