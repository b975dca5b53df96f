/*
 * Writes a string and a long through one PreferencesStorageImpl, then reads them through a second
 * instance built on the same application context. Both values must come from the shared backing
 * store, not from the writing instance. await bridges the Kotlin suspend methods to Java.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesStorageImplTest {
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // Runs the call under runBlocking and hands it the coroutine's continuation as the suspend
        // method's last argument; the result cast is unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    @Test
    public void valuesOutliveTheStoreThatWroteThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesStorage first = new PreferencesStorageImpl(context, Dispatchers.getIO());
        await(c -> first.putString("DEVICE_MAC", "AA:BB", c));
        await(c -> first.putLong("CLIENT_REVISION", 42L, c));

        PreferencesStorage second = new PreferencesStorageImpl(context, Dispatchers.getIO());
        assertEquals("AA:BB", await(c -> second.getString("DEVICE_MAC", c)));
        // The default −1 would come back if the key were not found, so 42 proves the stored value.
        assertEquals(Long.valueOf(42L), await(c -> second.getLong("CLIENT_REVISION", -1L, c)));
    }
}
