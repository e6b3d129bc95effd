/*
 * Declares a routable provider for the main tabs: it supplies the home, message and mine
 * fragments, opens the home page, a tab by index or the login page, and switches debug mode.
 */
package unnamed

import android.content.Context

import com.renrilin.stepward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface MainTabService : IProvider {
    fun getHomeFragment(): BaseFragment
    fun getMessageFragment(): BaseFragment
    fun getMineFragment(): BaseFragment
    fun openHomePage(context: Context, checkLogin: Boolean)
    fun navigateToTab(context: Context, tabIndex: Int)
    fun openLoginPage(context:Context)
    fun setDebugMode(isDebug: Boolean)
}
