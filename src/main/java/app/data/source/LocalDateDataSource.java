package app.data.source;

import app.settings.SuggestDateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.threeten.bp.LocalDate;

public interface LocalDateDataSource {
    Object getDate(Continuation<? super LocalDate> continuation);

    SuggestDateFlow observeDate();

    /**
     * Takes a ContinuationImpl, unlike its siblings; observeDate returns a SuggestDateFlow rather
     * than a plain flow.
     */
    Object setDate(LocalDate localDate, ContinuationImpl continuationImpl);

    Object clearDate(Continuation<? super Unit> continuation);
}
