/*
 * Gives subclasses answer, which turns a block into an IResponse for RequestBuilder.
 */
package com.telravik.tool.base.viewmodel

import androidx.lifecycle.ViewModel
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.Logger

/** A view model that loads through the app's network layer. */
abstract class AbstractViewModel : ViewModel() {
    /** An answer that hands its data to the block and logs a failure. */
    protected inline fun <reified T> answer(crossinline block: (T?) -> Unit): IResponse<T> = object : IResponse<T> {
        // Only success reaches the block; a failure is only logged, and Logger writes nothing
        // unless it is enabled. T is reified, so the object's IResponse type argument names the
        // real type that RequestBuilder parses data into.
        override fun onSuccess(data: T) = block(data)

        override fun onFailure(code: String?, message: String?) {
            Logger.log("request failed: $code $message")
        }
    }
}
