/*
 * Builds a plain-text support report from the repository's system info and the notification
 * settings, then hands it to the view as a mail event. Both values are awaited before any text is
 * written, so the function suspends until each source has a value. The report is then built in one
 * pass inside stateMapper's scope and sent through sendEvent.
 */
package tabprofile

import app.datetime.zonedFormatter
import app.utils.awaitValue
import inrange.feature.tabprofile.TabProfileViewModel
import ui.state.OnOffLabel
import ui.state.ViewEvent

suspend fun TabProfileViewModel.sendDiagnosticsMail() {
    val systemInfo = repository.awaitValue()
    val notificationSettings = this.notificationSettings.awaitValue()
    with(stateMapper) {
        val diagnostics = buildString {
            // Five blank lines come first, so the report sits below empty space at the top of the
            // mail body.
            append("\n\n\n\n\n")
            appendLine("---Информация для службы поддержки---")
            val deviceInfo = systemInfo.deviceInfo
            appendLine("Версия ОС: ${deviceInfo.systemVersion}")
            appendLine("Версия приложения: ${deviceInfo.appVersion}")
            appendLine("Производитель: ${deviceInfo.deviceLabel}")
            appendLine("Модель: ${deviceInfo.modelLabel}")
            appendLine("Дата и время: ${zonedFormatter.format(systemInfo.markTime)}")
            appendLine("Системные уведомления: ${OnOffLabel.labelFor(systemInfo.systemEnabled)}")
            // Each channel line is written only when its flag is non-null, so a null flag leaves
            // that line out instead of printing a label.
            systemInfo.mnoEnabled?.let { appendLine("   Канал \"МНО\": ${OnOffLabel.labelFor(it)}") }
            systemInfo.mnoUrgentEnabled?.let {
                appendLine(
                    "   Канал \"МНО:срочный\": ${OnOffLabel.labelFor(it)}"
                )
            }
            appendLine("Уведомления о варфарине:")
            appendLine("   До приема: ${OnOffLabel.labelFor(notificationSettings.warfarinBeforeEnable)}")
            appendLine("   Во время приема: ${OnOffLabel.labelFor(notificationSettings.warfarinInTimeEnable)}")
            appendLine("   После приема: ${OnOffLabel.labelFor(notificationSettings.warfarinAfterEnable)}")
            appendLine("   Варфарин заканчивается: ${OnOffLabel.labelFor(notificationSettings.warfarinCountEnable)}")
            appendLine("Уведомления о МНО: ${OnOffLabel.labelFor(notificationSettings.inrEnable)}")
        }
        sendEvent(ViewEvent.SendMail(diagnostics))
    }
}
