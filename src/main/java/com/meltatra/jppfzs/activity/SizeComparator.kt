package com.meltatra.jppfzs.activity

import android.util.Size

/**
 * Orders candidate preview sizes by how close their width is to [target] (the view's height;
 * camera sizes are landscape). [kind] 0 is the only ordering the magnifier uses.
 */
class SizeComparator(val target: Int, val kind: Int) : Comparator<Size> {
    /**
     * Ties compare equal. For target 1100, widths 1000 and 1200 both score 100. Height and kind
     * play no part.
     */
    override fun compare(a: Size, b: Size): Int =
        Math.abs(a.width - target).compareTo(Math.abs(b.width - target))
}
