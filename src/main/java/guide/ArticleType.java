package guide;

/**
 * The handbook's article sections. ArticleViewModel picks each section's list by ordinal, so the
 * order is fixed: the warfarin and INR sections have nine items, lifestyle and FAQ eight, the
 * doctor section five, and symptoms the list with its two subtitles.
 */
public enum ArticleType {
    WARFARIN,
    INR,
    LIFESTYLE,
    DOCTOR,
    FAQ,
    SYMPTOMS
}
