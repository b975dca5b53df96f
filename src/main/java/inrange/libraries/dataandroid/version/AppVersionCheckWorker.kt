/*
 * Runs as a background WorkManager job that fetches the platform's minimum and current app
 * versions from the API and compares the installed version against each, on the injected
 * background dispatcher. At most one update flag is raised per run: the critical flag when the
 * installed version is below the minimum, otherwise the warning flag when it is below the current
 * version. A version part that fails to parse is logged as a warning; every error ends the run as
 * a failure.
 */
package inrange.libraries.dataandroid.version

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.VersionApi as Api
import app.notifications.symptom.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.AppLogger
import app.interactor.PrefetchUpdateFlagUseCase
import app.interactor.RefreshUpdateFlagUseCase

class AppVersionCheckWorker(
    appContext: Context,
    params: WorkerParameters,
    private val bgDispatcher: CoroutineDispatcher,
    private val deviceInfo: DeviceInfo,
    private val criticalUpdateObservable: PrefetchUpdateFlagUseCase,
    private val warningUpdateObservable: RefreshUpdateFlagUseCase,
    private val api: Api,
    private val logger: AppLogger
) : CoroutineWorker(appContext, params) {

    // True when the first version is lower than the second, compared part by part (major, minor, patch)
    private fun isOutdated(firstVersion: String, secondVersion: String): Boolean {
        val splitFirst = firstVersion.split('.')
        val splitSecond = secondVersion.split('.')
        logger.info("Split version one = $splitFirst")
        logger.info("Split version two = $splitSecond")

        // When the majors differ, minor and patch are never read, and a higher first major returns
        // false; for example "3.0.0" against "2.9.9" ends at false.
        val firstMajor = Integer.parseInt(splitFirst[0])
        val secondMajor = Integer.parseInt(splitSecond[0])
        if (firstMajor != secondMajor) {
            if (firstMajor < secondMajor) {
                return true
            }
        } else {
            val firsMinor = Integer.parseInt(splitFirst[1])
            val secondMinor = Integer.parseInt(splitSecond[1])
            if (firsMinor != secondMinor) {
                if (firsMinor < secondMinor) {
                    return true
                }
            } else {
                // Patch is compared only when major and minor match, so identical versions such as
                // "1.2.3" and "1.2.3" fall through to false and count as up to date.
                val firsPatch = Integer.parseInt(splitFirst[2])
                val secondPatch = Integer.parseInt(splitSecond[2])
                if (firsPatch != secondPatch) {
                    if (firsPatch < secondPatch) {
                        return true
                    }
                }
            }
        }

        return false
    }

    override suspend fun doWork(): Result = withContext(bgDispatcher) {
        return@withContext try {
            val response = api.fetch()
            val version = response.platform.version

            // The minimum check runs first, so a version below both thresholds raises only the
            // critical flag; for example, installed 1.0.0, minimum 1.1.0 and current 1.3.0 gives
            // critical.
            if (isOutdated(deviceInfo.appVersion, version.min)) {
                criticalUpdateObservable.emit(PrefetchUpdateFlagUseCase.PrefetchParams())
            } else if (isOutdated(deviceInfo.appVersion, version.actual)) {
                warningUpdateObservable.emit(RefreshUpdateFlagUseCase.RefreshParams())
            }

            Result.success()
        } catch (e: NumberFormatException) {
            logger.warn(e, "Error when parse version")
            Result.failure()
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
