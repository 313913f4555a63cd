/*
 * Collects the details of a signed company (start and end dates, a total price and, unless
 * comStatue is "1", exactly three photos) and submits them through ApiService. The form is a
 * draft: onDestroy writes mTSignCom as JSON under the preference key "tsigncom", and initData
 * reads it back before overwriting the identity fields from the intent. Every change to the two
 * date views, the price field or the photo grid runs checkSubmit, which enables the confirm
 * button. Confirm runs FormValidator, whose success listener calls submit. SubmitCallback then
 * hides the progress dialog and, on status 1, finishes with RESULT_OK.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.lorvelia.api.ApiService;
import com.lorvelia.api.entity.brackgroud.TSignCom;
import com.lorvelia.api.entity.brackgroud.TStatue;
import com.lorvelia.api.network.TDataResult;
import appcommon.ImageUtils;
import app.toolkit.PreferenceStore;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.ImageAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import app.input.DecimalInputFilter;
import com.lorvelia.steward.core.ImageGridManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.steward.util.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TSignCompany extends BaseActivity implements View.OnClickListener {


    /**
     * The validation rule is read from this annotation by FormValidator, so renaming or moving
     * the field changes what gets validated before submit.
     */
    @NumberRule(type = NumberRule.NumberType.DOUBLE, order = 1, gt = 0, lt = 100000000, message = "请输入0.01元～1亿之间的数")
    private TParentFocusEditView editView;
    private ActionBarLayout mActionBarLayout;
    /**
     * Upper bound for attached photos. checkSubmit also requires exactly this many images (it
     * compares against the literal 3) before the confirm button is enabled.
     */
    public static final int MAX_NUMBER = 3;

    public static final int IMG_CAMERA_REQUEST = 1;
    public static final int IMG_ALBUM_REQUEST = 2;

    Gson gson;

    /**
     * Copies five fields of comp into extras that initData reads back by the same keys; comStatue
     * travels under "isFallCity". The screen is started for a result so the caller can tell
     * whether the submit succeeded.
     */
    public static void start(Activity activity, TSignCom comp, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("comId", comp.comId);
        intent.putExtra("productId", comp.productId);
        intent.putExtra("comName", comp.comName);
        intent.putExtra("zxbyh", comp.zxbyh);
        intent.putExtra("isFallCity", comp.comStatue);
        intent.setClass(activity, TSignCompany.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // fileName is the full-size camera output path chosen in takePhoto; it is saved here
        // because onCameraResult reads it after the camera app returns, possibly into a recreated
        // activity.
        outState.putString("fileName", fileName);
        outState.putSerializable("mTSignCom", mTSignCom);
        addImageManager.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The date texts are re-shown from the restored mTSignCom, whose showStartTime and
        // showEndTime are set together with startTime and endTime in the date dialog.
        addImageManager.restoreState(savedInstanceState);
        if (savedInstanceState.containsKey("fileName")) {
            fileName = savedInstanceState.getString("fileName");
            mTSignCom = (TSignCom) savedInstanceState.getSerializable("mTSignCom");
            textView1.setText(mTSignCom.showStartTime);
            textView2.setText(mTSignCom.showEndTime);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_company);
        // initData must run before initView, because initView reads mTSignCom's comStatue, pics,
        // display dates and totalPrice.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10035");
    }

    @Override
    public void initData() {
        gson = new Gson();
        tSharePreferenceUtil = PreferenceStore.getDefault();
        // A draft left by an earlier visit keeps its dates, price and photos; with no stored draft
        // a fresh TSignCom is used.
        String company = tSharePreferenceUtil.getString("tsigncom");
        if (!TextUtils.isEmpty(company)) {
            mTSignCom = gson.fromJson(company, TSignCom.class);
        }

        if (mTSignCom == null) {
            mTSignCom = new TSignCom();
        }

        if (mTSignCom.pics == null) {
            mTSignCom.pics = new ArrayList<>();
        }
        // The intent extras always replace the draft's comId, productId, zxbyh, comName and
        // comStatue, so a draft saved for another company keeps its form values but takes this
        // company's identity.
        mTSignCom.comId = getIntent().getStringExtra("comId");
        mTSignCom.productId = getIntent().getStringExtra("productId");
        mTSignCom.zxbyh = getIntent().getStringExtra("zxbyh");
        mTSignCom.comName = getIntent().getStringExtra("comName");
        mTSignCom.comStatue = getIntent().getStringExtra("isFallCity");

    }

    @Override
    public void initView() {

        mActionBarLayout = getActionBarView();
        mActionBarLayout.setConfirmOnclickListener(this);
        mActionBarLayout.setConfirmBtnText("提交");
        mActionBarLayout.setTitleText("提交签约装修公司");

        // The dialog is shown by showDialog(String) in submit and dismissed in
        // SubmitCallback.netFinish.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("提交中···");
        gridView = (TWrapContentGridView) findView(R.id.gridAddImg);

        addImageManager = new ImageGridManager(gridView, imageLoader);
        addImageManager.setAddClickListener(onAddImageListener);
        // Adding or removing a photo changes the image count that checkSubmit compares, so both
        // callbacks re-evaluate the confirm button.
        addImageManager.setCallback(new ImageGridManager.Callback() {

            @Override
            public void onImageAdded(List<String> imagePaths,
                                     ImageAdapter adapter) {
                checkSubmit();
            }

            @Override
            public void onImageRemoved(List<String> imagePaths,
                                       ImageAdapter adapter) {
                checkSubmit();
            }
        });
        addImageManager.setMaxCount(MAX_NUMBER);

        uploadFile = (LinearLayout) findView(R.id.uploadFile);
        textView1 = (TextView) findView(R.id.signValue1);
        textView2 = (TextView) findView(R.id.signValue2);
        editView = (TParentFocusEditView) findView(R.id.totalPrice);

        textView1.addTextChangedListener(textWatcher);
        textView2.addTextChangedListener(textWatcher);
        editView.addTextChangedListener(textWatcher);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        editView.setOnClickListener(this);
        validationHelper = new FormValidator(this);
        // Validation of the annotated price field is also wired to that field's focus changes, not
        // only to the confirm button.
        editView.setOnFocusChangeListener(validationHelper.getFocusListener());
        // submit runs only from here, after every annotated field has passed validation.
        validationHelper.setSuccessListener(new FormValidationListener.ValidationSuccessListener() {

            @Override
            public void onValidationSucceeded() {
                submit();
            }
        });

        // Only the exact string "1" hides the photo section; any other value, including null,
        // shows it and makes three photos mandatory.
        if ("1".equals(mTSignCom.comStatue)) {
            mShowPic = false;
        } else {
            mShowPic = true;
        }


        if (mShowPic) {
            uploadFile.setVisibility(View.VISIBLE);
            addImageManager.setImages(mTSignCom.pics);
        } else {
            // With the section hidden, draft photos are dropped from mTSignCom and the grid is
            // never loaded with them.
            mTSignCom.pics.clear();
            uploadFile.setVisibility(View.GONE);
        }

        textView1.setText(mTSignCom.showStartTime);
        textView2.setText(mTSignCom.showEndTime);
        editView.setText(mTSignCom.totalPrice);

        textViewTips = (TextView) findView(R.id.companySelectTip);

        // Moving focus to the tip text keeps the price field from starting focused.
        textViewTips.requestFocus();

        // The amount filter is added after the price is set from the draft, so
        // restored text is not passed through the filter.
        DecimalInputFilter filter = new DecimalInputFilter();
        editView.setFilters(new InputFilter[]{filter});
        // Sets the initial button state from the values loaded from the draft.
        checkSubmit();
    }

    /**
     * Fixed once in initView; it selects checkSubmit's photo rule and which analytics events
     * submit and submitSuccess send.
     */
    private boolean mShowPic = true;

    private TSignCom mTSignCom;
    private TextView textViewTips;
    private LinearLayout uploadFile;
    private TWrapContentGridView gridView;
    private ImageGridManager addImageManager;
    private TextView textView1;
    private TextView textView2;
    private FormValidator validationHelper;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.barConfirm:
                // Confirm never submits directly: it only starts validation, and submit follows
                // from the success listener.
                showDialog(context);
                break;

            case R.id.signValue1:
                // Hiding the keyboard and moving focus to the tip text takes focus off the price
                // field while a date is picked.
                showDateSelectDialog(textView1, context);
                hideSoftInput();
                textViewTips.requestFocus();
                break;

            case R.id.signValue2:
                showDateSelectDialog(textView2, context);
                hideSoftInput();
                textViewTips.requestFocus();
                break;
        }
    }

    private void showDialog(Context context) {
        validationHelper.validate();
    }

    /**
     * Shared by both date views and the price field. Because it fires on programmatic setText too,
     * loading the draft in initView and picking a date both re-run checkSubmit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

            checkSubmit();
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after a successful submit, so the next visit opens with
        // the latest dates, price and grid photos.
        mTSignCom.pics = addImageManager.getImages();
        String company = gson.toJson(mTSignCom);
        tSharePreferenceUtil.putString("tsigncom", company);
    }

    private void submit() {
        // The progress dialog appears before the request. pics is taken fresh from the grid
        // because the grid manager holds the current image list.
        showDialog("提交中...");
        iEvent.onEvent("3001225_7_7_3");
        if (!mShowPic) {
            iEvent.onEvent("3001225_7_7_5");
        } else {
            iEvent.onEvent("3001225_7_7_7");
        }
        mTSignCom.pics = addImageManager.getImages();
        // The callback is an inner class bound to this activity, so it can hide the dialog and
        // finish the screen.
        ApiService.submitSignCompany(mTSignCom, new SubmitCallback(this));
    }

    private void submitSuccess() {
        toast("提交成功");
        iEvent.onEvent("3001225_7_7_4");
        if (!mShowPic) {
            iEvent.onEvent("3001225_7_7_6");
        } else {
            iEvent.onEvent("3001225_7_7_8");
        }
        // RESULT_OK also lets TSpruceSafeSelect, which starts this screen for a result, finish
        // itself.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private View.OnClickListener onAddImageListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            textViewTips.requestFocus();
            hideSoftInput();
            showPicSelectDialog();
        }
    };

    /**
     * Disables the button if the price or either date text is empty. With photos shown, exactly
     * three images are also required. For example, price "5000", both dates set and two photos
     * leaves it disabled, and the third photo enables it through onImageAdded.
     */
    private void checkSubmit() {
        if ((TextUtils.isEmpty(editView.getText().toString()) || TextUtils.isEmpty(textView1
                .getText().toString()))
                || TextUtils.isEmpty(textView2.getText().toString()))
            mActionBarLayout.getConfirmBtn().setEnabled(false);
        else {
            if (!mShowPic) {
                mActionBarLayout.getConfirmBtn().setEnabled(true);
            } else {
                if (addImageManager.getImages().size() == 3)
                    mActionBarLayout.getConfirmBtn().setEnabled(true);
                else
                    mActionBarLayout.getConfirmBtn().setEnabled(false);
            }

        }
        // A non-empty price is copied, trimmed, into mTSignCom. Clearing the field leaves the
        // previous totalPrice in place, although the button is disabled.
        if (!TextUtils.isEmpty(editView.getText().toString())) {
            mTSignCom.totalPrice = editView.getText().toString().trim();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_CAMERA_REQUEST) {
                onCameraResult(data);
            } else if (requestCode == IMG_ALBUM_REQUEST) {
                // The album picker returns a list of LocalFile under "localFiles", and each path
                // is appended to the grid.
                if (data.hasExtra("localFiles")) {
                    List<LocalFile> sp = (List<LocalFile>) data
                            .getSerializableExtra("localFiles");
                    for (LocalFile ph : sp) {

                        addImageManager.addImagePath(ph.getPath());
                    }
                }
            } else {
                // Any other request code is passed to the grid manager.
                addImageManager.handleResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Written by takePhoto, read by onCameraResult, and kept across recreation by
     * onSaveInstanceState.
     */
    private String fileName;

    public void onCameraResult(Intent data) {

        // If external storage is not mounted, the captured photo is not added at all.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            // Store a scaled-down copy of the captured photo as its thumbnail
            String jpgFilePath = System.currentTimeMillis() + ".jpg";
            // The full-size capture at fileName is decoded with sampling toward 250×250 before
            // being re-encoded as JPEG at quality 100.
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(fileName, 250, 250);
            File file = new File(AppPaths.imageDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            FileOutputStream fileOutputStream = null;
            // The thumbnail gets its own millisecond-based name in the same directory as the
            // capture.
            String filePath = AppPaths.imageDir + "/" + jpgFilePath;
            try {
                fileOutputStream = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The grid receives the full-size capture path; the thumbnail path is only set on the
            // LocalFile.
            LocalFile localFile = new LocalFile(fileName);
            localFile.setThumpath(filePath);
            addImageManager.addImagePath(localFile.getPath());
        }
    }

    public void showPicSelectDialog() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(context);
        // Index 0 opens the album picker; any other choice opens the camera.
        dlg.setItems(new String[]{"相册", "相机"},
                new DialogInterface.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        if (which == 0) {
                            selectImages();
                        } else {
                            takePhoto();
                        }
                    }
                }).create().show();
    }

    public void selectImages() {
        Intent intent = new Intent(this, TMultipleImageSelectActivity.class);
        int currentCount = addImageManager.getCount();
        // Asks the picker only for the free slots. With one photo already in the grid, 3 − 1 = 2
        // may be chosen.
        int selectCount = MAX_NUMBER - currentCount;
        intent.putExtra("maxnumber", selectCount);
        startActivityForResult(intent, IMG_ALBUM_REQUEST);
    }

    public void takePhoto() {

        // 意图是一个Image capture的Action
        Intent imageCaptureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        String jpgFilePath = System.currentTimeMillis() + ".jpg";
        // The camera writes to this path through EXTRA_OUTPUT. The path is remembered in the field
        // because onCameraResult uses the field, not the result intent.
        fileName = AppPaths.imageDir + "/" + jpgFilePath;
        File file = new File(AppPaths.imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(fileName)));
        startActivityForResult(imageCaptureIntent, IMG_CAMERA_REQUEST);
    }

    public void showDateSelectDialog(final TextView textView, Context context) {
        // The same Calendar seeds the picker with today, then builds the default maximum, then
        // converts the chosen date.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    // Left empty; the chosen date is applied in the positive-button handler below.
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.YEAR, 2036);
        // Calendar months are zero-based, so 11 is December; the default maximum keeps the current
        // time of day.
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        long maxDate = calendar.getTimeInMillis();
        // The start picker is capped at a chosen end date and the end picker is floored at a
        // chosen start date. Both are stored in seconds, hence the × 1000.
        if (textView.getId() == R.id.signValue1) {
            if (mTSignCom.endTime > 0) {
                maxDate = mTSignCom.endTime * 1000;
            }
        } else if (textView.getId() == R.id.signValue2) {
            if (mTSignCom.startTime > 0) {
                dialog.getDatePicker().setMinDate(mTSignCom.startTime * 1000);
            }
        }
        dialog.getDatePicker().setMaxDate(maxDate);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        VdsAgent.onClick(this, dialog, whichButton);

                        DatePickerDialog datePicker = (DatePickerDialog) dialog;
                        int year = datePicker.getDatePicker().getYear();
                        int month = datePicker.getDatePicker().getMonth();
                        int day = datePicker.getDatePicker().getDayOfMonth();
                        // The month is zero-based, so one is added: index 2 is shown as month 3.
                        String content = year + "年" + (month + 1) + "月" + day
                                + "日";
                        textView.setText(content);
                        // set keeps the current time of day, and the stored value is milliseconds
                        // ÷ 1000, in seconds.
                        calendar.set(year, month, day);
                        if (textView.getId() == R.id.signValue1) {
                            if (mTSignCom != null) {
                                mTSignCom.startTime = calendar.getTimeInMillis() / 1000;
                                mTSignCom.showStartTime = content;
                            }
                        } else if (textView.getId() == R.id.signValue2) {
                            if (mTSignCom != null) {
                                mTSignCom.showEndTime = content;
                                mTSignCom.endTime = calendar.getTimeInMillis() / 1000;
                            }
                        }
                    }
                });
        VdsAgent.showDialog(dialog);
    }

    public PreferenceStore tSharePreferenceUtil;

    public ProgressDialog progressDialog;

    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Updates the message even if the dialog is already showing, and avoids showing it twice.
     */
    public void showDialog(String msg) {
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            VdsAgent.showDialog(progressDialog);
        }
    }

    public class SubmitCallback extends
            ActivityResponseHandler<TSignCompany, TStatue> {

        public SubmitCallback(TSignCompany activity) {
            super(activity);
        }


        /**
         * The progress dialog is hidden when the base handler reports that the request has
         * finished.
         */
        @Override
        protected void netFinish(TSignCompany activity) {
            super.netFinish(activity);
            hideProgressDialog();
        }

        @Override
        public void onActivityResponse(TSignCompany activity,
                                       TDataResult<TStatue> result) {
            super.onActivityResponse(activity, result);
            // Only status 1 counts as success. Any other status shows a failure toast and keeps
            // the form open for another try.
            if (result.getData().getStatue() == 1) {
                submitSuccess();
            } else {
                toast("提交失败");
            }
        }

        @Override
        public void onActivityErrorResponse(TSignCompany activity, VolleyError error) {
            super.onActivityErrorResponse(activity, error);
            toast("提交失败");
        }

    }
}
