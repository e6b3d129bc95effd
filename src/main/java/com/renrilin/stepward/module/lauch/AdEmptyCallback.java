/*
 * Shared stateless no-op callback whose invoke does nothing and returns null; the launch screen
 * passes it to the splash ad request.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

public final class AdEmptyCallback implements Function0 {
   private AdEmptyCallback() {
   }

   @Override
   public final Object invoke() {
      return null;
   }

   public static final AdEmptyCallback INSTANCE = new AdEmptyCallback();

}
