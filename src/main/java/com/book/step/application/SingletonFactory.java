/*
 * Exposes one shared SdkConfig through INSTANCE; the private constructor prevents others.
 */
package com.book.step.application;

import unnamed.SdkConfig;

public final class SingletonFactory implements SdkConfig {

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    private SingletonFactory() {

    }

}
