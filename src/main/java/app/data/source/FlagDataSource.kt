/*
 * Answers, as a suspending call, whether one stored flag is set.
 */
package app.data.source

interface FlagDataSource {
    suspend fun hasFlag(): Boolean
}
