/*
 * Runs a two-level onboarding questionnaire and then opens the app's main route. GuidanceViewModel
 * loads a Guidance, and parseDataForView renders its level-1 options into contentLayoutLeve1 and
 * the first option's child question into contentLayoutLeve2. Buttons on each level are cached in
 * leveBtnMap so that single-select levels can clear their siblings. The current answers are held
 * in levelClick1 and levelClick2, which uploadData reports and startMain passes on as extras.
 * Views must be looked up before data is requested, because the observers write straight into the
 * level containers; analytics show and click events are reported throughout.
 */
package com.lorvelia.housekeeper.guide.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.flexbox.FlexboxLayout;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.guide.model.Guidance;
import com.lorvelia.housekeeper.guide.model.GuidanceState;
import com.lorvelia.housekeeper.guide.model.ReportGuidance;
import com.lorvelia.housekeeper.guide.model.SubTagList;
import com.lorvelia.housekeeper.guide.model.TagValueInfos;
import com.lorvelia.housekeeper.guide.vm.GuidanceViewModel;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import deeplink.DeepLinkHelper;

import org.json.JSONObject;

import imageload.ImageLoader;

/**
 * Lazy fragment that also serves as the click listener for the skip and start buttons wired in
 * initListener.
 */
public class TGuidance3Fragment extends TRealLazyAndroidXFragment implements View.OnClickListener {

    /**
     * Level keys for leveBtnMap and leveLine; addButton builds the second level as tag3 + 1, so
     * LEVEL_2 must stay LEVEL_1 + 1.
     */
    private static final int LEVEL_1 = 1;
    private static final int LEVEL_2 = 2;

    /**
     * Copied from the first level-1 option in parseDataForView; the show event attaches them only
     * when its widget is "skip".
     */
    private String channelCode;
    private String specialMark;

    /**
     * Hosts for the level-1 and level-2 question groups; questionLayout empties a host before
     * adding a new group to it.
     */
    private FrameLayout contentLayoutLeve1;
    private FrameLayout contentLayoutLeve2;

    /**
     * The first level-1 option; syncLocationPermission uses its route only when it carries both a
     * special mark and a route.
     */
    private TagValueInfos tagValueInfoSkip;
    private TagValueInfos startGuidance;
    private View guidanceSelect;
    private FrameLayout flGuidance;
    /**
     * Set when a sub-tag button's title matches the preset value; getTagValueId looks up tagValue
     * only while isSelect is true.
     */
    private String tagValue;
    private boolean isSelect;
    /**
     * Created lazily and empty by getGuidance, so callers that run before data arrives still get a
     * non-null object.
     */
    private Guidance mGuidance;

    /**
     * Level to the buttons built for it, read by singleSelect; resetCacheBtnMap clears a level's
     * list before that level is rebuilt.
     */
    private final HashMap<Integer, List<TMUIRoundButton>> leveBtnMap = new HashMap<>();

    /**
     * Level to its bottom connector line; when a level is built, the previous level's bottom line
     * is made visible.
     */
    private final HashMap<Integer, View> leveLine = new HashMap<>();

    private GuidanceViewModel viewModel;
    /**
     * Tag key to the select type and item views of one group, which the key-based
     * changeSelectState uses for group selection.
     */
    private final HashMap<String, GuidanceState> mViews = new HashMap<>();

    /**
     * Titles of at least this many characters that contain no "m²" get a fixed width of 120dp.
     */
    private static final int GUIDANCE_TITLE_LENGTH = 5;
    /**
     * Select-type value that marks a group as multi-select; any other value is handled as
     * single-select.
     */
    private static final int TAG_SELECT_TYPE_MORE = 1;


    /**
     * One report object, reused and cleared at the start of each uploadData call.
     */
    private final ReportGuidance reportGuidance = new ReportGuidance();

    public static TGuidance3Fragment newInstance() {
        return new TGuidance3Fragment();
    }

    /**
     * 更改选择状态
     */
    private void changeSelectState(TMUIRoundButton v, String tagKey) {
        // With no group registered under tagKey, nothing changes. Multi-select toggles only the
        // tapped button. Single-select walks the whole group: if the tapped button was already
        // selected, every item ends up cleared; otherwise only the tapped one ends up selected.
        // Example: with A, B, C and B selected, tapping C gives A off, B off, C on, and tapping C
        // again turns all three off.
        GuidanceState guidanceState = mViews.get(tagKey);
        if (guidanceState != null) {
            if (guidanceState.tagSelectType == TAG_SELECT_TYPE_MORE) {
                changeSelectState(v, !v.isSelected());
            } else {
                for (View view : guidanceState.views) {
                    if (v.isSelected()) {
                        changeSelectState(view.findViewById(R.id.guidance_tb_content), false);
                    } else {
                        changeSelectState(view.findViewById(R.id.guidance_tb_content), v == view.findViewById(R.id.guidance_tb_content));
                    }
                }
            }
        }
    }

    /**
     * 跳过 点击上报
     */
    private void doSkip() {
        // Reports the skip click, then navigates through syncLocationPermission using the
        // guidance's ad key.
        AppWidgetClickEvent.build().setWidgetUid("decration_stage_2024_c").setWidgetTitle("跳过")
                .setWidgethref(getGuidance().getRoute())
                .putString("ab_code", "[335#335003]").report();
        syncLocationPermission(getGuidance().getAdKey());
    }


    /**
     * 生成指南内容视图
     */
    private LinearLayout generateContentItemView() {
        // Inflated with no parent, so the root's XML layout params are dropped and the caller
        // supplies params when adding the view.
        return (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.guidance_item_layout, null);
    }

    /**
     * 生成指南内容视图 子项
     */
    private FrameLayout generateGuidanceView() {
        // The listener reads the Object[] tag set by generateGuidanceViews: index 0 is the title,
        // 1 the tag key, 3 the SubTagList and 4 the preset value. Selection state changes first,
        // then the content refresh, then the click report.
        FrameLayout guidanceView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.guidance_item_view, null);
        TMUIRoundButton roundButton = guidanceView.findViewById(R.id.guidance_tb_content);
        roundButton.setOnClickListener(v -> {
            Object[] tag = (Object[]) v.getTag();
            changeSelectState((TMUIRoundButton) v, String.valueOf(tag[1]));
            refreshDataForView(String.valueOf(tag[0]));
            SubTagList subTagList = (SubTagList) tag[3];
            //点击上报
            selectReportClick(String.valueOf(tag[4]), subTagList.getReportKey(), String.valueOf(tag[0]));
        });

        return guidanceView;
    }

    private List<View> generateGuidanceViews(String tagValueParam, SubTagList subTags) {
        // Builds one button view per value in the sub-tag group. Example: a five-character title
        // without "m²" is widened to 120dp, while "90m²" keeps its XML width. A title equal to the
        // non-empty preset value is pre-selected and recorded in tagValue and isSelect.
        List<View> views = new ArrayList<>();
        for (TagValueInfos tagValueInfos : subTags.getTagValueInfos()) {
            String subItemTitle = tagValueInfos.getTagValue();
            TMUIRoundButton roundButton;
            View guidanceView = generateGuidanceView();
            roundButton = guidanceView.findViewById(R.id.guidance_tb_content);
            roundButton.setText(subItemTitle);
            if (!TextUtils.isEmpty(subItemTitle) && !subItemTitle.contains("m²") && subItemTitle.length() >= GUIDANCE_TITLE_LENGTH){
                ViewGroup.LayoutParams layoutParams = roundButton.getLayoutParams();
                layoutParams.width = DisplayUtils.dpToPx(120, getResources());
                roundButton.setLayoutParams(layoutParams);
            }
            if (!TextUtils.isEmpty(tagValueParam) && tagValueParam.equals(subItemTitle)) {
                this.tagValue = tagValueParam;
                this.isSelect = true;
                changeSelectState(roundButton, true);
            }
            // The order of this array must match the indexes read in the click listener of
            // generateGuidanceView.
            roundButton.setTag(new Object[]{subItemTitle, subTags.getTagKey(), tagValueInfos, subTags, tagValueParam});
            views.add(guidanceView);
            //展示上报
            selectReportShow(tagValueParam, subTags.getReportKey(), subItemTitle);
        }

        return views;
    }

    private void generateItemView(LinearLayout container, SubTagList subTags, String tagValue) {
        // The group is registered under its tag key, the same value stored at tag[1], so the click
        // lookup finds it; a later group with the same key replaces the earlier entry.
        String tagTitle = subTags.getTagKey();
        TextView mainTitle = container.findViewById(R.id.guidance_main_title);
        mainTitle.setText(tagTitle);
        if (subTags.getTagSelectType() == TAG_SELECT_TYPE_MORE) {
            container.findViewById(R.id.guidance_sub_title).setVisibility(View.VISIBLE);
        }
        // Old children are removed before the new buttons are added, so rebuilding the group does
        // not duplicate them.
        TMUIFloatLayout floatLayout = container.findViewById(R.id.guidance_fl_content);
        List<View> guidanceViews = generateGuidanceViews(tagValue, subTags);
        floatLayout.removeAllViews();
        for (View guidanceView : guidanceViews) {
            floatLayout.addView(guidanceView);
        }
        mViews.put(tagTitle, new GuidanceState(subTags.getTagSelectType(), guidanceViews));
    }

    /**
     * 生成指南选择视图
     */
    private View generateSelectItemView(TagValueInfos tagValue, int defImageId) {
        // Builds a stage card whose icon shows defImageId both while loading and on error; a click
        // reports the stage, uploads the current answers, then navigates with the card's own ad
        // key and route.
        View guidanceSelectItemView = LayoutInflater.from(getContext()).inflate(R.layout.guidance_index_view, null);
        TextView guidanceTitle = guidanceSelectItemView.findViewById(R.id.guidance_title);
        guidanceTitle.setText(tagValue.getTagValue());
        ImageView icon = guidanceSelectItemView.findViewById(R.id.guidance_icon);
        ImageLoader.with(getContext()).placeholder(defImageId).load(tagValue.getTagIcon()).error(defImageId).into(icon);

        guidanceSelectItemView.setOnClickListener(v -> {
            // 装修阶段 点击上报
            selectReportClick("dec_stage", tagValue.getTagValue(), tagValue.getRouteAndroid(), tagValue.getAdKey());
            // Uploading runs before goMain because startMain navigates away and schedules the
            // activity to finish.
            uploadData(tagValue);
            goMain(tagValue.getAdKey(), tagValue.getRouteAndroid(), tagValue.isSkipLogin());
        });

        return guidanceSelectItemView;
    }

    private Guidance getGuidance() {
        if (mGuidance == null) {
            mGuidance = new Guidance();
        }
        return mGuidance;
    }

    private int getTagValueId() {
        // Looks up the id of the top-level value equal to tagValue; returns -1 when nothing is
        // selected or no value matches. startMain sends the result as decorationStage.
        if (isSelect) {
            for (TagValueInfos tagValueInfos : getGuidance().getTagValueInfos()) {
                if (TextUtils.equals(tagValueInfos.getTagValue(), tagValue)) {
                    return tagValueInfos.getTagValueId();
                }
            }
        }
        return -1;
    }

    private void goMain(String adKey, String routerAndroid, boolean isSkipLogin) {
        // When DeepLinkHelper reports a widget type, the route is blanked, so the main screen
        // opens without a target route.
        if (DeepLinkHelper.hasWidgetType()) {
            routerAndroid = "";
        }
        try {
            // An empty adKey falls back to the guidance's ad key. Otherwise the value is parsed as
            // JSON and its "adKey" field is used. Input that is not JSON throws, and the catch
            // passes it on unchanged. Example: {"adKey":"k1"} gives "k1", while plain "k1" fails
            // to parse and is used as is.
            if (TextUtils.isEmpty(adKey)) {
                startMain(getGuidance().getAdKey(), routerAndroid, isSkipLogin);
            } else {
                startMain(new JSONObject(adKey).optString("adKey"), routerAndroid, isSkipLogin);
            }
        } catch (Exception e) {
            startMain(adKey, routerAndroid, isSkipLogin);
        }
    }

    /**
     * 引导页内容
     */
    private void guidanceContent(TagValueInfos tagValue, String tagTitle) {
        // Paints the content background, builds an item view for each sub-tag group of the chosen
        // value, then reports that the landing content was shown.
        flGuidance.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F1F6F9));
        List<SubTagList> subTags = tagValue.getSubTagList();
        for (int i = 0; i < subTags.size(); i++) {
            SubTagList tag = subTags.get(i);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Spacing is 40dp at the top and 15dp on each side; only the last group also gets a
            // 40dp bottom margin.
            margin.topMargin = DisplayUtils.dpToPx(40, getResources());
            margin.leftMargin = DisplayUtils.dpToPx(15, getResources());
            margin.rightMargin = DisplayUtils.dpToPx(15, getResources());
            if (i == subTags.size() -1 ){
                margin.bottomMargin = DisplayUtils.dpToPx(40, getResources());
            }
            generateItemView(generateContentItemView(), tag, tagTitle);
        }
        //落地页展示
        selectReportShow(tagTitle, "begin_dec", "开启你的装修之旅");
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // initView must run before initData, because the data observers write into the containers
        // that initView looks up.
        setContentView(R.layout.fragment_guidance_all_sub3);
        initView();
        initListener();
        initData();
    }

    private void initData() {
        initViewModel();
        loadData();
    }

    private void loadData() {
        viewModel.getData();
    }

    private void initViewModel() {
        // The view model is scoped to this fragment and both observers follow its lifecycle. A
        // null Guidance or a null value list shows the network error view, and its retry calls
        // loadData again.
        viewModel = ViewModelProviders.of(this).get(GuidanceViewModel.class);
        viewModel.data.observe(this, guidance -> {
            if (guidance == null || guidance.getTagValueInfos() == null) {
                showNetErrorView();
            } else {
                mGuidance = guidance;
                parseDataForView();
            }
        });
        // A published ad key leads straight to navigation through syncLocationPermission.
        viewModel.adKey.observe(this, adKey -> syncLocationPermission(adKey));
    }

    private void parseDataForView() {
        // Stale group registrations are dropped before the screen is rebuilt from fresh data.
        mViews.clear();
        List<TagValueInfos> tag1List = getGuidance().getTagValueInfos();
        if (tag1List != null && !tag1List.isEmpty()) {
            // The first level-1 option is the default answer and skip target, stamped with the
            // guidance's tag key and id so uploadData can report it even if the user never taps.
            levelClick1 = tag1List.get(0);
            levelClick1.setTagKey(getGuidance().getTagKey());
            levelClick1.setTagKeyId(getGuidance().getTagKeyId());
            TagValueInfos levelClick = tag1List.get(0);
            tagValueInfoSkip = levelClick;
            channelCode = levelClick.getChannelCode();
            specialMark = levelClick.getSpecialMark();
        }
        // Building level 1 fills leveBtnMap for LEVEL_1, which the default-selection step below
        // reads.
        questionLayout(contentLayoutLeve1, getGuidance().getTitle(), getGuidance().getTagValueInfos(), LEVEL_1, getGuidance().getTagSelectType() == TAG_SELECT_TYPE_MORE, getGuidance().getTagKey(), getGuidance().getTagKeyId());

        if (getGuidance().getTagValueInfos() != null && !getGuidance().getTagValueInfos().isEmpty()) {
            // Level 2 is built only when the first option's child question has values; otherwise
            // the level-2 host keeps whatever it held before.
            Guidance levelClick = getGuidance().getTagValueInfos().get(0).getChild();
            if (levelClick != null && levelClick.getTagValueInfos() != null && !levelClick.getTagValueInfos().isEmpty()) {
                questionLayout(contentLayoutLeve2, levelClick.getTitle(), levelClick.getTagValueInfos(), LEVEL_2, levelClick.getTagSelectType() == TAG_SELECT_TYPE_MORE, levelClick.getTagKey(), levelClick.getTagKeyId());
            }

            List<TMUIRoundButton> mBtnList = leveBtnMap.get(LEVEL_1);
            if (mBtnList != null && !mBtnList.isEmpty()) {
                // Marks the default option's button to match levelClick1; only the selected flag
                // is set, and the typeface is not bolded.
                TMUIRoundButton tmuiRoundButton = mBtnList.get(0);
                if (tmuiRoundButton != null) {
                    tmuiRoundButton.setSelected(true);
                }
            }
        }
        // Reports that the skip and start buttons were shown, once per data load.
        AppWidgetShowEvent.build().setWidgetUid("decration_stage_2024_c").setWidgetTitle("跳过")
                .setWidgethref(getGuidance().getRoute())
                .putString("ab_code", "[335#335003]").report();

        AppWidgetShowEvent.build().setWidgetUid("decration_stage_2024_c_submit").setWidgetTitle("开启你的装修之旅")
                .putString("ab_code", "[335#335003]").report();
    }

    /**
     * @param contentLayout 内容布局id
     * @param tag1Title     标题
     * @param tag1          数据源
     * @param tag3          层级
     * @param tagKey        标签值type
     * @param tagKeyId      标签id
     */
    private void questionLayout(FrameLayout contentLayout, String tag1Title, List<TagValueInfos> tag1, int tag3, boolean isMultiSelect, String tagKey, int tagKeyId) {
        // Inflates one question group. The top connector is hidden on level 1, this level's bottom
        // line is registered, and the previous level's bottom line is revealed. Each option is
        // stamped with the group's tagKey and tagKeyId, then gets its own button and a show event
        // carrying its index k.
        View allSub3 = LayoutInflater.from(getContext()).inflate(R.layout.fragment_guidance_btn_group, null);

        TextView title1 = (TextView) allSub3.findViewById(R.id.title);

        if (isMultiSelect) {
            allSub3.findViewById(R.id.sub_title).setVisibility(View.VISIBLE);
        }

        allSub3.findViewById(R.id.guidance_index_ver_line_top).setVisibility(tag3 == LEVEL_1 ? View.INVISIBLE : View.VISIBLE);
        View verLineBottom = allSub3.findViewById(R.id.guidance_index_ver_line_bottom);
        leveLine.put(tag3, verLineBottom);

        // Example: building level 2 finds key 1 in leveLine, so level 1's bottom line becomes
        // visible and links the two groups.
        HashMap<Integer, View> linkedHashMap = leveLine;
        if (linkedHashMap.containsKey(tag3 - 1)) {
            View verPreViewLines = linkedHashMap.get(tag3 - 1);
            if (verPreViewLines != null) {
                verPreViewLines.setVisibility(View.VISIBLE);
            }
        }

        FlexboxLayout flexboxLayout = (FlexboxLayout) allSub3.findViewById(R.id.flex_box_layout);

        title1.setText(tag1Title);
        // Resetting before any buttons are added keeps only this group's buttons in the cache; for
        // level 2 it also clears levelClick2, since the old answer belonged to the replaced
        // options.
        resetCacheBtnMap(tag3);
        contentLayout.removeAllViews();//每次点击时要先移除避免重复添加
        if (tag1 != null && !tag1.isEmpty()) {
            for (int k = 0; k < tag1.size(); k++) {
                TagValueInfos tagValueInfos = tag1.get(k);
                tagValueInfos.setTagKey(tagKey);
                tagValueInfos.setTagKeyId(tagKeyId);
                addButton(k, flexboxLayout, tagValueInfos, tag3, isMultiSelect);
                //组件展示上报事件
                AppWidgetShowEvent.build().setWidgetUid("decration_stage_2024_c").setWidgetTitle(tagValueInfos.getTagValue())
                        .setWidgethref(tagValueInfos.getRouteAndroid())
                        .setWidgetIndex("" + k)
                        .putString("ab_code", "[335#335003]").report();
            }
        }
        contentLayout.addView(allSub3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 刷新数据，根据条件
     */
    private void refreshDataForView(String tagKey) {
        // tagKey is the tapped title matched against the top-level values. Tapping the value
        // already held in tagValue only clears isSelect. Tapping a different value clears the
        // group registry, rebuilds the content for that value and stops the search.
        List<TagValueInfos> tagValueInfos = getGuidance().getTagValueInfos();
        for (TagValueInfos tagValueInfo : tagValueInfos) {
            //点击已选中的项，取消选中
            if (tagValueInfo.getTagValue().equals(tagKey) && TextUtils.equals(tagValue, tagKey)) {
                isSelect = false;
            }
            if (tagValueInfo.getTagValue().equals(tagKey) && !TextUtils.equals(tagValue, tagKey)) {
                mViews.clear();
                guidanceContent(tagValueInfo, tagValueInfo.getTagValue());
                break;
            }
        }
    }

    @Override
    public Bundle onLifeBundle() {
        // The page name is the stage-selection page while guidanceSelect is visible, otherwise the
        // selected tagValue; guidanceSelect is set only in initView.
        Bundle bundle = super.onLifeBundle();
        if (null == bundle) {
            bundle = new Bundle();
        }
        String pageName = guidanceSelect.getVisibility() == View.VISIBLE ? "选择装修阶段页" : tagValue;
        bundle.putString("page_name", pageName);
        bundle.putString("bizlevel", "开屏|新人流程页|");
        bundle.putInt("is_show", 1);
        bundle.putString("widget_value", "202310");
        return bundle;
    }

    private void initView() {
        flGuidance = (FrameLayout) findViewById(R.id.fl_guidance);
        guidanceSelect = findViewById(R.id.guidance_select);
        contentLayoutLeve1 = (FrameLayout) findViewById(R.id.fl_leve_1);
        contentLayoutLeve2 = (FrameLayout) findViewById(R.id.fl_leve_2);
    }

    private void initListener() {
        // Both buttons are dispatched by view id in this fragment's onClick.
        findViewById(R.id.skip_guidance).setOnClickListener(this);
        findViewById(R.id.start_guidance).setOnClickListener(this);
    }

    @Override
    public boolean onRetryStatusClick(int statusId) {
        // Retrying requests the data again, and the data observer rebuilds the screen.
        loadData();
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Skip reports its click, then navigates with the guidance's ad key and route, without
        // skipping login. Start prefers the level-2 answer and falls back to level 1; with neither
        // it routes through syncLocationPermission. The start click event's href is the chosen
        // route, or empty when no answer exists.
        switch (v.getId()) {
            case R.id.skip_guidance://跳过
                //跳过 点击上报
                AppWidgetClickEvent.build().setWidgetUid("decration_stage_2024_c").setWidgetTitle("跳过")
                        .setWidgethref(getGuidance().getRoute())
                        .putString("ab_code", "[335#335003]").report();
                goMain(getGuidance().getAdKey(), getGuidance().getRoute(), false);
                break;
            case R.id.start_guidance:
                String router = "";
                TagValueInfos tagValueInfos = levelClick2;
                if (tagValueInfos == null) {
                    tagValueInfos = levelClick1;
                }
                if (tagValueInfos != null) {
                    router = tagValueInfos.getRouteAndroid();
                    uploadData(tagValueInfos);
                    goMain(tagValueInfos.getAdKey(), router, tagValueInfos.isSkipLogin());
                } else {
                    syncLocationPermission(getGuidance().getAdKey());
                }

                //点击上报
                AppWidgetClickEvent.build().setWidgetUid("decration_stage_2024_c_submit").setWidgetTitle("开启你的装修之旅")
                        .setWidgethref(router)
                        .putString("ab_code", "[335#335003]").report();
                break;
        }
    }

    /**
     * The level-1 answer, defaulted to the first option by parseDataForView, and the level-2
     * answer, which is null when none is picked or the level has been rebuilt.
     */
    private TagValueInfos levelClick1 = null;
    private TagValueInfos levelClick2 = null;

    public void addButton(int index, FlexboxLayout flexboxLayout, TagValueInfos tagValueInfos2, int tag3, boolean isMultiSelect) {
        // Each tap reports its click, then toggles the button's selection and switches between
        // bold and normal text. Level-1 taps record the answer, clear sibling buttons and rebuild
        // level 2 from the option's child; level-2 taps follow the group's select mode.
        if (flexboxLayout != null) {
            FrameLayout view = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_guidance_all_sub3_btn, null);
            TMUIRoundButton btnSub = (TMUIRoundButton)view.findViewById(R.id.btn);
            if (tagValueInfos2 != null) {
                btnSub.setText(tagValueInfos2.getTagValue());
            }

            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagValueInfos2 != null) {
                        AppWidgetClickEvent.build().setWidgetUid("decration_stage_2024_c")
                                .setWidgetTitle(tagValueInfos2.getTagValue())
                                .setWidgetIndex("" + index)
                                .setWidgethref(tagValueInfos2.getRouteAndroid())
                                .putString("ab_code", "[335#335003]")
                                .report();
                    }
                    // The click is reported before this check, so tapping the selected level-1
                    // option is still reported but changes nothing: level 1 cannot be left without
                    // an answer.
                    if (v.isSelected()) {
                        if (tag3 == LEVEL_1) {
                            return;
                        }
                        v.setSelected(false);
                        ((TMUIRoundButton) v).setTypeface(Typeface.DEFAULT);
                    } else {
                        v.setSelected(true);
                        ((TMUIRoundButton) v).setTypeface(Typeface.DEFAULT_BOLD);
                    }


                    if (tag3 == LEVEL_1) {//第一级
                        levelClick1 = tagValueInfos2;
                        singleSelect(tag3, v);
                        if (tagValueInfos2 != null && tagValueInfos2.getChild() != null) {
                            // tag3 + 1 is LEVEL_2; questionLayout then resets the level-2 buttons
                            // and clears levelClick2.
                            questionLayout(contentLayoutLeve2, tagValueInfos2.getChild().getTitle(), tagValueInfos2.getChild().getTagValueInfos(), tag3 + 1, tagValueInfos2.getChild().getTagSelectType() == TAG_SELECT_TYPE_MORE, tagValueInfos2.getChild().getTagKey(), tagValueInfos2.getChild().getTagKeyId());
                        } else {
                            // An option with no child empties level 2 and clears its answer, so
                            // the start button falls back to levelClick1.
                            contentLayoutLeve2.removeAllViews();
                            resetCacheBtnMap(LEVEL_2);
                        }
                    } else {
                        if (isMultiSelect) {
                            // In multi-select mode, levelClick2 is taken only while it is null, so
                            // the first value selected is kept. Example: selecting X then Y keeps
                            // X, and deselecting X still keeps X.
                            if (v.isSelected()) {
                                if(levelClick2 == null){
                                    levelClick2 = tagValueInfos2;
                                }
                            }
                        } else {
                            // In single-select mode, every other button on this level is
                            // deselected, and the tapped value becomes the level's choice while it
                            // stays selected.
                            singleSelect(tag3, v);
                            if (tagValueInfos2 != null) {
                                // A null value leaves levelClick2 as it was.
                                levelClick2 = v.isSelected() ? tagValueInfos2 : null;
                            }
                        }
                    }
                }
            });
            // The button joins its level's cache, so later singleSelect calls on that level can
            // reach it.
            cacheBtn(tag3, btnSub);
            flexboxLayout.addView((View)view, new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void cacheBtn(int tag3, TMUIRoundButton btnSub) {
        // The first button of a level creates the list; resetCacheBtnMap only clears lists, so the
        // key stays present once created.
        if (leveBtnMap.containsKey(tag3)) {
            List<TMUIRoundButton> mBtnList = leveBtnMap.get(tag3);
            if (mBtnList != null) {
                mBtnList.add(btnSub);
            }
        } else {
            List<TMUIRoundButton> mBtnList = new ArrayList<>();
            mBtnList.add(btnSub);
            leveBtnMap.put(tag3, mBtnList);
        }
    }

    public void initFlexboxLayout2(TagValueInfos tagValueInfos) {
        if (tagValueInfos != null && tagValueInfos.getSubTagList() != null && !tagValueInfos.getSubTagList().isEmpty()) {
            List<SubTagList> tagList = tagValueInfos.getSubTagList();
            for (int i = 0; i < tagList.size(); i++) {
                SubTagList subTagList = tagList.get(i);

            }
        }
    }


    public void singleSelect(int tag3, View view) {
        // Deselects and unbolds every cached button on the level except view, compared by
        // identity; view keeps whatever state the caller gave it.
        if (leveBtnMap.containsKey(tag3)) {
            List<TMUIRoundButton> mBtnList = leveBtnMap.get(tag3);
            if (mBtnList != null) {
                Iterator<TMUIRoundButton> iterator = mBtnList.iterator();
                while (iterator.hasNext()) {
                    TMUIRoundButton myTMUIRoundButton = iterator.next();
                    if (view != myTMUIRoundButton) {
                        myTMUIRoundButton.setSelected(false);
                        myTMUIRoundButton.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }
    }

    private void resetCacheBtnMap(int tag3) {
        // Clearing the list in place keeps its map entry; LEVEL_2 also drops the stored answer.
        if (leveBtnMap.containsKey(tag3)) {
            List<TMUIRoundButton> mBtnList = leveBtnMap.get(tag3);
            if (mBtnList != null) {
                mBtnList.clear();
            }
        }
        if (tag3 == LEVEL_2) {
            levelClick2 = null;
        }

    }

    private void selectReportClick(String pageTitle, String widgetTitle, String pageUrl) {

        // Maps pageTitle to page_title, widgetTitle to widget_uid and pageUrl to widget_title.
        AppWidgetClickEvent.build()
                .putString("page_title", pageTitle)
                .putString("widget_uid", widgetTitle)
                .putString("widget_title", pageUrl)
                .report();
    }

    private void uploadData(TagValueInfos tagValueInfos) {
        // A null argument returns with no upload. Otherwise the report is rebuilt from levelClick1
        // and levelClick2, giving zero to two entries, and sent with the argument's ad key; the
        // argument supplies only that ad key.
        if (tagValueInfos == null) {
            return;
        }
        reportGuidance.clear();
        if (levelClick1 != null) {
            reportGuidance.addReport(new ReportGuidance.Report(levelClick1.getTagKey(),
                    levelClick1.getTagKeyId(), levelClick1.getTagValue(), levelClick1.getTagValueId(),
                    levelClick1.getTagType(), levelClick1.getMappingKey(), levelClick1.getMappingValueList()));
        }
        if (levelClick2 != null) {
            reportGuidance.addReport(new ReportGuidance.Report(levelClick2.getTagKey(),
                    levelClick2.getTagKeyId(), levelClick2.getTagValue(), levelClick2.getTagValueId(),
                    levelClick2.getTagType(), levelClick2.getMappingKey(), levelClick2.getMappingValueList()));
        }
        viewModel.uploadData(reportGuidance, tagValueInfos.getAdKey());
    }

    private void selectReportShow(String pageTitle, String widgetTitle, String pageUrl) {
        // Uses the same key mapping as the three-argument click report, but sends a show event.
        AppWidgetShowEvent.build()
                .putString("page_title", pageTitle)
                .putString("widget_uid", widgetTitle)
                .putString("widget_title", pageUrl)
                .report();
    }

    private void syncLocationPermission(String adKey) {
        // The skip option's route and skipLogin flag apply only when both its special mark and its
        // route are non-empty; otherwise navigation uses an empty route and does not skip login.
        if (tagValueInfoSkip != null && !TextUtils.isEmpty(tagValueInfoSkip.getSpecialMark()) && !TextUtils.isEmpty(tagValueInfoSkip.getRouteAndroid())) {
            goMain(adKey, tagValueInfoSkip.getRouteAndroid(), tagValueInfoSkip.isSkipLogin());
        } else {
            goMain(adKey, "", false);
        }
    }

    /**
     * 行业选择页和引导页上报事件
     *
     * @param widget
     * @param page_url
     */
    private void selectReportClick(String widget, String widget_value, String page_url, String testValue) {

        // Fixed page title and widget value; widget_target is the guidance's local-data flag as a
        // string, and page_url falls back to testValue when page_url is empty. Stage cards pass
        // their route and ad key here.
        AppWidgetClickEvent.build()
                .putString("page_title", "选择阶段")
                .putString("widget_uid", widget)

                .putString("widget_title", widget_value)
                .putString("widget_value", "202310")
                .putString("widget_target", getGuidance().getIsLocalData() + "")
                .putString("page_url", TextUtils.isEmpty(page_url) ? testValue : page_url)
                .report();
    }

    /**
     * 行业选择页和引导页上报事件
     *
     * @param widget
     * @param page_url
     */
    private void selectReportShow(String widget, String widget_value, String page_url, String testValue) {
        // Debug log of the widget uid and the special mark before the show event is built.
        Log.d("TGuidanceFragment", "selectReportShow() bbc>> with: widgetUid = [" + widget + "], specialMark = [" + this.specialMark + "]");
        AppEvent event = AppWidgetShowEvent.build()
                .putString("page_title", "选择阶段")
                .putString("widget_uid", widget)

                .putString("widget_title", widget_value)
                .putString("widget_value", "202310")
                .putString("widget_target", getGuidance().getIsLocalData() + "")
                .putString("page_url", TextUtils.isEmpty(page_url) ? testValue : page_url);

        // The special mark and channel code are added only for the "skip" widget, and each only
        // when it is non-empty.
        if (TextUtils.equals("skip", widget)) {
            if (!TextUtils.isEmpty(this.specialMark)) {
                event .putString("widget_subtitle", this.specialMark);
            }
            if (!TextUtils.isEmpty(this.channelCode)) {
                event .putString("widget_tag", this.channelCode);
            }
        }
        event.report();

    }

    private void changeSelectState(TMUIRoundButton v, boolean selected) {
        // Selected shows white text on green, unselected grey text on white; the selected flag is
        // what the group logic reads back.
        v.setTextColor(selected ? Color.WHITE : Color.parseColor("#4C4E4C"));
        v.setBackgroundColor(selected ? Color.parseColor("#22C787") : Color.WHITE);
        v.setSelected(selected);
    }

    /**
     * 开启首页
     */
    public void startMain(String adKey, String router, boolean isSkip) {
        // Opens the main route with the guidance flag, ad key, decorationStage (-1 when nothing is
        // selected), route and skip-login flag.
        TRoute.obtain("/app/main")
                .withBoolean("guidance", true)
                .withString("adKey", adKey)
                .withInt("decorationStage", getTagValueId())
                .withString("routerAndroid", router)
                .withBoolean("skipLogin", isSkip)
                .navigation();

        // Finishes the host activity 600ms after navigation; the null check covers a fragment that
        // has been detached by then. new Handler() binds to the calling thread's looper, which is
        // the main thread for click and observer callbacks.
        new Handler().postDelayed(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }, 600);
    }

    private void reportFragment() {
        // Adds and then removes a TGuidanceReportFragment with commitNow, so it is attached and
        // detached synchronously; any exception is printed and not rethrown.
        try {
            TGuidanceReportFragment guidanceReportFragment = TGuidanceReportFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(guidanceReportFragment, guidanceReportFragment.getClass().getSimpleName()).commitNow();
            getChildFragmentManager().beginTransaction().remove(guidanceReportFragment).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
