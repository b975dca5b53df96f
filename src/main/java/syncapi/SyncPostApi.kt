package syncapi

import app.api.dto.SyncPostChanges
import app.api.dto.SyncPostRequestBody
import app.api.dto.SyncPostResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Push side of the sync: a batch of local changes, answered record by record. */
interface SyncPostApi {

    @POST("api/sync")
    suspend fun postChanges(@Body changes: SyncPostChanges<SyncPostRequestBody>): SyncPostChanges<SyncPostResponseBody>
}
