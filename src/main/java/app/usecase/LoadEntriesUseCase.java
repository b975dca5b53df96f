/*
 * Supplies a flow of symptom records for one date. createFlow unpacks a LoadParams, asks the
 * repository for that date, and wraps the returned flow first in SymptomsListFlow and then in
 * NullIfEmptySymptomListFlow. observeEntries hands out the inherited observe() result. LoadParams
 * is a value holder whose equality and hash depend only on its date.
 */
package app.usecase;

import app.domain.interactor.SubjectInteractor;
import app.domain.SymptomsRecord;
import repository.SymptomsRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDate;

public final class LoadEntriesUseCase extends SubjectInteractor {

    public final SymptomsRepository repository;

    public LoadEntriesUseCase(SymptomsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Flow createFlow(Object o) {
        // The argument arrives untyped through the overridden signature. Anything other than a
        // LoadParams throws ClassCastException here, and a null passes the cast only to fail the
        // check below.
        LoadParams params = (LoadParams) o;
        Intrinsics.checkNotNullParameter(params, "params");

        Flow<SymptomsRecord> serverFlow = repository.getByDate(params.localDate);

        SymptomsListFlow combined = new SymptomsListFlow(serverFlow);

        return new NullIfEmptySymptomListFlow(combined);
    }


    public static final class LoadParams {

        public final LocalDate localDate;

        public LoadParams(LocalDate localDate) {
            Intrinsics.checkNotNullParameter(localDate, "localDate");
            this.localDate = localDate;
        }

        public final String toString() {
            return "Params(localDate=" + localDate + ')';
        }

        public final int hashCode() {
            return localDate.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadParams)) return false;

            LoadParams otherParams = (LoadParams) other;

            if (!Intrinsics.areEqual(this.localDate, otherParams.localDate)) return false;

            return true;
        }
    }

    /** The symptom entries of the emitted date. (the name the home tab observes it by) */
    public final kotlinx.coroutines.flow.Flow observeEntries() {
        return observe();
    }
}
