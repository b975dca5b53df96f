package dao

/** The names the singleton component (app/base/AppComponent.kt) gives the DAOs (RoomInRangeDatabase getters). */
typealias AccountDao = app.data.SyncRepository
typealias InrMeasureDao = app.data.PlanRepository
typealias InrScheduleDao = app.data.SettingRepository
typealias SymptomDao = app.data.EntryRepository
typealias WarfarinMarkDao = app.data.RecordRepository
typealias WarfarinScheduleDao = app.data.ItemRepository
