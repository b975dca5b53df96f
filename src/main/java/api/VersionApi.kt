package api

import app.version.VersionResponse
import retrofit2.http.GET

/** Unauthenticated backend call: the minimal and the current app version. */
interface VersionApi {

    @GET("api/version")
    suspend fun fetch(): VersionResponse
}
