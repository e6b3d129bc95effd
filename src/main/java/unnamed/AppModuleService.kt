/*
 * Supplies fixed configuration values through a route-registered module service. Host, channel and
 * secret strings come from StringDecoder.decryption, while crash reporting and logging are
 * reported as enabled.
 */
package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.book.step.StringDecoder

@Route(path = "/app/IModuleAppService")
class AppModuleService : ModuleService {

    override fun getServerHost(): String {
        return StringDecoder.decryption("")
    }

    override fun getChannelName(): String {
        return StringDecoder.decryption("")
    }

    override fun isCrashReportEnabled(): Boolean {
        return true
    }

    override fun getAppSecret(): String {
        return StringDecoder.decryption("")
    }

    override fun isLoggingEnabled(): Boolean {
        return true
    }

    /**
     * Does nothing with the context, and none of the getters depend on it.
     */
    override fun init(context: Context?) {

    }
}
