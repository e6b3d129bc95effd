/*
 * Declares a routable provider contract for adding drops and reading their count, name and
 * drawable, each given a Context.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.template.IProvider

interface DropProvider: IProvider {
    fun addDrop(context: Context)

    fun getDropNum(context: Context): Int

    fun getMadelNameByDrop(context: Context): String

    fun getDropDrawable(context: Context): Drawable
}
