/*
 * Static helpers that build analytics show and click reports for chat-screen widgets and send them
 * by calling report(). Each method fills fixed widget uids and titles with values the caller
 * passes in. Some fields come from shared global state rather than arguments: TSDKIMKit.appInfo
 * decides widget_value, author_id and author_type, and DecorationQuotation flags choose
 * widget_type and the super-PK variant. The class keeps no state of its own, so calls are
 * independent and can come in any order.
 */
package com.lorvelia.im.event;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imlib.model.Conversation;

public class TIMUpdateReportEvent {


    //应用内,界面显示
    public static void reportQuickSendMessageShowEvent(String tag,int pos,String cmpId){
        // The index is sent as text, so pos 3 becomes widget index "3". The page is always
        // TConversationFragment and cmp_type is always the constant "cmp".
        AppWidgetShowEvent.build()
                .setPageUid(TConversationFragment.class)
                .setWidgetUid("im_btn")
                .setWidgetIndex(""+pos)
                .setWidgetTitle(tag)
                .putString("cmp_type","cmp")
                .putString("cmp_id",cmpId)

                .report();
    }
//    应用内,界面点击
    public static void reportQuickSendMessageClickEvent(String tag,int pos,String cmpId){
        // Sends the same fields as the show report above, field for field, but as a click event.
        AppWidgetClickEvent.build()
                .setPageUid(TConversationFragment.class)
                .setWidgetUid("im_btn")
                .setWidgetIndex(""+pos)
                .setWidgetTitle(tag)
                .putString("cmp_type","cmp")
                .putString("cmp_id",cmpId)
                .report();
    }

    //报价IM聊天页界面-快速建联
    public static void reportQuickSendInfoShowEvent(Class<?> objectClass,String tag,String pos,String cmpId) {
        // Unlike the im_btn reports, the page comes from the caller and the index arrives already
        // as a string. widget_value is derived from the app type through widgetValue().
        AppWidgetShowEvent.build()
       .setPageUid(objectClass)
       .setEventName("appWidgetShow")
       .setWidgetUid("im_bottom_btn")
       .setWidgetIndex(pos)
       .setWidgetTitle(tag)
      .putString("cmp_type","cmp")
      .putString("cmp_id",cmpId)
      .putString("widget_value",widgetValue())
      .report();
}
    /**
     * Returns "2" when TSDKIMKit.appInfo is the BUSINESS constant, compared with ==, and "1" for
     * any other value.
     */
    private static String widgetValue(){
        if (TConstact.TAppInfo.BUSINESS ==  TSDKIMKit.appInfo) {
            return "2";
        }else {
            return "1";
        }
    }

    //报价IM聊天页界面-快速建联
    public static void reportQuickSendInfoClickEvent(Class<?> objectClass,String tag,String pos,String cmpId) {
       // Click counterpart of reportQuickSendInfoShowEvent, with the same fields.
       AppWidgetClickEvent.build()
     .setPageUid(objectClass)
     .setEventName("appWidgetClick")
     .setWidgetUid("im_bottom_btn")
     .setWidgetIndex(pos)
     .setWidgetTitle(tag)
    .putString("cmp_type","cmp")
    .putString("cmp_id",cmpId)
    .putString("widget_value",widgetValue())
     .report();
}
    //报价IM聊天页界面-快速建联（带控件类型）
    public static void reportQuickSendInfoClickEvent(Class<?> objectClass,String tag,String pos,String cmpId,String widgetType) {
       // Overload that adds a caller-supplied widget_type and is otherwise identical to the
       // four-argument version.
       AppWidgetClickEvent.build()
     .setPageUid(objectClass)
     .setEventName("appWidgetClick")
     .setWidgetUid("im_bottom_btn")
     .setWidgetIndex(pos)
     .setWidgetTitle(tag)
    .putString("widget_type",widgetType)
    .putString("cmp_type","cmp")
    .putString("cmp_id",cmpId)
    .putString("widget_value",widgetValue())
     .report();
}
    //报价IM聊天页界面-快速建联
    public static void reportHouseSendInfoShowEvent(Class<?> objectClass, Conversation.ConversationType tag, IMParameterInfo info) {
        // The widget title is the conversation kind returned by isGroup, not a caller label. The
        // author fields come from info and from the app type.
        AppWidgetShowEvent.build()
      .setPageUid(objectClass)
      .setEventName("appWidgetShow")
      .setWidgetUid("im_call_btn")
      .setWidgetTitle(isGroup(tag))
      .putString("author_id",authorId(info))
      .putString("author_type",authorType())
      .report();
}

    /**
     * Compares by type name: GROUP yields "群聊" and every other type yields "私聊". A null
     * conversationType throws NullPointerException.
     */
    private static String isGroup(Conversation.ConversationType conversationType){
        return conversationType.getName().equals(Conversation.ConversationType.GROUP.getName())?"群聊":"私聊";
    }
    //报价IM聊天页界面-房屋隐私
    public static void reportHouseSendInfoClickEvent(Class<?> objectClass, Conversation.ConversationType tag, IMParameterInfo info) {
        // Sends the same fields as the house show report, under the event name appWidgetClick.
        AppWidgetShowEvent.build()
      .setPageUid(objectClass)
      .setEventName("appWidgetClick")
      .setWidgetUid("im_call_btn")
      .setWidgetTitle(isGroup(tag))
      .putString("author_id",authorId(info))
      .putString("author_type",authorType())
      .report();
}

    /**
     * The business app reports companyId and any other app reports boundId. info must be non-null,
     * or this throws NullPointerException.
     */
    private static String authorId(IMParameterInfo info){
        if (TConstact.TAppInfo.BUSINESS ==  TSDKIMKit.appInfo) { //装企
            return info.companyId;
        }else {
            return info.boundId; //设计师
        }
    }
    /**
     * Uses the same BUSINESS check as widgetValue and authorId, so all three agree within one
     * report.
     */
    private static String authorType(){

        if (TConstact.TAppInfo.BUSINESS ==  TSDKIMKit.appInfo) {
            return "cmp"; //装企
        }else {
            return "t8t_designer"; //设计师
        }

    }
    //  报价IM聊天界面-消息发布-快捷键
    public static void reportQualityIv() {
        // The quality reports set only widget_title and widget_uid, through putString. No page uid
        // or event name is set here.
        AppWidgetClickEvent.build()
           .putString("widget_title", "发布快捷键")
           .putString("widget_uid", "edit_btn")
           .report();
   }
    //  报价IM聊天界面-消息发布-编辑
    public static void reportQualityText() {
         AppWidgetClickEvent.build()
            .putString("widget_title", "发布输入框")
            .putString("widget_uid", "edit_box")
            .report();
    }
    //  报价IM聊天界面-消息发布-返回
    public static void reportQualityBack(){
         AppWidgetClickEvent.build()
            .putString("widget_title", "返回")
            .putString("widget_uid", "back_btn")
            .report();
    }
    //  报价IM聊天界面-消息发布-质检管家头像
    public static void reportQualityHeadShow(){
       AppWidgetShowEvent.build()
            .putString("widget_title","质检管家头像")
            .putString("widget_uid","QA_profile_btn")
            .report();
    }
    //  报价IM聊天界面-消息发布-质检管家头像
    public static void reportQualityHeadClick(){
        AppWidgetClickEvent.build()
                .putString("widget_title","质检管家头像")
                .putString("widget_uid","QA_profile_btn")
                .report();
    }

    public static void reportQuickAnswerCardShow(String type,String id){
        // In super-PK mode the report carries page_tag and leaves out id and widget_type.
        // Otherwise id goes into widget_value and widget_type comes from getwidgetType().
        if (DecorationQuotation.isCompanySuperPK()) {
            AppWidgetShowEvent.build()
                    .putString("widget_uid", "quick_answer_card")
                    .putString("widget_title",type)
                    .putString("page_tag","超级PK装")
                    .report();
        } else {
            AppWidgetShowEvent.build()
                    .putString("widget_uid", "quick_answer_card")
                    .putString("widget_title",type)
                    .putString("widget_value",id)
                    .putString("widget_type",getwidgetType())
                    .report();
        }

    }
    public static void reportQuickAnswerCardClick(String type,String id,String cmpId){
        // Both branches send id as widget_subtitle and cmpId as widget_value. The super-PK branch
        // adds page_tag where the other branch adds widget_type.
        if (DecorationQuotation.isCompanySuperPK()) {
            AppWidgetClickEvent.build()
                    .putString("widget_uid", "quick_answer_card")
                    .putString("widget_title",type)
                    .putString("widget_subtitle",id)
                    .putString("page_tag","超级PK装")
                    .putString("widget_value",cmpId)
                    .report();
        } else {
            AppWidgetClickEvent.build()
                    .putString("widget_uid", "quick_answer_card")
                    .putString("widget_title", type)
                    .putString("widget_subtitle", id)
                    .putString("widget_value", cmpId)
                    .putString("widget_type", getwidgetType())
                    .report();
        }

    }

    /**
     * Checks run in order and the first match wins: quotation, then company PK, then designer
     * consultant. When none match, it returns the same label as company PK.
     */
    public static String getwidgetType(){
        if (DecorationQuotation.isQuotation()) {
            return "在线算报价";
        }else if(DecorationQuotation.isCompanyPK()){
            return "装企在线pk";
        }else if(DecorationQuotation.isDesignerConsultant()){
            return "在线设计线索版";
        }else {
            return "装企在线pk";
        }
    }

    public static void reportGuaranteeInfoShowEvent(String tag,String title,String len,String url,String cmpId){
        // The caller's tag becomes widget_value and title becomes the widget title. len is sent as
        // the subtitle and url as the href.
        AppWidgetShowEvent.build()
            .setPageUid(TConversationFragment.class)
            .setEventName("appWidgetShow")
            .setWidgetUid("im_chat_card_btn")
            .setWidgetTitle(title)
            .putString("widget_subtitle",len)
            .putString("widget_value",tag)
            .putString("widget_href",url)
            .putString("cmp_type","cmp")
            .putString("cmp_id",cmpId)
            .report();
    }
    public static void reportGuaranteeInfoClickEvent(String tag,String title,String len,String url,String cmpId){
        // Sends the same fields as the guarantee show report, under the event name appWidgetClick.
        AppWidgetShowEvent.build()
               .setPageUid(TConversationFragment.class)
               .setEventName("appWidgetClick")
               .setWidgetUid("im_chat_card_btn")
               .setWidgetTitle(title)
            .putString("widget_subtitle",len)
            .putString("widget_value",tag)
            .putString("widget_href",url)
            .putString("cmp_type","cmp")
            .putString("cmp_id",cmpId)
               .report();
    }
}
