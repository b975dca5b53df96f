package app.device;

/**
 * Names of the phone vendor types that DeviceInfo carries as a code: 1 = Meizu, 2 = Huawei,
 * 3 = Xiaomi, 4 = any other vendor (see the singleton component's deviceInfo).
 */
public final class InrEntryFactory {
    public static String nameOf(int deviceType) {
        switch (deviceType) {
            case 1:
                return "MEIZU";
            case 2:
                return "HUAWEI";
            case 3:
                return "XIAOMI";
            case 4:
                return "OTHER";
            default:
                return "null";
        }
    }
}
