/*
 * Builds an Android title bar as a RelativeLayout holding an inner RelativeLayout (titleBar) with
 * optional left, center and right areas, plus an optional divider below it. The constructor reads
 * styled attributes into fields and recycles them, then creates the views: titleBar first, then
 * the right area, the center area and last the left area, because the left container's placement
 * rules read rightLayout and llMainCenter. Taps on the built views reach onClick, which maps each
 * view to an action pair for an OnTitleBarClickListener, and onTouch dims pressed images. Public
 * setters rebuild the right area at runtime, and bindPager links a center tab indicator to a
 * ViewPager.
 */
package com.obtenor.tmui.common.actionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtenor.tmui.common.R;
import com.mirovo.tmui.util.DensityUtils;
import imageload.ImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * <父组件为 RelativeLayout> 总体布局分为3部分，分别为左侧，中心，右侧，布局嵌套为相对布局和线性布局嵌套
 * 1、如果 {@code rightLayout} 不为null 且 {@code llMainCenter} 为null时，左侧父组件位于右侧父组件的左边
 * 2、否则左侧父组件贴着父组件的起始边
 * 3、中心部分可以是text、{@link MagicIndicator} 或者自定义View
 */
public class TBaseActionBar extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    /**
     * Kept from the constructor so the runtime setters, which take no Context argument, can still
     * create new views.
     */
    private Context context;
    /**
     * Inner bar that holds every area; created in the one-argument parseTitleBarAttrs and never
     * replaced, so all areas and setters add their views to it.
     */
    private RelativeLayout titleBar;
    /**
     * Used only for the custom left, center and right layouts.
     */
    private LayoutInflater inflater;

    /** 是否显示底部分割线*/
    private boolean showBottomLine;
    /**title bar 的高度*/
    private int titleBarHeight;
    /**末底线的颜色*/
    private int bottomLineColor;
    private float bottomLineHeight;
    /**title bar 背景颜色*/
    private int titleBarColor;
    /**底部分割线 view*/
    private View bottomLine;

    /**
     * 左侧 start
     */
    /**左侧布局*/
    private LinearLayout leftLayout;
    /**LinearLayout.LayoutParams 主要用于设置左侧部分宽高*/
    LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    /**左侧部分类型*/
    private int leftType;
    /**自定义左侧View的布局资源 */
    private int leftCustomViewRes;

    private int leftTextColor;
    /**
     * Pixel size from getDimension, applied with COMPLEX_UNIT_PX in createLeftTextView.
     */
    private int leftTextSize;

    private String leftText;

    /**左侧view*/
    private View leftCustomView;
    /**
     * Back image; created for every leftType, including none and the custom view, and always the
     * first child of leftLayout.
     */
    private ImageView ivLeft;
    /**
     * Holds the avatar for the rounded type or the close image for the image-and-text type; taps
     * on either report ACTION_LEFT_CLICK.
     */
    private ImageView roundedImageView;
    private TextView tvLeft;

    private int backImageRes;

    private int closeImageRes;
    /**
     * 左侧 end
     */

    /**
     * 右侧 start
     */
    /**右侧图片*/
    private ImageView ivRight;
    /**
     * Second right image, placed before ivRight; built only for the image type when rightAction2
     * is neither ACTION_FOLLOWED nor ACTION_RIGHT_TEXT, and null otherwise.
     */
    private ImageView ivRight2;
    /**
     * Created for the text and image types and recreated by several right-side setters, so a
     * reference fetched earlier through getTvRight can point at a detached view.
     */
    private TextView tvRight;
    /**
     * Created whenever rightType is not RIGHT_TYPE_NONE, even for the custom view, which is added
     * beside it rather than inside; the runtime right-side setters need it non-null.
     */
    private LinearLayout rightLayout;
    /**  右侧部分View的布局参数  */
    RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    /**右侧自定义控件*/
    private View rightCustomView;
    /**右侧部分类型*/
    private int rightType;
    /**自定义右侧View的布局资源 */
    private int rightCustomViewRes;
    /**右侧图片资源id*/
    private int rightImageRes;
    private int rightImageRes2;
    private String rightText;

    private int rightTextColor;
    private int rightTextSize;

    /**
     * Action codes from attributes, -1 when unset; onClick passes rightAction as the first action
     * argument and rightAction2 as the second.
     */
    private int rightAction;
    private int rightAction2;

    /**
     * 右侧 end
     */

    /**
     * 中心 start
     */
    /**中心的类型*/
    private int centerType;
    /**
     * Pixel size, cut to whole pixels on read and applied with COMPLEX_UNIT_PX.
     */
    private float centerTextSize;
    private int centerTextColor;

    private String centerText;

    /**自定义中心View的布局 */
    private int centerCustomViewRes;
    private View centerCustomView;

    private TextView tvCenter;
    /**
     * Centered container; non-null whenever centerType is not none, and its presence keeps the
     * left area from being bound to the right container.
     */
    private LinearLayout llMainCenter;
    /**
     * 中心 end
     */

    public ViewPager viewPager;

    /**
     * Read by the tab callbacks for titles and count, so it must be set through bindPager before
     * the indicator is built.
     */
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Non-null only for the tab center type; bindPager adds pager and activity and builds it.
     */
    MagicIndicatorHelper.Builder indicatorHelper;
    /**
     * Title views keyed by tab index, filled as the indicator binds titles; binding the same index
     * again replaces the entry.
     */
    private Map<Integer, MagicIndicatorHelper.TitleView> titleViewMap = new HashMap<>();
    /**
     * Paddings for setFollowedStyle and setFocusStyle, 3dp vertical and 15dp horizontal, set once
     * in the constructor.
     */
    private int verticalPadding;
    private int horizontalPadding;

    public TBaseActionBar(Context context) {
        this(context, null);
    }

    public TBaseActionBar(Context context, AttributeSet attrs) {
        // Inflation from XML enters here; both shorter constructors end in the three-argument one.
        this(context, attrs, -1);
    }

    public TBaseActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        horizontalPadding = DensityUtils.dp2px(context, 15);
        verticalPadding = DensityUtils.dp2px(context, 3);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TBaseActionBar);
        // Attributes must be parsed before initViews, because every view is built from the parsed
        // fields.
        parseAttributes(context, typedArray);
        initViews(context);
    }

    /**
     * 解析自定义属性
     * @param context
     * @param t
     */
    private void parseAttributes(Context context, TypedArray t) {
        // 解析 title bar 属性
        parseTitleBarAttrs(context, t);

        // 解析左侧属性
        parseLeftAttrs(context, t);

        // 解析中心属性
        parseCenterAttrs(context, t);

        // 解析右侧属性
        parseRightAttrs(context, t);

        // Recycled once all four parsers have run; the TypedArray must not be read after this.
        t.recycle();
    }

    /**
     * 解析 title bar 属性
     * @param context
     * @param t
     */
    private void parseTitleBarAttrs(Context context, TypedArray t) {
        titleBarColor = t.getColor(R.styleable.TBaseActionBar_titleBarColor, Color.parseColor("#ffffff"));
        // 默认高度56,[测量]
        titleBarHeight = (int) t.getDimension(R.styleable.TBaseActionBar_titleBarHeight, DensityUtils.dp2px(context, 56));
        // 是否显示底部分割线
        showBottomLine = t.getBoolean(R.styleable.TBaseActionBar_showBottomLine, false);
        // First read uses a raw 0.5 as pixels; when the line is shown the value is read again with
        // a 0.5dp default and cut to whole pixels.
        bottomLineHeight = t.getDimension(R.styleable.TBaseActionBar_bottomLineHeight, 0.5f);
        // The color is read only when the line is shown; otherwise bottomLineColor stays 0.
        if (showBottomLine == true) {
            bottomLineColor = t.getColor(R.styleable.TBaseActionBar_bottomLineColor, Color.parseColor("#EBECF5"));
            bottomLineHeight = (int) t.getDimension(R.styleable.TBaseActionBar_bottomLineHeight, DensityUtils.dp2px(context, 0.5f));
        }
        // 解析后退按钮图片
        backImageRes = t.getResourceId(R.styleable.TBaseActionBar_backImageResource, R.drawable.ic_base_back_black);
        // Reads the same backImageResource attribute as the line above, so a set attribute gives
        // both images the same drawable; only when it is unset do they differ by their defaults.
        closeImageRes = t.getResourceId(R.styleable.TBaseActionBar_backImageResource, R.drawable.base_web_close);
    }

    /**
     * 解析左侧属性
     * @param context
     * @param t
     */
    private void parseLeftAttrs(Context context, TypedArray t) {
        // 解析左侧文本内容
        leftType = t.getInt(R.styleable.TBaseActionBar_leftType, LEFT_TYPE_NONE);

        // Null when the attribute is absent; the left text view then shows nothing.
        leftText = t.getString(R.styleable.TBaseActionBar_leftTxt);

        leftTextColor = t.getColor(R.styleable.TBaseActionBar_leftTextColor, getResources().getColor(R.color.color_111));
        leftTextSize = (int) t.getDimension(R.styleable.TBaseActionBar_leftTextSize, DensityUtils.dp2px(context, 16));
        // The combined test holds only when leftType is LEFT_TYPE_CUSTOM_VIEW; for every other
        // type leftCustomViewRes stays 0.
        if (leftType != LEFT_TYPE_TEXT && leftType != LEFT_TYPE_ROUNDED_IMAGE && leftType == LEFT_TYPE_CUSTOM_VIEW) {
            // 这里必须有自定义View的布局资源
            leftCustomViewRes = t.getResourceId(R.styleable.TBaseActionBar_leftCustomView, 0);
        }
    }

    /**
     * 解析中心属性
     * @param context
     * @param t
     */
    private void parseCenterAttrs(Context context, TypedArray t) {
        centerType = t.getInt(R.styleable.TBaseActionBar_centerType, CENTER_TYPE_NONE);
        // Non-text types return here, so text, color and size keep their zero defaults.
        if (centerType != CENTER_TYPE_TEXT) {
            if (centerType == CENTER_TYPE_CUSTOM_VIEW) {
                // 自定义中心View
                centerCustomViewRes = t.getResourceId(R.styleable.TBaseActionBar_centerCustomView, 0);
            }
            return;
        }
        centerText = t.getString(R.styleable.TBaseActionBar_centerText);
        centerTextColor = t.getColor(R.styleable.TBaseActionBar_centerTextColor, Color.parseColor("#ffffff"));
        centerTextSize = (int) t.getDimension(R.styleable.TBaseActionBar_centerTextSize, DensityUtils.dp2px(context, 16));
    }

    /**
     * 解析右侧属性
     * @param context
     * @param t
     */
    private void parseRightAttrs(Context context, TypedArray t) {
        rightType = t.getInt(R.styleable.TBaseActionBar_rightType, RIGHT_TYPE_NONE);

        // -1 marks no action; onClick forwards a right-text tap only for a value above 0.
        rightAction = t.getInt(R.styleable.TBaseActionBar_rightAction, -1);
        rightAction2 = t.getInt(R.styleable.TBaseActionBar_rightAction2, -1);


        rightTextColor = t.getColor(R.styleable.TBaseActionBar_rightTextColor, getResources().getColor(R.color.color_111));
        rightTextSize = (int) t.getDimension(R.styleable.TBaseActionBar_rightTextSize, DensityUtils.dp2px(context, 14));

        // Only the chosen type reads its own attributes, so for example rightText stays null for
        // the search type.
        switch (rightType) {
            case RIGHT_TYPE_NONE:
                //do nothing
                break;
            case RIGHT_TYPE_TEXT:
                // 获取右侧文本内容
                rightText = t.getString(R.styleable.TBaseActionBar_rightTxt);
                break;
            case RIGHT_TYPE_SEARCH:

                rightImageRes = t.getResourceId(R.styleable.TBaseActionBar_rightImageResource, R.drawable.icon_base_search);
                break;
            case RIGHT_TYPE_IMAGE:
                // 右侧图片资源
                rightImageRes = t.getResourceId(R.styleable.TBaseActionBar_rightImageResource, R.drawable.icon_base_actio_bar_share);

                // When the second action is ACTION_FOLLOWED or ACTION_RIGHT_TEXT, the right side shows
                // text next to the image, so the text is read and the second image resource is left at 0.
                if (rightAction2 == ACTION_FOLLOWED || rightAction2 == ACTION_RIGHT_TEXT) {
                    rightText = t.getString(R.styleable.TBaseActionBar_rightTxt);
                } else {
                    rightImageRes2 = t.getResourceId(R.styleable.TBaseActionBar_rightImageResource2, R.drawable.icon_base_action_bar_collect);
                }
                break;
            case RIGHT_TYPE_CUSTOM_VIEW:
                // 自定义右侧View布局资源
                rightCustomViewRes = t.getResourceId(R.styleable.TBaseActionBar_rightCustomView, 0);
                break;
        }
    }

    /**
     * The one-argument parseTitleBarAttrs creates titleBar and must run before buildContent,
     * because every area is added to titleBar.
     */
    private void initViews(Context context) {
        // 初始化 title bar
        parseTitleBarAttrs(context);

        // 创建左、中、右各部分
        buildContent(context);
    }

    private void parseTitleBarAttrs(Context context) {
        // 创建 title bar 父组件 start
        int horizontalPadding = DensityUtils.dp2px(context, 8);
        int paddingEnd = DensityUtils.dp2px(context, 12);
        titleBar = new RelativeLayout(context);
        titleBar.setPadding(horizontalPadding, 0, paddingEnd, 0);
        // Needs an id because the divider is placed BELOW it.
        titleBar.setId(generateViewId());
        titleBar.setBackgroundColor(titleBarColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        // 创建 title bar 父组件 end

        // 设置 titlebar 父组件参数
        RelativeLayout.LayoutParams titleBarLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight);
        titleBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        if (showBottomLine == true) {
            // The bar gives up the divider's 0.5dp so bar and divider fill titleBarHeight
            // together; if titleBarHeight is 112px and 0.5dp converts to 1px, the bar gets 111px
            // and the line the last 1px.
            titleBarLayoutParams.height = titleBarHeight - DensityUtils.dp2px(context, 0.5f);
        }else {
            titleBarLayoutParams.height = titleBarHeight;
        }
        addView(titleBar, titleBarLayoutParams);

        if (showBottomLine == true) {
            // 添加底部线 start
            bottomLine = new View(context);
            bottomLine.setBackgroundColor(bottomLineColor);
            // 设置其布局属性
            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0.5f));
            // 加入父组件 titleBar 下方
            lineParams.addRule(RelativeLayout.BELOW, titleBar.getId());
            // 底部线 end
            addView(bottomLine, lineParams);
        }
    }

    /**
     * 创建标题栏各部分内容
     * @param context
     */
    private void buildContent(Context context) {

        // 创建右侧父组件
        if (rightType != RIGHT_TYPE_NONE) {
            // Right and center are built before the left area because createLeftContainer reads
            // rightLayout and llMainCenter to choose its rules.
            buildRightArea(context);
        }

        // 创建中心View
        if (centerType != CENTER_TYPE_NONE) {
            buildCenterArea(context);
        }
        // Always called, so the left container and back image exist even for LEFT_TYPE_NONE.
        buildLeftArea(context);
    }

    /**
     * 创建右侧部分
     * @param context
     */
    private void buildRightArea(Context context) {
        // 创建右侧父组件
        createRightContainer(context);
        // 根据右侧类型初始化右侧部分
        switch (rightType) {
            case RIGHT_TYPE_TEXT:
                createRightTextView(context);
                rightLayout.addView(tvRight, rightParams);
                break;
            // The text view is created for the image type too, because addRightIconsLayout may
            // place it beside the image.
            case RIGHT_TYPE_IMAGE:
                createRightTextView(context);
                createRightImageView(context);
                addRightIconsLayout(context);
                break;
            case RIGHT_TYPE_SEARCH:
                createRightImageView(context);
                rightLayout.addView(ivRight, rightParams);
                break;
            // Leaves rightLayout empty; the inflated view is added straight to titleBar at the end
            // edge.
            case RIGHT_TYPE_CUSTOM_VIEW:
                addRightCustomView(context);
                break;
            default:
                break;

        }

    }

    private void buildCenterArea(Context context) {
        createCenterLayout(context);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Added for every center type, including the custom view, which goes onto titleBar beside
        // it rather than inside it.
        titleBar.addView(llMainCenter, centerParams);
        switch (centerType) {
            case CENTER_TYPE_TEXT:
                addCenterText(context);
                break;
            case CENTER_TYPE_TABS:
                addCenterTabIndicator(context);
                break;
            case CENTER_TYPE_CUSTOM_VIEW:
                addCenterCustomView(context);
                break;
        }
    }

    private void createCenterLayout(Context context) {
        llMainCenter = new LinearLayout(context);
        llMainCenter.setId(generateViewId());
        llMainCenter.setGravity(Gravity.CENTER);
        llMainCenter.setOrientation(LinearLayout.HORIZONTAL);
        // Taps on this container reach onClick but match none of its branches, so nothing is
        // reported.
        llMainCenter.setOnClickListener(this);
    }

    private void addCenterCustomView(Context context) {
        // 添加中心 View
        centerCustomView = inflater.inflate(centerCustomViewRes, titleBar, false);
        // Inflated views without an id get a generated one, the same way the built containers do.
        if (centerCustomView.getId() == View.NO_ID) {
            centerCustomView.setId(generateViewId());
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(centerCustomView, layoutParams);
    }

    private void addCenterTabIndicator(Context context) {
        MagicIndicator centerIndicator = new MagicIndicator(context);
        LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        llMainCenter.addView(centerIndicator, indicatorLayoutParams);
        // Only configured here; bindPager supplies pager and activity and calls build, so no tabs
        // appear before then. The callbacks read pagerAdapter and viewPager, which bindPager
        // assigns before building.
        indicatorHelper = new MagicIndicatorHelper.Builder()
                .setMode(2)
                .setTextSize(15)
                .setSelectedTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setNormalTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setMagicIndicator(centerIndicator)
                .setAdjustMode(false)
                .setTabCallback(new MagicIndicatorHelper.TabCallback() {
                    @Override
                    public void onBindTitle(MagicIndicatorHelper.TitleView titleView, int index) {
                        // 加载标题
                        titleView.setText(pagerAdapter.getPageTitle(index));
                        // Keeps each bound title view by index so callers can restyle it through
                        // getTitleViewMap.
                        titleViewMap.put(index, titleView);
                    }

                    @Override
                    public void onTabClick(int index) {
                        viewPager.setCurrentItem(index);
                    }

                    @Override
                    public int getCount() {
                        // The tab count follows the adapter, which is why the adapter must be
                        // bound before the indicator builds.
                        return pagerAdapter.getCount();
                    }

        });
    }

    private void addCenterText(Context context) {
        tvCenter = new TextView(context);
        // The size read as a dimension is already in pixels and is applied as such. For example,
        // the default of 16dp is shown as 16dp text.
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        tvCenter.setGravity(Gravity.CENTER);
        tvCenter.setTextColor(centerTextColor);
        tvCenter.setText(centerText);
        tvCenter.setSingleLine(true);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llMainCenter.addView(tvCenter, centerParams);
    }

    private void createRightContainer(Context context) {
        rightLayout = new LinearLayout(context);
        rightLayout.setId(generateViewId());
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // 设置父组件的 LayoutParams 参数
        RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // End-aligned and full height; its id lets createLeftContainer bind the left area to the
        // container's start side.
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(rightLayout,rightLayoutParams);
    }

    private void buildLeftArea(Context context) {
        // 左侧父组件
        createLeftContainer(context);
        // 左侧 ImageView
        createLeftImageView(context);
        // The back image is already in place, so each type appends after it; for example the
        // image-and-text type ends as back image, close image, 10dp space, text.
        switch (leftType) {
            case LEFT_TYPE_TEXT:
                addLeftText(context);
                break;
            case LEFT_TYPE_ROUNDED_IMAGE:
                addLeftRoundedImage(context);
                break;
            case LEFT_TYPE_CUSTOM_VIEW:
                addLeftCustomView(context);
                break;
            case LEFT_TYPE_IMAGE_TEXT:
                addLeftIconAndText(context);
                break;

        }
    }

    /**
     * 添加左侧图片与文本
     */
    private void addLeftIconAndText(Context context) {
        // Reuses roundedImageView for the close image, so onClick reports it as ACTION_LEFT_CLICK.
        roundedImageView = new ImageView(context);
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundedImageView.setImageResource(closeImageRes);
        roundedImageView.setOnClickListener(this);
        leftLayout.addView(roundedImageView, leftParams);

        Space s = new Space(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 10), LayoutParams.WRAP_CONTENT);
        leftLayout.addView(s, layoutParams);

        createLeftTextView(context);
        leftLayout.addView(tvLeft, leftParams);
    }

    private void addLeftCustomView(Context context) {
        // Added to titleBar, not leftLayout, with the shared leftParams; the back image in
        // leftLayout stays.
        leftCustomView = inflater.inflate(leftCustomViewRes, titleBar, false);
        if (leftCustomView.getId() == View.NO_ID) {
            leftCustomView.setId(generateViewId());
        }
        titleBar.addView(leftCustomView, leftParams);
    }

    private void addLeftText(Context context) {
        createLeftTextView(context);
        leftLayout.addView(tvLeft, leftParams);
    }

    private void createLeftContainer(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // rightLayout exists for every right type except none, including the custom view, so for a
        // custom right view the bound is the empty container.
        if (rightLayout != null && llMainCenter == null) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, rightLayout.getId());
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftLayout = new LinearLayout(context);
        leftLayout.setId(generateViewId());
        leftLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Taps on the container itself reach onClick but match none of its branches.
        leftLayout.setOnClickListener(this);
        titleBar.addView(leftLayout,layoutParams);
    }

    private void addLeftRoundedImage(Context context) {
        roundedImageView = new ImageView(context);
        roundedImageView.setOnClickListener(this);
        // Fixed 26dp square for the avatar, while the other left children use the shared
        // wrap-content leftParams.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 26), DensityUtils.dp2px(context, 26));

        // 头像
        ImageLoader.with(context)
                .resource(R.drawable.bg_rounded_rect_6dp_1)
                .into(roundedImageView);
        leftLayout.addView(roundedImageView, lp);
        Space s = new Space(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 10), LayoutParams.WRAP_CONTENT);
        leftLayout.addView(s, layoutParams);

        createLeftTextView(context);
        leftLayout.addView(tvLeft, leftParams);
    }

    /**
     * 创建左侧后退按钮
     * @param context
     */
    private void createLeftImageView(Context context) {
        // 后退按钮图片资源
        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivLeft.setImageResource(backImageRes);
        ivLeft.setOnClickListener(this);
        // The touch listener dims the back image while pressed and returns false, so the click
        // still fires.
        ivLeft.setOnTouchListener(this);
        // 添加后退按钮到父组件
        leftLayout.addView(ivLeft, leftParams);
    }

    private void createRightTextView(Context context) {
        tvRight = new TextView(context);
        tvRight.setOnClickListener(this);
        tvRight.setTextColor(rightTextColor);
        // rightTextSize is in pixels from getDimension, hence COMPLEX_UNIT_PX.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setSingleLine(true);
        // Caps the width at six ems; with a single line set, longer text does not wrap.
        tvRight.setMaxEms(6);
        // rightText can be null, for example for the image type with a second image, leaving the
        // view empty.
        tvRight.setText(rightText);

    }

    private void createLeftTextView(Context context) {
        tvLeft = new TextView(context);
        tvLeft.setTextColor(leftTextColor);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        tvLeft.setGravity(Gravity.CENTER);
        tvLeft.setTypeface(Typeface.DEFAULT_BOLD);
        tvLeft.setSingleLine(true);
        tvLeft.setEllipsize(TextUtils.TruncateAt.END);
        tvLeft.setText(leftText);
        tvLeft.setOnClickListener(this);
    }

    private void createRightImageView(Context context) {
        ivRight = new ImageView(context);
        // For the text type ivRight is never created, so getIvRight returns null there.
        ivRight.setImageResource(rightImageRes);
        ivRight.setOnClickListener(this);
        ivRight.setOnTouchListener(this);

    }

    private void addRightIconsLayout(Context context) {
        // Same test parseRightAttrs used to choose between reading text and the second image. The
        // text branch lays out text, 10dp space, image; the other lays out second image then main
        // image with no space.
        if (rightAction2 == ACTION_FOLLOWED || rightAction2 == ACTION_RIGHT_TEXT) {
            rightLayout.addView(tvRight, rightParams);
            Space s = new Space(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 10), LayoutParams.WRAP_CONTENT);
            rightLayout.addView(s, layoutParams);
            rightLayout.addView(ivRight, rightParams);
        } else {
            ivRight2 = new ImageView(context);
            ivRight2.setImageResource(rightImageRes2);
            ivRight2.setOnClickListener(this);
            ivRight2.setOnTouchListener(this);

            rightLayout.addView(ivRight2, rightParams);
            rightLayout.addView(ivRight, rightParams);

        }
    }

    /**
     * 右侧依次添加文本、间隔和图片
     */
    private void addRightTextAndImage() {
        rightLayout.addView(tvRight, rightParams);
        Space s = new Space(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 10), LayoutParams.WRAP_CONTENT);
        rightLayout.addView(s, layoutParams);
        rightLayout.addView(ivRight, rightParams);
    }

    private void addRightCustomView(Context context) {
        rightCustomView = inflater.inflate(rightCustomViewRes, titleBar, false);
        if (rightCustomView.getId() == View.NO_ID) {
            rightCustomView.setId(generateViewId());
        }
        RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(rightCustomView,rightLayoutParams);
    }


    /**
     * 生成控件id
     * @return
     */
    public static int generateViewId() {
        // From API 17 the platform supplies ids that do not collide with build-time resource ids;
        // below that the hash of a random UUID is used, which can be any int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        }
        return UUID.randomUUID().hashCode();
    }

    /**
     * These getters return null for views the configured types never built, for example
     * getIvRight2 for the text type.
     */
    public ImageView getIvLeft() {
        return ivLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ImageView getIvRight2() {
        return ivRight2;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public View getViewBottomLine() {
        return bottomLine;
    }

    public ImageView getRoundedImageView() {
        return roundedImageView;
    }

    /**
     * Replaces only the field: the view inside rightLayout is untouched, and onClick then matches
     * taps against the new reference.
     */
    public void setIvRight(ImageView ivRight) {
        this.ivRight = ivRight;
    }



    public void setIvRight2(ImageView ivRight2) {
        this.ivRight2 = ivRight2;
    }

    /**
     * 回调接口
     */
    public interface OnTitleBarClickListener {
        /**
         * 点击不同区域，回调不同action
         * @param view
         * @param action
         * @param action2
         * @param msg
         */
        void onTitleBarClick(View view, int action, int action2, String msg);
    }


    OnTitleBarClickListener titleBarClickListener;

    /**
     * 绑定点击监听
     * @param tbaClickListener
     */
    public void setOnTitleBarClickListener(OnTitleBarClickListener tbaClickListener) {
        this.titleBarClickListener = tbaClickListener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener every tap is dropped.
        if (titleBarClickListener == null) return;
        // Left avatar, close image and left text report ACTION_LEFT_CLICK; the back image reports
        // ACTION_CENTER_CLICK; the second right image sends rightAction2 as the second argument
        // and the main right image sends rightAction as the first.
        if (view == roundedImageView || view == tvLeft) {
            titleBarClickListener.onTitleBarClick(view, ACTION_LEFT_CLICK, 0, "");
        } else if (view == ivLeft) {
            titleBarClickListener.onTitleBarClick(view, ACTION_CENTER_CLICK, 0, "" );
        } else if (view == ivRight2) {
            titleBarClickListener.onTitleBarClick(view, ACTION_NONE, rightAction2, "");
        } else if (view == ivRight) {
            titleBarClickListener.onTitleBarClick(view, rightAction, ACTION_NONE, "");
        } else if (view == tvRight) {
            // The text prefers rightAction2 when above 0. Example: rightAction2 of 5
            // (ACTION_FOLLOWED) sends (ACTION_NONE, 5); with both at the -1 default nothing is
            // sent.
            if (rightAction2 > 0) {
                titleBarClickListener.onTitleBarClick(view, ACTION_NONE, rightAction2, "");
            } else {
                if (rightAction > 0) {
                    titleBarClickListener.onTitleBarClick(view, rightAction, ACTION_NONE, "");
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event other than ACTION_UP or ACTION_CANCEL dims the view to half opacity.
        // Returning false lets the normal click handling still run.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            v.setAlpha(0.5f);
        } else {
            v.setAlpha(1f);
        }
        return false;
    }


    /**
     * Needs rightLayout, so rightType must not be none. Afterwards a tap on the text sends
     * (ACTION_FOLLOWED, ACTION_NONE) only if rightAction2 is 0 or less, since onClick checks
     * rightAction2 first.
     */
    public void setFollowedTextOnly() {
        rightLayout.removeAllViews();
        rightAction = ACTION_FOLLOWED;
        createRightTextView(context);
        rightLayout.addView(tvRight, rightParams);
    }

    /**
     * 设置右侧关注切换颜色
     */
    public void setFollowedStyle() {
        // Needs tvRight, which the text or image types or the right-side setters create. The dip
        // size here replaces the pixel size from attributes.
        tvRight.setBackgroundResource(R.drawable.base_green_solid_follow_bg);
        tvRight.setText("已关注");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvRight.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tvRight.setTextColor(Color.parseColor("#24C77E"));
    }

    /**
     * 设置右侧关注切换颜色
     */
    public void setFocusStyle() {
        // Switches the same tvRight as setFollowedStyle, with its own background, label, size and
        // white text.
        tvRight.setBackgroundResource(R.drawable.base_focus_txt_bg);
        tvRight.setText("关注");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tvRight.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tvRight.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Needs both rightLayout and tvRight; every other right child is removed, while the image
     * fields still point at the detached views.
     */
    public void resetRightLayout() {
        rightLayout.removeAllViews();
        rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        tvRight.setGravity(Gravity.CENTER);
        rightLayout.addView(tvRight, rightParams);
    }




    public void setBgColor(int bgColor) {
        if (titleBar != null) titleBar.setBackgroundColor(bgColor);
    }

    public void setBgRes(@DrawableRes int bgRes) {
        if (titleBar != null) titleBar.setBackgroundResource(bgRes);
    }

    /**
     * Stores pager and adapter before build, since the tab callbacks read them. When the center is
     * not tabs, indicatorHelper is null and only the fields are stored.
     */
    public void bindPager(Activity activity, ViewPager pager, FragmentPagerAdapter adapter) {
        this.viewPager = pager;
        this.pagerAdapter = adapter;
        if (indicatorHelper != null) {
            indicatorHelper.setViewPager(pager);
            indicatorHelper.setActivity(activity);
            indicatorHelper.build();
        }
    }

    public LinearLayout getLlMainCenter() {
        return llMainCenter;
    }

    public Map<Integer, MagicIndicatorHelper.TitleView> getTitleViewMap() {
        return titleViewMap;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    /**
     * 设置右侧图片样式
     * @param rightRes
     */
    public void setRightImage(@DrawableRes int rightRes) {
        // The new ivRight gets no click or touch listener, so its taps do not reach onClick and it
        // is not dimmed; tvRight and ivRight2 are detached but their fields keep the old views.
        rightLayout.removeAllViews();
        ivRight = new ImageView(context);
        ivRight.setImageResource(rightRes);
        rightLayout.addView(ivRight, rightParams);
    }


    /**
     * The parameter shadows the field rightAction and is stored in rightAction2. With
     * ACTION_FOLLOWED or ACTION_RIGHT_TEXT the layout becomes text, space, image and rightRes goes
     * unused; with any other value rightRes becomes the second image before ivRight.
     */
    public void setRightActionStyle(int rightAction, @DrawableRes int rightRes) {
        rightLayout.removeAllViews();
        rightAction2 = rightAction;
        rightImageRes2 = rightRes;
        createRightTextView(context);
        createRightImageView(context);
        addRightIconsLayout(context);
    }

    /**
     * Setting rightAction2 to ACTION_FOLLOWED makes the rebuild lay out text, 10dp space, then the
     * image from rightImageRes.
     */
    public void setCollectStyle() {
        rightLayout.removeAllViews();
        rightAction2 = ACTION_FOLLOWED;
        createRightTextView(context);
        createRightImageView(context);
        addRightIconsLayout(context);
    }

    /**
     * 0, 1 and 2 pick the three collect drawables; other values leave the image as it is. Does
     * nothing when ivRight2 was never built.
     */
    public void setCollectImage(int isCollected) {
        if (ivRight2 == null) return;
        switch (isCollected) {
            case 0:
                ivRight2.setImageResource(R.drawable.icon_base_action_bar_uncollect);
                break;
            case 1:
                ivRight2.setImageResource(R.drawable.icon_base_action_bar_collect);
                break;
            case 2:
                ivRight2.setImageResource(R.drawable.icon_base_collect_selected);
                break;
            default:
        }
    }

    public void setCustomCollectImage(@DrawableRes int res) {
        if (ivRight2 == null) return;
        ivRight2.setImageResource(res);
    }

    /**
     * Clears both the inner bar and this outer layout, since either can paint a background.
     */
    public void clearBackground() {
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        // After setBackgroundColor the background is a color drawable, so getBackground is not
        // null here and its alpha can be cleared.
        getBackground().setAlpha(0);
    }

    /**
     * Source-retained, so it only guides lint checks; it lists the left-type values.
     */
    @IntDef({LEFT_TYPE_NONE, LEFT_TYPE_TEXT, LEFT_TYPE_ROUNDED_IMAGE,LEFT_TYPE_CUSTOM_VIEW, LEFT_TYPE_IMAGE_TEXT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionBarActionDef {}

    @IntDef({ACTION_NONE, ACTION_BACK, ACTION_SEARCH, ACTION_FOLLOW_OTHER, ACTION_SEARCH, ACTION_CUSTOM, ACTION_LEFT_CLICK, ACTION_FOLLOWED,ACTION_RIGHT_TEXT,
            ACTION_CENTER_CLICK, ACTION_RIGHT_CLICK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionBarTypeDef {}

    /**
     * Left types match the integer values of the leftType attribute; 0 builds only the container
     * and back image.
     */
    private static final int LEFT_TYPE_NONE = 0;
    /** 显示文本*/
    private static final int LEFT_TYPE_TEXT = 1;
    /** 圆角头像*/
    private static final int LEFT_TYPE_ROUNDED_IMAGE = 2;
    /** 自定义View布局*/
    private static final int LEFT_TYPE_CUSTOM_VIEW = 3;
    /** 图片与文本*/
    private static final int LEFT_TYPE_IMAGE_TEXT = 4;

    /**
     * Right types match the rightType attribute; 0 builds no right container.
     */
    private static final int RIGHT_TYPE_NONE = 0;
    /** 右侧显示文本*/
    private static final int RIGHT_TYPE_TEXT = 1;
    /** 右侧显示搜索*/
    private static final int RIGHT_TYPE_SEARCH = 2;
    /** 右侧显示图片*/
    private static final int RIGHT_TYPE_IMAGE = 3;
    /** 自定义布局*/
    private static final int RIGHT_TYPE_CUSTOM_VIEW = 4;

    /** <无事件> */
    public static final int ACTION_NONE = 0;
    /** <左侧后退事件> */
    public static final int ACTION_BACK = 1;
    /** <右侧搜索事件> */
    public static final int ACTION_SEARCH = 2;
    /** <右侧分享事件> */
    public static final int ACTION_SHARE = 1;
    /** <右侧收藏事件> */
    public static final int ACTION_COLLECT = 2;
    /** <右侧关注他人事件> */
    public static final int ACTION_FOLLOW_OTHER = 3;
    /** <自定义事件> */
    public static final int ACTION_CUSTOM = 4;
    /** <已关注事件> */
    public static final int ACTION_FOLLOWED = 5;
    /** <左侧点击事件> */
    public static final int ACTION_LEFT_CLICK = 6;


    /**
     * Compared with rightAction2 to place text beside the main right image. It holds the same
     * number as ACTION_LEFT_CLICK, so a listener tells them apart by argument position: left
     * clicks come as the first argument, rightAction2 as the second.
     */
    public static final int ACTION_RIGHT_TEXT = 6;
    /**
     * Reported by onClick for the back image.
     */
    public static final int ACTION_CENTER_CLICK = 7;
    public static final int ACTION_RIGHT_CLICK = 8;

    /**
     * Center types match the centerType attribute; 0 builds no center container, which lets the
     * left area be bound to the right container.
     */
    private static final int CENTER_TYPE_NONE = 0;
    private static final int CENTER_TYPE_TEXT = 1;
    private static final int CENTER_TYPE_TABS = 2;
    private static final int CENTER_TYPE_CUSTOM_VIEW = 3;

}
