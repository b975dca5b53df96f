package app.tasks

/**
 * A store whose values belong to one user: once the account's user id is saved (UpdateDataExecutor),
 * it moves what it kept before the id was known under that user.
 */
interface StorageMigratable {
    suspend fun migrate()
}
