package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.medlinks.lantedex.R;

/**
 * View binding of item_article: a single TextView, which the article delegates and summary rows
 * fill. articleText, text, textTv and textView are that same view under the names its users read.
 */
public final class ArticleItemBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView articleText;
    public final TextView text;
    public final TextView textTv;
    public final TextView textView;

    private ArticleItemBinding(TextView rootView) {
        this.rootView = rootView;
        this.articleText = rootView;
        this.text = rootView;
        this.textTv = rootView;
        this.textView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticleItemBinding bind(View view) {
        if (!(view instanceof TextView)) {
            throw new NullPointerException("rootView");
        }
        return new ArticleItemBinding((TextView) view);
    }
}
