package app.data.source;

import app.settings.FloatCountFlow;
import app.settings.LongCountFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CountDataSource {
    Object readCount(Continuation<? super Float> continuation);

    /**
     * The count is a float; the timestamp is saved separately as a long, and clearCount takes no
     * timestamp.
     */
    Object saveCount(float f, Continuation<? super Unit> continuation);

    Object clearCount(Continuation<? super Unit> continuation);

    Object saveTimestamp(long j, Continuation<? super Unit> continuation);

    LongCountFlow getTimestampFlow();

    FloatCountFlow getCount();
}
