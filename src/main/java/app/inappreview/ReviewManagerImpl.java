/*
 * Entry point for in-app reviews. requestReviewInfo logs the request, enqueues a
 * ReviewInfoRequestTask on the service connector and returns the task that request completes.
 * launchReviewFlow starts a wrapper activity that carries the review info's pending intent and a
 * result receiver. It returns a task that completes when that receiver gets any result.
 */
package app.inappreview;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import taskcompletion.TaskCompletionSource;

import tasks.Task;

public final class ReviewManagerImpl implements ReviewManager {
    public final ReviewService reviewService;
    /**
     * Bound to the main looper, so the result receiver's callback runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManagerImpl(ReviewService reviewService) {
        this.reviewService = reviewService;
    }

    @Override
    public final Task launchReviewFlow(
            FragmentActivity activity, ReviewInfo reviewInfo) {
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra(
                "confirmation_intent", reviewInfo.getPendingIntent());
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(5);
        intent.putExtra(
                "result_receiver", new ReviewResultReceiver(handler, taskCompletionSource));
        // The returned task completes only later, when the wrapper activity reports back through
        // the receiver.
        activity.startActivity(intent);
        return (Task) taskCompletionSource.task;
    }

    public final Task requestReviewInfo() {
        ReviewService reviewService = this.reviewService;
        Object packageName = reviewService.packageName;
        Object[] args = new Object[]{packageName};
        ReviewService.LOGGER.log(4, "requestInAppReview (%s)", args);

        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(5);
        // The same completion source is passed both as the task's own source and as the callback
        // that the response completes.
        ReviewInfoRequestTask reviewInfoRequestTask = new ReviewInfoRequestTask(reviewService, taskCompletionSource, taskCompletionSource);
        reviewService.serviceConnector.enqueue(reviewInfoRequestTask);
        return (Task) taskCompletionSource.task;
    }


}
