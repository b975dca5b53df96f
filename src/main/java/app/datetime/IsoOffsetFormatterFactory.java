package app.datetime;

import kh.l_2;

public final class IsoOffsetFormatterFactory extends l_2 implements jh.a_2 {
    public static final IsoOffsetFormatterFactory INSTANCE = new IsoOffsetFormatterFactory();

    public IsoOffsetFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        // ZZZZ prints the value's own offset, for example GMT+02:00.
        return yi.b_2.b("yyyy-MM-dd'T'HH:mm:ssZZZZ");
    }
}
