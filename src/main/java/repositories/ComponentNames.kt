package repositories

/** The names the singleton component (app/base/AppComponent.kt) gives these repository implementations. */
internal typealias DrugRepositoryImpl = app.data.repository.DrugInteractionRepositoryImpl
internal typealias InrMeasureRepositoryImpl = app.data.repository.InrMeasureRepositoryImpl
internal typealias InrScheduleRepositoryImpl = app.data.repository.ScheduleRepositoryImpl
