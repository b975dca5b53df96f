/*
 * Shows an article as a RecyclerView list with a back button and a title. The constructor sets up
 * ArticleViewModel lazily through the article provider classes, with this fragment as owner.
 * createBinding inflates fragment_article and checks its required views. onViewCreated installs
 * back handling and the list's layout manager and divider, then observes the view model's content
 * and scroll commands. The static helpers read dimensions and theme colors from the fragment's
 * context and need the fragment to be attached.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.adapter.delegate.ItemListAdapter;

import article.ArticleStateKind;

import app.ui.hilt2.HiltArticleFragment;
import app.ui.hilt2.UiEventObserver;

import bindings.FragmentArticleBinding;

import com.google.android.material.button.MaterialButton;

import app.article.ListDividerDecoration;

import presentation.observer.DispatchingClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import navigation.ScreenNavigator;

import presentation.observers.ObserverDispatcher;

import app.dialogs.AppUiUtils;
import kotlin.LazyThreadSafetyMode;

public final class ArticleFragment extends HiltArticleFragment {
    public static final int NONE_VALUE = 0;
    public ItemListAdapter<ArticleStateKind> adapter;
    /**
     * Creates ArticleViewModel in this fragment's ViewModelStore on the first getValue; later
     * reads return the same instance while that store lives.
     */
    public final ViewModelLazy viewModel;

    /**
     * Returns big_offset in whole pixels. requireContext throws IllegalStateException when the
     * fragment has no context, so call it only while attached.
     */
    public static final int bigOffset(ArticleFragment fragment) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return context.getResources().getDimensionPixelOffset(com.medlinks.lantedex.R.dimen.big_offset);
    }

    /**
     * Same lookup as bigOffset, for mini_radius; getDimensionPixelOffset truncates the scaled size
     * to an int.
     */
    public static final int miniRadius(ArticleFragment fragment) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return context.getResources().getDimensionPixelOffset(com.medlinks.lantedex.R.dimen.mini_radius);
    }

    /**
     * Resolves the colorPrimary theme attribute to a resource id through
     * AppUiUtils.resolveAttrResId, then loads that color as an int with ContextCompat.getColor.
     */
    public static final int primaryColor(ArticleFragment fragment) {
        Context context = fragment.requireContext();
        Context context1 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        return ContextCompat.getColor(context, AppUiUtils.resolveAttrResId(com.medlinks.lantedex.R.attr.colorPrimary, context1, null));
    }

    // Theme colors beside primaryColor, resolved the same way (ObserverDispatcher kind 8 passes them to the delegates).
    public static final int accentColor(ArticleFragment fragment) {
        return themeColor(fragment, com.medlinks.lantedex.R.attr.colorSecondary);
    }

    public static final int secondaryColor(ArticleFragment fragment) {
        return themeColor(fragment, com.medlinks.lantedex.R.attr.colorPrimaryVariant);
    }

    public static final int tertiaryColor(ArticleFragment fragment) {
        return themeColor(fragment, com.medlinks.lantedex.R.attr.colorOnSurface);
    }

    /**
     * Shared body of the three color helpers above: it resolves attr against the fragment's
     * context, then loads the color from the resolved id.
     */
    private static int themeColor(ArticleFragment fragment, int attr) {
        Context context = fragment.requireContext();
        return ContextCompat.getColor(context, AppUiUtils.resolveAttrResId(attr, context, null));
    }

    /**
     * Returns very_small_offset in whole pixels, read like bigOffset.
     */
    public static final int verySmallOffset(ArticleFragment fragment) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return context.getResources().getDimensionPixelOffset(com.medlinks.lantedex.R.dimen.very_small_offset);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.medlinks.lantedex.R.layout.fragment_article, viewGroup, false);
        // missingId holds the id of the view being looked up at each step, so a failed lookup
        // names that view; a layout without backBtn, for example, fails with backBtn's resource
        // name.
        int missingId = com.medlinks.lantedex.R.id.articles;
        RecyclerView recyclerView = (RecyclerView) AppUiUtils.findChildViewById(inflate, com.medlinks.lantedex.R.id.articles);
        if (recyclerView != null) {
            missingId = com.medlinks.lantedex.R.id.backBtn;
            MaterialButton materialButton = (MaterialButton) AppUiUtils.findChildViewById(inflate, com.medlinks.lantedex.R.id.backBtn);
            if (materialButton != null) {
                missingId = com.google.firebase.ktx.R.id.title;
                TextView textView = (TextView) AppUiUtils.findChildViewById(inflate, com.google.firebase.ktx.R.id.title);
                if (textView != null) {
                    missingId = com.medlinks.lantedex.R.id.titleDivider;
                    // titleDivider is only checked for presence; the binding keeps the root, the
                    // list, the button and the title.
                    if (AppUiUtils.findChildViewById(inflate, com.medlinks.lantedex.R.id.titleDivider) != null) {
                        return new FragmentArticleBinding((ConstraintLayout) inflate, recyclerView, materialButton, textView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without an activity or dispatcher the back callback is skipped, and the rest of the
        // setup still runs.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // An enabled callback takes over the back press from the default handling; this
                // one closes the hosting activity through ScreenNavigator.close.
                final class BackPressedHandler extends Lambda implements Function1 {
                    public BackPressedHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object callback) {
                        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
                        // requireActivity throws IllegalStateException if the fragment has been
                        // detached by the time back is pressed.
                        FragmentActivity fragmentActivity = ArticleFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                        ScreenNavigator.close(fragmentActivity, null, 14);
                        return Unit.INSTANCE;
                    }
                }
                // Because the callback is tied to the view lifecycle, it is removed when the view
                // is destroyed, and a recreated view does not stack a second one.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
            }
        }
        ViewBinding t = this.binding;
        // With no binding, the list is not set up and neither LiveData is observed.
        if (t != null) {
            FragmentArticleBinding articleBinding = (FragmentArticleBinding) t;
            DispatchingClickListener clickListener = new DispatchingClickListener(this, 5);
            articleBinding.backBtn.setOnClickListener(clickListener);
            // The layout manager and divider are set before the observers below, so the list can
            // lay out whatever content they deliver.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            RecyclerView articles = articleBinding.articles;
            articles.setLayoutManager(manager);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            articles.addItemDecoration(new ListDividerDecoration(context));
            // Both observers use the view lifecycle owner and stop when the view is destroyed; the
            // first getValue here creates the view model, which reads its arguments in its
            // constructor.
            ViewModelLazy lazy = this.viewModel;
            ((ArticleViewModel) lazy.getValue()).articleContent.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 8));
            ((ArticleViewModel) lazy.getValue()).commands.observe(getViewLifecycleOwner(), new UiEventObserver(0, this, articleBinding));
        }
    }

    /**
     * The owner Lazy returns this fragment, and the store, extras and factory providers all read
     * it, so ArticleViewModel lives in this fragment's store; NONE mode means the Lazy does no
     * locking.
     */
    public ArticleFragment() {
        final ArticleFragmentProvider fragmentProvider = new ArticleFragmentProvider(this);
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArticleStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ArticleViewModel.class), new ArticleViewModelStoreProvider(owner$delegate), new ArticleCreationExtrasProvider(owner$delegate), new ArticleViewModelFactoryProvider(this, owner$delegate));
    }
}
