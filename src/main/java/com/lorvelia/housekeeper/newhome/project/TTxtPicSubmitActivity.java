/*
 * Base screen for submitting a text description with pictures: the user types into editContent and
 * adds up to MAX_NUMBER images from the album picker or the camera, with AddImageManager showing
 * them in a GridView. initView and initData must run before any listener, back handling or submit,
 * because they create addImageManager and progressDialog. Submitting checks the text, asks for
 * confirmation with the subclass's hint text, shows progress and passes the text and image list to
 * the subclass's onSubmit, which reports back through netResponse. The camera path keeps its
 * target file name in fileName, which is saved and restored with instance state so onCamraResult
 * can still read it after the activity is recreated.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.PhotoGridAdapter;
import com.lorvelia.housekeeper.base.core.AddImageManager;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCustomBarActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.housekeeper.base.util.CityConstants;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.ImageFileHelper;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;

import app.device.PermissionHelper;
import app.model.ActionConfig;
import appcommon.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;

public abstract class TTxtPicSubmitActivity extends TCheckCustomBarActivity
{
    /**
     * Request codes used to route results in onActivityResult; any other code goes to
     * addImageManager.
     */
    public static final int IMG_ALBUM_REQUEST = 2;
    public static final int IMG_CAMERA_REQUEST = 1;
    /**
     * Static and not final, so every instance shares it; it feeds the limit toast, the manager's
     * cap in initView and the remaining count sent to the picker.
     */
    public static int MAX_NUMBER = 15;
    private AddImageManager addImageManager;
    protected EditText editContent;
    /**
     * Path returned when the camera is started; onCamraResult decodes it and wraps it in a
     * LocalFile.
     */
    private String fileName;
    private GridView gridAddImg;
    private ProgressDialog progressDialog;
    private final View.OnClickListener onAddImageListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {

            // Compares for equality with MAX_NUMBER, the same cap handed to the manager in
            // initView.
            if (addImageManager.getImageCount() == MAX_NUMBER)
            {
                ToastUtils.show("最多只可以添加" + MAX_NUMBER + "张图片哦");
            }
            else
            {
                showPicSelectDialog();
            }
        }
    };

    private final View.OnClickListener onBackClick = new View.OnClickListener()
    {

        @Override
        public void onClick(View v)
        {
            back();
        }
    };

    /**
     * Both adding and removing images call checkMenu; the list and adapter arguments are not used.
     */
    private final AddImageManager.ImageChangeListener onImgChangeListener = new AddImageManager.ImageChangeListener() {
        @Override
        public void onImagesAdded(List<String> arg0, PhotoGridAdapter arg1) {
            checkMenu();
        }

        @Override
        public void onImagesRemoved(List<String> arg0, PhotoGridAdapter arg1) {
           checkMenu();
        }
    };
    /**
     * Joins the label of each permission with no separator between them; a permission the package
     * manager cannot find is skipped, and a null or empty list gives an empty string.
     */
    private String getPermissionStr(List<String> permissions) {
        StringBuilder sb = new StringBuilder();
        PackageManager pm = getPackageManager();
        if (CollectionUtils.isNotEmpty(permissions)&&pm!=null){
            for (String permission :
                    permissions) {
                try {
                    PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                    sb.append(getString(permissionInfo.labelRes));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Shared by the toolbar back button and the hardware back key. It finishes at once only when
     * there is no text and no image; otherwise it asks first, and cancelling keeps the screen
     * open.
     */
    private void back()
    {
        if (TextUtils.isEmpty(editContent.getText()) && addImageManager.isEmpty())
        {
            finish();
        }
        else
        {
            AppUtils.showTitledConfirmCancel(this,"提示","确定退出",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
        }
    }
    @Override
    protected boolean checkData()
    {
        // Only the text counts here: images are not required, and text made only of spaces still
        // passes.
        return !TextUtils.isEmpty(editContent.getText());
    }

    public void dialogDismiss()
    {
        // Dismisses only a dialog that is showing, and never while the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing() && !this.isFinishing())
        {
            progressDialog.dismiss();
        }
    }

    public void getImageUrl(List<String> list, OnUploadCallbackImp uploadCallback)
    {
        // Uploads the paths with compression under the "gongdiPic" key; results come back through
        // uploadCallback.
        TSDKUploadManage.getInstance().getUploadFactory().setCompress(true).uploadFilePath(this,"gongdiPic",list,uploadCallback);
    }

    public abstract String getDialogHintText();

    @Override
    protected int getListenerMenuItemId()
    {
        return R.id.action_submit;
    }

    @Override
    protected int getMenuResId()
    {
        return R.menu.submit;
    }

    public void initData()
    {
        // Created here, so setProgressDialog and the submit confirmation depend on initData having
        // run.
        progressDialog = new ProgressDialog(this);
        setBackListener(onBackClick);
    }

    public void initView()
    {
        gridAddImg = (GridView) findView(R.id.grid_add_img);
        editContent = (EditText) findView(R.id.edit_content);
        // The manager is built on the grid found above; the fields set below depend on it.
        this.addImageManager = new AddImageManager(gridAddImg);
        addImageManager.setMaxCount(MAX_NUMBER);
        addImageManager.setAddClickListener(onAddImageListener);
        addImageManager.setListener(onImgChangeListener);

        editContent.addTextChangedListener(getTextWatcher());
    }

    /**
     * Code 1 posts an ActionConfig(10) event and shows success; code 0 and any other code show the
     * given message, or a default failure text when it is empty. Every branch sets RESULT_OK and
     * finishes once the dialog is confirmed.
     */
    public void netResponse(int requestCode, String message)
    {
        switch (requestCode)
        {
            case 0: //返回失败
                AppUtils.showMessageDialog(this, "温馨提示", TextUtils.isEmpty(message) ? "提交失败" : message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
            case 1: //返回成功
                EventDispatcher.getDefault().post( new ActionConfig(10));
                AppUtils.showMessageDialog(this, null, "提交成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
            default:
                AppUtils.showMessageDialog(this, "温馨提示", TextUtils.isEmpty(message) ? "提交失败" : message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }

    public abstract void onSubmit(String content, List<String> list);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped, including those that would otherwise go to
        // addImageManager.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == IMG_CAMERA_REQUEST)
            {
                onCamraResult(data);

            }
            else if (requestCode == IMG_ALBUM_REQUEST)
            {
                // The picker returns a serialized list of LocalFile under "localFiles"; each path
                // is added in order.
                if (data.hasExtra("localFiles"))
                {
                    @SuppressWarnings("unchecked")
                    List<LocalFile> paths = (List<LocalFile>) data.getSerializableExtra("localFiles");
                    for (LocalFile file : paths)
                    {
                        addImageManager.addImage(file.getPath());
                    }
                }
            }
            else
            {
                addImageManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onCamraResult(Intent data)
    {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            // This local name is for the thumbnail and hides the field, which still holds the full
            // camera photo path.
            final String fileName = System.currentTimeMillis() + ".jpg";
            // Decodes the camera photo sampled to about 250 by 250 pixels.
            Bitmap thumBitmap = ImageUtils.decodeSampledBitmap(this.fileName, 250, 250);
            // The thumbnail goes in the directory ImageFileHelper uses for that name, created if
            // it is missing.
            String directory = ImageFileHelper.imageFile(fileName).getParent();
            File dir = new File(directory);
            if (!dir.exists()) dir.mkdirs();

            String file = directory + "/" + fileName;
            // 生成缩略图

            FileOutputStream fos = null;
            try
            {
                fos = new FileOutputStream(file);
                // JPEG at quality 100. If the file cannot be opened, the error is printed and the
                // image is still added below.
                thumBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The LocalFile wraps the full photo path with the thumbnail path set, but only the
            // full path is handed to the manager.
            LocalFile lFile = new LocalFile(this.fileName);
            lFile.setThumpath(file);
            addImageManager.addImage(lFile.getPath());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // back() decides whether to leave, so the key is consumed here and not passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // back() decides whether to leave, so the key is consumed here.
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_submit)
        {
            // Length is tested before the blank check, so 20 spaces pass here and are then
            // rejected by the trim check below.
            if (editContent.getText().length() < 15)
            {
                toast("请输入15~300字的描述吧");
                return true;
            }
            else if (TextUtils.isEmpty(editContent.getText().toString().trim()))
            {
                toast("内容不能全部为空哦");
                return true;
            }

            // Nothing is sent until the user confirms; the progress dialog is shown just before
            // onSubmit.
            AppUtils.showTitledConfirmCancel(this, "提示", getDialogHintText(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    progressDialog.show();
                    onSubmit(editContent.getText().toString(), addImageManager.getImageUrls());
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the manager's images, and fileName, so a camera result that arrives after
        // recreation can find its photo.
        addImageManager.restoreState(savedInstanceState);
        fileName = savedInstanceState.getString("fileName");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        addImageManager.saveState(outState);
        // Saved so onCamraResult can still find the photo after the activity is recreated.
        outState.putString("fileName", fileName);
    }

    public void selectImages()
    {
        // Same limit check as the add button, repeated here.
        if (addImageManager.getImageCount() == MAX_NUMBER)
        {
            ToastUtils.show("最多只可以添加" + MAX_NUMBER + "张图片哦");
            return;
        }
        Intent intent = new Intent(this, TMultipleImageSelectActivity.class);

        // Sends the number of free slots, for example 15 minus 4 images already added leaves 11
        // for the picker.
        intent.putExtra("maxnumber", MAX_NUMBER - addImageManager.getImageCount());
        startActivityForResult(intent, IMG_ALBUM_REQUEST);
    }

    public void setProgressDialog(String msg)
    {
        progressDialog.setMessage(msg);
    }

    public void showPicSelectDialog()
    {
        // Asks for camera and storage access and shows the reason dialog for denied permissions
        // before the request. The album or camera chooser appears only when all are granted;
        // otherwise nothing happens.
        PermissionHelper
                .PermissionBuilder.with(this)
                .permissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setExplainListener(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                        request.showReasonDialog(new PermissionRationale(TTxtPicSubmitActivity.this, deniedList));
                    }
                })
                .explainBeforeRequest()
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if(allGranted){
                            new AlertDialog.Builder(mActivity).setItems(
                                    new String[]{"相册", "相机"},
                                    new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // Item 0 is the album and item 1 the camera, in the
                                            // order of the array above.
                                            if (which == 0)
                                            {
                                                selectImages();
                                            }
                                            else
                                            {
                                                takePhoto();
                                            }
                                        }
                                    }
                            ).create().show();
                        }
                    }
                });
    }

    public void takePhoto()
    {
        // The returned path is kept so onCamraResult can read the photo once IMG_CAMERA_REQUEST
        // comes back.
        this.fileName = new ImageFileHelper().startCamera(mActivity,IMG_CAMERA_REQUEST);
    }
}
