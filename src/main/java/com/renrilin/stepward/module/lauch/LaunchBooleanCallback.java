/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to Boolean, passes it to
 * LaunchActivity.onNewUserCallback, and returns null.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function1;

public final class LaunchBooleanCallback implements Function1 {

   final
   public  LaunchActivity activity;

   public  LaunchBooleanCallback( LaunchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      activity.onNewUserCallback((Boolean)value);
      return null;
   }
}
