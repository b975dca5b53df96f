/*
 * Context-available callback that performs member injection of the article activity exactly once,
 * using the component that the activity builds lazily.
 */
package app.ui.hilt2;

import com.valvaro.inrange.presentation.features.guide.article.ArticleActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ArticleActivityInjectionListener implements OnContextAvailableListener {

    public final HiltArticleActivity activity;

    public ArticleActivityInjectionListener(HiltArticleActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The injected flag keeps a second context-available callback from injecting the activity
        // again.
        if (!activity.injected) {
            activity.injected = true;
            ((ArticleActivityInjector) activity.generatedComponent())
                    .inject((ArticleActivity) activity);
        }
    }
}
