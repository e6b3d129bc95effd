/*
 * Holds the token a login returns; it stays null until setToken runs.
 */
package com.renrilin.stepward.business.net.bean.account;

public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
