/*
 * Timber tree that forwards only log calls carrying a throwable to Crashlytics. Priority and tag
 * are ignored. For a retrofit HttpException it first logs the request, the network response and
 * the error body text. It then logs the message and records the exception, so the HTTP details
 * travel with the report.
 */
package app.logging;

import retrofit2.HttpException;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.nio.charset.Charset;

import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okio.BufferedSource;

public final class CrashlyticsTree extends Timber.Tree {
    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (t != null) {
            // For an HttpException with a response, the response's request, the network response and the body text
            // are logged first. This puts them among the log lines sent with the exception
            // recorded below.
            if (t instanceof HttpException) {
                HttpException exc = (HttpException) t;
                Response exResponse = exc.response();
                if (exResponse != null) {
                    // raw() is the OkHttp response; its request line is logged even when no
                    // network response or body exists.
                    okhttp3.Response rawResponse = exResponse.raw();
                    this.crashlytics.log(rawResponse.request().toString());
                    okhttp3.Response nestedResponse = rawResponse.networkResponse();
                    if (nestedResponse != null) {
                        String nestedText = nestedResponse.toString();
                        if (nestedText != null) {
                            this.crashlytics.log(nestedText);
                        }
                    }
                    // errorBody may be null, in which case no body text is logged.
                    ResponseBody responseBody = exResponse.errorBody();
                    if (responseBody != null) {
                        BufferedSource source = responseBody.source();
                        String responseJson = null;
                        try {
                            Charset charset;
                            MediaType contentType = responseBody.contentType();
                            if (contentType != null) {
                                // The charset parameter of the content type is used when it names a
                                // supported charset; otherwise the default stays.
                                charset = contentType.charset(Charsets.UTF_8);
                            } else {
                                charset = Charsets.UTF_8;
                            }
                            // readBomAsCharset consumes a leading byte order mark and lets it
                            // override the chosen charset before the rest is read as a string.
                            responseJson = source.readString(Util.readBomAsCharset(source, charset));
                        } catch (Throwable th) {
                            try {
                                throw sneakyThrow(th);
                            } finally {
                                CloseableKt.closeFinally(source, th);
                            }
                        }
                        // Closes the source on the normal path; an OkHttp body can be read only
                        // once.
                        CloseableKt.closeFinally(source, null);
                        if (responseJson != null) {
                            this.crashlytics.log(responseJson);
                        }
                    }
                }
            }
            // Logged last, right before recordException, so it is the final log line attached to
            // the report.
            this.crashlytics.log(message);
            this.crashlytics.recordException(t);
        }
    }

    // Rethrows a checked exception from reading the body without declaring it, as Kotlin does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
