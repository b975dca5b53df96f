package app.logging

import timber.log.Timber

/** Debug log lines of the screens, written through the planted Timber trees. */
object AppLog {
    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }
}
