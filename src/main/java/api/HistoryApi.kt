package api

import app.version.ReportBodyRequest
import app.version.ReportBodyResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Backend call that builds a history report and answers with the link to it. */
interface HistoryApi {

    @POST("api/report")
    suspend fun fetchReportLink(@Body body: ReportBodyRequest): ReportBodyResponse
}
