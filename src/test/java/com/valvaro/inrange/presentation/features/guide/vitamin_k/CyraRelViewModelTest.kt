/*
 * Feeds the vitamin K food list view model four foods through a GuideRepository over a fake
 * FoodRepository and compares the whole row list it publishes. The list opens with fixed empty,
 * search and idle rows. Each content level then follows as a subtitle with its foods in input
 * order. Searching goes through CyraRelSearchWatcher: a text change on it changes the model's
 * rows, matching rows carry the query, and the idle row goes away.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k

import android.os.Looper
import android.text.SpannableStringBuilder
import app.entities.CyraRelEntity
import app.guide.cyrarel.CyraRelListBuilder
import app.guide.cyrarel.CyraRelSearchWatcher
import com.medlinks.lantedex.R
import cyrarel.state.CyraRelEmptyState
import cyrarel.state.CyraRelErrorState
import cyrarel.state.CyraRelIdleState
import cyrarel.state.CyraRelItemState
import cyrarel.state.CyraRelSearchState
import cyrarel.state.CyraRelSubtitleState
import guide.GuideRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.FoodRepository
import repository.fake

/** The vitamin K food list: foods grouped by content level, and the search over them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CyraRelViewModelTest {

    /**
     * The third number is the content level. As the expected rows show, 1 lists under very high, 2
     * under high and 3 under moderate.
     */
    private val foods = listOf(
        CyraRelEntity(1, "Шпинат", 1), CyraRelEntity(2, "Брокколи", 2), CyraRelEntity(3, "Горошек", 3), CyraRelEntity(4, "Брюссельская капуста", 1)
    )

    private fun model(): CyraRelViewModel {
        val store = fake<FoodRepository> { name, _ -> if (name == "getFoods") foods else null }
        // Idling the main looper runs pending main-thread work, so items is filled before the test
        // reads it.
        return CyraRelViewModel(GuideRepository(store), CyraRelListBuilder()).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun foodsAreListedUnderTheirContentLevel() {
        assertEquals(
            listOf(
                CyraRelEmptyState.INSTANCE, CyraRelSearchState(false, true), CyraRelIdleState.INSTANCE,
                CyraRelSubtitleState(R.string.very_high_content), CyraRelItemState("Шпинат", null), CyraRelItemState("Брюссельская капуста", null),
                CyraRelSubtitleState(R.string.high_content), CyraRelItemState("Брокколи", null),
                CyraRelSubtitleState(R.string.moderately_content), CyraRelItemState("Горошек", null),
            ),
            model().items.value
        )
    }

    @Test
    fun searchKeepsMatchesAndShowsAnErrorRowWhenNothingMatches() {
        val model = model()
        val watcher = CyraRelSearchWatcher(model)
        // The query "бр" matches two of the four foods regardless of case, and a level with no
        // match loses its subtitle. The second search-state flag turns false once a query is set.
        watcher.afterTextChanged(SpannableStringBuilder("бр"))
        assertEquals(
            listOf(
                CyraRelEmptyState.INSTANCE, CyraRelSearchState(false, false),
                CyraRelSubtitleState(R.string.very_high_content), CyraRelItemState("Брюссельская капуста", "бр"),
                CyraRelSubtitleState(R.string.high_content), CyraRelItemState("Брокколи", "бр"),
            ),
            model.items.value
        )
        watcher.afterTextChanged(SpannableStringBuilder("ананас"))
        assertEquals(CyraRelErrorState.INSTANCE, model.items.value!!.last())
    }
}
