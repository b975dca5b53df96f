/*
 * Supplies creation extras for ArticleViewModel on demand. Each invoke reads the store owner from
 * the shared Lazy and returns that owner's default creation extras when it offers them.
 * ArticleFragment passes it to createViewModelLazy beside the store and factory providers that
 * read the same Lazy.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ArticleCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        CreationExtras creationExtras = null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without defaults, or one returning null, yields CreationExtras.Empty, so the
        // factory never receives null.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
