package app.userprefs

import app.data.source.TextDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

suspend fun userSpecificPrefKey(storage: TextDataSource, userId: String) =
    "$userId:${storage.read()}"

/**
 * Moves the value stored under [key] to [sourceKey], unless [key] has no value
 * or [sourceKey] already has one.
 */
suspend fun <T> migratePref(
    key: String,
    sourceKey: String,
    predicate: suspend (String) -> Boolean,
    fetch: suspend (String) -> T,
    write: suspend (String, T) -> Unit,
    remove: suspend (String) -> Unit
) {
    if (predicate(key) && !predicate(sourceKey)) {
        // Write before removing, so a failing write leaves the value under key.
        fetch(key).also {
            write(sourceKey, it)
            remove(key)
        }
    }
}

/**
 * flatMapLatest cancels the previous key's flow whenever the stored text changes.
 */
fun <T> userSpecificPrefFlow(userIdStorage: TextDataSource, s: String, transform: (String) -> Flow<T>): Flow<T> =
    userIdStorage.observe().map { "$s:$it" }.flatMapLatest { transform(it) }
