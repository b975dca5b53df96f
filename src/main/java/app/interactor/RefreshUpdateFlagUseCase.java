/*
 * Emits the isUpdate flag of the given RefreshParams once, as a Boolean. The only constructor sets
 * isUpdate to true, so every flow from createFlow emits true. observeWarning exposes the
 * SubjectInteractor's observed stream under another name.
 */
package app.interactor;

import app.domain.interactor.SubjectInteractor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RefreshUpdateFlagUseCase extends SubjectInteractor {

    @Override
    public final Flow createFlow(Object params) {
        // A non-RefreshParams argument fails the cast, and null fails the check below.
        RefreshParams refreshParams = (RefreshParams) params;
        Intrinsics.checkNotNullParameter(refreshParams, "params");
        Boolean isUpdate = refreshParams.isUpdate;
        return FlowKt.flowOf(isUpdate);
    }

    /**
     * Value type whose equality, hash (1 or 0) and text depend only on isUpdate. Since isUpdate is
     * always true, every instance equals every other.
     */
    public final static class RefreshParams {

        public final boolean isUpdate;

        public RefreshParams() {
            isUpdate = true;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RefreshParams)) {
                return false;
            }
            RefreshParams other_ = (RefreshParams) other;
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

    /** Whether the app-update card is to be shown, from the first emit on. (the name the home tab observes it by) */
    public final kotlinx.coroutines.flow.Flow observeWarning() {
        // Delegates to SubjectInteractor.observe without adding anything.
        return observe();
    }
}
