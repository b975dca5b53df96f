package app.data.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SettingsDataSource {
    Object setEnabled(boolean z, Continuation<? super Unit> continuation);

    Flow<Boolean> observeEnabled();

    /**
     * Takes a SettingsContinuation, unlike setEnabled's generic continuation.
     */
    Object readEnabled(SettingsContinuation settingsContinuation);
}
