package app.dates;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.p_2;

public final class CreationExtrasProvider extends kh.l_2 implements jh.a_2 {
    public final zg.d_2 lazy;

    public CreationExtrasProvider(zg.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object c() {
        // An owner that provides defaults supplies its own creation extras. Otherwise, or when it
        // returns null, the fallback constant is used.
        i1_2 owner = r0_2.a(this.lazy);

        p1.a_2 extras = null;
        p_2 defaultsOwner = owner instanceof p_2 ? (p_2) owner : null;

        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }

        return extras == null ? p1.a_2.a_3.b : extras;
    }
}
