/*
 * Extension functions that fill a TMUINineGridView from image items or URL strings. Each entry
 * hides the grid for null or empty input, sets 3dp spacing, sizes a single image from the first
 * item, then sets an adapter. setItems and setItemsDefaultAdapter both funnel into
 * setItemsWithAdapter, and getImageViews collects the rendered ImageViews afterwards.
 */
@file:JvmName("NineGridExtensionsKt")

package ui.actionbar

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obtenor.tmui.common.view.TMUINineGridView
import com.lorvelia.housekeeper.base.tmuicustom.NineImageProxyBean
import common.DensityUtil

/**
 * 九宫格图片扩展函数
 *
 * 统一九宫格图片展示的配置逻辑，包括：
 * - 间距宽度（3dp）
 * - 单图显示尺寸（基于第一张图片宽高比）
 */

/** 使用默认适配器设置九宫格图片。 */
fun TMUINineGridView.setItems(list: List<TMUINineGridView.ImageInfo2>?) {
    setItemsWithAdapter(list)
}

/**
 * 快速设置九宫格图片，自动处理显示/隐藏。
 *
 * @param list 图片列表，null 或空则隐藏
 * @param adapter 自定义适配器；null 使用默认适配器
 */
fun TMUINineGridView.setItemsWithAdapter(
    list: List<TMUINineGridView.ImageInfo2>?,
    adapter: TMUINineGridView.NineImageAdapter? = null,
) {
    // Visibility is set before the early return, so an empty list hides the grid and leaves its
    // adapter untouched.
    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (list.isNullOrEmpty()) return

    setGridSpacing(DensityUtil.dp2px(3))
    val item = list[0]
    // Only the first item is used, so 800×600 gives a ratio of about 1.333. A zero width or height
    // skips the ratio. With layoutMode 2 and maxSize above 3, neither branch runs.
    when {
        layoutMode != 2 && maxSize > 3 -> {
            if (item.height != 0 && item.width != 0) {
                setSingleItemRatio(item.width * 1.0f / item.height)
            }
        }
        maxSize == 3 -> {
            setSingleItemSize(1)
        }
    }

    if (adapter != null) {
        setAdapter(adapter)
    } else {
        setAdapter(TMUINineGridView.NineImageAdapter(this, list))
    }
}

/** 基于 URL 字符串列表设置九宫格图片，自动处理单图缩放。 */
fun TMUINineGridView.setImageUrls(list: List<String>?) {
    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (list.isNullOrEmpty()) return

    // Each URL is wrapped in a NineImageProxyBean, and the ratio check reads that bean's width and
    // height.
    val items = list.map { NineImageProxyBean(it) as TMUINineGridView.ImageInfo2 }
    setGridSpacing(DensityUtil.dp2px(3))
    val item = items[0]
    when {
        layoutMode != 2 && maxSize > 3 -> {
            if (item.height != 0 && item.width != 0) {
                setSingleItemRatio(item.width * 1.0f / item.height)
            }
        }
        maxSize == 3 -> {
            setSingleItemSize(1)
        }
    }
    setAdapter(object : TMUINineGridView.NineImageAdapter(this, items) {
        override fun isClickable(): Boolean = false
    })
}

/**
 * 使用 isClickable 返回 false 的适配器设置九宫格图片，自动处理单图缩放。
 *
 * @param list 图片列表，null 或空则隐藏
 */
fun TMUINineGridView.setItemsDefaultAdapter(list: List<TMUINineGridView.ImageInfo2>?) {
    // The adapter is built before the empty check, but for null or empty input setItemsWithAdapter
    // returns before setting it.
    setItemsWithAdapter(list, object : TMUINineGridView.NineImageAdapter(this, list) {
        override fun isClickable(): Boolean = false
    })
}

/**
 * 返回所有可见图片视图的列表。
 */
fun TMUINineGridView.getImageViews(): List<View> {
    val imageViews = mutableListOf<View>()
    if (childCount > 0) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Direct ImageView children are added whatever their visibility. A ViewGroup child
            // counts only through its first child, and only if that child is a visible ImageView.
            when (child) {
                is ImageView -> imageViews.add(child)
                is ViewGroup -> {
                    val imageView = child.getChildAt(0)
                    if (imageView is ImageView && imageView.visibility == View.VISIBLE) {
                        imageViews.add(imageView)
                    }
                }
            }
        }
    }

    return imageViews
}
