package shared

import app.result.DateInfo

/**
 * The clock the sync updaters stamp the rows they write with (dateInfo.epochMillis); AppComponent
 * builds it over the app's date provider.
 */
class DateTimeHelper(val dateInfo: DateInfo)
