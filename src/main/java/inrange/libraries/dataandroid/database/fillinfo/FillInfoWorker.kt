/*
 * Seeds two lookup tables from CSV files bundled in the app assets, as a background worker. doWork
 * first clears both tables when the input flag asks for a refill and skips any table that already
 * has rows. It then launches one child coroutine per table still to fill, so both files load at
 * the same time, and waits for them. Each loader reads every line first, then maps the rows to
 * entities and inserts them in one batch. Any failure is logged, and the work still reports
 * success.
 */
package inrange.libraries.dataandroid.database.fillinfo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.DrugInteractionDao
import app.data.CyraRelDao
import app.entities.DrugInteractionEntity
import app.entities.CyraRelEntity
import app.notifications.symptom.Drug
import app.result.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import labels.CyraRelInfo
import okio.BufferedSource
import okio.buffer
import okio.source

class FillInfoWorker(
	context: Context,
	params: WorkerParameters,
	private val bgDispatcher: CoroutineDispatcher,
	private val drugsDao: DrugInteractionDao,
	private val cyraRelDao: CyraRelDao,
	private val logger: AppLogger,
) : CoroutineWorker(context, params) {

	override suspend fun doWork() = withContext(bgDispatcher) {
		try {
			// A missing key, or a value that is not a Boolean, counts as false.
			val needToRefill = inputData.keyValueMap["NEED_TO_REFILL"] as? Boolean ?: false
			if (needToRefill) {
				drugsDao.deleteAll()
				cyraRelDao.deleteAll()
			}
			// Forcing false on a refill means both files reload after the deletes above.
			val drugsDictionaryIsFilled = !needToRefill && drugsDao.count() > 0
			val vitaminDictionaryIsFilled = !needToRefill && cyraRelDao.count() > 0
			if (drugsDictionaryIsFilled && vitaminDictionaryIsFilled) return@withContext Result.success()

			val drugInteractionsLoadJob = if (drugsDictionaryIsFilled) null else this@withContext.launch {
				applicationContext.assets.open("drug_interactions.csv").source().buffer().use { source ->
					loadDrugInteractions(source)
				}
			}
			val cyraRelProductsLoadJob = if (vitaminDictionaryIsFilled) null else this@withContext.launch {
				applicationContext.assets.open("vitamin_k_products.csv").source().buffer().use { source ->
					loadCyraRelProducts(source)
				}
			}
			when {
				// Joins only the jobs that exist. Both cannot be null here because of the early
				// return above.
				drugInteractionsLoadJob == null -> cyraRelProductsLoadJob?.join()
				cyraRelProductsLoadJob == null -> drugInteractionsLoadJob.join()
				else -> joinAll(drugInteractionsLoadJob, cyraRelProductsLoadJob)
			}
		} catch (e: Throwable) {
			logger.warn(e, "Error creating default info dictionary")
		}
		// The result is success even after an error, so WorkManager does not retry the work.
		Result.success()
	}

	private suspend fun loadDrugInteractions(source: BufferedSource) {
		val drugsLines = ArrayList<String>(2491)
		yield()
		var line = source.readUtf8Line()
		while (line != null) {
			drugsLines.add(line)
			yield()
			line = source.readUtf8Line()
		}
		drugsDao.insertAll(
			drugsLines.map { row ->
				val parts = row.split(",")
				val drugName = parts[0]
				val rawResponse = parts[1]
				val rawSign = parts[2]
				// A response that matches nothing falls back to RED, and a sign that matches
				// nothing falls back to MORE.
				DrugInteractionEntity(
					0, drugName,
					(Drug.Response.values().find { it.toLevelWord() == rawResponse } ?: Drug.Response.RED).code,
					(Drug.Sign.values().find { it.toSignSymbol() == rawSign } ?: Drug.Sign.MORE).code
				)
			}
		)
	}

	private suspend fun loadCyraRelProducts(source: BufferedSource) {
		val cyraRelProductsLines = ArrayList<String>()
		do {
			yield()
			val line = source.readUtf8Line()
			if (line != null) cyraRelProductsLines.add(line)
		} while (line != null)
		cyraRelDao.insertAll(
			cyraRelProductsLines.map { row ->
				val parts = row.split(",", limit = 2)
				val ceoResponse = parts[0]
				val productName = parts[1]
				CyraRelEntity(
					0, productName,
					(CyraRelInfo.Reaction.values().find { it.riskLabel() == ceoResponse } ?: CyraRelInfo.Reaction.RED).code
				)
			}
		)
	}
}
