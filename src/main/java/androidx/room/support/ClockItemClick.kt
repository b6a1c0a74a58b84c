package androidx.room.support

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meltatra.jppfzs.adapter.ClockAdapter
import com.meltatra.jppfzs.model.ClockBean

// kind 1 is a clock face's click (ClockAdapter): the tapped face becomes the selected one, the
// face the float clock shows.
class ClockItemClick(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 1 does nothing.
        when (kind) {
            1 -> {
                val adapter = first as ClockAdapter
                val holder = second as BaseViewHolder
                // This is only a type check: a value of another type throws ClassCastException.
                third as ClockBean
                // A holder no longer bound to a row reports -1: the click is ignored.
                val position = holder.bindingAdapterPosition
                if (position >= 0) {
                    adapter.selectedPosition = position
                    // The whole list is refreshed so that the previously selected face redraws as
                    // well.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
