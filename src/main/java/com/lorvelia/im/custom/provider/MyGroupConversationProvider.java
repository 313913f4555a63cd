/*
 * Customizes each group row in the Rong IM conversation list. bindView reads the group
 * synchronously from TGroupRepository and lets the kit's provider fill the row. It then overrides
 * the title, avatar, type label and subtitle by the group's numeric type. For some types it sends
 * async requests through TImDesignApi. Replies compare the target id stored on holder.tag, so a
 * recycled row is not overwritten by an earlier bind's reply, and designer replies are cached in
 * groupMap for later binds.
 */
package com.lorvelia.im.custom.provider;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.GroupDesignerBean;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.WillingnessBean;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.GroupConversationProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

import java.util.HashMap;
import java.util.List;

import common.DensityUtil;

/**
 * 自定义群消息列表项
 *
 */
@ConversationProviderTag(conversationType = "group")
public class MyGroupConversationProvider extends GroupConversationProvider {


    /**
     * Designer info keyed by group id, filled from changeToDesigner replies and never cleared
     * here, so it lasts as long as this provider instance.
     */
    private HashMap<String, GroupDesignerBean> groupMap = new HashMap<>();

    /**
     * 展示群设计师相关信息
     */
    private void bindGroupDesigner(GroupDesignerBean bean, UIConversation conversation, PrivateConversationProvider.ViewHolder holder){
        // An empty name or avatar leaves the current title or icon as it was.
        if(!TextUtils.isEmpty(bean.groupName)){
            holder.title.setText(bean.groupName);
        }
        if(!TextUtils.isEmpty(bean.groupAvatar)) {
            conversation.setIconUrl(Uri.parse(bean.groupAvatar));
        }
        conversation.buildContent();
    }

    @Override
    public void bindView(View v, int position, final UIConversation data) {
        final PrivateConversationProvider.ViewHolder holder = (PrivateConversationProvider.ViewHolder) v.getTag();
        // Records which conversation the row currently shows, so replies for an earlier bind are ignored.
        holder.tag.setTag(data.getConversationTargetId());
        TGroup tGroup = TGroupRepository.getInstance().getGroupSync(data.getConversationTargetId());
        // buildContent runs before super.bindView, and only for group types 3 and 7.
        if(tGroup!=null && (tGroup.getGroupType() == 3 || tGroup.getGroupType() ==7)){
            data.buildContent();
        }
        super.bindView(v, position, data);
        if(tGroup!=null){
            // The default avatar resource is chosen from the group type and set after the kit's
            // binding.
            data.setDefRes(TGroupHelper.getDefaultAvatarByGroup(tGroup.getGroupType()));
            switch (tGroup.getGroupType()) {
                case 3:
                    // For type 3 the owner client sees a fixed title; other clients see the owner
                    // member's name and avatar, and nothing changes if the owner member is null.
                    if (TGroupHelper.isOwnerClient()) {
                        holder.title.setText("专家在线");
                    } else {
                        TGroupMember member = tGroup.getOwnerMember();
                        if (member != null) {
                            data.setIconUrl(Uri.parse(member.getAccountUrl()));
                            holder.title.setText(member.getAccountName());
                        }
                    }
                    break;
                case 7:
                    // For type 7 the owner client sees the group name with an emptied avatar;
                    // other clients see the owner member and a visible type label.
                    if (TGroupHelper.isOwnerClient()) {
                        holder.title.setText(tGroup.getName());
                        holder.iconImage.setAvatar("",0);
                    } else {
                        TGroupMember member = tGroup.getOwnerMember();
                        if (member != null) {
                            data.setIconUrl(Uri.parse(member.getAccountUrl()));
                            holder.title.setText(member.getAccountName());
                        }
                        holder.type.setText("咨询");
                        holder.type.setVisibility(View.VISIBLE);
                    }
                    break;

                case 10: //话题群
                    String themeName = TGroupHelper.getGroupTheme(tGroup).getThemeName();
                    if (!TextUtils.isEmpty(themeName)) {
                        // The title is capped at 150dp so the theme subtitle fits beside it.
                        holder.title.setMaxWidth(DensityUtil.dp2px(150));
                        holder.subTitle.setText(themeName);
                        holder.subTitle.setTextColor(0xff999999);
                        holder.subTitle.setBackgroundResource(R.drawable.rc_shape_r8_f3f4f5);
                        holder.subTitle.setVisibility(View.VISIBLE);
                    }
                    break;
                // Type 8 keeps whatever super.bindView set.
                case 8:
                    break;
                //这些群不需要展示类型
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    //消息卡片显示的行为数据埋点
                    holder.type.setVisibility(View.GONE);
                    // The hasShow flag on the UIConversation limits the show event to one report
                    // per conversation object, not one per bind.
                    if(!data.isHasShow()){
                        AppWidgetShowEvent.build().setWidgetUid("message_card").setWidgetTitle("消息卡片")
                                .putString("cmp_id",tGroup.getCorpId())
                                .putString("cmp_name",tGroup.getCorpName())
                                .report();
                        data.setHasShow(true);
                    }
                    //增加高意向
                    holder.tag.setText("高意向");
                    holder.tag.setVisibility(View.GONE);
                    if(TSDKIMKit.appInfo==TConstact.TAppInfo.BUSINESS){
                        // This request is sent on every bind and its result is not cached; on
                        // error the label stays hidden.
                        TImDesignApi.checkWillingness(tGroup.getGroupId(), new ResponseCallback<List<WillingnessBean>>() {
                            @Override
                            public void onError(ApiError error) {
                            }

                            @Override
                            public void onSuccess(List<WillingnessBean> t) {
                                // The reply is dropped when the row has been rebound to another
                                // conversation since the request was sent.
                                if(!TextUtils.equals(data.getConversationTargetId(), (String) holder.tag.getTag())){
                                    return;
                                }
                                // Only the first element is used; its groupName replaces the title
                                // when it is non-empty.
                                if(t!=null && t.size()>0){
                                    WillingnessBean willingnessBean = t.get(0);
                                    if(willingnessBean!=null) {
                                        if (willingnessBean.highIntentionFlag == 1) {
                                            holder.tag.setText("高意向");
                                            holder.tag.setVisibility(View.VISIBLE);
                                        }
                                        if(!TextUtils.isEmpty(willingnessBean.groupName)) {
                                            holder.title.setText(willingnessBean.groupName);
                                        }
                                    }
                                }
                            }
                        });
                    }else if(TSDKIMKit.appInfo==TConstact.TAppInfo.TO8TO && (IGroupHeadHelper.isDesignerCaseConsultant(tGroup) || IGroupHeadHelper.isDesignerCalc(tGroup) || IGroupHeadHelper.isCompanyPK(tGroup)) || IGroupHeadHelper.isCompanySuperPK(tGroup) || IGroupHeadHelper.isServerIM(tGroup)){ //业主群加载新的tag

                        // A cache hit is bound at once without a request.
                        final GroupDesignerBean bean = groupMap.get(tGroup.getGroupId());
                        if (IGroupHeadHelper.isServerIM(tGroup)) {
                            holder.type.setVisibility(View.GONE);
                        }
                        if(bean!=null){
                            bindGroupDesigner(bean, data, holder);
                        }else {
                            // On a cache miss the designer info is requested; an error leaves the
                            // entry absent, so the next bind asks again.
                            TImDesignApi.changeToDesigner(tGroup.getGroupId(), new ResponseCallback<List<GroupDesignerBean>>() {
                                @Override
                                public void onError(ApiError error) {
                                }

                                @Override
                                public void onSuccess(List<GroupDesignerBean> t) {
                                    if (t != null && t.size() > 0) {
                                        GroupDesignerBean groupDesignerBean = t.get(0);
                                        if (groupDesignerBean != null) {
                                            // The reply is cached under its own groupId, which
                                            // must equal tGroup.getGroupId() for later lookups to
                                            // hit; it is cached even when the row has been
                                            // rebound, and only the binding is skipped then.
                                            groupMap.put(groupDesignerBean.groupId, groupDesignerBean);
                                            if (TextUtils.equals(data.getConversationTargetId(), (String) holder.tag.getTag())) {
                                                bindGroupDesigner(groupDesignerBean, data, holder);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                    break;
                default: // 其他群
                    // Visibility is set in both branches because the holder is reused across rows.
                    if(IGroupHeadHelper.isAIDispatchIM(tGroup)){
                        holder.type.setVisibility(View.GONE);
                    }else {
                        holder.type.setVisibility(View.VISIBLE);
                        holder.type.setText(TGroupHelper.getGroupType(tGroup));
                    }
                    break;
            }


        }
    }

}
