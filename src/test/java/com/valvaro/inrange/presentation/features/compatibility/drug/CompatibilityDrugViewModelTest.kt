/*
 * Checks how CompatibilityDrugViewModel words one drug's interaction. Each detailsOf call builds a
 * new DrugRepository handler whose observeInteractions yields one DrugInteractionEntity with the
 * asked id, the name, and the given strength and direction codes. ConfigStore reads its strings
 * from the Robolectric application's resources. loadDrug for id 7 runs on Dispatchers.Unconfined,
 * and its first state is collected inside runBlocking.
 */
package com.valvaro.inrange.presentation.features.compatibility.drug

import app.analytics.AnalyticsUtils
import app.entities.DrugInteractionEntity
import app.navigation.compatibility.CompatibilityDrugFragmentArgs
import app.notifications.symptom.ResourceLevel
import app.time.ContextResourceStrings
import config.ConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.DrugRepository
import repository.fake

/** The drug details are worded by the stored interaction levels (strength and direction codes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompatibilityDrugViewModelTest {

    private fun detailsOf(strength: Int, direction: Int) = runBlocking {
        val drugs = fake<DrugRepository> { name, args ->
            if (name == "observeInteractions") flowOf(DrugInteractionEntity(args[0] as Int, "Амиодарон", strength, direction)) else null
        }
        val model = CompatibilityDrugViewModel(
            drugs, ConfigStore(ContextResourceStrings(RuntimeEnvironment.getApplication())), Dispatchers.Unconfined, fake<AnalyticsUtils>()
        )
        // first() takes one emission and ends the collection, which is enough because the flow
        // holds a single entity.
        model.loadDrug(CompatibilityDrugFragmentArgs(7)).first()
    }

    @Test
    fun strongIncreaseIsWordedAsSuch() {
        // Code 1 "highly", direction 2 "+".
        val state = detailsOf(1, 2)
        // Strength 1 with direction 2 maps to ResourceLevel.High and to the strong title,
        // description and info title.
        assertEquals(ResourceLevel.High, state.id)
        assertEquals("Амиодарон", state.name)
        assertEquals("Сильно усиливает", state.title)
        assertEquals("Сильно усиливает действие варфарина", state.description)
        assertEquals("Сильное влияние", state.infoTitle)
    }

    @Test
    fun moderateStrengthHasNoDescription() {
        // Strength 2 with the same direction gives the moderate title and a null description, and
        // toItem carries the strength code 2 as its severity.
        val state = detailsOf(2, 2)
        assertEquals("Умеренно усиливает", state.title)
        assertNull(state.description)
        // The binding shows the level by the strength code.
        assertEquals(2, state.toItem().severity)
    }
}
