/*
 * Binds community topics as selectable chips and reports a show event once for each topic object.
 * The selected state picks a green background, icon and text colour; every other topic gets the
 * grey set. Taps on layout_topic go to the adapter's child-click listener, and the host handles
 * selection there.
 */
package com.lorvelia.housekeeper.diary.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.api.entity.topic.CommunityTopic
import com.lorvelia.housekeeper.R
import com.lorvelia.tianeye.event.AppWidgetShowEvent

class PublishRecommendTopicAdapter : BaseQuickAdapter<CommunityTopic, BaseViewHolder>(R.layout.publish_item_topic) {

    override fun convert(helper: BaseViewHolder, item: CommunityTopic?) {
        item?.also { topic ->
            val layoutTopic = helper.getView<View>(R.id.layout_topic)
            val ivTopicIcon = helper.getView<ImageView>(R.id.iv_topic)
            val tvTopicTitle = helper.getView<TextView>(R.id.tv_topic)

            if (topic.isSelected) {
                layoutTopic.setBackgroundResource(R.drawable.bg_publish_topic_selected)
                ivTopicIcon.setImageResource(R.drawable.icon_topic_selected)
                tvTopicTitle.setTextColor(Color.parseColor("#22C787"))
            } else{
                layoutTopic.setBackgroundResource(R.drawable.bg_publish_topic_normal)
                ivTopicIcon.setImageResource(R.drawable.icon_topic_normal)
                tvTopicTitle.setTextColor(Color.parseColor("#4C4E4C"))
            }

            tvTopicTitle.text = topic.title
            helper.addOnClickListener(R.id.layout_topic)

            // convert runs again on every rebind, so the flag stored on the topic keeps the show
            // event from repeating; a new list of new topic objects reports again.
            if (!topic.hasReportShow) {
                val ids: ArrayList<String> = ArrayList()
                ids.add("${topic.id}")
                AppWidgetShowEvent.build()
                    .setWidgetUid("topic_list")
                    .setWidgetTitle(topic.getTitle())
                    .setWidgetIndex("${helper.getAdapterPosition()}")
                    .putStringArrayList("widget_topic_id", ids)
                    .report()
                topic.hasReportShow = true
            }
        }
    }
}
