/*
 * Hosts the history navigation graph with the details fragment as its one top-level destination.
 * Two lazies read the target date and the edit flag from the launching intent's extras. On a fresh
 * start, onCreate launches a coroutine that, once the activity is resumed, navigates to that
 * date's details if a date was given.
 */
package inrange.features.uihistory;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.history.list.ToHistoryDetailsWithoutBackStackAction;

import app.injection.InjectableActivity;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import org.threeten.bp.LocalDate;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;

public final class HistoryActivity extends InjectableActivity {
    /**
     * Holds the intent's date, or null. It is read only by DetailsNavigator in onCreate.
     */
    public final Lazy date$delegate;
    public final Lazy editState$delegate;
    public final List<Integer> topLevelDestinations;

    public HistoryActivity() {
        final class DateProvider extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Bundle bundle0 = HistoryActivity.this.getIntent().getExtras();
                // No extras gives null, and a bundle without the date key also gives null through
                // getSerializable. A value of another type fails the cast.
                return bundle0 == null ? null : ((LocalDate)bundle0.getSerializable("com.valvaro.inrange.date"));
            }

            public DateProvider() {
                super(0);
            }
        }

        // The intent is read on the first getValue, not in the constructor, where getIntent would
        // not yet return the launching intent.
        this.date$delegate = LazyKt.lazy(new DateProvider());
        final class EditStateProvider extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Bundle bundle0 = HistoryActivity.this.getIntent().getExtras();
                // Defaults to false when there are no extras or when the key is absent, since
                // getBoolean returns false for a missing key.
                return bundle0 == null ? false : bundle0.getBoolean("com.valvaro.inrange.edit_state");
            }

            public EditStateProvider() {
                super(0);
            }
        }

        this.editState$delegate = LazyKt.lazy(new EditStateProvider());
        this.topLevelDestinations = CollectionsKt.listOf(com.medlinks.lantedex.R.id.historyDetailsFragment);
    }

    @Override  // app.injection.InjectableActivity
    public final List<Integer> getTopLevelDestinationIds() {
        return this.topLevelDestinations;
    }

    @Override  // app.injection.InjectableActivity
    public final int getNavigationGraphId() {
        return com.medlinks.lantedex.R.navigation.history_navigation;
    }

    @Override
    public final void onCreate(Bundle bundle0) {
        super.onCreate(bundle0);
        // Opens the details of the date passed in the intent, if any
        @DebugMetadata(c = "inrange.features.uihistory.HistoryActivity$onCreate$1", f = "HistoryActivity.kt", l = {}, m = "invokeSuspend")
        final class DetailsNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override  // kotlin.jvm.functions.Function2
            public final Object invoke(Object object0, Object object1) {
                // create builds a fresh instance on each invocation, so every launch runs its own
                // continuation.
                return ((DetailsNavigator) (Object) this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
            }

            @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            public final Object invokeSuspend(Object object0) {
                ResultKt.throwOnFailure(object0);
                HistoryActivity historyActivity0 = HistoryActivity.this;
                LocalDate localDate0 = (LocalDate)historyActivity0.date$delegate.getValue();
                // With no date in the intent, nothing is navigated and the coroutine just returns.
                if(localDate0 != null) {
                    NavController navController0 = historyActivity0.getNavHostFragment().getNavController();
                    boolean z = ((Boolean)historyActivity0.editState$delegate.getValue()).booleanValue();
                    navController0.navigate(new ToHistoryDetailsWithoutBackStackAction(localDate0, z));
                }
                return Unit.INSTANCE;
            }

            public DetailsNavigator(Continuation<? super DetailsNavigator> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            public final Continuation<Unit> create(Object object0, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DetailsNavigator((Continuation) continuation);
            }
        }
        // Launched on the activity's lifecycle scope on a fresh start only; after recreation the
        // restored back stack already holds the details.
        if (bundle0 == null) {
            // launchWhenResumed holds the block until the activity is RESUMED. By then the nav
            // host fragment has its controller and graph ready.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new DetailsNavigator(null));
        }
    }
}
