/*
 * A title bar assembled in code from styled attributes. The constructor first reads title, left,
 * center and right settings into fields, then builds the sections. The right section is built
 * first, then the center container, then the left row, so that the left container can anchor
 * itself beside an existing right container; center text is appended to the left row. Clicks on
 * child views become TitleBarClickListener callbacks that carry left or right action codes, and
 * touches dim icons while pressed. Public methods rebuild the right section, toggle section
 * visibility, and bind a ViewPager to the tab indicator.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;

import java.util.HashMap;
import java.util.Map;

import imageload.ImageLoader;

import tabtitle.TabTitleView;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 1、标题栏支持两侧为文字，或图标，或文字和图标混合，还支持设置自定义视图，如果默认效果无法满足则需要用户自己自定义视图进行设置；
 * 2、中间标题默认支持纯文本，用户也可以设置用自定义视图来显示标题；
 * 3、标题栏可绑定ViewPager使用，此时标题内容由ViewPager决定
 *
 * @description 公共——头部标题栏控件
 */
@Deprecated
public class TBaseActionBar extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private Context context;
    private LayoutInflater inflater;
    private int titleBarHeight;
    private int leftType;  //左视图类型：text 文本类型，图片（和附加文本），自定义视图
    private int centerType;  //中间视图类型：文本类型，指示器，自定义视图
    private int rightType;  //右视图类型：text 文本类型，图片（和附加文本），自定义视图
    /**
     * Defaults to -1 when the attribute is absent; setRightTextOnly forces 5.
     */
    private int rightAction;//右视图事件
    /**
     * Defaults to -1; the value 5 or 6 switches the type 3 right section from a second collect
     * icon to a text label.
     */
    private int rightAction2;//右视图事件
    private int rightIconRes;  //右视图图片
    private int rightIconRes2;  //右视图图片
    private String rightTitle;   //右视图文本内容
    private int leftBackRes;   //左视图图片资源
    private boolean backWrapContent = false;   //标记是否允许只显示内容，不需要撑满父布局，默认false
    private int leftCloseRes;   //左侧Close图片资源
    private String leftTitle;   //左视图文本内容
    private String centerTitle; //中间文本内容
    private int centerCustomViewRes;   //中间自定义视图资源
    private float centerTextSize;   //中间字体大小
    private int rightTextSize;  //右侧字体大小
    private int leftTextSize;   //左侧字体大小
    private int rightTextColor;   //右侧字体颜色
    private int centerTextColor;  //中间字体颜色
    private int leftTextColor; //左侧字体颜色
    private int leftCustomViewRes;      //左侧自定义视图资源
    private int rightCustomViewRes;  //右侧自定义视图资源
    /**
     * Replaced in the constructor by the tmui_icon_size dimension before any view is built.
     */
    private int iconSize = 0;   //默认的图标大小
    private int margin; //间距
    /**
     * Single shared instances passed to addView for several children, so changing a field on
     * either one affects every view that received it; iconParams is iconSize plus margin wide and
     * fills the height.
     */
    private RelativeLayout.LayoutParams iconParams, textParams;
    /**
     * 标题栏布局总是有左中右三个部分构成
     * 左边部分：包括返回图标、标题文本、关闭图标、自定义视图
     */
    private ImageView roundedImage; //圆角图片
    private LinearLayout leftLayout; //左侧父布局
    private LinearLayout rightLayout;  //右侧父布局
    private TextView leftTextView;  //左侧文本
    private ImageView leftIcon;
    /**
     * 中间部分，包括中间文本，自定义视图
     */
    private LinearLayout centerLayout;
    private TextView centerTextView;  //中间文本
    //magic指示器
    private MagicIndicator centerIndicator;
    /**
     * 右边部分，包括文本、图标、自定义视图
     */
    private TextView rightTextView;  //右侧文本
    private ImageView rightIcon, rightIcon2; //右侧收藏
    //标题栏点击事件监听
    TitleBarClickListener titleBarClickListener;
    public View leftCustomView;
    private View centerCustomView, rightCustomView;
    public ViewPager viewPager;    //viewpager
    public FragmentPagerAdapter pagerAdapter;   //viewpager适配器
    /**
     * Filled by the indicator callback, keyed by tab index; a title view created again for the
     * same index replaces the earlier entry.
     */
    private Map<Integer, TabTitleView> titleViewMap = new HashMap<>(); //存储已显示的绑定了导航Tab都View

    /**
     * Created only when centerType is 2, so it stays null for every other center type.
     */
    tabindicator.TabIndicatorBuilder builder; //指示器构造工具


    //更新右侧收藏类型
    public void setCollectImage(int collectType) {
        // rightIcon2 exists only after a type 3 right section, or a setRightIcons call, where
        // rightAction2 was neither 5 nor 6; otherwise this call is ignored. Codes 0, 1 and 2 pick
        // the white, black and selected collect drawables, and any other code leaves the image
        // unchanged.
        if (rightIcon2 == null) {
            return;
        }
        switch (collectType) {
            case 0:
                rightIcon2.setImageResource(R.drawable.tmui_ic_base_collect_white);
                break;
            case 1:
                rightIcon2.setImageResource(R.drawable.tmui_ic_base_collect_black);
                break;
            case 2:
                rightIcon2.setImageResource(R.drawable.tmui_ic_base_collect_selected);
                break;
        }
    }

    //更新右侧收藏图片
    public void setCustomCollectImage(@DrawableRes int res) {
        // Also a no-op while rightIcon2 has not been created.
        if (rightIcon2 == null) {
            return;
        }
        rightIcon2.setImageResource(res);
    }



    /**
     * Passes -1 as the default style attribute.
     */
    public TBaseActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);

    }

    public TBaseActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        margin = (int) context.getResources().getDimension(R.dimen.tmui_actionbar_margin);
        //取图标的大小作为预设值
        iconSize = (int) context.getResources().getDimension(R.dimen.tmui_icon_size);
        // Both shared params get their sizes here, before any section that uses them is built.
        iconParams = new RelativeLayout.LayoutParams(iconSize + margin, RelativeLayout.LayoutParams.MATCH_PARENT);
        textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        smallMargin = DensityUtils.dp2px(context, 3.0F);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TBaseActionBar);
        //读取属性
        readAttributes(context, typedArray);
        //初始化控件
        initViews(context);
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    //读取属性
    private void readAttributes(Context context, TypedArray typedArray) {
        // The title attributes are read first and the array is recycled last, so no reader may
        // keep the TypedArray after this method returns.
        readTitleAttrs(context, typedArray);
        readLeftAttrs(context, typedArray);
        readCenterAttrs(context, typedArray);
        readRightAttrs(context, typedArray);
        typedArray.recycle();
    }

    //读取左侧属性
    private void readLeftAttrs(Context context, TypedArray typedArray) {
        //左侧
        leftType = typedArray.getInt(R.styleable.TBaseActionBar_leftType, 0);
        // Left text, color and size are read for every left type, because types 1, 2 and 4 all
        // create leftTextView; type 0 leaves only the back icon.
        leftTitle = typedArray.getString(R.styleable.TBaseActionBar_leftTxt);
        leftTextColor = typedArray.getColor(R.styleable.TBaseActionBar_leftTextColor, ContextCompat.getColor(context, R.color.tmui_actionBar_title_color));
        leftTextSize = (int) typedArray.getDimension(R.styleable.TBaseActionBar_leftTextSize, getResources().getDimension(R.dimen.tmui_actionbar_title_text_size));
        switch (leftType) {
            case 1://文本类型
                break;
            case 2://图片的情况
                break;
            case 3://自定义视图的情况
                leftCustomViewRes = typedArray.getResourceId(R.styleable.TBaseActionBar_leftCustomView, 0);
                break;
        }

    }

    /**
     * Center text attributes are read only for type 1, so for other types centerTextSize and
     * centerTextColor stay 0.
     */
    private void readCenterAttrs(Context context, TypedArray typedArray) {
        centerType = typedArray.getInt(R.styleable.TBaseActionBar_centerType, 0);
        switch (centerType) {
            case 1://文本类型
                //标题文本内容
                centerTitle = typedArray.getString(R.styleable.TBaseActionBar_centerText);
                //标题文本的颜色
                centerTextColor = typedArray.getColor(R.styleable.TBaseActionBar_centerTextColor, ContextCompat.getColor(context, R.color.tmui_actionBar_title_color));
                centerTextSize = (int) typedArray.getDimension(R.styleable.TBaseActionBar_centerTextSize, getResources().getDimension(R.dimen.tmui_actionbar_title_text_size));
                break;
            case 3://自定义视图的情况
                centerCustomViewRes = typedArray.getResourceId(R.styleable.TBaseActionBar_centerCustomView, 0);
                break;
        }
    }

    private int smallMargin;

    /**
     * With rightAction left at -1, a tap on the right text reports nothing unless rightAction2 is
     * positive, because onClick only acts on values above zero.
     */
    private void readRightAttrs(Context context, TypedArray typedArray) {
        rightType = typedArray.getInt(R.styleable.TBaseActionBar_rightType, 0);
        rightAction = typedArray.getInt(R.styleable.TBaseActionBar_rightAction, -1);
        rightAction2 = typedArray.getInt(R.styleable.TBaseActionBar_rightAction2, -1);
        rightTextColor = typedArray.getColor(R.styleable.TBaseActionBar_rightTextColor, ContextCompat.getColor(context, R.color.tmui_actionBar_title_color));
        rightTextSize = (int) typedArray.getDimension(R.styleable.TBaseActionBar_rightTextSize, getResources().getDimension(R.dimen.tmui_actionbar_sub_text_size));
        switch (rightType) {
            case 1://文本类型
                //标题栏标题文本内容
                rightTitle = typedArray.getString(R.styleable.TBaseActionBar_rightTxt);
                break;

            case 2://图片类型
                // When no image attribute is given, the default icon depends on the type: a search
                // icon for type 2 and a share icon for type 3.
                rightIconRes = typedArray.getResourceId(R.styleable.TBaseActionBar_rightImageResource, R.drawable.tmui_ic_base_search_black);
                break;
            case 3:
                rightIconRes = typedArray.getResourceId(R.styleable.TBaseActionBar_rightImageResource, R.drawable.tmui_ic_base_share_black);
                // In type 3, rightAction2 == 5 or 6 means a text label is shown beside the first icon
                // instead of a second collect icon.
                if (rightAction2 == 5 || rightAction2 == 6) {
                    rightTitle = typedArray.getString(R.styleable.TBaseActionBar_rightTxt);
                } else {
                    rightIconRes2 = typedArray.getResourceId(R.styleable.TBaseActionBar_rightImageResource2, R.drawable.tmui_ic_base_collect_black);
                }
                break;
            case 4://自定义视图的情况
                rightCustomViewRes = typedArray.getResourceId(R.styleable.TBaseActionBar_rightCustomView, 0);
                break;
        }
    }

    /**
     * titleBarHeight becomes the height of the left, center and right containers.
     */
    private void readTitleAttrs(Context context, TypedArray typedArray) {
        titleBarHeight = (int) typedArray.getDimension(R.styleable.TBaseActionBar_titleBarHeight, getResources().getDimension(R.dimen.tmui_actionbar_content_height));
        //返回图片resid
        leftBackRes = typedArray.getResourceId(R.styleable.TBaseActionBar_backImageResource, R.drawable.tmui_ic_base_back_black);
        backWrapContent = typedArray.getBoolean(R.styleable.TBaseActionBar_backImageResourceWrapContent, false);
        //关闭图片resid
        leftCloseRes = typedArray.getResourceId(R.styleable.TBaseActionBar_backImageResource, R.drawable.tmui_ic_base_close_black);
    }


    //初始化控件
    private void initViews(Context context) {
        //根据属性初始化标题栏
        initContent(context);
    }

    //初始化标题栏四个组成部分
    private void initContent(Context context) {
        //标题栏顶部间距
        setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_content_top), 0, 0);
        //右侧视图
        if (rightType != 0) {
            // Built first so that initLeftContainer can find rightLayout and its id.
            initRightSection(context);
        }
        //中间指示器或自定义视图
        if (centerType != 0) {
            // Runs before the left section, so a non-null centerLayout stops the left container
            // from being constrained to the right container's start.
            addCenterContent(context);
        }
        //左侧视图
        initLeftSection(context);

        // Center type 1 also passes through addCenterContent, which creates an empty centered
        // container because its switch has no case 1; the title text itself is added last into the
        // left row, after the back icon and any left content.
        if (centerType == 1) {
            initCenterText(context);
        }
    }

    /**
     * Clicks on the container reach onClick but match none of its branches, so they report
     * nothing.
     */
    private void initCenterLayout(Context context) {
        centerLayout = new LinearLayout(context);
        centerLayout.setId(generateViewId());
        centerLayout.setGravity(Gravity.CENTER);
        centerLayout.setOrientation(LinearLayout.HORIZONTAL);
        centerLayout.setOnClickListener(this);

    }

    /**
     * The container is always added horizontally centered at titleBarHeight; a type 3 custom view
     * is added to the bar itself rather than to this container.
     */
    private void addCenterContent(Context context) {
        initCenterLayout(context);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, titleBarHeight);
        params1.addRule(CENTER_HORIZONTAL);
        addView(centerLayout, params1);
        switch (centerType) {
            case 2://指示器类型
                initCenterIndicator(context);
                break;
            case 3:
                initCenterCustomView(context);
                break;
        }
    }

    /**
     * The left container and back icon are created for every leftType, including 0.
     */
    private void initLeftSection(Context context) {
        //初始化左侧视图
        initLeftContainer(context);

        initLeftIcon(context);

        switch (leftType) {
            case 1://只有文本类型
                initLeftTextOnly(context);
                break;
            case 2://左侧圆角图片加文本
                initLeftRoundedImage(context);
                break;
            case 3: //左侧自定义视图
                initLeftCustomView(context);
                break;
            // Type 4 places the close drawable and left text after the back icon.
            case 4: {
                initLeftImageAndText(context);
            }
            break;
        }
    }

    private void initLeftImageAndText(Context context) {
        roundedImage = new ImageView(context);
        roundedImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        roundedImage.setImageResource(leftCloseRes);
        roundedImage.setPadding(margin, 0, 0, 0);
        roundedImage.setOnClickListener(this);
        leftLayout.addView(roundedImage, iconParams);
        initLeftText(context);
        leftLayout.addView(leftTextView, textParams);
    }

    private void initLeftIcon(Context context) {
        leftIcon = new ImageView(context);
        // A freshly constructed ImageView has no id, so it always gets a generated one, which
        // initLeftCustomView needs for its RIGHT_OF rule.
        if (leftIcon.getId() == View.NO_ID) {
            leftIcon.setId(generateViewId());
        }
        leftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        leftIcon.setImageResource(leftBackRes);
        leftIcon.setOnClickListener(this);
        leftIcon.setOnTouchListener(this);
        // With wrap content the icon takes its intrinsic size and no padding; otherwise it shares
        // textParams and gets a start padding of margin.
        if (backWrapContent) {
            //添加左侧视图
            leftLayout.addView(leftIcon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            leftIcon.setPadding(margin, 0, 0, 0);
            leftLayout.addView(leftIcon, textParams);
        }
    }

    //图片和文本
    private void initLeftRoundedImage(Context context) {
        { //1、定义图片
            roundedImage = new ImageView(context);
            roundedImage.setOnClickListener(this);
            // A fixed 26 dp square with a start margin of margin.
            LinearLayout.LayoutParams imageParmas = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 26.0F), DensityUtils.dp2px(context, 26.0F));
            imageParmas.setMarginStart(margin);
            ImageLoader.with(context).request().load(R.drawable.bg_rounded_rect_1).into(roundedImage);
            //添加左侧视图
            leftLayout.addView(roundedImage, imageParmas);
        }
        //2、定义文本
        initLeftText(context);
        leftLayout.addView(leftTextView, textParams);
    }

    private void initLeftTextOnly(Context context) {
        initLeftText(context);
        leftLayout.addView(leftTextView, textParams);
    }

    private void initLeftText(Context context) {
        leftTextView = new TextView(context);

        //设置文本颜色
        leftTextView.setTextColor(leftTextColor);
        //设置文本大小
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftTextView.setGravity(Gravity.CENTER);
        leftTextView.setTypeface(Typeface.DEFAULT_BOLD);
        leftTextView.setSingleLine(true);
        leftTextView.setEllipsize(TextUtils.TruncateAt.END);
        leftTextView.setText(leftTitle);
        leftTextView.setPadding(margin, 0, 0, 0);
        leftTextView.setOnClickListener(this);
    }

    private void initLeftCustomView(Context context) {
        // Inflating with this bar as parent but without attaching gives the root
        // RelativeLayout.LayoutParams, and the cast below relies on that.
        leftCustomView = inflater.inflate(leftCustomViewRes, this, false);
        if (leftCustomView.getId() == View.NO_ID) {
            leftCustomView.setId(generateViewId());
        }
        RelativeLayout.LayoutParams params = (LayoutParams) leftCustomView.getLayoutParams();

        //自定义的控件需要置于图标的右侧
        params.addRule(RIGHT_OF, leftIcon.getId());
        params.addRule(CENTER_VERTICAL, TRUE);
        params.leftMargin = margin;
        //添加到屏幕
        leftLayout.addView(leftCustomView, params);
    }

    /**
     * Height is titleBarHeight, and the container is pinned to the parent start.
     */
    private void initLeftContainer(Context context) {
        //定义左侧父布局
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, titleBarHeight);
        //如果分配了右侧的空间，则需要让左侧让出右侧位置，否则可能会重叠
        if (rightLayout != null && centerLayout == null) {
            // Applied only when a right section exists and no center container does: rightType 2
            // with centerType 0 gets this rule, while centerType 1 or higher does not.
            leftParams.addRule(RelativeLayout.LEFT_OF, rightLayout.getId());
        }
        leftParams.addRule(ALIGN_PARENT_START);
        leftLayout = new LinearLayout(context);
        leftLayout.setId(generateViewId());//随机产生一个ID给左侧的父布局
        leftLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setOnClickListener(this);
        addView(leftLayout, leftParams);
    }

    private void initRightSection(Context context) {
        //        右侧：
        //容器部件
        initRightContainer(context);
        // Types 1 and 2 add one view each. Type 3 builds text, icon and collect icon, and
        // initRightCollectIcon arranges them. Type 4 adds its custom view to the bar itself and
        // leaves rightLayout empty.
        switch (rightType) {
            case 1://文本
                initRightText(context);
                rightLayout.addView(rightTextView, textParams);
                break;
            case 2://图片
                initRightIcon(context);
                rightLayout.addView(rightIcon, iconParams);
                break;
            case 3://图片+文本
                initRightText(context);
                initRightIcon(context);
                initRightCollectIcon(context);
                break;
            case 4:
                initRightCustomView(context);
                break;
        }
    }

    private void initRightCustomView(Context context) {
        rightCustomView = inflater.inflate(rightCustomViewRes, this, false);
        if (rightCustomView.getId() == View.NO_ID) {
            rightCustomView.setId(generateViewId());
        }
        // Aligned to the bar's end and vertically centered, so it occupies the same region as the
        // empty rightLayout.
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_END);
        params.addRule(CENTER_VERTICAL);
        //添加到标题栏上
        addView(rightCustomView, params);
    }

    private void initCenterIndicator(Context context) {
        centerIndicator = new MagicIndicator(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.tmui_navigator_height));
        params.gravity = Gravity.CENTER;
        centerLayout.addView(centerIndicator, params);

        // Both callbacks read pagerAdapter, which bindViewPager assigns before calling
        // builder.bind().
        builder = new tabindicator.TabIndicatorBuilder()
                .setIndicator(centerIndicator)
                .setCallback(new tabindicator.TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        // Returns the adapter's page count as the number of tabs.
                        return pagerAdapter.getCount();
                    }

                    @Override
                    public void onTitleSet(TabTitleView simpleTabTitle, int index) {

                        // Each tab title view is recorded by index so that callers can reach it
                        // through getTitleViewMap().
                        simpleTabTitle.setText(pagerAdapter.getPageTitle(index));
                        titleViewMap.put(index, simpleTabTitle);
                    }
                });
    }

    /**
     * Added straight to the bar and centered in it, alongside the empty center container created
     * by addCenterContent.
     */
    private void initCenterCustomView(Context context) {
        centerCustomView = inflater.inflate(centerCustomViewRes, this, false);
        if (centerCustomView.getId() == View.NO_ID) {
            centerCustomView.setId(generateViewId());
        }
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        //添加到标题栏上
        addView(centerCustomView, params);
    }

    private void initCenterText(Context context) {
        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize); //字体大小
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setTextColor(centerTextColor);
        centerTextView.setText(centerTitle);
        centerTextView.setSingleLine(true);
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setPadding(margin, 0, 0, 0);
        // Uses the shared textParams, like the other left-row text views.
        leftLayout.addView(centerTextView, textParams);
    }

    /**
     * The generated id is what initLeftContainer references in its LEFT_OF rule.
     */
    private void initRightContainer(Context context) {
        rightLayout = new LinearLayout(context);
        rightLayout.setId(View.generateViewId());
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, titleBarHeight);
        params.addRule(ALIGN_PARENT_END);
        addView(rightLayout, params);
    }

    //初始化右侧collect图标
    private void initRightCollectIcon(Context context) {
        // Actions 5 and 6 lay out the text label followed by the main icon; otherwise a collect
        // icon built from rightIconRes2 comes before the main icon.
        if (rightAction2 == 5 || rightAction2 == 6) {
            rightLayout.addView(rightTextView, textParams);
            rightLayout.addView(rightIcon, iconParams);
        } else {
            // Gets the same click, touch-dimming and end padding as rightIcon, and its clicks
            // report rightAction2.
            rightIcon2 = new ImageView(context);
            rightIcon2.setImageResource(rightIconRes2);
            rightIcon2.setOnClickListener(this);
            rightIcon2.setOnTouchListener(this);
            //右侧图标间距
            rightIcon2.setPadding(0, 0, margin, 0);

            rightLayout.addView(rightIcon2, iconParams);
            rightLayout.addView(rightIcon, iconParams);
        }
    }

    //初始化右侧图标
    private void initRightIcon(Context context) {
        // Shared by the type 2 and type 3 sections and by setRightIcons and resetRightIcons; it is
        // not added to the layout here.
        rightIcon = new ImageView(context);
        rightIcon.setImageResource(rightIconRes);
        rightIcon.setOnClickListener(this);
        rightIcon.setOnTouchListener(this);
        //右侧图标间距
        rightIcon.setPadding(0, 0, margin, 0);
    }

    //初始化右侧文本
    private void initRightText(Context context) {
        // Rebuilt from rightTitle, rightTextColor and rightTextSize on each call, replacing the
        // previous rightTextView reference.
        rightTextView = new TextView(context);
        rightTextView.setOnClickListener(this);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setSingleLine(true);
        // Limits the label's width to six ems on a single line.
        rightTextView.setMaxEms(6);
        rightTextView.setText(rightTitle);
        //右侧文本间距
        rightTextView.setPadding(0, 0, margin, 0);
    }


    /**
     * When no listener is set, a tap on leftTextView finishes the hosting activity if the context
     * is an AppCompatActivity, and all other taps are ignored. With a listener, the rounded image
     * and left text report left action 6 and the back icon reports 7. Right icons report
     * rightAction or rightAction2, and the right text prefers a positive rightAction2:
     * rightAction2=5 gives (v, 0, 5, "").
     */
    @Override
    public void onClick(View v) {
        if (v == leftTextView && titleBarClickListener == null) {
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).finish();
            }
        }
        if (titleBarClickListener == null) {
            return;
        }
        if (v == roundedImage || v == leftTextView) {
            titleBarClickListener.onTitleBarClick(v, 6, 0, "");
        } else if (v == leftIcon) {
            titleBarClickListener.onTitleBarClick(v, 7, 0, "");
        } else if (v == rightIcon2) {
            titleBarClickListener.onTitleBarClick(v, 0, rightAction2, "");
        } else if (v == rightIcon) {
            titleBarClickListener.onTitleBarClick(v, rightAction, 0, "");
        } else if (v == rightTextView) {
            // If neither action is positive, a tap on the right text produces no callback.
            if (rightAction2 > 0) {
                titleBarClickListener.onTitleBarClick(v, 0, rightAction2, "");
            } else if (rightAction > 0) {
                titleBarClickListener.onTitleBarClick(v, rightAction, 0, "");
            }
        }
    }

    /**
     * Returning false leaves the touch for the click listener, so dimming never swallows the tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any event except ACTION_UP or ACTION_CANCEL dims the view to half alpha; returning
        // false lets the click still fire.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL)
            v.setAlpha(0.5f);
        else
            v.setAlpha(1);
        return false;
    }

    //设置为只有文本，文本位置为右对齐
    public void alignRightText() {
        // Requires rightTextView, which exists only after a type 1 or type 3 right section or a
        // call to one of the rebuild methods below.
        rightLayout.removeAllViews();
        rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        rightTextView.setGravity(Gravity.CENTER);
        rightLayout.addView(rightTextView, textParams);
    }

    /**
     * INVISIBLE keeps each section's space in the layout; the back icon, leftTextView and any
     * center custom view are not touched here or in showElements.
     */
    public void hideElements() {
        if (this.roundedImage != null) {
            this.roundedImage.setVisibility(INVISIBLE);
        }
        if (this.leftCustomView != null) {
            this.leftCustomView.setVisibility(INVISIBLE);
        }
        if (this.rightLayout != null) {
            this.rightLayout.setVisibility(INVISIBLE);
        }
        if (this.centerLayout != null) {
            this.centerLayout.setVisibility(INVISIBLE);
        }
    }

    public void showElements() {
        if (this.roundedImage != null) {
            this.roundedImage.setVisibility(VISIBLE);
        }
        if (this.leftCustomView != null) {
            this.leftCustomView.setVisibility(VISIBLE);
        }
        if (this.rightLayout != null) {
            this.rightLayout.setVisibility(VISIBLE);
        }
        if (this.centerLayout != null) {
            this.centerLayout.setVisibility(VISIBLE);
        }
    }

    //设置右侧图标视图
    public void setRightImage(@DrawableRes int iconRes2) {
        // The new icon gets no click or touch listener, so its taps never reach onClick;
        // getIvRight returns this new view afterwards.
        rightLayout.removeAllViews();
        rightIcon = new ImageView(context);
        rightIcon.setImageResource(iconRes2);
        rightLayout.addView(rightIcon, iconParams);
    }

    //设置右侧只显示文本
    public void setRightTextOnly() {
        // Forcing rightAction to 5 makes a text tap report (v, 5, 0, "") unless rightAction2 is
        // positive, which takes priority in onClick.
        rightLayout.removeAllViews();
        rightAction = 5;
        initRightText(context);
        rightLayout.addView(rightTextView, textParams);
    }
    //设置右侧文本和图标视图
    public void setRightIcons(int rightAction2, @DrawableRes int iconRes2) {
        // A rightAction2 of 5 or 6 shows the stored rightTitle text with the main icon, and any
        // other value shows iconRes2 as a collect icon before the main icon.
        rightLayout.removeAllViews();
        //设置初始属性
        this.rightAction2 = rightAction2;
        this.rightIconRes2 = iconRes2;
        initRightText(context);
        initRightIcon(context);
        initRightCollectIcon(context);
    }

    /**
     * Forces rightAction2 to 5, giving the text-and-icon layout whose text taps report (v, 0, 5,
     * "").
     */
    public void resetRightIcons() {
        rightLayout.removeAllViews();
        //设置初始属性
        this.rightAction2 = 5;
        initRightText(context);
        initRightIcon(context);
        initRightCollectIcon(context);
    }



    //绑定viewPager和adapter
    public void bindViewPager(Activity context, ViewPager viewPager, FragmentPagerAdapter adapter) {
        // The view pager and adapter are stored even when builder is null, that is, when
        // centerType is not 2, in which case nothing is bound.
        this.viewPager = viewPager;
        this.pagerAdapter = adapter;
        if (builder != null) {
            //绑定viewpager
            builder.setViewPager(viewPager);
            //绑定activity
            builder.setActivity(context);
            //完成绑定
            builder.bind();
        }
    }

    //背景颜色
    public void setBgColor(int res) {
        setBackgroundColor(res);
    }

    //背景资源
    public void setBgRes(@DrawableRes int res) {
        setBackgroundResource(res);
    }

    public ImageView getIvRight() {
        return rightIcon;
    }

    /**
     * Only replaces the field that onClick compares against; the view inside the layout is left as
     * it is.
     */
    public void setIvRight(ImageView ivRight) {
        this.rightIcon = ivRight;
    }

    public ImageView getIvRight2() {
        return rightIcon2;
    }

    /**
     * Like setIvRight, this changes the reference used by onClick and setCollectImage, not the
     * layout.
     */
    public void setIvRight2(ImageView ivRight) {
        this.rightIcon2 = ivRight;
    }

    public TextView getTvLeft() {
        return leftTextView;
    }

    public TextView getTvRight() {
        return rightTextView;
    }

    @Deprecated
    public TextView getTvCenter() {
        return centerTextView;
    }

    public LinearLayout getLlMainCenter() {
        return centerLayout;
    }

    public ImageView getRoundedImageView() {
        return roundedImage;
    }

    public MagicIndicator getCenterMagicIndicator() {
        return centerIndicator;
    }

    public tabindicator.TabIndicatorBuilder getBuilder() {
        return builder;
    }

    public ImageView getIvLeft() {
        return leftIcon;
    }

    public Map<Integer, TabTitleView> getTitleViewMap() {
        return titleViewMap;
    }

    public void setOnTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    /**
     * leftAction is 6 or 7 for left views and 0 otherwise, rightAction carries rightAction or
     * rightAction2, and this class always passes an empty content string.
     */
    public interface TitleBarClickListener {
        void onTitleBarClick(View v, int leftAction, int rightAction, String content);
    }
}
