/*
 * Defines a storage contract that mixes ItemEntry reads and writes with WarfarinScheduleEntity
 * observers and removals. The concrete subclass supplies each step; syncAll() only orders them,
 * prepareData() first and then cleanupData(), and clear() delegates there.
 */
package app.data

import app.entities.ItemEntry
import app.entities.WarfarinScheduleEntity
import data.Clearable
import kotlinx.coroutines.flow.Flow

abstract class ItemRepository : Clearable {

    /**
     * A failure thrown from prepareData() propagates to the caller and leaves cleanupData() unrun.
     */
    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    /**
     * Delegates so clear() and syncAll() never diverge.
     */
    override suspend fun clear() = syncAll()

    abstract suspend fun insertItem(x: ItemEntry)

    abstract suspend fun countItems(): Int

    abstract suspend fun updateItem(x: ItemEntry)

    abstract suspend fun searchItems(): String?

    abstract fun observeItems(): Flow<WarfarinScheduleEntity?>

    abstract suspend fun loadAllItems(): List<ItemEntry>

    abstract fun observeAllItems(): Flow<String?>

    abstract suspend fun removeItem(r: WarfarinScheduleEntity)

    abstract suspend fun clearQueue(): WarfarinScheduleEntity?

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()
}
