/*
 * Shared stateless no-op callback whose invoke ignores everything and returns null, so one
 * instance serves every caller.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

public final class LaunchEmptyCallback implements Function0 {
   private LaunchEmptyCallback() {
   }

   @Override
   public final Object invoke() {
      return null;
   }

   public static final LaunchEmptyCallback INSTANCE = new LaunchEmptyCallback();

}
