package com.meltatra.jppfzs.activity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meltatra.jppfzs.model.CountryBean

/** Handles a row picked in the currency sheet: sets the "from" or "to" currency and closes the sheet. */
class CountryPickHandler(
    val activity: ExchangeRateActivity,
    val dialog: BottomSheetDialog,
    val isFrom: Boolean
) {
    fun handleSelectedCountry(country: CountryBean) {
        // isFrom picks which pair of fields the row replaces.
        if (isFrom) {
            activity.fromCountry = country
            activity.fromCurrencyName = country.name
        } else {
            activity.toCountry = country
            activity.toCurrencyName = country.name
        }
        // Both fields already hold the pick when updateCountry runs.
        activity.updateCountry(isFrom, country)
        // The sheet closes only after the activity has taken the pick.
        dialog.dismiss()
    }
}
