/*
 * Supplies the factory that creates the home-tab view model. It reads the shared lazy owner and
 * uses that owner's default factory when the owner offers one. Otherwise it falls back to the
 * fragment's own default factory.
 */
package app.dates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Used only as the fallback source, when the owner yields no factory.
     */
    public final Fragment fragment;
    public final kotlin.Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();

        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = null;

        if (defaultsOwner != null) {
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
        }

        // Covers both an owner without defaults and one that returns null. The fragment's factory
        // is checked for null, so the result is never null.
        if (factory == null) {
            Object viewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            factory = (ViewModelProvider.Factory) viewModelProviderFactory;
        }
        return factory;
    }
}
