/*
 * Component contract that injects members into an ArticleFragment.
 */
package app.ui.hilt2;

import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment;

public interface ArticleFragmentInjector {
    void inject(ArticleFragment articleText);
}
