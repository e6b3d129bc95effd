/*
 * Runs an Alipay authorization in three steps: it requests order info from the server, passes that
 * info to AuthTask.authV2 on a background thread, then sends the returned auth code to a second
 * endpoint. Every step reports through the same callback with an AuthResponse. The code is -1 when
 * Alipay is not installed, -2 for network or empty-data failures, 0 after the final request
 * succeeds, and the parsed resultStatus when authorization does not pass.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.alipay.sdk.app.AuthTask
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.auth.AuthResponse
import com.telravik.tool.auth.bean.AuthResult
import com.telravik.tool.network.NetworkInitializer
import com.telravik.tool.network.UrlHelper
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.ThreadUtils2
import com.book.step.StringDecoder

object AlipayAuthHelper {

    private val AUTH_INFO_TYPE = StringDecoder.decryption("")

    /**
     * Checks whether any installed activity can handle an intent built from the decoded action and
     * URI; a null from resolveActivity means none can.
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decryption(""))
        val intent = Intent(StringDecoder.decryption(""), uri)
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Stops early with a toast and code -1 when the install check fails, so no network request is
     * made.
     */
    fun authenticate(orderInfo: String, function: (AuthResponse) -> Unit) {
        val topActivity = Utils.getApp()
        if (!isAlipayInstalled(topActivity)) {
            ToastUtils.showShort(StringDecoder.decryption(""))
            function.invoke(AuthResponse(-1, StringDecoder.decryption("")))
            return
        }
        val authTask = AuthTask(ActivityUtils.getTopActivity())
        // The JSON response of the first request goes to AlipayAuthCallback, which carries the
        // caller's callback and the AuthTask through the rest of the flow.
        NetworkInitializer.request(UrlHelper.getUrl(StringDecoder.decryption(""))).execute(AlipayAuthCallback(function, authTask))
    }

    /**
     * Handles the final request. Both outcomes put the auth code into the message, with code 0 on
     * success and -2 on failure.
     */
    class AuthNotifyCallback(
        private val function: (AuthResponse) -> Unit,
        private val authCode: String
    ) : IResponse<Any> {

        override fun onFailure(code: String?, message: String) {
            // Return values are not used
            LoadingHelper.getTag()
            StringDecoder.decryption("")
            function.invoke(
                AuthResponse(
                    -2,
                    StringDecoder.decryption("") + message + StringDecoder.decryption("") + authCode + StringDecoder.decryption("")
                )
            )
        }

        override fun onSuccess(result: Any?) {
            // Return values are not used
            LoadingHelper.getTag()
            StringDecoder.decryption("")
            function.invoke(
                AuthResponse(
                    0,
                    StringDecoder.decryption("") + authCode + StringDecoder.decryption("")
                )
            )
        }
    }

    class AlipayAuthCallback(
        private val function: (AuthResponse) -> Unit,
        private val task: AuthTask
    ) : IResponse<JSONObject> {
        /**
         * A failed order-info request reports -2 with the message and the server code.
         */
        override fun onFailure(code: String?, message: String) {
            function.invoke(AuthResponse(-2, StringDecoder.decryption("") + message + StringDecoder.decryption("") + code + StringDecoder.decryption("")))
        }

        override fun onSuccess(result: JSONObject?) {
            // A null body ends the flow with -2 before any authorization is attempted.
            if (result == null) return function.invoke(AuthResponse(-2, StringDecoder.decryption("")))
            val orderInfo = result.getString(StringDecoder.decryption(""))
            Logger.d(LoadingHelper.getTag(), StringDecoder.decryption("") + orderInfo)
            if (!orderInfo.isNullOrEmpty()) {
                // authV2 is synchronous, so it runs on a background thread, and callbacks from
                // this branch are invoked on that thread.
                ThreadUtils2.runInBackground {
                    val res = task.authV2(orderInfo, true)
                    val authResult = AuthResult(res, true)
                    // Only when both the status and the result code match the decoded values does
                    // the flow go on to the server with the auth code.
                    if (TextUtils.equals(authResult.resultStatus, StringDecoder.decryption(""))
                        && TextUtils.equals(authResult.resultCode, StringDecoder.decryption(""))
                    ) {
                        fetchAuthInfo(authResult.authCode, function)
                    } else {
                        // Otherwise resultStatus is parsed as the response code; a non-numeric
                        // status would throw NumberFormatException inside the background task.
                        function.invoke(
                            AuthResponse(
                                Integer.parseInt(
                                    authResult.resultStatus
                                ), authResult.toString()
                            )
                        )
                    }
                }
            } else {
                // A missing or empty order info field also reports -2.
                function.invoke(AuthResponse(-2, StringDecoder.decryption("")))
            }
        }
    }

    /**
     * Sends the auth code as a request parameter to the decoded endpoint; AuthNotifyCallback
     * delivers the final result.
     */
    private fun fetchAuthInfo(
        authCode: String,
        function: (AuthResponse) -> Unit
    ) {
        val url = UrlHelper.getUrl(StringDecoder.decryption(""))
        NetworkInitializer.request(url).addParam(StringDecoder.decryption(""), authCode).execute(AuthNotifyCallback(function, authCode))
    }
}
