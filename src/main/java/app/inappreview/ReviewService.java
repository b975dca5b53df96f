/*
 * Holds what review requests need: this app's package name and a connector that binds by intent
 * action to the in-app review service in the com.android.vending package. The shared LOGGER is
 * used by the request task and the manager for their log lines.
 */
package app.inappreview;

import android.content.Context;
import android.content.Intent;

import factories.ServiceFactory;

import remoteservice.ServiceConnector;
import remoteservice.ServiceInterface;

import logging.Logger2;

/**
 * The review service offers public API to start in-app review flow (provided by {@link
 * ReviewManager}).
 */
public final class ReviewService {
    public static final Logger2 LOGGER = new Logger2("ReviewService");
    public final ServiceConnector<ServiceInterface> serviceConnector;

    public final String packageName;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        // construct serviceConnector
        Intent serviceIntent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        String className = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        ServiceFactory factory = ServiceFactory.INSTANCE;
        this.serviceConnector = new ServiceConnector<>(context, LOGGER, className, serviceIntent, factory);
    }
}
