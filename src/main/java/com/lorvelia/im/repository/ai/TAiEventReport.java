/*
 * Static helpers that each build one click or show analytics event for an AI design widget and
 * report it at once, setting a fixed widget uid, a title and sometimes extra string or int fields.
 * The click and show helpers for rendering cards and for add_wechat_pop use the same uid and
 * fields, so their counts can be paired.
 */
package com.lorvelia.im.repository.ai;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * 埋点
 */
public class TAiEventReport {
    /**
     * 生成一组点击事件
     */
    public static void generationBtnClickEvent(String widgetTitle) {
        // The title comes from the caller, so the single uid generation_btn is reported with
        // varying titles.
        AppWidgetClickEvent.build()
                .setWidgetUid("generation_btn")
                .setWidgetTitle(widgetTitle)
                .report();
    }
    /**
     * 生成一组展示事件
     */
    public static void generationBtnShowEvent(String widgetTitle) {
        // Same uid and title source as generationBtnClickEvent, so shows and clicks of one title
        // can be matched.
        AppWidgetShowEvent.build()
                .setWidgetUid("generation_btn")
                .setWidgetTitle(widgetTitle)
                .report();
    }

    /**
     * 再生成一组点击事件
     */
    public static void regenerationBtnClickEvent() {
        // Unlike the generation events, both the uid regeneration_btn and the title are fixed
        // here.
        AppWidgetClickEvent.build()
                .setWidgetUid("regeneration_btn")
                .setWidgetTitle("再生成一组")
                .report();
    }
    /**
     * 设计更多风格点击事件
     */
    public static void moreStyleBtnClickEvent() {
        // Fixed uid more_style_btn; addWechatPop events also refer to this uid when the popup was
        // opened from this button.
        AppWidgetClickEvent.build()
                .setWidgetUid("more_style_btn")
                .setWidgetTitle("设计更多风格")
                .report();
    }

    /**
     * 再生成一组展示事件
     */
    public static void regenerationBtnShowEvent() {
        // Same uid and title as regenerationBtnClickEvent.
        AppWidgetShowEvent.build()
                .setWidgetUid("regeneration_btn")
                .setWidgetTitle("再生成一组")
                .report();
    }
    /**
     * 设计更多风格展示事件
     */
    public static void moreStyleBtnShowEvent() {
        // Same uid and title as moreStyleBtnClickEvent.
        AppWidgetShowEvent.build()
                .setWidgetUid("more_style_btn")
                .setWidgetTitle("设计更多风格")
                .report();
    }
    /**
     * 再生成一组 是否需要修改弹层
     */
    public static void regenerationPopShowEvent() {
        // Shares the regeneration_pop uid with regenerationPopClickEvent, which reports the user's
        // answer as its title instead of this fixed one.
        AppWidgetShowEvent.build()
                .setWidgetUid("regeneration_pop")
                .setWidgetTitle("是否需要修改户型和风格")
                .report();
    }


    /**
     * 开场白展示事件 入参：开场白内容
     */
    public static void openingRemarkShowEvent(String widgetTitle) {
        // Reported under uid prologue_text with the remark text itself as the title.
        AppWidgetShowEvent.build()
                .setWidgetUid("prologue_text")
                .setWidgetTitle(widgetTitle)
                .report();
    }

    /**
     * 渲染图点击事件
     */
    public static void t3DContentClickEvent(String widgetTitle,int widgetShowTime,boolean isGenerating) {
        // isGenerating picks one of two fixed status strings; photo_type 3d_photo tells this apart
        // from the t2D events, which use the same rendering_generation_card uid.
        AppEvent appEvent = AppWidgetClickEvent.build()
                .setWidgetUid("rendering_generation_card")
                .setWidgetTitle(widgetTitle)
                .putString("widget_status", isGenerating ? "生成中" : "已完成")
                .putString("photo_type", "3d_photo");
        // widget_show_time is attached only once generation has finished; while generating, the
        // widgetShowTime argument is ignored.
        if(!isGenerating){
            appEvent.putInt("widget_show_time", widgetShowTime);
        }
        appEvent.report();
    }

    /**
     * 渲染图展示事件
     */
    public static void t3DContentShowEvent(String widgetTitle,int widgetShowTime,boolean isGenerating) {
        // Matches t3DContentClickEvent field for field and differs only in being a show event.
        AppEvent appEvent = AppWidgetShowEvent.build()
                .setWidgetUid("rendering_generation_card")
                .setWidgetTitle(widgetTitle)
                .putString("widget_status", isGenerating ? "生成中" : "已完成")
                .putString("photo_type", "3d_photo");
        if(!isGenerating){
            appEvent.putInt("widget_show_time", widgetShowTime);
        }
                appEvent.report();
    }

    /**
     * 效果图点击事件
     */
    public static void t2DContentClickEvent(String widgetTitle,int widgetShowTime,boolean isGenerating) {
        // Same as t3DContentClickEvent except that photo_type is des_photo.
        AppEvent appEvent = AppWidgetClickEvent.build()
                .setWidgetUid("rendering_generation_card")
                .setWidgetTitle(widgetTitle)
                .putString("widget_status", isGenerating ? "生成中" : "已完成")
                .putString("photo_type", "des_photo");
        if(!isGenerating){
            appEvent.putInt("widget_show_time", widgetShowTime);
        }
                appEvent.report();
    }

    /**
     * 效果图展示事件
     */
    public static void t2DContentShowEvent(String widgetTitle,int widgetShowTime,boolean isGenerating) {
        // Same as t3DContentShowEvent except that photo_type is des_photo.
        AppEvent appEvent = AppWidgetShowEvent.build()
                .setWidgetUid("rendering_generation_card")
                .setWidgetTitle(widgetTitle)
                .putString("widget_status", isGenerating ? "生成中" : "已完成")
                .putString("photo_type", "des_photo");
        if(!isGenerating){
            appEvent.putInt("widget_show_time", widgetShowTime);
        }
                appEvent.report();
    }

    /**
     * need picks one of two fixed titles, so the answer to the regeneration popup is carried in
     * the title under the regeneration_pop uid.
     */
    public static void regenerationPopClickEvent(boolean need) {
        AppWidgetClickEvent.build()
                .setWidgetUid("regeneration_pop")
                .setWidgetTitle(need ? "需要" : "不需要")
                .report();
    }

    /**
     * Q&A类命中
     */
    public static void QAContentShowEvent(String widgetTitle) {
        // The uid is Q&A_card, ampersand included, and the title is the matched content passed in.
        AppWidgetShowEvent.build()
                .setWidgetUid("Q&A_card")
                .setWidgetTitle(widgetTitle)
                .report();
    }

    /**
     * isImage picks both the page uid, one of two activity class names, and photo_type: des_photo
     * for images and 3d_photo otherwise. This helper is the only one here that sets a page uid
     * explicitly.
     */
    public static void reviewBtnClickEvent(boolean isImage,String myWidgetTitle) {
        AppWidgetClickEvent.build()
                .setPageUid(isImage ? "com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity":"com.lorvelia.housekeeper.web.WebExternalProcessActivity")
                .setWidgetUid("review_btn")
                .setWidgetTitle(myWidgetTitle)
                .putString("photo_type", isImage ? "des_photo" : "3d_photo")
                .report();
    }

    /**
     * 添加微信弹层展示事件
     * @param btnClick true 返回按钮触发，false 更多风格按钮触发
     */
    public static void addWechatPopShowEvent(boolean btnClick) {
        // page_refer_widget_uid records which button opened the popup, mapping true to back_btn
        // and false to more_style_btn.
        AppWidgetShowEvent.build()
                .setWidgetUid("add_wechat_pop")
                .setWidgetTitle("添加微信")
                .putString("page_refer_widget_uid", btnClick ? "back_btn" : "more_style_btn")
                .report();
    }

    /**
     * 添加微信弹层点击事件
     * @param btnClick true 返回按钮触发，false 更多风格按钮触发
     */
    public static void addWechatPopClickEvent(boolean btnClick) {
        // Uses the same refer mapping as addWechatPopShowEvent, so a click can be tied to the
        // button that opened the popup.
        AppWidgetClickEvent.build()
                .setWidgetUid("add_wechat_pop")
                .setWidgetTitle("添加微信")
                .putString("page_refer_widget_uid", btnClick ? "back_btn" : "more_style_btn")
                .report();
    }
}
