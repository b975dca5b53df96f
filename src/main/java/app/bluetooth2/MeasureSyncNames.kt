package app.bluetooth2

import app.entities.InrMeasureEntity
import app.entities.InrMeasureSyncAddEntity

/** The outgoing-sync row of a saved INR measure (ConnectionUtils.toEntity). */
fun InrMeasureEntity.toConfig(): InrMeasureSyncAddEntity = ConnectionUtils.toEntity(this)
