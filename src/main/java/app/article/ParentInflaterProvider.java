package app.article;

/**
 * The binding factories the notifications tab pairs with InflaterProvider and TypeFilter: id 28
 * inflates the symptom card (PillDoseBinding), id 29 the warfarin count card (ActionCardBaseBinding).
 */
public final class ParentInflaterProvider {
    public static final ItemBindingFactory PARENT_28 = ItemBindingFactory.factory28;
    public static final ItemBindingFactory PARENT_29 = ItemBindingFactory.factory29;

    private ParentInflaterProvider() {
    }
}
