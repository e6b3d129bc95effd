/*
 * Loads an image URL into an ImageView through Glide, using a cross-fade transition and options
 * built by buildOptions. loadRoundedImage is the public entry point: it builds options with a gray
 * placeholder, a gray error color and a rounded-corner transformation, then hands them to
 * loadImage.
 */
package com.image.scanner

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.renrilin.stepward.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.CrossFadeFactory

object ScanImageLoader {

    private fun loadImage(
        context: Context,
        url: String?,
        options: RequestOptions,
        imageView: ImageView
    ) {
        // Glide rejects loads for a destroyed activity, so the request is dropped silently
        // instead.
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // This factory is handed to the second transition call below.
        val value = CrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions().o000oOoo())
            .transition(DrawableTransitionOptions.oO0OO0O0(value))
            .apply(options)
            .into(imageView)
    }

    private fun buildOptions(
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        dontAnimate: Boolean,
        transformation: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        return RequestOptions().oo00oooO()
            .OO0O0O0(placeholderRes)
            .o0OO0O0(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(strategy)
            .apply {
                // An extra option call runs only when dontAnimate is true; loadRoundedImage passes
                // false.
                if (dontAnimate) {
                    ooOoooO0()
                }
                // A null transformation leaves the options without one; otherwise it is applied
                // together with a second bitmap transformation.
                transformation?.let {
                    oo0oo0oO(com.bumptech.glide.load.resource.bitmap.OooOo0O(), it)
                }
            }
    }

    fun loadRoundedImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        roundingRadius: Int,
        margin: Int
    ) {
        loadImage(
            context,
            url,
            buildOptions(
                R.color.color_9e9e9e,
                R.color.color_9e9e9e,
                false,
                RoundedCornersTransformation(
                    roundingRadius,
                    margin,
                    RoundedCornersTransformation.CornerType.ALL
                )
            ), imageView
        )
    }
}
