package listener

import android.view.View
import com.meltatra.jppfzs.adapter.PureColorAdapter
import com.meltatra.jppfzs.model.PureColorEntry

/** A tap on a colour: it becomes the selected one and the adapter's callback hears of it. */
class ColorItemClick(
    private val adapter: PureColorAdapter,
    private val position: Int,
    private val entry: PureColorEntry
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val old = adapter.selectedPosition
        // Set before notifying, so both rebinding rows see the new selection.
        adapter.selectedPosition = position
        // The old row is redrawn to clear its highlight, the new one to show it.
        adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(position)
        adapter.onColorSelected?.invoke(entry, position)
    }
}
