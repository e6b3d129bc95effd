/*
 * Holds one flag from the account check, false by default until setManyUser sets it.
 */
package com.renrilin.stepward.business.net.bean.account;

/** Whether the account is bound to more than one user. */
public class CheckManyUserDto {
    private boolean manyUser;

    public boolean isManyUser() {
        return manyUser;
    }

    public void setManyUser(boolean manyUser) {
        this.manyUser = manyUser;
    }
}
