/*
 * Activity for the doctor contact feature; its only code gives the base class the
 * doctor_navigation graph id through getNavigationGraphId.
 */
package com.valvaro.inrange.presentation.features.doctor_contact;

import app.doctorcontact.DoctorContactActivityBase;

public final class DoctorContactActivity extends DoctorContactActivityBase {
    @Override
    public final int getNavigationGraphId() {
        return com.medlinks.lantedex.R.navigation.doctor_navigation;
    }
}
