/*
 * Initializer for InrScheduleEntity's date lazy. Each invoke parses the entity's date string as an
 * ISO LocalDate and throws if the string is malformed.
 */
package app.entities;

import kotlin.jvm.functions.Function0;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Lambda;

public final class InrScheduleNextDateLazy extends Lambda implements Function0 {
    public final InrScheduleEntity entity;

    public InrScheduleNextDateLazy(InrScheduleEntity entity) {
        super(0);
        this.entity = entity;
    }

    @Override
    public final LocalDate invoke() {
        return LocalDate.parse(this.entity.date);
    }
}
