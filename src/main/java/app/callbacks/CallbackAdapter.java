/*
 * Routes many unrelated framework callbacks through one class, where the constructor's kind picks
 * which owner object a callback acts on. Its method a receives activity results and permission
 * answers and updates the owning fragment or helper. Its method b takes a completer, stores it on
 * the owner or schedules it, and returns a label naming the operation. The methods c, d and
 * onFailure ignore kind, and each casts owner to the one type it expects, so an adapter built with
 * the wrong owner fails with a ClassCastException when called.
 */
package app.callbacks;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment;

import app.bluetooth.gatt.BluetoothGattManager;
import app.auth2.AuthExceptionHandler;
import app.auth2.HandleResultCoroutine;
import app.dialogs.AppUtils;
import app.inrange.addresult.DateChangedResultSuspendLambda;
import camerascan.CameraAnalysisHandler;
import tabprofile.TabProfileFragment;
import tabprofile.DisconnectResultLambda;
import kh.Intrinsics;
import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;
import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;
import inrange.features.evveria.settings.EvveRiaSettingsFragment;
import inrange.libraries.auth.AuthorizationHelper;

import java.util.Iterator;
import java.util.Map;

public final class CallbackAdapter implements g0.c_2.c_3, androidx.activity.result.b_2, BottomNavigationView.b_2,
        bi.i_2, OnFailureListener, bi.a_2 {
    /**
     * Chooses the branch in a and b; c, d and onFailure never read it. The same value means
     * different owners in a and b: kind 3 in a expects an InrAddResultFragment, while any kind
     * other than 0 or 1 in b expects a v.c_2.
     */
    public final int kind;
    /**
     * The object the callback acts on; its required type depends on which method is called and on
     * kind, and it is cast without a check.
     */
    public final Object owner;
    public CallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object o) {
        int kind = this.kind;
        boolean z = false;
        Object owner = this.owner;
        // Kinds 3, 5 and 7 and the default branch expect an activity result, while kind 6 expects
        // a map from permission to granted flag. Any unlisted kind, such as 0, falls through to
        // the AuthorizationHelper branch.
        switch (kind) {
            case 3: {
                InrAddResultFragment fragment = (InrAddResultFragment) owner;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                int defaultValue = InrAddResultFragment.DEFAULT_VALUE;
                Intrinsics.f(fragment, "this$0");
                // The intent may be null, in which case extras stay null and the flag reads as
                // false, so nothing is launched.
                Intent intent = result.i;
                Bundle extras;
                if (intent != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                if (extras != null ? extras.getBoolean("SUCCESS_KEY") : z) {
                    // Only a true SUCCESS_KEY extra starts DateChangedResultSuspendLambda through
                    // the scope obtained from the fragment; a missing key also reads as false.
                    androidx.activity.n_2.i(fragment).c(new DateChangedResultSuspendLambda(fragment, null));
                    return;
                }
                return;
            }
            case 5: {
                TabProfileFragment fragment = (TabProfileFragment) owner;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                int requestCode = TabProfileFragment.REQUEST_CODE;
                Intrinsics.f(fragment, "this$0");
                Intent intent = result.i;
                Bundle extras;
                if (intent != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                if (extras != null ? extras.getBoolean("DEVICE_DISCONNECT_KEY") : z) {
                    // Follows the same pattern as kind 3, but keyed on DEVICE_DISCONNECT_KEY and
                    // launching DisconnectResultLambda.
                    androidx.activity.n_2.i(fragment).c(new DisconnectResultLambda(fragment, null));
                    return;
                }
                return;
            }
            case 6: {
                DeviceConnectListFragment fragment = (DeviceConnectListFragment) owner;
                Map map = (Map) o;
                int requestCode = DeviceConnectListFragment.REQUEST_CODE;
                Intrinsics.f(fragment, "this$0");
                Intrinsics.e(map, "it");
                // z ends up true when no permission in the answer was denied.
                l1: {
                    l2: {
                        if (!map.isEmpty()) {
                            Iterator iterator = map.entrySet().iterator();
                            // Worked example: for {BLUETOOTH_SCAN=true, BLUETOOTH_CONNECT=false}
                            // the loop passes the first entry, stops on the false value and breaks
                            // l1, leaving z false. An empty map, or one with only true values,
                            // reaches z = true.
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                            break l1;
                        }
                    }
                    z = true;
                }
                if (z) {
                    DeviceConnectListViewModel model = fragment.getViewModel();
                    model.log("Locations/bluetooth permissions answer after request");
                    // When every permission is granted, the view model logs the answer and
                    // re-evaluates the sensor state.
                    model.handleSensorsState();
                    return;
                }
                // After a denial, the toast shows when either permission reports that no rationale
                // should be shown; when both would show a rationale, nothing happens.
                if (!fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN")
                        || !fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
                    AppUtils.showToast(fragment, R.string.the_app_needs_access_to_the_bt);
                    return;
                }
                return;
            }
            case 7: {
                EvveRiaSettingsFragment fragment = (EvveRiaSettingsFragment) owner;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                int defaultStep = EvveRiaSettingsFragment.DEFAULT_STEP;
                Intrinsics.f(fragment, "this$0");
                // Any result clears bluetoothShowed; the result's code and intent are not read.
                fragment.bluetoothShowed = false;
                return;
            }
            default: {
                AuthorizationHelper helper = (AuthorizationHelper) owner;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                Intrinsics.f(helper, "this$0");
                Intent intent = result.i;
                // The handler is combined with helper.dispatcher for the launched coroutine, and
                // the returned job is stored in helper.authJob. The intent is passed to
                // HandleResultCoroutine even when it is null.
                AuthExceptionHandler handler = new AuthExceptionHandler(helper);
                helper.authJob = ii.l_2.n(
                        ii.l_2.b(helper.dispatcher.plus(handler)),
                        null, 0,
                        new HandleResultCoroutine(intent, helper, null), 3);
                return;
            }
        }
    }

    @Override
    public final String b(g0.c_2.a_2 n) {
        // Each branch stores or forwards the completer n and returns a label describing the
        // operation.
        switch (this.kind) {
            case 0: {
                m0_2 binding = (m0_2) this.owner;
                // The completer is written while holding binding.a's lock, and the check just
                // before it expects no earlier completer in binding.n.
                synchronized (binding.a) {
                    o4.e1_2.l(binding.n == null, "Release completer expected to be null");
                    binding.n = n;
                    return "Release[session=" + binding + "]";
                }
            }
            case 1: {
                k1 closing = (k1) this.owner;
                // Unlike kind 0, kind 1 sets closing.r without a lock or a check, so a later call
                // overwrites an earlier completer.
                closing.r = n;
                return "ClosingDeferrableSurfaceFuture[session=" + closing + "]";
            }
            default: {
                v.c_2 session = (v.c_2) this.owner;
                session.getClass();
                // The default kind hands n to a TaskRunner with opCode 3, which calls session.c(n)
                // when the executor session.d runs it.
                TaskRunner taskRunner = new TaskRunner(3, session, n);
                session.d.execute(taskRunner);
                return "addCaptureRequestOptions";
            }
        }
    }

    @Override
    public final void c(BluetoothDevice device) {
        // The device argument is unused. The first call creates the ai.h0_2 callback with an
        // ai.k_2 handler and stores it in manager.y; later calls leave it as is.
        ie.m_2 manager = ((ai.b_2) this.owner).i;
        if (manager.y == null) {
            ai.h0_2 callback = new ai.h0_2(manager);
            callback.a = new ai.k_2(manager, 1);
            manager.y = callback;
        }
    }

    @Override
    public final void d(BluetoothDevice device) {
        BluetoothGattManager manager = (BluetoothGattManager) this.owner;
        int initialState = BluetoothGattManager.INITIAL_STATE;
        Intrinsics.f(manager, "this$0");
        Intrinsics.f(device, "it");
        manager.log("On done disconnect");
        // Clearing isDisconnecting marks the disconnect as finished. TaskRunner's default branch
        // delivers devices to a bi.i_2 sink through d, and this class implements bi.i_2.
        manager.isDisconnecting = false;
    }

    @Override
    public final void onFailure(Exception e) {
        CameraAnalysisHandler handler = (CameraAnalysisHandler) this.owner;
        Intrinsics.f(handler, "this$0");
        Intrinsics.f(e, "it");
        // Failures are only logged under the CAMERA_ANALYZER tag with the exception attached;
        // nothing is rethrown or retried.
        handler.logger.c("CAMERA_ANALYZER").d(e, "Analyzer failed");
    }
}
