package app.domain

import app.data.source.CountDataSource
import app.data.source.LocalDateDataSource
import app.data.source.SettingsDataSource
import org.threeten.bp.LocalDate

// The names the use cases call the preference stores' members by.

/** Stores the suggested date of the next INR measurement. */
suspend fun LocalDateDataSource.save(date: LocalDate) = setSuggestDate(date)

suspend fun LocalDateDataSource.updateSuggest(date: LocalDate) = setSuggestDate(date)

suspend fun LocalDateDataSource.setSuggestion(date: LocalDate) = setSuggestDate(date)

suspend fun LocalDateDataSource.getSuggestedDate(): LocalDate? = getSuggestDate()

/** Drops the suggested date. */
suspend fun LocalDateDataSource.clearSuggestion() = clearSuggestDate()

/** After the count changed: drops the time of the last low-stock warning. */
suspend fun CountDataSource.saveCount() = resetNotification()

/** The time (epoch millis) the low-stock warning counts from. */
suspend fun CountDataSource.setLastTime(timestamp: Long) = setTimestamp(timestamp)

suspend fun SettingsDataSource.setEmergencyFlag(isEmergency: Boolean) = setEmergency(isEmergency)
