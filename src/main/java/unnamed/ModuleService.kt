/*
 * Extending ARouter's IProvider lets the app register its implementation as a router service,
 * which ChannelUtils fetches.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

/** What the app tells the tool library about itself. */
interface ModuleService : IProvider {
    fun getServerHost(): String
    fun getChannelName(): String
    fun isCrashReportEnabled(): Boolean
    fun getAppSecret(): String
    fun isLoggingEnabled(): Boolean
}
