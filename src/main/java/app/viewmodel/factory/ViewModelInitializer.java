/*
 * Pairs a class with an initializer function; every instance gets s0_2$d.i, so only clazz tells
 * entries apart when the factory matches.
 */
package app.viewmodel.factory;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.s0_2$d;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends c1_2> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class cls) {
        s0_2$d initializerFunction = s0_2$d.i;
        this.clazz = cls;
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializerFunction;
    }
}
