package app.usecase

/** Loads the symptoms of the params' day: observe() then emits them. */
fun LoadEntriesUseCase.loadEntries(params: LoadEntriesUseCase.LoadParams) = emit(params)

/** The same as [loadEntries], by the name the doctor contact screen uses. */
fun LoadEntriesUseCase.execute(params: LoadEntriesUseCase.LoadParams) = emit(params)
