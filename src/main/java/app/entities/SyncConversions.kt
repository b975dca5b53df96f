package app.entities

// The outgoing-sync rows of the account records (id 0: the queue numbers them).

fun TargetRangeEntity.convertToSync(): TargetRangeSyncEntity = TargetRangeSyncEntity(0, timestamp, range, date)

fun UserEntity.convertToSync(): UserSyncEntity =
    UserSyncEntity(0, timestamp, getName(), surname, patronymic, birthDate, gender, phone, email)

fun DiagnosisEntity.convertToSync(): DiagnosisSyncEntity = DiagnosisSyncEntity(0, timestamp, diagnosis, customName)
