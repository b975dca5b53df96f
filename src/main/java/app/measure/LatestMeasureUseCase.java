/*
 * Picks which InrMeasureRepository flow of summary measures this SubjectInteractor returns for a
 * SummaryParams. createFlow turns the params into a flow, and observeLatest returns the inherited
 * observe() result. SummaryParams compares by value, so params with the same two dates are equal
 * and hash alike.
 */
package app.measure;

import app.domain.interactor.SubjectInteractor;

import repository.InrMeasureRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.threeten.bp.LocalDate;

public final class LatestMeasureUseCase extends SubjectInteractor {
    public final InrMeasureRepository repository;

    @Override
    public final Flow createFlow(Object params) {
        // Expects a SummaryParams; any other type throws ClassCastException, and null fails the
        // check below.
        SummaryParams params2 = (SummaryParams) params;
        Intrinsics.checkNotNullParameter(params2, "params");
        // A measure date takes priority; otherwise the summary before borderDate; with neither
        // date, a flowOf(null) is returned.
        Flow dataSource = params2.measureDate != null ? repository.getSummaryMeasure(params2.measureDate) : null;
        if (dataSource == null) {
            LocalDate date = params2.borderDate;
            dataSource = date != null ? repository.getSummaryMeasureBefore(date) : FlowKt.flowOf(null);
        }
        return dataSource;
    }

    public LatestMeasureUseCase(InrMeasureRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Holds two nullable dates. Each constructor shown sets at least one of them to null.
     */
    public static final class SummaryParams {
        public final LocalDate borderDate;
        public final LocalDate measureDate;

        public SummaryParams(LocalDate date, int flags) {
            // Bit 2 of flags drops the date, so SummaryParams(d, 0) keeps d as borderDate while
            // flags 2 or 3 leave it null. measureDate is always null with this constructor.
            date = (flags & 2) != 0 ? null : date;
            measureDate = null;
            this.borderDate = date;
        }

        /** The measure of one day (measureDate), with no border date. */
        public SummaryParams(LocalDate measureDate) {
            this.measureDate = measureDate;
            this.borderDate = null;
        }

        public SummaryParams() {
            // Flags 3 include bit 2, so both dates end up null and createFlow returns
            // flowOf(null).
            this(null, 3);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(measureDate=");
            sb.append(measureDate);
            sb.append(", borderDate=");
            sb.append(borderDate);
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof SummaryParams) && Intrinsics.areEqual(measureDate, ((SummaryParams) obj).measureDate) && Intrinsics.areEqual(borderDate, ((SummaryParams) obj).borderDate)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Null dates count as 0, and measureDate is weighted by 31; for example, only a
            // borderDate b gives b.hashCode().
            LocalDate localDate = measureDate;
            int i = 0;
            int result = (localDate == null ? 0 : localDate.hashCode()) * 31;
            LocalDate localDate2 = borderDate;
            if (localDate2 != null) {
                i = localDate2.hashCode();
            }
            return result + i;
        }
    }

    /** The summary measure of the emitted params. (the name the home tab observes it by) */
    public final kotlinx.coroutines.flow.Flow observeLatest() {
        return observe();
    }
}
