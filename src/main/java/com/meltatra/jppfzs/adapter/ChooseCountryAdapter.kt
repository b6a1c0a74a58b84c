/*
 * Shows a list of CountryBean rows, each with a flag image, a name and a units text, and passes
 * the tapped country to countryPickHandler. onCreateViewHolder inflates item_choose_country using
 * the context field. MyViewHolder looks up the three views once per holder. onBindViewHolder then
 * fills those views from countries by position and attaches the click listener.
 */
package com.meltatra.jppfzs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.CountryPickHandler
import com.meltatra.jppfzs.model.CountryBean

/**
 * countries, countryPickHandler and context must all be set before the adapter is attached.
 * Binding or counting before that throws UninitializedPropertyAccessException.
 */
class ChooseCountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var countries: List<CountryBean>
    lateinit var countryPickHandler: CountryPickHandler
    lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false resolves the row's layout params against the
        // list, while RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_choose_country, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder; any other
        // holder type would throw ClassCastException.
        val vh = holder as MyViewHolder
        val country = countries.get(position)
        vh.flagView.setImageResource(country.flag)
        vh.nameView.setText(country.name)
        vh.unitsView.setText(country.units)

        // The lambda captures this row's country, so each rebind replaces the listener and a tap
        // reports the country bound last.
        holder.itemView.setOnClickListener {
            countryPickHandler.handleSelectedCountry(country)
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flagView: ImageView
        val nameView: TextView
        val unitsView: TextView

        init {
            flagView = itemView.findViewById(R.id.iv_flag)
            nameView = itemView.findViewById(R.id.tv_country_name)
            unitsView = itemView.findViewById(R.id.tv_units)
        }
    }


}
