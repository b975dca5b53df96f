package range

import app.data.source.LocalDateDataSource

/** Where the next-date screen reads the pending (suggested) next INR date from. */
class ScheduleDateSource(@JvmField val storage: LocalDateDataSource)
