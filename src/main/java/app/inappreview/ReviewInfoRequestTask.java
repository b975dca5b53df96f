/*
 * Queued task that asks the bound review service for review info for this app's package. doRequest
 * sends a request bundle and a ReviewRequestCallback tied to the completion source. If the remote
 * call throws RemoteException, the error is logged and the source fails with a RuntimeException
 * that wraps it.
 */
package app.inappreview;

import android.os.RemoteException;

import taskcompletion.TaskCompletionSource;

import bundles.ReviewBundles;
import remoteservice.ServiceRequestTask;

public final class ReviewInfoRequestTask extends ServiceRequestTask {

    public final ReviewService reviewManager;

    public final TaskCompletionSource callback;

    public ReviewInfoRequestTask(ReviewService reviewManager, TaskCompletionSource taskSource, TaskCompletionSource callback) {
        super(taskSource);
        this.reviewManager = reviewManager;
        this.callback = callback;
    }

    @Override
    public final void doRequest() {
        TaskCompletionSource taskCompletionSource = this.callback;
        ReviewService service = this.reviewManager;
        try {
            service.serviceConnector.binder.fetch(service.packageName, ReviewBundles.create(), new ReviewRequestCallback(service, taskCompletionSource));
        } catch (RemoteException e) {
            ReviewService.LOGGER.logError(e, "error requesting in-app review for %s", new Object[]{service.packageName});
            taskCompletionSource.setException(new RuntimeException(e));
        }
    }

}
