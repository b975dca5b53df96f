/*
 * Handles a tap on a device row. The argument is the tapped NamedOption. It first blocks further
 * touches on the list. It then logs the choice, sets the no-devices state, records the device as
 * connected and cancels the model's current job. Last, it starts the connect flow for that device
 * in the view model's scope.
 */
package inrange.features.deviceconnect.connectlist;

import app.deviceconnect.binding.DeviceConnectListBinding;

import app.notifications.symptom.NamedOption;

import device.SessionStore;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.JobKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;


public final class DeviceClickHandler extends Lambda implements Function1 {

    public final DeviceConnectListBinding binding;
    public final DeviceConnectListFragment fragment;

    public DeviceClickHandler(DeviceConnectListBinding binding, DeviceConnectListFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        NamedOption deviceName = (NamedOption) o;
        // The interceptor swallows every later touch, so only the first tapped device gets
        // through. Nothing here removes it again.
        binding.devicesList.addOnItemTouchListener(fragment.touchInterceptor);
        DeviceConnectListViewModel model = fragment.getViewModel();
        model.log("On device click = " + deviceName);
        model.getNoDevicesState().setValue(Boolean.TRUE);
        model.setConnectedDevice(deviceName);
        // A null cause cancels the job with a default CancellationException. This happens before
        // the new flow is launched, so the old job and the connection flow don't run side by side.
        model.getJob().cancel((java.util.concurrent.CancellationException) null);
        SessionStore.Request params = new SessionStore.Request(deviceName);
        // launchIn collects the flow in viewModelScope, and the returned Job is not kept. The flow
        // stops only when that scope is cancelled.
        FlowKt.launchIn(model.getDeviceConnectSource().invoke(params), ViewModelKt.getViewModelScope(model));
        return Unit.INSTANCE;
    }
}
