/*
 * Models a request as Loading, Success or Failure, and turns a failure into a toast of its
 * message.
 */
package com.velrifen.baselibrary.http.common

import com.velrifen.baselibrary.utils.toast

/** A request's state as a screen observes it: loading, its data, or why it failed. */
sealed class Resource<out T> {
    /**
     * Nothing plus out-variance lets this one shared object stand for any Resource<T>.
     */
    object Loading : Resource<Nothing>()
    class Success<out T>(val data: T, val code: Int = 200, val msg: String = "") : Resource<T>()
    class Failure(val error: ResponseError) : Resource<Nothing>()
}

/** Why a request failed: the server's [code] and message (or -1 and the exception's), and its data. */
class ResponseError(val code: Int, override val message: String?, val data: Any? = null) : Exception(message) {
    /**
     * A null message shows as an empty string.
     */
    val displayMessage: String get() = message.orEmpty()
}

/** Shows the failure's message. */
fun Resource.Failure.handleError() = toast(error.displayMessage)
