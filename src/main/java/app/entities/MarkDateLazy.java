/*
 * Initializer for a TargetRangeEntity date lazy. Each invoke parses the string from
 * entity.getDate() as an ISO LocalDate and throws if it is malformed.
 */
package app.entities;

import kotlin.jvm.functions.Function0;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Lambda;

public final class MarkDateLazy extends Lambda implements Function0 {
    public final TargetRangeEntity entity;

    public MarkDateLazy(TargetRangeEntity entity) {
        super(0);
        this.entity = entity;
    }

    @Override
    public final LocalDate invoke() {
        return LocalDate.parse(this.entity.getDate());
    }
}
