/*
 * Returns the producer's CreationExtras when a producer exists and yields non-null; otherwise it
 * returns the host activity's defaults, and requireActivity throws if the fragment is detached.
 */
package com.meltatra.jppfzs.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ParentActivityExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
