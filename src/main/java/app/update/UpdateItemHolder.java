/*
 * Wraps a container view and an update-click action, and inflates the update item's binding lazily
 * on first access.
 */
package app.update;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.medlinks.lantedex.R;

import app.dates.UpdateClickFunction;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

public final class UpdateItemHolder {
    public final Function0<Unit> bindingFactory;
    public final Lazy binding;
    public final ViewGroup root;
    /** The update button's action (the same function as bindingFactory). */
    public final Function0<Unit> callback;

    public UpdateItemHolder(LinearLayout root, UpdateClickFunction bindingFactory) {
        this.root = root;
        this.bindingFactory = bindingFactory;
        this.callback = bindingFactory;
        // UpdateItemInflater receives this holder, so it can read root and the holder itself when
        // the binding is first requested.
        this.binding = kotlin.LazyKt.lazy(new UpdateItemInflater(this));
    }

    public final boolean hasUpdateView() {
        ViewGroup viewGroup = this.root;
        // False for an empty root; otherwise true only when the first child carries the
        // update_container id.
        return viewGroup.getChildCount() > 0 && viewGroup.getChildAt(0).getId() == R.id.update_container;
    }
}
