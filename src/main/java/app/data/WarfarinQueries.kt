/*
 * Declares the history lookups, each filtering by a time span, id, uuid or name and returning
 * either a list of result rows or one nullable row.
 */
package app.data

import app.entities.RecordItem
import app.history.model.HistoryInrAndSymptomsItemResult
import app.history.model.HistoryInrItemResult
import app.history.model.HistorySymptomsItemResult
import app.history.model.HistoryWarfarinItemResult

/**
 * Every lookup suspends and returns its rows; the read-only history joins over inr, symptoms and
 * warfarin.
 */
interface WarfarinQueries {
    suspend fun findEntriesBetween(start: Long, end: Long): List<RecordItem>
    /**
     * Returns one nullable row for the span, unlike the list of entries above, so callers must
     * handle null.
     */
    suspend fun findSyncBetween(start: Long, end: Long): HistoryWarfarinItemResult?
    suspend fun findByIdAndName(id: Int, name: String): List<HistoryInrItemResult>
    suspend fun findByUuid(uuid: String): List<HistoryInrAndSymptomsItemResult>
    suspend fun findByNameAndRange(name: String, range: String): List<HistoryInrItemResult>
    /**
     * Also returns a single nullable row.
     */
    suspend fun findByName(name: String): HistorySymptomsItemResult?
    suspend fun findByUuidAndTimestamp(uuid: String, timestamp: String): List<HistorySymptomsItemResult>
}
