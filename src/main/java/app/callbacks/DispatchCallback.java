/*
 * A single callback object that, based on the integer kind chosen at construction, does one of
 * several unrelated jobs, and casts its target to the type that kind expects. Activity results
 * with kinds 7 and 8 copy a returned LocalDate into a fragment's view model. Kinds 9 and 10 start
 * a follow-up action when a returned flag is true, and kind 11 resets a fragment flag. Any other
 * kind reads an end-session result and publishes Success or Failure on a logout helper's status
 * flow. attachCompleter stores or passes on a completer according to kind and returns a label for
 * it, while onComplete closes an image proxy and onDeviceReady writes a log line.
 */
package app.callbacks;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import appauth.EndSessionRequest;
import appauth.EndSessionResponse;
import appauth.JsonUtil;

import app.dialogs.AppUiUtils;

import autherrors.ProgramCanceledException;
import autherrors.UserCanceledException;

import authstate.Failure;
import app.result.InvokeState;
import authstate.Success;

import ble.Request;

import blecallbacks.DeviceCallback;

import camerafutures.Futures;

import cameracore.ImageProxyWrapper;

import cameraimpl.CameraRepository;
import cameraimpl.DeferrableSurface;

import camerainterop.CaptureOptionsControl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import concurrent.Propagator;

import futures.Completer;

import home.HomeTab;
import home.ReloadAction;

import inrange.features.evveria.send.DorbeToFragment;
import inrange.libraries.auth.LogoutHelper;

import java.io.Serializable;
import java.util.UUID;

import kotlinsupport.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import profile.DeviceConnectedAction;
import profile.ProfileTab;

public final class DispatchCallback implements Database_Impl.ResultCallback, Completer.Resolver, ActivityResultCallback, OnCompleteListener, DeviceCallback {
   /**
    * Picks the branch in every callback method. onActivityResult handles 7 to 11 and
    * attachCompleter handles 1 to 5, and each method's default branch takes every other value, so
    * a kind meant for one method must not be sent through another.
    */
   public final int kind;
   /**
    * Cast to a different type in each branch, so target must match the type that kind expects, or
    * the cast throws ClassCastException.
    */
   public final Object target;

   public DispatchCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The completer is stored while holding the surface's lock, so other code that also takes that
    * lock sees a consistent value. The returned label names the surface.
    */
   private final String terminate(Completer.CompleterValue d) {
      DeferrableSurface surface = (DeferrableSurface)this.target;
      synchronized(surface.lock) {
         surface.terminationCompleter = d;
      }
      return "DeferrableSurface-termination(" + surface + ")";
   }

   @Override
   public void onActivityResult(Object value) {
      int kind = this.kind;
      boolean fallback = false;
      Object target = this.target;
      // date starts as null, so a missing value or a value of another type leaves it null and the
      // view model is left unchanged.
      LocalDate date = null;
      switch (kind) {
         case 7: {
            RegInrFragment inrFragment = (RegInrFragment)target;
            ActivityResult activityResult = (ActivityResult)value;
            int stable = RegInrFragment.$stable;
            Intrinsics.checkNotNullParameter(inrFragment, "this$0");
            // Each layer is checked for null. A missing result, intent or extras bundle ends the
            // branch with no change.
            if (activityResult != null) {
               Intent intent = activityResult.getData();
               if (intent != null) {
                  Bundle extras = intent.getExtras();
                  if (extras != null) {
                     Serializable obj = extras.getSerializable("DATE_KEY");
                     // getSerializable can return any Serializable, so only an actual LocalDate is
                     // accepted and anything else under DATE_KEY is ignored.
                     if (obj instanceof LocalDate) {
                        date = (LocalDate)obj;
                     }

                     if (date != null) {
                        inrFragment.getViewModel().setDate(date);
                     }
                  }
               }
            }
            break;
         }
         case 8: {
            InrAddFragment addFragment = (InrAddFragment)target;
            ActivityResult activityResult = (ActivityResult)value;
            int stable = InrAddFragment.$stable;
            Intrinsics.checkNotNullParameter(addFragment, "this$0");
            if (activityResult != null) {
               Intent intent = activityResult.getData();
               if (intent != null) {
                  Bundle extras = intent.getExtras();
                  if (extras != null) {
                     Serializable obj = extras.getSerializable("DATE_KEY");
                     if (obj instanceof LocalDate) {
                        date = (LocalDate)obj;
                     }

                     if (date != null) {
                        InrAddViewModel viewModel = addFragment.getViewModel();
                        // Dereferences the view model first, so a null view model fails here with
                        // NullPointerException before the saved-state write.
                        viewModel.getClass();
                        viewModel.savedState.set(date, "SELECTED_DATE");
                     }
                  }
               }
            }
            break;
         }
         case 9: {
            HomeTab tabHome = (HomeTab)target;
            ActivityResult activityResult = (ActivityResult)value;
            int stable = HomeTab.$stable;
            Intrinsics.checkNotNullParameter(tabHome, "this$0");
            // Unlike kinds 7 and 8, the result itself is not null-checked here, so a null result
            // throws.
            Intent intent = activityResult.getData();
            Bundle extras;
            if (intent != null) {
               extras = intent.getExtras();
            } else {
               extras = null;
            }

            // success starts as false. getBoolean also returns false when the key is absent, so a
            // missing intent, bundle or key means no reload.
            boolean success = fallback;
            if (extras != null) {
               success = extras.getBoolean("SUCCESS_KEY");
            }

            if (success) {
               androidx.activity.n_2.i(tabHome).c(new ReloadAction(tabHome, null));
            }
            break;
         }
         case 10: {
            ProfileTab tabProfile = (ProfileTab)target;
            ActivityResult activityResult = (ActivityResult)value;
            int stable = ProfileTab.$stable;
            Intrinsics.checkNotNullParameter(tabProfile, "this$0");
            Intent intent = activityResult.getData();
            Bundle extras;
            if (intent != null) {
               extras = intent.getExtras();
            } else {
               extras = null;
            }

            boolean connected = false;
            if (extras != null) {
               connected = extras.getBoolean("DEVICE_CONNECT_KEY");
            }

            if (connected) {
               // Runs only when DEVICE_CONNECT_KEY is true, and hands a DeviceConnectedAction for
               // this tab to the object obtained from the tab.
               androidx.activity.n_2.i(tabProfile).e(new DeviceConnectedAction(tabProfile, null));
            }
            break;
         }
         case 11: {
            DorbeToFragment sendFragment = (DorbeToFragment)target;
            ActivityResult activityResult = (ActivityResult)value;
            int stable = DorbeToFragment.$stable;
            Intrinsics.checkNotNullParameter(sendFragment, "this$0");
            // The result contents are never read: any result, cancelled or not, clears
            // alreadyShowed.
            sendFragment.alreadyShowed = false;
            break;
         }
         default: {
            LogoutHelper logoutHelper = (LogoutHelper)target;
            ActivityResult result = (ActivityResult)value;
            Intrinsics.checkNotNullParameter(logoutHelper, "this$0");
            Intent intent = result.getData();
            MutableStateFlow statusFlow;
            InvokeState state;
            // A result with no intent is published as a Failure that wraps an
            // IllegalArgumentException.
            if (intent == null) {
               statusFlow = logoutHelper.statusFlow;
               if (statusFlow == null) {
                  // throwUninitializedPropertyAccessException always throws, so the following
                  // throw null is never reached. statusFlow must be set before any result arrives.
                  Intrinsics.throwUninitializedPropertyAccessException("statusFlow");
                  throw null;
               }

               state = new Failure(new IllegalArgumentException("Result Intent is null"));
            } else {
               EndSessionResponse response;
               // A response is built only when the extra is present. Its JSON must hold a
               // "request" object, while "state" is optional.
               if (!intent.hasExtra("net.openid.appauth.EndSessionResponse")) {
                  response = null;
               } else {
                  try {
                     String json = intent.getStringExtra("net.openid.appauth.EndSessionResponse");
                     JSONObject object = new JSONObject(json);
                     if (!object.has("request")) {
                        throw new IllegalArgumentException("authorization request not provided and not found in JSON");
                     }

                     response = new EndSessionResponse(EndSessionRequest.fromJson(object.getJSONObject("request")), JsonUtil.optString(object, "state"));
                  } catch (JSONException e) {
                     // Malformed JSON is rethrown out of this callback instead of being published
                     // on the status flow.
                     throw new IllegalArgumentException("Intent contains malformed auth response", e);
                  }
               }

               // The error is read separately from the intent and is only looked at when no
               // response was built. If a response exists, Success is published even when an error
               // is also present.
               Exception error = net.openid.appauth.c_2.e(intent);
               if (response == null) {
                  if (error != null) {
                     // Two specific error values are mapped to the cancellation exceptions, and
                     // any other error is published as it is. When there is neither a response nor
                     // an error, an IllegalArgumentException is published instead.
                     if (Intrinsics.areEqual(error, net.openid.appauth.c_2.b_2.a)) {
                        error = new UserCanceledException();
                     } else if (Intrinsics.areEqual(error, net.openid.appauth.c_2.b_2.c)) {
                        error = new ProgramCanceledException();
                     }
                  } else {
                     error = new IllegalArgumentException("Auth response is null");
                  }

                  MutableStateFlow failedFlow = logoutHelper.statusFlow;
                  if (failedFlow == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("statusFlow");
                     throw null;
                  }

                  failedFlow.setValue(new Failure(error));
                  // Returns early because the Failure has already been published.
                  return;
               }

               statusFlow = logoutHelper.statusFlow;
               if (statusFlow == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("statusFlow");
                  throw null;
               }

               state = Success.INSTANCE;
            }

            // Shared publish point for the missing-intent Failure and for Success.
            statusFlow.setValue(state);
            break;
         }
      }

   }

   @Override
   public String attachCompleter(Completer.CompleterValue p) {
      Object client = this.target;
      switch(this.kind) {
      case 1: {
         StreamingSession session = (StreamingSession)client;
         // Kind 1 stores the completer on the session directly, without taking a lock.
         session.completer = p;
         return "StartStreamingFuture[session=" + session + "]";
      }
      case 2: {
         CaptureOptionsControl control = (CaptureOptionsControl)client;
         control.getClass();
         // Kind 2 hands the completer to a task that runs on the control's executor. The label is
         // returned at once, before that task has run.
         ClearOptionsTask task = new ClearOptionsTask(8, control, p);
         control.executor.execute(task);
         return "clearCaptureRequestOptions";
      }
      case 3: {
         CameraRepository repository = (CameraRepository)client;
         // Kind 3 stores the completer while holding the repository lock. Returning from inside
         // the synchronized block still releases the lock.
         synchronized(repository.lock) {
            repository.deinitCompleter = p;
            return "CameraRepository-deinit";
         }
      }
      case 4:
         return this.terminate(p);
      case 5: {
         Propagator future = (Propagator)client;
         // Kind 5 passes the future, the completer and AppUiUtils.getInstance() to
         // Futures.propagate, with false as the first argument.
         Futures.propagate(false, future, p, AppUiUtils.getInstance());
         return "nonCancellationPropagating[" + future + "]";
      }
      default:
         ((androidx.camera.view.r_2)client).j.set(p);
         return "textureViewImpl_waitForNextFrame";
      }
   }

   @Override
   public void onComplete(Task task) {
      ImageProxyWrapper imageProxyWrapper = (ImageProxyWrapper)this.target;
      // The task's outcome is never checked, so the image proxy is closed whether the task
      // succeeded or failed.
      Intrinsics.checkNotNullParameter(imageProxyWrapper, "$imageProxy");
      Intrinsics.checkNotNullParameter(task, "it");
      imageProxyWrapper.close();
   }

   @Override
   public void onDeviceReady(BluetoothDevice device) {
      Request request = (Request)this.target;
      UUID serviceUuid = Request.SERVICE_UUID;
      // The device argument is ignored; this callback only logs on the request.
      request.log("Battery Level notifications enabled");
   }
}
