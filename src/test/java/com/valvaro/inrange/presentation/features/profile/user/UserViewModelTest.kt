/*
 * Sets up UserViewModel with a stored user from a fake account repository and a given
 * SavedStateHandle, and observes its state from the start. Edits kept in that handle under keys
 * such as EDIT_NAME and EDIT_DATE take the place of the stored fields. A date edited after load
 * shows up once the main looper idles again. showErrors takes three flags and sets the error marks
 * on the state from them, and calling it with all false clears the surname error.
 */
package com.valvaro.inrange.presentation.features.profile.user

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.domain.interactor2.SaveUser
import app.entities.UserEntity
import app.interactor.ConstantFlowUseCase
import app.interactor.LogoutCleanup
import app.rallemex.RalleMexBuilder
import app.time.ContextResourceStrings
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import profile.AccountProvider
import repository.AccountRepository
import repository.fake

/** The profile form: the stored user, the edits kept over it, and the save's error marks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserViewModelTest {

    private fun model(saved: SavedStateHandle): UserViewModel {
        // The birth date is stored as year-month-day text, and the state shows it as
        // day.month.year.
        val user = UserEntity(1L, "Анна", "Петрова", null, "1980-05-17", 1, null, "anna@example.org")
        val accounts = fake<AccountRepository> { name, _ -> if (name == "observeUser") flowOf(user) else null }
        val resources = ContextResourceStrings(RuntimeEnvironment.getApplication())
        return UserViewModel(
            saved, AccountProvider(accounts, 2), SaveUser(accounts, fake()), LogoutCleanup(emptySet(), ConstantFlowUseCase()),
            RalleMexBuilder(4, resources),
        ).also { it.state.observeForever { } }
    }

    @Test
    fun formShowsTheStoredUserWithTheEditsOverIt() {
        val model = model(SavedStateHandle(mapOf("EDIT_NAME" to "Аня")))
        shadowOf(Looper.getMainLooper()).idle()
        val state = model.state.value!!
        assertEquals("Аня", state.name)
        assertEquals("Петрова", state.surname)
        assertEquals("17.05.1980", state.date)
        assertEquals("anna@example.org", state.email)

        // Writing to savedState after load updates the shown date once the looper runs, so later
        // edits need no reload.
        model.savedState["EDIT_DATE"] = LocalDate.of(1981, 1, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("02.01.1981", model.state.value!!.date)
    }

    @Test
    fun saveChecksMarkTheWrongFields() {
        val model = model(SavedStateHandle())
        shadowOf(Looper.getMainLooper()).idle()
        // The first flag marks the name as empty, and the second gives the surname its error text.
        model.showErrors(true, false, false)
        assertTrue(model.state.value!!.isNameEmpty)
        model.showErrors(false, true, false)
        assertEquals("Заполните фамилию", model.state.value!!.surnameError)
        model.showErrors(false, false, false)
        assertEquals(null, model.state.value!!.surnameError)
    }
}
