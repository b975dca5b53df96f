/*
 * Abstract binding for the web sign-in screen. It holds only the view model, leaves setViewModel
 * to the concrete class, and offers inflate and bind for fragment_web_auth through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel;

import com.medlinks.lantedex.R;

/**
 * Base binding of fragment_web_auth: the sign-in progress screen and its view model variable.
 */
public abstract class WebAuthBinding extends ViewDataBinding {
    public WebAuthViewModel viewModel;

    /**
     * WebAuthFragmentBinding passes 1 here, the slot for its observed result LiveData.
     */
    public WebAuthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(WebAuthViewModel viewModel);

    public static WebAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_auth, parent, attachToParent);
    }

    public static WebAuthBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
