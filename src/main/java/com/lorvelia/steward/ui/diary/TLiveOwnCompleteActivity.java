/*
 * Android screen that collects the basic renovation details for a live diary entry: floor area,
 * home type, community, decoration styles, construction type and company. It pre-fills the fields
 * from the user held by TUserManager. Each field opens a picker screen or dialog, and the result
 * is written to both liveModel and a cloned user. On confirm, save() validates the fields in a
 * fixed order and posts liveModel through LiveApi. It then stores the updated clone and opens the
 * title screen; when that screen returns RESULT_OK, this screen finishes with RESULT_OK too.
 */
package com.lorvelia.steward.ui.diary;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.LiveApi;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;
import com.lorvelia.housekeeper.diary.ui.diary.TLiveSelectNearActivity;
import com.lorvelia.steward.ui.own.TChooseGridActivity;
import com.lorvelia.steward.util.StatisticsUtil;
import common.ToastUtils;
import com.lorvelia.steward.util.DialogUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 填写实况的装修基础信息
 */
public class TLiveOwnCompleteActivity extends BaseActivity {

    /**
     * Declares an integer range above 1 and below 100000 for the area field; save() separately
     * checks the text with its own regular expressions.
     */
    @NumberRule(order = 1, type = NumberRule.NumberType.INTEGER, gt = 1, lt = 100000, message = "面积不能等于0")
    private TParentFocusEditView square;

    /**
     * These views show the chosen values and act as buttons that open the pickers; their error
     * markers are cleared once a value is picked.
     */
    private TextView homeType, community, styles, corpType, company;

    /**
     * Kept in a field so CorpTypeSelectListener can dismiss the dialog after an item is picked.
     */
    private Dialog dialog;

    /**
     * Collects every selection and is the object sent by save(); liveId is only filled after the
     * server replies.
     */
    private TLive liveModel = new TLive();

    private ActionBarLayout mTitleBar;

    /**
     * Community and company results use the literal request codes 2 and 1 in onActivityResult, so
     * these constants must not take those values.
     */
    private static final int REQUEST_CODE_HOME_TYPE = 100;
    private static final int REQUEST_CODE_STYLES = 101;
    private static final int REQUEST_CODE_TITLE = 102;
    /**
     * Copy of the current user that receives each new selection; it is handed to TUserManager only
     * after the save succeeds, and stays null if there is no user or cloning fails.
     */
    private TUser mCloneUser;

    /**
     * The caller receives RESULT_OK only after the later title step has also succeeded.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TLiveOwnCompleteActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), TLiveOwnCompleteActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_own_complete);
        initView();
        initData();
    }

    /**
     * Left empty; all loading happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        actionBar.hide();//把actionBar隐藏
        mTitleBar = (ActionBarLayout) findView(R.id.main_title_bar);
        mTitleBar.setTitleText(R.string.title_activity_own_complete);
        mTitleBar.setConfirmBtnText(R.string.main_form_next);
        mTitleBar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                save();
            }
        });

        DialogUtil.setSquareUnit((TextView) findView(R.id.square_unit));
        square = (TParentFocusEditView) findView(R.id.square);
        // A phone-style input type gives a numeric keypad, but it still allows non-digits, which
        // save() rejects.
        square.setInputType(InputType.TYPE_CLASS_PHONE);
        homeType = (TextView) findView(R.id.home_type);
        community = (TextView) findView(R.id.community);
        styles = (TextView) findView(R.id.styles);
        corpType = (TextView) findView(R.id.corp_type);
        company = (TextView) findView(R.id.company);

        //加载用户历史提交的装修基础信息
        TUser user = TUserManager.getInstance().getUser();
        // With no logged-in user, every field starts empty and liveModel has no userId.
        if (user != null) {
            try {
                // The clone lets later edits stay off the managed user object until the server
                // accepts the entry.
                mCloneUser = user.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            liveModel.userId = user.getUserId();
            if (!TextUtils.isEmpty(user.getArea())) {
                square.setText(user.getArea());
                liveModel.area = user.getArea();
            }
            if (user.getHomeType() != null) {
                homeType.setText(user.getHomeType().getValue());
                liveModel.homeType = user.getHomeType();
            }
            if (user.getCommunity() != null) {
                community.setText(user.getCommunity().getValue());
                liveModel.community = user.getCommunity();
            }
            List<TBaseFilter> styles1 = user.getStyles();
            // Only non-empty lists are passed on, because setStyles trims a trailing comma and
            // would fail on an empty list.
            if (styles1 != null && styles1.size() > 0) {
                setStyles(styles1);
            }
            if (user.getCorpType() != null) {
                corpType.setText(user.getCorpType().getValue());
                liveModel.corpType = user.getCorpType();
            }
            if (user.getCompany() != null) {
                company.setText(user.getCompany().getValue());
                liveModel.company = user.getCompany();
            }
        }

        homeType.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Mode 0 with the current home type id (or null) as the preselected entry.
                TChooseGridActivity.startActivity(TLiveOwnCompleteActivity.this, 0, new String[]{liveModel.homeType != null ? liveModel.homeType.getTypeId() : null}, REQUEST_CODE_HOME_TYPE);
            }
        });

        corpType.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is stored so the item listener can close it.
                dialog = DialogUtil.showCorpTypeDialog(context, new CorpTypeSelectListener());
            }
        });

        styles.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // There are two slots because at most two styles are tracked; an unset style
                // leaves its slot null.
                String[] select = new String[2];
                if (liveModel.style1 != null) {
                    select[0] = liveModel.style1.getTypeId();
                }
                if (liveModel.style2 != null) {
                    select[1] = liveModel.style2.getTypeId();
                }
                TChooseGridActivity.startActivity(TLiveOwnCompleteActivity.this, 1, select, REQUEST_CODE_STYLES);
            }
        });

        community.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // onActivityResult handles request code 2 as a community result.
                TLiveSelectNearActivity.startForResult(TLiveOwnCompleteActivity.this, 2, null);
            }
        });

        company.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // onActivityResult handles request code 1 as a company result.
                TLiveSelectNearActivity.startForResult(TLiveOwnCompleteActivity.this, 1, null);
            }
        });
    }

    /**
     * Joins the style labels with commas, so ["A","B"] becomes "A,B,", and the last character is
     * dropped. Only lists of one or two items update style1/style2; a longer list changes the text
     * but leaves the model as it was.
     */
    private void setStyles(List<TBaseFilter> styles1) {
        StringBuilder s = new StringBuilder();
        Iterator<TBaseFilter> iterator = styles1.iterator();
        while (iterator.hasNext()) {
            s.append(iterator.next().getValue() + ",");
        }
        styles.setText(s.substring(0, s.length() - 1));
        if (styles1.size() == 1) {
            liveModel.style1 = styles1.get(0);
            liveModel.style2 = null;
        } else if (styles1.size() == 2) {
            liveModel.style1 = styles1.get(0);
            liveModel.style2 = styles1.get(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful title step ends the whole flow and passes success back to whoever started
        // this screen.
        if (requestCode == REQUEST_CODE_TITLE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        // Cancelled pickers or results without data leave every field unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_HOME_TYPE) {
                TBaseFilter t = (TBaseFilter) data.getSerializableExtra("houseType");
                mCloneUser.setHomeType(t);
                homeType.setText(t.getValue());
                homeType.setError(null);
                liveModel.homeType = t;
            } else if (requestCode == REQUEST_CODE_STYLES) {
                // The picker returns the chosen styles as one serialized list under "styles".
                @SuppressWarnings("unchecked") List<TBaseFilter> styles = (List<TBaseFilter>) data.getSerializableExtra("styles");
                mCloneUser.setStyles(styles);
                this.styles.setError(null);
                setStyles(styles);
            } else if (requestCode == 2) {
                TBaseFilter f = getResult(data);
                mCloneUser.setCommunity(f);
                community.setText(f.getValue());
                community.setError(null);
                liveModel.community = f;
            } else if (requestCode == 1) {
                TBaseFilter f = getResult(data);
                mCloneUser.setCompany(f);
                company.setText(f.getValue());
                company.setError(null);
                liveModel.company = f;
            }
        }
    }


    /**
     * Converts the POI picked in TLiveSelectNearActivity into a TBaseFilter, using the POI id as
     * the type id and its title as the display value.
     */
    private TBaseFilter getResult(Intent data) {
        TPoiResult poiResult = (TPoiResult) data.getSerializableExtra("data");
        TBaseFilter f = new TBaseFilter();
        f.setTypeId(poiResult.id);
        f.setValue(poiResult.title);
        return f;
    }

    /**
     * Handles a pick in the construction-type dialog by updating the model, the clone and the
     * label.
     */
    private class CorpTypeSelectListener implements AdapterView.OnItemClickListener {

        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // The dialog's adapter items are TBaseFilter instances, so the picked entry is stored
            // directly.
            liveModel.corpType = (TBaseFilter) parent.getItemAtPosition(position);
            mCloneUser.setCorpType(liveModel.corpType);
            corpType.setText(liveModel.corpType.getValue());
            corpType.setError(null);
            dialog.dismiss();
        }
    }

    private void save() {
        // Checks run in order, and only the first failing field is flagged; nothing is sent until
        // all pass.
        liveModel.area = square.getText().toString().trim();
        if (TextUtils.isEmpty(liveModel.area))
            square.setError("请输入你的房屋面积");
        else if (liveModel.area.matches("0+"))
            square.setError("房屋面积不能为0");
        else if (!liveModel.area.matches("^[1-9]\\d*$"))
            square.setError(getString(R.string.form_tip_square));
        else if (liveModel.homeType == null) {
            ToastUtils.showToast("请选择你家的户型");
            homeType.setError("请选择你家的户型");
        } else if (liveModel.community == null) {
            ToastUtils.showToast("请选择你家小区");
            community.setError("请选择你家小区");
        } else if (liveModel.style1 == null) {
            ToastUtils.showToast("请选择装修风格");
            styles.setError("请选择装修风格");
        } else if (liveModel.corpType == null) {
            ToastUtils.showToast("请选择装修方式");
            corpType.setError("请选择装修方式");
        } else if (liveModel.company == null) {
            ToastUtils.showToast("请选择装修公司");
            company.setError("请选择装修公司");
        } else {
            // All fields are valid at this point: record the event, close the keyboard and show
            // the loading view before the request.
            StatisticsUtil.onEventValue("LIVE_PERSONAL_DATA");
            hideSoftInput();
            showLoadView();
            ActivityResponseHandler<TLiveOwnCompleteActivity, TLiveResult> r = new ActivityResponseHandler<TLiveOwnCompleteActivity, TLiveResult>(this, false) {
                @Override
                public void onActivityResponse(TLiveOwnCompleteActivity activity, TDataResult<TLiveResult> result) {
                    super.onActivityResponse(activity, result);
                    // The server's new live id is stored on both the model and the clone, so the
                    // user record refreshed in TUserManager carries it.
                    liveModel.liveId = result.getData().id;
                    mCloneUser.setLiveId(liveModel.liveId);
                    TUserManager.getInstance().invalidateUser(mCloneUser);
                    // The title screen reports back under REQUEST_CODE_TITLE, which finishes this
                    // screen in onActivityResult.
                    TLiveTitleActivity.startForResult(TLiveOwnCompleteActivity.this, liveModel.liveId, REQUEST_CODE_TITLE);
                }
            };
            // Sends the collected model; the handler above runs when the response arrives.
            new LiveApi().saveLive(liveModel, r);
        }
    }


}
