/*
 * Keeps the article screen's views once they are created: the constructor stores the layout root,
 * the RecyclerView, the back button and the title in final fields, and getRoot gives the
 * ConstraintLayout as the screen's view.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of fragment_article: the section list, the back button and the title. */
public final class FragmentArticleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView articles;
    public final MaterialButton backBtn;
    public final TextView title;

    /**
     * No view is checked for null here; whatever the caller passes is stored unchanged.
     */
    public FragmentArticleBinding(ConstraintLayout root, RecyclerView articles, MaterialButton backBtn, TextView title) {
        this.root = root;
        this.articles = articles;
        this.backBtn = backBtn;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
