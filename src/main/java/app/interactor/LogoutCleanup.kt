/*
 * Clears every registered Clearable, then signals logout through logoutObservable.
 */
package app.interactor

import data.Clearable

import app.domain.interactor.Interactor

class LogoutCleanup(
    private val cleaned : Set<Clearable>,
    private val logoutObservable : ConstantFlowUseCase
) : Interactor<Unit>() {

    override suspend fun doWork(params: Unit) {
        cleanUp()
    }

    suspend fun cleanUp(){
        cleaned.forEach {
            it.clear()
        }

        // The signal is sent only after all stores are cleared.
        logoutObservable.send(Unit)
    }
}
