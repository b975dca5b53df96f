package prefsinit

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.preferences.PreferencesStorage
import app.time.AppInitializer
import inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * On every app start: moves the stored preferences version (SAVED_VERSION) to the app's version code
 * and starts the load of the offline dictionaries (FillInfoWorker). The dictionaries come with the app
 * (assets), so after an update (a saved version other than this one) they are loaded anew (NEED_TO_REFILL).
 */
class PreferencesInitializer(
    private val preferences: PreferencesStorage,
    private val dispatcher: CoroutineDispatcher,
) : AppInitializer {

    override fun initialize(app: Application) {
        CoroutineScope(dispatcher).launch {
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            val version = PackageInfoCompat.getLongVersionCode(info).toInt()
            // A first start has no saved version: migrateFrom answers this one, so nothing is refilled.
            val saved = preferences.migrateFrom(version)
            val request = OneTimeWorkRequestBuilder<FillInfoWorker>()
                .setInputData(workDataOf("NEED_TO_REFILL" to (saved != version)))
                .build()
            WorkManager.getInstance(app).enqueue(request)
            preferences.migrateTo(version)
        }
    }
}
