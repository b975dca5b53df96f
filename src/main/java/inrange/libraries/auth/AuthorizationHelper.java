/*
 * Drives an OAuth authorization-code sign-in with AppAuth for a fragment and follows that
 * fragment's lifecycle. The constructor builds the service configuration from the authorize and
 * token URLs and registers the helper as a lifecycle observer. onCreate then creates the
 * AuthorizationService and registers an activity-result callback, and onDestroy disposes the
 * service. createAuthRequest builds the request to send, each activity result is handled in a new
 * coroutine on the given dispatcher, and mapAuthError turns AppAuth's cancel and network errors
 * into the app's own exceptions.
 */
package inrange.libraries.auth;


import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import auth.config.AuthEndpoints;
import auth.config.AuthSettings;

import autherrors.AuthFailedException;
import autherrors.UserCancelledException;

import app.auth2.AuthStateStorage;

import app.auth2.AuthExceptionHandler;
import app.auth2.HandleResultCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import app.settings.AppStorage;

import app.result.InvokeState;

import app.result.AppLogger;

public final class AuthorizationHelper implements DefaultLifecycleObserver {

    public final Fragment fragment;
    public final AuthStateStorage storage;
    public final AuthorizationServiceConfiguration serviceConfiguration;
    public final AppStorage tracker;
    public final AppLogger logger;
    public final CoroutineDispatcher dispatcher;
    /**
     * Set in onCreate and null until onCreate has run.
     */
    public ActivityResultLauncher<Intent> getAuth;
    public MutableStateFlow<InvokeState> statusFlow;
    /**
     * Holds the job started for the latest activity result; each new result overwrites this
     * reference.
     */
    public Job authJob;
    /**
     * Created in onCreate and disposed in onDestroy; onDestroy throws if onCreate never ran.
     */
    public AuthorizationService authService;

    public AuthorizationHelper(Fragment fragment, AuthEndpoints constants, AuthStateStorage storage, AppStorage tracker, AppLogger logger, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(constants, "constants");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.fragment = fragment;
        this.storage = storage;
        this.tracker = tracker;
        this.logger = logger;
        this.dispatcher = dispatcher;
        Uri uri = Uri.parse(constants.authorizeUrl);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        Uri tokenUri = Uri.parse(constants.tokenUrl);
        Intrinsics.checkExpressionValueIsNotNull(tokenUri, "Uri.parse(this)");
        // The last two optional endpoints are left null, so the configuration carries only the
        // authorize and token URIs.
        serviceConfiguration = new AuthorizationServiceConfiguration(uri, tokenUri, null, null);
        // Adding the observer last means the lifecycle callbacks see every field set; if the
        // fragment is already created, onCreate runs right away.
        fragment.getLifecycle().addObserver(this);
    }

    // Maps known AppAuth errors to the app's own exceptions.
    public final Throwable mapAuthError(Throwable error) {
        // Compares by equality against AppAuth's GeneralErrors constants; any other error,
        // including other AppAuth errors, is returned unchanged.
        return Intrinsics.areEqual(error, AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW) ? new UserCancelledException() : Intrinsics.areEqual(error, AuthorizationException.GeneralErrors.NETWORK_ERROR) ? new AuthFailedException() : error;
    }

    /**
     * The request of the code flow with PKCE for the client id of the auth_client_id setting.
     */
    public final AuthorizationRequest createAuthRequest() {
        Uri callbackUri = Uri.parse("anV5aDd5aDc://oauth2/callback");
        Intrinsics.checkExpressionValueIsNotNull(callbackUri, "Uri.parse(this)");
        AuthorizationServiceConfiguration serviceConfiguration = this.serviceConfiguration;
        // clientId needs the fragment's context, so this throws IllegalStateException if the
        // fragment is not attached.
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(serviceConfiguration, AuthSettings.clientId(this.fragment.requireContext()), ResponseTypeValues.CODE, callbackUri);
        if (TextUtils.isEmpty("openid profile inr_scope offline_access mis")) {
            builder.setScope(null);
        } else {
            // The scope list is split on runs of spaces and joined back with single spaces, so
            // repeated spaces in the literal collapse.
            String[] scopes = "openid profile inr_scope offline_access mis".split(" +");
            builder.setScope(TextUtils.join(" ", Arrays.asList(scopes == null ? new String[0] : scopes)));
        }
        return builder.build();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.authService = new AuthorizationService(this.fragment.requireContext());
        // Registered on the activity's registry under a fixed key but tied to owner, so the
        // callback is removed when owner is destroyed; registration must happen before owner
        // reaches STARTED, which onCreate satisfies. Each result runs handleResult with the
        // returned intent, which may be null, in a new scope built from dispatcher plus
        // AuthExceptionHandler.
        this.getAuth = this.fragment.requireActivity().getActivityResultRegistry().register("AUTH_REGISTRY_KEY", owner, new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> this.authJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.dispatcher.plus(new AuthExceptionHandler(this))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleResultCoroutineKt.handleResult(this, result.getData(), continuation)));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AuthorizationService authorizationService = this.authService;
        if (authorizationService != null) {
            authorizationService.dispose();
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("authService");
            throw null;
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
