package base;

import app.analytics.AnalyticsUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the bottom-sheet dialogs shown as navigation destinations. The view comes from the
 * binding the dialog creates; a result goes to the screen below through its saved state.
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    public T binding;
    // set by the fragment component on injection
    public AnalyticsUtils clockProvider;

    /**
     * Inflates the dialog's binding; its root becomes the view. A dialog overrides this or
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

    /**
     * Stores the value under key in the saved state of the destination below this dialog, where
     * the opening screen reads it. Nothing is stored when the dialog has no destination below.
     */
    public final void setResult(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        NavBackStackEntry previous = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        if (previous != null) {
            SavedStateHandle handle = previous.getSavedStateHandle();
            handle.set(key, value);
        }
    }

    /** Stores the result like setResult and closes the dialog. */
    public final void sendResult(Object value, String key) {
        setResult(value, key);
        dismiss();
    }
}
