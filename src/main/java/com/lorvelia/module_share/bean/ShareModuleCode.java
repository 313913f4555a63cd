package com.lorvelia.module_share.bean;

import java.io.Serializable;

/**
 * 用于分享上报的字段
 */
public class ShareModuleCode implements Serializable {
    /**
     * 首页
     */
    public static final String INDEX = "index";
    /**
     * 视频
     */
    public static final String VIDEO = "video";
    /**
     * article 案例
     */
    public static final String ARTICLE = "article";
    /**
     * company 案例
     */
    public static final String COMPANY_CASE = "companyCase";
    /**
     * designer 案例
     */
    public static final String DESIGNER_CASE = "designerCase";
    /**
     * 直播
     */
    public static final String LIVE = "live";
    /**
     * 设计本首页
     */
    public static final String SHEJIBEN_INDEX = "sheJiBenIndex";
    /**
     * 设计本案例
     */
    public static final String SHEJIBEN_CASE = "shejibenCase";
    /**
     * 装修案例
     */
    public static final String TO8TO_DESIGNER_CASE = "to8toDesignerCase";
    /**
     * 3d全景案例
     */
    public static final String THREED_CASE = "threedCase";
    /**
     * ugc资讯
     */
    public static final String UGC_ARTICLE = "ugcArticle";
    /**
     * ugc提问
     */
    public static final String UGC_ASK = "ugcAsk";
    /**
     * 美图
     */
    public static final String UGC_MEITU = "ugcMeitu";
    /**
     * ugc回答
     */
    public static final String UGC_ANSWER = "ugcAnswer";
    /**
     * 话题
     */
    public static final String TOPIC = "topic";
    /**
     * 日记
     */
    public static final String DIARY = "diary";
    /**
     * 售后或者交房
     */
    public static final String COMMENT_DETAIL = "onlineStoreComment";
    /**
     * 预告篇
     */
    public static final String TRAILER = "Trailer";
    /**
     * 攻略大类页
     */
    public static final String STRATEGY = "strategy";
    /**
     * 攻略目录页
     */
    public static final String STRATEGY_CATALOG = "strategyCatalog";
    /**
     * 3d漫游
     */
    public static final String THREED_ROAMING = "threedRoaming";
    /**
     * 3d全景漫游
     */
    public static final String THREED_PANORAMA_ROAMING = "threedPanoramaRoaming";
    /**
     * 美图
     */
    public static final String BEAUTY_CHART = "beautyChart";
    /**
     * 选购灵感库
     */
    public static final String INSPIRATION_LIBRARY = "inspirationLibrary";
    /**
     * 场景分享
     */
    public static final String SCENE = "scene";
}
