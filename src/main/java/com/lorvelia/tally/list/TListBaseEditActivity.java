/*
 * Provides the shared form behind the list add and edit screens: eight inputs for name, price,
 * brand, spec, remark, count, purchase place and product type. onCreate runs initData first, which
 * loads an existing entry when a "listId" extra is given, and then initView, which wires the
 * widgets and the FormValidator. Tapping confirm runs the annotated rules. On success the form is
 * copied into mTList and handed to the subclass's syncData. The picker screens report back through
 * onActivityResult. After an update, reponse copies the edited entry into successTList and
 * broadcasts the price change.
 */
package com.lorvelia.tally.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tally.LocaleDetailBroadCastReciver;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TParentFocusEditView;
import com.lorvelia.tally.TallyProductApi;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;
import form.FormValidator;

public abstract class TListBaseEditActivity extends TCustomActionBarActivity implements View.OnTouchListener {
    /**
     * Id of the entry to edit; when it is null or empty the form starts blank.
     */
    public String listId;
    public String master;
    public String liveId;
    public boolean isSelect;
    /**
     * Copy of the last loaded or saved entry; reponse broadcasts it as "list_edit".
     */
    public TList successTList;
    public boolean updateSuccess = false;
    protected TextView mConfirmTv;
    private FormValidator validationHelper;

    /**
     * Price field: a double greater than 0 and below 9999900.1. limitDecimalInput in initView also
     * caps it at one decimal place.
     */
    @NumberRule(order = 4, gt = 0, lt = 9999900.1, type = NumberRule.NumberType.DOUBLE, message = "请输入0.1元～999.99万之间的数")
    @Required(order = 3, message = "输入不能为空")
    private TParentFocusEditView editView2;
    private TextView textView1;
    private TextView textView2;
    private LinearLayout select1;
    private LinearLayout select2;
    /**
     * Request code shared by both pickers and the place editor, so that onActivityResult tells
     * them apart only by result code.
     */
    private final int REQUEST_SELECT_DATA = 256;
    private TList mTList;
    /**
     * Set on ACTION_DOWN in onTouch so that only a completed tap opens a picker.
     */
    boolean isStart = false;
    /**
     * Price as it was loaded or last saved, used by reponse to compute the price difference it
     * broadcasts.
     */
    private float prePrice;
    @Required(order = 8, message = "输入不能为空")
    @TextRule(order = 9, maxLength = 10, message = "规格不能超过10个字")
    private TParentFocusEditView editView4;
    @Required(order = 6, message = "输入不能为空")
    @TextRule(order = 7, maxLength = 10, message = "品牌不能超过10个字")
    private TParentFocusEditView editView3;
    @TextRule(order = 10, maxLength = 50, message = "备注不能超过50个字")
    private TParentFocusEditView editView7;
    public TMUIActionBar customActionBar;

    /**
     * Count field: an integer from 1 to 99999.
     */
    @NumberRule(order = 5, gt = 0, lt = 100000, type = NumberRule.NumberType.INTEGER, message = "请输入1～99999之间的数")
    private TParentFocusEditView editView8;

    private final Handler mHandler = new Handler();
    /**
     * Blocks a second picker launch during the 300 ms delay after a tap; each Runnable clears it
     * once it has started the picker.
     */
    private boolean isStartActivity = false;


    /**
     * 检查保存按钮是否激活
     */
    public void checkData() {
        // The confirm view comes from the action bar and may be absent; in that case there is
        // nothing to enable.
        if (mConfirmTv == null) {
            return;
        }
        String specText = editView1.getText().toString();
        String brandText = editView2.getText().toString();
        String priceText = editView3.getText().toString();
        String numText = editView4.getText().toString();
        String listText = editView8.getText().toString();
        String buyFormText = textView1.getText().toString();
        String proContentText = textView2.getText().toString();
        // Enables confirm only when all seven fields are non-empty. The remark field is optional
        // and is not checked.
        if (!TextUtils.isEmpty(specText) && !TextUtils.isEmpty(brandText) && !TextUtils.isEmpty(priceText) && !TextUtils.isEmpty(numText) && !TextUtils.isEmpty(listText) && !TextUtils.isEmpty(buyFormText) && !TextUtils.isEmpty(proContentText)) {
            mConfirmTv.setEnabled(true);
        } else {
            mConfirmTv.setEnabled(false);
        }
    }

    public TList getmTList() {
        return mTList;
    }

    public abstract void initSubView();

    public abstract void syncData(final TList mTList);

    /**
     * Builds fresh entries and reads the launch extras. "select" defaults to the field's current
     * value, which is false.
     */
    public void initData() {
        this.mTList = new TList();
        this.successTList = new TList();
        listId = getIntent().getStringExtra("listId");
        isSelect = getIntent().getBooleanExtra("select", isSelect);
        master = getIntent().getStringExtra("master");
        liveId = getIntent().getStringExtra("liveId");
        mTList.setLiveId(liveId);
        // Edit mode: the loading view is shown right after the request is sent and is replaced
        // either by the filled form or by the network-error view.
        if (this.listId != null && !"".equals(listId)) {
            new TallyProductApi().getProductDetail(mActivity, listId, new ResponseCallback<TList>() {
                @Override
                public void onSuccess(TList pro) {
                    hideLoadView();
                    if (pro != null) {
                        setContent(pro);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    showNetErrorView();
                }
            });
            showLoadView();
        }
    }

    /**
     * 输入变化时检查必要项是否输入完全，并标记内容已修改
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            checkData();
            // Marks the form as edited. setContent resets this after it fills the fields, because
            // those setText calls also fire this watcher.
            hasChange = true;
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {

        }
    };
    @Required(order = 1, message = "输入不能为空")
    @TextRule(order = 2, maxLength = 10, message = "名称不能超过10个字")
    private TParentFocusEditView editView1;
    public boolean hasChange = false;


    public void initView() {
        editView1 = findViewById(R.id.listValue1);
        editView2 = findViewById(R.id.listValue2);
        editView3 = findViewById(R.id.listValue3);
        editView4 = findViewById(R.id.listValue4);
        textView2 = findViewById(R.id.listValue6);
        textView1 = findViewById(R.id.listValue5);
        editView7 = findViewById(R.id.listValue7);
        editView8 = findViewById(R.id.listValue8);

        editView1.addTextChangedListener(textWatcher);
        editView2.addTextChangedListener(textWatcher);
        editView3.addTextChangedListener(textWatcher);
        editView4.addTextChangedListener(textWatcher);
        editView7.addTextChangedListener(textWatcher);
        textView1.addTextChangedListener(textWatcher);
        textView2.addTextChangedListener(textWatcher);
        editView8.addTextChangedListener(textWatcher);

        // The place field opens TBuyFromActivity through startActivity2. Focus moves to the row
        // and the keyboard is hidden first, and the 300 ms delay lets the keyboard close before
        // the picker appears.
        textView1.setOnClickListener(view -> {
            if (isStartActivity) {
                return;
            }
            isStartActivity = true;
            select1.requestFocus();
            KeyboardUtils.hideKeyboard(this);
            mHandler.postDelayed(startActivity2, 300);
        });
        // The type field opens TProductActivity through startActivity1, using the same guard and
        // delay.
        textView2.setOnClickListener(view -> {
            if (isStartActivity) {
                return;
            }
            isStartActivity = true;
            select2.requestFocus();
            KeyboardUtils.hideKeyboard(this);
            mHandler.postDelayed(startActivity1, 300);
        });
        select1 = findViewById(R.id.listItem5);
        select2 = findViewById(R.id.listItem6);
        customActionBar = getActionBarView();
        if (customActionBar != null) {
            customActionBar.setTitle(getString(R.string.list_detail));
        }

        validationHelper = new FormValidator(this);
        // Runs only after every annotated rule passes, in their order values 1 to 10. The two
        // picker fields carry no annotation, so they are checked here by hand.
        validationHelper.setSuccessListener(() -> {

            if (TextUtils.isEmpty(textView1.getText().toString())) {
                ToastUtils.show("购买地不能为空");
            } else if (TextUtils.isEmpty(textView2.getText().toString())) {
                ToastUtils.show("类型不能为空");
            } else {
                mTList.setName(editView1.getText().toString());
                mTList.setPrice(editView2.getText().toString());
                mTList.setBrand(editView3.getText().toString());
                mTList.setSpec(editView4.getText().toString());
                mTList.setRemark(editView7.getText().toString());
                mTList.setListNum(editView8.getText().toString());
                // The dialog stays up until a subclass callback or reponse dismisses it.
                showTipDialog("保存中...");
                TListBaseEditActivity.this.syncData(mTList);
            }
        });

        ListHelper.limitDecimalInput(editView2, 1);
        editView1.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView2.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView3.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView4.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView8.setOnFocusChangeListener(validationHelper.getFocusListener());

        mConfirmTv = getActionBarConfirm();
        if (mConfirmTv != null) {
            mConfirmTv.setOnClickListener(view -> {
                submit();
            });
            // Confirm starts enabled; checkData runs only when a watched field changes, and it is
            // the validator that blocks bad input.
            mConfirmTv.setEnabled(true);
        }

        // Runs last so that subclasses can override the default title and the confirm label.
        initSubView();
    }


    Runnable startActivity1 = new Runnable() {
        public void run() {
            mHandler.removeCallbacks(startActivity1);
            Intent intent = new Intent();
            // When a product is already chosen, its ids are passed so that the picker can
            // preselect them.
            if (!TextUtils.isEmpty(mTList.getProductId())) {
                intent.putExtra("id", mTList.getProductId());
                intent.putExtra("subId", mTList.getSubProId());
            }
            intent.setClass(mActivity, TProductActivity.class);
            startActivityForResult(intent, REQUEST_SELECT_DATA);
            isStartActivity = false;
        }
    };
    Runnable startActivity2 = new Runnable() {
        public void run() {
            mHandler.removeCallbacks(startActivity2);
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(mTList.getBuyFromId())) {
                intent.putExtra("id", mTList.getBuyFromId());
                intent.putExtra("subId", mTList.getGetBuyFromSubId());
            }
            intent.setClass(mActivity, TBuyFromActivity.class);
            startActivityForResult(intent, REQUEST_SELECT_DATA);
            isStartActivity = false;
        }
    };

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        if (arg0 == REQUEST_SELECT_DATA) {
            // Result 257 is a selection. Each part is applied only when its text is present, so a
            // pick from one picker leaves the other field as it was. A product is applied only
            // when its sub-name is present, and it is shown as "name-subname".
            if (arg1 == 257) {
                String buyFrom = arg2.getStringExtra("buy_from");
                String buyFromId = arg2.getStringExtra("buy_from_id");
                String buyFromSubId = arg2.getStringExtra("buy_from_subid");
                if (!TextUtils.isEmpty(buyFrom)) {
                    textView1.setText(buyFrom);
                    mTList.setBuyFrom(buyFrom);
                    mTList.setBuyFromId(buyFromId);
                    mTList.setGetBuyFromSubId(buyFromSubId);
                }

                String proId = arg2.getStringExtra("product_id");
                String proContent = arg2.getStringExtra("product_name");
                String proSubContent = arg2.getStringExtra("product_suname");
                String proSubId = arg2.getStringExtra("product_subid");

                if (!TextUtils.isEmpty(proSubContent)) {
                    textView2.setText(String.format("%s-%s", proContent, proSubContent));
                    mTList.setProductId(proId);
                    mTList.setSubProId(proSubId);
                    mTList.setProductName(proContent);
                    mTList.setSubProName(proSubContent);
                }
            } else if (arg1 == 258) {
                Intent i = new Intent(mActivity, TEditPlaceActivity.class);
                i.putExtra("placeName", arg2.getStringExtra("buy_from"));
                i.putExtra("placeId", arg2.getStringExtra("buy_from_id"));
                i.putExtra("placeSubId", arg2.getStringExtra("buy_from_subid"));
                startActivityForResult(i, REQUEST_SELECT_DATA);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_add);
        initData();
        initView();
    }


    @Override
    public boolean onTouch(View v, MotionEvent e) {

        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isStart = true;
                break;
            case MotionEvent.ACTION_UP:
                Intent intent = new Intent();
                if (!isStart) {
                    break;
                }

                int id = v.getId();
                if (id == R.id.listValue5) {
                    intent.setClass(mActivity, TBuyFromActivity.class);
                } else if (id == R.id.listValue6) {
                    intent.setClass(mActivity, TProductActivity.class);
                }
                startActivityForResult(intent, REQUEST_SELECT_DATA);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                isStart = false;
                break;
        }
        return false;
    }

    public void reponse(int resultCode, String msg) {
        dismissTipDialog();
        KeyboardUtils.hideKeyboard(this);
        // A resultCode of 0 means the update succeeded; any other code only toasts msg and keeps
        // the screen open.
        if (resultCode == 0) {
            updateSuccess = true;
            successTList.setListId(mTList.getListId());
            successTList.setName(mTList.getName());
            successTList.setRemark(mTList.getRemark());
            successTList.setBuyFromId(mTList.getBuyFromId());
            successTList.setBuyFrom(mTList.getBuyFrom());
            successTList.setGetBuyFromSubId(mTList.getGetBuyFromSubId());
            successTList.setSelect(mTList.isSelect());
            successTList.setPrice(mTList.getPrice());
            successTList.setBrand(mTList.getBrand());
            successTList.setSpec(mTList.getSpec());
            successTList.setProductId(mTList.getProductId());
            successTList.setProductName(mTList.getProductName());
            successTList.setSubProId(mTList.getSubProId());
            successTList.setSubProName(mTList.getSubProName());
            successTList.setListNum(mTList.getListNum());
            successTList.setPrice(mTList.getPrice());

            try {
                float originPrice = Float.parseFloat(mTList.getPrice());
                // The difference is old price minus new price; for example, a price loaded as 12.5
                // and saved as 10 gives 2.5. A price that cannot be parsed skips the broadcast,
                // but the screen still finishes.
                float diff = prePrice - originPrice;
                // Moves the baseline forward so that a later save measures its difference from
                // this one.
                prePrice = Float.parseFloat(mTList.getPrice());
                Intent intent = new Intent("com.lorvelia.localedetail");
                intent.putExtra("list_edt", successTList);
                intent.putExtra("dif", diff);
                intent.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE, LocaleDetailBroadCastReciver.TYPE_SUMMARY);
                mActivity.sendBroadcast(intent);
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }
            finishActivity();
        } else {
            ToastUtils.show(msg);
        }
    }


    public abstract void finishActivity();

    public void setContent(TList pro) {
        if (pro != null) {
            // Replaces the working entry with the server's object, so later edits and picker
            // choices write into it.
            mTList = pro;
            editView1.setText(mTList.getName());
            editView2.setText(mTList.getPrice());
            editView3.setText(mTList.getBrand());
            editView4.setText(mTList.getSpec());
            editView7.setText(mTList.getRemark());
            textView1.setText(mTList.getBuyFrom());
            textView2.setText(String.format("%s-%s", mTList.getProductName(), mTList.getSubProName()));
            editView8.setText(mTList.getListNum());
            successTList.setListId(mTList.getListId());
            successTList.setName(mTList.getName());
            successTList.setPrice(mTList.getPrice());
            successTList.setBrand(mTList.getBrand());
            successTList.setSpec(mTList.getSpec());
            successTList.setBuyFrom(mTList.getBuyFrom());
            successTList.setBuyFromId(mTList.getBuyFromId());
            successTList.setGetBuyFromSubId(mTList.getGetBuyFromSubId());
            successTList.setRemark(mTList.getRemark());
            successTList.setProductName(mTList.getProductName());
            successTList.setSubProName(mTList.getSubProName());
            successTList.setProductId(mTList.getProductId());
            successTList.setSubProId(mTList.getSubProId());
            successTList.setListNum(mTList.getListNum());
            {
                try {
                    // Sets the baseline price for reponse; an unparsable price leaves the previous
                    // value.
                    prePrice = Float.parseFloat(mTList.getPrice());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
            editView1.setSelection(editView1.getText().length());
            hasChange = false;

            // The audit button is shown only when the server sends a prompt. An arrow and a click
            // handler are added only when there is also a result URL, which opens in the web
            // route.
            String tip = mTList.getAuditReasonPrompt();
            TMUIRoundButton btnTip = findViewById(R.id.btn_tip);
            if (btnTip != null) {
                if (!TextUtils.isEmpty(tip)) {
                    btnTip.setText(tip);
                    btnTip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mTList.getAuditResultUrl())) {
                        btnTip.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.tally_arr), null);

                        btnTip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = mTList.getAuditResultUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    ARouter.getInstance()
                                            .build("/base/web/collect/detail")
                                            .withString("url", url)
                                            .navigation();
                                }
                            }
                        });
                    }
                } else {
                    btnTip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Starts validation; the save itself happens in the success listener set in initView.
     */
    public void submit() {
        validationHelper.validate();
    }
}
