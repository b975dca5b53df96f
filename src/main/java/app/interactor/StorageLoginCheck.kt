/*
 * Reports whether the stored login flag is set, treating any exception as not logged in.
 */
package app.interactor

import app.interactor.CheckUseCase as UseCase

import app.data.source.FlagDataSource

class StorageLoginCheck(
    private val storage: FlagDataSource
) : UseCase() {
    override suspend fun load(params: Unit): Boolean {
        return runCatching {
            storage.hasFlag()
        }.getOrDefault(false)
    }
}
