package app.data.source

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in account's id text (UserIdSettings). Callers read it with read()/observe()/save(),
 * which forward to the store's own members.
 */
interface TextDataSource {
    suspend fun getUserId(): String?

    fun observeUserId(): Flow<String?>

    suspend fun setUserId(userId: String)

    suspend fun read(): String? = getUserId()

    fun observe(): Flow<String?> = observeUserId()

    suspend fun save(text: String) = setUserId(text)
}
