/*
 * Maps each feed card style number to a description, a layout resource and the item provider class
 * that renders it. getStyle checks a style number against every constant and falls back to the
 * upgrade card style, 103, when none matches. getAllProvider collects each constant's provider
 * class in declaration order.
 */
package com.lorvelia.housekeeper.base.flowcard.ui;

import flowcard.provider.VideoCollectionProvider;
import flowcard.provider.VideoRecommendProvider;
import flowcard.provider.CommonProvider;
import flowcard.provider.AnswerQuestionProvider;
import flowcard.provider.AskQuestionProvider;
import flowcard.provider.CompanyCardProvider;
import flowcard.provider.DesignerCard;
import flowcard.provider.RecommendCardProvider;
import flowcard.provider.LiveCard;
import flowcard.provider.NewTopicCard;
import flowcard.provider.BlueSubTitleProvider;
import flowcard.provider.AskCardProvider;
import flowcard.provider.DiaryCard;
import flowcard.provider.CaseArrayProvider;
import flowcard.provider.AdBannerProvider;
import flowcard.provider.AdProvider;
import flowcard.provider.PrettyPicAdProvider;
import flowcard.provider.UpgradeCardProvider;
import flowcard.provider.RecommendBannerProvider;
import flowcard.provider.RecommendSingleImageProvider;
import flowcard.provider.PrettySingleImageProvider;
import flowcard.provider.FlowCaseChannel3Provider;
import flowcard.provider.BrandListProvider;
import flowcard.provider.UserInfoFlowCard;
import flowcard.provider.UserTagFlowCard;
import flowcard.provider.InteractionCard;
import flowcard.provider.AssignCaseProvider;
import flowcard.provider.PkSchemeProvider;
import flowcard.provider.HousePicProvider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;

/**
 * //信息流卡片样式类型
 */
public enum UiTypeEnum {
    /**
     * Style numbers run 0–18 and 100–109 but are not declared in numeric order. For example, 14–18
     * come after the 10x entries. All 29 values are distinct, which the lookup in getStyle relies
     * on.
     */
    COMMON(0, "通用的图文内容样式", R.layout.flow_card_common, CommonProvider.class),//通用的图文内容样式
    ANSWER(1, "回答", R.layout.layout_flow_answer_question_card_view, AnswerQuestionProvider.class),//回答
    ASK_QUESTION(2, "提问、话题、讨论", R.layout.layout_flow_ask_question_card_view, AskQuestionProvider.class),//提问、话题、讨论
    COMPANY(3, "装修公司", R.layout.layout_flow_decoration_company_card_view, CompanyCardProvider.class),//装修公司
    DESIGNER(4, "设计大咖", R.layout.layout_flow_designer_card_view, DesignerCard.class),//设计大咖
    /**
     * Shares its layout with VIDEO_RECOMMEND but binds through a different provider.
     */
    INSERT_SEARCH(5, "搜索插入", R.layout.layout_flow_recommend_card_view, RecommendCardProvider.class),//搜索插入
    LIVE(6, "直播卡片", R.layout.layout_flow_live_card_item, LiveCard.class),//直播卡片
    NEW_TOPIC(7, "新的话题卡片", R.layout.layout_flow_new_topic_card_view, NewTopicCard.class),//新的话题卡片
    /**
     * HIDE_COMPANY_INFO_CASE reuses this layout with InteractionCard as its provider.
     */
    BLUE_SUB_TITLE(8, "/装修日记/ 装企案例  subTitle 蓝色的那个", R.layout.flow_card_blue_sub_title, BlueSubTitleProvider.class),
    ASK(9, "问答，有头像滚动和文字滚动", R.layout.flow_card_ask, AskCardProvider.class),
    VIDEO_COLLECTION(10, "视频合集动画卡片", R.layout.layout_flow_video_collection_card_view, VideoCollectionProvider.class),
    VIDEO_RECOMMEND(11, "视频推荐卡片", R.layout.layout_flow_recommend_card_view, VideoRecommendProvider.class),
    DIARY(12, "9.4装修日记验收", R.layout.layout_flow_diary, DiaryCard.class),
    CASE_ARRAY(13, "案例集合动画，和 10 样式一样的动画", R.layout.layout_flow_ui_13, CaseArrayProvider.class),//案例集合动画
    FIRST_ADS(100, "ads", R.layout.layout_first_ad_item, AdBannerProvider.class),//广告位
    /**
     * PRETTY_PIC_AD uses the same layout, with PrettyPicAdProvider instead.
     */
    AD(101, "ad", R.layout.layout_top_ad_item, AdProvider.class),//广告
    PRETTY_PIC_AD(102, "效果圖ad", R.layout.layout_top_ad_item, PrettyPicAdProvider.class),
    UPGRADE_CARD(103, "默认升级卡片", R.layout.layout_flow_upgrade_card_item, UpgradeCardProvider.class),//默认升级卡片
    RECOMMEND_BANNER(104, "推荐banner", R.layout.layout_flow_recommend_banner, RecommendBannerProvider.class),
    RECOMMEND_SINGLE_IMAGE(105, "推荐单图", R.layout.layout_flow_single_image, RecommendSingleImageProvider.class),
    PRETTY_SINGLE_IMAGE(106, "效果图纯图", R.layout.flow_card_pretty_single_image, PrettySingleImageProvider.class),
    CASE_CHANNEL_3_RES(107, "案例频道页新增3个资源位", R.layout.flow_case_channel_3_res, FlowCaseChannel3Provider.class),
    UGC_PIC_ARTICLE_BRAND(108, "ugc图文详情页猜你喜欢品牌榜", R.layout.item_layout_ugcarticle_brandlist, BrandListProvider.class),
    /**
     * Numbered after CASE_ARRAY, although it is declared after the 10x entries.
     */
    USER_INFO(14, "首页信息流专用,出现在首页推荐信息流banner后面feed前面", R.layout.flow_card_user_info_2, UserInfoFlowCard.class),
    USER_TAG_CARD(15, "首页信息流专用,让用户选标签", R.layout.flow_card_user_tag, UserTagFlowCard.class),
    HIDE_COMPANY_INFO_CASE(16, "隐藏装企信息的案例列表", R.layout.flow_card_blue_sub_title, InteractionCard.class),
    ASSIGN_CASE(17, "显示在线设计按钮的案例列表", R.layout.flow_card_case_assign, AssignCaseProvider.class),
    PK_SCHEME(18, "PK方案", R.layout.flow_card_pk_scheme, PkSchemeProvider.class),
    HOUSE_PIC(109, "在线出图分派前选择户型，户型item样式", R.layout.item_housepic, HousePicProvider.class);

    public int style;
    public String des;
    public int layoutId;
    /**
     * Each constant names a distinct provider class, so the provider list has no duplicates.
     */
    public Class<? extends BaseItemProvider> provider;

    UiTypeEnum(int style, String des, int layoutId, Class<? extends BaseItemProvider> provider) {
        this.style = style;
        this.des = des;
        this.layoutId = layoutId;
        this.provider = provider;
    }

    /**
     * Returns the given number itself, not a constant, when it matches. For example, getStyle(12)
     * returns 12 and getStyle(50) returns 103. Negative or unknown numbers take the same fallback.
     */
    public static int getStyle(int style) {
        UiTypeEnum[] values = UiTypeEnum.values();
        for (UiTypeEnum value : values) {
            // A linear scan over all 29 constants, where the first match wins.
            if (value.style == style) {
                return style;
            }
        }
        //没找到取默认值
        return UiTypeEnum.UPGRADE_CARD.style;
    }

    /**
     * Returns a new list on each call. Since every constant here supplies a class, it holds 29
     * entries in declaration order.
     */
    public static ArrayList<Class<? extends BaseItemProvider>> getAllProvider() {
        ArrayList<Class<? extends BaseItemProvider>> provideList = new ArrayList<>();
        UiTypeEnum[] values = UiTypeEnum.values();
        for (UiTypeEnum value : values) {
            // Skips constants that have no provider. None of the constants declared here lack one.
            if (value.provider != null) {
                provideList.add(value.provider);
            }
        }
        return provideList;
    }
}
