/*
 * Input origin, manual or device, each constant tagged with an int code, 0 or 1.
 */
package app.notifications.symptom;

public enum InputSource {

    MANUAL_INPUT_TYPE_SOURCE(0),

    DEVICE_INPUT_TYPE_SOURCE(1);


    public final int code;

    InputSource(int code) {
        this.code = code;
    }
}
