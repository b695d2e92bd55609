/*
 * Gives subclasses one way to run a suspending server call and split its outcome into loading,
 * success and error callbacks, which they turn into LiveData states.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.viewModelScope
import com.velrifen.baselibrary.base.BaseViewModel
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.baselibrary.http.common.ResponseError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The other version's view models: [request] runs one server call for them. */
open class CodeBaseViewModel : BaseViewModel() {

    /**
     * Calls [loading], runs [block] in the view model's scope, then [success] with the response
     * when its code is 200, else [error] with the server's code and message (or -1 and the
     * exception's message when the call itself failed).
     */
    fun <T> request(
        block: suspend () -> BaseResponse<T>,
        success: (BaseResponse<T>) -> Unit,
        error: (ResponseError) -> Unit = {},
        loading: () -> Unit = {}
    ) {
        // viewModelScope runs on the main thread, so all three callbacks may set LiveData values
        // directly, and clearing the view model cancels the call.
        viewModelScope.launch {
            loading()
            try {
                val response = block()
                if (response.code == 200) success(response)
                else error(ResponseError(response.code, response.msg, response.data))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared view model ends quietly instead of
                // reaching error with -1; an exception thrown inside success is caught below and
                // reported as -1 too.
                throw e
            } catch (e: Exception) {
                error(ResponseError(-1, e.message))
            }
        }
    }
}
