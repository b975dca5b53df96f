/*
 * Supplies the time-seeded Random behind AndroidNotificationGateway's request codes.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;

public final class RequestCodeSeedSupplier extends Lambda<Random> implements Function0<Random> {

    public static final RequestCodeSeedSupplier INSTANCE = new RequestCodeSeedSupplier();

    @Override
    public final Random invoke() {
        // The low 32 bits and the high 32 bits of the millisecond count become XorWowRandom's two
        // seeds. The int cast keeps only the low half.
        long millis = System.currentTimeMillis();
        return new XorWowRandom((int) millis, (int) (millis >> 32));
    }

    public RequestCodeSeedSupplier() {
        super(0);
    }
}
