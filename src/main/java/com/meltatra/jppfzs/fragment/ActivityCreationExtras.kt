package com.meltatra.jppfzs.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from [extrasProducer], falling back to the
 * default extras of the fragment's host activity.
 */
class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    /**
     * A producer that returns null also falls back to the activity defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
