package data

/**
 * A store that logout empties: the user DAOs and the user's preference stores.
 */
interface Clearable {
    suspend fun clear()
}
