/*
 * Emits the isUpdate flag of the given PrefetchParams once, as a Boolean. The only constructor
 * sets isUpdate to true, so every flow from createFlow emits true.
 */
package app.interactor;

import app.domain.interactor.SubjectInteractor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrefetchUpdateFlagUseCase extends SubjectInteractor {

    @Override
    public final Flow createFlow(Object params) {
        // A non-PrefetchParams argument fails the cast, and null fails the check below.
        PrefetchParams prefetchParams = (PrefetchParams) params;
        Intrinsics.checkNotNullParameter(prefetchParams, "params");
        Boolean isUpdate = prefetchParams.isUpdate;
        return FlowKt.flowOf(isUpdate);
    }

    /**
     * Value type whose equality, hash (1 or 0) and text depend only on isUpdate. Since isUpdate is
     * always true, every instance equals every other.
     */
    public final static class PrefetchParams {

        public final boolean isUpdate;

        public PrefetchParams() {
            isUpdate = true;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrefetchParams)) {
                return false;
            }
            PrefetchParams other_ = (PrefetchParams) other;
            return isUpdate == other_.isUpdate;
        }

        @Override
        public int hashCode() {
            int result;
            result = isUpdate ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "Params(isUpdate=" + isUpdate + ')';
        }
    }
}
