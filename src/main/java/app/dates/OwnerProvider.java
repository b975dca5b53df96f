package app.dates;

import androidx.lifecycle.i1_2;

public final class OwnerProvider extends kh.l_2 implements jh.a_2 {
    public final jh.a_2 provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object c() {
        // The cast throws ClassCastException on first use if the supplied object is not of the
        // owner type.
        return (i1_2) this.provider.c();
    }
}
