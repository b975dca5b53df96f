/*
 * Maps a risk level code of 1 to 3 to text, either a lowercase label or an upper-case constant
 * name, and offers two helpers that append an int to a string.
 */
package labels;

public final class RiskLabels {
    /**
     * capacity only sizes the builder at the start, which grows as needed; for example, (4, "n=",
     * 12) gives "n=12".
     */
    public static String buildString(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String appendNumber(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String getLabel(int $this$label) {
        String label;
        switch ($this$label) {
            case 1:
                label = "very high";
                break;
            case 2:
                label = "high";
                break;
            case 3:
                label = "moderately";
                break;
            default:
                throw null;
        }

        return label;
    }

    public static String name(int $this$RiskLabels) {
        String string2;
        switch ($this$RiskLabels) {
            case 1:
                string2 = "VERY_HIGH";
                break;
            case 2:
                string2 = "HIGH";
                break;
            case 3:
                string2 = "MODERATELY";
                break;
            default:
                // Codes outside 1 to 3 give the four-letter text "null", not a null reference.
                string2 = "null";
                break;
        }

        return string2;
    }
}
