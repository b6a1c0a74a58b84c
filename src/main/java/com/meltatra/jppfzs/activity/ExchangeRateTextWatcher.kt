package com.meltatra.jppfzs.activity

import android.text.Editable
import android.text.TextWatcher
import com.dream.common.databinding.ActivityContactUsBinding
import java.util.Locale
import app.ui.ext.setRoundedBackground

// kind 0 and 1 convert between the two currency fields, any other kind styles the contact form's submit button
class ExchangeRateTextWatcher(
    val holder: Any,
    val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val activity = holder as ExchangeRateActivity
                val binding = activity.binding

                // writingFromAmount is raised while edInputFrom is written from code, so that change is ignored here
                if (activity.writingFromAmount || !binding.edInputFrom.hasFocus()) return

                // Clearing one field clears the other. The flag is raised around setText so the
                // kind 1 watcher, which setText triggers right away, returns instead of writing
                // back into edInputFrom.
                if (s.isNullOrEmpty()) {
                    activity.writingToAmount = true
                    activity.binding.edInputTo.setText("")
                    activity.writingToAmount = false
                    return
                }

                try {
                    val fromValue = s.toString().toDouble()

                    val toValue = activity.convertAmount(
                        fromValue,
                        activity.fromCurrencyName,
                        activity.toCurrencyName
                    )

                    // The flag must be up before setText and dropped after it. Otherwise the two
                    // watchers would keep rewriting each other's field.
                    activity.writingToAmount = true
                    // Always two decimals with a dot whatever the locale, e.g. 7.5 is shown as
                    // "7.50", so the other watcher can read it back.
                    activity.binding.edInputTo.setText(String.format(Locale.ROOT, "%.2f", toValue))
                    activity.writingToAmount = false
                } catch (e: Exception) {
                    activity.writingToAmount = true
                    activity.binding.edInputTo.setText("")
                    activity.writingToAmount = false
                }
            }

            1 -> {
                val activity = holder as ExchangeRateActivity

                val binding = activity.binding
                // writingToAmount is raised while edInputTo is written from code, so that change is ignored here
                if (activity.writingToAmount || !binding.edInputTo.hasFocus()) return

                // Mirror of kind 0. writingFromAmount guards edInputFrom so the kind 0 watcher ignores
                // this write.
                if (s.isNullOrEmpty()) {
                    activity.writingFromAmount = true
                    activity.binding.edInputFrom.setText("")
                    activity.writingFromAmount = false
                    return
                }

                try {
                    val toValue = s.toString().toDouble()
                    val fromValue = activity.convertAmount(
                        toValue,
                        activity.toCurrencyName,
                        activity.fromCurrencyName
                    )

                    activity.writingFromAmount = true
                    activity.binding.edInputFrom.setText(String.format(Locale.ROOT, "%.2f", fromValue))
                    activity.writingFromAmount = false
                } catch (e: Exception) {
                    activity.writingFromAmount = true
                    activity.binding.edInputFrom.setText("")
                    activity.writingFromAmount = false
                }
            }

            else -> {
                // s must not be null here. The button turns blue only above 5 characters, so 6
                // characters is the first length that enables it.
                if (s!!.length > 5) {
                    val binding = holder as ActivityContactUsBinding
                    binding.btnSubmit.setRoundedBackground("#4285F4", 24f, null)
                } else {
                    val binding = holder as ActivityContactUsBinding
                    binding.btnSubmit.setRoundedBackground("#C8C8C9", 24f, null)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
