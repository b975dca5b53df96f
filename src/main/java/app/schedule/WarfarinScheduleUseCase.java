package app.schedule;

import app.data.repository.ScheduleFlowMap;
import app.data.schedule.WarfarinScheduleRepository;

import app.domain.interactor.SubjectInteractor;

import app.result.DateInfo;

import kh.k_2;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.f_2;

import zg.l_2;

public final class WarfarinScheduleUseCase extends SubjectInteractor {

    public final WarfarinScheduleRepository repository;

    public final DateInfo dtUtils;

    public WarfarinScheduleUseCase(WarfarinScheduleRepository repository, DateInfo dtUtils) {
        super();
        k_2.f(repository, "repository");
        k_2.f(dtUtils, "dtUtils");

        this.repository = repository;
        this.dtUtils = dtUtils;
    }

    @Override
    public final f_2 buildFlow(Object params) {
        // params must be an l_2. Any other type fails this cast with ClassCastException before the
        // null check runs.
        k_2.f((l_2) params, "params");
        // Every buildFlow call asks the repository for a fresh schedule observation rather than
        // reusing one.
        ScheduleFlowMap scheduleMap = this.repository.observeSchedule();
        return new ScheduleTimeObservable(new b0_2(scheduleMap), this);
    }
}
