/*
 * Fills one row of the expert ranking list from a RankBean: nickname, last week's reply count,
 * head image, consult button visibility and a rank badge. The rank comes from the row's layout
 * position, so the order of the data list is the ranking. Taps on the ask button and on the row
 * root are registered as child clicks for whoever owns the adapter to handle.
 */
package com.lorvelia.housekeeper.housediagnosis.rank

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView
import com.lorvelia.housekeeper.housediagnosis.bean.ExpertRankBean
import imageload.ImageLoader

class ExpertRankAdapter(data: List<ExpertRankBean.RankBean>) : BaseQuickAdapter<ExpertRankBean.RankBean, BaseViewHolder>(R.layout.adapter_expert_rank, data) {

    override fun convert(helper: BaseViewHolder, item: ExpertRankBean.RankBean) {
        var rank = helper.getView<TCustomPingFangMediumTextView>(R.id.tv_rank)
        var nickName = helper.getView<TCustomPingFangMediumTextView>(R.id.tv_name)
        var tvReplyTimes = helper.getView<TextView>(R.id.tv_reply_times)
        var icon = helper.getView<RoundedImageView>(R.id.iv_head)
        // In BaseViewHolder the second argument means visible, so the ask button shows when
        // showConsult is true and is removed from the layout otherwise.
        helper.setGone(R.id.btn_ask, item.showConsult)
        nickName.text = item.nickname

        tvReplyTimes.text = "上周累计回复${item.answerCount}次"
        // The default portrait is shown while the head image loads and also when it fails.
        ImageLoader.with(icon.context).load(item.headImgUrl).error(R.drawable.default_portrait).placeholder(R.drawable.default_portrait).into(icon)

        // The first three ranks show a medal icon instead of a number
        when (helper.layoutPosition) {
            0 -> {
                var drawable = rank.context.getDrawable(R.drawable.icon_expert_rank1)
                // setCompoundDrawables draws nothing without bounds, so the medal is sized to its
                // minimum width and height here.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                rank.setCompoundDrawables(drawable, null, null, null)
                // Clearing the text stops a recycled row that showed a number from showing it
                // beside the medal.
                rank.text = null
            }
            1 -> {
                var drawable = rank.context.getDrawable(R.drawable.icon_expert_rank2)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                rank.setCompoundDrawables(drawable, null, null, null)
                rank.text = null
            }
            2 -> {

                var drawable = rank.context.getDrawable(R.drawable.icon_expert_rank3)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                rank.setCompoundDrawables(drawable, null, null, null)
                rank.text = null
            }
            else -> {
                // Layout positions start at zero, so the fourth row (position 3) shows "4".
                rank.text = "${helper.layoutPosition + 1}"
                // Removes any medal left on a recycled view that last showed one of the top three
                // rows.
                rank.setCompoundDrawables(null, null, null, null)
            }
        }
        helper.addOnClickListener(R.id.btn_ask)
        helper.addOnClickListener(R.id.constraint_root)
    }
}
