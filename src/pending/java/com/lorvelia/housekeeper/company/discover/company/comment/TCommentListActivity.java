/*
 * Shows the comment list for one company and a write-review button whose visibility and tap result
 * come from TCommentListViewModel. onCreate reads the company id, name, sign flag and preselected
 * position and type from the intent, then mounts a TCommentListFragment built from them. Two
 * LiveData observers drive the UI: one shows or hides the button, and the other turns a permission
 * code into a screen, a toast or nothing. A TCommentListRefreshEvent posted on EventBus resets the
 * fragment's paging. A login callback re-runs the permission check after a login started from a
 * tap.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.analysis.event.AnalysisEvent;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.LoginCallback;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import common.ToastUtils;
import com.lorvelia.housekeeper.company.comment.TCommentActivity;
import com.lorvelia.housekeeper.company.entity.TCommentListRefreshEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TCommentListActivity extends TBaseUiActivity implements View.OnClickListener {

    /**
     * Defaults to -1 when the intent has no selectPosition extra, and is only handed to the
     * fragment.
     */
    private int selectPosition;
    private String selectType;
    private boolean isSign;
    private String companyId;
    private String companyName;

    private TCommentListFragment fragment;

    private TCommentListViewModel mViewModel;

    /**
     * Last permission code delivered with status 1; it stays 0 until such a result arrives, so
     * onRefresh treats "no result yet" like code 0.
     */
    private int commentResult;

    private TMUIRoundButton mCommentWriteInitiate;

    /**
     * The guard drops a refresh or login success that arrives before the fragment is added or
     * after it is detached, instead of touching a fragment with no host.
     */
    private void resetData() {
        if (null != fragment && fragment.isAdded() && !fragment.isDetached()) {
            fragment.resetPaging();
        }
    }

    /**
     * Must run after initView, because the visibility observer dereferences mCommentWriteInitiate,
     * and after the extras are read, because companyId is sent with the check.
     */
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(TCommentListViewModel.class);
        //校验权限
        mViewModel.mCommentPermission.observe(this, tDataResource -> {
            // Only status 1 is acted on; null or other statuses leave commentResult unchanged.
            // Code 0 opens the compose screen, 2 shows a toast about the two-company comment
            // limit, 3 opens the designated list, and any other code is only recorded.
            if (tDataResource != null && tDataResource.status == 1) {
                commentResult = tDataResource.data;
                if (tDataResource.data == 0) {
                    TCommentActivity.start(this, companyId, companyName);
                } else if (tDataResource.data == 2) {
                    ToastUtils.show("一个账号暂只支持评论两家装修公司");
                } else if (tDataResource.data == 3) {
                    // The id arrives as a String but the designated list takes an int. A null or
                    // non-numeric id makes parseInt throw NumberFormatException, which is caught,
                    // so the tap does nothing. For example "123" is sent as 123.
                    try {
                        Intent intent = new Intent(this, TCommentDesignateListActivity.class);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("companyId", Integer.parseInt(companyId));
                        startActivity(intent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The button is visible only when data is Boolean.TRUE; a null resource, null data or
        // false all hide it.
        mViewModel.mCommentPermissionShow.observe(this, booleanTDataResource -> mCommentWriteInitiate.setVisibility(null == booleanTDataResource || !Boolean.TRUE.equals(booleanTDataResource.data) ? View.GONE : View.VISIBLE));

        //校验评论次数
        mViewModel.verifyCommentCount(companyId,true);
    }

    public void initView() {
        mCommentWriteInitiate = findViewById(R.id.comment_write_initiate);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.txt_description).setOnClickListener(this);
        // Built from the extras, so onCreate must read them before calling initView.
        fragment = TCommentListFragment.newInstance(companyId,companyName,isSign,selectPosition,selectType);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit();
        mCommentWriteInitiate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            //返回
            finish();

        } else if (view.getId() == R.id.txt_description) {
            //评论说明
            point("appWidgetClick").setWidgetUid("review_intro_btn\u00a0").putString("widget_value","说明").report();
                TWebActivity.start(this,"评价说明","https://m.decor-app.example/evaluationDescription/index.html");
        }else if (view.getId() == R.id.comment_write_initiate){
            //写评价
            point("appWidgetClick").setWidgetUid("review_write_btn\u00a0").putString("widget_value","写评价").report();
            // If checkLogin returns true, the check is deferred to the login callback; otherwise
            // it runs at once.
            if (TLoginRetardationActivity.checkLogin(this)) {
                // The callback is stored on a shared singleton, so it is cleared on close, on
                // success and in onDestroy, which keeps the singleton from holding this activity.
                LocationManager2.getInstance().getLoginService().setLoginCallback(new LoginCallback() {
                    @Override
                    public void onClose() {
                        LocationManager2.getInstance().getLoginService().setLoginCallback(null);
                    }

                    @Override
                    public void onSuccess() {
                        LocationManager2.getInstance().getLoginService().setLoginCallback(null);
                        // Reloads the list first so it reflects the logged-in account, then
                        // repeats the permission check.
                        resetData();
                        //登录并更新数据后再查询一次是否显示评价按钮
                        mViewModel.verifyCommentCount(companyId,false);
                    }
                });
            } else {
                mViewModel.verifyCommentCount(companyId , false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_comment_list,false,false);
        // Paired with unregister in onDestroy so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        selectType = getIntent().getStringExtra("selectType");
        selectPosition = getIntent().getIntExtra("selectPosition",-1);
        isSign = getIntent().getBooleanExtra("isSign",false);
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        LocationManager2.getInstance().getLoginService().setLoginCallback(null);
    }

    /**
     * Page-level analytics parameters. String.valueOf turns a null companyId into "null" rather
     * than throwing.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(companyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString( AnalysisEvent.KEY_PAGE_TYPE, "cmp");
        return bundle;
    }

    /**
     * Delivered on the main thread because it changes view visibility. The button is hidden unless
     * the last code was 3, then paging is reset. For example, after a new comment while the last
     * code was 0, the button disappears and the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TCommentListRefreshEvent event){
        //刷新评论列表
        if (commentResult != 3) {
            mCommentWriteInitiate.setVisibility(View.GONE);
        }
        resetData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only company id, name and the sign flag are written; selectType and selectPosition are
        // not.
        super.onSaveInstanceState(outState);
        outState.putString("companyId",companyId);
        outState.putString("companyName",companyName);
        outState.putBoolean("isSign",isSign);
    }

    /**
     * Builds a click event tagged with this page and the company fields. Callers add the widget
     * uid and value and then call report().
     */
    public AppWidgetEvent point(String event) {
        return (AppWidgetEvent) AppWidgetEvent.build(event).setPageUid(TCommentListActivity.class)
                .putString("cmp_id", String.valueOf(companyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp");
    }
}
