/*
 * Calls the wrapped FragmentOwner and casts its result to ViewModelStoreOwner. The fragment
 * constructor wraps this producer in a Lazy, so the cast runs once.
 */
package inrange.feature.report.create;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 owner;

    public OwnerProducer(FragmentOwner fragmentOwner) {
        super(0);
        this.owner = fragmentOwner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.owner.invoke();
    }
}
