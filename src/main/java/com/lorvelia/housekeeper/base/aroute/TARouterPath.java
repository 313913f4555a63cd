/*
 * Holds the app's route path strings and a few int codes as compile-time constants, grouped into
 * nested static classes by feature area so that callers write names such as
 * TARouterPath.Company.TCompanyDetailActivity_PATH instead of repeating literals. There are no
 * methods and no mutable state. Every field is public static final with a constant initializer, so
 * Java inlines each value into the classes that use it, and changing a value needs those classes
 * recompiled. Values other than those in FragmentBuilder are slash-led paths whose first segment
 * usually groups a feature. FragmentBuilder holds scheme-qualified forms, and a few strings appear
 * under more than one name.
 */
package com.lorvelia.housekeeper.base.aroute;

/**
 * 路由路径统一管理
 */
public final class TARouterPath {

    /**
     * Four int codes, 10008 to 10011, sit at the top level rather than in a feature group. Each
     * value is distinct, so one switch can tell them apart, and because they are constant
     * expressions they are legal case labels.
     */
    public static final int NEED_LOGIN = 10008;  //未登陆
    public static final int NEED_CONTROL = 10009;
    public static final int NEED_IM_PARAMS = 10010;  //需要IM相关参数
    public static final int NEED_COMPANY_DETAIL = 10011;  //需要公司信息,配置


    /**
     * The class name does not fix the path prefix. Values here begin with several different first
     * segments (common, login, web, 3dfullview, bind, base, half, userCaptcha), so moving a field
     * between groups changes only how callers refer to it, never the route string itself.
     */
    public static final class Base {


        /**
         * 登录注册验证码路由
         **/
        public static final String TVerifyCodeActivity_Path="/common/verifyCode";

        /**
         * 登录欢迎页
         */
        public static final String TBASE_LOGIN_WELCOME="/login/welcome";

        /**
         * The only Base value under the web first segment; the collect detail routes further down
         * use base/web instead.
         */
        public static final String BASE_WEB_CACHE_TEST_ENTRANCE = "/web/cacheTest";

        /**
         * 3D全视界
         */
        public static final String TBASE_WEB_3DFULLVIEW = "/3dfullview/detail";
        /**
         * 安全登录页面
         */
        public static final String SafeLogin_Path = "/login/safelogin";

        /**
         * 绑定手机的Activity
         * */
        public static final String TBindNewPhoneActivity_Path = "/bind/bindPhone/";

        public static final String TBASE_COVERTROUTER ="/base/covertRouter";


        /**
         * Lives under the base first segment like the video and radar routes, even though its
         * field name does not carry a Base or TBASE prefix.
         */
        public static final String FAN_POP_LIST = "/base/livePopList";

        public static final String Video_Act_Path = "/base/video";

        public static final String DialogLoginActivity_Path = "/login//dialogAct/";

        public static final String BASE_GET_WEI_XIN = "/base/getWeiXinRouter";
        public static final String BASE_BOTTOM_DIALOG_PATH = "/half/router"; //半弹窗界面
        /**
         * Paired with the next line: the half variant is this exact string plus one more segment.
         * As Java strings they are different keys, but any startsWith test on this shorter path
         * would also accept the half variant.
         */
        public static final String TBASE_WEB_COLLECT_DETAIL = "/base/web/collect/detail";
        public static final String TBASE_WEB_COLLECT_DETAIL_HALF = "/base/web/collect/detail/half";

        /**
         * Shares the common first segment with the verify-code and empty-view routes and with
         * WebEnter.WebSelectCity. Grouping is by the nested class only, not by this prefix.
         */
        public static final String TBASE_WEB_COMMON_WEBVIEW = "/common/webview";

        /**
         * Path comparison on Java strings is case-sensitive, so the mixed-case first segment here
         * must be copied exactly as written wherever the route is registered or matched.
         */
        public static final String CAPTCHA_IMG_CHECK = "/userCaptcha/img/check";

        public static final String CommonSlideActivity_Path = "/base/commonSlide";

        public static final String CommonTabActivity_Path = "/base/commonTab";

        public static final String CommonEmptyView_Path = "/common/emptyView";

        /**
         * Both radar routes share the base/radar prefix; they differ only in their last segment
         * (bizSwitch versus routerList).
         */
        public static final String BASE_RADAR_BIZ_SWITCH = "/base/radar/bizSwitch";

        public static final String BASE_RADAR_ROUTER_LIST = "/base/radar/routerList";


    }

    /**
     * The ugc first segment is also used by several Strategy constants (article detail and pic
     * detail pages). Routes under that segment are therefore spread over two classes, and both
     * should be checked before a new ugc path is added, so that no string is repeated.
     */
    public static final class UgcPic {

        /**
         * 我的图片列表
         **/
        public static final String TUgcPicShowImageListActivity_Path = "/ugc/pic/mypiclist";
        /**
         * 我的图片列表Fragment
         **/
        public static final String TUgcPicShowImageListFragment_Path = "/ugc/pic/fragment_list";

        /**
         * 图片编辑的Activity
         */
        public static final String TPublishTransparentActivity_Path = "/ugc/pic/edit/transparent";
    }

    /**
     * 个人中心
     */
    public static final class Ucenter {

        /**
         * The Ucenter values mostly start with ucenter, but this class also holds brand/detail and
         * bind/VerifyCurrentPhone. The class alone is not a reliable guide to the prefix.
         */
        public static final String TUcenterPublicActivity_Path = "/ucenter/public";
        public static final String TUcenterAccountAndSafeActivity_Path = "/ucenter/setting/accountSafe";       // 账号安全页

        /**
         * 我的足迹页
         **/
        public static final String TUcenterMyFootprintPageActivity_Path = "/ucenter/user/footprint";
        /**
         * 我的收藏页
         **/
        public static final String TUcenterMyCollectionPageActivity_Path = "/ucenter/user/collection";
        /**
         * 我的足迹Fragment瀑布流
         **/
        public static final String TMyFootPrintFlowCardFragment_Path = "/ucenter/user/footprintFragment";
        /**
         * 我的点赞Fragment瀑布流
         **/
        public static final String TMyLikeFlowCardFragment_Path = "/ucenter/user/likeFragment";

        /**
         * Both follow fragments sit under ucenter/user next to the footprint and like fragments.
         * Note that the field on the following line ends in a lower-case _path, and callers must
         * spell it that way.
         */
        public static final String TFollowFragment_Path = "/ucenter/user/followFragment";

        public static final String TFollowTopicFragment_path = "/ucenter/user/followTopicFragment";
        /**
         * 我的点赞
         */
        public static final String TUcenterMyLikePageActivity_Path = "/ucenter/user/like";

        /**
         * 我的直播预约
         */
        public static final String TUcenterLiveNoticeList = "/ucenter/user/liveNoticeList";

        /**
         * 用户个人主页
         */
        public static final String TUcenterHomePageActivity_Path = "/ucenter/homePage";

        /**
         * 用户个人主页 关注页
         */
        public static final String TUcenterFollowPageActivity_Path = "/ucenter/home/follow";

        /**
         * 用户个人主页 粉丝页
         **/
        public static final String TUcenterFansPageActivity_Path = "/ucenter/home/fans";

        /**
         * 粉丝Fragment
         **/
        public static final String TFansFragment_Path = "/ucenter/home/fansFragment";

        /**
         * 反馈页
         */
        public static final String TFeedBackActivity_Path = "/ucenter/setting/feedback";

        public static final String TTubiCenterActivity_Path = "/ucenter/tubiCenter";

        /**
         * Extends TFeedBackActivity_Path by one segment, and the next constant adds only a
         * trailing digit. All three strings are distinct keys, but a startsWith check on the plain
         * feedback path would match all of them.
         */
        public static final String TFeedBackLocalWebActivity_Path = "/ucenter/setting/feedback/localweb";

        public static final String TFeedBackLocalWebActivity_Path2 = "/ucenter/setting/feedback/localweb2";
        /**
         * 签到
         */
        public static final String TIntegralTaskCenterActivity_Path = "/ucenter/IntegralTask";


        /**
         * 有赞商城
         */
        public static final String TUcenterActYouZanMall_Path = "/ucenter/act/youzanmall";

        /**
         * 手机号冲突
         */
        public static final String TPhoneConflict_Path = "/ucenter/phoneConflict";

        /**
         * 二维码扫描页
         */
        public static final String TScanActivity_Path = "/ucenter/scan";

        /**
         * Six homepage tab fragments share ucenter/home with the follow and fans routes. Field
         * names do not predict the last segment: the Act fragment maps to dynamic and OwnerSaid
         * maps to said, so the value must be read, not inferred from the name.
         */
        public static final String THomePagePersonalGoodsFragment_Path = "/ucenter/home/goods";//好物
        public static final String THomePagePersonalLiveFragment_Path = "/ucenter/home/live";  //直播
        public static final String THomePagePersonalActFragment_Path = "/ucenter/home/dynamic";//用户动态
        public static final String THomePagePersonalArticleFragment_Path = "/ucenter/home/article";//文章
        public static final String THomePagePersonalVideoFragment_Path = "/ucenter/home/video";//用户视频
        public static final String THomePagePersonalOwnerSaidFragment_Path = "/ucenter/home/said";//业主说

        /**
         * 品牌详情页
         */
        public static final String TUcenterBrandProfileDetail = "/brand/detail";

        /**
         * 验证当前手机号
         * */
        public static final String TVerifyCurrentPhoneNumberActivity_Path = "/bind/VerifyCurrentPhone/";

    }

    /**
     * 消息
     */
    public static final class Message {
        /**
         * Message and Msg are separate classes whose single values both start with the message
         * segment; callers have to pick the class by name, since the prefix does not say which.
         */
        public static final String TMsgDiaryActivity_PATH = "/message/msg/diary/act";

    }

    /**
     * 消息中心
     */
    public static final class Msg {
        /**
         * Distinct from Message.TMsgDiaryActivity_PATH even though both live under message; the
         * two share only that first segment.
         */
        public static final String TMSG_LIST = "/message/list"; // 消息列表页
    }

    /**
     * 视频路由
     */
    public static final class Video {


        /**
         * 话题的视频集合,参数[topicId:话题Id;]
         */
        public static final String TVideoTopicCollectionListActivity_Path = "/community/topic/videosSet";

        //话题里的视频集合Fragment
        public static final String TVideoTopicCollectionListFragment_Path = "/topic/videosSet/listFragment";
        /**
         * 标签视频集合,参数[tagId;]
         */
        public static final String TVideoTagListActivity_Path = "/video/tag/videoSet";

        /**
         * 视频播放页
         */
        public static final String TVideoPlayerActivity_Path = "/video/act";

        /**
         * Declared in Video but uses the home first segment shared with the Index routes and with
         * FragmentBuilder. A search by prefix alone would place it in the wrong group.
         */
        public static final String THomeBVideoContainFragment_PathOld = "/home/video";

        //推荐视频列表
        public static final String THomeVideoRecommendListFragment_Path = "/home/recommend/listFragment";


        /**
         * The video channel, slide detail and tag fragment routes below all use the video segment,
         * while the topic video set routes use community/topic and topic instead.
         */
        public static final String TVideo_Home_Path = "/video/home";        //视频频道页

        public static final String TVideoSlideDetailActivity_Path = "/video/slide";//视频详情页

        /**
         * Sibling of the tag list activity route: both sit under video/tag and differ only in
         * their last segment (videoSet versus listFragment).
         */
        public static final String TVideoTagListFragment_Path = "/video/tag/listFragment"; //标签fragment
    }

    /**
     * 智能管家
     */
    public static final class HomeManager {

        /**
         * 首页tab智能管家
         */
        public static final String HomeManager_Path = "/homemanager/main";
        /**
         * 户型图列表页
         */
        public static final String HomeManagerChange_Path = "/homemanager/change";
        /**
         * 户型图编辑页
         */
        public static final String DrawingActivity_Path = "/homemanager/drawing";
        /**
         * 我家信息核对页
         */
        public static final String HomeInfo_Path = "/homemanager/info";

        /**
         * 户型邻居同款
         */
        public static final String NeighborCaseListActivity_Path = "/homemanager/caselist";

    }

    /**
     * 首页相关,主要在入口app模块
     */
    public static final class App {
        /**
         * App values all begin with the app segment, covering main, launch, splash, flash advert,
         * case channel, learn and choose pages in one group.
         */
        public static final String TMainActivity_Path = "/app/main"; // 首页
        public static final String TLaunchActivity_Path = "/app/launch"; // 初始广告页
        public static final String TLearnDecorateActivity_Path = "/app/learn/decorate";

        /**
         * The choose/case segments also appear, under a different prefix, in
         * WelnoVik.CHOOSE_CASE_WEB_FRAGMENT; the two values are different strings.
         */
        public static final String TPicCase3DActivity_Path = "/app/choose/case";

        public static final String TSplashIndexActivity_Path = "/app/splash/index";

        /**
         * Sits beside the launch and splash routes under the same app prefix but uses a flash
         * segment of its own.
         */
        public static final String AD_FLASH_SPECIAL = "/app/flash/special";  // 启动页广告

        public static final String TCaseChannelActivity_Path = "/app/case/channel";
    }


    /**
     * 指引页
     */
    public static final class Guide {
        /**
         * Guide holds one route, under its own guide first segment.
         */
        public static final String TGuidanceActivity_PATH = "/guide/main";
    }

    /**
     * 搜索
     */
    public static final class Search {
        /**
         * The next line extends this result path by an all segment, and the case result uses a
         * case segment under the same result prefix. Each of the three is an exact, separate key.
         */
        public static final String TSEARCH_RESULT_PATH = "/search/result"; // 全局搜索结果
        public static final String TSEARCH_RESULT_ALL_PATH = "/search/result/all"; // 全局搜索结果
        public static final String TSEARCH_RESULT_ALL_CASE_PATH = "/search/result/case"; // 全局搜索案例结果
        /**
         * The input page uses search/mainsearch, outside the search/result prefix shared by the
         * three result routes above.
         */
        public static final String TSEARCH_INPUT_PATH = "/search/mainsearch";//搜索页
    }

    /**
     * 首页
     */
    public static final class Index {
        /**
         * These home paths reappear in FragmentBuilder with a scheme and host in front. The path
         * part of BUILDER_THomeBLiveWrapperFragment_PATH is exactly this string, so editing one
         * without the other leaves the two forms pointing at different routes.
         */
        public static final String THomeBLiveWrapperFragment_PATH = "/home/live"; // 直播栏目
        /**
         * Matches the path part of FragmentBuilder.BUILDER_THomeBFragment2_PATH, and the next line
         * matches BUILDER_THomeBFragment_PATH in the same way.
         */
        public static final String THomeBFragment2_PATH = "/home/recommendStyle";
        public static final String THomeBFragment_PATH = "/home/recommend"; //推荐
        /**
         * Publish and store guide use the index first segment while the other Index values use
         * home. The class groups them by screen, not by prefix.
         */
        public static final String TPublishEntryActivity_PATH = "/index/publish"; // 发表
        public static final String StoreGuideActivity_PATH = "/index/guide/store";
        /**
         * A different string from WelnoVik.HOUSE_CASE_LIST_FRAGMENT and Index's home/case prefix
         * alike; the extra home segment keeps the two case list routes apart.
         */
        public static final String CaseListPath = "/home/case/list";  //案例列表页


        //推荐预览界面
        public static final String THomePreview_PATH = "/home/recommendpreview";
    }

    /**
     * 攻略
     */
    public static final class Strategy {
        /**
         * 攻略首页
         */
        public static final String TStrategyActivity_PATH = "/strategy/activity";

        /**
         * Strategy values start with several first segments (decorate, decorationraiders,
         * newdecorationraiders, schedule, strategy, ugc), so the strategy prefix covers only the
         * home and web detail routes.
         */
        public static final String TDecorateDetailActivity_PATH = "/decorate/detail/act";
        public static final String TStrategyDoubleListActivity_PATH = "/decorationraiders/list";
        public static final String TStrategyDetailActivity_PATH = "/newdecorationraiders/detail";

        public static final String TScheduleListActivity_PATH = "/schedule/list";

        /**
         * Under strategy/detail, distinct from the plain strategy/activity home route. Both are
         * separate exact keys.
         */
        public static final String TStrategyWebDetailActivity_PATH = "/strategy/detail";

        //UGC文章详情界面
        public static final String TUGCArticleActivity_PATH = "/ugc/articleDetail";
        //UGC文章详情界面
        public static final String TNewArticleActivity_PATH = "/ugc/newArticleDetail";

        /**
         * TNewPrettyUgcActivity_PATH below is this exact string followed by a testB segment. The
         * two must stay distinct, and a startsWith check on this one also accepts the other.
         */
        public static final String TPrettyDorroVoActivity_PATH = "/ugc/pic/detail/act";
        /**
         * Under ugc/reference, a prefix not used by UgcPic, which holds the other ugc pic routes.
         */
        public static final String TPrettyUgcReferencePhotoListActivity_PATH = "/ugc/reference/pic/list";

        public static final String TNewPrettyUgcActivity_PATH = "/ugc/pic/detail/act/testB";//UGC详情界面

    }


    /**
     * 图片大图浏览
     */
    public static final class Pic {
        /**
         * 公共大图浏览页
         */
        public static final String TCommBigPicActivity_PATH = "/pic/comm/big/multi/act";
        /**
         * 公共大图页
         */
        public static final String TPicBigActivity_PATH = "/pic/big/act";
        /**
         * Sits under pic/big, the prefix of TPicBigActivity_PATH, so it is a longer, separate key
         * rather than a variant selected by parameters.
         */
        public static final String TDeleteBigPicActivity_PATH = "/pic/big/del/act";  //删除大图
        /**
         * 图片详情大图
         */
        public static final String TPrettyDetailActivity_PATH = "/base/detail";

    }

    /**
     * 记账
     */
    public static final class Tally {
        /**
         * Tally holds a single route under its own tally segment.
         */
        public static final String TallyActivity_Path = "/tally/activity";
    }

    /**
     * H5小组件
     */
    public static final class WebEnter {
        /**
         * A city selection route under the common segment. City.City_Select below is a different
         * string under city, so the two are separate destinations.
         */
        public static final String WebSelectCity = "/common/citylist/sidepull";//城市选择侧拉页
    }

    //小程序
    public static final class Uniapp {
        //小程序首页 路由框架
        public static final String Main = "/uniapp/main";
    }

    /**
     * 城市选择
     */
    public static final class City {
        /**
         * Separate from WebEnter.WebSelectCity. Changing one does not affect the other.
         */
        public static final String City_Select = "/city/select";
    }

    /**
     * 美图
     */
    public static final class PrettyPic {
        /**
         * 精选图片列表
         */
        public static final String PRETTY_PIC_LIST_FRAGMENT = "/pretty/list";
        /**
         * The plan B list is PRETTY_PIC_LIST_FRAGMENT plus a planb segment, which gives two exact
         * keys for the two list variants.
         */
        public static final String PRETTY_PIC_LIST_FRAGMENT_PLAN_B = "/pretty/list/planb";
        /**
         * 沉浸式页
         */
        public static final String TImmersionFragmentActivity_PATH = "/prettypic/immersion/fragment";
        /**
         * The immersion fragment host and this act route share the prettypic/immersion prefix and
         * differ only in the last segment.
         */
        public static final String TImmersionPicActivity_PATH = "/prettypic/immersion/act";

        public static final String TPrettyPicActivity_PATH = "/prettypic/list/act";

        /**
         * 图片详情fragment
         */
        public static final String CASE_PRETTY_DETAIL_FRAGMENT = "/casePicDetail/fragment";
        /**
         * 美图详情的信息页
         */
        public static final String TImmersionPicInfoActivity_PATH = "/prettypic/info/act";
    }

    /**
     * 案例,作品集
     */
    public static final class WelnoVik {

        /**
         * 3D效果页
         */
        public static final String TWelnoVikDetailActivity_3d_Path = "/welnovik/case/detail/act/3d";
        /**
         * Each TYPE_ int follows the path it sits beside. The five values TYPE_DESIGNER_SHEJIBEN
         * 1, TYPE_COMPANY 2, TYPE_3D 3, TYPE_DESIGNER 4 and TYPE_DESIGNER_TO8TO 5 cover 1 to 5
         * with no repeats, so each can be a separate switch case.
         */
        public static final int TYPE_3D = 3;

        /**
         * 公司作品集列表
         */
        public static final String TWelnoVikListActivity_Path = "/welnovik/list/act";
        /**
         * Value 2 in the 1 to 5 set of TYPE_ codes described above.
         */
        public static final int TYPE_COMPANY = 2;

        /**
         * 设计本
         */
        public static final String TWelnoVikDetailActivity_Path = "/welnovik/case/detail/act";
        /**
         * Value 1. The 3D detail route is this class's case detail path with a trailing 3d
         * segment, so the two detail strings differ only by that segment.
         */
        public static final int TYPE_DESIGNER_SHEJIBEN = 1;


        /**
         * 类型为设计师作品集
         */
        public static final int TYPE_DESIGNER = 4;

        /**
         * Value 5, the highest TYPE_ code; a new type must take a number not already in 1 to 5 to
         * stay distinguishable.
         */
        public static final int TYPE_DESIGNER_TO8TO = 5;

        /**
         * The three values here use choose/case and case/3ddesign prefixes. The two 3ddesign
         * routes differ only in the last segment (fragment versus homePage).
         */
        public static final String CHOOSE_CASE_WEB_FRAGMENT = "/choose/case/web";
        public static final String DESIGN_3D_Fragment = "/case/3ddesign/fragment";
        public static final String HOUSE_CASE_3D_DESIGN_HOMEPAGE = "/case/3ddesign/homePage";

        /**
         * 案例tab栏的页面
         */
        public static final String HOUSE_CASE_LIST_FRAGMENT = "/case/list";
        /**
         * The A variant is HOUSE_CASE_LIST_FRAGMENT plus an A segment, and the main tab list adds
         * mainTab to the same case/list prefix. That makes three distinct keys under one prefix.
         */
        public static final String HOUSE_CASE_LIST_FRAGMENT_A = "/case/list/A";


        /**
         * 案例tab栏的页面
         */
        public static final String HOUSE_CASE_MAIN_LIST_FRAGMENT = "/case/list/mainTab";

        /**
         * tab图片精选列表
         */
        public static final String HOUSE_CASE_PRETTY_PAGE_A = "/casePic/prettyPic/pageA";
        /**
         * Page A and page B differ only in their final segment's last letter, and the detail route
         * on the following lines shares the same casePic/prettyPic prefix.
         */
        public static final String HOUSE_CASE_PRETTY_PAGE_B = "/casePic/prettyPic/pageB";

        //图片瀑布流案例详情界面
        public static final String HOUSE_CASE_PRETTY_DETAIL = "/casePic/prettyPic/detail";


        /**
         * PK routes use the pk first segment. PK_SCHEME_ACTIVITY and SCHEME_MATCHING_ACTIVITY
         * share pk/plan, while PK_CASE_SINGLE and PK_CASE_DETAIL share pk/case.
         */
        public static final String PK_CASE_SINGLE = "/pk/case/single";
        public static final String PK_SCHEME_ACTIVITY = "/pk/plan/detail";
        //pk结果页
        public static final String PK_CASE_DETAIL = "/pk/case/detail";

        /**
         * An int constant of 200 placed among the paths; it lies outside the 1 to 5 range of the
         * TYPE_ codes, so it cannot be confused with them in a shared switch.
         */
        public static final int REQUEST_CODE_ASSIGN_CASE = 200;

        /**
         * 相似方案
         */
        public static final String SCHEME_MATCHING_ACTIVITY = "/pk/plan/similar";

    }

    /**
     * 派单
     */
    public static final class Assign {

        /**
         * 派单页
         */
        public static final String DISPATCH_MAIN = "/dispatch/main";
        /**
         * Shares the dispatch prefix with DISPATCH_MAIN but not the dispatch/main prefix used by
         * the company PK, IM, service IM, AI and calc routes.
         */
        public static final String DISPATCH_FINISH = "/dispatch/finish";

        /**
         * 派单选择服务公司
         */
        public static final String DISPATCH_SELECT_COMPANY = "/dispatch/select/company";

        /**
         * 公司PK派单
         */
        public static final String COMPANY_PK_PATH = "/dispatch/main/companyPk";

        /**
         * 直接进IM
         */
        public static final String EnterIM_Path = "/dispatch/main/enterIM";

        /**
         * Like the other IM-related dispatch routes, this extends DISPATCH_MAIN by one segment. A
         * startsWith check on DISPATCH_MAIN would therefore match all five of them.
         */
        public static final String SERVICE_IM_PATH = "/dispatch/main/serviceIm";

        /**
         * AI 派单
         */
        public static final String AI_DISPATCH_PATH = "/dispatch/main/AIDispatchIm";

        /**
         * The last of the five dispatch/main children; each differs only in its final segment.
         */
        public static final String CALC2IM_PATH = "/dispatch/main/calc2Im";


        /**
         * 在线设计派单
         */
        public static final String DISPATCH_ONLINE_DESIGN = "/dispatch/onlineDesign";


        /**
         *  选择房子
         */
        public static final String selecthouse = "/assign/selecthouse";


        /**
         *  选择房子 2
         */
        public static final String selecthouse2 = "/assign/selecthouse2";

        /**
         *  搜索小区
         */
        public static final String searchcommunity = "/assign/searchcommunity";


        /**
         *  搜索小区2
         */
        public static final String searchcommunity2 = "/assign/searchcommunity2";

        /**
         *  添加房屋信息
         */
        public static final String addHouseInfo = "/assign/addHouseInfo";



        /**
         * Declared beside the assign routes but using its own addHousePic first segment, so it
         * does not share the assign prefix of addHouseInfo.
         */
        public static final String ADD_HOUSE_PIC_ACTIVITY_PATH = "/addHousePic/act";


        /**
         * 预约详情
         */
        public static final String ReserveInfo = "/designOnline/Appointment/detail";

        public static final String DesginRequest = "/designOnline/desginreqeust";


        /**
         * Shares the designOnline first segment with ReserveInfo and DesginRequest, which are
         * declared in Assign rather than in a class of their own.
         */
        public static final String TValueDescriptionActivity_PATH = "/designOnline/valuedescription";


    }



    /**
     * Fragment 构建路由
     */
    public static final class FragmentBuilder {


        /**
         * FragmentBuilder values carry a scheme and host before the path. Here the path part is
         * exactly Community.CommunityTopicFragment_Path, and the following-feed builder likewise
         * ends with Community.HomeFollowingFeedFragment_Path.
         */
        public static final String BUILDER_CommunityTopicFragment_Path = "to8to://tbtbuilder/community/topic/communityTopic";

        /**
         * 关注Fragment
         */
        public static final String BUILDER_HomeFollowingFeedFragment_Path = "to8to://tbtbuilder/community/homeFollowingFeed";

        /**
         * Unlike its neighbours, this builder's path part has no plain counterpart among the Index
         * constants.
         */
        public static final String BUILDER_LocalTabFragment_PATH = "to8to://tbtbuilder/home/localTab";
        /**
         * The path parts of this and the next two builders equal Index.THomeBFragment2_PATH,
         * Index.THomeBFragment_PATH and Index.THomeBLiveWrapperFragment_PATH in turn.
         */
        public static final String BUILDER_THomeBFragment2_PATH = "to8to://tbtbuilder/home/recommendStyle";
        public static final String BUILDER_THomeBFragment_PATH = "to8to://tbtbuilder/home/recommend";
        public static final String BUILDER_THomeBLiveWrapperFragment_PATH = "to8to://tbtbuilder/home/live";

    }

    /**
     * 设计师模块
     */
    public static final class Designer {
        /**
         * 设计师列表
         */
        public static final String DESIGNER_PAGE_LIST = "/tbt/designer/list";

        //服务信息查看
        public static final String DESIGNER_SERVICE_INFO = "/designer/service/check";

        //服务信息编辑
        public static final String DESIGNER_SERVICE_INFO_EDIT = "/designer/service/edit";


        /**
         * 公共模板页
         */
        public static final String DESIGNER_FRAGMENT_LIST = "/designer/fragment/list";
        /**
         * 公共模板页
         */
        public static final String DESIGNER_FRAGMENT_PURE_LIST = "/designer/fragment/pureList";

        /**
         * 案例
         */
        public static final String DESIGNER_CASE_LIST = "/designer/case/list";

        /**
         * 收藏
         */
        public static final String DESIGNER_COLLECTION_LIST = "/designer/collection/list";

        /**
         * PK列表
         */
        public static final String DESIGNER_PK_LIST = "/designer/superpk/list";



    }

    /**
     * 项目管理
     */
    public static final class ProjectManager {


        /**
         * ProjectManager mixes the project and myhome first segments. The retrieve route on the
         * next line uses myhome/project, the same prefix as
         * NewHome.TSwitchConstructionActivity_Path.
         */
        public static final String TDecorateLiveActivity_PATH = "/project/detail/live";            //装修直播
        /**
         * The same myhome/project/retrieve segments appear, percent-encoded, inside the h5url
         * parameter of NewHome.UniFindProject, so both values have to change together.
         */
        public static final String TFindProjectActivity_PATH = "/myhome/project/retrieve";    //找回项目

        public static final String TProjectDetailInfoActivity_PATH = "/project/detail/info";    //项目详情信息
        public static final String TProjectListActivity_Path = "/project/list";           //项目列表
        public static final String TNoProjectActivity_Path = "/project/no";
        public static final String TDecorateRequireActivity_PATH = "/project/decorate/act";

        /**
         * The remit routes come in pairs: agree/remit and disagree/remit under project, and a
         * separate foreman pair (return and disagree). Each is its own exact key.
         */
        public static final String TAgreeRemitActivity_PATH = "/project/agree/remit";             //同意打款
        public static final String TVerifyRemitActivity_PATH = "/project/verify/remit";           //确认打款
        public static final String TCheckChangeNumberActivity_PATH = "/project/change/number";  //变更电话
        public static final String TDisagreeRemitActivity_PATH = "/project/disagree/remit";       //不同意打款
        public static final String TForeManReturnMoneyActivity_PATH = "/project/foreman/return";  //退款
        public static final String TForeManDisAgreeRemitActivity_PATH = "/project/foreman/disagree";  //退款-不同意



        /**
         * A different string from NewHome.TQualityRecordNewActivity_Path, which lives under
         * newhome; the two quality record routes are independent.
         */
        public static final String TQualityRecordActivity_Path = "/project/quality/record";     //质量监督

    }
    /**
     * 我的家
     */
    public static final class NewHome {

        /**
         * NewHome spans the myHouse, myhome, newhome and newbind first segments. Note that myHouse
         * and myhome differ in case, and Java string comparison treats them as different.
         */
        public static final String TMyHouse_Path = "/myHouse/main";             // 我的房子
        public static final String TMyHomeAc_Path = "/myhome/main";               //我的家 宿主activity
        /**
         * The myhome host activity and this fragment differ only in their last segment (main
         * versus fragment).
         */
        public static final String TMyHomeFragment_Path = "/myhome/fragment";      //我的家fragment

        public static final String TSwitchConstructionActivity_Path = "/myhome/project/switch";    //切换工地
        /**
         * Holds the same string as Entrance.ENTRANCE_LIVE_DEVICE, so both names resolve to one
         * route, and changing either value alone splits them.
         */
        public static final String TLiveDeviceAc_Path = "/myhome/liveDevice";

        //投诉列表
        public static final String TComplaint_listPath = "/myhome/complaint/list";
        //公共的列表入口
        public static final String TCommonListPageActivity_Path = "/newhome/commonListPageActivity";

        //评论

        public static final String TCommentActivity_Path = "/myhome/comment/addComment";
        /**
         * Three more comment routes share myhome/comment with the add comment route above; they
         * differ only in the last segment.
         */
        public static final String TCommentListActivity_Path = "/myhome/comment/commentList";
        public static final String TCommentDetailActivity_Path = "/myhome/comment/detail";
        public static final String TQualityCommentActivity_Path = "/myhome/comment/supervisor";


        //我的合同列表
        public static final String TCompactActivity_Path = "/myhome/contract/list";
        //我的合同详情
        public static final String TContractDetailActivity_Path = "/myhome/contract/contractDetail";

        /**
         * The only value under newbind. It is separate from Base's bind/bindPhone route and from
         * Ucenter's bind/VerifyCurrentPhone route.
         */
        public static final String TNewBindPhoneActivity_Path = "/newbind/NewBindPhoneActivity";

        /**
         * The host activity and the fragment on the next line share the newhome prefix, distinct
         * from the myhome host pair above.
         */
        public static final String TNewHomeAc_Path = "/newhome/ac";//新家宿主Ac
        public static final String TNewHomeFragment_Path = "/newhome/fragment";//新家fragment

        public static final String TBacklogActivity_Path = "/newhome/back/ac";//待办事项
        /**
         * Built by joining three literals with +, which is still a constant expression, so it is
         * inlined like the rest. Its path before the question mark is Uniapp.Main, and its query
         * values are percent-encoded, so that their slashes and colon stay inside single
         * parameters.
         */
        public static final String UniFindProject = "/uniapp/main?appid=__UNI__870BBBE&" +
                "directPath=pages%2FfindProject%2FfindProject&" +
                "h5url=to8to%3A%2F%2Ftbtrouter%2Fmyhome%2Fproject%2Fretrieve";//找回项目的路由

        /**
         * The following newhome routes each add one segment after newhome and differ only in that
         * final segment.
         */
        public static final String TContractVideoActivity_Path = "/newhome/contractVideo";

        //合同详情
        public static final String CompactDetailActivity_Path = "/newhome/CompactDetailActivity";

        //无导航条H5
        public static final String ReactNativeWebActivity_Path = "/newhome/nobarweb";

        public static final String TNewHomeQualityCheckActivity_Path = "/newhome/newHomeQualityCheckActivity";

        public static final String TNewHomeContractDialogActivity_Path = "/newhome/newHomeContractDialogActivity";

        public static final String TApplyOnline4PaymentActivity_Path = "/newhome/applyOnline4PaymentActivity";

        /**
         * Web routes sit among the newhome pages; both the auto-title web route and
         * ReactNativeWebActivity_Path use the newhome prefix.
         */
        public static final String TAutoTitleWebActivity_Path = "/newhome/autoTitleWebActivity";
        public static final String TSiteDetailV2Activity_Path = "/newhome/siteDetailV2Activity";
        public static final String TConfirmCompletionDateActivity_Path = "/newhome/confirmCompletionDateActivity";

        /**
         * Separate from ProjectManager.TQualityRecordActivity_Path; the two quality record strings
         * share no prefix.
         */
        public static final String TQualityRecordNewActivity_Path = "/newhome/qualityrecord";
    }


    /**
     * 专题
     */
    public static final class Subject {

        /**
         * The big subject detail route inserts a big segment after subject, so the two detail
         * strings differ in their second segment.
         */
        public static final String TSubjectDetailActivity_Path = "/subject/detail/act";
        public static final String TBigSubjectDetailActivity_Path = "/subject/big/detail/act";

    }

    /**
     * 问答
     */
    public static final class Ask {
        /**
         * Ask routes start with ask, and the diagnosis routes further down share ask/diagnosis
         * with HouseDiagnose.THouseDiagnosePublishActivity.
         */
        public static final String TAskDetailActivity_Path = "/ask/detail/act";
        public static final String TAskUcenterAnswerFragment_Path = "/ask/ucenter/fragment";

        public static final String TMainAskFragment_Path = "/ask/mainask/fragment";
        public static final String TNewAskListFragment_Path = "/ask/asklist/fragment";

        public static final String TIssueActivity_Path = "/ask/issue/act";
        public static final String TAskMainActivity_Path = "/ask/main/act";

        public static final String TAskMessagePageListFragment_Path = "/ask/message/fragment";

        /**
         * A bridge route under ask/bridge, the only value in this class whose second segment is
         * bridge.
         */
        public static final String TARouterBaseUiActivity_Path = "/ask/bridge/activity";
        public static final String TAskWebDetailActivity_Path = "/ask/web/detail";//h5详情页

        public static final String TPhotoPreviewProxyActivity_Path = "/ask/photo/preview";//图片预览



        /**
         * The four diagnosis routes share ask/diagnosis and differ only in their last segment.
         */
        public static final String TAskHouseDiagnosisList_Path = "/ask/diagnosis/diagnosisList";//诊断列表界面
        public static final String TAskHouseDiagnosisExpertRank_Path = "/ask/diagnosis/expertRank";//专家排行榜
        public static final String TAskHouseDiagnosisDetail_Path = "/ask/diagnosis/diagnosisInfo";//诊断详情界面
        public static final String TAskHouseDiagnosisReady_Path = "/ask/diagnosis/awaitList";//待诊断列表界面

    }

    /**
     * Holds one route that shares the ask/diagnosis prefix with the four diagnosis routes in Ask,
     * though it sits in a class of its own.
     */
    public static final class HouseDiagnose {
        public static final String THouseDiagnosePublishActivity = "/ask/diagnosis/houseplan";//发起诊断界面
    }

    /**
     * 资金管理
     */
    public static final class Money {

        /**
         * Money values use the money first segment throughout. Their second segments (paw, refund,
         * deposit, bank, order, pingan, customhouse) split them into smaller groups.
         */
        public static final String TMoneyActivity_Path = "/money/detail";   //我的资金页
        public static final String TAuthenticationActivity_Path = "/money/paw/chcke";
        public static final String TMoneyVerifyPhoneActivity_Path = "/money/paw/set";
        public static final String TDepositManagerActivity_PATH = "/money/refund/depositManagerActivity";


        /**
         * Shares money/refund with TDepositManagerActivity_PATH, while the refund result route
         * uses money/deposit.
         */
        public static final String TRefundOrderListActivity_PATH = "/money/refund/orderlist";
        public static final String TRefundDetailActivity_Path = "/money/deposit/refund";  //退款结果页
        //银行卡列表页
        public static final String TBankCardListActivity_PATH = "/money/bank/list";
        //订单详情
        public static final String TTMoneyOrderDetailActivity_Path = "/money/order/detail";
        public static final String TExpertActivity_Path = "/money/expert";

        /**
         * 大额付款路由
         */
        public static final String TMoneyLargePayActivity_Path = "/money/largePay";
        /**
         * 平安银行大额付款路由
         */
        public static final String TMoneyPingAnLargePayActivity_Path = "/money/pingan/largePay";

        /**
         * 收银台
         */
        public static final String TMoneyShouYinTaiActivity_Path = "/money/shouyintai";

        /**
         * 收银台
         */
        public static final String TMoneyShouYinTaiNewActivity_Path = "/money/counterPay";

        /**
         * Sits beside the two cashier routes (shouyintai and counterPay) under the money prefix.
         */
        public static final String TPaySuccessActivity_Path = "/money/paySuccess"; //支付结果页


        /**
         * Nested inside Money, so callers reach its route as
         * TARouterPath.Money.CustomHouse.TCustomHouseActivity_Path, two levels below the outer
         * class.
         */
        public static final class CustomHouse {
            public static final String TCustomHouseActivity_Path = "/money/customhouse/activity";
        }

    }

    /**
     * 公司业务
     */
    public static final class Company {

        /**
         * Most Company routes start with company, but this class also holds qc, find, decoration,
         * leadboard and site prefixes. Use the field name, not a prefix search, to find a company
         * route.
         */
        public static final String TCompanyDetailActivity_PATH = "/company/detail/act";  // 公司详情
        /**
         * The act2 comment route and the two comment/list routes (act and newact) are three
         * different strings under company/comment.
         */
        public static final String TCompany2Activity_PATH = "/company/comment/act2";
        public static final String TCompanySiteListActivity_PATH = "/company/site/list/act";  // 公司工地列表
        public static final String TCompanyDesignerListActivity_PATH = "/company/designer/list/act"; // 属于公司的设计师列表
        public static final String TCompanyAppointActivity_PATH = "/company/appoint";  // 公司预约页
        public static final String TCompanyPlanListActivity_PATH = "/company/plan/list/act"; // 公司作品集列表
        /**
         * The only value under the qc first segment.
         */
        public static final String TCompanyReportListActivity_Path = "/qc/list";  //质量报告列表
        public static final String TCompanyDetailFragment_PATH = "/company/detail/fragment";  // 公司详情内页Fragment
        public static final String TCompanyDesignerDetailActivity_PATH = "/company/designer/detail"; // 设计师详情
        public static final String TCompanyDesignerDetailProposal_PATH = "/company/designer/proposal";//从公司进入的设计师详情
        public static final String TCompanyDynamicListActivity_PATH = "/company/dynamic/list/act";  // 公司动态列表
        public static final String TCompanyConstructionListActivity_PATH = "/company/construction/list/act";  // 公司在建工地列表
        /**
         * Unlike its siblings, the last segment here is a capitalised class-style name, and it
         * must be copied exactly as written, because string matching is case-sensitive.
         */
        public static final String TCompanyVideoImgListActivity_PATH = "/company/videoAndImage/company/TCompanyVideoImageListActivity";  //公司视频图片列表
        public static final String TCompanyCommentListActivity_PATH = "/company/comment/list/act";  //公司评论页
        public static final String TCompanyCommentListNewActivity_PATH = "/company/comment/list/newact";  //公司评论页new
        public static final String TCompanyTPFListActivity_PATH = "/company/tpf/list/act";  //公司TPF
        public static final String TFindCompanyRouteActivity_PATH = "/find/company/route";
        public static final String TCompanyDesignerInfoActivity_PATH = "/company/designer/info";
        public static final String TCompanyQualificationActivity_PATH = "/company/detail/companyQualification";  //公司资质
        public static final String TSearch_Near_community = "/company/search/nearcomunity"; //搜索附近小区
        public static final String TSearchAddress = "/company/SearchAddress"; //搜索地址
        /**
         * Extends TCompanyAppointActivity_PATH by a list segment; a startsWith check on
         * company/appoint would match both.
         */
        public static final String TLiveAppointListActivity_Path = "/company/appoint/list";  // 公司直播预约
        public static final String TCompanyDetailPopActivity_PATH = "/company/pop";  // 公司详情弹窗

        /**
         * Another booking route, distinct from TCompanyAppointActivity_PATH; the book and appoint
         * routes are separate keys.
         */
        public static final String CompanyBookAct = "/company/book/act";  // 公司预约

        // 公司营销活动列表
        public static final String TDecorationServiceListActivity = "/decoration/service/activity";
        /**
         * Shares the decoration/service prefix with the activity route above and differs only in
         * its final segment.
         */
        public static final String TDecorationServiceListFragment = "/decoration/service/list";

        public static final String TLeadBoardListActivity = "/leadboard/list";

        public static final String TCompanyNoFilterActivity = "/company/nofilter";

        /**
         * Shares company/tpf with TCompanyTPFListActivity_PATH; half and list/act are the parts
         * that tell the two apart.
         */
        public static final String TPFHalfDialogActivity_PATH = "/company/tpf/half";  //公司TPF半弹窗

        /**
         * The two site fragments use the site first segment, while the site detail route sits
         * under company/site with the site list route.
         */
        public static final String TSiteDynamicListFragment_Path = "/site/dynamic/list";  // 工地动态
        public static final String TSiteCommentListFragment_Path = "/site/comment/list";  //工地评论
        public static final String TSiteDetailActivity_Path = "/company/site/detail";  // 工地详情
    }

    /**
     * 附近
     */
    public static final class Nearby {
        /**
         * Nearby holds a single map route under its own nearby segment.
         */
        public static final String NearbyMap_Path = "/nearby/map/act";//地图

    }


    /**
     * The live routes here start with live or livePreview. Creator.CREATOR_LIVE_DATA_LIST also
     * uses the live prefix while sitting in another class.
     */
    public static final class Live {

        public static final String LiveTo8toCreateRoomActivity = "/live/createLiveRoom";//创建直播间
        public static final String TLiveDetailActivity = "/livePreview/detail";//直播预览页
        public static final String LiveMiddleActivity = "/live/middleActivity";//中间跳转界面使用
        public static final String TCreateLiveNoticeActivity = "/live/createLiveNotice";//直播预告
    }

    /**
     * 创作者中心
     */
    public static final class Creator {

        /**
         * 创作者中心落地页
         */
        public static final String CREATOR_CENTER = "/creator/center";
        /**
         * 创作者学院
         */
        public static final String CREATOR_INSTITUTE = "/creator/institute";
        /**
         * Under the live first segment, like the Live class routes, even though it is declared in
         * Creator.
         */
        public static final String CREATOR_LIVE_DATA_LIST = "/live/dataList";
    }

    /**
     * The measure report route is unique, but the other two entries repeat existing strings: the
     * device entry equals NewHome.TLiveDeviceAc_Path and the creator entry equals
     * Creator.CREATOR_CENTER.
     */
    public static final class Entrance {

        //测量报告
        public static final String ENTRANCE_MEASURE_REPORT = "/myhome/measurereport";

        //我的智能设备

        public static final String ENTRANCE_LIVE_DEVICE = "/myhome/liveDevice";
        //创作者中心
        public static final String ENTRANCE_CREATOR_CENTER = "/creator/center";
    }

    /**
     * 建材
     */
    public static final class MaterialNew {
        /**
         * MaterialNew and Material both use the material first segment, but no value appears in
         * both classes, so each route has exactly one name across the two.
         */
        public static final String MATERIAL_BAIKE_BUY_GUIDE = "/material/baike/buyGuide";
        public static final String MATERIAL_BAIKE_INDEX = "/material/baike/detail";
        public static final String MATERIAL_BAIKE_SHOOTING = "/material/baike/shooting";
        public static final String MATERIAL_CALC_INDEX = "/material/calc/index";
        public static final String MATERIAL_CALC_RESULT = "/material/calc/result";
        public static final String MATERIAL_COMMON_QUESTION = "/material/commonQuestion";
        public static final String MATERIAL_COMMON_QUESTION_TAB = "/material/commonQuestion/tab";
        public static final String MATERIAL_PARAMS_DETAIL = "/material/params/detail";
    }

    /**
     * 建材
     */
    public static final class Material {
        /**
         * Fields in this class are in ASCII order of their names, as in MaterialNew, Locale, IM,
         * Community, Own and Shejiben, which makes a doubled or missing entry easy to spot.
         */
        public static final String MATERIAL_ALL_CATEGORY = "/material/allCategory";
        public static final String MATERIAL_BIG_BRAND_ONLINE_DETAIL = "/material/brand/bigBrandOnlineDetail";
        public static final String MATERIAL_BIG_RANLIST_DETAIL = "/material/rankList/detail";
        public static final String MATERIAL_BRAND_NOCERTIFICATION = "/material/brand/nocertification";
        public static final String MATERIAL_CATEGORY_DETAIL = "/material/mainCategoryDetail";
        /**
         * The communication, qualityGoods and home/tab routes all share the material/home prefix
         * with MATERIAL_NEW_INDEX. A startsWith check on material/home matches all four.
         */
        public static final String MATERIAL_COMMUNICATION = "/material/home/tab/communication";
        public static final String MATERIAL_H5_INDEX = "/material/shop";
        /**
         * The half variant is MATERIAL_H5_INDEX plus a half segment, following the same pattern as
         * the base web collect detail routes.
         */
        public static final String MATERIAL_H5_INDEX_HALF = "/material/shop/half";
        public static final String MATERIAL_H5_SEARCH = "/material/search";
        public static final String MATERIAL_HOT_GOODS = "/material/home/tab/qualityGoods";
        public static final String MATERIAL_INDEX = "/material/index";
        public static final String MATERIAL_NEW_INDEX = "/material/home";
        public static final String MATERIAL_NEW_INDEX_V2 = "/material/home/tab";
        public static final String MATERIAL_PIC = "/material/shoot/detail";
        /**
         * The three rank routes share material/rank and differ only in their last segment,
         * distinct from the rankList prefix used by MATERIAL_BIG_RANLIST_DETAIL.
         */
        public static final String MATERIAL_RANK_ALL = "/material/rank/all";
        public static final String MATERIAL_RANK_HOT = "/material/rank/hot";
        public static final String MATERIAL_RANK_MODEL = "/material/rank/model";
        public static final String MATERIAL_SELECTED_CONTENT = "/material/pictureList";
        public static final String MATERIAL_SHOOT_COLOR = "/material/shoot/color";
        public static final String MATERIAL_SHOOT_PIC_DETAIL = "/material/realShot/prettyPicDetail";
        public static final String MATERIAL_SHOOT_SHOOT = "/material/shoot/shoot";
    }

    /**
     * Two values here use the tim first segment. The design list and group provider routes use
     * design and route instead.
     */
    public static final class IM {
        public static final String CaldaBexActivity = "/tim/newtransfer";
        public static final String IM_DESIGN_LIST_ACTIVITY = "/design/list/act";
        public static final String PATH_GROUP_SHOW_PROVIDER = "/route/group/show/provider";
        public static final String PATH_MSG_CENTER_ACTIVITY = "/tim/TMsgCenterActivity";
    }

    /**
     * 社区
     */
    public static final class Community {
        /**
         * The topic fragment and following-feed paths equal the path parts of FragmentBuilder's
         * first two builders. The two topic activity routes share community/topic with
         * Video.TVideoTopicCollectionListActivity_Path.
         */
        public static final String CommunityTopicFragment_Path = "/community/topic/communityTopic";
        public static final String HomeFollowingFeedFragment_Path = "/community/homeFollowingFeed";
        public static final String HomeHotFeedFragment_Path = "/community/homeHotFeed";
        public static final String TopicDetailActivity_Path = "/community/topic/detail";
        public static final String TopicListActivity_Path = "/community/topic/list";
    }

    /**
     * The setting routes all use own/setting, while the decor info route uses own/choose.
     */
    public static final class Own {
        public static final String TOwnDecorInfoOutCastActivity_PATH = "/own/choose/decor/info";
        public static final String TOwnHomeActivity_PATH = "/own/setting/home/act";
        public static final String TSettingActivity_PATH = "/own/setting/center/act";
    }

    /**
     * 设计本
     */
    public static final class Shejiben {
        /**
         * Both values use the shejiben first segment; the list route adds designer/list and the
         * detail route adds detail.
         */
        public static final String TDesignerActivity_Path = "/shejiben/designer/list";
        public static final String TDesignerDetailActivity_PATH = "/shejiben/detail";
    }

    /**
     * 拍照
     */
    public static final class TakePhoto {
        public static final String TPhotoActivity_PATH = "/to8to/takephoto";
    }

    /**
     * 装修日记
     */
    public static final class Locale {
        /**
         * Every Locale value starts with locale, and most continue with diary. The fragment detail
         * routes instead use locale/fragment and locale/fragment2, whose second segments differ
         * only by the digit 2.
         */
        public static final String DiaryChannelActivity_Path = "/locale/diary/diaryChannel";
        public static final String DiaryChannelListFragment_Path = "/locale/diary/channelListFragment";
        public static final String DiaryDetailActivity_Path = "/locale/diaryDetail";
        public static final String DiaryDetailFragment2_Path = "/locale/fragment2/diaryDetail";
        public static final String DiaryDetailFragment_Path = "/locale/fragment/diaryDetail";
        public static final String DiaryInspectionFragment_Path = "/locale/fragment/diaryInspection";
        public static final String DiaryMenuFragment_Path = "/locale/fragment/diaryMenu";
        public static final String DiaryPicActivity_Path = "/locale/diary/pic";
        public static final String DiaryPicFragment_Path = "/locale/diary/picFragment";
        public static final String TCreateDiaryBookActivity_Path = "/locale/diary/book/edit";
        public static final String TDiaryBookListFragment_Path = "/locale/diary/book/listfragment";
        public static final String TDiaryDispatch_Path = "/locale/diary/dispatch";
        /**
         * Each Tab route is its partner path plus a tab segment, for example
         * locale/diary/subjectFlow and locale/diary/subjectFlow/tab, so a startsWith check on the
         * shorter path matches both.
         */
        public static final String TDiaryFeedDoubleTab_Path = "/locale/diary/subjectFlow/tab";
        public static final String TDiaryFeedDouble_Path = "/locale/diary/subjectFlow";
        public static final String TDiaryFeedSingleTab_Path = "/locale/diary/subjectList/tab";
        public static final String TDiaryFeedSingle_Path = "/locale/diary/subjectList";
        public static final String TDiaryListForCompanyActivity_Path = "/locale/diary/company/list";
        /**
         * The plana variant is TDiaryListForCompanyActivity_Path plus a plana segment, keeping the
         * two company diary lists as separate keys.
         */
        public static final String TDiaryListForCompanyActivity_plan_a_Path = "/locale/diary/company/list/plana";
        public static final String TDiaryListFragment_Path = "/locale/diary/list";
        public static final String TDiaryRecommendHot_Path = "/locale/diary/recommendHot";
        public static final String TDiaryWatchedAll_Path = "/locale/diary/watchedAll";
        public static final String TEditLocaleInfoActivity_Path = "/locale/edit/info";
        /**
         * Both near routes share locale/live, and the community search adds a search/community
         * pair of segments after it.
         */
        public static final String TLiveSelectNearActivity_Path = "/locale/live/select";
        public static final String TLocaleBigPicActivity_PATH = "/locale/pic/act";
        public static final String TLocaleDetailActivity_PATH = "/locale/detail/act";
        public static final String TSearchCommunityNearActivity_Path = "/locale/live/search/community";
        public static final String TWriteDiaryActivity2_Path = "/locale/diary/write";
    }
}
