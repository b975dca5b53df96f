/*
 * Checks how RegUserViewModel fills its form. The account handler answers only observeUser, with a
 * stored profile whose birth date is 1980-05-01. Once the looper has run, the form shows that
 * profile with the date as dd.MM.yyyy, 01.05.1980. A LocalDate then written under EDIT_DATE in the
 * SavedStateHandle replaces it, shown as 03.02.1981.
 */
package com.valvaro.inrange.presentation.features.authorization.user

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.domain.interactor2.SaveUser
import app.entities.UserEntity
import app.rallemex.RalleMexBuilder
import app.time.ResourceStrings
import device.ObserveDeviceUseCase
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.AccountRepository
import repository.fake

/** The registration's personal data step: a stored profile fills the form, and a date the user picks replaces its birth date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegUserViewModelTest {
    private val account = fake<AccountRepository> { name, _ ->
        if (name == "observeUser") flowOf(UserEntity(1L, "Иван", "Петров", null, "1980-05-01", 0, null, null)) else null
    }

    @Test
    fun theStoredProfileFillsTheFormAndAPickedDateWins() {
        val saved = SavedStateHandle()
        val model = RegUserViewModel(saved, ObserveDeviceUseCase(account), SaveUser(account, fake()), RalleMexBuilder(1, fake<ResourceStrings>()))
        // Observing keeps stateLiveData active, and the idle runs the main looper work, so a value
        // is set before it is read.
        model.stateLiveData.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        val form = model.stateLiveData.value!!
        assertEquals(listOf("Иван", "Петров", "01.05.1980", true, true), listOf(form.name, form.surname, form.date, form.isDateSet, form.isMan))
        // The date goes in through the same handle the model was built with, and after the next
        // idle it replaces the profile's date in the form.
        saved["EDIT_DATE"] = LocalDate.of(1981, 2, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("03.02.1981", model.stateLiveData.value!!.date)
    }
}
