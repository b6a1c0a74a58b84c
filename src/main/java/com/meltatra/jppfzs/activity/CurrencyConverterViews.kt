package com.meltatra.jppfzs.activity

import android.widget.TextView
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.adapter.ChooseCountryAdapter
import com.meltatra.jppfzs.databinding.ActivityCurrencyConverterBinding
import com.meltatra.jppfzs.model.CountryBean

// The currency screen's code reads names its classes declare under other names; these point them
// at the declared ones.

/** ExchangeRateActivity.kt:68,72 name the amount watcher AmountTextWatcher. */
typealias AmountTextWatcher = ExchangeRateTextWatcher

/** ExchangeRateTextWatcher names the activity's isEditing flag isUserEditing1. */
var ExchangeRateActivity.isUserEditing1: Boolean
    get() = isEditing
    set(value) { isEditing = value }

/** ExchangeRateActivity.kt:193 names the adapter's countries items. */
var ChooseCountryAdapter.items: List<CountryBean>
    get() = countries
    set(value) { countries = value }

// Views of activity_currency_converter that ActivityCurrencyConverterBinding has no field for.
val ActivityCurrencyConverterBinding.tvUnitFrom: TextView get() = root.findViewById(R.id.tvUnitFrom)
val ActivityCurrencyConverterBinding.tvToOne: TextView get() = root.findViewById(R.id.tvToOne)
val ActivityCurrencyConverterBinding.tvFromToOne: TextView get() = root.findViewById(R.id.tvFromToOne)
val ActivityCurrencyConverterBinding.tvRate: TextView get() = root.findViewById(R.id.tvRate)
