package app.data

import app.entities.ItemEntry
import app.entities.WarfarinScheduleEntity
import app.sync.RevisionProvider
import kotlinx.coroutines.flow.Flow

abstract class ItemRepository : RevisionProvider {

    /**
     * Same two-step order as the other repositories: prepareData, then cleanupData, which an
     * exception in prepareData skips.
     */
    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    /**
     * Delegates so sync() and syncAll() never diverge.
     */
    override suspend fun sync() = syncAll()

    abstract suspend fun insertItem(x: ItemEntry)

    abstract suspend fun countItems(): Int

    abstract suspend fun updateItem(x: ItemEntry)

    abstract suspend fun searchItems()

    abstract fun observeItems(): Flow<WarfarinScheduleEntity?>

    abstract suspend fun loadAllItems(): List<ItemEntry?>

    abstract fun observeAllItems(): Flow<String?>

    abstract suspend fun removeItem(r: WarfarinScheduleEntity)

    abstract suspend fun clearQueue()

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()
}
