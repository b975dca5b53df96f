package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.medlinks.lantedex.R;

/**
 * Binding of one diagnosis row (item_diagnosis_title): the row is a single TextView, both the
 * root and the text.
 */
public final class DiagnosisItemBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public DiagnosisItemBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /** Inflated unattached; parent only supplies the layout parameters. */
    public static DiagnosisItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_diagnosis_title, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new DiagnosisItemBinding(textView, textView);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
