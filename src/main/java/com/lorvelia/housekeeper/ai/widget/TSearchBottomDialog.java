/*
 * Shows a bottom dialog that hosts a chain of child fragments (community search, city selection
 * and similar house type) for picking a home layout from a chat question. The static show methods
 * build a Bundle of question fields and a source scene, which the constructor copies into fields.
 * onBindContentView then installs the community search fragment as the root page. Child fragments
 * steer the dialog through one shared NavigationCallback2: onStepChanged stacks a page,
 * onFragmentPushed passes a city back and pops, and onResult dismisses, submits and reports. The
 * fragment fields are created lazily and reused, and onDismiss removes every one that exists.
 */
package com.lorvelia.housekeeper.ai.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;
import com.lorvelia.housekeeper.ai.fragments.TAISelectCityFragment;
import com.lorvelia.housekeeper.ai.fragments.TAISimilarHouseTypeFragment;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.vm.AIQuickAnswerVM;
import com.lorvelia.housekeeper.assign.entity.AIQuickAnswer;
import com.lorvelia.housekeeper.assign.entity.AssignCity;
import com.lorvelia.housekeeper.base.helper.TGroupShowProviderImpl;
import com.lorvelia.im.custom.message.ai.TAITextMsg;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import ui.navigation.NavigationCallback2;

@Keep
public class TSearchBottomDialog extends TMUIBottomDialog {

    /**
     * Page types accepted by gotoFragment; any other value builds arguments but adds no fragment.
     */
    public static final int TYPE_SEARCH_COMMUNITY = 0;// 选择小区
    public static final int TYPE_SELECT_CITY = 1;// 选择城市
    public static final int TYPE_SIMILAR_HOUSE_TYPE = 2;// 相似户型
    //关于埋点所加
    public static final int SOURCE_PAGE_SEARCH_COMMUNITY = 0;// 没有选择户型来源场景
    /**
     * Source scene values come from the Bundle key sourcePageType, are forwarded to every child
     * fragment, and are turned into a report label by getReportWidgetUidValue.
     */
    public static final int SOURCE_PAGE_APPEND_COMMUNITY = 1;// 预设户型来源场景
    public static final int SOURCE_PAGE_EDIT_HOUSE_TYPE = 2;// 修改户型来源场景
    /**
     * Conversation id, copied into each child fragment's arguments together with questionId,
     * questionType and sourcePageType.
     */
    private String groupId;
    //问题类型
    private String questionType = "";
    //问卷id
    private int questionId;
    //上一个页面传递过来的参数
    private Bundle extraFromPrevious;
    //卡片类型
    private int answerType;
    private String quickAnswerTitle = "";
    private String msgContent = "";
    //来源场景类型
    private int sourcePageType;

    /**
     * All three share navigationFragmentListener; each stays null until its page is first needed.
     */
    TAISearchCommunityFragment searchCommunityFragment;
    TAISelectCityFragment selectCityFragment;
    TAISimilarHouseTypeFragment similarHouseTypeFragment;

    /**
     * @param groupId             会话Id
     * @param extraFromPrevious   上一个聊天页面传递过来的数据
     */
    public TSearchBottomDialog(String groupId, Bundle extraFromPrevious) {
        this.groupId = groupId;
        // With a null Bundle every question field keeps its default of an empty string or 0, so
        // sourcePageType falls back to SOURCE_PAGE_SEARCH_COMMUNITY.
        if (extraFromPrevious != null) {
            this.extraFromPrevious = extraFromPrevious;
            this.questionId = extraFromPrevious.getInt("questionId",0);
            this.questionType = this.extraFromPrevious.getString("questionType", "");
            this.answerType = this.extraFromPrevious.getInt("answerType", 0);
            this.quickAnswerTitle = this.extraFromPrevious.getString("quickAnswerTitle", "");
            this.msgContent = this.extraFromPrevious.getString("msgContent", "");
            this.sourcePageType = this.extraFromPrevious.getInt("sourcePageType", 0);
        }
    }

    // 获取埋点值
    public static String getReportWidgetUidValue(int sourcePageType) {
        // A value outside the three scene constants matches no case and returns the empty string,
        // never null.
        String reportWidgetUidValue ="";
        switch (sourcePageType) {
            case SOURCE_PAGE_APPEND_COMMUNITY:
                reportWidgetUidValue="预设户型场景";
                break;
            case SOURCE_PAGE_EDIT_HOUSE_TYPE:
                reportWidgetUidValue="修改户型场景";
                break;
            case SOURCE_PAGE_SEARCH_COMMUNITY:
                reportWidgetUidValue="没有选择户型场景";
                break;
        }
        return reportWidgetUidValue;
    }

    /**
     * This one listener is how the child fragments ask the dialog to open another page, hand back
     * a chosen city, or finish.
     */
    private final NavigationCallback2 navigationFragmentListener = new NavigationCallback2() {
        @Override
        public void onStepChanged(int pageType, Bundle extraData) {
            gotoFragment(pageType, extraData);
        }

        @Override
        public void onFragmentPushed(Fragment fragment, Bundle extraData) {
            // A city in the returned data is set on the search fragment before the pop, so that
            // fragment already holds the chosen city when it is shown again.
            if (extraData != null && extraData.containsKey("city")) {
                Object city = extraData.getSerializable("city");
                if (city != null) {
                    if (searchCommunityFragment != null) {
                        searchCommunityFragment.setCity((AssignCity) city, false);
                    }
                }
            }
            // Pops the entry made by the latest addFragment call; the root search fragment was
            // placed by replace with no back stack entry, so it is not popped here.
            getChildFragmentManager().popBackStack();
        }

        @Override
        public void onResult(boolean isSuccess, Bundle data) {
            // The dialog is dismissed on both success and failure, before any submission or
            // reporting.
            dismiss();
            if (isSuccess) {
                AppWidgetClickEvent event = AppWidgetClickEvent.build();
                //关于埋点所加
                event.putString("page_refer_widget_uid", getReportWidgetUidValue(sourcePageType));
                // The result data is merged into the click event, so its keys are reported next to
                // page_refer_widget_uid.
                if (data != null) {
                    event.putAll(data);
                    //当页面场景是没有选择户型时需要提交问题的结果
                    if (sourcePageType == SOURCE_PAGE_SEARCH_COMMUNITY) {
                        // These locals shadow the fields of the same name: they are read from the
                        // result Bundle, and default to an empty string or 0 when a key is
                        // missing.
                        String questionType = data.getString("questionType", "");
                        String groupId = data.getString("groupId", "");
                        int questionId = data.getInt("questionId", 0);
                        //实例化一个卡片
                        AIQuickAnswer quickAnswer = new AIQuickAnswer();
                        // The submitted answer sets only homeTypeSelect, and the question is
                        // identified by the values read from the result.
                        quickAnswer.homeTypeSelect = 3;
                        AIQuickAnswerVM.submitAnswer(groupId, questionId, questionType, quickAnswer, null);
                    }
                }
                //关于埋点所加
                event.report();
            } else {
                //关于埋点所加
                if (sourcePageType == SOURCE_PAGE_APPEND_COMMUNITY) {
                    //动态更新页面需要数据
                    TGroupShowProviderImpl.markNeedLoadNewData(extraFromPrevious);
                }
            }

        }

    };


    /**
     * Removes a fragment from the dialog's child fragment manager in its own transaction;
     * onDismiss calls it for each created fragment.
     */
    private void removeFragment(final Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Adds the fragment into fl_content on top of the current page and records a back stack entry
     * named after its class, which onFragmentPushed later pops.
     */
    private void addFragment(final Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    /**
     * Replaces the content of fl_content without a back stack entry, so the fragment becomes the
     * root page. A fresh Bundle holding the question fields and sourcePageType becomes its
     * arguments, discarding any arguments set earlier.
     */
    private void replaceFragment(final Fragment fragment) {
        Bundle extra = new Bundle();
        extra.putInt("questionId", questionId);
        extra.putString("questionType", questionType);
        extra.putString("groupId", groupId);
        //补充场景数据
        extra.putInt("sourcePageType", sourcePageType);
        fragment.setArguments(extra);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    /**
     * Example: onStepChanged(TYPE_SELECT_CITY, null) makes a new Bundle, so the city fragment gets
     * only questionId, questionType, groupId and sourcePageType, and it is pushed on the back
     * stack.
     */
    private void gotoFragment(int pageType, final Bundle args) {

        // A non-null args Bundle is changed in place, so the caller's Bundle also gains these
        // keys, and same-named keys it had are overwritten.
        Bundle extra = args != null ? args : new Bundle();
        extra.putInt("questionId", questionId);
        extra.putString("questionType", questionType);
        extra.putString("groupId", groupId);
        //补充场景数据
        extra.putInt("sourcePageType", sourcePageType);
        switch (pageType) {
            case TYPE_SEARCH_COMMUNITY:
                if (searchCommunityFragment == null) {
                    searchCommunityFragment = new TAISearchCommunityFragment(navigationFragmentListener);
                }
                searchCommunityFragment.setArguments(extra);
                addFragment(searchCommunityFragment);
                break;
            case TYPE_SELECT_CITY:
                if (selectCityFragment == null) {
                    selectCityFragment = new TAISelectCityFragment(navigationFragmentListener);
                }
                selectCityFragment.setArguments(extra);
                addFragment(selectCityFragment);
                break;
            case TYPE_SIMILAR_HOUSE_TYPE:
                if (similarHouseTypeFragment == null) {
                    similarHouseTypeFragment = new TAISimilarHouseTypeFragment(navigationFragmentListener);
                }
                similarHouseTypeFragment.setArguments(extra);
                addFragment(similarHouseTypeFragment);
                break;
        }
    }

    @Keep
    public static void showSearchHouseTypeDialog(TAITextMsg msg, String groupId, Bundle extraData) {
        // The top activity must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentActivity fragmentActivity = (FragmentActivity) ActivityUtils.getTopActivity();
        // The message's question fields go in first and extraData is merged over them, so a key in
        // extraData, such as sourcePageType, wins on conflict.
        Bundle extraFromPrevious = new Bundle();
        extraFromPrevious.putInt("questionId", msg.getQuestionIde());
        extraFromPrevious.putString("questionType", msg.getQuestionType());
        extraFromPrevious.putInt("answerType", msg.getAnswerType());
        extraFromPrevious.putString("quickAnswerTitle", msg.getTitle());
        extraFromPrevious.putString("msgContent", msg.getContent());
        if (extraData != null) {
            extraFromPrevious.putAll(extraData);
        }
        TSearchBottomDialog dialog = new TSearchBottomDialog(groupId, extraFromPrevious);
        dialog.setFragmentManager(fragmentActivity.getSupportFragmentManager()).show();
    }

    @Keep
    public static void showSearchHouseTypeDialogForModify(String groupId, Bundle extraData) {
        FragmentActivity fragmentActivity = (FragmentActivity) ActivityUtils.getTopActivity();
        // A non-null extraData is changed in place. No question fields are added here, so they
        // come only from extraData or default to an empty string or 0.
        if (extraData == null) {
            extraData = new Bundle();
        }
        // Always forces the edit scene, overriding any sourcePageType the caller supplied.
        extraData.putInt("sourcePageType", SOURCE_PAGE_EDIT_HOUSE_TYPE);
        TSearchBottomDialog dialog = new TSearchBottomDialog(groupId, extraData);
        dialog.setFragmentManager(fragmentActivity.getSupportFragmentManager()).show();
    }

    @Override
    public int getHeight() {
        // If dp2px scales by a density of 3, a 2400 px tall screen gives 2400 - 240 = 2160 px.
        return ScreenUtils.getScreenHeight() - DensityUtil.dp2px(80);//屏幕高度-80dp 高度
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_search_bottom;
    }


    @Override
    public void onBindContentView(View contentView) {
        // Runs each time the content view is bound: it installs the search fragment as the root
        // page, then reports the popup show event with the scene label.
        super.onBindContentView(contentView);
        if (searchCommunityFragment == null) {
            searchCommunityFragment = new TAISearchCommunityFragment(navigationFragmentListener);
        }
        //传递场景类型
        Bundle extra=new Bundle();
        // replaceFragment later overwrites this Bundle with its own arguments, which carry the
        // same sourcePageType plus the question fields.
        extra.putInt("sourcePageType",sourcePageType);
        searchCommunityFragment.setArguments(extra);
        replaceFragment(searchCommunityFragment);
        //关于浮窗的埋点所加
        AppWidgetShowEvent.build()
                .setWidgetUid("layout_searching_pop")
                .setWidgetTitle("搜索小区名称")
                .putString("page_refer_widget_uid", getReportWidgetUidValue(sourcePageType))
                .report();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Each created child fragment is removed in its own commit; fragments that were never
        // needed are still null and are skipped.
        super.onDismiss(dialog);
        if (searchCommunityFragment != null) {
            removeFragment(searchCommunityFragment);
        }
        if (selectCityFragment != null) {
            removeFragment(selectCityFragment);
        }
        if (similarHouseTypeFragment != null) {
            removeFragment(similarHouseTypeFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so neither the back key nor a tap outside closes the dialog;
        // the dismiss in onResult is the shown way it closes.
        setCancelable(false);
        setCancelOutside(false);
    }
}
