package itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.medlinks.lantedex.R;

/**
 * Binding of item_article: the vitamin K list header text row; the layout is the TextView itself.
 */
public final class ArticleItemBindingFactory implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    private ArticleItemBindingFactory(TextView rootView) {
        this.rootView = rootView;
        this.textView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the row into the parent's layout params, not attached. */
    public static ArticleItemBindingFactory inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_article, parent, false);
        if (!(root instanceof TextView)) {
            throw new NullPointerException("rootView");
        }
        return new ArticleItemBindingFactory((TextView) root);
    }
}
