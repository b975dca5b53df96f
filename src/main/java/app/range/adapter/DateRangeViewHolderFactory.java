package app.range.adapter;

import app.databinding.ItemTargetRangeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DateRangeViewHolderFactory extends kh.l_2 implements jh.p_2 {
    public static final DateRangeViewHolderFactory INSTANCE = new DateRangeViewHolderFactory();

    public DateRangeViewHolderFactory() {
        super(2);
    }

    @Override
    public final Object B(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;

        kh.k_2.f(inflater, "inflater");
        kh.k_2.f(parent, "parent");

        // Unlike TargetRangeViewHolderFactory, the view lookup and attach flag are left to the
        // binding's own inflate.
        return ItemTargetRangeBinding.inflate(inflater, parent);
    }
}
