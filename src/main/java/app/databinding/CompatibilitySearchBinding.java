/*
 * Abstract binding for the compatibility search screen. It holds the back button, clear icon,
 * result list, search input and title views plus the view model, and leaves setViewModel to a
 * concrete subclass.
 */
package app.databinding;

import com.medlinks.lantedex.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel;

public abstract class CompatibilitySearchBinding extends ViewDataBinding {
   public static final int DEFAULT_STATE = 0;
   public final MaterialButton backButton;
   public final ImageView clearIcon;
   public final RecyclerView resultList;
   public CompatibilitySearchViewModel viewModel;
   public final EditText searchInput;
   public final TextView titleText;

   public CompatibilitySearchBinding(Object bindingComponent, View root, MaterialButton backButton, RecyclerView resultList, TextView titleText, ImageView clearIcon, EditText searchInput) {
      // The 1 passed to the superclass is the number of observable local fields the concrete
      // binding may register.
      super(bindingComponent, root, 1);
      this.backButton = backButton;
      this.resultList = resultList;
      this.titleText = titleText;
      this.clearIcon = clearIcon;
      this.searchInput = searchInput;
   }

   public abstract void setViewModel(CompatibilitySearchViewModel viewModel);

    /**
     * Inflates fragment_compatibility_search through DataBindingUtil, which returns the concrete
     * binding class for that layout; attachToParent decides whether the root is added to parent.
     */
    public static CompatibilitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_compatibility_search, parent, attachToParent);
    }
}
