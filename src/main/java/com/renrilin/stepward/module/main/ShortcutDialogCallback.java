/*
 * Wraps MainActivity.exitOnBack as a Kotlin Function0, holding a strong reference to the activity
 * for as long as the callback lives; its result is always null.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function0;

/** Runs when the shortcut dialog is answered: the back key's exit flow goes on. */
public final class ShortcutDialogCallback implements Function0 {
    public final MainActivity activity;

    public ShortcutDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.exitOnBack();
        return null;
    }
}
