/*
 * JvmName lets Java call these as static ViewExt methods. On a null receiver each one does
 * nothing.
 */
@file:JvmName("ViewExt")

package unnamed

import android.view.View

/** Runs the block when the view is clicked. */
fun View?.click(block: () -> Unit) {
    this?.setOnClickListener { block() }
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
