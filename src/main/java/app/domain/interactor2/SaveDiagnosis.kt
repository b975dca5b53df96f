/*
 * Builds a list of diagnosis ids from the selected ids plus an optional custom text, then saves it
 * unless it equals the stored symptom codes.
 */
package app.domain.interactor2

import app.domain.interactor.Interactor
import repository.AccountRepository

class SaveDiagnosis(private val repository: AccountRepository) : Interactor<SaveDiagnosis.Params>() {

    override suspend fun doWork(p1: SaveDiagnosis.Params) {
        val existing = repository.getSymptomGroup()
        val symptoms = existing?.symptoms?.map { it.code } ?: emptyList()
        // 123134 is the id that stands for a custom diagnosis
        val diagnosis = when {
            // For example, ids [5, 7] with custom text give [5, 7, 123134], and without custom
            // text they give [5, 7].
            p1.ids.isNotEmpty() -> if (p1.custom != null) p1.ids + 123134L else p1.ids
            p1.custom != null -> listOf(123134L)
            else -> throw IllegalArgumentException("Diagnosis is empty")
        }
        // The list comparison is ordered, so the same codes in a different order still cause a
        // save.
        if (symptoms.isNotEmpty() && symptoms == diagnosis) {
            return
        }
        repository.saveDiagnosis(diagnosis, p1.custom, true)
    }

    data class Params(val ids: List<Long>, val custom: String?)
}
