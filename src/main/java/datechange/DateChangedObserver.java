package datechange;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.OffsetDateTime;

/**
 * Reports a change of the calendar date (or of the clock or time zone) as the current time. The
 * screens read the same flow under several names; it is consumed from a channel, so one
 * collector takes each value.
 */
public interface DateChangedObserver extends DefaultLifecycleObserver {
    Flow<OffsetDateTime> getDateFlow();

    default Flow<OffsetDateTime> dateChanges() {
        return getDateFlow();
    }

    default Flow<OffsetDateTime> changes() {
        return getDateFlow();
    }

    default Flow<OffsetDateTime> observe() {
        return getDateFlow();
    }

    default Flow<OffsetDateTime> observeDate() {
        return getDateFlow();
    }

    default Flow<OffsetDateTime> observeDateChanges() {
        return getDateFlow();
    }
}
