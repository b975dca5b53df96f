/*
 * Builds the navigation args lazily by reflectively calling the args class's static fromBundle on
 * a produced Bundle. It caches the result, and reuses the looked-up Method through methodMap.
 */
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val bundleProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var args = cached
            if (args == null) {
                val bundle = bundleProducer()
                val argMethodMap = methodMap
                val method = argMethodMap.getOrDefault(navArgsClass, null) ?: navArgsClass.java
                    .getMethod("fromBundle", *methodSignature)
                    .also { argMethodMap.put(navArgsClass, it) }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, bundle) as Args
                cached = args
            }
            return args
        }

    /**
     * This becomes true after the first successful read of value and never resets.
     */
    override fun isInitialized() = cached != null
}
