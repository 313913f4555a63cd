/*
 * Shared base screen for adding or editing one list item. Its inputs are checked by annotation
 * rules through FormValidator, and two pickers, started for result, fill in the buy place and
 * product type. onCreate runs initData, which creates the working TList and, when a listId extra
 * is present, loads the item and passes it to setContent; initView then wires the views, the
 * validator and the action bar. Confirm calls submit, and the validator's submit callback copies
 * the inputs into mTList and passes it to the subclass's syncData. reponse completes a save by
 * refreshing successTList, broadcasting an edit with the price difference and calling
 * finishActivity.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.app.ProgressDialog;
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

import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActionBarActivity;
import com.lorvelia.housekeeper.base.api.ListAddApi;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;
import com.lorvelia.housekeeper.base.util.LocaleDetailBroadCastReciver;
import com.lorvelia.housekeeper.base.widget.validation.FormValidator;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

//添加item的通用activity
public abstract class TListBaseEditActivity extends TBaseActionBarActivity  implements View.OnTouchListener{
    /**
     * Rules run in ascending order across all fields, so the checks go name (1-2), price (3-4),
     * quantity (5), brand (6-7), spec (8-9), then remark (10).
     */
    @Required(order = 1,message = "输入不能为空")
    @TextRule(order = 2,maxLength = 10,message = "名称不能超过10个字")
    private TParentFocusEditView editView1;

    /**
     * Price must be present and parse as a double strictly between 0 and 9.9999001E06; for example
     * 0 fails, while 0.1 and 9999900 pass.
     */
    @NumberRule(order = 4,lt = 9.9999001E06,type = NumberRule.NumberType.DOUBLE,gt = 0d,message = "请输入0.1元～999.99万之间的数")
    @Required(order = 3,message = "输入不能为空")
    private TParentFocusEditView editView2;

    @Required(order = 6,message = "输入不能为空")
    @TextRule(order = 7,maxLength = 10,message = "品牌不能超过10个字")
    private TParentFocusEditView editView3;

    @Required(order = 8,message = "输入不能为空")
    @TextRule(order = 9,maxLength = 10,message = "规格不能超过10个字")
    private TParentFocusEditView editView4;

    /**
     * Remark has no Required rule, so it may be empty, but it is capped at 50 characters.
     */
    @TextRule(order = 10,maxLength = 50,message = "备注不能超过50个字")
    private TParentFocusEditView editView7;

    /**
     * Both bounds are exclusive, so accepted integers run from 1 to 99999; this field has no
     * Required rule.
     */
    @NumberRule(order = 5,lt = 100000,type = NumberRule.NumberType.INTEGER,gt = 0,message = "请输入1～99999之间的数")
    private TParentFocusEditView editView8;

    private TextView textView1,textView2;
    private LinearLayout select1,select2;
    public ActionBarLayout customActionBar;
    /**
     * One request code, 0x100 (256), is shared by both pickers and by TEditPlaceActivity, so
     * onActivityResult tells the replies apart by result code and by which extras are filled.
     */
    private int REQUEST_SELECT_DATA = 0x100;
    private FormValidator validationHelper;
    /**
     * Set by ACTION_DOWN and cleared by ACTION_OUTSIDE in onTouch; ACTION_UP opens a picker only
     * while it is true.
     */
    boolean isStart = false;
    public boolean updateSuccess = false;
    /**
     * Working copy that collects picker choices and, on submit, the typed values; setContent
     * replaces it with the loaded item.
     */
    private TList mTList;
    /**
     * Baseline copy that setContent fills with the loaded values and reponse refreshes after a
     * successful save; it is the object sent in the edit broadcast.
     */
    public TList successTList;
    private Handler mHandler = new Handler();
    /**
     * Guards the picker taps so that a second tap during the 300 ms delay does not queue another
     * launch; the runnables clear it after starting the picker.
     */
    private boolean isStartActivity = false;
    /**
     * Set by the text watcher on any change and reset at the end of setContent, so filling the
     * views from a loaded item does not count as an edit.
     */
    public boolean hasChange = false;
    /**
     * Price as a float from the last load or successful save; reponse subtracts the new price from
     * it to get the broadcast difference, and it stays 0 for a new item or an unparseable price.
     */
    private float prePrice;
    public boolean isSelect;
    public String liveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_add);
        // initData must run first because it creates mTList and successTList, which the click
        // handlers and setContent use.
        initData();
        initView();
    }

    public abstract void initSubView();
    public TList getmTList() {
        return mTList;
    }
    public ProgressDialog progressDialog;

    public String listId;

    public String master;

    @Override
    public void initView(){

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中···");
        editView1 = (TParentFocusEditView) findView(R.id.listValue1);
        editView2 = (TParentFocusEditView) findView(R.id.listValue2);
        editView3 = (TParentFocusEditView) findView(R.id.listValue3);
        editView4 = (TParentFocusEditView) findView(R.id.listValue4);
        textView2 = (TextView) findView(R.id.listValue6);
        textView1 = (TextView) findView(R.id.listValue5);
        editView7 = (TParentFocusEditView) findView(R.id.listValue7);
        editView8 = (TParentFocusEditView) findView(R.id.listValue8);
        editView1.addTextChangedListener(textWatcher);
        editView2.addTextChangedListener(textWatcher);
        editView3.addTextChangedListener(textWatcher);
        editView4.addTextChangedListener(textWatcher);
        editView7.addTextChangedListener(textWatcher);
        textView1.addTextChangedListener(textWatcher);
        textView2.addTextChangedListener(textWatcher);
        editView8.addTextChangedListener(textWatcher);
        // The buy place text (listValue5) schedules startActivity2, which opens TBuyFromActivity;
        // focus moves to the surrounding row and the keyboard is hidden before the launch, which
        // is delayed by 300 ms.
        textView1.setOnClickListener(v->{
            if(isStartActivity) return;
            isStartActivity = true;
            select1.requestFocus();
            hideSoftInput();
            mHandler.postDelayed(startActivity2,300);
        });
        // The product type text (listValue6) schedules startActivity1, which opens
        // TProductActivity, behind the same guard and delay.
        textView2.setOnClickListener(v->{
            if(isStartActivity) return;
            isStartActivity = true;
            select2.requestFocus();
            hideSoftInput();
            mHandler.postDelayed(startActivity1,300);
        });
        // These rows are looked up after the click handlers are attached; the lambdas read the
        // fields only when tapped.
        select1 = (LinearLayout) findView(R.id.listItem5);
        select2 = (LinearLayout) findView(R.id.listItem6);
        (customActionBar=getActionBarView()).setTitleText("清单详情");

        validationHelper = new FormValidator(this);
        // Runs only after the annotated fields pass. The two picker texts carry no annotation, so
        // they are checked here, and either one being empty stops the save with a toast.
        validationHelper.setOnSubmit(()->{
                if (TextUtils.isEmpty(textView1.getText().toString())) {
                    ToastUtils.show("购买地不能为空");
                    return;
                }
                if (TextUtils.isEmpty(textView2.getText().toString())) {
                    ToastUtils.show("类型不能为空");
                    return;
                }
                // Only the typed fields are copied here; the buy place and product ids were
                // already stored in mTList by onActivityResult or setContent.
                mTList.setName(editView1.getText().toString());
                mTList.setPrice(editView2.getText().toString());
                mTList.setBrand(editView3.getText().toString());
                mTList.setSpec(editView4.getText().toString());
                mTList.setRemark(editView7.getText().toString());
                mTList.setListNum(editView8.getText().toString());
                showDialog("保存中...");
                // syncData is the subclass's save; reponse treats a result code of 0 as success
                // and hides the dialog shown above.
                syncData(mTList);
        });
        EditInputHelper.setInputLimit(editView2,1);
        editView1.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView2.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView3.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView4.setOnFocusChangeListener(validationHelper.getFocusListener());
        editView8.setOnFocusChangeListener(validationHelper.getFocusListener());
        // The subclass hook runs once the shared views and the validator exist, before the confirm
        // button is wired.
        initSubView();
        customActionBar.setConfirmOnclickListener(v-> submit());
        customActionBar.getConfirmBtn().setEnabled(true);
    }

    Runnable startActivity1 = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this runnable before launching.
            mHandler.removeCallbacks(startActivity1);
            Intent intent = new Intent();
            // An existing product choice is passed as id and subId, the same extra names that
            // TListBaseSelectActivity reads to preselect a group and sub-item.
            if(!TextUtils.isEmpty(mTList.getProductId())){
                intent.putExtra("id", mTList.getProductId());
                intent.putExtra("subId", mTList.getSubProId());
            }
            intent.setClass(mActivity, TProductActivity.class);
            startActivityForResult(intent, REQUEST_SELECT_DATA);
            isStartActivity = false;
        }
    };
    Runnable startActivity2 = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(startActivity2);
            Intent intent = new Intent();
            // Likewise, the buy place id and sub id go to TBuyFromActivity when a buy place is
            // already set.
            if(!TextUtils.isEmpty(mTList.getBuyFromId())){
                intent.putExtra("id", mTList.getBuyFromId());
                intent.putExtra("subId", mTList.getGetBuyFromSubId());
            }
            intent.setClass(mActivity, TBuyFromActivity.class);
            startActivityForResult(intent, REQUEST_SELECT_DATA);
            isStartActivity = false;
        }
    };


    public abstract void syncData(TList mTList);
    /**
     * Hides the dialog and keyboard in every case; on result code 0 it records the save and
     * closes, otherwise it toasts the message and leaves the form open for another try.
     */
    public void reponse(int resultCode,String message){
        hideProgressDialog();
        hideSoftInput();
        if (resultCode == 0) {
            updateSuccess = true;
            // The saved values, the remark included, are copied into successTList for the edit
            // broadcast.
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
            // dif is the old price minus the new one: a loaded 12.5 saved as 10 gives 2.5, and
            // prePrice becomes 10 for any later save. If the saved price does not parse as a
            // float, the broadcast is skipped but finishActivity still runs.
            try {
                float dif = prePrice-Float.parseFloat(mTList.getPrice());
                prePrice = Float.parseFloat(mTList.getPrice());
                Intent intent = new Intent("com.lorvelia.localedetail");
                intent.putExtra("list_edt", successTList);
                intent.putExtra("dif", dif);
                // The broadcast carries successTList as list_edt, the difference as dif, and the
                // edit type from LocaleDetailBroadCastReciver.
                intent.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE,LocaleDetailBroadCastReciver.TYPE_EDIT);
                mActivity.sendBroadcast(intent);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            finishActivity();
        }else {
            toast(message);
        }
    }
    public abstract void finishActivity();

    /**
     * Called by the text watcher on every change to any watched view, and sets the confirm
     * button's enabled state.
     */
    public void checkData(){
        if(TextUtils.isEmpty(editView1.getText().toString())||TextUtils.isEmpty(editView2.getText().toString())||TextUtils.isEmpty(editView3.getText().toString())||
                TextUtils.isEmpty(editView4.getText().toString())||TextUtils.isEmpty(editView8.getText().toString())||
                TextUtils.isEmpty(textView1.getText().toString())||TextUtils.isEmpty(textView2.getText().toString())){
            customActionBar.getConfirmBtn().setEnabled(true);
        }else{
            customActionBar.getConfirmBtn().setEnabled(true);
        }
    }

    /**
     * One watcher is shared by all eight watched views, so a change in any of them marks the form
     * as changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkData();
            hasChange = true;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Fills the form from a loaded item, and a null item leaves everything untouched; it writes
     * straight into the views, so those must already be bound by initView.
     */
    public void setContent(TList tList) {
        if(tList!=null){
            mTList = tList;
            editView1.setText(mTList.getName());
            editView2.setText(mTList.getPrice());
            editView3.setText(mTList.getBrand());
            editView4.setText(mTList.getSpec());
            editView7.setText(mTList.getRemark());
            textView1.setText(mTList.getBuyFrom());
            // Product and sub type are joined by a hyphen, so A and B give A-B; String.format
            // writes null for a missing part.
            textView2.setText(String.format("%s-%s", mTList.getProductName(), mTList.getSubProName()));
            editView8.setText(mTList.getListNum());

            // successTList takes the loaded values as the baseline that reponse later overwrites.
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
        try {
            // A price of 12.5 sets prePrice to 12.5; a value that does not parse keeps the
            // previous prePrice, which is 0 on the first load.
            prePrice = Float.parseFloat(mTList.getPrice());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
            editView1.setSelection(editView1.getText().length());
        // Setting the texts above fired the watcher, so the change flag is cleared again here.
        hasChange = false;
        }
    }

    @Override
    public void initData() {
        // Both TLists exist from here on, before the load callback or any tap can reach them.
        mTList = new TList();
        successTList = new TList();
        listId = getIntent().getStringExtra("listId");
        // The select extra defaults to the field's current value, which is false for a new
        // activity.
        isSelect = getIntent().getBooleanExtra("select",isSelect);
        master = getIntent().getStringExtra("master");
        liveId = getIntent().getStringExtra("liveId");
        mTList.setLiveId(liveId);
        // A missing or empty listId means a new item, so no load happens and the form starts
        // blank.
        if(listId==null||"".equals(listId)){
            return;
        }
        // On success the loaded item replaces mTList through setContent; on failure the network
        // error view is shown instead of the form.
        new ListAddApi().load(mActivity,listId,
                new ResponseCallback<TList>() {
                    @Override
                    public void onSuccess(TList response) {
                        hideLoadView();
                        if(response!=null){
                            setContent(response);
                        }
                    }
                    @Override
                    public void onError(ApiError error) {
                        showNetErrorView();
                    }
                });
        showLoadView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_DATA) {
            // 258: the buy place should be edited, 257: a buy place or product type was picked
            if (resultCode == 258) {
                // The place details from the picker are forwarded to TEditPlaceActivity under the
                // same request code, so its reply also comes back to this method.
                Intent intent = new Intent(mActivity, TEditPlaceActivity.class);
                intent.putExtra("placeName", data.getStringExtra("buy_from"));
                intent.putExtra("placeId", data.getStringExtra("buy_from_id"));
                intent.putExtra("placeSubId", data.getStringExtra("buy_from_subid"));
                startActivityForResult(intent, REQUEST_SELECT_DATA);
            } else if(resultCode == 257){

                String buyPlaceName = data.getStringExtra("buy_from");
                String buyPlaceId = data.getStringExtra("buy_from_id");
                String buyPlaceSubId = data.getStringExtra("buy_from_subid");
                // Each half is applied only when its name extra is non-empty, so a reply carrying
                // only a buy place leaves the product choice as it was, and the reverse.
                if (!TextUtils.isEmpty(buyPlaceName)) {
                    textView1.setText(buyPlaceName);
                    mTList.setBuyFrom(buyPlaceName);
                    mTList.setBuyFromId(buyPlaceId);
                    mTList.setGetBuyFromSubId(buyPlaceSubId);
                }
                String productId = data.getStringExtra("product_id");
                String productName = data.getStringExtra("product_name");
                String  subName= data.getStringExtra("product_suname");
                String subId = data.getStringExtra("product_subid");
                if (!TextUtils.isEmpty(subName)) {
                    textView2.setText(String.format("%s-%s", productName, subName));
                    mTList.setProductId(productId);
                    mTList.setSubProId(subId);
                    mTList.setProductName(productName);
                    mTList.setSubProName(subName);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns false, so touches go on to the view's other handlers, such as the click
        // listeners set in initView.
        switch (event.getAction()) {
            case MotionEvent.ACTION_OUTSIDE:
                isStart = false;
                break;
            case MotionEvent.ACTION_DOWN:
                isStart = true;
                break;
            case MotionEvent.ACTION_UP:
                Intent intent = new Intent();
                int id = v.getId();
                if (!isStart) {
                    return false;
                }
                if (id == R.id.listValue5) {
                    intent.setClass(mActivity, TBuyFromActivity.class);
                } else if (id == R.id.listValue6) {
                    intent.setClass(mActivity, TProductActivity.class);
                }
                startActivityForResult(intent, REQUEST_SELECT_DATA);
        }
        return false;
    }

    /**
     * Updates the message even while the dialog is visible and shows it only when hidden, so
     * repeated calls do not stack dialogs.
     */
    public void showDialog(String message){
        progressDialog.setMessage(message);
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    public void hideProgressDialog(){
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * When LoginHelper.checkLogin returns true the save is abandoned; otherwise the validator runs
     * and, if every rule passes, calls the submit callback set in initView.
     */
    public void submit(){
        if(LoginHelper.checkLogin(TListBaseEditActivity.this)){
            return;
        }
        validationHelper.validate();
    }
}
