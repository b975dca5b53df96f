/*
 * Shows the notification settings screen through a data-binding layout bound to a
 * NotificationSettingsViewModel. The view model is created lazily: a chain of small provider
 * functions, all sharing one Lazy that resolves to this fragment, supplies its store, creation
 * extras and factory, and nothing is created until getValue is first called in onViewCreated.
 * onViewCreated adds a back-press callback that sends the view model a go-back navigation, binds
 * the view model and view lifecycle, and observes the view model's state and events. It also wires
 * the card shown when notifications are blocked, whose visibility is recomputed on creation and on
 * every resume.
 */
package inrange.features.uinotificationsettings.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.notifications.binding.NotificationSettingsBinding;

import app.ui.ClickDispatcher;

import com.google.android.material.card.MaterialCardView;
import com.medlinks.lantedex.R;


import androidx.core.content.ContextCompat;

import app.bluetooth2.ConnectionUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import app.ui.hilt2.UiEventObserver;

import notificationsettings.inject.NotificationSettingsBaseFragment;

import evveria.ui.EvveRiaEventObserver;

import app.dialogs.AppUiUtils;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.OnBackPressedDispatcherKt;

public final class NotificationSettingsFragment
        extends NotificationSettingsBaseFragment {
    public static final int INITIAL_STATE = 0;
    public final ViewModelLazy viewModel;
    public final Lazy primaryColor;
    /** Read by the state observer: the same marker and the same theme colour under their names. */
    public static final int INIT_MARKER = INITIAL_STATE;
    public final Lazy accentColor;

    public NotificationSettingsFragment() {
        super();

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this Lazy must be read from a single
        // thread; the three providers below share it and so resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Nothing is resolved here: the returned ViewModelLazy calls the store, extras and factory
        // providers when its value is first requested.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // Resolves the colorPrimary theme attribute; because it calls requireContext, the Lazy
        // wrapping it must not be read before the fragment is attached.
        final class PrimaryColorProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Context context = NotificationSettingsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return AppUiUtils.resolveAttrData(R.attr.colorPrimary, context, null);
            }

            public PrimaryColorProvider() {
                super(0);
            }
        }
        PrimaryColorProvider primaryColorProvider = new PrimaryColorProvider();
        primaryColor = LazyKt.lazy(primaryColorProvider);
        // accentColor is the same Lazy object as primaryColor, so both names yield one value
        // resolved at most once.
        accentColor = primaryColor;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        NotificationSettingsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_notification_settings, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    /**
     * Shows notificationsBlockedCard only on API 33 or later when POST_NOTIFICATIONS is not
     * granted, since checkSelfPermission returns 0 for granted; below 33 the card stays GONE.
     * Example: on API 34 with the permission denied, the check returns -1 and the card becomes
     * VISIBLE. Does nothing without a binding.
     */
    public final void updateNotificationVisibility() {
        NotificationSettingsBinding bindingOrNull = (NotificationSettingsBinding) this.binding;
        if(bindingOrNull != null) {
            int visibility = View.GONE;
            if(Build.VERSION.SDK_INT >= 33) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                boolean isForeround = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
                visibility = isForeround ? View.GONE : View.VISIBLE;
            }
            bindingOrNull.notificationsBlockedCard.setVisibility(visibility);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewModelLazy viewModels = this.viewModel;
        // Reading the value here forces the lazy view model creation before the back callback is
        // built with it.
        NotificationSettingsViewModel value = (NotificationSettingsViewModel) viewModels.getValue();

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is enabled and tied to the view lifecycle owner, so it is removed
                // when the view is destroyed.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressedCallback(value));
            }
        }

        final ViewBinding bindingOrNull = this.binding;
        if (bindingOrNull != null) {
            final NotificationSettingsBinding binding = (NotificationSettingsBinding) bindingOrNull;
            // The view lifecycle owner lets LiveData expressions in the layout update while the
            // view is alive.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel((NotificationSettingsViewModel) viewModels.getValue());

            ((NotificationSettingsViewModel) viewModels.getValue()).state.observe(getViewLifecycleOwner(), new UiEventObserver(4, this, binding));

            // Nutzerschnittstelle wird in updateNotificationVisibility gesteuert
            {
                // Clicks on the card go through ConnectionUtils.setDebouncedClickListener to a
                // ClickDispatcher built with this fragment and the value 13, and the card's
                // visibility is set at once from the current permission.
                final MaterialCardView uiView = binding.notificationsBlockedCard;
                final View.OnClickListener listener = new ClickDispatcher(this, 13);
                ConnectionUtils.setDebouncedClickListener(uiView, listener);
                updateNotificationVisibility();
            }
        }

        ((NotificationSettingsViewModel) viewModels.getValue()).events.observe(getViewLifecycleOwner(), new EvveRiaEventObserver(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on each resume because the permission can change while the fragment is not in
        // the foreground, for example in system settings.
        updateNotificationVisibility();
    }
}
