/*
 * Adds getters for four TextViews of the converter layout; none is cached, so each read searches
 * the root's view tree by id again.
 */
package com.meltatra.jppfzs.activity

import android.widget.TextView
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityCurrencyConverterBinding

// Views of activity_currency_converter that ActivityCurrencyConverterBinding has no field for.
val ActivityCurrencyConverterBinding.tvUnitFrom: TextView get() = root.findViewById(R.id.tvUnitFrom)
val ActivityCurrencyConverterBinding.tvToOne: TextView get() = root.findViewById(R.id.tvToOne)
val ActivityCurrencyConverterBinding.tvFromToOne: TextView get() = root.findViewById(R.id.tvFromToOne)
val ActivityCurrencyConverterBinding.tvRate: TextView get() = root.findViewById(R.id.tvRate)
