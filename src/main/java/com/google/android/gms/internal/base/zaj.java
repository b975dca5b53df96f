/*
 * Binds g_2's type parameters to Object and Drawable and passes 10 to its constructor.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import f0.g_2;

public final class zaj extends g_2<Object, Drawable> {
    public zaj() {
        super(10);
    }
}
