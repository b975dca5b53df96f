/*
 * Sets up the free-text input row once per view holder. The button gets a click listener set
 * through ConnectionUtils.setDebouncedClickListener that runs onNextClick. The input field gets a
 * DiagnosisTextWatcher feeding onTextChanged and a FocusActionListener feeding onFocusChanged.
 * Finally an InputItemBindingUpdater is registered to refresh the field on each bind.
 */
package decoration;

import app.bluetooth2.ConnectionUtils;
import app.databinding.LinearEditButtonBinding;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class InputItemBinder extends Lambda implements Function1 {
    public final Function0<Unit> onNextClick;
    public final Function1<String, Unit> onTextChanged;
    public final Function2<View, Boolean, Unit> onFocusChanged;

    public InputItemBinder(Function0<Unit> nextClickHandler, Function1<String, Unit> customDiagnosisHandler, Function2<View, Boolean, Unit> focusChangeHandler) {
        super(1);
        this.onNextClick = nextClickHandler;
        this.onTextChanged = customDiagnosisHandler;
        this.onFocusChanged = focusChangeHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        LinearEditButtonBinding linearEditButtonBinding = (LinearEditButtonBinding) adapterDelegateViewBinding.getBinding();

        // Init click bindings
        MaterialButton nextBtn = linearEditButtonBinding.button;
        Intrinsics.checkNotNullExpressionValue(nextBtn, "binding.nextBtn");
        ConnectionUtils.setDebouncedClickListener(nextBtn, new ClickActionListener(this.onNextClick, 0));

        // Init text change bindings
        EditText editText = linearEditButtonBinding.inputField;
        Intrinsics.checkNotNullExpressionValue(editText, "");
        DiagnosisTextWatcher textWatcher = new DiagnosisTextWatcher(this.onTextChanged);
        // addTextChangedListener adds a watcher rather than replacing one, so this block must run
        // only once per holder; each extra run would stack another watcher and report every edit
        // again.
        editText.addTextChangedListener(textWatcher);

        // Init focus changes bindings
        FocusActionListener focusActionListener = new FocusActionListener(this.onFocusChanged, 0);
        // setOnFocusChangeListener replaces any earlier listener, unlike the text watcher above.
        editText.setOnFocusChangeListener(focusActionListener);

        // On later binds, the updater's setText passes through the watcher added above, so
        // non-blank state text copied into the field is also reported to onTextChanged.
        adapterDelegateViewBinding.bind(new InputItemBindingUpdater(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
