/*
 * Converts amounts between eight fixed currencies, using rates read once from the bundled
 * exchange_rate.json asset. initData loads that file into rateModel and shows the default CNY→USD
 * pair. initView connects the two amount fields to text watchers, the two currency containers to a
 * bottom-sheet picker, and the swap button to a handler. The selected pair is held both in
 * fromCountry/toCountry and in the name strings fromCurrencyName/toCurrencyName, and all rate
 * lookups use the names, so those strings have to stay in step with the labels that updateCountry
 * writes. When no rates load, convertAmount falls back to a rate of 1.0.
 */
package com.meltatra.jppfzs.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dream.baselib.utils.AppLog as AdLog
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.adapter.ChooseCountryAdapter
import com.meltatra.jppfzs.databinding.ActivityCurrencyConverterBinding
import com.meltatra.jppfzs.model.CountryBean
import com.meltatra.jppfzs.model.RateModel

import app.ui.ext.setDebouncedClickListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ExchangeRateActivity : BaseActivity<ActivityCurrencyConverterBinding>() {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Stays null until loadExchangeRates parses the asset, and stays null if reading fails. Every
     * lookup goes through ?. so a missing model gives a fallback value instead of a crash.
     */
    var rateModel: RateModel? = null
    var units: List<*>? = null
    /**
     * Rate lookups use these display names, not the currency codes. The defaults match the names
     * held in fromCountry and toCountry.
     */
    var fromCurrencyName = "人民币"
    var toCurrencyName = "美元"
    var fromCountry = CountryBean(R.drawable.ic_cny, "人民币", "CNY")
    var toCountry = CountryBean(R.drawable.ic_usd, "美元", "USD")
    /**
     * The fixed list the currency picker shows. Each entry holds a flag drawable, a display name
     * and a code.
     */
    val countries: List<CountryBean> = listOf(
        CountryBean(R.drawable.ic_cny, "人民币", "CNY"),
        CountryBean(R.drawable.ic_usd, "美元", "USD"),
        CountryBean(R.drawable.ic_eur, "欧元", "EUR"),
        CountryBean(R.drawable.ic_jpy, "日元", "JPY"),
        CountryBean(R.drawable.ic_hkd, "港币", "HKD"),
        CountryBean(R.drawable.ic_krw, "韩元", "KRW"),
        CountryBean(R.drawable.ic_gbp, "英镑", "GBP"),
        CountryBean(R.drawable.ic_mop, "澳门元", "MOP")
    )


    override fun initData() {
        loadExchangeRates()
    }

    override fun getRootView(): View {
        return binding.main
    }

    override fun initView() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)

        binding.backBtn.setDebouncedClickListener {
            finish()
        }

        // Each amount field gets its own watcher, built with this activity and 0 for the "from"
        // field or 1 for the "to" field.
        binding.edInputFrom.addTextChangedListener(
            ExchangeRateTextWatcher(this, 0)
        )

        binding.edInputTo.addTextChangedListener(
            ExchangeRateTextWatcher(this, 1)
        )

        binding.fromCurrencyContainer.setDebouncedClickListener {
            showCurrencyPicker(true)
        }

        binding.toCurrencyContainer.setDebouncedClickListener {
            showCurrencyPicker(false)
        }

        binding.swapBtn.setDebouncedClickListener {
            // Swapping the beans does not change the screen by itself; the two updateCountry calls
            // below repaint both flags and names.
            val tempBean = fromCountry
            fromCountry = toCountry
            toCountry = tempBean

            updateCountry(true, fromCountry)
            updateCountry(false, toCountry)


            // Both names are read back from the labels, so they depend on updateCountry having run
            // just above.
            toCurrencyName = binding.tvCountryNameTo.text.toString()
            fromCurrencyName = binding.tvCountryNameFrom.text.toString()

            // If no unit comes back, the click ends here. By then the beans, flags and names have
            // already swapped, but the amounts and unit labels are unchanged.
            val unit =
                rateModel?.getDynamicUnit(fromCurrencyName, toCurrencyName) ?: return@setDebouncedClickListener

            binding.tvUnitFrom.text = fromCurrencyName
            binding.tvUnitTo.text = toCurrencyName
            // The amounts swap with the currencies: the amount in the old "from" currency is
            // converted into the new "from" one, then the "to" field is converted from it.
            binding.edInputFrom.setText(
                convertAmount(
                    binding.edInputFrom.text.toString().toDoubleOrNull().let {
                        return@let it ?: 0.0
                    },
                    toCurrencyName,
                    fromCurrencyName
                ).toString()
            )
            // This reads edInputFrom again after it was rewritten just above, so the "to" amount
            // comes from the converted "from" amount.
            binding.edInputTo.setText(
                convertAmount(
                    binding.edInputFrom.text.toString().toDoubleOrNull().let {
                        return@let it ?: 0.0
                    },
                    fromCurrencyName,
                    toCurrencyName
                ).toString()
            )
            binding.tvToOne.text = "1${fromCurrencyName} = "
            binding.tvFromToOne.text = "1${fromCurrencyName} = "
            binding.tvRate.text = unit.toString()
        }
    }

    override fun initObservers() {
    }

    override fun afterInit() {
    }

    override fun setListeners() {
    }

    /**
     * Lines are appended with no separators, which JSON parsing does not need.
     */
    private fun loadExchangeRates() {
        val jsonStringBuilder = StringBuilder()
        try {
            // use closes the asset stream on success and on error.
            BufferedReader(InputStreamReader(assets.open("exchange_rate.json"))).use { bufferedReader ->
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    jsonStringBuilder.append(line)
                }
            }

            val jsonData = jsonStringBuilder.toString()

            val gson = Gson()
            rateModel = gson.fromJson(jsonData, RateModel::class.java)

            units = rateModel?.units
            AdLog.log("汇率转换    $units")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // This runs even when reading failed, so the default pair is shown even when no rates are
        // loaded.
        updateCountry(true, fromCountry)
        updateCountry(false, toCountry)
    }

    /**
     * Builds a new dialog and a new adapter on every call, and replaces countryAdapter each time
     * the picker opens.
     */
    fun showCurrencyPicker(isFrom: Boolean) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val dialogView =
            layoutInflater.inflate(R.layout.layout_bottom_category_select, null)
        bottomSheetDialog.setContentView(dialogView)
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet's own container is made transparent so that only the inflated layout's
        // background shows.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        val confirmText = dialogView.findViewById<TextView>(R.id.textConfirm)
        val selectRecyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        selectRecyclerView.layoutManager = layoutManager

        countryAdapter = ChooseCountryAdapter().apply {
            context = this@ExchangeRateActivity
            countries = this@ExchangeRateActivity.countries
        }
        selectRecyclerView.adapter = countryAdapter
        // The handler receives this sheet and the isFrom flag, which ties a pick in this list to
        // one side and to this dialog.
        countryAdapter?.countryPickHandler =
            CountryPickHandler(this@ExchangeRateActivity, bottomSheetDialog, isFrom)

        confirmText.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Multiplies the amount by the rate rateModel gives for the two display names. With no model
     * or no rate, it uses 1.0 and returns the amount unchanged. Example: 100.0 at a rate of 0.5
     * gives 50.0.
     */
    fun convertAmount(amount: Double, fromCurrency: String, toCurrency: String): Double {
        val rate = rateModel?.getCurrencyRate(fromCurrency, toCurrency) ?: 1.0
        return amount * rate
    }

    var writingFromAmount = false
    var writingToAmount = false
    var countryAdapter: ChooseCountryAdapter? = null

    /**
     * Only the "to" side also sets a unit label, to the bean's units code such as "USD". The
     * "from" side updates only the flag and the name.
     */
    fun updateCountry(isFrom: Boolean, countryBean: CountryBean) {
        if (isFrom) {
            binding.imgCountryTagFrom.setImageResource(countryBean.flag)
            binding.tvCountryNameFrom.text = countryBean.name
        } else {
            binding.imgCountryTagTo.setImageResource(countryBean.flag)
            binding.tvCountryNameTo.text = countryBean.name
            binding.tvUnitTo.text = countryBean.units
        }
    }

}
