package app.logging;

import coroutines.ext.b0_2;
import coroutines.ext.j_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.bluetooth2.c0_2;
import app.bluetooth2.d0_2;
import app.bluetooth2.t_2;

import java.nio.charset.Charset;

import wiring.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import ui.h_2;

/**
 * Only records that carry a throwable are forwarded. Calls with a null throwable are dropped
 * entirely.
 */
public final class CrashlyticsTree extends ij.a_2.b_2 {
    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
    }

    @Override
    public final void d(String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (t != null) {
            // For a j_2 with a response, the response's h, the nested o response and the body text
            // are logged first. This puts them among the log lines sent with the exception
            // recorded below.
            if (t instanceof j_2) {
                j_2 exc = (j_2) t;
                b0_2 exResponse = exc.i;
                if (exResponse != null) {
                    c0_2 rawResponse = exResponse.a;
                    this.crashlytics.log(rawResponse.h.toString());
                    c0_2 nestedResponse = rawResponse.o;
                    if (nestedResponse != null) {
                        String nestedText = nestedResponse.toString();
                        if (nestedText != null) {
                            this.crashlytics.log(nestedText);
                        }
                    }
                    d0_2 responseBody = exResponse.c;
                    if (responseBody != null) {
                        h_2 source = responseBody.f();
                        String responseJson = null;
                        try {
                            Charset charset;
                            t_2 contentType = responseBody.d();
                            if (contentType != null) {
                                charset = rh.a_2.b;
                                String[] parameters = contentType.c;
                                // Parameters are stored as name/value pairs; find the value after "charset".
                                IntProgression progression = ae.h_2.B(new IntRange(0, parameters.length - 1), 2);
                                // With step 2 only name slots are tested. For example,
                                // ["type","x","charset","utf-8"] checks indexes 0 and 2 and takes
                                // "utf-8" from index 3.
                                int index = progression.h;
                                int last = progression.i;
                                int step = progression.j;
                                String charsetName = null;
                                // Both loops scan identically. Which one runs depends only on the
                                // sign of step.
                                if (step >= 0) {
                                    if (index <= last) {
                                        while (true) {
                                            if (rh.h_2.H(parameters[index], "charset")) {
                                                charsetName = parameters[index + 1];
                                                break;
                                            } else {
                                                if (index == last) {
                                                    break;
                                                }
                                                index += step;
                                            }
                                        }
                                    }
                                } else if (index >= last) {
                                    while (true) {
                                        if (rh.h_2.H(parameters[index], "charset")) {
                                            charsetName = parameters[index + 1];
                                            break;
                                        } else {
                                            if (index == last) {
                                                break;
                                            }
                                            index += step;
                                        }
                                    }
                                }
                                // Charset.forName throws IllegalArgumentException subclasses for
                                // bad or unsupported names. Those are swallowed and the default
                                // charset stays.
                                if (charsetName != null) {
                                    try {
                                        charset = Charset.forName(charsetName);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                }
                                // Falls back to the same default used when there is no content
                                // type.
                                if (charset == null) {
                                    charset = rh.a_2.b;
                                }
                            } else {
                                charset = rh.a_2.b;
                            }
                            responseJson = source.P(c_2.q(source, charset));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                ae.h_2.e(source, th);
                            }
                        }
                        ae.h_2.e(source, null);
                        // The body is logged only when it was read.
                        if (responseJson != null) {
                            this.crashlytics.log(responseJson);
                        }
                    }
                }
            }
            // Logged just before recordException so the message accompanies this exception's
            // report.
            this.crashlytics.log(message);
            this.crashlytics.recordException(t);
        }
    }
}
