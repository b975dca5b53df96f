package app.inrange.addresult

import android.content.ComponentName
import app.inappreview.ReviewManagerImpl
import app.inappreview.ReviewService
import app.util.Checks
import app.util.ComponentSettings
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import kotlinx.coroutines.tasks.await

suspend fun InrAddResultFragment.reviewFlow() {
  val context = requireContext()
  // Make sure the Play Core dialog activity is enabled before showing the review
  ComponentSettings.setComponentState(
      context.packageManager,
      ComponentName(context.packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
      1
  )
  // Uses the application context when present, else the fragment's context.
  val reviewManager = ReviewManagerImpl(ReviewService(context.applicationContext ?: context))
  // The launch below takes this request's result, so the request must come first.
  val requestReviewFlow = Checks.requestReview(reviewManager)
  reviewManager.launchReviewFlow(requireActivity(), requestReviewFlow).await()
}
