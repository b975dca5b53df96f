/*
 * Builds the handbook tab screen: it inflates a view binding, attaches a HandbookTabViewModel
 * scoped to this fragment, tints the screen's panels and buttons, and wires the phone entry and
 * the view model's event stream to handlers. The view model is created lazily, so the first
 * getValue call, in onViewCreated, builds it from this fragment's store, extras and factory. The
 * Hilt base class wraps the context and injects dependencies during super.onAttach, before
 * onAttach here clears attachFlag.
 */
package app.handbook;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.appcompat.content.res.AppCompatResources;

import app.databinding.HandbookTabBinding;
import app.ui.addresult.BindingClickListener;
import app.bluetooth2.ConnectionUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.main.handbook.HandbookTabViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui.tint.ViewTints;

import presentation.observer.NavigationObserver;

public final class HandbookTabFragment extends HiltBaseViewFragment<HandbookTabBinding> {
  public static final int DEFAULT_POSITION = 0;

  public HandbookTabFragment() {
    super();
    // Supplies this fragment as the view model owner, so the view model is scoped to this fragment
    // and not to its activity.
    Function0<Fragment> fragmentProducer = () -> this;
    // NONE mode skips locking; the owner is resolved once, by whichever of the three lambdas below
    // reads it first, and all three then share it.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) fragmentProducer.invoke());
    // Nothing is created here: the view model is built on the first viewModel.getValue call and
    // kept in the owner's ViewModelStore, so later calls return the same instance.
    this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(HandbookTabViewModel.class),
        () -> {
          ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
          Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
          return store;
        },
        () -> {
          ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
          HasDefaultViewModelProviderFactory hasDefault = storeOwner instanceof HasDefaultViewModelProviderFactory
              ? (HasDefaultViewModelProviderFactory) storeOwner : null;
          CreationExtras extras = null;
          if (hasDefault != null) {
            extras = hasDefault.getDefaultViewModelCreationExtras();
          }
          // When the owner offers no default extras, CreationExtras.Empty is returned, so null is
          // never passed on.
          return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        },
        () -> {
          ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
          boolean isFactoryOwner = (storeOwner instanceof HasDefaultViewModelProviderFactory);
          HasDefaultViewModelProviderFactory hasDefault = isFactoryOwner ? (HasDefaultViewModelProviderFactory) storeOwner : null;
          ViewModelProvider.Factory factory = hasDefault == null ? null : hasDefault.getDefaultViewModelProviderFactory();
          // The owner is this fragment, which offers a default factory, so both this fallback and
          // the branch above end at the Hilt-wrapped factory of the base class.
          if (factory == null) {
            factory = this.getDefaultViewModelProviderFactory();
          }
          Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
          return factory;
        });
  }

  public final ViewModelLazy viewModel;

  @Override
  public final HandbookTabBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Passes false for attaching because the fragment machinery adds the returned root view to the
    // container itself.
    HandbookTabBinding binding = HandbookTabBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
    return binding;
  }

  @Override
  public final void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Runs after super.onAttach, so the base class has already built its context wrapper and
    // injected the fragment when the flag is cleared; every attach clears it again.
    attachFlag = false;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    HandbookTabBinding handbookTabBinding = binding;

    // With a null binding all view setup is skipped, but the event observer below is still
    // registered.
    if (handbookTabBinding != null) {
      // Reading the lazy here creates the view model on first use and hands it to the binding for
      // its layout expressions.
      handbookTabBinding.setViewModel((HandbookTabViewModel) viewModel.getValue());

      View bgTop = handbookTabBinding.bgTop;
      Intrinsics.checkNotNullExpressionValue(bgTop, "bgTop");
      // The top panel gets a bottom-rounded drawable and the bottom panel a top-rounded one, both
      // tinted from the theme's colorSurface attribute.
      ViewTints.setThemedBackground(bgTop, R.drawable.rec_rounded_large_bottom, R.attr.colorSurface);

      View bgBottom = handbookTabBinding.bgBottom;
      Intrinsics.checkNotNullExpressionValue(bgBottom, "bgBottom");
      ViewTints.setThemedBackground(bgBottom, R.drawable.rec_rounded_large_top, R.attr.colorSurface);

      // Each button looks up its own ColorStateList; the senary, nonary, denary and quaternary
      // buttons all use primary_color_10.
      ColorStateList colorSenaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.primary_color_10);
      handbookTabBinding.senaryButton.setBackgroundTintList(colorSenaryStateList);

      ColorStateList colorQuinaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.warm_color_30);
      handbookTabBinding.quinaryButton.setBackgroundTintList(colorQuinaryStateList);

      ColorStateList colorSecondaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.primary_variant_color_20);
      handbookTabBinding.secondaryButton.setBackgroundTintList(colorSecondaryStateList);

      ColorStateList colorNonaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.primary_color_10);
      handbookTabBinding.nonaryButton.setBackgroundTintList(colorNonaryStateList);

      ColorStateList colorTertiaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.dark_primary_color_20);
      handbookTabBinding.tertiaryButton.setBackgroundTintList(colorTertiaryStateList);

      ColorStateList colorOctonaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.calm_color_20);
      handbookTabBinding.octonaryButton.setBackgroundTintList(colorOctonaryStateList);

      ColorStateList colorSeptenaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.cold_color_70);
      handbookTabBinding.septenaryButton.setBackgroundTintList(colorSeptenaryStateList);


      ColorStateList colorDenaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.primary_color_10);
      handbookTabBinding.denaryButton.setBackgroundTintList(colorDenaryStateList);

      ColorStateList colorQuaternaryStateList = AppCompatResources.getColorStateList(view.getContext(), R.color.primary_color_10);
      handbookTabBinding.quaternaryButton.setBackgroundTintList(colorQuaternaryStateList);

      // The phone text's clicks go to a BindingClickListener that receives this fragment and the
      // binding, set through the debounced click setter.
      TextView dial = handbookTabBinding.phone;
      Intrinsics.checkNotNullExpressionValue(dial, "phone");
      ConnectionUtils.setDebouncedClickListener(dial, new BindingClickListener(
          2, this, handbookTabBinding));

    }

    ((HandbookTabViewModel) viewModel.getValue()).liveEvent.observe(getViewLifecycleOwner(),
        new NavigationObserver(this, 10));
  }
}
