/*
 * Builds the flow of schedule data for subscribers. It takes the repository's observeSchedule
 * flow, drops null emissions, and wraps the result in a ScheduleTimeObservable. The use case
 * itself goes into that wrapper along with the flow, which gives the wrapper access to the dtUtils
 * field. The parameter carries no data and must be Unit.
 */
package app.schedule;

import kotlinx.coroutines.flow.FlowKt;
import repository.WarfarinScheduleRepository;

import app.domain.interactor.SubjectInteractor;

import app.result.DateInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class WarfarinScheduleUseCase extends SubjectInteractor {

    public final WarfarinScheduleRepository repository;

    public final DateInfo dtUtils;

    public WarfarinScheduleUseCase(WarfarinScheduleRepository repository, DateInfo dtUtils) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");

        this.repository = repository;
        this.dtUtils = dtUtils;
    }

    @Override
    public final Flow createFlow(Object params) {
        // params must be an Unit. Any other type fails this cast with ClassCastException before the
        // null check runs.
        Intrinsics.checkNotNullParameter((Unit) params, "params");
        Flow scheduleMap = this.repository.observeSchedule();
        // filterNotNull silently skips null emissions rather than turning them into errors, so
        // nothing after this point receives a null schedule.
        return new ScheduleTimeObservable(kotlinx.coroutines.flow.FlowKt.filterNotNull(scheduleMap), this);
    }
}
