/*
 * Binds tweet info entries into tappable topic chips, choosing between two behaviours per entry.
 * Keyword entries hide the icon and open a search-result screen through goToSearchResult. All
 * other entries, including a null bean, show an icon and open topic detail through the
 * DetailItemClickListener. Both kinds report a click event on tap and a show event only once per
 * bean, using the bean's isReported flag as shared state across rebinds.
 */
package com.lorvelia.housekeeper.ugc.pic.detail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.search.TSearchResultActivity
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader
import share.DetailItemClickListener

class TPrettyUgcTopicKeywordAdapter(data: List<TUgcPicDetail2.TweetInfoBean>, private val mOnDetailItemClickListener: DetailItemClickListener) : BaseQuickAdapter<TUgcPicDetail2.TweetInfoBean, BaseViewHolder>(R.layout.ugc_pic_detial_item_topic, data) {
    override fun convert(helper: BaseViewHolder, bean: TUgcPicDetail2.TweetInfoBean?) {
        // Only a non-null keyword bean takes this branch; a null bean falls to the topic branch
        // and its fallback values.
        if (bean != null && bean.isKeyword) {
            helper.setText(R.id.tv_topic, bean.title)
            // In this adapter library setGone(id, false) hides the view, so keyword chips show
            // text only.
            helper.setGone(R.id.iv_topic, false)
            helper.getView<ViewGroup>(R.id.topic_layout).setOnClickListener {
                AppWidgetClickEvent.build().setWidgetUid("key_word").setWidgetTitle(bean.title).report()
                goToSearchResult(helper.itemView.context, bean.title)
            }
            // 上报
            if (!bean.isReported) {
                AppWidgetShowEvent.build().setWidgetUid("key_word").setWidgetTitle(bean.title).report()
                bean.isReported = true
            }
        } else {
            // For a null bean these fall back to id 0, an empty title and type 0, and the click
            // listener and events below capture these values.
            val id = bean?.id ?: 0
            val title = bean?.title ?: ""
            val tweetType = bean?.tweetType ?: 0
            helper.setText(R.id.tv_topic, title)
            helper.getView<ImageView>(R.id.iv_topic).run {
                // Set visible explicitly because a recycled row may come from the keyword branch,
                // where the icon was hidden.
                visibility = View.VISIBLE
                val tweetIcon = bean?.tweetIcon
                if (TextUtils.isEmpty(tweetIcon)) {
                    // With no icon URL, tweetType 1 gets the location label and any other type,
                    // including the fallback 0, gets the green label.
                    setImageResource(if (tweetType == 1) R.drawable.community_ic_label_location else R.drawable.community_ic_label_grren)
                } else {
                    ImageLoader.with(context).placeholder(R.drawable.community_ic_label_grren).error(R.drawable.community_ic_label_grren).load(tweetIcon).into(this)
                }
            }
            helper.getView<ViewGroup>(R.id.topic_layout).setOnClickListener {
                mOnDetailItemClickListener.openTopicDetail(id)
                AppWidgetClickEvent.build().setWidgetUid("topic_item").setWidgetTitle(title)
                    .putInt("widget_topic_id", id).putInt("widget_topic_type", tweetType)
                    .report()
            }
            // 上报
            if (bean != null && !bean.isReported) {
                AppWidgetShowEvent.build().setWidgetUid("topic_item").setWidgetTitle(title)
                    .putInt("widget_topic_id", id).putInt("widget_topic_type", tweetType).report()
                bean.isReported = true
            }
        }
    }


    /**
     * Search method "9" goes into both the behaviour bean and its report bundle, and the bean's
     * own getSearchMethod() is what gets passed on, together with an empty hint bean.
     */
    private fun goToSearchResult(context: Context, keyword: String?) {
        val bean = TSearchBehaviorBean()
        bean.setSearchMethod("9")
        bean.setSearchKey(keyword)
        bean.setTo(0)
        val bundle = Bundle()
        bundle.putString("search_method", "9")
        bundle.putString("search_key_word", keyword)
        bean.setSearchReportBundle(bundle)
        TSearchResultActivity.startSearchResultActivity(context, keyword, TSearchBarHintBean.TSearchHintWithUrlBean(), bean.getSearchMethod(), bean)
    }
}
