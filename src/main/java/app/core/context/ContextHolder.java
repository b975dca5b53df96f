/*
 * Holds the injected application object and exposes it as a plain Android Context field for code
 * that needs a Context.
 */
package app.core.context;

import android.content.Context;

import app.base.InjectableApplication;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(InjectableApplication context) {
        this.context = context;
    }
}
