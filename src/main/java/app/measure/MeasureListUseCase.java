/*
 * Picks which repository flow of measurement lists this SubjectInteractor returns for a
 * ListParams: one day's list, a count-limited list before a border date, or a flow of null.
 * Repository flows are wrapped in MeasurementsByDateFlow or MeasurementsBeforeDateFlow before they
 * are returned. createFlow turns the params into a flow, and observeMeasures returns the inherited
 * observe() result.
 */
package app.measure;

import app.domain.interactor.SubjectInteractor;
import app.notifications.symptom.EditableMeasurement;

import repository.InrMeasureRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.threeten.bp.LocalDate;

public final class MeasureListUseCase extends SubjectInteractor {
    public final InrMeasureRepository repository;

    @Override
    public final Flow createFlow(Object params) {
        // A non-ListParams argument throws ClassCastException, and a null one fails
        // checkNotNullParameter.
        ListParams params2 = (ListParams) params;
        Intrinsics.checkNotNullParameter(params2, "params");
        Flow dataSource;
        // A measure date selects that day's list; otherwise the list before borderDate, limited by
        // count; with neither date, a flowOf(null) is returned.
        if (params2.measureDate != null) {
            Flow<List<EditableMeasurement>> measurements = repository.getMeasurementsListByDate(params2.measureDate);
            dataSource = new MeasurementsByDateFlow(measurements);
        } else {
            LocalDate date = params2.borderDate;
            // count is passed on as stored, so params built with bit 4 set pass 0.
            dataSource = date != null ? new MeasurementsBeforeDateFlow(repository.getMeasurementsListBefore(date, params2.count)) : FlowKt.flowOf(null);
        }
        return dataSource;
    }

    public MeasureListUseCase(InrMeasureRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }


    /**
     * A value object for one request. equals and hashCode cover all three fields, so params that
     * differ only in count are not equal.
     */
    public static final class ListParams {
        public final LocalDate borderDate;
        public final int count;
        public final LocalDate measureDate;

        public ListParams(LocalDate date, LocalDate date2, int count, int flags) {
            // Each set bit in flags replaces an argument with its default: 1 clears measureDate, 2
            // clears borderDate and 4 sets count to 0. For example, flags 6 keep only the measure
            // date.
            date = (flags & 1) != 0 ? null : date;
            date2 = (flags & 2) != 0 ? null : date2;
            count = (flags & 4) != 0 ? 0 : count;
            measureDate = date;
            borderDate = date2;
            this.count = count;
        }

        /**
         * The measures of one date.
         */
        public ListParams(LocalDate measureDate) {
            this(measureDate, null, 0, 6);
        }

        public ListParams() {
            // Flags 7 clear all three fields, leaving null dates and count 0, which makes
            // createFlow return flowOf(null).
            this(null, null, 0, 7);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(measureDate=");
            sb.append(measureDate);
            sb.append(", borderDate=");
            sb.append(borderDate);
            sb.append(", count=");
            sb.append(count);
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof ListParams) && Intrinsics.areEqual(measureDate, ((ListParams) obj).measureDate) && Intrinsics.areEqual(borderDate, ((ListParams) obj).borderDate) && count == ((ListParams) obj).count) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            LocalDate localDate = measureDate;
            int i = 0;
            int result = (localDate == null ? 0 : localDate.hashCode()) * 31;
            LocalDate localDate2 = borderDate;
            if (localDate2 != null) {
                i = localDate2.hashCode();
            }
            // For example, measureDate m, a null borderDate and count 0 give m.hashCode() * 961.
            return ((result + i) * 31) + count;
        }
    }

    /** The measures of the emitted params. (the name the home tab observes it by) */
    public final kotlinx.coroutines.flow.Flow observeMeasures() {
        return observe();
    }
}
