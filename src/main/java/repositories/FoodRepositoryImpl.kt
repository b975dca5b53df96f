/*
 * Answers the food query by handing back whatever the DAO's getAll returns, unchanged.
 */
package repositories

import app.data.CyraRelDao
import app.notifications.symptom.NamedCode
import repository.FoodRepository

class FoodRepositoryImpl(
    private val dao: CyraRelDao,
) : FoodRepository {
    override suspend fun getFoods(): List<NamedCode> = dao.getAll()
}
