/*
 * Callback passed along with the review info request. It keeps the review service, the completion
 * source the response is meant to complete, and a logger of its own.
 */
package app.inappreview;

import taskcompletion.TaskCompletionSource;

import logging.Logger2;

import remoteservice.CallbackStub;

public final class ReviewRequestCallback extends CallbackStub {

    public final TaskCompletionSource callback;
    public final ReviewService reviewService;
    public final Logger2 logger;

    public ReviewRequestCallback(ReviewService receiver, TaskCompletionSource callback) {
        Logger2 logger = new Logger2("OnRequestInstallCallback");
        reviewService = receiver;
        this.logger = logger;
        this.callback = callback;
    }
}
