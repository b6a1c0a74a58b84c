package com.meltatra.jppfzs.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from [extrasProducer], falling back to the
 * default extras of the fragment's host activity.
 */
class FragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    /**
     * The activity defaults are used when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
