/*
 * Two-level onboarding screen that lets the user pick a stage and related tags, then opens the
 * main screen. At the first level (no levelData argument) it fetches a Guidance through
 * GuidanceViewModel and adds one clickable item per TagValueInfos; at the second level it draws
 * the Guidance passed in its arguments. With abTest 1, a first-level click stores a Report and
 * replaces this fragment with a second-level instance built from the clicked entry's child;
 * otherwise a click uploads the report(s) and routes to main. Tag button groups keep their
 * selection per tag key in mViews, and show and click events carry a widget id that depends on
 * abTest and level.
 */
package com.lorvelia.housekeeper.guide.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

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
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import deeplink.DeepLinkHelper;

import org.json.JSONObject;

import imageload.ImageLoader;

public class TGuidanceFragment extends TRealLazyAndroidXFragment implements View.OnClickListener {

    /**
     * Values at least this many characters long, unless they contain "m²", get a fixed 120dp-wide
     * button.
     */
    private static final int GUIDANCE_TITLE_LENGTH = 5;
    /**
     * tagSelectType value meaning several buttons in a group may be selected at once; any other
     * value is handled as single choice.
     */
    private static final int TAG_SELECT_TYPE_MORE = 1;
    private TextView pageTitle;
    private TextView pageSubTitle;
    private FrameLayout flGuidance;
    private View guidanceSelect;
    private LinearLayout guidanceIndexContent;
    private LinearLayout guidanceContent;
    /**
     * Read from the "abTest" argument, default 0; 0 sends every click straight to main, 1 adds the
     * second level after a first-level click.
     */
    private int abTest;
    /**
     * Non-null only in a second-level instance; it decides the placeholder icons, the widget id,
     * whether data is fetched and what getGuidance returns.
     */
    private Guidance levelData;
    /**
     * Last preselected tag value, set in generateGuidanceViews and looked up by getTagValueId.
     */
    private String tagValue;
    /**
     * First entry of the displayed list; syncLocationPermission prefers its route when it has a
     * special mark.
     */
    private TagValueInfos tagValueInfoSkip;
    private String channelCode;
    private String specialMark;
    /**
     * Set once a tag value is preselected and cleared in refreshDataForView when that same value
     * is clicked again; getTagValueId returns a real id only while it is true.
     */
    private boolean isSelect;
    private Guidance mGuidance;
    /**
     * Choice made at the first level, carried into the second level through arguments and uploaded
     * together with the second-level choice.
     */
    private ReportGuidance.Report mReport;
    /**
     * Maps each tag key to its select type and button views; it must be cleared whenever the
     * content views are removed so stale groups are not looked up.
     */
    private final HashMap<String, GuidanceState> mViews = new HashMap<>();
    private final ReportGuidance reportGuidance = new ReportGuidance();
    /**
     * Empty until onCreateLazyView picks one of the two arrays below; parseDataForView indexes it
     * modulo its length, so it must be filled before data is shown.
     */
    private int[] drawableResId = new int[0];
    private final int[] drawableResId0 = new int[]{
            R.drawable.icon_renovation_0_0,
            R.drawable.icon_renovation_0_1,
            R.drawable.icon_renovation_0_2
    };
    private final int[] drawableResId1 = new int[]{
            R.drawable.icon_renovation_1_0,
            R.drawable.icon_renovation_1_1,
            R.drawable.icon_renovation_1_2,
            R.drawable.icon_renovation_1_3
    };
    private GuidanceViewModel viewModel;

    /**
     * Applies colours and the selected flag together, so isSelected() always matches the look.
     */
    private void changeSelectState(TMUIRoundButton tmuiRoundButton, boolean isSelected) {
        tmuiRoundButton.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#4C4E4C"));
        tmuiRoundButton.setBackgroundColor(isSelected ? Color.parseColor("#22C787") : Color.WHITE);
        tmuiRoundButton.setSelected(isSelected);
    }

    /**
     * Updates the selection inside the group registered under key. Multi-select toggles just this
     * button. Single-select: if the clicked button was already selected, every button in the group
     * is cleared; otherwise only the clicked one, matched by reference, ends selected. An unknown
     * key changes nothing.
     */
    private void changeSelectState(TMUIRoundButton tmuiRoundButton, String key) {
        GuidanceState guidanceState = mViews.get(key);
        if (guidanceState != null) {
            if (guidanceState.tagSelectType == TAG_SELECT_TYPE_MORE) {
                changeSelectState(tmuiRoundButton, !tmuiRoundButton.isSelected());
            } else {
                //单选
                for (View view : guidanceState.views) {
                    if (tmuiRoundButton.isSelected()) {
                        TMUIRoundButton tmuiRoundButton1 = view.findViewById(R.id.guidance_tb_content);
                        changeSelectState(tmuiRoundButton1, false);
                    } else {
                        TMUIRoundButton tmuiRoundButton1 = view.findViewById(R.id.guidance_tb_content);
                        changeSelectState(tmuiRoundButton1, tmuiRoundButton == view.findViewById(R.id.guidance_tb_content));
                    }
                }
            }
        }
    }

    private LinearLayout generateContentItemView() {
        return (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.guidance_item_layout, null);
    }

    private FrameLayout generateGuidanceView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.guidance_item_view, null);
        // Reads the array set in generateGuidanceViews: index 1 is the tag key for the group
        // lookup, index 0 the clicked value; selection is updated before the content is refreshed.
        frameLayout.findViewById(R.id.guidance_tb_content).setOnClickListener(v -> {
            Object[] objects = (Object[]) v.getTag();
            changeSelectState((TMUIRoundButton) v, String.valueOf(objects[1]));
            refreshDataForView(String.valueOf(objects[0]));
            SubTagList subTagList = (SubTagList) objects[3];
        });
        return frameLayout;
    }

    /**
     * Builds one button per tag value; a button whose value equals tagValue starts selected and
     * records that value in this.tagValue and isSelect.
     */
    private List<View> generateGuidanceViews(String tagValue, SubTagList subTagList) {
        List<View> views = new ArrayList<>();
        for (TagValueInfos tagValueInfos : subTagList.getTagValueInfos()) {
            String value = tagValueInfos.getTagValue();
            View view = generateGuidanceView();
            TMUIRoundButton roundButton = view.findViewById(R.id.guidance_tb_content);
            roundButton.setText(value);
            // Example: a 6-character value is widened to 120dp, a 4-character one keeps its layout
            // width, and a value containing "m²" is never widened.
            if (!TextUtils.isEmpty(value) && !value.contains("m²") && value.length() >= GUIDANCE_TITLE_LENGTH) {
                ViewGroup.LayoutParams layoutParams = roundButton.getLayoutParams();
                layoutParams.width = DisplayUtils.dpToPx(120, getResources());
                roundButton.setLayoutParams(layoutParams);
            }
            if (!TextUtils.isEmpty(tagValue) && tagValue.equals(value)) {
                this.tagValue = tagValue;
                isSelect = true;
                changeSelectState(roundButton, true);
            }
            // The click handler depends on this order: index 0 is the value, index 1 the tag key.
            roundButton.setTag(new Object[]{value, subTagList.getTagKey(), tagValueInfos, subTagList, tagValue});
            views.add(view);
        }
        return views;
    }

    /**
     * Fills one group card: the tag key as title, the multi-select hint when the type is 1, then
     * the buttons, and finally registers the group in mViews so clicks can find its siblings.
     */
    private void generateItemView(LinearLayout linearLayout, SubTagList subTagList, String tagValue) {
        String tagKey = subTagList.getTagKey();
        TextView tvTitle = linearLayout.findViewById(R.id.guidance_main_title);
        tvTitle.setText(tagKey);
        int tagSelectType = subTagList.getTagSelectType();
        if (tagSelectType == TAG_SELECT_TYPE_MORE) {
            linearLayout.findViewById(R.id.guidance_sub_title).setVisibility(View.VISIBLE);//可多选
        }

        TMUIFloatLayout floatLayout = linearLayout.findViewById(R.id.guidance_fl_content);
        List<View> views = generateGuidanceViews(tagValue, subTagList);
        // Emptied first so a reused card does not collect duplicate buttons.
        floatLayout.removeAllViews();
        for (View view : views) {
            floatLayout.addView(view);
        }
        mViews.put(tagKey, new GuidanceState(tagSelectType, views));
    }

    /**
     * Builds one top-level choice; colorIndex is a drawable resource used as both placeholder and
     * error image, and a show event is reported as soon as the item is built.
     */
    private View generateSelectItemView(int index, TagValueInfos info, int colorIndex) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.guidance_index_view, null);
        TextView tvTitle = itemView.findViewById(R.id.guidance_title);
        tvTitle.setText(info.getTagValue());
        ImageLoader.with(getContext())
                .placeholder(colorIndex)
                .load(info.getTagIcon())
                .error(colorIndex)
                .into(itemView.findViewById(R.id.guidance_icon));
        itemView.setOnClickListener(v -> {
            AppWidgetClickEvent.build()
                    .setWidgetUid(getWidgetUid())
                    .setWidgetIndex(index + "")
                    .setWidgetTitle(info.getTagValue())
                    .setWidgethref(info.getRouteAndroid())
                    .report();

            // With abTest 1 at the first level the click only stores this choice in mReport and
            // moves to the second level built from the child; nothing is uploaded yet.
            if (abTest == 1) {
                if (levelData == null) {
                    mReport = getUploadData(info);
                    goLevel2(info.getChild());
                } else {
                    uploadData(info);
                    goMain(info.getAdKey(), info.getRouteAndroid(), info.isSkipLogin());
                }
            } else {
                uploadData(info);
                goMain(info.getAdKey(), info.getRouteAndroid(), info.isSkipLogin());
            }
        });
        AppWidgetShowEvent.build()
                .setWidgetUid(getWidgetUid())
                .setWidgetIndex(index + "")
                .setWidgetTitle(info.getTagValue())
                .setWidgethref(info.getRouteAndroid())
                .report();
        return itemView;
    }

    private void generateSelectView(int index, TagValueInfos info, int colorIndex) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(20, getResources());
        guidanceIndexContent.addView(generateSelectItemView(index, info, colorIndex), layoutParams);
    }

    /**
     * Second-level data takes priority, then the loaded data, then a new empty Guidance, so the
     * result is never null.
     */
    private Guidance getGuidance() {
        if (levelData != null) {
            mGuidance = levelData;
        }
        if (mGuidance == null) {
            mGuidance = new Guidance();
        }
        return mGuidance;
    }

    /**
     * Returns the id of the preselected value within the current guidance, or -1 when nothing is
     * selected or no entry matches; startMain passes it as decorationStage.
     */
    private int getTagValueId() {
        if (isSelect) {
            List<TagValueInfos> tagValueInfos = getGuidance().getTagValueInfos();
            for (TagValueInfos it : tagValueInfos) {
                if (TextUtils.equals(it.getTagValue(), tagValue)) {
                    return it.getTagValueId();//获取到装修阶段id
                }
            }
        }
        return -1;
    }

    private ReportGuidance.Report getUploadData(TagValueInfos info) {
        return new ReportGuidance.Report(getGuidance().getTagKey(),
                getGuidance().getTagKeyId(),
                info.getTagValue(),
                info.getTagValueId(),
                info.getTagType(),
                info.getMappingKey(),
                info.getMappingValueList());
    }

    /**
     * abTest 0 gives the "_a" id; otherwise the first level gives "_b1" and the second "_b2".
     */
    private String getWidgetUid() {
        if (abTest == 0) {
            return "decration_stage_2024_a";
        } else if (levelData == null) {
            return "decration_stage_2024_b1";
        } else {
            return "decration_stage_2024_b2";
        }
    }

    /**
     * Acts only when hosted by TGuidanceActivity; in any other host the click goes no further.
     */
    private void goLevel2(Guidance guidance) {
        if (getActivity() instanceof TGuidanceActivity) {
            ((TGuidanceActivity) getActivity()).replaceWithFragment(newInstance(abTest, guidance, mReport));
        }
    }

    /**
     * Resolves the adKey for startMain: an empty one falls back to the guidance's own adKey,
     * otherwise it is parsed as JSON and its "adKey" field used. If parsing throws, the raw string
     * is passed, so {"adKey":"x"} gives "x" while plain x is passed unchanged.
     */
    private void goMain(String adKey, String routerAndroid, boolean skipLogin) {
        // When the helper reports a widget type, the route is dropped and main opens with an empty
        // route.
        if (DeepLinkHelper.hasWidgetType()) {
            routerAndroid = "";
        }
        try {
            if (TextUtils.isEmpty(adKey)) {
                startMain(getGuidance().getAdKey(), routerAndroid, skipLogin);
            } else {
                JSONObject object = new JSONObject(adKey);
                startMain(object.optString("adKey"), routerAndroid, skipLogin);
            }
        } catch (Exception ignored) {
            startMain(adKey, routerAndroid, skipLogin);
        }
    }

    /**
     * Colours the background and adds one card per SubTagList with 40dp top and 15dp side margins;
     * only the last card also gets a 40dp bottom margin.
     */
    private void guidanceContent(TagValueInfos info, String tagValue) {
        flGuidance.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F1F6F9));
        List<SubTagList> lists = info.getSubTagList();
        for (int i = 0; i < lists.size(); i++) {
            SubTagList subTagList = lists.get(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = DisplayUtils.dpToPx(40, getResources());
            layoutParams.leftMargin = DisplayUtils.dpToPx(15, getResources());
            layoutParams.rightMargin = DisplayUtils.dpToPx(15, getResources());
            if (i == lists.size() - 1) {
                layoutParams.bottomMargin = DisplayUtils.dpToPx(40, getResources());
            }
            LinearLayout linearLayout = generateContentItemView();
            generateItemView(linearLayout, subTagList, tagValue);
            guidanceContent.addView(linearLayout, layoutParams);
        }
    }

    private void initData() {
        initViewModel();
        loadData();
    }

    private void initListener() {
        findViewById(R.id.skip_guidance).setOnClickListener(this);
        findViewById(R.id.start_guidance).setOnClickListener(this);
    }

    private void initView() {
        flGuidance = (FrameLayout) findViewById(R.id.fl_guidance);
        guidanceSelect = findViewById(R.id.guidance_select);
        guidanceIndexContent = (LinearLayout) findViewById(R.id.guidance_index_content);
        guidanceContent = (LinearLayout) findViewById(R.id.guidance_content);
        pageTitle = (TextView) findViewById(R.id.guidance_index_title);
        pageSubTitle = (TextView) findViewById(R.id.guidance_index_sub_title);
    }

    /**
     * The data observer is registered only at the first level, since the second already holds its
     * data; a null guidance or null entry list shows the network error view. Each adKey emission,
     * at either level, goes through syncLocationPermission to main.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(GuidanceViewModel.class);
        if (levelData == null) {
            viewModel.data.observe(this, guidance -> {
                if (guidance == null || guidance.getTagValueInfos() == null) {
                    showNetErrorView();
                } else {
                    mGuidance = guidance;
                    parseDataForView();
                }
            });
        }
        viewModel.adKey.observe(this, this::syncLocationPermission);
    }

    private void loadData() {
        if (levelData == null) {
            viewModel.getData();
        } else {
            parseDataForView();
        }
    }

    public static TGuidanceFragment newInstance(int abTest) {
        TGuidanceFragment fragment = new TGuidanceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("abTest", abTest);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears groups and top-level items before redrawing so repeated loads do not stack views.
     * Placeholders cycle: at the first level, with 3 icons, item 4 gets index 4 % 3 = 1. The skip
     * show event is reported even for an empty list.
     */
    private void parseDataForView() {
        mViews.clear();
        removeAllItems();
        List<TagValueInfos> lists = getGuidance().getTagValueInfos();
        pageTitle.setText(getGuidance().getTitle());
        pageSubTitle.setText(getGuidance().getSubTitle());
        if (lists != null && !lists.isEmpty()) {
            tagValueInfoSkip = lists.get(0);
            channelCode = tagValueInfoSkip.getChannelCode();
            specialMark = tagValueInfoSkip.getSpecialMark();
            for (int i = 0; i < lists.size(); i++) {
                TagValueInfos info = lists.get(i);
                generateSelectView(i, info, drawableResId[i % drawableResId.length]);
            }
        }
        AppWidgetShowEvent.build()
                .setWidgetUid(getWidgetUid())
                .setWidgethref(getGuidance().getRoute())
                .setWidgetTitle("跳过")
                .report();
    }

    /**
     * Looks up the clicked value among the top-level entries. Clicking the recorded value again
     * only clears isSelect; a different matching value clears all groups and rebuilds the content
     * from that entry, preselecting buttons equal to it. With no match nothing changes.
     */
    private void refreshDataForView(String tagValue) {
        List<TagValueInfos> lists = getGuidance().getTagValueInfos();
        for (TagValueInfos info : lists) {
            if (info.getTagValue().equals(tagValue) && TextUtils.equals(this.tagValue, tagValue)) {
                isSelect = false;
            }
            if (info.getTagValue().equals(tagValue) && !TextUtils.equals(this.tagValue, tagValue)) {
                mViews.clear();
                guidanceContent.removeAllViews();
                guidanceContent(info, info.getTagValue());
                break;
            }
        }
    }

    /**
     * Adds TGuidanceReportFragment and removes it straight away; commitNow runs each transaction
     * synchronously, so the add completes before the remove. Exceptions are printed and ignored.
     */
    private void reportFragment() {
        try {
            TGuidanceReportFragment reportFragment = TGuidanceReportFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction().add(reportFragment, reportFragment.getClass().getSimpleName())
                    .commitNow();
            getChildFragmentManager()
                    .beginTransaction().remove(reportFragment)
                    .commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first entry's route and skipLogin flag when it has both a special mark and a route;
     * otherwise the guidance route, without skipping login.
     */
    private void syncLocationPermission(String adKey) {
        if (tagValueInfoSkip != null && !TextUtils.isEmpty(tagValueInfoSkip.getSpecialMark()) && !TextUtils.isEmpty(tagValueInfoSkip.getRouteAndroid())) {
            goMain(adKey, tagValueInfoSkip.getRouteAndroid(), tagValueInfoSkip.isSkipLogin());
        } else {
            goMain(adKey, getGuidance().getRoute(), false);
        }
    }

    /**
     * Reports are rebuilt on each call: the carried first-level report if present, then this
     * choice, so a second-level click uploads two and a direct click one. Nothing happens before
     * the view model exists.
     */
    private void uploadData(TagValueInfos info) {
        if (info != null && viewModel != null) {
            reportGuidance.clear();
            if (mReport != null) {
                reportGuidance.addReport(mReport);
            }
            reportGuidance.addReport(getUploadData(info));
            viewModel.uploadData(reportGuidance, info.getAdKey());
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the skip button is handled here.
        if (v.getId() == R.id.skip_guidance) {
            AppWidgetClickEvent.build()
                    .setWidgetUid(getWidgetUid())
                    .setWidgethref(getGuidance().getRoute())
                    .setWidgetTitle("跳过")
                    .report();
            // Skip takes the guidance's adKey through the same route choice used for adKey
            // emissions from the view model.
            syncLocationPermission(getGuidance().getAdKey());
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // Arguments are read before the icon set is chosen and before initData, since levelData
        // decides whether data is fetched.
        setContentView(R.layout.fragment_guidance);
        if (getArguments() != null) {
            levelData = (Guidance) getArguments().getSerializable("levelData");
            mReport = (ReportGuidance.Report) getArguments().getSerializable("uploadData");
            abTest = getArguments().getInt("abTest", 0);
        }
        drawableResId = (levelData == null) ? drawableResId0 : drawableResId1;
        initView();
        initListener();
        initData();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The fixed stage page name while the selection area is visible, otherwise the recorded
        // tag value.
        bundle.putString("page_name", guidanceSelect.getVisibility() == View.VISIBLE ? "选择装修阶段页" : tagValue);
        bundle.putString("bizlevel", "开屏|新人流程页|");
        bundle.putInt("is_show", 1);
        bundle.putString("widget_value", "202310");
        return bundle;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Re-runs this level's load: a new fetch at the first level, a redraw from arguments at
        // the second.
        loadData();
        return true;
    }

    public void removeAllItems() {
        guidanceIndexContent.removeAllViews();
    }

    /**
     * Opens main with the guidance flag, adKey, selected stage id (or -1), route and skipLogin,
     * then finishes the host activity 600 ms later if it is still attached.
     */
    public void startMain(String adKey, String routerAndroid, boolean skipLogin) {
        TRoute.obtain("/app/main")
                .withBoolean("guidance", true)
                .withString("adKey", adKey)
                .withInt("decorationStage", getTagValueId())
                .withString("routerAndroid", routerAndroid)
                .withBoolean("skipLogin", skipLogin)
                .navigation();
        new Handler().postDelayed(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }, 600);
    }

    /**
     * Arguments, abTest included, are attached only when guidance is non-null; otherwise the
     * instance has no arguments and reads abTest as 0 and levelData as null.
     */
    public static TGuidanceFragment newInstance(int abTest, Guidance guidance, ReportGuidance.Report report) {
        TGuidanceFragment fragment = new TGuidanceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("abTest", abTest);
        if (guidance != null) {
            bundle.putSerializable("levelData", guidance);
            bundle.putSerializable("uploadData", report);
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
