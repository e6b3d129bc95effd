/*
 * Holds the user's id and coin count, which start as null and 0 until their setters run.
 */
package com.renrilin.stepward.business.net.bean.account;

public class UserInfo {
    private String userId;
    private int coin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
