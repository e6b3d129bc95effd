/*
 * Binds each ScanItem into an item_scan row of a BaseQuickAdapter list. Its icon resource, title
 * and description go into the row's three views through the holder's chained setters.
 */
package com.image.scanner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.image.scanner.R
import com.image.scanner.bean.ScanItem

class ScanAdapter(items: MutableList<ScanItem>) :
    BaseQuickAdapter<ScanItem, BaseViewHolder>(R.layout.item_scan, items) {

    override fun convert(holder: BaseViewHolder, item: ScanItem) {
        holder.setImageResource(R.id.iv_scan_icon, item.icon)
            .setText(R.id.tv_scan_title, item.title)
            .setText(R.id.tv_scan_desc, item.description)
    }
}
