/*
 * Coroutine body that opens an activity from the profile tab. It builds an intent from a fixed
 * package string with AppUiUtils.createPackageIntent and starts that intent with a fade through
 * the fragment's ActivityResultLauncher. It has no suspension points, so one invokeSuspend call
 * does all the work.
 */
package tabprofile;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.AppUiUtils;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "inrange.feature.tabprofile.TabProfileFragment$deviceConnectResult$1$1", f = "TabProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class DeviceConnectResultAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TabProfileFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceConnectResultAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before doing anything else.
        ResultKt.throwOnFailure(obj);
        TabProfileFragment tabProfileFragment = this.fragment;
        // requireActivity throws when the fragment is not attached, so this body must run while
        // the fragment is attached.
        FragmentActivity requireActivity = tabProfileFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ActivityResultLauncher<Intent> launcher = tabProfileFragment.launcher;
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        AppUiUtils.launchActivityWithFade(requireActivity, AppUiUtils.createPackageIntent(requireActivity, "com.valvaro.inrange.presentation.features.device"), launcher);
        return Unit.INSTANCE;
    }

    public DeviceConnectResultAction(TabProfileFragment tabProfileFragment, Continuation<? super DeviceConnectResultAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = tabProfileFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeviceConnectResultAction(this.fragment, (Continuation) continuation);
    }
}
