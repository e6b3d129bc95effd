/*
 * Adapts a Kotlin no-argument function: invoking it reports an ad failure to the launch screen,
 * passing along the navigation flag stored at construction.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

public final class AdFailureCallback implements Function0 {
   final
   public  LaunchAdActivity activity;

   final
   public  boolean force;

   public  AdFailureCallback( LaunchAdActivity activity,boolean force) {
      this.activity = activity;
      this.force = force;
   }

   @Override
   public final Object invoke() {
      activity.notifyAdFailure(force);
      return null;
   }
}
