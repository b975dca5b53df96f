/*
 * Immutable value holding an id, a name and an int effect code, exposed through NamedCode as
 * getName and getLevel. The constructor rejects a null name and a zero effect, so every built
 * instance carries a non-zero effect. equals, hashCode and toString all cover the same three
 * fields.
 */
package app.entities;

import app.notifications.symptom.NamedCode;
import labels.RiskLabels;
import kotlin.jvm.internal.Intrinsics;

public final class CyraRelEntity implements NamedCode {

    public final int id;

    public final String name;

    public final int effect;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CyraRelEntity) {
                CyraRelEntity that = (CyraRelEntity) other;
                if (this.id == that.id && Intrinsics.areEqual(this.name, that.name) && this.effect == that.effect) {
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
        // Example: id 2, name "a" (hash 97) and effect 3 give 62, then (97 + 62) * 31 = 4929, then
        // 4932.
        int result = this.id * 31;
        result = (this.name.hashCode() + result) * 31;
        // effect is hashed as its stored code, as in DrugInteractionEntity.
        return this.effect + result;
    }

    public CyraRelEntity(int id, String name, int effect) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Zero is refused for effect and is reported as a NullPointerException naming the field;
        // id is not checked.
        if (effect == 0) {
            throw new NullPointerException("effect");
        }
        this.id = id;
        this.name = name;
        this.effect = effect;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getLevel() {
        return this.effect;
    }

    @Override
    public String toString() {
        return "CyraRelEntity(id=" + this.id
                + ", name=" + this.name
                + ", effect=" + RiskLabels.name(this.effect) + ")";
    }
}
