package app.guide.cyrarel;

import com.medlinks.lantedex.R;

import java.util.List;

import app.notifications.symptom.NamedCode;

import cyrarel.state.CyraRelItemState;
import cyrarel.state.CyraRelSubtitleState;

/**
 * Appends the foods of the vitamin K list to the screen's rows, grouped by content: each level
 * present (1 very high, 2 high, 3 moderate) gets its subtitle, followed by its foods in list order.
 */
public final class CyraRelListBuilder {

    /**
     * Appends the sections of foods to rows. criteria is the search text the names are highlighted
     * by (null for none).
     */
    public static void appendSections(String criteria, List rows, List<? extends NamedCode> foods) {
        for (int level = 1; level <= 3; level++) {
            boolean titled = false;
            for (NamedCode food : foods) {
                if (food.getLevel() != level) {
                    continue;
                }
                if (!titled) {
                    rows.add(new CyraRelSubtitleState(subtitleOf(level)));
                    titled = true;
                }
                rows.add(new CyraRelItemState(food.getName(), criteria));
            }
        }
    }

    private static int subtitleOf(int level) {
        switch (level) {
            case 1:
                return R.string.very_high_content;
            case 2:
                return R.string.high_content;
            default:
                return R.string.moderately_content;
        }
    }
}
