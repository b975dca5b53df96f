/*
 * Immutable value of an id, a name and two int codes, strength and direction, exposed through
 * IdentifiedItem. getMinValue returns strength and getMaxValue returns direction, so callers
 * reading the range get these two codes. The constructor rejects a null name and a zero in either
 * code, and equals and hashCode use all four fields.
 */
package app.entities;

import app.notifications.symptom.IdentifiedItem;
import app.notifications.symptom.ResponseLabels;
import app.notifications.symptom.SignLabels;
import kotlin.jvm.internal.Intrinsics;

public final class DrugInteractionEntity implements IdentifiedItem {

    public final int id;

    public final String name;

    public final int strength;

    public final int direction;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrugInteractionEntity) {
                DrugInteractionEntity that = (DrugInteractionEntity) other;
                if (this.id == that.id && Intrinsics.areEqual(this.name, that.name) && this.strength == that.strength && this.direction == that.direction) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: id 1, name "a" (97), strength 2 and direction 3 give 31, then (97 + 31) * 31 =
        // 3968, then (2 + 3968) * 31 = 123070, and adding 3 gives 123073.
        int result = this.id * 31;
        result = (this.name.hashCode() + result) * 31;
        // strength and direction are hashed as their stored codes, as CyraRelEntity does for
        // effect. equals compares them with ==.
        result = (this.strength + result) * 31;
        return this.direction + result;
    }

    @Override
    public int getMinValue() {
        return this.strength;
    }

    @Override
    public int getMaxValue() {
        return this.direction;
    }

    public DrugInteractionEntity(int id, String name, int strength, int direction) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Zero is refused for both codes and is reported as a NullPointerException naming the
        // field; id is not checked.
        if (strength == 0) {
            throw new NullPointerException("strength");
        }
        if (direction == 0) {
            throw new NullPointerException("direction");
        }
        this.id = id;
        this.name = name;
        this.strength = strength;
        this.direction = direction;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // The two codes are printed through ResponseLabels and SignLabels rather than as raw
        // numbers.
        return "DrugInteractionEntity(id=" + this.id + ", name=" + this.name
                + ", strength=" + ResponseLabels.toLevelName(this.strength)
                + ", direction=" + SignLabels.toAffectLabel(this.direction) + ")";
    }
}
