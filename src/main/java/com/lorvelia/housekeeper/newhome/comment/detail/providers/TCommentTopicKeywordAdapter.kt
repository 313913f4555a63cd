/*
 * Binds the chips of the topic row, where each chip is either a search keyword or a topic. A
 * keyword chip reports a click event and opens the search results for its title. A topic chip
 * shows an icon, opens the topic detail through the DetailItemClickListener and reports click and
 * show events carrying its id and type. Each bean's isReported flag limits its show event to its
 * first bind.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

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

class TCommentTopicKeywordAdapter constructor(
    data: List<TUgcPicDetail2.TweetInfoBean>,
    private val mOnDetailItemClickListener: DetailItemClickListener
) : BaseQuickAdapter<TUgcPicDetail2.TweetInfoBean, BaseViewHolder>(
    R.layout.comment_detail_item_topic,
    data
) {
    /**
     * Builds the search behaviour with method code "9", the keyword and setTo(0), and copies the
     * code and keyword into its report bundle. It then starts the result activity with an empty
     * hint bean, reading the method back from the bean so both sides carry the same code.
     */
    private fun goToSearchResult(context: Context?, keyword: String?) {
        val beh = TSearchBehaviorBean()
        beh.setSearchMethod("9")
        beh.setSearchKey(keyword)
        beh.setTo(0)
        val bundle = Bundle()
        bundle.putString("search_method", "9")
        bundle.putString("search_key_word", keyword)
        beh.setSearchReportBundle(bundle)
        TSearchResultActivity.startSearchResultActivity(
            context,
            keyword,
            TSearchBarHintBean.TSearchHintWithUrlBean(),
            beh.getSearchMethod(),
            beh
        )
    }

    override fun convert(holder: BaseViewHolder, bean: TUgcPicDetail2.TweetInfoBean?) {
        if (bean?.isKeyword == true) {
            holder.setText(R.id.tv_topic, bean.title)
            // The topic branch sets the icon visible explicitly, because the same holder can be
            // rebound after showing a keyword chip.
            holder.setGone(R.id.iv_topic, false)
            val topicLoutout1 = holder.getView<ViewGroup>(R.id.topic_layout)
            topicLoutout1.setOnClickListener {
                AppWidgetClickEvent.build().setWidgetUid("key_word")
                    .setWidgetTitle(bean.title).report()
                goToSearchResult(holder.itemView.context, bean.title)
            }

            if (!bean.isReported) {
                AppWidgetShowEvent.build().setWidgetUid("key_word").setWidgetTitle(bean.title)
                    .report()
                bean.isReported = true
            }
        } else {
            // A null bean falls back to id 0, an empty title and type 0.
            val id = bean?.id ?: 0
            val name = bean?.title ?: ""
            val type = bean?.tweetType ?: 0
            holder.setText(R.id.tv_topic, name)
            val topicImageView = holder.getView<ImageView>(R.id.iv_topic)
            topicImageView.visibility = View.VISIBLE
            val avatar = bean?.tweetIcon
            // A non-empty icon URL is loaded with the green label as both placeholder and error
            // image. Without a URL, type 1 shows the location icon and any other type shows the
            // green label.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.with(topicImageView.context)
                    .placeholder(R.drawable.community_ic_label_grren)
                    .error(R.drawable.community_ic_label_grren)
                    .load(avatar)
                    .into(topicImageView)
            } else {
                topicImageView.setImageResource(
                    if (type == 1) R.drawable.community_ic_label_location else R.drawable.community_ic_label_grren
                )
            }
            val topicLoutout = holder.getView<ViewGroup>(R.id.topic_layout)
            topicLoutout.setOnClickListener {
                mOnDetailItemClickListener.openTopicDetail(id)
                AppWidgetClickEvent.build().setWidgetUid("topic_item").setWidgetTitle(name)
                    .putInt("widget_topic_id", id).putInt("widget_topic_type", type).report()
            }
            if (bean != null && !bean.isReported) {
                AppWidgetShowEvent.build().setWidgetUid("topic_item").setWidgetTitle(name)
                    .putInt("widget_topic_id", id).putInt("widget_topic_type", type).report()
                bean.isReported = true
            }
        }
    }


}
