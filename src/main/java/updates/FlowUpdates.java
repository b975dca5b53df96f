package updates;

import app.date.DateProvider;

/**
 * Emits a screen's shown date again, so everything loaded for that date is loaded and rebuilt
 * once more.
 */
public final class FlowUpdates {
    private FlowUpdates() {
    }

    public static void refresh(DateProvider dates) {
        dates.refresh();
    }
}
