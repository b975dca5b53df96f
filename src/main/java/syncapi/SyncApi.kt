package syncapi

import app.api.dto.AccountData
import app.api.dto.InrScheduleData
import app.api.dto.SyncUpdateChanges
import app.api.dto.WarfarinScheduleData
import retrofit2.http.GET
import retrofit2.http.Query

/** Pull side of the sync: changes since a revision, and the account and schedules as stored on the server. */
interface SyncApi {

    @GET("api/sync")
    suspend fun fetchChanges(@Query("revision") revision: Long): SyncUpdateChanges

    @GET("api/account")
    suspend fun getAccount(): AccountData

    @GET("api/inr-schedule")
    suspend fun getInrSchedule(): InrScheduleData

    @GET("api/warfarin-schedule")
    suspend fun getWarfarinSchedule(): WarfarinScheduleData
}
