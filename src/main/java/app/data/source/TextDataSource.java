package app.data.source;

import kotlinx.coroutines.flow.Flow;

import sync.updaters.UpdateAccountContinuation;

public interface TextDataSource {
    Object readText(TextContinuation textContinuation);

    Flow<String> observeText();

    /**
     * Saving completes through an UpdateAccountContinuation rather than a TextContinuation.
     */
    Object saveText(String str, UpdateAccountContinuation updateAccountContinuation);
}
