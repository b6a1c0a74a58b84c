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

                // isInverted is raised while edInputFrom is written from code, so that change is ignored here
                if (activity.isInverted || !binding.edInputFrom.hasFocus()) return

                // Clearing one field clears the other. The flag is raised around setText so the
                // kind 1 watcher, which setText triggers right away, returns instead of writing
                // back into edInputFrom.
                if (s.isNullOrEmpty()) {
                    activity.isUserEditing1 = true
                    activity.binding.edInputTo.setText("")
                    activity.isUserEditing1 = false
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
                    activity.isUserEditing1 = true
                    // Always two decimals with a dot whatever the locale, e.g. 7.5 is shown as
                    // "7.50", so the other watcher can read it back.
                    activity.binding.edInputTo.setText(String.format(Locale.ROOT, "%.2f", toValue))
                    activity.isUserEditing1 = false
                } catch (e: Exception) {
                    activity.isUserEditing1 = true
                    activity.binding.edInputTo.setText("")
                    activity.isUserEditing1 = false
                }
            }

            1 -> {
                val activity = holder as ExchangeRateActivity

                val binding = activity.binding
                // isUserEditing1 is raised while edInputTo is written from code, so that change is ignored here
                if (activity.isUserEditing1 || !binding.edInputTo.hasFocus()) return

                // Mirror of kind 0. isInverted guards edInputFrom so the kind 0 watcher ignores
                // this write.
                if (s.isNullOrEmpty()) {
                    activity.isInverted = true
                    activity.binding.edInputFrom.setText("")
                    activity.isInverted = false
                    return
                }

                try {
                    val toValue = s.toString().toDouble()
                    val fromValue = activity.convertAmount(
                        toValue,
                        activity.toCurrencyName,
                        activity.fromCurrencyName
                    )

                    activity.isInverted = true
                    activity.binding.edInputFrom.setText(String.format(Locale.ROOT, "%.2f", fromValue))
                    activity.isInverted = false
                } catch (e: Exception) {
                    activity.isInverted = true
                    activity.binding.edInputFrom.setText("")
                    activity.isInverted = false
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
