package base;

import app.analytics.AnalyticsUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screens: the view comes from the binding the screen creates, and the binding lives
 * only as long as the view (null before onCreateView and after onDestroyView).
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    // set by the fragment component on injection
    public AnalyticsUtils clockProvider;
    // the bottom-tab screens switch this off on attach: back presses there go to the main shell's callback
    public boolean defaultBackHandlingEnabled = true;

    /**
     * Inflates the screen's binding; its root becomes the view. A screen overrides this or
     * inflateBinding (the other name the hook goes by).
     */
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " overrides neither createBinding nor inflateBinding");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        T created = createBinding(inflater, container);
        this.binding = created;
        return created.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /** The controller of the navigation host this screen is shown in. */
    public final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public final NavController navController() {
        return getNavController();
    }
}
