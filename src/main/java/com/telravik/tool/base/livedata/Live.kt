/*
 * Adds observeValue, which wraps an observer so that values set to null are dropped before the
 * lambda sees them.
 */
package com.telravik.tool.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Live data whose observers only hear values, never null. */
class Live<T> : MutableLiveData<T>() {
    fun observeValue(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner) { value -> if (value != null) observer(value) }
    }
}
