/*
 * Declares a routable provider that shows privacy and user-agreement screens for an activity and
 * records acceptance per app name.
 */
package unnamed

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface PrivacyService : IProvider {
    fun showPrivacyDialog(activity: Activity)
    fun showUserAgreement(activity: Activity)
    fun setPrivacyAccepted(appName: String, accept: Boolean)
}
