/*
 * Describes the configuration of a design chat page: the header, buttons, designer cards,
 * reminders, prompts and completion status. DesignConfig is the root, and its static nested
 * classes model each block, mostly as plain public fields or getter/setter pairs. Only a few
 * accessors compute anything. getHouseAdvantageComparison and getSetStatusList create values on
 * first read, hasSubToolsBar and isAutoQAFinish derive display decisions from stored fields, and
 * TopChatConfig turns second counts into milliseconds. HouseAdvantageConfig can point back at its
 * DesignConfig, so the object graph may contain a cycle.
 */
package com.lorvelia.im.repository.entity.design;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null field, so each type held here has
 * to be Serializable as well; every nested class below declares it.
 */
public class DesignConfig implements Serializable {
    /**
     * 顶部展示信息
     */
    private TopInfoVO topInfoVO;

    /**
     * A non-empty adviserHeadUrl, buttonRouter or buttonText in this block is enough to make
     * hasSubToolsBar return true.
     */
    private TopAdviserWechatVO topAdviserWechatVO;
    /**
     * 打标
     */
    private List<TopButton> topButtonList;

    /**
     * 设置设计现状,选择设计项目相关数据
     */
    private List<SetStatusInfo> setStatusList;
    /**
     * Changed only through setFinish and independent of checkStatus, so isFinish() and
     * isAutoQAFinish() can disagree.
     */
    private boolean isFinish;
    private RealEstateConfig realEstateConfig;
    private ClueImAppoint clueImAppoint;
    /**
     * Location block; its getCityInfo joins the province, city and town names for display.
     */
    private CityInfoConfig cityInfoConfig;
    /**
     * No method here chooses among designerInfo, defaultRobotDesigner and designerInfoVO; each
     * getter returns its field exactly as set.
     */
    private DesignerInfo designerInfo; // 当前聊天的设计师信息(有可能当前聊天的设计师信息会不在游客群列表内设计师)
    private DesignerInfo defaultRobotDesigner; // 当前聊天的设计机器人信息
    private DesignerInfo designerInfoVO; // 当前聊天的设计师信息
    /**
     * 群列表右侧文本
     */
    private String groupRightTxt;
    /**
     * 聊天页顶部风格打标与完成会话，为2时自动问答已完成
     */
    private int checkStatus;

    /**
     * Holds one labelled button, whose buttonType starts at 0, the same value as
     * HouseConfigButton.ButtonType.NOT_UPLOAD.
     */
    private HouseConfigButton houseConfigButton;
    /**
     * Whether this is null decides if getHouseAdvantageComparison builds a comparison config.
     * Whether it has any entries decides what HouseAdvantageConfig.isCompanyPK reports for that
     * config.
     */
    private List<PkCompanyInfo> companyInfoList;
    /**
     * 用户同步优势对比图
     */
    private HouseAdvantageConfig houseAdvantageComparison;

    /* 顶部发消息引导语 */
    private String phoneTxtTip;
    private RoomCardVO roomCardVO;
    private WechatConfig wechatReminder;
    //聊天页 - 底部悬浮按钮
    private SuspensionButtonConfig suspensionButtonConfig;

    // 截留窗口
    private RetentionWindow retentionWindow;

    /**
     * 底部icon和文本
     */
    // 首行文本
    public String bottomText;
    // 底部icon
    public String bottomIcon;
    // 首行文本跳转链接
    public String bottomTextRouter;
    // 按钮文本
    public String bottomButtonText;
    // 按钮跳转链接
    public String bottomButtonRouter;
    /**
     * Like the other bottom and title fields around it, this is a public field with no getter or
     * setter, so code reads and writes it directly.
     */
    public String bottomButtonTargetUrl;

    /**
     * Public and accessor-free, unlike groupRightTxt, which is private and goes through its getter
     * and setter.
     */
    public String groupName;


    // 主标题
    public String firstTitle;
    // 副标题
    public String secondTitle;
    // 第一个按钮文本
    public String firstButtonText;
    // 第一个按钮路由
    public String firstButtonRouter;
    // 第二个按钮文本
    public String secondButtonText;
    // 第二个按钮路由
    public String secondButtonRouter;
    // 图片地址
    public String firstImg;
    /**
     * Timed top banner; its getters report times in milliseconds, while the stored values are
     * seconds.
     */
    private TopChatConfig topChatConfig;
    /**
     * Chat statistics; a non-empty replyRatio, userTotal or activeTime here makes hasSubToolsBar
     * return true.
     */
    private TopChatVO topChatVO;

    public int getCheckStatus() {
        return checkStatus;
    }

    public CityInfoConfig getCityInfoConfig() {
        return cityInfoConfig;
    }

    public ClueImAppoint getClueImAppoint() {
        return clueImAppoint;
    }

    public List<PkCompanyInfo> getCompanyInfoList() {
        return companyInfoList;
    }

    public DesignerInfo getDefaultRobotDesigner() {
        return defaultRobotDesigner;
    }

    public DesignerInfo getDesignerInfo() {
        return designerInfo;
    }

    public DesignerInfo getDesignerInfoVO() {
        return designerInfoVO;
    }

    public String getGroupRightTxt() {
        return groupRightTxt;
    }

    /**
     * Builds a comparison config on demand. When none was set and companyInfoList is non-null, it
     * creates an empty HouseAdvantageConfig whose companyPK is this object, stores it and returns
     * it, and later calls return that same instance. If the list is null and nothing was set, it
     * returns null and stores nothing, so a call after setCompanyInfoList can still build one. An
     * empty but non-null list also yields a config, yet isCompanyPK on that config returns false.
     */
    public HouseAdvantageConfig getHouseAdvantageComparison() {
        if (houseAdvantageComparison == null && companyInfoList != null) {
            houseAdvantageComparison = new HouseAdvantageConfig();
            // The back-reference forms a cycle (this → config → this). Java serialization writes a
            // shared object only once, but code that follows fields recursively without tracking
            // visited objects would loop here.
            houseAdvantageComparison.setCompanyPK(this);
        }
        return houseAdvantageComparison;
    }

    public HouseConfigButton getHouseConfigButton() {
        return houseConfigButton;
    }

    public String getPhoneTxtTip() {
        return phoneTxtTip;
    }

    public RealEstateConfig getRealEstateConfig() {
        return realEstateConfig;
    }

    public RetentionWindow getRetentionWindow() {
        return retentionWindow;
    }

    public RoomCardVO getRoomCardVO() {
        return roomCardVO;
    }

    /**
     * Never returns null. A missing list is replaced by a new empty ArrayList that stays in the
     * field, so items a caller adds to the returned list remain on this object.
     */
    public List<SetStatusInfo> getSetStatusList() {
        if (setStatusList == null) {
            setStatusList = new ArrayList<>();
        }
        return setStatusList;
    }

    public SuspensionButtonConfig getSuspensionButtonConfig() {
        return suspensionButtonConfig;
    }

    public TopAdviserWechatVO getTopAdviserWechatVO() {
        return topAdviserWechatVO;
    }

    /**
     * Returns topButtonList exactly as set, possibly null. The getter and setter drop the "List"
     * suffix that the field name carries.
     */
    public List<TopButton> getTopButton() {
        return topButtonList;
    }

    public TopChatConfig getTopChatConfig() {
        return topChatConfig;
    }

    public TopChatVO getTopChatVO() {
        return topChatVO;
    }

    public TopInfoVO getTopInfoVO() {
        return topInfoVO;
    }

    public WechatConfig getWechatReminder() {
        return wechatReminder;
    }

    /**
     * Decides whether the secondary toolbar has anything to show. TextUtils.isEmpty treats null
     * and "" alike, so a block counts only if one of its checked strings has at least one
     * character. For example, a topChatVO with only userTotal = "120" gives true. An adviser with
     * only adviserName and guideText set, and no topChatVO, gives false.
     */
    public boolean hasSubToolsBar() {
        boolean hasChatInfo = topChatVO != null &&
                (!TextUtils.isEmpty(topChatVO.replyRatio) ||
                        !TextUtils.isEmpty(topChatVO.userTotal) ||
                        !TextUtils.isEmpty(topChatVO.activeTime));

        boolean hasAdviserInfo = topAdviserWechatVO != null &&
                (!TextUtils.isEmpty(topAdviserWechatVO.adviserHeadUrl) ||
                        !TextUtils.isEmpty(topAdviserWechatVO.buttonRouter) ||
                        !TextUtils.isEmpty(topAdviserWechatVO.buttonText));
        // Either block alone is enough; when both are absent or blank, the result is false.
        return hasChatInfo || hasAdviserInfo;
    }

    /**
     * Reads through getCheckStatus. checkStatus is 0 on an object where it was never set, so a
     * fresh object reports false, and any value other than 2 (such as 1 or 3) also gives false.
     */
    public boolean isAutoQAFinish() {
        return getCheckStatus() == 2;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCompanyInfoList(List<PkCompanyInfo> companyInfoList) {
        this.companyInfoList = companyInfoList;
    }

    public void setDefaultRobotDesigner(DesignerInfo defaultRobotDesigner) {
        this.defaultRobotDesigner = defaultRobotDesigner;
    }

    public void setDesignerInfo(DesignerInfo designerInfo) {
        this.designerInfo = designerInfo;
    }

    public void setDesignerInfoVO(DesignerInfo designerInfoVO) {
        this.designerInfoVO = designerInfoVO;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setGroupRightTxt(String groupRightTxt) {
        this.groupRightTxt = groupRightTxt;
    }

    /**
     * A non-null value set here keeps getHouseAdvantageComparison from building its own. Setting
     * null lets the next read build one again if companyInfoList is non-null.
     */
    public void setHouseAdvantageComparison(HouseAdvantageConfig houseAdvantageComparison) {
        this.houseAdvantageComparison = houseAdvantageComparison;
    }

    public void setHouseConfigButton(HouseConfigButton houseConfigButton) {
        this.houseConfigButton = houseConfigButton;
    }

    public void setPhoneTxtTip(String phoneTxtTip) {
        this.phoneTxtTip = phoneTxtTip;
    }

    public void setRealEstateConfig(RealEstateConfig realEstateConfig) {
        this.realEstateConfig = realEstateConfig;
    }

    public void setRetentionWindow(RetentionWindow retentionWindow) {
        this.retentionWindow = retentionWindow;
    }

    public void setRoomCardVO(RoomCardVO roomCardVO) {
        this.roomCardVO = roomCardVO;
    }

    public void setSuspensionButtonConfig(SuspensionButtonConfig suspensionButtonConfig) {
        this.suspensionButtonConfig = suspensionButtonConfig;
    }

    public void setTopButton(List<TopButton> topButton) {
        this.topButtonList = topButton;
    }

    public void setTopChatConfig(TopChatConfig topChatConfig) {
        this.topChatConfig = topChatConfig;
    }

    public void setTopInfoVO(TopInfoVO topInfoVO) {
        this.topInfoVO = topInfoVO;
    }

    public void setWechatReminder(WechatConfig wechatReminder) {
        this.wechatReminder = wechatReminder;
    }

    /**
     * Button under the comparison image, as held by HouseAdvantageConfig.buttonConfig: a title and
     * its routeUrl.
     */
    public static class ButtonConfig implements Serializable {
        public String routeUrl;
        public String title;
    }

    /**
     * Serializable, as is its list element type AppointmentButtonListBean.
     */
    public static class ClueImAppoint implements Serializable {
        /**
         * 按钮文案
         */
        private String appointButtonText;
        /**
         * 页面上的文字提示
         */
        private String appointText;
        /**
         * 按钮跳转链接
         */
        private String appointButtonRoute;
        /**
         * 当前设计现状
         */
        private int appointStatus;

        /**
         * Returns the list as set, possibly null; unlike getSetStatusList, nothing is created on
         * demand.
         */
        public List<AppointmentButtonListBean> getAppointmentButtonList() {
            return appointmentButtonList;
        }

        public void setAppointmentButtonList(List<AppointmentButtonListBean> appointmentButtonList) {
            this.appointmentButtonList = appointmentButtonList;
        }

        public WeChatAppointmentButton getWeChatAppointmentButton() {
            return weChatAppointmentButton;
        }

        public void setWeChatAppointmentButton(WeChatAppointmentButton weChatAppointmentButton) {
            this.weChatAppointmentButton = weChatAppointmentButton;
        }

        /**
         * Serializable, so it can be held in appointmentButtonList.
         */
        public static class AppointmentButtonListBean implements Serializable {
            public String route;
            public String title;
            public String buttonText;
        }

        /**
         * Declared after the nested class but behaves like any other field: it stays null until
         * setAppointmentButtonList assigns it.
         */
        private List<AppointmentButtonListBean> appointmentButtonList;

        /**
         * A single button held apart from appointmentButtonList; null until
         * setWeChatAppointmentButton assigns it.
         */
        private WeChatAppointmentButton weChatAppointmentButton;


        public String getAppointButtonRoute() {
            return appointButtonRoute;
        }

        public void setAppointButtonRoute(String appointButtonRoute) {
            this.appointButtonRoute = appointButtonRoute;
        }


        public String getAppointButtonText() {
            return appointButtonText;
        }

        public void setAppointButtonText(String appointButtonText) {
            this.appointButtonText = appointButtonText;
        }

        /**
         * An int field, so it reads 0 when no status was ever set.
         */
        public int getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(int appointStatus) {
            this.appointStatus = appointStatus;
        }

        public String getAppointText() {
            return appointText;
        }

        public void setAppointText(String appointText) {
            this.appointText = appointText;
        }


    }

    public static class CouponConfig implements Serializable {
        public String imgUrl;
        public String sendMessage;
        public boolean click;
    }

    /**
     * Daily quote card held by HouseAdvantageConfig.dailySay; contentList holds its lines and is
     * null when never assigned.
     */
    public static class DailySay implements Serializable {
        public String titleText;
        public String subTitle;
        public List<String> contentList;
    }


    /**
     * Card data shared by designerInfo, defaultRobotDesigner and designerInfoVO. Its numeric ids
     * read 0 and isActive reads false when unassigned, and rankArray is a plain array that may be
     * null.
     */
    public static class DesignerInfo implements Serializable {
        public long designerId;
        public String designerHeadUrl;
        public String designerName;
        public String designerRightTxt;
        public long groupId;
        public int companyId;
        public String homepageRouter;
        public String designerPosition;
        public boolean isActive;
        public String[] rankArray;
    }

    public static class HomeButtonConfig implements Serializable {
        public String title;
        public String buttonTitle;
        public String routeUrl;
        public boolean click;
    }

    /**
     * One advantage or introduction card with its own image, size, texts and buttons. Through
     * companyPK it can instead point at a DesignConfig whose companyInfoList supplies the compared
     * designers. introductionValuePoint nests further cards of this same type, so cards can form a
     * tree.
     */
    public static class HouseAdvantageConfig implements Serializable {
        /**
         * Public, yet it also has a getter and setter, so it can be reached either way.
         */
        public int strategyId;
        private String title;
        private String detailName; // 户型说明
        private String imgUrl; // 图片地址
        /**
         * Image size kept as ints, unlike RoomCardVO, which keeps most sizes as strings.
         */
        private int width;
        private int height;
        private DailySay dailySay; // 日签
        private ButtonConfig buttonConfig; // 图片底部按钮配置
        private int designerId;
        private int updateStatus;
        private HomeButtonConfig homeButtonConfig;
        private TopDesignCard topDesignCard;
        private CouponConfig couponConfig;
        private List<HouseAdvantageConfig> introductionValuePoint;
        /**
         * DesignConfig.getHouseAdvantageComparison sets this to the owning config, which closes a
         * reference cycle.
         */
        private DesignConfig companyPK; // 优势对比图

        public ButtonConfig getButtonConfig() {
            return buttonConfig;
        }

        public DesignConfig getCompanyPK() {
            return companyPK;
        }

        public CouponConfig getCouponConfig() {
            return couponConfig;
        }

        public DailySay getDailySay() {
            return dailySay;
        }

        public int getDesignerId() {
            return designerId;
        }

        public String getDetailName() {
            return detailName;
        }

        public int getHeight() {
            return height;
        }

        public HomeButtonConfig getHomeButtonConfig() {
            return homeButtonConfig;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<HouseAdvantageConfig> getIntroductionValuePoint() {
            return introductionValuePoint;
        }

        public int getStrategyId() {
            return strategyId;
        }

        public String getTitle() {
            return title;
        }

        public TopDesignCard getTopDesignCard() {
            return topDesignCard;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public int getWidth() {
            return width;
        }

        /**
         * True only when companyPK is set and its companyInfoList has at least one entry; it reads
         * the private field directly, which a nested class may do. For example, a config built
         * from a DesignConfig with an empty list returns false, and one with two PkCompanyInfo
         * entries returns true.
         */
        public boolean isCompanyPK() {
            return companyPK != null && companyPK.companyInfoList != null && companyPK.companyInfoList.size() > 0;
        }

        public void setButtonConfig(ButtonConfig buttonConfig) {
            this.buttonConfig = buttonConfig;
        }

        public void setCompanyPK(DesignConfig companyPK) {
            this.companyPK = companyPK;
        }

        public void setCouponConfig(CouponConfig couponConfig) {
            this.couponConfig = couponConfig;
        }

        public void setDailySay(DailySay dailySay) {
            this.dailySay = dailySay;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHomeButtonConfig(HomeButtonConfig homeButtonConfig) {
            this.homeButtonConfig = homeButtonConfig;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIntroductionValuePoint(List<HouseAdvantageConfig> introductionValuePoint) {
            this.introductionValuePoint = introductionValuePoint;
        }

        public void setStrategyId(int strategyId) {
            this.strategyId = strategyId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopDesignCard(TopDesignCard topDesignCard) {
            this.topDesignCard = topDesignCard;
        }

        public void setUpdateStatus(int updateStatus) {
            this.updateStatus = updateStatus;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Labelled button with a type, image, designer id and visibility flag; ButtonType below names
     * some values for buttonType.
     */
    public static class HouseConfigButton implements Serializable {
        /**
         * 打标信息
         */
        private String txt;
        /**
         * 按钮类型
         */
        private int buttonType;
        private String imgUrl;
        private int designerId;
        /**
         * Reads false until setShow(true), so the button counts as hidden by default.
         */
        private boolean isShow;

        public int getButtonType() {
            return buttonType;
        }

        public int getDesignerId() {
            return designerId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTxt() {
            return txt;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        /**
         * Interface fields are implicitly public static final ints, not an enum. buttonType can
         * therefore hold any int, not only 0, 1 or 100.
         */
        public interface ButtonType {
            int NOT_UPLOAD = 0;
            int HAS_UPLOAD = 1;
            /**
             * 实测
             */
            int MEASURE_HOUSE = 100;
        }
    }

    /**
     * Room card made of a small message card (the msg* fields) and a larger image. Sizes are
     * strings except msgImgHeight, a boxed Integer that is null when unset and throws
     * NullPointerException if unboxed to int in that state.
     */
    public static class RoomCardVO implements Serializable {

        public String msgRouterUrl;
        public String msgImgUrl; // 小卡片图标
        public String msgImgWidth;
        public String msgImgTrip; // 小卡片标题

        public String targetUrl;
        public String imgUrl;
        public String imgWidth;
        public String imgHeight;
        public String wechatMsg;
        public Integer msgImgHeight;
    }

    public static class RealEstateConfig implements Serializable {
        public String leaveMessage;
        public String leaveCancel;
        public String leaveConfirm;
    }

    /**
     * One entry of the list returned by getSetStatusList. id and status are Strings, so comparing
     * them needs equals rather than ==.
     */
    public static class SetStatusInfo implements Serializable {
        /**
         * 类型id
         **/
        public String id;
        /**
         * 类型名称
         **/
        public String name;
        /**
         * 状态
         **/
        public String status;
        /**
         * 提示内容
         **/
        public String content;
        /**
         * 控制selectItem是否展示
         **/
        public boolean isShow;
    }

    public static class SuspensionButtonConfig implements Serializable {

        /**
         * 标题
         */
        public String title;
        /**
         * 图片地址
         */
        public String imgUrl;
        /**
         * 点击链接跳转
         */
        public String routeUrl;

    }

    /**
     * Only adviserHeadUrl, buttonRouter and buttonText count for hasSubToolsBar; adviserName,
     * guideText and adviserAccountId do not.
     */
    public static class TopAdviserWechatVO implements Serializable {
        /**
         * 点击链接跳转
         */
        public String buttonRouter;
        /**
         * 按钮文字
         */
        public String buttonText;
        /**
         * 顾问头像
         */
        public String adviserHeadUrl;
        /**
         * 顾问姓名
         */
        public String adviserName;
        /**
         * 顾问账号ID
         */
        public int adviserAccountId;
        /**
         * 引导语
         */
        public String guideText;
    }


    /**
     * One entry of topButtonList: label text, icon, an int buttonType and a designer id, which
     * read null or 0 until set.
     */
    public static class TopButton implements Serializable {
        /**
         * 打标内容
         */
        private String content;
        /**
         * icon地址
         */
        private String icon;
        /**
         * 按钮类型
         */
        private int buttonType;
        private int designerId;

        public int getButtonType() {
            return buttonType;
        }

        public String getContent() {
            return content;
        }

        public int getDesignerId() {
            return designerId;
        }

        public String getIcon() {
            return icon;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * Serializable, as it is held by the Serializable DesignConfig.
     */
    public static class TopInfoVO implements Serializable {
        /**
         * 标题
         */
        public String title;
        /**
         * 图标地址
         */
        public String imgUrl;
        /**
         * 右侧内容信息
         */
        public String rightContent;
        /**
         * 跳转链接
         */
        public String targetUrl;
    }

    /**
     * A message with a delay and a display duration, stored in seconds and returned in
     * milliseconds.
     */
    public static class TopChatConfig implements Serializable {

        /**
         * 内容文字
         */
        private String message;

        /**
         * 出现时间（秒）
         */
        private long appearanceTime;

        /**
         * 停留时间（秒）
         */
        private long dwellTime;


        /**
         * Converts seconds to milliseconds, so appearanceTime 3 returns 3000. Because
         * setAppearanceTime takes seconds, passing this result back into the setter multiplies by
         * another 1000.
         */
        public long getAppearanceTime() {
            return appearanceTime * 1000L;
        }

        /**
         * Same conversion, so dwellTime 5 returns 5000. Values above Long.MAX_VALUE / 1000 seconds
         * overflow the multiplication and wrap around.
         */
        public long getDwellTime() {
            return dwellTime * 1000L;
        }

        public String getMessage() {
            return message;
        }

        public void setAppearanceTime(long appearanceTime) {
            this.appearanceTime = appearanceTime;
        }

        public void setDwellTime(long dwellTime) {
            this.dwellTime = dwellTime;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }


    /**
     * Statistics held as strings; hasSubToolsBar checks each of the three for emptiness.
     */
    public static class TopChatVO implements Serializable {

        public String replyRatio;
        public String userTotal;
        public String activeTime;
    }

    /**
     * Texts of the wechatReminder dialog: title, description and two button labels; only the right
     * button has a target.
     */
    public static class WechatConfig implements Serializable {

        /**
         * 标题
         */
        private String title;
        /**
         * 描述
         */
        private String desc;
        /**
         * 左侧按钮文案
         */
        private String leftButtonDesc;
        /**
         * 右侧按钮文案
         */
        private String rightButtonDesc;
        /**
         * 右侧按钮跳转
         */
        private String rightButtonTarget;


        public String getDesc() {
            return desc;
        }

        public String getLeftButtonDesc() {
            return leftButtonDesc;
        }

        public String getRightButtonDesc() {
            return rightButtonDesc;
        }

        public String getRightButtonTarget() {
            return rightButtonTarget;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLeftButtonDesc(String leftButtonDesc) {
            this.leftButtonDesc = leftButtonDesc;
        }

        public void setRightButtonDesc(String rightButtonDesc) {
            this.rightButtonDesc = rightButtonDesc;
        }

        public void setRightButtonTarget(String rightButtonTarget) {
            this.rightButtonTarget = rightButtonTarget;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class TopDesignCard implements Serializable {
        public String tips;
        public String router;
    }

    /**
     * Single button held by ClueImAppoint, with the same route, title and buttonText trio as
     * AppointmentButtonListBean.
     */
    public static class WeChatAppointmentButton implements Serializable {

        public String route;
        public String buttonText;
        public String title;


    }
}
