/*
 * Fetches a history report link for the period through the view model's repository, then posts
 * true to loadingState if none comes back, or else sends an OpenLink navigation event.
 */
package feature.reportsend

import app.history3.GetHistoryReportLink
import app.navigation4.NavigationEvent
import app.notifications.symptom.HistoryRange
import inrange.feature.report.send.ReportSendViewModel

class GetReportContinuation(
  private val model: ReportSendViewModel,
  private val period: HistoryRange,
) {
  suspend operator fun invoke() {
    val reportLink = model.repository.execute(GetHistoryReportLink.Params(period))
    if (reportLink == null) {
      model.loadingState.postValue(true)
    } else {
      model.sendEvent(NavigationEvent.OpenLink(reportLink))
    }
  }
}
