package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of the notification permission request: the app goes on whether the permission
 * was granted or not, so the result is not used.
 */
public final class IgnoredResultCallback implements ActivityResultCallback<Boolean> {
    @Override
    public final void onActivityResult(Boolean result) {
    }
}
