package app.article;

/**
 * The binding factories the notifications tab pairs with InflaterFactory and TypeMatcher: id 27
 * inflates the INR card (FeedbackBinding), id 28 the warfarin card (ConfirmDialogBindingBase).
 */
public final class ParentInflaterFactory {
    public static final ViewBindingInflater parent27 = ViewBindingInflater.Binder27;
    public static final ViewBindingInflater parent28 = ViewBindingInflater.Binder28;

    private ParentInflaterFactory() {
    }
}
