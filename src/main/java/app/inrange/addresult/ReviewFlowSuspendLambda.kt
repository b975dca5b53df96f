package app.inrange.addresult

import com.google.android.play.core.review.ReviewManagerFactory
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import kotlinx.coroutines.tasks.await

suspend fun InrAddResultFragment.reviewFlow() {
  val context = requireContext()
  // Play's review manager enables its own dialog activity before showing the review.
  // Uses the application context when present, else the fragment's context.
  val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
  // The launch below takes this request's result, so the request must come first.
  val requestReviewFlow = reviewManager.requestReviewFlow().await()
  reviewManager.launchReviewFlow(requireActivity(), requestReviewFlow).await()
}
