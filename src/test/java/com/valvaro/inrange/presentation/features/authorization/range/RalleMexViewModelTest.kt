/*
 * Checks RalleMexViewModel, the target range step, with SaveTargetRange built on an account
 * handler that only logs method names and a DoseRecordFactory handler that logs its first two args
 * and builds a TargetRangeEntity from them. The date is fixed to the morning of 1 March 2024. From
 * init, navigation events go into directions, so the test can see that the first back press closes
 * the opened list in place and only the second one emits GO_BACK.
 */
package com.valvaro.inrange.presentation.features.authorization.range

import app.domain.interactor.DoseRecordFactory
import app.entities.TargetRangeEntity
import app.domain.interactor2.SaveTargetRange
import app.notifications.symptom.InrTier
import app.rallemex.NavDirection
import app.rallemex.RalleMexBuilder
import app.rallemex.RangeState
import app.time.ResourceStrings
import common.RangeClickTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.AccountRepository
import repository.fake
import repository.fixedDate
import repository.morningOf
import org.threeten.bp.LocalDate

/** The registration's target range step: the two usual ranges and "another", which opens the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RalleMexViewModelTest {
    private val calls = mutableListOf<String>()
    private val account = fake<AccountRepository> { name, _ -> calls += name; null }
    private val factory = fake<DoseRecordFactory> { name, args ->
        calls += "$name ${args[0]} ${args[1]}"
        // The second argument becomes the entity's first field as text, and the first argument its
        // third, cast to Long.
        TargetRangeEntity(args[1].toString(), 0L, args[0] as Long)
    }
    private val today = fixedDate(morningOf(LocalDate.of(2024, 3, 1)))
    private val model = RalleMexViewModel(
        SaveTargetRange(account, factory, today), RalleMexBuilder(2, fake<ResourceStrings> { _, _ -> "Другой" }), today
    )
    private val directions = mutableListOf<NavDirection>()

    init {
        model.navigationEvents.observeForever { directions += it }
    }

    private fun ids() = (model.state.value as RangeState).ranges.map { it.rangeId }

    @Test
    fun anotherOpensTheRestAndBackClosesItFirst() {
        // The short list holds the first two tiers and a -1 row, the "another" entry.
        assertEquals(listOf(InrTier.FIRST.code, InrTier.SECOND.code, -1L), ids())
        // A state from stateFactory.create(true) opens the rest, which lists every tier after the
        // first two.
        model.mutableState.value = model.stateFactory.create(true)
        assertEquals(InrTier.values().drop(2).map { it.code }, ids())
        // The first back press returns to the three-row list and sends no navigation event.
        model.handleBack()
        assertEquals(3, ids().size)
        assertEquals(emptyList<NavDirection>(), directions)
        model.handleBack()
        assertEquals(listOf(NavDirection.GO_BACK), directions)
    }
}
