/*
 * View binding for a camera screen that only holds views already found: a root ConstraintLayout, a
 * MaterialButton and a PreviewView for the camera feed. getRoot returns the layout.
 */
package app.camera;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class CameraBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    public final PreviewView previewView;

    public CameraBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, PreviewView previewView) {
        this.rootLayout = constraintLayout;
        this.button = materialButton;
        this.previewView = previewView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
