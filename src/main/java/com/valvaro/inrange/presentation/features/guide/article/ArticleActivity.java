/*
 * Activity for an article screen. It gives the base class the article_navigation graph id and, as
 * start arguments, the extras of the intent that launched it.
 */
package com.valvaro.inrange.presentation.features.guide.article;

import android.os.Bundle;

import app.ui.hilt2.HiltArticleActivity;

public final class ArticleActivity extends HiltArticleActivity {
    @Override
    public final int getNavigationGraphId() {
        return com.medlinks.lantedex.R.navigation.article_navigation;
    }

    /**
     * getExtras returns null when the intent carries no extras, so the start arguments are null in
     * that case.
     */
    @Override
    public final Bundle getStartArguments() {
        return getIntent().getExtras();
    }
}
