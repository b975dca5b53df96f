package repository

import app.notifications.symptom.NamedCode

/**
 * The vitamin K content of foods.
 */
interface FoodRepository {
    suspend fun getFoods(): List<NamedCode>
}
