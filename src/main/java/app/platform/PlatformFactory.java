/*
 * Chooses the modern platform implementation on SDK 24 and above, or when the SDK level cannot be
 * read, and the fallback implementation below 24. The level is read once, by reflection, into
 * SdkVersion.sdkInt when that class is first used.
 */
package app.platform;

import implementations.FallbackImplementation;
import implementations.PlatformImplementation;
import modern.ModernImplementation;
import platforms.PlatformFactoryBase;

public class PlatformFactory extends PlatformFactoryBase {
    public static final class SdkVersion {
        // SDK_INT read reflectively; null when missing, unreadable or not positive.
        public static final Integer sdkInt;

        static {
            Integer sdkIntOrNull = null;
            try {
                // Reflection avoids a direct dependency on android.os.Build, and a missing class
                // or field lands in the catch.
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Object sdkFieldValue = versionClass.getField("SDK_INT").get(null);
                if (sdkFieldValue instanceof Integer) {
                    sdkIntOrNull = (Integer) sdkFieldValue;
                }
            } catch (Throwable expected) {
                sdkIntOrNull = null;
            }
            Integer sdkInt2 = sdkIntOrNull;
            sdkInt = sdkInt2 != null && sdkInt2 > 0 ? sdkInt2 : null;
        }
    }

    @Override
    public final PlatformImplementation selectImplementation() {
        Integer sdkInt = SdkVersion.sdkInt;
        // For example, 23 selects the fallback, while 24 or a null level selects the modern one.
        boolean capability = sdkInt == null || sdkInt >= 24 ;

        return capability ? new ModernImplementation() : new FallbackImplementation();
    }
}
