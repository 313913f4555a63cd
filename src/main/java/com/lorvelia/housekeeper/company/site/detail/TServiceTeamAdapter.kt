/*
 * Binds one service-team member into a list row. It fills in the name, the title and the years of
 * work, shows a badge, and loads the avatar. Each call to convert reads one Member, which may be
 * null, and writes into the views of a recycled holder. Every field therefore gets a value on each
 * bind, so nothing is left over from the row that used the holder before.
 */
package com.lorvelia.housekeeper.company.site.detail

import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.entity.Member
import imageload.ImageLoader

class TServiceTeamAdapter : BaseQuickAdapter<Member, BaseViewHolder>(R.layout.item_service_team_site_detail) {

    override fun convert(helper: BaseViewHolder, member: Member?) {
        // A null member or a null workExper shows as "从业0年". The badge is visible only when
        // isTrainWorker equals exactly 1.
        helper.setText(R.id.tv_name_item_service_team_site_detail, member?.nickname)
            .setText(R.id.tv_title_item_service_team_site_detail, member?.identityName)
            .setText(R.id.tv_working_years_item_service_team_site_detail, "从业" + (member?.workExper ?: 0) + "年")
            .setVisible(R.id.iv_auth_item_service_team_site_detail, member?.isTrainWorker == 1)

        val mHeadImage = helper.getView<ImageView>( R.id.iv_avatar_item_service_team_site_detail)
        // Loads the avatar without the memory cache. A null or failing URI falls back to the
        // default head picture.
        ImageLoader.with(mHeadImage)
            .uri(member?.avatar)
            .skipMemoryCache()
            .placeholder(R.drawable.icon_head_photo_default)
            .error(R.drawable.icon_head_photo_default)
            .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
            .into(mHeadImage)
    }
}
