/*
 * Builds MedicationsTabViewModel over a fake count store that emits one given tablet count and no
 * alarm time, with the clock fixed on one morning. labelFor observes the state LiveData and idles
 * the main looper so the state is computed before it is returned. A null count leaves both the
 * number and the unit null instead of showing zero.
 */
package com.valvaro.inrange.presentation.features.main.medications

import android.os.Looper
import app.data.source.CountDataSource
import app.rallemex.RalleMexBuilder
import app.time.ContextResourceStrings
import domain.warfarin.WarfarinCountRepository
import kotlinx.coroutines.flow.flowOf
import medications.MedicationsTabState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The tablets-left label: whole counts lose the decimals, fractions take a comma and the plural. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MedicationsTabViewModelTest {

    /**
     * A null count still yields a state object, which is why the test can force-unwrap every
     * result.
     */
    private fun labelFor(count: Float?): MedicationsTabState? {
        val storage = fake<CountDataSource> { name, _ ->
            when (name) {
                "getCount" -> flowOf(count)
                "getAlarmInstantFlow" -> flowOf<Long?>(null)
                else -> null
            }
        }
        val model = MedicationsTabViewModel(
            WarfarinCountRepository(storage, fixedDate(morningOf(LocalDate.of(2026, 3, 10)))),
            RalleMexBuilder(2, ContextResourceStrings(RuntimeEnvironment.getApplication())),
        )
        model.medicationsState.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return model.medicationsState.value
    }

    @Test
    fun countIsShownWithCommaAndItsUnit() {
        val half = labelFor(1.5f)!!
        assertEquals("1,5", half.warfarinText)
        assertEquals("таблетки", half.pillCountText)
        // A whole count of 2 shows no trailing ",0".
        assertEquals("2", labelFor(2f)!!.warfarinText)
        val none = labelFor(null)!!
        assertEquals(null, none.warfarinText)
        assertEquals(null, none.pillCountText)
    }
}
