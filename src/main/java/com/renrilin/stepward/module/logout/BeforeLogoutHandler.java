/*
 * Clears the stored user by passing null to UserManager.setUserInfo each time run is called.
 */
package com.renrilin.stepward.module.logout;

import unnamed.UserManager;

/** Run by the ad SDK before it logs the user out: forgets the user. */
public class BeforeLogoutHandler implements Runnable {
    @Override
    public void run() {
        UserManager.setUserInfo(null);
    }
}
