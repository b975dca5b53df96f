package sync.updaters

import api.HistoryApi
import api.VersionApi
import app.api.dto.SyncUpdateResponseBody
import app.network.SerializeAnnotationExclusion
import backend.BackendStub
import com.google.gson.GsonBuilder
import http.ServerErrorInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import serialization.SyncRecordAdapter
import syncapi.SyncApi
import syncapi.SyncPostApi

/**
 * Test helper: the Retrofit APIs built as AppComponent builds them (Gson with the exclusion
 * strategy, SyncRecordAdapter for pulled changes), pointed at a BackendStub on localhost. The
 * bearer token part of the authenticated client is left out; its error mapping is kept.
 */
class StubApis(stub: BackendStub) {

    private val gson = GsonBuilder().addSerializationExclusionStrategy(SerializeAnnotationExclusion()).create()
    private val client = OkHttpClient.Builder().addInterceptor(ServerErrorInterceptor()).build()
    private val retrofit = Retrofit.Builder()
        .baseUrl(stub.baseUrl())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()
    private val syncGson = gson.newBuilder().registerTypeAdapter(SyncUpdateResponseBody::class.java, SyncRecordAdapter()).create()

    val versionApi: VersionApi = retrofit.create(VersionApi::class.java)
    val historyApi: HistoryApi = retrofit.create(HistoryApi::class.java)
    val syncPostApi: SyncPostApi = retrofit.create(SyncPostApi::class.java)
    val syncApi: SyncApi = retrofit.newBuilder().apply {
        converterFactories().clear()
        addConverterFactory(GsonConverterFactory.create(syncGson))
    }.build().create(SyncApi::class.java)
}

/** Test clock: a fixed instant in UTC. */
class FixedClock(private val now: org.threeten.bp.OffsetDateTime) : app.result.DateInfo {
    override fun getDate(): org.threeten.bp.LocalDate = now.toLocalDate()
    override fun getZone(): org.threeten.bp.OffsetDateTime = now
    override fun getOffset(): org.threeten.bp.ZoneOffset = now.offset
    override fun getEpochMillis(): Long = now.toInstant().toEpochMilli()
    override fun format(style: org.threeten.bp.Month, locale: java.util.Locale): String = style.name
}

/** Alarms stand-in for the updaters: counts the reschedules asked for. */
class CountingAlarms : alarm.AlarmManager2 {
    var warfarinReschedules = 0
    var inrDates = mutableListOf<org.threeten.bp.LocalDate?>()
    override suspend fun setNextAlarm(date: org.threeten.bp.LocalDate?) { inrDates += date }
    override suspend fun cancelInrMeasureAlarm() {}
    override suspend fun rescheduleWarfarin() { warfarinReschedules++ }
    override suspend fun cancelWarfarinAlarm() {}
    override fun cancelNotification() {}
    override suspend fun getAlarmResult(): Pair<org.threeten.bp.OffsetDateTime, Float>? = null
    override suspend fun schedule(remaining: Float, timestamp: Long) {}
    override suspend fun cancel() {}
    override fun getAlarmStatus(): Boolean = true
    override fun getNextAlarm(): org.threeten.bp.OffsetDateTime? = null
    override fun getLastAlarm(): org.threeten.bp.OffsetDateTime? = null
}

/** A signed-in user, as the workers' login check reads it. */
object SignedIn : app.data.source.FlagDataSource {
    override suspend fun hasFlag(): Boolean = true
}
