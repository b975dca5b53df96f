package app.data.source;

import kotlinx.coroutines.flow.f_2;

import sync.updaters.UpdateAccountContinuation;

public interface TextDataSource {
    Object readText(TextContinuation textContinuation);

    f_2<String> observeText();

    /**
     * Saving completes through an UpdateAccountContinuation rather than a TextContinuation.
     */
    Object saveText(String str, UpdateAccountContinuation updateAccountContinuation);
}
