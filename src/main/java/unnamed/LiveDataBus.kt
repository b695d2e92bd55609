/*
 * Hands out one LiveData per key, made on first request; every caller of a key shares it, whatever
 * type they ask for.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** Events between screens: one LiveData per key ("refresh", "paySuccess", ...). */
object LiveDataBus {
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): MutableLiveData<T> = channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
}
