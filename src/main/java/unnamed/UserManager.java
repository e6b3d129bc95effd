/*
 * Holds one UserInfo in a static field, which setUserInfo replaces whole. getUserId returns an
 * empty string when no user is stored or the stored user has no id.
 */
package unnamed;

import com.renrilin.stepward.business.net.bean.account.UserInfo;

/**
 * The signed-in user, as the server last described it.
 */
public final class UserManager {
    private static UserInfo userInfo;

    private UserManager() {
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public static String getUserId() {
        return userInfo == null || userInfo.getUserId() == null ? "" : userInfo.getUserId();
    }
}
