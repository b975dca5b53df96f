package androidx.databinding;

/**
 * The component the bindings are given (DataBindingUtil.setDefaultComponent). The app's binding
 * adapters are all static, so it carries no adapter getters.
 */
public interface DataBindingComponent {
}
