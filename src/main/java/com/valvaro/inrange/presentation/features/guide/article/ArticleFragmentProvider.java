/*
 * Function0 that returns the fragment passed to its constructor; ArticleStoreOwnerProvider calls
 * it to get the view model store owner for ArticleFragment.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArticleFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
