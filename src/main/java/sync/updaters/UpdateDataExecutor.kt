/*
 * Fetches the account from the api and updates the stored user, target range and diagnoses from
 * it. Each value is rebuilt from the account, stamped with the current epoch millis, and compared
 * with the stored one. Only when they differ does executor receive a suspend block that builds the
 * matching continuation. Saving the account id and migrating the user-specific storages happen
 * unconditionally, after the user step.
 */
package sync.updaters

import app.data.SyncRepository
import app.data.source.TextDataSource
import app.entities.DiagnosisEntity
import app.entities.TargetRangeEntity
import app.entities.UserEntity
import shared.DateTimeHelper as UpdateHelper
import app.tasks.StorageMigratable
import data.TransactionRunner as TaskExecutor
import syncapi.SyncApi as UpdateApi

class UpdateDataExecutor(
    val api: UpdateApi,
    val executor: TaskExecutor,
    val store: SyncRepository,
    val helper: UpdateHelper,
    private val userIdStorage: TextDataSource,
    private val userSpecificStorage: Set<StorageMigratable>
) : SyncExecutor<Unit> {

    override suspend fun execute(input: Unit) {
        val user = store.queryPending()
        val targetRange = store.loadLatest()
        val diagnoses = store.loadCurrent()
        val usedAccount = api.getAccount()

        // Built only when both name and surname are non-null; inside the suspend block, this is
        // the UpdateDataExecutor.
        val updatedUser = usedAccount.name?.let { name ->
            usedAccount.surname?.let { surname ->
                UserEntity(
                    timestamp = helper.dateInfo.epochMillis,
                    name = name,
                    surname = surname,
                    patronymic = usedAccount.patronymic,
                    birthDate = usedAccount.birthDate,
                    gender = usedAccount.sex,
                    phone = usedAccount.phone,
                    email = usedAccount.email
                )
            }
        }?.takeIf { it != user }?.let { suspend { AccountUpdateContinuation(user, this, it) } }
        updatedUser?.let { executor.execute(it) }



        userIdStorage.save(usedAccount.id)
        userSpecificStorage.forEach { it.migrate() }

        val updatedRange = usedAccount.targetRange?.takeUnless { 0L.equals(it) }?.let {
            TargetRangeEntity(
                date = it.date,
                timestamp = helper.dateInfo.epochMillis,
                range = it.targetRange
            )
        }?.takeIf { it != targetRange }?.let { suspend { AccountUpdateContinuation2(targetRange, this, it) } }
        updatedRange?.let { executor.execute(it) }

        // A null or empty diagnosis list schedules nothing. Example: ids 5, null, 7 map to 5,
        // 123134, 7, and the first null-id entry's name is passed; with no null ids that name is
        // null.
        val usedDiagnoseEntity = usedAccount.diagnosis?.takeIf { it.isNotEmpty() }?.let {
            DiagnosisEntity(
                helper.dateInfo.epochMillis,
                // entries without an id get a fixed placeholder id
                it.map { it.id ?: 123134L },
                it.find { it.id == null }?.name
            )
        }?.takeIf { it != diagnoses }?.let { suspend { AccountUpdateContinuation3(diagnoses, this, it) } }

        usedDiagnoseEntity?.let { executor.execute(it) }
    }
}
