/*
 * Shows a company's comment list screen: the list itself lives in TCommentListFragment, while this
 * activity sets up the header binder, an optional comparison block and AI keyword chips from the
 * launch intent, and the floating write-review button. Data comes from TCommentListViewModel
 * LiveData observed in initData, plus direct requests for the stage list and the red-packet
 * config. Under the A/B split, plan A shows the button from the view model's permission-show
 * result and, on tap, checks comment permission. Plan B queries the stage endpoint on every resume
 * and, on tap, opens the add-comment route or a stage picker dialog. Event bus events can hide the
 * button or reload the list.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;

import common.ToastUtils;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.abtest.AnonymousABTest;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.TAICommentBean;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.company.comment.TCommentActivity;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentDesignateListActivity;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListViewModel;
import com.lorvelia.housekeeper.company.discover.dialogs.TStageCommentBottomDialog;
import com.lorvelia.housekeeper.company.discover.dialogs.TStageCommentBottomDialog.StageCommentProviderBean;
import com.lorvelia.housekeeper.company.discover.dialogs.TStageCommentBottomDialog.TStageCommentMultiBean;
import com.lorvelia.housekeeper.company.discover.dialogs.TStageCommentBottomDialog.TStageCommentProviderBean;
import com.lorvelia.housekeeper.company.entity.TCommentListButtonEvent;
import com.lorvelia.housekeeper.company.entity.TCommentListRefreshEvent;
import com.lorvelia.housekeeper.newhome.bean.RedConfigBean;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import app.page.keys.PageKeys;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import text.TextHighlighter;

import org.greenrobot.eventbus.ThreadMode;

import imageload.ImageLoader;

import pagestatus2.PageStatusConfig;

import common.CollectionUtils;
import common.ObjectUtils;

import org.greenrobot.eventbus.Subscribe;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;



import app.lib.event.bus.EventDispatcher;

@Route(path = "/company/comment/list/act")
public class TCommentListActivity extends TBaseUiActivity implements View.OnClickListener {

    /**
     * Its left icon closes the screen and its right text opens the review rules page; both are
     * wired in initBaseActionBar.
     */
    private TBaseActionBar mBaseActionBar;
    /**
     * companyId is kept as a string even when the intent delivered it as an int; it becomes "0"
     * when neither extra is present.
     */
    private String companyId, companyName;
    private boolean isSign;
    /**
     * These three values are passed unchanged to the fragment and the header binder.
     */
    private String selectType, option, pageType;
    private TMUIRoundButton mCommentWriteInitiate;
    /**
     * Defaults to -1 when the intent has no selectPosition extra.
     */
    private int selectPosition;
    private TCommentListViewModel mViewModel;
    /**
     * Set on the first onResume even if the fragment was not attached yet, so key-filter binding
     * is tried only once.
     */
    boolean hasInitKeyFilter;
    private CoCommentHeadViewBinder headViewBinder;
    private TCommentListFragment fragment;
    /**
     * Latched to true by TCommentListButtonEvent type 1 and never reset, so after that
     * showCommentButton(true) still keeps the button gone.
     */
    private boolean hiedCommentButton = false;
    /**
     * Reported as widget_value: starts at 1, drops to 0 once a permission check allows commenting,
     * and is replaced by 2 in reports when the user is logged out.
     */
    private int commentButtonIsUpSign = 1;
    /**
     * Last permission outcome (0, 2 or 3 are handled); the refresh handler keeps the button
     * visible when it is 3.
     */
    private int commentResult;
    /**
     * Ensures the button exposure event is reported at most once per activity instance.
     */
    private boolean commentButtonReport = false;
    /**
     * Plan A visibility, taken from the view model's permission-show LiveData; plan B falls back
     * to it when the stage list has no comment item.
     */
    private boolean planACommentWriteShow;
    /**
     * True only after checkPlanB found a commentable stage; onClick uses it to choose the plan B
     * flow.
     */
    private boolean planBCommentWriteShow;


    /**
     * Read in onCreate before that method assigns it, so the layout and status bar colour depend
     * on its value at that moment.
     */
    public boolean isTPF;
    private TMUIFloatLayout filterAskView;
    /**
     * Same order as the chips in filterAskView, so a chip's tag indexes both.
     */
    private List<TAICommentBean> keywordAndNumList;
    private SpanTextUtil tpfHelper;
 
    /**
     * Builds one AI keyword chip whose tag is its position; tapping it selects only that chip,
     * stores the matching keyword id on the view model and reloads the list. Example: with three
     * chips, tapping the second clears all three, selects index 1 and uses
     * keywordAndNumList.get(1).getKeywordId().
     */
    private TMUIRoundButton addRoundButton2(String text, int position) {
        TMUIRoundButton mContactConsult = (TMUIRoundButton) LayoutInflater.from(this).inflate(R.layout.comment_filter_item_orange_4, null);
        mContactConsult.setText(text);
        mContactConsult.setTag(position);
        mContactConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (filterAskView != null) {
                    // The bounds checks make a stale or out-of-range tag leave the selection and
                    // the filter untouched.
                    if (index < filterAskView.getChildCount()) {
                        for (int i = 0; i < filterAskView.getChildCount(); i++) {
                            ((TMUIRoundButton) filterAskView.getChildAt(i)).setSelected(false);
                        }
                        ((TMUIRoundButton) filterAskView.getChildAt(index)).setSelected(true);
                    }
                }

                if (keywordAndNumList != null) {
                    if (index < keywordAndNumList.size()) {
                        TAICommentBean bean = keywordAndNumList.get(index);
                        // The keyword id goes into view-model state, so the fragment reload
                        // triggered next picks it up.
                        mViewModel.aiKeywordId = bean.getKeywordId();
                        resetPaging();
                    }
                }
            }
        });
        return mContactConsult;
    }

    /**
     * The A/B result is read again on each call instead of being cached in a field.
     */
    private boolean isPlanB() {
        return AnonymousABTest.doCase().isB;
    }

    /**
     * Decides the plan B button. A logged-in user gets it only if the stage list has a commentable
     * item, otherwise the plan A rule applies. A logged-out user always gets it. A failed request
     * changes nothing.
     */
    private void checkPlanB() {
        if (TUserManager.getInstance().isLogined()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("companyId", companyId);
            Type type = new TypeToken<StageCommentProviderBean>() {
            }.getType();
            TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "dcp/comment/appletOwner/listStage", type);
            NetManager.newGroupManager()
                    .add(request, new ResponseCallback<StageCommentProviderBean>() {
                        @Override
                        public void onSuccess(StageCommentProviderBean data) {
                            if (ObjectUtils.isNotNull(data) && data.hasCommentItem()) {
                                showCommentButton(true);
                                planBCommentWriteShow = true;
                                // Plan B reports its own exposure under a different widget uid
                                // from the one-time event in showCommentButton.
                                AppWidgetShowEvent.build().setWidgetUid("company_comment_list_write_btn").setWidgetTitle("写评价").report();
                            } else {
                                planBCommentWriteShow = false;
                                // Falls back to the plan A visibility, which needs the
                                // permission-show observer to have run first.
                                handlePlanABtn();
                            }
                        }

                        @Override
                        public void onError(ApiError apiError) {

                        }
                    })
                    .start();
        } else {
            showCommentButton(true);
            AppWidgetShowEvent.build().setWidgetUid("company_comment_list_write_btn").setWidgetTitle("写评价").report();
        }
    }

    /**
     * Plan A tap. When checkLogin(this) returns true, a one-shot login listener is installed;
     * after a successful login it reloads the list and rechecks permission. Otherwise permission
     * is checked at once. Outcomes are handled by the mCommentPermission observer in initData.
     */
    private void handlePlanA() {
        if (TLoginRetardationActivity.checkLogin(this)) {
            LocationManager2.getInstance().getLoginService().setLoginListener(new LoginListener() {
                @Override
                public void onClose() {
                    // The listener clears itself on both close and success, so the shared login
                    // service does not keep pointing at this activity.
                    LocationManager2.getInstance().getLoginService().setLoginListener(null);
                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginService().setLoginListener(null);
                    resetPaging();
                    mViewModel.verifyCommentCount(companyId, false);
                }
            });
        } else {
            mViewModel.verifyCommentCount(companyId, false);
        }
    }

    /**
     * Shows or hides the button from the plan A flag, reporting exposure only when it is shown.
     */
    private void handlePlanABtn() {
        showCommentButton(planACommentWriteShow);
        if (planACommentWriteShow) {
            AppWidgetShowEvent.build().setWidgetUid("company_comment_list_write_btn").setWidgetTitle("写评价").report();
        }
    }

    /**
     * Plan B tap. Same login gate as handlePlanA, but on success or when no login step is needed
     * it loads the stage list and opens the comment entry.
     */
    private void handlePlanB() {
        if (TLoginRetardationActivity.checkLogin(this)) {
            LocationManager2.getInstance().getLoginService().setLoginListener(new LoginListener() {
                @Override
                public void onClose() {
                    LocationManager2.getInstance().getLoginService().setLoginListener(null);
                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginService().setLoginListener(null);
                    loadCommentListStageByPlant();
                }
            });
        } else {
            loadCommentListStageByPlant();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks layout and status bar colour before any view lookup, since handlerPK and
        // handlerAiComment below call findView on this layout.
        if (isTPF) {
            ActivityHelper.setStatusBarColor(this, R.color.color_F6FEF2);
            setContentView(R.layout.company_comment_list_plan_a_tpf);
        } else {
            ActivityHelper.setStatusBarColor(this, R.color.color_F6F8F6);
            setContentView(R.layout.company_comment_list_plan_a);
        }
        // Registers for the @Subscribe handlers below; onDestroy unregisters.
        EventDispatcher.getDefault().register(this);
        companyId = getIntent().getStringExtra("companyId");
        if (TextUtils.isEmpty(companyId)) {
            // Falls back to an int extra under the same key; a missing value yields "0".
            companyId = String.valueOf(getIntent().getIntExtra("companyId", 0));
        }
        companyName = getIntent().getStringExtra("companyName");
        selectType = getIntent().getStringExtra("selectType");
        option = getIntent().getStringExtra("option");
        selectPosition = getIntent().getIntExtra("selectPosition", -1);
        isSign = getIntent().getBooleanExtra("isSign", false);
        pageType = getIntent().getStringExtra("pageType");
        // Both intent extras may be absent; each handler then hides its block or leaves it as in
        // the layout.
        handlerPK((NewCommentInfoBean) getIntent().getSerializableExtra("tpf"));
        handlerAiComment((TAiKeywordAndNumList) getIntent().getSerializableExtra("aiComment"));
        // Created after handlerAiComment, which is fine because the chips touch mViewModel only
        // when tapped.
        mViewModel = ViewModelProviders.of(this).get(TCommentListViewModel.class);
        mViewModel.setNeedAppendFoldBottom(true);
        // initView must run before initData, which calls headViewBinder.onResume().
        initView();
        initData();
    }

    /**
     * Adds one chip per keyword, labelled as keyword, two spaces and comment count; with a null or
     * empty list the float_ai view is left as in the layout.
     */
    public void handlerAiComment(TAiKeywordAndNumList tpl) {
        if (tpl != null && tpl.keywordAndNumList != null && !tpl.keywordAndNumList.isEmpty()) {
            filterAskView = findView(R.id.float_ai);
            filterAskView.setVisibility(View.VISIBLE);
            keywordAndNumList = tpl.keywordAndNumList;
            for (int i = 0; i < keywordAndNumList.size(); i++) {
                filterAskView.addView(addRoundButton2(keywordAndNumList.get(i).getKeyword() + "  " + keywordAndNumList.get(i).getCommentsNum(), i));
            }
        }
    }

    /**
     * Binds the comparison block; the mode passed to bindComment is 4 or 5 for page type "c" or
     * "C", otherwise 1 or 2, depending on isTPF. A null bean hides pk_ui.
     */
    public void handlerPK(NewCommentInfoBean pk) {
        if (pk != null) {
            tpfHelper = new SpanTextUtil();

            if (isTPF) {
                // Only the TPF layout also has the cover, title and subtitle views filled in here.
                tpfHelper.bindComment(findView(R.id.pk_ui), pk, isPageTypeC(pageType) ? 4 : 1);
                ImageView iv_cover = findView(R.id.iv_cover);
                ImageLoader.with(this).cornerRadius(8).load(pk.getCoverUrl()).into(iv_cover);
                TextView tvCompanyName = findView(R.id.tv_title);
                tvCompanyName.setText(pk.getCompanyName());
                TextView tvSortContent = findView(R.id.tv_sub_title);
                TextHighlighter.setColoredBeforeMarker(tvSortContent, pk.getStarSortContent());
            } else {
                tpfHelper.bindComment(findView(R.id.pk_ui), pk, isPageTypeC(pageType) ? 5 : 2);
            }
        } else {
            findView(R.id.pk_ui).setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive for the single letter only; null or any other value gives false.
     */
    private boolean isPageTypeC(String pageType) {
        return TextUtils.equals(pageType, "c") || TextUtils.equals(pageType, "C");
    }

    /**
     * Hooks up the three LiveData observers, then starts the permission, score and filter loads
     * and the red-packet config request; the page stays in the loading view until the filter
     * result arrives.
     */
    public void initData() {
        showLoadView();
        mViewModel.mCommentPermission.observe(this, dataResource -> {
            // Only status 1 counts. Outcome 0 opens the comment editor, 2 shows a toast about the
            // two-company comment limit, 3 opens the designate list, and any other value does
            // nothing except being stored.
            if (dataResource != null && dataResource.status == 1) {
                commentResult = dataResource.data;
                if (dataResource.data == 0) {
                    commentButtonIsUpSign = 0;
                    TCommentActivity.start(this, companyId, companyName);
                } else if (dataResource.data == 2) {
                    ToastUtils.show("一个账号暂只支持评论两家装修公司");
                } else if (dataResource.data == 3) {
                    try {
                        Intent intent = new Intent(this, TCommentDesignateListActivity.class);
                        intent.putExtra("companyName", companyName);
                        // The designate list needs an int id; a non-numeric companyId is caught
                        // below and no screen opens.
                        intent.putExtra("companyId", Integer.parseInt(companyId));
                        startActivity(intent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mViewModel.mGetFilterSuccess.observe(this, dataResource -> {
            // Example: status 1 with data 0 still shows the error view; only a positive count
            // shows the normal view.
            if (dataResource == null || dataResource.status != 1 || dataResource.data <= 0) {
                showNetErrorView();
            } else {
                showNormalView();
            }
        });

        mViewModel.mCommentPermissionShow.observe(this, dataResource -> {
            // A null resource counts as false.
            planACommentWriteShow = dataResource != null && dataResource.data;
            if (planACommentWriteShow) {
                commentButtonIsUpSign = 0;
            }
            // In plan B the button is decided by checkPlanB instead, so this result is only
            // stored.
            if (!isPlanB()) {
                handlePlanABtn();
            }
        });
        // true here versus false on tap; the same call is repeated by onRetryStatusClick.
        mViewModel.verifyCommentCount(companyId, true);
        headViewBinder.onResume();
        mViewModel.getCommentScore(companyId);
        mViewModel.getCommentFilterList(companyId);

        //加载红包配置信息
        NewHomeApi.loadRedConfig(this, new ResponseCallback<RedConfigBean>() {
            @Override
            public void onSuccess(RedConfigBean redConfigBean) {
                // The entry appears only with a non-empty skip URI; on error or an empty URI the
                // view keeps its layout visibility.
                if (redConfigBean != null && !TextUtils.isEmpty(redConfigBean.getSkipUri())) {
                    findView(R.id.cons_red_pack).setVisibility(View.VISIBLE);
                    findView(R.id.cons_red_pack).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TRoute.go(redConfigBean.getSkipUri());
                        }
                    });
                }
            }

            @Override
            public void onError(ApiError apiError) {

            }
        });
    }

    /**
     * Creates the fragment from the intent values and the header binder that shares this
     * activity's view model.
     */
    public void initView() {
        mCommentWriteInitiate = findViewById(R.id.comment_write_initiate);
        initBaseActionBar();

        fragment = TCommentListFragment.newInstance(companyId,
                companyName,
                isSign,
                selectPosition,
                selectType,
                option);
        // commit() runs asynchronously, which is why later uses check fragment.isAdded().
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit();
        mCommentWriteInitiate.setOnClickListener(this);
        headViewBinder = new CoCommentHeadViewBinder(getWindow().getDecorView(), this, selectType, option);
        headViewBinder.viewModel = mViewModel;
        headViewBinder.onDestroyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载关键词
        if (!hasInitKeyFilter) {
            // The filter view comes from the fragment, so it must be added and not detached before
            // binding.
            if (headViewBinder != null && fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                headViewBinder.bindKeyFilterView(fragment.getFilterFlexView());
            }
            hasInitKeyFilter = true;
        }
        // In plan B the stage check is redone 500 ms after every resume, so returning from the
        // comment page re-evaluates the button.
        if (isPlanB()) TBaseModuleApplication.post(this::checkPlanB, 500L);
    }

    private void initBaseActionBar() {
        mBaseActionBar = findView(R.id.base_action_bar);
        mBaseActionBar.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //锁定titlebar为粗体
        mBaseActionBar.getTvCenter().setTypeface(Typeface.DEFAULT_BOLD);
        mBaseActionBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click event carries the company attributes added in point().
                point("appWidgetClick")
                        .setWidgetUid("review_intro_btn")
                        .putString("widget_title", "评价规则")
                        .report();
                TWebActivity.start(TCommentListActivity.this, "评价规则", "https://m.decor-app.example/evaluationDescription/index.html");
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("companyId", companyId);
        outState.putString("companyName", companyName);
        outState.putBoolean("isSign", isSign);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_write_initiate) {
            AppWidgetClickEvent.build().setWidgetUid("review_write_btn").setWidgetTitle("写评价")
                    .putInt("widget_value", !TUserManager.getInstance().isLogined() ? 2 : commentButtonIsUpSign)
                    .report();
            if (isPlanB() && planBCommentWriteShow) {
                handlePlanB();
            } else {
                handlePlanA();
            }
        }
    }

    /**
     * Fetches the user's stages for this company behind a progress dialog. With exactly one
     * commentable node it routes straight to the add-comment page; with more it shows a picker
     * dialog; with none it does nothing.
     */
    public void loadCommentListStageByPlant() {
        showTipDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        Type type = new TypeToken<StageCommentProviderBean>() {
        }.getType();

        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "dcp/comment/appletOwner/listStage", type);
        NetManager.newGroupManager()
                .add(request, new ResponseCallback<StageCommentProviderBean>() {
                    @Override
                    public void onSuccess(StageCommentProviderBean data) {
                        // Dismissed on both success and error so the progress dialog never stays
                        // up.
                        dismissTipDialog();
                        if (ObjectUtils.isNotNull(data)) {
                            boolean shouldShow = data.hasCommentItem();
                            if (shouldShow) {
                                //如果有且只有一个评论节点
                                List<TStageCommentMultiBean> oneCommentItem = data.hasOnlyOneCommentItem();
                                // Example: a result of size 2 falls through to the bottom dialog,
                                // which receives all nodes via convertData().
                                if (CollectionUtils.isNotEmpty(oneCommentItem) && oneCommentItem.size() == 1) {
                                    // The cast relies on a single-item result always holding a
                                    // TStageCommentProviderBean.
                                    TStageCommentProviderBean item = (TStageCommentProviderBean) oneCommentItem.get(0);
                                    // Scores and plId are sent as 0 and the platform NPS step is
                                    // off; only project id, stage id and stage name come from the
                                    // item.
                                    TRoute.obtain("/myhome/comment/addComment")
                                            .withString("yid", item.yid + "")//项目id
                                            .withInt("gcjd", item.stages.gcjd)//阶段id
                                            .withInt("plId", 0)
                                            .withInt("first_score", 0)
                                            .withInt("second_score", 0)
                                            .withInt("third_score", 0)
                                            .withBoolean("showPlatformNps", false)
                                            .withString("nodeName", item.stages.stageName)
                                            .navigation();
                                } else {
                                    TStageCommentBottomDialog dialog = new TStageCommentBottomDialog(data.convertData());
                                    dialog.setFragmentManager(getSupportFragmentManager());
                                    dialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        dismissTipDialog();
                    }
                })
                .start();

    }

    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        mViewModel.verifyCommentCount(companyId, true);
        mViewModel.getCommentScore(companyId);
        mViewModel.getCommentFilterList(companyId);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TCommentListButtonEvent event) {
        // Type 1 hides the button and latches hiedCommentButton; other types are ignored.
        if (event.type == 1) {//隐藏
            hiedCommentButton = true;
            showCommentButton(false);
        }
    }

    /**
     * The hide latch overrides any request to show. The first time the button becomes visible it
     * reports one exposure event, with 2 for logged-out users.
     */
    private void showCommentButton(boolean show) {
        if (show) {
            if (hiedCommentButton) {
                mCommentWriteInitiate.setVisibility(View.GONE);
            } else {
                mCommentWriteInitiate.setVisibility(View.VISIBLE);
                if (!commentButtonReport) {
                    commentButtonReport = true;
                    AppWidgetShowEvent.build()
                            .setWidgetUid("review_write_btn")
                            .setWidgetTitle("写评价")
                            .putInt("widget_value", (TUserManager.getInstance().isLogined() ? commentButtonIsUpSign : 2)).report();
                }
            }
        } else {
            mCommentWriteInitiate.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TCommentListRefreshEvent event) {//刷新事件
        if (isPlanB()) {
            // In plan B either a commentable stage or outcome 3 keeps the button.
            if (!(planBCommentWriteShow) && !(commentResult == 3)) {
                showCommentButton(false);
            }
        } else {
            if (commentResult != 3)
                showCommentButton(false);
        }
        resetPaging();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy() so no event is delivered to a destroyed activity,
        // then drops any pending login listener.
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
        LocationManager2.getInstance().getLoginService().setLoginListener(null);
    }

    /**
     * Starts an analytics event tagged with this page and the company attributes; callers add
     * widget fields and call report().
     */
    public AppWidgetEvent point(String event) {
        return (AppWidgetEvent) AppWidgetEvent.build(event)
                .setPageUid(TCommentListActivity.class)//当前页面标识
                .putString("cmp_id", String.valueOf(companyId))
                .putString("cmp_title", companyName)
                .putString("page_class", "old_page")
                .putString("cmp_type", "cmp");
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(companyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "cmp");
        bundle.putString("page_class", "old_page");
        return bundle;
    }

    public void resetPaging() {
        // Guarded like the key-filter binding; a detached or not-yet-added fragment skips the
        // reload.
        if (fragment != null && fragment.isAdded() && !fragment.isDetached()) fragment.resetPaging(false);
    }

    /**
     * Reloads the filter list with the given type; its result arrives at the mGetFilterSuccess
     * observer.
     */
    public void resetFilterData(int type) {
        mViewModel.getCommentFilterList(type, companyId);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_common);
        config.setEmptyText("这里空空如也");
        config.setEmptySubText("去其他地方逛逛吧");
        return config;
    }
}
