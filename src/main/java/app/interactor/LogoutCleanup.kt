package app.interactor

import nf.RevisionProvider

import app.domain.interactor.Interactor

class LogoutCleanup(
    private val cleaned : Set<RevisionProvider>,
    private val logoutObservable : ConstantFlowUseCase
) : Interactor<Unit>() {

    override suspend fun handleLogout(params: Unit) {
        cleanUp()
    }

    suspend fun cleanUp(){
        // If one clear throws, the rest are skipped and no logout signal is sent.
        cleaned.forEach {
            it.clearRevision()
        }

        logoutObservable.send(Unit)
    }
}
