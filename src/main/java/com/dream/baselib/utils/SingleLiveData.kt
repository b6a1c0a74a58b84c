/*
 * Sets a pending flag on every setValue and wraps each observer in a kind-1 DispatchLambda that
 * holds this instance.
 */
package com.dream.baselib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData that delivers each value once (DispatchLambda kind 1 takes the pending flag). */
class SingleLiveData<T> : MutableLiveData<T>() {

    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val dispatch = DispatchLambda(1, this, observer)
        super.observe(owner) { dispatch(it) }
    }

    override fun setValue(value: T) {
        // The flag is set before super.setValue, so observers dispatched from that call already
        // see it as true.
        pending.set(true)
        super.setValue(value)
    }
}
