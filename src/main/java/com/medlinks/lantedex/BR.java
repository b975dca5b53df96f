package com.medlinks.lantedex;

/**
 * Ids of the data-binding variables (setVariable, notifyPropertyChanged), as the bindings in the
 * tree number them: item 1, viewState 3, viewModel 4.
 */
public final class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int gender = 2;
    public static final int viewState = 3;
    public static final int viewModel = 4;
    public static final int state = 5;
    public static final int items = 6;

    private BR() {
    }
}
