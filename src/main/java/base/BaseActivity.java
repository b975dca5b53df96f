package base;

import datechange.DateChangedObserver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.medlinks.lantedex.R;

import java.util.List;

import app.dialogs.StatusBarColorListener;

import inrange.libraries.base_ui.BaseHostViewModel;

import kotlin.collections.CollectionsKt;

/**
 * Base of the feature activities. Each one hosts the navigation graph it names, started with the
 * arguments it gives, and reacts to the host events (logout, critical update) of
 * BaseHostViewModel.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    // set by the activity component on injection
    public DateChangedObserver pushNotifier;

    /** The graph this activity hosts (R.navigation.*). */
    public abstract int getNavigationGraphId();

    /** Destinations shown with their own status-bar colour; none by default. */
    public List<Integer> getTopLevelDestinationIds() {
        return CollectionsKt.emptyList();
    }

    /** Arguments of the graph's start destination; none by default. */
    public Bundle getStartArguments() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(R.id.nav_host_fragment);
        setContentView(container);
        // After a re-creation the fragment manager restores the host with its back stack.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(getNavigationGraphId(), getStartArguments());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        int defaultColor = getWindow() != null ? getWindow().getStatusBarColor() : 0;
        getNavHostFragment().getNavController().addOnDestinationChangedListener(
                new StatusBarColorListener(this, getTopLevelDestinationIds(),
                        ContextCompat.getColor(this, R.color.primary_color), defaultColor));
        BaseHostViewModel hostViewModel = new ViewModelProvider(this).get(BaseHostViewModel.class);
        hostViewModel.events.observe(this, new HostEventObserver(this));
    }

    public final NavHostFragment getNavHostFragment() {
        return (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Restarts the graph with the given extras as the start arguments, so a running activity
     * reached by a new intent shows what that intent asks for. Null extras change nothing.
     */
    public final void handleExtras(Bundle extras) {
        if (extras != null) {
            NavController navController = getNavHostFragment().getNavController();
            navController.setGraph(getNavigationGraphId(), extras);
        }
    }
}
