/*
 * At app start, checks the injected flag source on the given dispatcher and, when it reports true,
 * asks app storage to update the auth time. The work runs in a new scope built from the dispatcher
 * plus the inner handler, so a failure in either call is logged as a warning rather than thrown.
 */
package app.auth2

import android.app.Application
import app.data.source.FlagDataSource
import app.result.AppLogger
import app.settings.AppStorage
import app.time.AppInitializer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthTimeInitializer(
  private val authStorage: FlagDataSource,
  appStorage: AppStorage,
  private val logger: AppLogger,
  private val dispatcher: CoroutineDispatcher,
) : AppInitializer {
  private val authTimeStorage: AppStorage = appStorage

  override fun initialize(application: Application) {
    // Returns before the check finishes; nothing here keeps, awaits or cancels the launched job.
    CoroutineScope(dispatcher + AuthTimeExceptionHandler()).launch {
      val isAuth = authStorage.hasFlag()
      logger.info("Is user Auth = $isAuth")
      if (isAuth) {
        authTimeStorage.updateAuthTime()
      }
    }
  }

  private inner class AuthTimeExceptionHandler :
      AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      logger.warn(exception, "Error while update init auth time")
    }
  }
}
