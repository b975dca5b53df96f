/*
 * Holds the account, schedule, flag-storage, refresh, analytics and logging dependencies as public
 * fields. getDestination hands this instance and a SetupParams to setupFlow in
 * CheckInitDataCollectorKt and returns the resulting flow of SetupError values. SetupParams
 * carries the single afterLogin switch into that flow.
 */
package app.interactor;

import app.analytics.AnalyticsUtils;
import app.base.ResultInteractor;
import repository.AccountRepository;
import repository.WarfarinScheduleRepository;
import app.data.source.FlagDataSource;
import app.refresh.RefreshRegistry;
import app.result.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class AccountSetupUseCase extends ResultInteractor {

    public final AccountRepository accountRepository;
    public final WarfarinScheduleRepository warfarinScheduleRepository;
    public final FlagDataSource authStorage;
    public final RefreshRegistry refreshManager;
    public final AnalyticsUtils analyticsUtils;
    public final AppLogger logger;

    public AccountSetupUseCase(AccountRepository accountRepository, WarfarinScheduleRepository warfarinScheduleRepository, FlagDataSource authStorage, RefreshRegistry refreshManager, AnalyticsUtils analyticsUtils, AppLogger logger) {
        super();
        // Each dependency fails fast on null through Intrinsics before any field is assigned.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(warfarinScheduleRepository, "warfarinScheduleRepository");
        Intrinsics.checkNotNullParameter(authStorage, "authStorage");
        Intrinsics.checkNotNullParameter(refreshManager, "refreshManager");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.accountRepository = accountRepository;
        this.warfarinScheduleRepository = warfarinScheduleRepository;
        this.authStorage = authStorage;
        this.refreshManager = refreshManager;
        this.analyticsUtils = analyticsUtils;
        this.logger = logger;
    }

    /**
     * Where the user goes after the splash or the sign-in: NOT_AUTH, the first missing registration step,
     * or ALL_FILLED; UPDATE_FAILED may come first when the account data could not be downloaded.
     */
    public final Flow<SetupError> getDestination(SetupParams params) {
        // Passes this instance itself, so setupFlow can reach the dependency fields above.
        return CheckInitDataCollectorKt.setupFlow(this, params);
    }

    /**
     * Value type for getDestination: its equality, hash and text depend only on afterLogin.
     */
    public final static class SetupParams {

        public final boolean afterLogin;

        public SetupParams(boolean afterLogin) {
            this.afterLogin = afterLogin;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetupParams)) {
                return false;
            }
            SetupParams other_ = (SetupParams) other;
            return afterLogin == other_.afterLogin;
        }

        @Override
        public int hashCode() {
            int result;
            // 1 for true and 0 for false, so equal params hash alike.
            result = afterLogin ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "Params(afterLogin=" + afterLogin + ')';
        }
    }

    /**
     * Outcome values of getDestination: UPDATE_FAILED, NOT_AUTH, the four *_EMPTY steps and
     * ALL_FILLED.
     */
    public enum SetupError {
        UPDATE_FAILED,
        NOT_AUTH,
        USER_EMPTY,
        TARGET_RANGE_EMPTY,
        DIAGNOSIS_EMPTY,
        SCHEDULE_EMPTY,
        ALL_FILLED
    }

}
