/*
 * Declares the INR schedule settings contract: a single nullable InrScheduleEntity to observe,
 * clear or save, and a list of InrScheduleSyncEntity records to load, update or remove. syncAll()
 * orders prepareData() before cleanupData().
 */
package app.data

import app.entities.InrScheduleEntity
import app.entities.InrScheduleSyncEntity
import data.Clearable
import kotlinx.coroutines.flow.Flow

abstract class SettingRepository : Clearable {

    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    /**
     * Clearing therefore means running both sync steps, not a separate wipe.
     */
    override suspend fun clear() = syncAll()

    abstract suspend fun removeSetting(setting: InrScheduleSyncEntity)

    abstract fun observeSettings(): Flow<InrScheduleEntity?>

    abstract suspend fun loadSettings(): List<InrScheduleSyncEntity>

    abstract suspend fun updateSetting(s: InrScheduleSyncEntity)

    abstract suspend fun clearSettings(): InrScheduleEntity?

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()

    abstract suspend fun saveSetting(t: InrScheduleEntity)
}
