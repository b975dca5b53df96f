/*
 * Component contract that injects members into an ArticleActivity.
 */
package app.ui.hilt2;

import com.valvaro.inrange.presentation.features.guide.article.ArticleActivity;

public interface ArticleActivityInjector {
    void inject(ArticleActivity activity);
}
