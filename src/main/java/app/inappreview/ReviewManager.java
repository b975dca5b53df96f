package app.inappreview;

import androidx.fragment.app.FragmentActivity;

import tasks.Task;

/**
 * Implemented by ReviewManagerImpl, whose task completes once the flow reports back.
 */
public interface ReviewManager {
    /**
     * Starts the in-app review flow described by {@code reviewInfo} from the given activity.
     *
     * @param activity activity from which the flow is started
     * @param reviewInfo {@link ReviewInfo} instance
     */
    Task launchReviewFlow(
            FragmentActivity activity, ReviewInfo reviewInfo);
}
