package com.elredor.kat_helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * Observers get posted copies, while get and getValue read the mutable backing map directly.
 */
class LiveDataMap<K, V>: MutableLiveData<Map<K, V>>() {
    // Drivers and listeners write from their own threads while the main thread reads
    private val internalMap: MutableMap<K, V> = ConcurrentHashMap()

    // Replicate MutableMap API for key only
    fun put(k: K, v: V) {
        internalMap[k] = v
        postValue()
    }

    fun get(k: K): V? {
        return internalMap[k]
    }

    fun putAll(extra: Map<K, V>) {
        internalMap.putAll(extra)
        postValue()
    }

    fun remove(k: K) {
        internalMap.remove(k)
        postValue()
    }

    // Helper to post update to the map
    fun postValue() {
        // toMap copies, so a posted value does not change with later mutations.
        postValue(internalMap.toMap())
    }

    // Value getter returns the live backing map
    override fun getValue(): Map<K, V> {
        return internalMap
    }

    // To access LiveData from map.
    val liveData: LiveData<Map<K, V>>
        get() = this

}
