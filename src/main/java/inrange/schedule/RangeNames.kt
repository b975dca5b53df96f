package inrange.schedule

/** The stored INR schedule the target range screen reads the next measurement date from. */
typealias RangeStore = inrschedule.InrScheduleUseCase
