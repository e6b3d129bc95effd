/*
 * Keeps one MutableLiveData per key, made on first use under a lock on the map. post may run on
 * any thread, but a channel holds only its latest message, so several posts before delivery can
 * reach observers as one.
 */
package com.telravik.tool.core.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Messages by key, delivered on the main thread to observers while their owner is active.
 */
object MessageBus {
    private val channels = mutableMapOf<String, MutableLiveData<String?>>()

    private fun channel(key: String) = synchronized(channels) { channels.getOrPut(key) { MutableLiveData() } }

    fun post(key: String, message: String?) {
        channel(key).postValue(message)
    }

    /** Hands the observer each message posted from now on; one posted earlier is not repeated. */
    fun observe(key: String, owner: LifecycleOwner, observer: (String?) -> Unit) {
        val live = channel(key)
        // LiveData hands a new observer the channel's current value at once; skipping that first
        // delivery hides a message posted earlier. Only a non-null value is skipped.
        var skipEarlier = live.value != null
        live.observe(owner) {
            if (skipEarlier) skipEarlier = false else observer(it)
        }
    }
}
