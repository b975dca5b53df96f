package app.dates;

import app.utils.HashUtils;

public final class ViewModelStoreProvider extends kh.l_2 implements jh.a_2 {
    public final zg.d_2 lazy;

    public ViewModelStoreProvider(zg.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object c() {
        // The store comes from the same deferred owner as the extras and factory, so all three
        // match.
        return HashUtils.getViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
