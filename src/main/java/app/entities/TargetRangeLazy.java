/*
 * Initializer that resolves a TargetRangeEntity's numeric range to an InrTier by scanning every
 * constant for a matching code. The first match wins. When none matches it throws
 * IllegalArgumentException, so an unknown range fails when invoked rather than yielding null.
 */
package app.entities;

import app.notifications.symptom.InrTier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TargetRangeLazy extends Lambda implements Function0 {
    public final TargetRangeEntity entity;

    public TargetRangeLazy(TargetRangeEntity entity) {
        super(0);
        this.entity = entity;
    }

    @Override
    public final InrTier invoke() {
        long range = this.entity.getRange();
        InrTier found = null;
        InrTier[] values = InrTier.values();

        for (int i = 0; i < values.length; ++i) {
            InrTier element = values[i];
            if (range == element.code) {
                found = element;
                break;
            }
        }

        if (found == null) {
            throw new IllegalArgumentException("Wrong inr target range id!");
        } else {
            return found;
        }
    }
}
