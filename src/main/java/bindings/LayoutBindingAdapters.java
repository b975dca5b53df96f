package bindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters that move views of a ConstraintLayout. An id of -1 removes that constraint,
 * 0 leaves it as it is; a null margin leaves the margin as it is.
 */
public final class LayoutBindingAdapters {
    private LayoutBindingAdapters() {
    }

    private static int apply(int current, int id) {
        if (id == 0) {
            return current;
        }
        return id == -1 ? ConstraintLayout.LayoutParams.UNSET : id;
    }

    private static ConstraintLayout.LayoutParams constraints(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) params : null;
    }

    /** Start to the start of startToStartId and to the end of startToEndId. */
    public static void constrainStart(View view, int startToStartId, int startToEndId, Float margin) {
        ConstraintLayout.LayoutParams p = constraints(view);
        if (p == null) {
            return;
        }
        p.startToStart = apply(p.startToStart, startToStartId);
        p.startToEnd = apply(p.startToEnd, startToEndId);
        if (margin != null) {
            p.setMarginStart(Math.round(margin));
        }
        view.setLayoutParams(p);
    }

    /** End to the end of endToEndId and to the start of endToStartId. */
    public static void constrainEnd(View view, int endToEndId, int endToStartId, Float margin) {
        ConstraintLayout.LayoutParams p = constraints(view);
        if (p == null) {
            return;
        }
        p.endToEnd = apply(p.endToEnd, endToEndId);
        p.endToStart = apply(p.endToStart, endToStartId);
        if (margin != null) {
            p.setMarginEnd(Math.round(margin));
        }
        view.setLayoutParams(p);
    }

    /** Top to the top of topToTopId. */
    public static void constrainTop(View view, int topToTopId) {
        ConstraintLayout.LayoutParams p = constraints(view);
        if (p == null) {
            return;
        }
        p.topToTop = apply(p.topToTop, topToTopId);
        view.setLayoutParams(p);
    }

    /** Top below topToBottomId (and to the top of topToTopId when given), with an optional margin. */
    public static void setTopToBottomOf(View view, int topToBottomId, Integer topToTopId, Float margin) {
        ConstraintLayout.LayoutParams p = constraints(view);
        if (p == null) {
            return;
        }
        p.topToBottom = apply(p.topToBottom, topToBottomId);
        if (topToTopId != null) {
            p.topToTop = apply(p.topToTop, topToTopId);
        }
        if (margin != null) {
            p.topMargin = Math.round(margin);
        }
        view.setLayoutParams(p);
    }

    public static void setMarginTop(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round(margin);
            view.setLayoutParams(params);
        }
    }

    /** A changeable copy of list. */
    public static <T> List<T> toMutableList(List<T> list) {
        return new ArrayList<>(list);
    }
}
