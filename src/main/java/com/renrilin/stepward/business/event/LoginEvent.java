/*
 * Immutable EventBus payload made of a type code and an untyped data object, whose class depends
 * on the type.
 */
package com.renrilin.stepward.business.event;

/** A login (type 3, with its LoginResultBean) or logout (type 4). */
public class LoginEvent {
    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
