/*
 * Returns what the wrapped ArticleFragmentProvider gives, cast to ViewModelStoreOwner.
 * ArticleFragment wraps this in the shared owner Lazy, so it runs at most once per Lazy.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public ArticleStoreOwnerProvider(ArticleFragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
