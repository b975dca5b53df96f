package app.article;

import config.OptionConfig;

/**
 * Library code: a CameraX config-option read that the shrinker had merged into ArticleUtils. The served package holds it, so this copy stays out of the build
 * (README, "Left out of the build").
 */
public final class ArticleUtilsLibraryCode {
    /**
     * The cast unboxes, so a null option value would throw NullPointerException.
     */
    public static int getIntValue(OptionConfig optionConfig) {
        return (Integer) optionConfig.retrieveOption(OptionConfig.INT_OPTION, 0);
    }
}
