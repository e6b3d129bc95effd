/*
 * Holds the cash amount as a string with no parsing; it stays null until setAmount runs.
 */
package com.renrilin.stepward.business.net.bean.account;

/** The user's cash balance, as the server words it. */
public class Cash {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
