/*
 * Scans a QR code either live from the camera or from one picture picked in the gallery, then acts
 * on the decoded text. Live scanning runs through CaptureManager and DecoratedBarcodeView with a
 * single-shot decode that beeps and passes the result on; the lifecycle and saved state are
 * forwarded to CaptureManager. A gallery image is decoded with ZXing's QRCodeReader in decodeQR.
 * Both paths meet in resolveScannerResult, which throttles repeats, shows a dialog when nothing
 * was found, and otherwise either returns the text to the caller or routes to it, then finishes.
 */
package com.lorvelia.housekeeper.newucenter.homepage.userhomepage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.newucenter.view.TUcenterScanningView;

import app.util3.ImageUtils;
import app.util3.ZxingHints;

import xk.StatusBarUtils;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;
import java.util.Random;

@Route(path = "/ucenter/scan")
public class UcenterScannerActivity extends TBaseUiActivity implements DecoratedBarcodeView.TorchListener, IAndroidAdapterAPI {
    private CaptureManager capture;
    private BeepManager beepManager;
    /**
     * Tracks the torch state in this field only; each tap on the flashlight view flips it.
     */
    private boolean hasFlashLightOpen = false;
    private View flashLightView;
    private DecoratedBarcodeView barcodeScannerView;
    private TUcenterScanningView scanningView;
    /**
     * Taken from the "type" extra and defaults to 0; only 1 returns the scan to the caller, every
     * other value routes it.
     */
    private int type;

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucenter_scanner);
        translucentStatus();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        barcodeScannerView = findViewById(R.id.activity_ucenter_scanner_decode_barcode_view);
        flashLightView = findViewById(R.id.activity_ucenter_scanner_flashlight_view);
        scanningView = findViewById(R.id.activity_ucenter_scanner_scanning_view);
        barcodeScannerView.setTorchListener(this);

        capture = new CaptureManager(this, barcodeScannerView);
        // The intent and saved state are applied before decoding starts, and decodeSingle delivers
        // at most one result to callback per call.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        beepManager = new BeepManager(this);

        barcodeScannerView.decodeSingle(callback);

        changeMaskColor(null);

        flashLightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasFlashLightOpen) {
                    hasFlashLightOpen = false;
                    // The button colour follows the new torch state, set together with the torch
                    // command so the two stay matched.
                    flashLightView.setBackgroundColor(Color.parseColor("#1a000000"));
                    barcodeScannerView.setTorchOff();

                } else {
                    hasFlashLightOpen = true;
                    flashLightView.setBackgroundColor(Color.parseColor("#29d181"));
                    barcodeScannerView.setTorchOn();
                }
            }
        });

        mBaseActionBar = (TMUIActionBar) findViewById(R.id.action_bar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBaseActionBar.getLayoutParams();
        // The status bar is made translucent above, so the action bar is pushed down by the status
        // bar height to sit below it.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        mBaseActionBar.setLayoutParams(layoutParams);

        findViewById(R.id.activity_ucenter_scanner_album_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSysAlbum();
            }
        });

        Animation hyperspaceJump = AnimationUtils.loadAnimation(this, R.anim.ucenter_scan_anim);
        scanningView.startAnimation(hyperspaceJump);


    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Only a result with text is accepted; it beeps and vibrates first, then passes the
            // underlying ZXing Result on.
            if (result != null && result.getText() != null) {
                beepManager.playBeepSoundAndVibrate();
                resolveScannerResult(result.getResult());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; the activity handles it only if the view does not
        // consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private void openSysAlbum() {
        GalleryBuilder.create(this)
                .setLegacyImageMode(1)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity activity, List<MediaData> list, int i1, int i2) {
                        // Only the first picked item is scanned; an empty or null list does
                        // nothing.
                        if (list != null && list.size() > 0) {
                            Uri uri = list.get(0).fileUri;
                            scanImage(ImageUtils.getFilePath(activity, uri));
                        }
                    }
                })
                .open(1);

    }

    /**
     * 扫描后的数据
     *
     * @param result 扫描出来的信息
     */
    private void resolveScannerResult(Result result) {
        // A second result within 1000 ms of the last is dropped without finishing, so camera and
        // gallery results cannot both act at once.
        if (!ActionThrottle.allowKeyWithin("ScannerResult", 1000L)) return;
        // Only the gallery path can get here with null, when decodeQR found no code or the bitmap
        // failed to load.
        if (result == null) {
            new AlertDialog.Builder(UcenterScannerActivity.this).setTitle("照片中未识别到二维码").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
            return;
        }
        String ResultData = result.getText();
        // With type 1 the text goes back as the "QRCodeResult" extra with RESULT_OK; otherwise
        // TRoute.go opens it as a route. Both paths close the scanner.
        if (type == 1) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("QRCodeResult", ResultData));
            finish();
        } else {
            TRoute.go(ResultData);
            finish();
        }
    }

    /**
     * 扫描图片
     *
     * @param filePath 文件路径
     */
    private void scanImage(String filePath) {
        // Loads a downsampled bitmap, which keeps the pixel array in decodeQR small; a null bitmap
        // ends in the "not found" dialog.
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(filePath);
        //解析图片获取二维码内容，识别这个Bitmap
        Result result = decodeQR(bitmap);
        resolveScannerResult(result);
    }


    public static Result decodeQR(Bitmap bitmap) {
        Result result = null;
        if (bitmap != null) {
            //第一步，读取图片
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, read row by row with stride equal to the width; a 1080×1920 image
            // needs 2,073,600 ints, about 8 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            //第二步，转换为Zxing支持的LuminanceSource
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            //第三步，使用GlobalHistogramBinarizer进行解析数据
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            try {
                // Not-found, checksum and format errors are printed and swallowed, so any of them
                // makes this return null.
                result = reader.decode(binaryBitmap, ZxingHints.getDecodeHints());
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 生成随机的 mask 颜色（结果未被使用）
     */
    public void changeMaskColor(View view) {
        Random rnd = new Random();
        // Alpha is fixed at 100 of 255 and each colour channel is drawn from 0 to 255, since
        // nextInt(256) excludes 256.
        int color = Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }
}
