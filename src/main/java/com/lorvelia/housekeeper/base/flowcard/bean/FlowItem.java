/*
 * Base model for feed cards. It carries the style id that picks the list row type, along with the
 * cover, interaction, bottom and report data, and leaves the card content to subclasses through
 * getContent. The cover, interaction, bottom and report getters create an empty object on first
 * access and keep it, so callers can read and write them without null checks. Reporting turns the
 * key-value report list into an Android Bundle in one of two ways, then adds a widget_tag when the
 * content's collect source is one of two known values.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import app.util.toast.TsdkLogger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * bean 基类
 */
@Keep
public abstract class FlowItem implements MultiItemEntity , Serializable {

    public boolean isAd;

    public String tagType;//插入卡片的类型

    public String adSymbol;//广告标识

    /**
     * Set once the card's exposure is reported, so a card is reported shown once. Not part of the
     * card's JSON (a search result card declares its own).
     */
    public transient boolean hasReport;

    /**
     * 由样式 id style 转成 type
     */
    @Override
    public int getItemType() {
        // Maps the stored style field, not getStyle(), through UiTypeEnum to the adapter's item
        // type. The style is 0 when it was never set.
        return UiTypeEnum.getStyle(style);
    }

    /**
     * 样式 id
     * <p>
     * {@link UiTypeEnum }
     */
    private int style = 0;

    /**
     * 点击卡片的位置
     */
    private int listPosition;

    /**
     * 埋点
     */
    private List<ReportBean> report;
    /**
     * 封面
     */
    private CoverBean cover;
    /**
     * 互动
     */
    private InteractionBean interaction;
    /**
     * 下面的模块
     */
    private BottomBean bottom;
    /**
     * bizs 透传 字段
     */
    private String bizs;

    public String getBizs() {
        return bizs;
    }

    /**
     * Lazily creates and stores an empty BottomBean, so the result is never null. Later calls
     * return the same object, including any changes earlier callers made to it.
     */
    public BottomBean getBottom() {
        if (bottom == null) {
            bottom = new BottomBean();
        }
        return bottom;
    }

    public CoverBean getCover() {
        if (cover == null) {
            cover = new CoverBean();
        }
        return cover;
    }

    public InteractionBean getInteraction() {
        if (interaction == null) {
            interaction = new InteractionBean();
        }
        return interaction;
    }

    public int getListPosition() {
        return listPosition;
    }

    /**
     * Creates and keeps an empty list on first access, so entries added to the returned list are
     * the ones the bundle methods read later. Calling setReport(null) restores this lazy state.
     */
    public List<ReportBean> getReport() {
        if (report == null) {
            report = new ArrayList<>();
        }
        return report;
    }

    public int getStyle() {
        return style;
    }


    public void setBizs(String bizs) {
        this.bizs = bizs;
    }

    public void setBottom(BottomBean bottom) {
        this.bottom = bottom;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setInteraction(InteractionBean interaction) {
        this.interaction = interaction;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    public void setStyle(int style) {
        this.style = style;
    }


    /**
     * Copies each report entry whose converted value is non-empty, keyed by its key. Null entries
     * are skipped, and a later entry with the same key overwrites an earlier one. The method reads
     * the field directly, so a card with no report list yields a bundle holding at most the
     * widget_tag.
     */
    public Bundle getReportBundle() {
        Bundle bundle = new Bundle();
        if (report != null && report.size() > 0) {
            for (ReportBean bean : report) {
                if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                    bundle.putString(bean.getKey(), bean.getValue());
                }
            }
        }

        // Runs even when there are no report entries, so the widget_tag can be the only value in
        // the bundle.
        addReportTag(bundle);

        return bundle;
    }

    /**
     * Adds widget_tag only for the collect sources idol and guessLike, each with its own label.
     * Any other source, a null source or null content leaves the bundle unchanged, and the same
     * bundle is returned.
     */
    private Bundle addReportTag(Bundle bundle) {
        if(getContent() != null && bundle != null) {
            String collectSource = getContent().getCollectSource();
            if(collectSource != null) {
                if(collectSource.equals("idol")) {
                    bundle.putString("widget_tag", "我的关注");
                }
                if(collectSource.equals("guessLike")) {
                    bundle.putString("widget_tag", "猜你喜欢");
                }
            }
        }
        return bundle;
    }

    /**
     * 判断是否为小数格式的数字
     */
    public boolean checkDoubleNumber(String value) {
        // Input that ObjectUtil.isEmpty2 treats as empty returns false before any matching
        // happens.
        if(ObjectUtil.isEmpty2(value)) {
            return false;
        }
        // Accepts an optional minus sign and only decimal forms: a number with a dot such as 3.50
        // or 2., a zero-led fraction such as 0.25 or .0, or a bare 0. Whole numbers like 12 do not
        // match, so getReportBundle3D passes them through unchanged.
        String string = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$";
        Pattern p = Pattern.compile(string);
        Matcher m = p.matcher(value);
        return m.find();
    }

    /**
     * 埋点转 Bundle：小数去掉末尾的 0，ab_code 转为列表
     */
    public Bundle getReportBundle3D() {
        Bundle bundle = new Bundle();
        if (report != null && report.size() > 0) {
            // One try block covers the whole loop, so any exception, such as a null entry or null
            // key, ends the loop. Entries already put stay in the bundle, and the widget_tag is
            // still added.
            try {
                for (ReportBean bean : report) {
                    String dValue = bean.getValue();
                    // Any key that contains ab_code, not only an exact match, takes this branch
                    // and is stored as a string list rather than a string.
                    if(bean.getKey().indexOf("ab_code") > -1) {
                        //ab code []还原
                        if(!ObjectUtil.isEmpty2(dValue)) {
                            // Strips one pair of surrounding brackets, so "[a#b#]" becomes "a#b#".
                            // A value stored as an ArrayList already arrives from getValue joined,
                            // with no brackets.
                            if(dValue.startsWith("[") && dValue.endsWith("]")) {
                                dValue = dValue.substring(1, dValue.length()-1);
                            }
                        }

                        // The whole value goes into a one-element list, even when it is empty.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(dValue);
                        bundle.putStringArrayList(bean.getKey(), arrayList);

                    } else {
                        // Decimal strings lose trailing zeros by passing through Double and
                        // BigDecimal: "3.50" prints as "3.5" and "2.0" prints as "2".
                        if (checkDoubleNumber(dValue)) {
                            BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(dValue));
                            dValue = bigDecimal.stripTrailingZeros().toPlainString();
                        }
                        // Empty values are left out here, unlike in the ab_code branch.
                        if (!TextUtils.isEmpty(dValue)) {
                            bundle.putString(bean.getKey(), dValue);
                        }
                    }
                }
            } catch (Exception e) {
                TsdkLogger.errorTagged("FlowItem", "Exception getReportBundle3D " + e.getLocalizedMessage());
            }
        }

        addReportTag(bundle);

        return bundle;
    }

    /**
     * 卡片内容
     *
     * @return {@link FlowContentBean}
     */
    public abstract FlowContentBean getContent();

    /**
     * Text and image fields of the card's lower section, all public and left null or 0 unless
     * filled in.
     */
    public static class BottomBean implements Serializable {
        public String imgUrl;
        public String title;
        public String subTitle;//业主名
        public String subIcon;//设计师头像
        /**
         * 卡片来源
         */
        public String collectSourceName;
        /**
         * 内容子类型
         */
        public int subCategory;
        /**
         * 身份标识
         */
        public int identificationType;

        public String getCollectSourceName() {
            return collectSourceName;
        }

        public int getIdentificationTy() {
            return identificationType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getSubCategory() {
            return subCategory;
        }

        public String getSubIcon() {
            return subIcon;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Cover data: image and original URLs, pixel size, image count and corner tags. THomeFlowBean
     * builds its detail parameters from the URLs, size and count.
     */
    public static class CoverBean implements Serializable {
        public String imgUrl;
        public String putType;
        public int width;
        public int height;
        public int imgNum;
        public String title;
        public String subTitle;
        public String originUrl;

        private String recommendTitle;
        private String recommendImg;
        public List<OptionsBean> options;

        public boolean isFreeCoverSizeLimit() {
            return isFreeCoverSizeLimit;
        }

        /**
         * Defaults to false, and nothing in this class changes it.
         */
        private boolean isFreeCoverSizeLimit = false;

        public List<String> contents; // 推荐话题列表
        public List<String> imgs; // 图片列表

        public List<String> getContents() {
            return contents;
        }

        public void setContents(List<String> contents) {
            this.contents = contents;
        }
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public static class OptionsBean{
            public String key;
            public String value;
            public String text;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getImgNum() {
            return imgNum;
        }

        public String getRecommendImg() {
            return recommendImg;
        }

        public void setRecommendImg(String recommendImg) {
            this.recommendImg = recommendImg;
        }

        public String getRecommendTitle() {
            return recommendTitle;
        }

        public void setRecommendTitle(String recommendTitle) {
            this.recommendTitle = recommendTitle;
        }

        /* 左下角标签 */
        public SubIconsBean leftBottomTag;

        public int padding;
        /* 右下角标签 */
        public List<SubIconsBean> subIcons; // 右下角标签 list

        public SubIconsBean getLeftBottomTag() {
            return leftBottomTag;
        }

        public List<SubIconsBean> getSubIcons() {
            return subIcons;
        }

        public static class SubIconsBean{
            public int height;
            public int width;
            public String imgUrl;

            public int position;

            public int getPosition() {
                return position;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int maskStyle;

            private String text;

            private String tag;

            public String getTag() {
                return tag;
            }

            public String getText() {
                return text;
            }

            public String jumpUrl;
        }

        /**
         * True only when the left-bottom tag exists and its tag text is non-empty. A tag that has
         * only an image still counts as absent.
         */
        public boolean leftBottomTagNotNull() {
            return leftBottomTag != null && !TextUtils.isEmpty(getLeftBottomTag().getTag());
        }
    }

    /**
     * Like, favourite or follow state of the card. Its moduleCode also selects the detail route
     * and parameters in THomeFlowBean.
     */
    public static class InteractionBean implements Serializable {

        /**
         * 模块固定 code
         */
        private String moduleCode;

        /**
         * - 行为种类，具体如下：
         * 0：点赞
         * 1：取消点赞
         * 2：收藏
         * 3：取消收藏
         * 4：关注
         * 5：取关
         * 6：浏览
         */
        private int type;

        /**
         * 当前点赞数
         */
        private int num;

        private boolean status;

        private String text;

        public String getModuleCode() {
            return moduleCode;
        }

        public int getNum() {
            return num;
        }

        public String getText() {
            return text;
        }

        /**
         * 是否是成功
         */
        public boolean isStatus() {
            return status;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Report entry whose value can be any object. getValue converts the value to a string on every
     * call and never changes the stored object.
     */
    public static class ReportBean implements Serializable {
        public ReportBean(String key, Object value) {
            this.value = value;
            this.key = key;
        }

        private final Object value;

        private final String key;

        /**
         * An ArrayList becomes its elements, each followed by '#': ["a", "b"] gives "a#b#" and an
         * empty list gives "". Other List types and all other objects use toString(). A null value
         * throws inside the try and, like any other exception, is logged and turned into "".
         */
        private String parseABCode(Object value) {
            try {
                if(value instanceof ArrayList) {
                    JSONArray array = new JSONArray((ArrayList<?>) value);
                    StringBuilder builder = new StringBuilder();
                    for(int i = 0;i < array.length();i++){
                        builder.append(array.get(i)).append("#");
                    }
                    return builder.toString();
                }
                return value.toString();
            } catch (Exception e) {
                TsdkLogger.errorTagged("FlowItem", "parseABCode Exception : " + e.getLocalizedMessage());
            }
            return "";
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return parseABCode(value);
        }
    }

    /**
     * Same key-value pair as ReportBean, but returns the value object as given, with no string
     * conversion.
     */
    public static class ReportBeanForObject {
        public ReportBeanForObject(String key, Object value) {
            this.value = value;
            this.key = key;
        }

        private final Object value;
        private final String key;

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }
    }

    /**
     * Lets a list entity hand over the FlowItem it carries.
     */
    public interface Factory extends MultiItemEntity{
        FlowItem getFlowItem();
    }
}
