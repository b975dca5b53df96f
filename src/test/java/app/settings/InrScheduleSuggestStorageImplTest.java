/*
 * Each store is a new InrScheduleSuggestStorageImpl over a new PreferencesStorageImpl on the app
 * context. The date is set through one store and read through another, then cleared through the
 * second, and the first must read null.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.data.source.LocalDateDataSource;
import app.preferences.PreferencesStorageImpl;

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
import org.threeten.bp.LocalDate;

/**
 * A user store over the app's preferences file: what one instance writes, another reads, until
 * logout's clear() empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InrScheduleSuggestStorageImplTest {
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // Same bridge as in the preferences test: the suspend method runs under runBlocking with
        // the coroutine's continuation.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    /**
     * Every call builds new instances; they share state only through the application context's
     * storage.
     */
    private static LocalDateDataSource newStore() {
        Context context = RuntimeEnvironment.getApplication();
        return new InrScheduleSuggestStorageImpl(new PreferencesStorageImpl(context, Dispatchers.getIO()));
    }

    @Test
    public void logoutClearEmptiesTheSuggestedDateOfEveryInstance() throws Exception {
        LocalDateDataSource first = newStore();
        await(c -> first.setSuggestDate(LocalDate.of(2024, 3, 5), c));

        LocalDateDataSource second = newStore();
        // A separate instance sees the date written by the first.
        assertEquals(LocalDate.of(2024, 3, 5), await(c -> second.getSuggestDate(c)));

        await(c -> second.clear(c));
        // Clearing through the second store empties the value the first reads, so clear acts on
        // shared storage, not on one instance.
        assertNull(await(c -> first.getSuggestDate(c)));
    }
}
