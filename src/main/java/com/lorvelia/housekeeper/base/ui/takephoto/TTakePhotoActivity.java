/*
 * Camera screen that takes a series of photos. It uses a DecoratedBarcodeView only for its preview
 * and stops decoding. Each shutter tap copies the current preview frame from its TextureView,
 * saves it to a file and collects the path, up to maxCount. The overridden finish is the single
 * exit: isUserFinishMode decides whether to show the confirm panel, leave without a result, or
 * return the paths as "dataList" with RESULT_OK. CaptureManager follows the activity's lifecycle
 * through onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.lorvelia.housekeeper.base.ui.takephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.activity.TAdapterBaseActivity;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.module_share.utils.TView2BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

@Route(path = "/to8to/takephoto")
public class TTakePhotoActivity extends TAdapterBaseActivity {


    /**
     * The default of 9 is used unless the launching intent's extras carry "maxCount".
     */
    private int maxCount = 9;
    // 拍照数量
    private int takePhotoImgCount = 0;

    private final List<String> takePhotoImgListPath = new ArrayList<>();


    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;

    private View takePhotoBottomView;
    private ImageView takeImgView;
    // 拍照数量
    private TextView takeImgCountView;

    private View operationView;

    /**
     * 0 means ask before leaving if there are photos, 1 means leave without a result, and 2 means
     * return the photos.
     */
    private int isUserFinishMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            maxCount = bundle.getInt("maxCount", 9);
        }
        initView(savedInstanceState);
        initActionBar();
        // 权限设计
        initPermission();
    }

    private void initPermission() {
        // 待定
    }

    private void initActionBar() {
        mBaseActionBar = findViewById(R.id.action_bar);
        mBaseActionBar.setTitle("");
        mBaseActionBar.getIvBack().setImageResource(R.drawable.tmui_ic_base_back_white);
        mBaseActionBar.setBackgroundColor(Color.BLACK);
    }

    private void initView(Bundle savedInstanceState) {
        takePhotoBottomView = findViewById(R.id.take_photo_bottom);
        operationView = findViewById(R.id.operation);
        barcodeScannerView = findViewById(R.id.camera_view);
        capture = new CaptureManager(this, barcodeScannerView);
        // The manager reads its settings from the intent and from any saved state.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // The capture manager is set up here for the camera preview only, with no barcode
        // decoding, and is released in onDestroy.
        barcodeScannerView.getBarcodeView().stopDecoding();

        takeImgView = findViewById(R.id.take_img);
        takeImgView.setOutlineProvider(OutlineHelper.ROUND_CORNER);
        takeImgView.setClipToOutline(true);
        takeImgCountView = findViewById(R.id.take_img_count);

        findViewById(R.id.take_img_btn).setOnClickListener(view -> {
            // The limit uses the list size, which grows together with takePhotoImgCount on every
            // saved frame.
            if (takePhotoImgListPath.size() >= maxCount) {
                ToastUtils.show("最多只能连拍" + maxCount + "张");
                return;
            }
            // The preview surface is taken as the barcode view's first child. If it is not a
            // TextureView, or getBitmap returns null because no frame is ready yet, the tap does
            // nothing.
            View zxingDecoratedTextureView = barcodeScannerView.getBarcodeView().getChildAt(0);
            if (zxingDecoratedTextureView instanceof TextureView) {
                Bitmap bitmap = ((TextureView) zxingDecoratedTextureView).getBitmap();
                if (null != bitmap) {
                    takePhotoImgCount += 1;
                    takeImgCountView.setText(String.valueOf(takePhotoImgCount));
                    takeImgView.setImageBitmap(bitmap);
                    operationView.setVisibility(View.VISIBLE);
                    // The small preview shows the latest frame, and its path is appended in the
                    // order taken.
                    String path = TView2BitmapUtils.saveImage2File(this, bitmap);
                    takePhotoImgListPath.add(path);
                }
            }
        });

        findViewById(R.id.take_photo_finish).setOnClickListener(view -> {
            // Mode 2 makes finish return the collected paths.
            isUserFinishMode = 2;
            finish();
        });

        findViewById(R.id.take_photo_cancel).setOnClickListener(view -> {
            // Cancel resets to mode 0 and closes the panel, so the user stays on the camera.
            isUserFinishMode = 0;
            hideDialog();
        });

        findViewById(R.id.take_photo_exit).setOnClickListener(view -> {
            hideDialog();
            // The panel closes first, and 200 ms later mode 1 ends the activity without setting a
            // result, so the photos are dropped.
            TBaseModuleApplication.post(() -> {
                isUserFinishMode = 1;
                finish();
            }, 200);
        });

        // A tap on the area around the panel closes it.
        takePhotoBottomView.setOnClickListener(view -> {
            hideDialog();
        });

        // This empty listener takes taps inside the panel, so they do not reach the outer view and
        // close it.
        findViewById(R.id.take_photo_bottom_layout).setOnClickListener(view -> {

        });
    }

    private void showDialog() {
        takePhotoBottomView.setVisibility(View.VISIBLE);

    }

    private void hideDialog() {
        takePhotoBottomView.setVisibility(View.GONE);
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDark() {
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        // A finish in mode 0 with photos taken, for example from the back button, opens the
        // confirm panel instead of closing.
        if (isUserFinishMode == 0 && !takePhotoImgListPath.isEmpty()) {
            showDialog();
            return;
        }
        if(isUserFinishMode == 1) {
            super.finish();
            return;
        }
        // Mode 2, or mode 0 with no photos, reaches this point. Example: three photos give a
        // three-element array, and no photos give an empty array.
        Intent intent = new Intent();
        String[] values = takePhotoImgListPath.isEmpty() ? new String[0] : takePhotoImgListPath.toArray(new String[takePhotoImgListPath.size()]);
        intent.putExtra("dataList", values);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setNavigationBarBackgroundDark(this);
        // The camera preview restarts each time the screen returns to the foreground, and onPause
        // stops it.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }
}
