/*
 * Declares a closeable scanner that turns a frame into a Task yielding a list of wrapped barcodes.
 */
package app.barcode;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

import app.vision.frame.a_2;

public interface BarcodeScanner extends Closeable, LifecycleObserver {
    /**
     * Tied to ON_DESTROY, so an observed lifecycle closes the scanner when it is destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task<List<BarcodeWrapper>> scan(@RecentlyNonNull a_2 frame);
}
