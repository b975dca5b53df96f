package guide

import app.notifications.symptom.NamedCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.FoodRepository

/**
 * The vitamin K food list, read from the repository for each collector.
 */
class GuideRepository(private val repository: FoodRepository) : Flow<List<NamedCode>> {
    override suspend fun collect(collector: FlowCollector<List<NamedCode>>) {
        collector.emit(repository.getFoods())
    }
}
