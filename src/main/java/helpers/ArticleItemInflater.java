package helpers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ArticleItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shared body of the text-row factories of the article and food lists: checks both arguments
 * (named by the given parameter names) and inflates item_article into the parent's layout params.
 */
public final class ArticleItemInflater {
    private ArticleItemInflater() {
    }

    public static ArticleItemBinding inflate(LayoutInflater checkedInflater, String inflaterName, ViewGroup checkedParent, String parentName, LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(checkedInflater, inflaterName);
        Intrinsics.checkNotNullParameter(checkedParent, parentName);
        return ArticleItemBinding.inflate(inflater, parent, false);
    }
}
