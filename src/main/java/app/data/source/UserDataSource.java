package app.data.source;

import app.notifications.symptom.DeviceInit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Object-returning methods follow the Kotlin suspend convention; the observe methods return flows
 * instead. update takes only UpdateParams and no continuation.
 */
public interface UserDataSource {
    Object getUserId(Continuation<? super String> continuation);

    Object update(UpdateParams updateParams);

    Object clear(Continuation continuation);

    Object getUserName(Continuation<? super String> continuation);

    Object setUserId(String str, Continuation<? super Unit> continuation);

    Flow<Boolean> observeLoggedIn();

    Object logout(Continuation<? super Unit> continuation);

    /**
     * The four strings are positional and unnamed, so callers must keep their order.
     */
    Object saveUser(String str, String str2, String str3, String str4, boolean z, Continuation<? super Unit> continuation);

    Flow<String> observeUserName();

    Object setUserName(String str, Continuation<? super Unit> continuation);

    Object getDeviceInit(Continuation<? super DeviceInit> continuation);
}
