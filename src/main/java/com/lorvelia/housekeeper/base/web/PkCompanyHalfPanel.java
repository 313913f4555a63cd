/*
 * Builds the bottom area of a half-screen web panel from URL query parameters or a Bundle, then
 * shows either a plain button banner or a company comparison (PK) layout. initWithCallback runs
 * parseArguments first, so every view method reads the fields it fills. In the PK layout an
 * initial view switches to a selection view of company items. Their ids are kept in
 * selectedCompanyIds, whose size sets the start button text and the two-company minimum. Clicks
 * report analytics events, send named events through UniIMAppEvent and may finish the host
 * Activity. selectedCount records which close path ran, for sendPriceGuideEvent.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.PkCompanyData;
import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMAppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.lib.event.bus.EventDispatcher;
import common.DensityUtil;
import common.PreferenceStore;
import imagecallback.ImageReadyCallback;
import imageload.ImageLoader;
import com.lorvelia.housekeeper.base.util.ActivityUtils;
import app.model.StepBean;
import common.ToastUtils;

/**
 * 装修公司PK半弹窗的底部按钮区域：初始布局、已选装修公司的展开布局和底部按钮
 */
public class PkCompanyHalfPanel {
    /**
     * Stored by initWithCallback; updateInitLeftVisibility, updateButtonText and the start button
     * lookup in showSelectLayout read this field rather than a parameter.
     */
    private View hostView;
    /**
     * True only when the URL value is exactly "true" or the Bundle boolean is true.
     */
    private boolean isPk;

    /**
     * Same as initWithCallback with no callback.
     */
    public void init2(String url, Bundle bundle, View hostView){
        initWithCallback(url, bundle, hostView, null);
    }

    private String btnUrl;           //底部按钮图片地址
    private String bgUrl;            //未配置按钮图片时使用的图片地址
    private String data;             //半弹窗的数据
    private String event;                //点击按钮时发送的事件名
    private String btnTitle;             //底部框标题
    private String btnIcon;              //底部框图标
    private String closeWhenClick;   //点击时是否关闭半弹窗
    private String companyName;      //装修公司名称，随价格引导事件发送
    //关闭半弹窗的方式，随价格引导事件的cancel字段发送
    private int selectedCount;

    /**
     * Used only when both are positive; each is divided by 3 with integer division before dp
     * conversion, so 300 x 150 gives 100dp x 50dp and 301 also gives 100dp.
     */
    private int width;
    private int height;
    /**
     * Filled by computeBottomMargin before any layout is built and applied only to the banner
     * image.
     */
    private int bottomMargin;

    /**
     * Set false by showInitLayout and true by showSelectLayout; read through isExpanded.
     */
    private boolean expanded = false;

    /**
     * A set, so adding an id twice is a no-op; its size drives the button text and the start
     * check, and a list copy is sent with createCompanyPK.
     */
    private final HashSet<Integer> selectedCompanyIds = new HashSet<>();
    /**
     * Keeps each show event reported once per panel instance, even when a layout is shown again
     * after cancel.
     */
    private final HashSet<String> reportedWidgets = new HashSet<>();

    //已选择装修公司的容器
    private LinearLayout scrollContainer;
    /**
     * Looked up in showSelectLayout and, if still null, lazily in updateButtonText.
     */
    private TextView pkBtnName;

    public interface LoadCallback{
    }

    /**
     * Works with a null loadCallback, as init2 passes.
     */
    public void initWithCallback(String url, Bundle bundle, View hostView, LoadCallback loadCallback){
        this.hostView = hostView;
        parseArguments(url, bundle);

        Log.e("HalfUrlParam", "init() bbc>> with: url = [" + url + "], width = [" + width + "], height = [" + height + "], btnUrl = [" + btnUrl + "]");
        Log.e("HalfUrlParam", "init() bbc>> with: closeWhenClick = [" + closeWhenClick + "], data = [" + data + "], event = [" + event + "], bgUrl = [" + bgUrl + "]");

        // Parsing already ran, so the fields are filled even when there is no view to build.
        if (null == hostView) {
            return;
        }
        Context context = hostView.getContext();
        // Must run before showBottomBanner, which applies bottomMargin to the image.
        computeBottomMargin(context);

        // With a non-Activity context nothing is built or bound.
        if (context instanceof Activity) {
            String className = ((Activity) context).getLocalClassName();
            // The detail activity is matched by a substring of its local class name; there PK only
            // adds the switch button and the banner is always shown.
            if (!TextUtils.isEmpty(className) && className.contains("TWebCollectDetailHalfActivity")) {
                //装修公司详情半弹窗
                if(isPk){
                    //显示更换公司按钮
                    bindSwitchButton(hostView);
                }
                showBottomBanner(hostView);
            }else {
                // Elsewhere the PK layout and the banner exclude each other.
                if(isPk){
                    //PK布局
                    showPkEntry(hostView);
                }else {
                    showBottomBanner(hostView);
                }
            }
        }
    }


    public boolean isExpanded() {
        return expanded;
    }

    //从url参数或bundle中读取配置
    public void parseArguments(String url, Bundle bundle){
        // A non-empty URL wins and the Bundle is then ignored. Unknown keys are skipped, and an
        // unparsable width or height keeps its previous value. Fields are never reset, so a second
        // call keeps old values for keys that are absent.
        if(!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            Set<String> name = uri.getQueryParameterNames();

            for (String key : name) {
                if ("width".equals(key)) {
                    String value = uri.getQueryParameter("width");
                    try {
                        width = Integer.parseInt(value);
                    } catch (Exception e) {

                    }
                } else if ("height".equals(key)) {
                    String value = uri.getQueryParameter("height");
                    try {
                        height = Integer.parseInt(value);
                    } catch (Exception e) {

                    }
                } else if ("btnUrl".equals(key)) {
                    btnUrl = uri.getQueryParameter("btnUrl");
                } else if ("bgUrl".equals(key)) {
                    bgUrl = uri.getQueryParameter("bgUrl");
                } else if ("closeWhenClick".equals(key)) {
                    closeWhenClick = uri.getQueryParameter("closeWhenClick");
                } else if ("data".equals(key)) {
                    data = uri.getQueryParameter("data");
                } else if ("event".equals(key)) {
                    event = uri.getQueryParameter("event");
                } else if("btnIcon".equals(key)){
                    btnIcon = uri.getQueryParameter("btnIcon");
                } else if("btnTitle".equals(key)){
                    btnTitle = uri.getQueryParameter("btnTitle");
                } else if("isPK".equals(key)){
                    // Any value other than exactly "true" makes isPk false.
                    isPk = TextUtils.equals("true", uri.getQueryParameter("isPK"));
                }
            }

            //未配置按钮图片时使用bgUrl
            if (TextUtils.isEmpty(btnUrl)) {
                btnUrl = bgUrl;
            }
        }else if(null != bundle){
            if (bundle.containsKey("width")) {
                width = bundle.getInt("width");
            }
            if (bundle.containsKey("height")) {
                height = bundle.getInt("height");
            }
            // In both Bundle branches btnUrl falls back to bgUrl when it is missing or empty.
            if (bundle.containsKey("btnUrl")) {
                btnUrl = bundle.getString("btnUrl");
                if(TextUtils.isEmpty(btnUrl)){
                    btnUrl = bundle.getString("bgUrl");
                }
            }

            if(TextUtils.isEmpty(btnUrl)){
                if(bundle.containsKey("bgUrl")) {
                    btnUrl = bundle.getString("bgUrl");
                }
            }

            if (bundle.containsKey("closeWhenClick")) {
                // The boolean is turned into the string form the click handlers compare with
                // "true".
                closeWhenClick = bundle.getBoolean("closeWhenClick") ? "true" : "false";
            }

            if(bundle.containsKey("btnIcon")){
                btnIcon = bundle.getString("btnIcon");
            }

            if(bundle.containsKey("btnTitle")){
                btnTitle = bundle.getString("btnTitle");
            }

            if (bundle.containsKey("data")) {
                data = bundle.getString("data");
            }

            if (bundle.containsKey("event")) {
                event = bundle.getString("event");
            }

            if (bundle.containsKey("isPK")) {
                isPk = bundle.getBoolean("isPK");
            }
        }
    }

    //底部按钮：标题、图标和按钮图片
    private void showBottomBanner(View view){
        //标题
        if(!TextUtils.isEmpty(btnTitle)){
            TextView txtBanner = view.findViewById(R.id.txt_icon);
            txtBanner.setText(btnTitle);
        }

        // Title and icon are set independently of btnUrl; only the image below has the early
        // return.
        if(!TextUtils.isEmpty(btnIcon)){
            ImageView imgIcon = view.findViewById(R.id.img_icon);
            ImageLoader.with(imgIcon).load(btnIcon).into(imgIcon);
        }

        //按钮图片
        ImageView imageView = view.findViewById(R.id.img_bottom);
        // Without an image view or btnUrl the method returns before the click listener is
        // attached, so the banner then has no click handling.
        if (null == imageView || TextUtils.isEmpty(btnUrl)) {
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        ImageLoader.with(imageView).load(btnUrl).into(imageView);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (null != params) {
            if (width > 0 && height > 0) {
                params.width = DensityUtil.dp2px(width / 3);
                params.height = DensityUtil.dp2px(height / 3);
            }

            // The bottom margin is applied only when the image sits in a ConstraintLayout.
            if (params instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) params;
                constraintLayoutParams.bottomMargin = bottomMargin;
            }

            imageView.setLayoutParams(params);
        }

        //给按钮注入点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sent only when one is configured, but closing below does not depend
                // on it.
                if (!TextUtils.isEmpty(event)) {
                    UniIMAppEvent.sendUniHalfButtonEvent(event, data);
                }

                Log.d("HalfUrlParam", "init() bbc>> with: data = ["+data+"]");
                Log.d("HalfUrlParam", "init() bbc>> with: event = ["+event+"]");

                // selectedCount is set before the 1500 ms delayed finish, so sendPriceGuideEvent
                // run meanwhile reports 2.
                if ("true".equals(closeWhenClick)) {
                    selectedCount = 2;
                    finishActivity(view.getContext(), true);
                }
            }
        });
    }

    //更换公司-显示 并 注册点击事件
    private void bindSwitchButton(View hostView){
        // The button stays hidden when data is empty or the view is null.
        if (null == hostView || TextUtils.isEmpty(data)) {
            return;
        }

        TextView textview = hostView.findViewById(R.id.tv_bar_right);
        textview.setVisibility(View.VISIBLE);
        textview.setText("更换公司");

        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppWidgetClickEvent.build().setWidgetUid("PK_detail_switch_btn").setWidgetTitle("更换公司").putString("page_tag", "AI在线设计师").report();

                // Null when data lacks "companyInfos"; the click then ends here and the panel
                // stays open.
                PkCompanyData companyData = parseCompanyData(data);
                if (null == companyData) {
                    return;
                }

                String subRouterUrl = companyData.getSubRouterUrl();
                if (!TextUtils.isEmpty(subRouterUrl)) {
                    Uri.Builder builder = Uri.parse(subRouterUrl).buildUpon();
                    // The whole data JSON rides along as the "data" query parameter, so the routed
                    // page receives the same selection.
                    builder.appendQueryParameter("data", data);
                    String path = builder.build().toString();

                    Log.e("HalfUrlParam", "onClick() bbc>> with: path = [" + path + "]");

                    TRoute.go(path);
                }
                // Closes at once, and also when no sub-router URL was given.
                finishActivity(hostView.getContext(), false);
            }
        });
    }

    /**
     * When data holds companies, renderCompanies switches straight to the selection layout, so the
     * initial layout is shown and then hidden again.
     */
    private void showPkEntry(View hostView){
        // With the preference off, the image is loaded into a callback that does nothing with the
        // drawable.
        if(!isAnimEnabled()){
            ImageLoader.with(hostView).load("https://images.example/te/osf/000e730c1b1841ce953a0e07681a9d29.webp").intoTarget(new ImageReadyCallback(){
                @Override
                public void onResourceReady(Drawable d) {
                }
            });
        }

        //PK布局-初始布局
        showInitLayout(hostView);

        //根据data展示已选装修公司
        renderCompanies(hostView, data);
    }

    /**
     * Also the target of the cancel button, so it must restore the initial state, including
     * expanded = false.
     */
    private void showInitLayout(View hostView){
        if(null == hostView){
            return;
        }

        //初始布局
        View parentView = hostView.findViewById(R.id.layout_pk_init);
        parentView.setVisibility(View.VISIBLE);
        expanded = false;

        //背景图
        View bgInit = hostView.findViewById(R.id.pk_bg_init);
        bgInit.setVisibility(View.VISIBLE);
        View bgSelect = hostView.findViewById(R.id.pk_bg_select);
        bgSelect.setVisibility(View.GONE);

        //左侧PK按钮，点击展开选择布局
        View leftFrame = hostView.findViewById(R.id.init_left);
        // The show event is reported once, but the click below reports on every tap.
        if(!reportedWidgets.contains("PK_cmp_btn")){
            reportedWidgets.add("PK_cmp_btn");
            AppWidgetShowEvent.build().setWidgetUid("PK_cmp_btn").setWidgetTitle("装修PK").putString("page_tag", "AI在线设计师").report();
        }

        leftFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("PK_cmp_btn").setWidgetTitle("装修PK").putString("page_tag", "AI在线设计师").report();

                // parentView is captured from this call, so the listener hides the same view it
                // showed.
                if (null != parentView) {
                    //隐藏初始页面
                    parentView.setVisibility(View.GONE);

                    //页面切换
                    showSelectLayout(hostView);
                }
            }
        });

        //右侧按钮
        View rightFrame = hostView.findViewById(R.id.init_right);
        // Without the right frame, its icon, title and click handling are all skipped.
        if (null == rightFrame) {
            return;
        }

        //旁边小图标
        ImageView imgRight = rightFrame.findViewById(R.id.right_icon);
        // Icon and background exclude each other: a btnIcon loads the icon, otherwise btnUrl fills
        // the background.
        if (!TextUtils.isEmpty(btnIcon)) {
            ImageLoader.with(imgRight).load(btnIcon).into(imgRight);
        }

        //背景图
        ImageView imgRightBg = rightFrame.findViewById(R.id.right_bg);
        if (TextUtils.isEmpty(btnIcon)) {
            ImageLoader.with(imgRightBg).load(btnUrl).into(imgRightBg);
        }

        //标题
        TextView textView = rightFrame.findViewById(R.id.right_title);
        if (null != textView) {
            textView.setText(btnTitle);
        }

        //注册点击事件
        rightFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(event)) {
                    UniIMAppEvent.sendUniHalfButtonEvent(event, data);
                }

                // Same close rule as the banner: exact "true", selectedCount 2, delayed finish.
                if ("true".equals(closeWhenClick)) {
                    selectedCount = 2;
                    finishActivity(v.getContext(), true);
                }
            }
        });
    }

    //展开已选装修公司布局
    private void showSelectLayout(View hostView){
        // Shows the selection view; callers hide the initial view themselves or rely on the hide
        // below.
        if(null == hostView){
            return;
        }

        // Posts StepBean(1) on the event bus only while the animation preference is off.
        if(!isAnimEnabled()){
            postPanelEvent();
        }

        // Cleared so sendPriceGuideEvent sends nothing until setCompanyName sets a name again.
        companyName = "";//重置装修公司名称

        //隐藏初始页
        View parentView = hostView.findViewById(R.id.layout_pk_init);
        if(null != parentView){
            parentView.setVisibility(View.GONE);
        }

        expanded = true;

        //PK整体页面
        View llPkLayout = hostView.findViewById(R.id.layout_pk_com);
        llPkLayout.setVisibility(View.VISIBLE);
        // The no-op listener makes the layout clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        llPkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        View bgSelect = hostView.findViewById(R.id.pk_bg_select);
        bgSelect.setVisibility(View.VISIBLE);
        View bgInit = hostView.findViewById(R.id.pk_bg_init);
        bgInit.setVisibility(View.GONE);

        // 重新获取已选公司容器并清空其中的视图
        resetCompanyContainer(hostView, true);

        // Must follow resetCompanyContainer, which rebinds scrollContainer; addCompanyItem and
        // onCompanySelected do nothing while it is null.
        pkBtnName = (TextView)this.hostView.findViewById(R.id.pk_btn_name);
        //取消按钮
        if(!reportedWidgets.contains("cancle_btn")){
            reportedWidgets.add("cancle_btn");
            AppWidgetShowEvent.build().setWidgetUid("cancle_btn").setWidgetTitle("取消").putString("page_tag", "AI在线设计师").report();
        }
        View cancelView = hostView.findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel first empties the ids and items through resetSelection, then returns to
                // the initial layout.
                AppWidgetClickEvent.build().setWidgetUid("cancle_btn").setWidgetTitle("取消").putString("page_tag", "AI在线设计师").report();

                //关闭Select-PK布局，再回到一开始的那个PK布局
                resetSelection(hostView);
                showInitLayout(hostView);
            }
        });

        //发起PK按钮
        View layoutBtn = hostView.findViewById(R.id.layout_pk_btn);
        layoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != pkBtnName){
                    AppWidgetClickEvent.build().setWidgetUid("PK_start_btn").setWidgetTitle(pkBtnName.getText().toString()).putString("page_tag", "AI在线设计师").report();
                }

                // For example, one selected id shows the toast, while two or three send the ids
                // and close.
                if (selectedCompanyIds.size() < 2) {
                    ToastUtils.show("请选择至少2家装修公司");
                } else {
                    // The list is copied from a HashSet, so its order does not follow the order of
                    // selection.
                    UniIMAppEvent.sendUniHalfButtonEvent("createCompanyPK", new ArrayList<>(selectedCompanyIds));
                    selectedCount = 3;
                    //点击按钮后要关闭半弹窗
                    finishActivity(hostView.getContext(), true);
                }
            }
        });
    }

    /**
     * The step value 1 is the only one posted here.
     */
    private void postPanelEvent(){
        StepBean stepBean = new StepBean(1);
        EventDispatcher.getDefault().post(stepBean);
    }

    /**
     * Only the name is stored; id and url do not affect it.
     */
    public void setCompanyName(int id, String name, String url){
        companyName = name;
    }

    /**
     * For example, a size of 1 hides the left PK button and 2 shows it.
     */
    public void updateInitLeftVisibility(int size){
        boolean visible = size > 1;

        if(null != hostView){
            View initLeft = hostView.findViewById(R.id.init_left);

            if(null != initLeft){
                initLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    //把data中的装修公司加入展开布局
    private void renderCompanies(View hostView, String dataJson) {
        // Empty data, or data without companies, leaves the initial layout in place.
        if(TextUtils.isEmpty(dataJson)){
            return;
        }

        PkCompanyData companyData = parseCompanyData(dataJson);
        if (companyData == null || companyData.getCompanyInfos() == null || companyData.getCompanyInfos().isEmpty()) {
            return;
        }

        // Must run before the loop so scrollContainer is bound; otherwise addCompanyItem returns
        // early for every company.
        showSelectLayout(hostView);

        List<PkCompanyData.CompanyInfosDTO> infos = companyData.getCompanyInfos();
        // Unlike onCompanySelected, this loop has no three-company cap.
        for (int i = 0; i < infos.size(); i++) {
            PkCompanyData.CompanyInfosDTO dto = infos.get(i);
            addCompanyItem(scrollContainer, dto.getId(), dto.getCompanyName(), dto.getCoverUrl());
        }
    }

    private void addCompanyItem(LinearLayout container, int id, String title, String url) {
        // The duplicate check comes before the add, so a repeated id inflates no second item.
        if (null == container) {
            return;
        }
        if (selectedCompanyIds.contains(id)) {
            return;
        }
        selectedCompanyIds.add(id);

        // Inflated without a parent; the layout params come with addView below.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_bottom_button_items, null);
        ImageView icon = itemView.findViewById(R.id.icon);
        TextView titleView = itemView.findViewById(R.id.title);
        ImageView closeView = itemView.findViewById(R.id.close);

        titleView.setText(title);

        ImageLoader.with(icon).load(url).corners(4, 4, 4, 4).into(icon);
        ImageLoader.with(closeView).load("https://images.example/te/osf/f06db92787d6477d84ddff495b856dcc.png").into(closeView);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("PK_cmp_item").setWidgetTitle("已选装企")
                        .putString("cmp_id",id + "").putString("cmp_title",title).putString("page_tag", "AI在线设计师").report();

                // The captured id and view remove exactly this item, and the button text then
                // follows the new count.
                selectedCompanyIds.remove(id);
                container.removeView(itemView);
                updateButtonText(selectedCompanyIds.size());
            }
        });

        AppWidgetShowEvent.build().setWidgetUid("PK_cmp_item").setWidgetTitle("已选装企")
                .putString("cmp_id",id + "").putString("cmp_title",title).putString("page_tag", "AI在线设计师").report();

        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        updateButtonText(selectedCompanyIds.size());
    }

    //只解析包含"companyInfos"的数据
    private PkCompanyData parseCompanyData(String data){
        // Requires non-null data, since contains would throw on null; both callers check for empty
        // first. Gson throws on malformed JSON, and nothing here catches it.
        if(data.contains("companyInfos")){
            Gson gson = new Gson();
            Type type = new TypeToken<PkCompanyData>(){}.getType();
            return gson.fromJson(data, type);
        }else {
            return null;
        }
    }

    /**
     * Looks up pkBtnName on first use, so it also works before showSelectLayout has run.
     */
    private void updateButtonText(int count) {
        if (null == pkBtnName) {
            if(null != hostView){
                pkBtnName = hostView.findViewById(R.id.pk_btn_name);
            }
        }

        if (null == pkBtnName) {
            return;
        }

        String text;
        // For example, 1 selected shows the prompt to choose 2-3 companies, and 2 or 3 show the
        // start text.
        if (count > 1) {
            text = "开始PK";
        } else {
            text = "选择2-3家装修公司";
        }

        pkBtnName.setText(text);
    }

    private int computeBottomMargin(Context context){
        // 42 stays only for a non-Activity context; for an Activity the inset from ActivityUtils
        // replaces it.
        bottomMargin = 42;
        if (context instanceof Activity) {
            bottomMargin = ActivityUtils.getBottomInset((Activity) context);
        }

        return bottomMargin;
    }

    private void resetCompanyContainer(View hostView, boolean clearChildren){
        if(null != hostView){
            // Rebinds scrollContainer on every call; clearing removes views but leaves
            // selectedCompanyIds unchanged.
            scrollContainer = hostView.findViewById(R.id.pk_scroll_ll);
            if(clearChildren){
                scrollContainer.removeAllViews();
            }
        }
    }

    /**
     * Clears the ids as well as the views, unlike resetCompanyContainer alone.
     */
    private void resetSelection(View hostView) {
        if(null == hostView){
            return;
        }

        // The cancel handler calls showInitLayout right after this, which sets it back to false.
        expanded = true;
        selectedCompanyIds.clear();
        if(null != scrollContainer){
            scrollContainer.removeAllViews();
        }
        resetCompanyContainer(hostView,true);

        View bgSelect = hostView.findViewById(R.id.pk_bg_select);
        bgSelect.setVisibility(View.GONE);
        View llPkLayout = hostView.findViewById(R.id.layout_pk_com);
        llPkLayout.setVisibility(View.GONE);
    }

    //控制何时展示动画的标记
    private boolean isAnimEnabled(){
        // Reads "isShowAnim" from the "PKCompany" store with default false, so the non-animation
        // path runs until true is stored there.
        return PreferenceStore.of("PKCompany").getBoolean("isShowAnim", false);
    }

    //选择装修公司时调用，最多3家
    public void onCompanySelected(int id, String title, String url){
        // Ignored while no selection layout has bound scrollContainer.
        if(null != scrollContainer){

            AppWidgetClickEvent.build().setWidgetUid("PK_cmp_select").setWidgetTitle("选择装企")
                    .putString("cmp_id",id + "").putString("cmp_title",title).putString("page_tag", "AI在线设计师").report();

            // The click is reported before this cap, and a fourth company is refused even if its
            // id is already selected.
            if (selectedCompanyIds.size() == 3) {
                ToastUtils.show("您最多可以选择3家装修公司");
                return;
            }

            addCompanyItem(scrollContainer, id, title, url);
        }
    }

    public void sendPriceGuideEvent(){
        // Sends nothing until setCompanyName supplies a name after the selection view last reset
        // it.
        if(TextUtils.isEmpty(companyName)){
            return;
        }

        // For example, name "A" after a start click gives {"companyName":"A","cancel":"3"}, and
        // with no closing click cancel is "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("companyName", companyName);
        map.put("cancel", selectedCount + "");
        String json = new Gson().toJson(map);
        UniIMAppEvent.sendUniHalfButtonEvent("nextPriceGuide", json);
        Log.e("HalfUrlParam", "sendCompanyLinkEvent() nextPriceGuide bbc>>");
    }

    public void finishActivity(Context context, boolean needDelay){
        // A non-Activity context makes this a no-op.
        if (!(context instanceof Activity)) {
            return;
        }

        if (needDelay){//延迟1500ms后关闭页面
            final Context cxt = context;
            // The Runnable holds the Activity until it runs, 1500 ms later, on the application
            // handler.
            TBaseModuleApplication.getAppHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity)cxt).finish();
                }
            }, 1500);
        }else {//立即关闭页面
            ((Activity) context).finish();
        }
    }
}
