package app.settings

/**
 * The time of the first sign-in, kept for the in-app review rule.
 */
interface AppStorage {
    /** The stored time; on the first call the current time is stored and returned. */
    suspend fun getAuthTime(): Long

    suspend fun updateAuthTime(authTime: Long)

    /** Stores the current time only when no time is stored yet. */
    suspend fun updateAuthTime()
}
