package app.deviceconnect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two text views. getRoot returns titleText, so subtitleText is never the root.
 */
public final class TextPairBinding implements ViewBinding {

    public final TextView titleText;
    public final TextView subtitleText;


    public TextPairBinding(TextView titleText, TextView subtitleText) {

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {

        return this.titleText;
    }

}
