/*
 * Maps a boolean state to one of two fixed short labels.
 */
package ui.state;

public final class OnOffLabel {

    private static final String ON = "Вкл.";
    private static final String OFF = "Выкл.";

    public static String labelFor(boolean isOn) {
        return isOn ? ON : OFF;
    }
}
