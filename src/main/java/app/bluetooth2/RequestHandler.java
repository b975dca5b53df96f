/*
 * Interface for turning an interceptor chain into a response, with request-handling factories.
 */
package app.bluetooth2;

import chain.InterceptorChain;

public interface RequestHandler {
    Response create(InterceptorChain chain);

    interface Factory {
        Request getRequest();

        Response intercept(Request request);
    }
}
