package com.image.scanner.bean

import androidx.annotation.DrawableRes

/** One scan type in the grid. */
data class ScanItem(
    val scanType: String,
    val title: String,
    val description: String,
    @DrawableRes val icon: Int
)
