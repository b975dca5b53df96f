/*
 * Turns a parent ViewGroup into the LayoutInflater to use for it, wrapped as a one-argument Kotlin
 * function.
 */
package app.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArticleViewInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ArticleViewInflater instance = new ArticleViewInflater();
    public ArticleViewInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        // The inflater is taken from the parent's Context, so the views it creates use that
        // context's theme and resources.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return from;
    }
}
