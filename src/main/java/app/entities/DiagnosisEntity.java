/*
 * Holds a diagnosis of a timestamp, a list of numeric condition codes and an optional custom
 * label, in final fields, and exposes it as a SymptomGroup. getSymptoms returns the codes
 * translated to ConditionCode constants. The translation runs once, on the first call, through a
 * Kotlin lazy built in the constructor, and the result is cached afterwards. equals, hashCode and
 * toString use only the three stored fields, never the cached list.
 */
package app.entities;

import app.notifications.symptom.ConditionCode;
import app.notifications.symptom.SymptomGroup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosisEntity implements SymptomGroup {

    public final long timestamp;

    public final List<Long> diagnosis;

    /**
     * Derived from diagnosis and left out of equals, hashCode and toString, so comparing two
     * entities never forces the translation.
     */
    public final Lazy<List<ConditionCode>> diagnosisEntities;

    /**
     * May be null; getLabel returns it as is and hashCode counts a null as 0.
     */
    public final String customName;

    @Override
    public String toString() {
        return new StringBuilder("DiagnosisEntity(timestamp=").append(this.timestamp)
                .append(", diagnosis=").append(this.diagnosis)
                .append(", customName=").append(this.customName).append(')').toString();
    }

    @Override
    public List<ConditionCode> getSymptoms() {
        // The first call runs DiagnosisEntitiesProvider and caches its result. Later calls return
        // that same list, so the result reflects the contents of diagnosis at the moment of the
        // first call.
        return (List<ConditionCode>) this.diagnosisEntities.getValue();
    }

    @Override
    public String getLabel() {
        return this.customName;
    }

    public DiagnosisEntity(long timestamp, List<Long> diagnosis, String customName) {
        Intrinsics.checkNotNullParameter(diagnosis, "diagnosis");
        this.timestamp = timestamp;
        this.diagnosis = diagnosis;
        this.customName = customName;
        // Maps each stored code to its condition, unknown codes become CUSTOM
        final class DiagnosisEntitiesProvider extends Lambda implements Function0 {
            DiagnosisEntitiesProvider() {
                super(0);
            }

            @Override
            public final List invoke() {
                Iterable<Long> codes = DiagnosisEntity.this.diagnosis;
                // Presized to the list's size when codes is a Collection, otherwise to 10.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));

                for (Number item : codes) {
                    final long code = item.longValue();
                    ConditionCode found = null;
                    // Each code gets a linear scan of every constant, and the first constant whose
                    // code matches wins. Input order and duplicates are kept, and an empty list
                    // yields an empty result.
                    ConditionCode[] values = ConditionCode.values();

                    for (int i = 0; i < values.length; ++i) {
                        final ConditionCode it = values[i];
                        if (it.code == code) {
                            found = it;
                            break;
                        }
                    }

                    // Example: if no constant has code 999, the stored list [999] maps to
                    // [CUSTOM].
                    if (found == null) {
                        found = ConditionCode.CUSTOM;
                    }

                    destination.add(found);
                }

                return destination;
            }
        }

        this.diagnosisEntities = LazyKt.lazy(new DiagnosisEntitiesProvider());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DiagnosisEntity) {
                DiagnosisEntity that = (DiagnosisEntity) other;
                if (this.timestamp == that.timestamp && Intrinsics.areEqual(this.diagnosis, that.diagnosis) && Intrinsics.areEqual(this.customName, that.customName)) {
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
        int timestampHash = Long.hashCode(this.timestamp);
        int diagnosisHash = this.diagnosis.hashCode();
        String name = this.customName;
        // When customName is null, the result stops at (timestampHash * 31 + diagnosisHash) * 31,
        // so the name slot adds 0.
        int result = (timestampHash * 31 + diagnosisHash) * 31;
        if (name == null) {
            return result;
        } else {
            return result + name.hashCode();
        }
    }
}
