/*
 * Group chat presentation for design-case conversations. Binding a message looks up the sender as
 * a group member and picks designer details: the reception designer, the robot designer, or one
 * TImDesignApi derives from the member. Those details set the shown name, avatar, tag and an
 * active-status marker; without them a nickname taken from the account type is shown as a label.
 * When the member is not cached, the first such miss triggers a single load of the member list,
 * then rebinds the view if it still shows the same message. In the OA app the subtitle can come
 * from the fragment's button data.
 */
package com.lorvelia.im.ui.chat.customize;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.TConversationClickListener;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.DesignConfig.DesignerInfo;
import com.lorvelia.im.repository.entity.design.DesignConfig.SetStatusInfo;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.IMLog;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;

import java.util.List;

public class TCaseDesignExpress extends TGroupExpress {

    /**
     * Ensures the member-list load is requested at most once per instance, even if later bindings
     * still miss the member.
     */
    private boolean isFirst = true;
    //设计师接待信息
    private DesignerInfo mDesignerInfo;
    /**
     * Robot designer details; a member whose account id matches is shown with these instead of
     * details derived from the member.
     */
    private DesignerInfo mRobotDesignerInfo;


    public TCaseDesignExpress(TGroup data, TConversationFragment fragment){
        super(data,fragment);
    }

    public TCaseDesignExpress(TConversationFragment fragment) {
        super(fragment);
    }


    @Override
    public void bindExpressView(View v, UIMessage message,final MessageListAdapter.ViewHolder holder) {
        if (holder == null || message == null) {
            return;
        }
        // The provider tag for the content class decides below whether the portrait, name, marker
        // and tag are handled at all.
        ProviderTag tag = RongContext.getInstance().getMessageProviderTag(message.getContent().getClass());
        TGroupMember member = TGroupRepository.getInstance().getGroupMemberSync(message.getTargetId(),message.getSenderUserId());
        // Tags the view with the message it currently shows, so the asynchronous callback can tell
        // whether a recycled view has moved on to another message.
        v.setTag(R.id.rc_online_state, message);
        if(member == null && isFirst){
            TGroupRepository.getInstance().loadGroupMemberList(message.getTargetId()).subscribe(new TSubscriber<List<TGroupMember>>() {
                @Override
                public void onSuccess(List<TGroupMember> tGroupMembers) {
                    // Identity comparison: rebind only if the view still holds this very message
                    // object.
                    if (v.getTag(R.id.rc_online_state) == message) {
                        // The recursion is bounded because isFirst is already false, so this
                        // second pass never starts another load.
                        bindExpressView(v,message,holder);
                    }
                }
            });
            isFirst = false;
        }


        boolean isLeft = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
        String nikeName = null;
        AsyncImageView headPortrait;
        // Only received messages get a nickname, taken from the member's account type or else from
        // the contact found by sender id; sent messages use the right-side flag view.
        if(isLeft){
            headPortrait = holder.leftFlagView;
            if(member != null){
                nikeName = TConstact.TAppInfo.getAccoutType(member.getAccountType()).nikename1();
            }else{
                TContact contact = TContactHelper.getContactRepository().getCntBySuidSync(message.getSenderUserId());
                if(contact != null){
                    nikeName = TConstact.TAppInfo.getAccoutType(contact.getAccountType()).nikename1();
                }
            }
        }else {
            headPortrait = holder.rightFlagView;
        }


        // The same id serves as the reply marker view and as the tag key set above.
        TextView replyView = v.findViewById(R.id.rc_online_state);
        DesignerInfo info = null;
        if(tag != null && tag.showPortrait()) {
            boolean hasSetName = false;
            if (!TextUtils.isEmpty(nikeName)) {
                holder.labelView.setText(nikeName);
                holder.labelView.setVisibility(View.VISIBLE);
                hasSetName = true;
            }

            if (member != null) {
                //和接待设计师账号一致
                if (mDesignerInfo != null && member.getAccountId() == mDesignerInfo.designerId) {
                    info = mDesignerInfo;
                    //和机器人账号一致
                } else if (mRobotDesignerInfo != null && member.getAccountId() == mRobotDesignerInfo.designerId) {
                    info = mRobotDesignerInfo;
                } else {
                    //其他账号
                    info = TImDesignApi.getAdviserInfoBean(member);
                }

            }
            // The marker is shown only for received messages whose resolved designer is active.
            int status = message.getMessageDirection() == Message.MessageDirection.RECEIVE && info != null && info.isActive ? View.VISIBLE : View.GONE;
            replyView.setVisibility(status);
            if(member != null) {
                if (headPortrait != null) {
                    headPortrait.setVisibility(View.VISIBLE);
                    headPortrait.setAvatar(member.getLabelCodeUrl(),0);
                }
            }
            // Saved before any change so the name can be put back when no designer matches.
            CharSequence designName = holder.nameView.getText();
        //判断是否需要设置设计师信息 然后再设置消息从属信息
            if (info != null) {
                holder.labelView.setVisibility(View.GONE);
                holder.nameView.setText(info.designerName);

                // Designer avatars replace the left icon only in these quotation modes, and only
                // when a head URL is present.
                if (DecorationQuotation.isDesignerConsultant() || DecorationQuotation.isDesignerCalc() || DecorationQuotation.isCompanySuperPK() || DecorationQuotation.isServerIM() || DecorationQuotation.isDesignerConsultantRobot() || DecorationQuotation.isCompanyPK()) {
                    if(!TextUtils.isEmpty(info.designerHeadUrl)){
                        holder.leftIconView.setAvatar(info.designerHeadUrl,0);
                    }

                }
                //显示TAG 标签
                holder.tagView.setText(info.designerRightTxt);
                holder.tagView.setVisibility(TextUtils.isEmpty(info.designerRightTxt) ? View.GONE : View.VISIBLE);
            } else {
                //没匹配到，自行兼容
                if(hasSetName){
                    holder.labelView.setVisibility(View.VISIBLE);
                }
                holder.tagView.setVisibility(View.GONE);
                holder.nameView.setText(designName);
            }
        } else {
            // Without a portrait-showing tag, the marker and tag are hidden and the label is left
            // as it was.
            replyView.setVisibility(View.GONE);
            holder.tagView.setVisibility(View.GONE);
        }
        // Runs last on every bind that passed the null check, whichever branch was taken.
        handleOAMsg(v,message,holder);
    }

    @Override
    public String getPageSubTitle() {
        // In the OA app the subtitle is the content of the last button entry with id "1", status
        // "0" and non-empty content; entries ("1","0","A") then ("1","0","B") give "B". Otherwise
        // the parent's subtitle is used.
        if(TSDKIMKit.appInfo == TConstact.TAppInfo.OA){
            List<SetStatusInfo> statusInfoList = fragment.getButtonData();
            String ownerTitle = "";
            if(statusInfoList != null && fragment.getButtonData().size() > 0){
                IMLog.d("TCaseDesignExpress","fragment.getButtonData().size() " + fragment.getButtonData().size()) ;
                for (DesignConfig.SetStatusInfo custom : fragment.getButtonData()) {
                    if (TextUtils.equals(custom.id, "1") && TextUtils.equals(custom.status, "0") && !TextUtils.isEmpty(custom.content)) {
                        ownerTitle = custom.content;
                    }
                }
             }
            if(!TextUtils.isEmpty(ownerTitle)){
                return ownerTitle;
            }
        }
        return  super.getPageSubTitle();
    }

    public TCaseDesignExpress(TGroup data, TConversationFragment fragment, DesignerInfo designerInfo){
        // Only the reception designer is set here; the robot designer stays null.
        this(data, fragment);
        this.mDesignerInfo = designerInfo;
    }

    public TCaseDesignExpress(TGroup data, TConversationFragment fragment, DesignerInfo designerInfo, DesignerInfo mRobotDesignerInfo){
        this(data,fragment);
        mDesignerInfo = designerInfo;
        this.mRobotDesignerInfo = mRobotDesignerInfo;
    }

    /**
     * Null clears the reception designer, so later bindings fall back to the robot or to
     * member-derived details.
     */
    public void setDesignerInfo(DesignerInfo designerInfo) {
        this.mDesignerInfo = designerInfo;
        if (mDesignerInfo != null) {
            Log.d("TCaseDesignExpress", "setDesignerInfo() bbc>> with: designerInfo = [" + designerInfo.designerId + "]");
        }
    }

    /**
     * Unlike setDesignerInfo, null is not accepted: the argument's fields are read right after it
     * is stored.
     */
    public void setRobotDesignerInfo(DesignerInfo designerInfo) {
        this.mRobotDesignerInfo = designerInfo;

        //将homepageRouter设置到全局变量中
        TConversationClickListener.homepageRobotRouter = designerInfo.homepageRouter;
        //记录机器人的designerId
        TConversationClickListener.designerRobotId = designerInfo.designerId;
    }

}
