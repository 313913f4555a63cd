/*
 * Shows a home's drawings in three grids (HOUSE_TYPE, EFFECT_TYPE, WORK_TYPE) and lets the user
 * upload, preview, rename, delete and download them. Each category has its own list of beans
 * feeding a DrawingAdapter. drawingList and handleInitData rebuild those lists from the server,
 * ending each with an add tile while the category holds fewer than 30 items. An upload first sends
 * files through the upload manager, then registers the returned paths with
 * HomeManagerApi.createDrawing, and then reloads the whole list. A manager mode, toggled from the
 * action bar, turns item taps into selection toggles; the selection count drives the rename,
 * delete and download buttons, and downloads run one file at a time into the cache directory.
 */
package com.lorvelia.housekeeper.homemanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.common.utils.FileUtils;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.more.FileDownloadRequest;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.UriUtils;
import com.lorvelia.housekeeper.databinding.HmActivityDrawingBinding;
import com.lorvelia.housekeeper.homemanager.adapter.DrawingAdapter;
import com.lorvelia.housekeeper.homemanager.bean.DrawingContentProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.DrawingDefaultAddProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.DrawingModel;
import com.lorvelia.housekeeper.homemanager.bean.DrawingMultiBean;
import com.lorvelia.housekeeper.homemanager.dialog.TDrawingCreateDialog;
import com.lorvelia.housekeeper.homemanager.dialog.TDrawingUpdateDialog;
import com.lorvelia.module_share.utils.MSAndroidQStorage;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadBean;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.ToastUtils;

import app.capture.ViewCapture;
import app.device.PermissionHelper;

import common.CollectionUtils;
import common.StringUtils;

import netcallback.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import storage.FileSaver;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;

/**
 * ARouter opens this screen by this path; onCreate calls ARouter inject so myHomeId and demandId
 * are read from the launch intent's extras.
 */
@Route(path = "/homemanager/drawing")
public class DrawingActivity extends TBaseUiActivity {


    /**
     * These codes are compared with the drawingType of each server group and sent as the type to
     * createDrawing, so changing a value changes which grid a group lands in.
     */
    private static final int HOUSE_TYPE = 0;
    private static final int EFFECT_TYPE = 1;
    private static final int WORK_TYPE = 2;
    /**
     * Zero means unset; addMediaFileClick refuses uploads when both myHomeId and demandId are 0.
     */
    @Autowired
    public int myHomeId;

    @Autowired
    public int demandId;

    /**
     * Backing lists for the three grids, in HOUSE_TYPE, EFFECT_TYPE, WORK_TYPE order. Each adapter
     * wraps its list directly, so code mutates a list and then notifies the matching adapter. A
     * list can end with a DrawingDefaultAddProviderBean add tile, which is why sizes are often
     * adjusted by one.
     */
    private final List<DrawingMultiBean> drawingMultiBeanList1 = new ArrayList<>();

    private final List<DrawingMultiBean> drawingMultiBeanList2 = new ArrayList<>();

    private final List<DrawingMultiBean> drawingMultiBeanList3 = new ArrayList<>();

    private DrawingAdapter drawingAdapter1;
    private DrawingAdapter drawingAdapter2;
    private DrawingAdapter drawingAdapter3;

    /**
     * True while manager mode is on: item taps toggle selection instead of opening the preview,
     * and the action bar's right button shows the finish label.
     */
    private boolean isManager;
    private HmActivityDrawingBinding binding;

    /**
     * Cap on drawings per category: handleImageList drops the add tile once a list reaches it, and
     * getSelectImageSize limits a gallery pick to what still fits.
     */
    private static final int MAX_UPLOAD_LENGTH = 30;

    /**
     * Held so onBackPressed can check whether the create dialog is showing; each call to
     * addMediaFileClick replaces it.
     */
    private TDrawingCreateDialog tDrawingCreateDialog;

    /**
     * Category whose add tile opened the create dialog; handlePdf reads it later, because the PDF
     * result comes back through onActivityResult without the type.
     */
    private int currentClickType;

    /**
     * Set just before the PDF picker starts and cleared in onResume; onActivityResult runs before
     * onResume when returning, so only that picker's result is processed.
     */
    private boolean isAddLocalPdfFile;
    private static final int PICK_IMAGE_FILE = 0;

    private static final int PICK_PDF_FILE = 1;

    @Override
    public void onBackPressed() {
        // Back first leaves manager mode instead of closing the screen.
        if (isManager) {
            changeManager();
            return;
        }
        // While the create dialog is showing, back is consumed by changeManager rather than
        // finishing the activity.
        if (tDrawingCreateDialog != null && tDrawingCreateDialog.isAdded() && tDrawingCreateDialog.isVisible()) {
            changeManager();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, since the list request sends myHomeId and demandId.
        ARouter.getInstance().inject(this);
        ActivityHelper.setStatusBarColor(this, R.color.color_F6F8F6);
        binding = HmActivityDrawingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        // initRv creates the adapters before initData, because handleInitData notifies them when
        // the response arrives.
        initRv();
        initData();
    }


    public void addLocalPdfFile() {
        // Marks the next onActivityResult as belonging to this picker; onResume clears the mark
        // afterwards.
        isAddLocalPdfFile = true;
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.setType("application/pdf");
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        chooseFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false); // true多选
        startActivityForResult(chooseFile, PICK_PDF_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are gated by the flag alone; requestCode and resultCode are not compared.
        if (!isAddLocalPdfFile) {
            return;
        }

        try {
            // A cancelled pick may deliver null data; the resulting exception ends in the catch
            // block, which closes any tip dialog and shows the failure toast.
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtils.show("选择文件失败");
                return;
            }
            // The MIME type reported by the content resolver must be exactly application/pdf;
            // anything else, including null, is rejected with a toast.
            String mIntent = getContentResolver().getType(uri);
            if (!"application/pdf".equals(mIntent)) {
                ToastUtils.show("请选择PDF文件上传");
                return;
            }
            handlePdf(uri);

        } catch (Exception e) {
            dismissTipDialog();
            ToastUtils.show("选择文件失败");
        }
    }

    /**
     * Turns a picked PDF into a cover image plus a cached copy, then uploads both. Paths are
     * ordered cover first and PDF second, and drawingCreateUploadPdfFile relies on that order when
     * it maps the returned paths back.
     */
    private void handlePdf(Uri uri) throws Exception {
        // The tip dialog stays open until the upload callbacks or the following reload close it.
        showTipDialog("正在上传中");
        // If the first page can't be rendered, nothing is uploaded and the tip dialog is closed.
        Bitmap bitmap = UriUtils.renderFirstPage(uri);
        if (bitmap != null) {
            // The rendered first page is saved as the cover; if saving yields an empty path, only
            // the PDF is uploaded and the upload callback substitutes a fixed cover path.
            String firstPagePath = ViewCapture.saveBitmap(this, bitmap);
            byte[] byteArray = UriUtils.readUriBytes(uri);
            // The PDF bytes are copied into the app cache under a timestamp name, so the uploader
            // gets a plain file path rather than a content URI.
            String pdfPath = TBaseModuleApplication.getTApplication().getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".pdf";
            FileUtils.writeByteArrayToFile(new File(pdfPath), byteArray);
            List<String> pathList = new ArrayList<>();
            if (!StringUtils.isEmpty(firstPagePath)) {
                pathList.add(firstPagePath);
            }
            pathList.add(pdfPath);
            // Only one create bean is sent; it is added to the list before its name is set, which
            // works because the list holds the same object.
            List<DrawingModel.DrawingCreateBean> DrawingCreateBean = new ArrayList<>();
            DrawingModel.DrawingCreateBean drawingCreateBean = new DrawingModel.DrawingCreateBean();
            drawingCreateBean.setPdfType();
            DrawingCreateBean.add(drawingCreateBean);

            if (currentClickType == HOUSE_TYPE) {
                // The suffix is the list size including any add tile: two drawings plus the tile
                // give size 3 and the suffix _3.
                drawingCreateBean.fileName = String.format("户型图_%s", drawingMultiBeanList1.size());
                drawingCreateUploadPdfFile(pathList, this, myHomeId, HOUSE_TYPE, DrawingCreateBean);
            }
            if (currentClickType == EFFECT_TYPE) {
                drawingCreateBean.fileName = String.format("效果图_%s", drawingMultiBeanList2.size());
                drawingCreateUploadPdfFile(pathList, this, myHomeId, EFFECT_TYPE, DrawingCreateBean);

            }
            if (currentClickType == WORK_TYPE) {
                drawingCreateBean.fileName = String.format("施工图_%s", drawingMultiBeanList3.size());
                drawingCreateUploadPdfFile(pathList, this, myHomeId, WORK_TYPE, DrawingCreateBean);
            }
        } else {
            dismissTipDialog();
            ToastUtils.show("选择文件失败");
        }
    }
    /**
     * Maps a category code to the label reported in analytics events; any other code yields an
     * empty string.
     */
    private String getWidgetTitle(int currentClickType) {
        if (currentClickType == HOUSE_TYPE) {
            return "户型图";
        }
        if (currentClickType == EFFECT_TYPE) {
            return "效果图";
        }
        if (currentClickType == WORK_TYPE) {
            return "施工图";
        }
       return "";
    }
    private void initData() {
        // The loading view is shown only on this first load; later reloads go straight to
        // drawingList.
        showLoadView();
        drawingList();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshAdapter(int type) {
        if (type == HOUSE_TYPE) {
            drawingAdapter1.notifyDataSetChanged();
        }
        if (type == EFFECT_TYPE) {
            drawingAdapter2.notifyDataSetChanged();
        }
        if (type == WORK_TYPE) {
            drawingAdapter3.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshAllAdapter() {
        // Used after a rename because the renamed item can sit in any of the three grids.
        drawingAdapter1.notifyDataSetChanged();
        drawingAdapter2.notifyDataSetChanged();
        drawingAdapter3.notifyDataSetChanged();
    }

    /**
     * Configures the action bar's right button after each list load. isVisible is true when any
     * category had drawings, otherwise the text is blank; the click handler checks that text, so a
     * blank button ignores taps.
     */
    private void initBaseActionBar(boolean isVisible) {
        if (mBaseActionBar != null) {
            mBaseActionBar.setShowRightTxt(true);
            mBaseActionBar.setBackgroundColor(Color.parseColor("#F6F8F6"));
            // A reload while manager mode is on leaves manager mode, which also resets the
            // selection flags on the freshly loaded items.
            if (isManager) {
                changeManager();
            }
            mBaseActionBar.getTvRight().setText(isVisible ? "管理" : "");
            mBaseActionBar.getTvRight().setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (!StringUtils.isEmpty(mBaseActionBar.getTvRight().getText())) {
                        changeManager();
                    }
                }
            });
        }
    }

    /**
     * Opens the create dialog for one category, offering a gallery pick or a PDF pick. The
     * category is stored in currentClickType for the PDF route, and the gallery limit is computed
     * once, when the dialog opens.
     */
    private void addMediaFileClick(int type) {

        // An upload needs at least one of the two ids to be non-zero.
        if (myHomeId == 0 && demandId == 0) {
            ToastUtils.show("请完善我的家面积和装修风格后上传图纸");
            return;
        }
        // Manager mode is left first, so selections are cleared before new items arrive.
        if (isManager) {
            changeManager();
        }
        currentClickType = type;
        final int selectImageSize = getSelectImageSize(type);
        tDrawingCreateDialog = new TDrawingCreateDialog();
        tDrawingCreateDialog.setImageListener(v -> {
            tDrawingCreateDialog.dismiss();
            // The gallery opens from the top activity; only a non-empty selection reaches
            // addLocalMediaList, with this call's type.
            GalleryBuilder.create(ActivityUtils.getTopActivity())
                    .setLegacyImageMode(1)
                    .setLegacyImageMode(selectImageSize)
                    .setCallback(new GalleryCallback() {
                        @Override
                        public void onGalleryData(Activity activity, List<MediaData> selectedImageList, int maxSelectCount, int selectedImageSize) {
                            if (CollectionUtils.isNotEmpty(selectedImageList)) {
                                addLocalMediaList(selectedImageList, type);
                            }
                        }
                    }).open(4);
            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myplan_add_sheet_btn")
                    .setWidgetTitle("上传照片")
                    .putString("widget_type", getWidgetTitle(type))
                    .report();
        });
        // The PDF route only starts the system picker; the upload continues in onActivityResult
        // and handlePdf.
        tDrawingCreateDialog.setPdfListener(v -> {
            tDrawingCreateDialog.dismiss();
            addLocalPdfFile();
            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myplan_add_sheet_btn")
                    .setWidgetTitle("上传文档")
                    .putString("widget_type", getWidgetTitle(type))
                    .report();
        });
        tDrawingCreateDialog.setFragmentManager(getSupportFragmentManager());
        tDrawingCreateDialog.setCancelOutside(true);
        tDrawingCreateDialog.show();
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_neighbor_case_list_cell")
                .setWidgetTitle(getWidgetTitle(type))
                .report();
    }

    /**
     * Returns how many images may still be picked for a category, capped at 9. The size counts the
     * add tile: with 5 drawings the size is 6 and 30 + 1 - 6 = 25, giving 9; with 29 drawings the
     * size is 30, giving 1 and bringing the total to 30.
     */
    private int getSelectImageSize(int type) {
        int len = 0;
        if (type == HOUSE_TYPE) {
            len = drawingMultiBeanList1.size();
        }
        if (type == EFFECT_TYPE) {
            len = drawingMultiBeanList2.size();
        }
        if (type == WORK_TYPE) {
            len = drawingMultiBeanList3.size();
        }
        // the list also holds the "add" item, hence the extra one
        return Math.min(MAX_UPLOAD_LENGTH + 1 - len, 9);
    }

    /**
     * Uploads gallery picks for one category. pathList and drawingCreateBeanList are filled in the
     * same order, so the i-th uploaded path is later paired with the i-th bean.
     */
    private void addLocalMediaList(List<MediaData> mData, int type) {
        showTipDialog("正在上传中");
        List<String> pathList = new ArrayList<>();
        List<DrawingModel.DrawingCreateBean> drawingCreateBeanList = new ArrayList<>();
        int index = 0;
        if (type == HOUSE_TYPE) {
            // size() - 1 leaves out the add tile, so numbering continues from the drawing count:
            // with 3 drawings the list holds 4 entries and two new images get suffixes _3 and _4.
            index = drawingMultiBeanList1.size() - 1;
        }
        if (type == EFFECT_TYPE) {
            index = drawingMultiBeanList2.size() - 1;
        }
        if (type == WORK_TYPE) {
            index = drawingMultiBeanList3.size() - 1;
        }
        for (MediaData data : mData) {
            pathList.add(data.filePath);
            DrawingModel.DrawingCreateBean drawingCreateBean = new DrawingModel.DrawingCreateBean();
            drawingCreateBean.setImageType();
            drawingCreateBeanList.add(drawingCreateBean);
            if (type == HOUSE_TYPE) {
                drawingCreateBean.fileName = String.format("户型图_%s", index);
                index++;
            }
            if (type == EFFECT_TYPE) {
                drawingCreateBean.fileName = String.format("效果图_%s", index);
                index++;

            }
            if (type == WORK_TYPE) {
                drawingCreateBean.fileName = String.format("施工图_%s", index);
                index++;
            }
        }
        if (type == HOUSE_TYPE) {
            drawingCreateUploadImageFile(pathList, this, myHomeId, HOUSE_TYPE, drawingCreateBeanList);
        }
        if (type == EFFECT_TYPE) {
            drawingCreateUploadImageFile(pathList, this, myHomeId, EFFECT_TYPE, drawingCreateBeanList);
        }
        if (type == WORK_TYPE) {
            drawingCreateUploadImageFile(pathList, this, myHomeId, WORK_TYPE, drawingCreateBeanList);
        }
    }

    /**
     * Uploads image files, then registers them as drawings. The create call uses the myHomeId
     * parameter and the demandId field. On success the list reloads and handleInitData closes the
     * tip dialog; on failure the dialog is closed here.
     */
    public void drawingCreateUploadImageFile(List<String> pathList, Context context, int myHomeId, int type, List<DrawingModel.DrawingCreateBean> drawingCreateBeanList) {

        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(TBaseModuleApplication.getContext(), "material", pathList, new OnUploadCallbackImp() {
            @Override
            public void onUploadFailure(int position, int size, File file, UploadBean uploadBean) {
                super.onUploadFailure(position, size, file, uploadBean);
                ToastUtils.show("上传图纸失败");
                dismissTipDialog();
            }

            @Override
            public void onUploadProgress(int position, int size, File file, UploadBean uploadBean) {
                super.onUploadProgress(position, size, file, uploadBean);
            }


            @Override
            public void onUploadResponse(UploadResponse response, List<File> files, List<String> pathList, List<String> list) {
                super.onUploadResponse(response, files, pathList, list);
                // An upload counts as successful only if the response says so and every file
                // succeeded; a partial success goes to the else branch and registers nothing.
                boolean uploadSuccess = response != null && response.isSuccess() && response.getSuccessCount() == response.getCount();

                if (uploadSuccess && list != null && !list.isEmpty()) {
                    // Each bean gets its uploaded path for both setData arguments; this indexing
                    // needs the returned list to be at least as long as the bean list.
                    for (int i = 0; i < drawingCreateBeanList.size(); i++) {
                        drawingCreateBeanList.get(i).setData(list.get(i), list.get(i));
                    }
                    HomeManagerApi.createDrawing(context, myHomeId, demandId, type, drawingCreateBeanList, new ResponseCallback<Integer>() {
                        @Override
                        public void onError(ApiError error) {
                            // A createDrawing failure shows the server message and closes the
                            // dialog; the already uploaded files are not registered.
                            ToastUtils.show(error.getMessage());
                            dismissTipDialog();
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            ToastUtils.show("上传图纸成功");
                            reLoadData();
                        }
                    });
                } else {
                    // This branch closes the dialog without a toast of its own.
                    dismissTipDialog();
                }
            }
        });
    }

    /**
     * Uploads the PDF cover and file, then registers one drawing; success and failure handling
     * matches drawingCreateUploadImageFile.
     */
    public void drawingCreateUploadPdfFile(List<String> pathList, Context context, int myHomeId, int type, List<DrawingModel.DrawingCreateBean> drawingCreateBeanList) {
        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(TBaseModuleApplication.getContext(), "material", pathList, new OnUploadCallbackImp() {
            @Override
            public void onUploadFailure(int position, int size, File file, UploadBean uploadBean) {
                super.onUploadFailure(position, size, file, uploadBean);
                ToastUtils.show("上传图纸失败");
                dismissTipDialog();
            }


            @Override
            public void onUploadResponse(UploadResponse response, List<File> files, List<String> pathList, List<String> list) {
                super.onUploadResponse(response, files, pathList, list);
                boolean uploadSuccess = response != null && response.isSuccess() && response.getSuccessCount() == response.getCount();

                if (uploadSuccess && list != null && !list.isEmpty()) {
                    // Paths come back in upload order. With two, list.get(0) is the cover and
                    // list.get(1) the PDF, so setData takes the PDF path first and the cover
                    // second. With one, only the PDF was uploaded and a fixed cover path is used.
                    if (list.size() == 1) {
                        drawingCreateBeanList.get(0).setData(list.get(0), "/te/osf/04c42041c528465eb4a3369c618d8de7.png");
                    } else {
                        drawingCreateBeanList.get(0).setData(list.get(1), list.get(0));
                    }
                    HomeManagerApi.createDrawing(context, myHomeId, demandId, type, drawingCreateBeanList, new ResponseCallback<Integer>() {
                        @Override
                        public void onError(ApiError error) {
                            ToastUtils.show(error.getMessage());
                            dismissTipDialog();
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            ToastUtils.show("上传图纸成功");
                            reLoadData();
                        }
                    });
                } else {
                    dismissTipDialog();
                }
            }
        });
    }

    /**
     * Flips the selection of the tapped item; an add tile is left untouched.
     */
    private void changeAdapterCheckBoxStatusSinger(List<DrawingMultiBean> mList, int position) {
        DrawingMultiBean drawingMultiBean = mList.get(position);
        if (drawingMultiBean instanceof DrawingContentProviderBean) {
            ((DrawingContentProviderBean) drawingMultiBean).isSelected = !((DrawingContentProviderBean) drawingMultiBean).isSelected;
        }
    }

    /**
     * Sets the selection on every drawing item in the list; add tiles are skipped.
     */
    private void changeAdapterCheckBoxStatusAll(List<DrawingMultiBean> mList, boolean isAllCheck) {
        for (DrawingMultiBean item : mList) {
            if (item instanceof DrawingContentProviderBean) {
                ((DrawingContentProviderBean) item).isSelected = isAllCheck;
            }
        }
    }

    /**
     * Copies the manager flag onto drawing items and add tiles alike, so both render for the
     * current mode after a notify.
     */
    private void changeAdapterCheckBoxStatusManager(List<DrawingMultiBean> mList, boolean isManager) {
        for (DrawingMultiBean item : mList) {
            if (item instanceof DrawingContentProviderBean) {
                ((DrawingContentProviderBean) item).isManagerStatus = isManager;
            }
            if (item instanceof DrawingDefaultAddProviderBean) {
                ((DrawingDefaultAddProviderBean) item).isManagerStatus = isManager;
            }
        }
    }

    /**
     * Sets up three 3-column grids, each bound to its own list. A child click on an add tile
     * starts an upload for that grid's category; a click on a drawing goes to
     * handleNormalItemClick.
     */
    private void initRv() {
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        drawingAdapter1 = new DrawingAdapter(drawingMultiBeanList1);
        drawingAdapter2 = new DrawingAdapter(drawingMultiBeanList2);
        drawingAdapter3 = new DrawingAdapter(drawingMultiBeanList3);
        binding.recyclerView1.setAdapter(drawingAdapter1);
        binding.recyclerView2.setAdapter(drawingAdapter2);
        binding.recyclerView3.setAdapter(drawingAdapter3);

        binding.recyclerView1.addItemDecoration(new DrawingAdapter.ItemDecoration());
        binding.recyclerView2.addItemDecoration(new DrawingAdapter.ItemDecoration());
        binding.recyclerView3.addItemDecoration(new DrawingAdapter.ItemDecoration());

        drawingAdapter1.setOnItemChildClickListener((adapter, viewA, position) -> {
            if (viewA.getId() == R.id.item_root_add) {
                addMediaFileClick(HOUSE_TYPE);
            }
            if (viewA.getId() == R.id.item_root_content) {
                try {
                    DrawingMultiBean drawingMultiBean = drawingMultiBeanList1.get(position);
                    if (drawingMultiBean instanceof DrawingContentProviderBean) {
                        DrawingModel.DrawingListInfoBean model = ((DrawingContentProviderBean) drawingMultiBean).drawingListItemBean;
                        // A drawing with id 0 in the HOUSE_TYPE grid can be neither previewed nor
                        // selected; a toast is shown instead.
                        if (model.id == 0) {
                            ToastUtils.show("当前户型图暂不支持编辑！");
                            return;
                        }
                    }
                } catch (Exception e) {
                    // an unreadable item is handled as a normal click
                }
                handleNormalItemClick(position, HOUSE_TYPE);
            }
        });

        drawingAdapter2.setOnItemChildClickListener((adapter, viewA, position) -> {
            if (viewA.getId() == R.id.item_root_add) {
                addMediaFileClick(EFFECT_TYPE);
            }
            if (viewA.getId() == R.id.item_root_content) {
                handleNormalItemClick(position, EFFECT_TYPE);
            }
        });

        drawingAdapter3.setOnItemChildClickListener((adapter, viewA, position) -> {
            if (viewA.getId() == R.id.item_root_add) {
                addMediaFileClick(WORK_TYPE);
            }
            if (viewA.getId() == R.id.item_root_content) {
                handleNormalItemClick(position, WORK_TYPE);
            }
        });

        // These buttons act on the selection across all three grids, not just one.
        binding.btnRename.setOnClickListener(v -> rename());
        binding.btnDelete.setOnClickListener(v -> delete());
        binding.btnDownload.setOnClickListener(v -> download());
    }

    /**
     * Toggles manager mode and the action bar text. Entering shows the delete button and reports
     * show events; leaving hides the operate panel. handleChangeManager then syncs item flags and,
     * on exit, clears selections.
     */
    private void changeManager() {
        if (isManager) {
            isManager = false;
            mBaseActionBar.getTvRight().setText("管理");
            binding.btnOperate.setVisibility(View.GONE);
        } else {
            isManager = true;
            mBaseActionBar.getTvRight().setText("完成");
            binding.btnDelete.setVisibility(View.VISIBLE);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myplan_list_edit_sheet_btn")
                    .setWidgetTitle("下载")
                    .report();
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myplan_list_edit_sheet_btn")
                    .setWidgetTitle("删除")
                    .report();
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myplan_list_edit_sheet_btn")
                    .setWidgetTitle("重命名")
                    .report();
        }
        handleChangeManager();

    }

    /**
     * Opens the rename dialog for one selected drawing. getSelectRenameModel takes the first
     * selected item, scanning HOUSE_TYPE, then EFFECT_TYPE, then WORK_TYPE; handleCheckBoxCount
     * hides this button once two or more are selected.
     */
    private void rename() {
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myplan_list_edit_sheet_btn")
                .setWidgetTitle("重命名")
                .report();
        if (handleCheckBoxCount() == 0) {
            unSelectToast();
            return;
        }
        TDrawingUpdateDialog tDrawingUpdateDrawing = new TDrawingUpdateDialog(getSelectRenameModel());
        tDrawingUpdateDrawing.setFragmentManager(getSupportFragmentManager());
        tDrawingUpdateDrawing.setCancelOutside(true);
        tDrawingUpdateDrawing.setOnFinishClickListener(v -> {
            tDrawingUpdateDrawing.dismiss();
            // Only the grids are redrawn after a rename; no reload is made, so they show whatever
            // state the dialog left on the bean.
            if (tDrawingUpdateDrawing.getDrawingContentProviderBean() != null) {
                refreshAllAdapter();
            }
        });
        tDrawingUpdateDrawing.show();

    }


    /**
     * Asks for confirmation, then deletes the ids of every selected drawing in one request.
     * Success reloads the list; failure only shows a toast and keeps the selection.
     */
    private void delete() {
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myplan_list_edit_sheet_btn")
                .setWidgetTitle("删除")
                .report();
        if (handleCheckBoxCount() == 0) {
            unSelectToast();
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("是否要删除图纸？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    HomeManagerApi.deleteDrawings(this, getSelectDeleteIdList(), new ResponseCallback<Integer>() {
                        @Override
                        public void onError(ApiError error) {
                            ToastUtils.show("删除失败");
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            ToastUtils.show("删除成功");
                            reLoadData();
                        }
                    });
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
        alertDialog.show();


    }

    /**
     * Confirms first, then goes through the permission check before realDownload.
     */
    private void download() {
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myplan_list_edit_sheet_btn")
                .setWidgetTitle("下载")
                .report();
        if (handleCheckBoxCount() == 0) {
            unSelectToast();
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("是否要下载图纸？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    checkDownLoadPermission();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
        alertDialog.show();
    }

    private void checkDownLoadPermission() {
        // Repeats the empty-selection guard, so nothing is downloaded when no drawing is selected.
        if (handleCheckBoxCount() == 0) {
            unSelectToast();
            return;
        }
        String useP;
        // Below Android 13 (TIRAMISU) the write-storage permission is requested; from 13 on,
        // READ_MEDIA_IMAGES is requested instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            useP = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        } else {
            useP = Manifest.permission.READ_MEDIA_IMAGES;
        }
        PermissionHelper.INSTANCE.with(this)
                .permissions(useP)
                .explain(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.setRationale(new PermissionRationale(DrawingActivity.this, deniedList));
                    }
                })
                .forwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showSettingsDialog(deniedList, "您未允许应用获取手机的以下权限,您可以在系统设置中开启。", "去设置", "取消");
                    }
                })
                .build()
                .setCancelable(false)
                .callback(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // Downloading starts only if every requested permission is granted; a
                        // denial ends after the helper's own dialogs.
                        if (allGranted) {
                            realDownload();
                        }
                    }
                });
    }


    /**
     * Refetches without showing the loading view; an open tip dialog is closed by handleInitData
     * or by the error path.
     */
    private void reLoadData() {
        drawingList();
    }

    /**
     * In manager mode a tap toggles the item's selection and updates the action buttons; otherwise
     * it opens the preview for that grid at the tapped position.
     */
    private void handleNormalItemClick(int position, int currentType) {
        if (isManager) {
            if (currentType == HOUSE_TYPE) {
                changeAdapterCheckBoxStatusSinger(drawingMultiBeanList1, position);
                refreshAdapter(HOUSE_TYPE);
            }
            if (currentType == EFFECT_TYPE) {
                changeAdapterCheckBoxStatusSinger(drawingMultiBeanList2, position);
                refreshAdapter(EFFECT_TYPE);
            }
            if (currentType == WORK_TYPE) {
                changeAdapterCheckBoxStatusSinger(drawingMultiBeanList3, position);
                refreshAdapter(WORK_TYPE);
            }
            handleCheckBoxCount();
        } else {
            if (currentType == HOUSE_TYPE) {
                onPreviewClick(position, drawingMultiBeanList1);
            }
            if (currentType == EFFECT_TYPE) {
                onPreviewClick(position, drawingMultiBeanList2);
            }
            if (currentType == WORK_TYPE) {
                onPreviewClick(position, drawingMultiBeanList3);
            }
        }
    }

    /**
     * Counts selected drawings across all three lists and, as a side effect, updates the buttons:
     * rename stays visible for 0 or 1 selections and hides for 2 or more, and the operate panel
     * shows only when at least one drawing is selected. Callers use it both for the number and for
     * this sync.
     */
    private int handleCheckBoxCount() {
        int counter = 0;
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList1) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    counter++;
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList2) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    counter++;
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList3) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    counter++;
                }
            }
        }
        if (counter <= 1) {
            binding.btnRename.setVisibility(View.VISIBLE);
        } else {
            binding.btnRename.setVisibility(View.GONE);
        }
        binding.btnOperate.setVisibility(counter == 0 ? View.GONE : View.VISIBLE);
        return counter;
    }

    /**
     * Returns the first selected drawing in category order, or null when none is selected.
     */
    private DrawingContentProviderBean getSelectRenameModel() {
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList1) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    return (DrawingContentProviderBean) drawingMultiBean;
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList2) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    return (DrawingContentProviderBean) drawingMultiBean;
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList3) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    return (DrawingContentProviderBean) drawingMultiBean;
                }
            }
        }
        return null;
    }

    /**
     * Collects the ids of selected drawings in category order, as sent to deleteDrawings.
     */
    private List<Integer> getSelectDeleteIdList() {
        List<Integer> selectDeleteIdList = new ArrayList<>();
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList1) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    selectDeleteIdList.add(((DrawingContentProviderBean) drawingMultiBean).drawingListItemBean.id);
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList2) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    selectDeleteIdList.add(((DrawingContentProviderBean) drawingMultiBean).drawingListItemBean.id);
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList3) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    selectDeleteIdList.add(((DrawingContentProviderBean) drawingMultiBean).drawingListItemBean.id);
                }
            }
        }
        return selectDeleteIdList;
    }

    private void unSelectToast() {
        ToastUtils.show("请选择");
    }

    /**
     * Fetches all drawing groups for the home and demand ids; on error the network error view
     * replaces the content and any tip dialog is closed.
     */
    private void drawingList() {
        HomeManagerApi.listDrawings(this, myHomeId, demandId, new ResponseCallback<DrawingModel.DrawingListBean>() {

            @Override
            public void onSuccess(DrawingModel.DrawingListBean result) {
                handleInitData(result);
            }

            @Override
            public void onError(ApiError error) {
                showNetErrorView();
                dismissTipDialog();
            }
        });
    }

    /**
     * Wraps each server item in a new DrawingContentProviderBean, so selection flags from a
     * previous load do not carry over.
     */
    public List<DrawingMultiBean> handleDataConvert(List<DrawingModel.DrawingListInfoBean> data) {
        return data.stream().map(drawingListItemBean -> {
            DrawingContentProviderBean drawingContentProviderBean = new DrawingContentProviderBean();
            drawingContentProviderBean.drawingListItemBean = drawingListItemBean;
            return (DrawingMultiBean) drawingContentProviderBean;
        }).collect(Collectors.toList());
    }


    /**
     * Pushes isManager onto every item, clears all selections when manager mode ends, then redraws
     * the three grids.
     */
    private void handleChangeManager() {
        changeAdapterCheckBoxStatusManager(drawingMultiBeanList1, isManager);
        changeAdapterCheckBoxStatusManager(drawingMultiBeanList2, isManager);
        changeAdapterCheckBoxStatusManager(drawingMultiBeanList3, isManager);
        if (!isManager) {
            changeAdapterCheckBoxStatusAll(drawingMultiBeanList1, false);
            changeAdapterCheckBoxStatusAll(drawingMultiBeanList2, false);
            changeAdapterCheckBoxStatusAll(drawingMultiBeanList3, false);
        }
        refreshAdapter(HOUSE_TYPE);
        refreshAdapter(EFFECT_TYPE);
        refreshAdapter(WORK_TYPE);
    }


    /**
     * Rebuilds the three lists from a response. Groups are routed by drawingType, and a group with
     * any other type is ignored. Action bar visibility is decided before the second pass adds add
     * tiles to lists left empty, since those tiles would make every list non-empty.
     */
    private void handleInitData(DrawingModel.DrawingListBean data) {
        drawingMultiBeanList1.clear();
        drawingMultiBeanList2.clear();
        drawingMultiBeanList3.clear();
        for (DrawingModel.DrawingListItemBean drawingListItemBean : data.drawingList) {
            if (drawingListItemBean.drawingType == HOUSE_TYPE) {
                handleImageList(drawingMultiBeanList1, handleDataConvert(drawingListItemBean.fileList), HOUSE_TYPE);
            }
            if (drawingListItemBean.drawingType == EFFECT_TYPE) {
                handleImageList(drawingMultiBeanList2, handleDataConvert(drawingListItemBean.fileList), EFFECT_TYPE);
            }
            if (drawingListItemBean.drawingType == WORK_TYPE) {
                handleImageList(drawingMultiBeanList3, handleDataConvert(drawingListItemBean.fileList), WORK_TYPE);
            }
        }
        // This runs after the lists are filled, so if manager mode was on, leaving it resets the
        // flags on the new items.
        initBaseActionBar(!CollectionUtils.isEmpty(drawingMultiBeanList1) || !CollectionUtils.isEmpty(drawingMultiBeanList2) || !CollectionUtils.isEmpty(drawingMultiBeanList3));
        if (CollectionUtils.isEmpty(drawingMultiBeanList1)) {
            handleImageList(drawingMultiBeanList1, new ArrayList<>(), HOUSE_TYPE);
        }
        if (CollectionUtils.isEmpty(drawingMultiBeanList2)) {
            handleImageList(drawingMultiBeanList2, new ArrayList<>(), EFFECT_TYPE);
        }
        if (CollectionUtils.isEmpty(drawingMultiBeanList3)) {
            handleImageList(drawingMultiBeanList3, new ArrayList<>(), WORK_TYPE);
        }
        refreshAdapter(HOUSE_TYPE);
        refreshAdapter(EFFECT_TYPE);
        refreshAdapter(WORK_TYPE);
        hideLoadView();
        dismissTipDialog();
        // Syncs the action buttons with the reloaded items' selection.
        handleCheckBoxCount();
    }

    /**
     * Appends srcList (null counts as empty), then an add tile with the category's label while the
     * list holds fewer than MAX_UPLOAD_LENGTH entries: 29 drawings get a tile, making 30 entries;
     * 30 drawings get none.
     */
    private void handleImageList(List<DrawingMultiBean> targetList, List<DrawingMultiBean> srcList, int type) {
        String defaultText = type == HOUSE_TYPE ? "上传户型图" : "";
        defaultText = type == EFFECT_TYPE ? "上传效果图" : defaultText;
        defaultText = type == WORK_TYPE ? "上传施工图" : defaultText;
        targetList.addAll(srcList == null ? new ArrayList<>() : srcList);
        if (CollectionUtils.isEmpty(targetList) || targetList.size() < MAX_UPLOAD_LENGTH) {
            targetList.add(new DrawingDefaultAddProviderBean(defaultText));
        }
    }

    /**
     * Cover paths of drawing items only, in list order; add tiles are skipped, so while the tile
     * sits last a drawing's adapter position equals its index here.
     */
    public List<String> getPicUrls(List<DrawingMultiBean> mData) {
        List<String> results = new ArrayList<>();
        for (DrawingMultiBean data : mData) {
            if (data instanceof DrawingContentProviderBean) {
                results.add(((DrawingContentProviderBean) data).getCoverPath());
            }
        }
        return results;
    }

    /**
     * Opens the picture viewer at the tapped position, passing the same URL list for both URL
     * arguments.
     */
    private void onPreviewClick(int position, List<DrawingMultiBean> drawingMultiBeanList) {

        List<String> picUrls = getPicUrls(drawingMultiBeanList);
        TCommunityPictureActivity.startActivityWithoutTrans(mActivity, picUrls, picUrls, position, (context) ->
                new CommonPicCustomView(context, picUrls.size(), new Bundle()));
    }

    /**
     * Gathers the selected drawings in category order into a new list, which looperDownLoad
     * consumes from the front.
     */
    private void realDownload() {
        showTipDialog("正在下载中");
        List<DrawingMultiBean> fileList = new ArrayList<>();
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList1) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    fileList.add((DrawingContentProviderBean) drawingMultiBean);
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList2) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    fileList.add((DrawingContentProviderBean) drawingMultiBean);
                }
            }
        }
        for (DrawingMultiBean drawingMultiBean : drawingMultiBeanList3) {
            if (drawingMultiBean instanceof DrawingContentProviderBean) {
                if (((DrawingContentProviderBean) drawingMultiBean).isSelected) {
                    fileList.add((DrawingContentProviderBean) drawingMultiBean);
                }
            }
        }
        looperDownLoad(fileList);
    }

    /**
     * Downloads the list one item at a time: each success removes the head and calls this method
     * again, and an empty list ends with the completion toast. A failed download shows a toast and
     * stops the chain, so the remaining items are not attempted.
     */
    private void looperDownLoad(List<DrawingMultiBean> fileList) {
        if (CollectionUtils.isEmpty(fileList)) {
            ToastUtils.show("下载完成");
            dismissTipDialog();
            return;
        }
        DrawingMultiBean bean = fileList.get(0);
        if (bean instanceof DrawingContentProviderBean) {
            DrawingContentProviderBean contentProviderBean = (DrawingContentProviderBean) bean;

            // Any other fileType is saved as a PNG image.
            if (contentProviderBean.drawingListItemBean.fileType == 1) {//pdf
                String url = contentProviderBean.getFilePath();
                String fileName = contentProviderBean.getFileName();
                startDownloadPdf(url, fileName, fileList);
            } else {
                String url = contentProviderBean.getFilePath();
                String fileName = contentProviderBean.getFileName();
                startDownloadImage(url, fileName, fileList);
            }
        }

    }

    /**
     * Saves into the cache directory as name_timestamp.png, passes the file's URI on for media
     * scanning, then continues the queue. onResult is the failure path here; the ResponseCallback
     * and onFailure handlers do nothing.
     */
    private void startDownloadImage(String url, String fileName, List<DrawingMultiBean> fileList) {
        String filePath = TBaseModuleApplication.getTApplication().getCacheDir().getAbsolutePath() + "/" + fileName + "_" + System.currentTimeMillis() + ".png";
        NetManager.getContextGroupManager(TBaseModuleApplication.getContext())
                .execute(new FileDownloadRequest(url, new Request.DownloadListener2(filePath) {

                            @Override
                            public void onSuccess(File file) {
                                if (file != null && file.exists()) {
                                    MSAndroidQStorage.ImageStore.notifyMediaScanUnderQ(MSAndroidQStorage.ImageStore.createUriFromFile(file));
                                    if (CollectionUtils.isNotEmpty(fileList)) {
                                        fileList.remove(0);
                                        looperDownLoad(fileList);
                                    }
                                }
                            }

                            @Override
                            public void onResult(String message) {
                                ToastUtils.show("下载失败");
                                dismissTipDialog();
                            }

                            @Override
                            public void onProgress(float progress) {

                            }

                            @Override
                            public void onFailure() {
                            }
                        }),
                        new ResponseCallback<String>() {
                            @Override
                            public void onError(ApiError error) {

                            }

                            @Override
                            public void onSuccess(String result) {

                            }
                        }).start();
    }

    /**
     * Same flow as startDownloadImage with a .pdf name; the media URI comes from
     * FileSaver.MediaUri.create using the drawing's file name.
     */
    private void startDownloadPdf(String url, String fileName, List<DrawingMultiBean> fileList) {
        String filePath = TBaseModuleApplication.getTApplication().getCacheDir().getAbsolutePath() + "/" + fileName + "_" + System.currentTimeMillis() + ".pdf";
        NetManager.getContextGroupManager(TBaseModuleApplication.getContext())
                .execute(new FileDownloadRequest(url, new Request.DownloadListener2(filePath) {
                            @Override
                            public void onProgress(float progress) {

                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file != null && file.exists()) {
                                    Uri resultUri = FileSaver.MediaUri.create(file, fileName);
                                    MSAndroidQStorage.ImageStore.notifyMediaScanUnderQ(resultUri);
                                    if (CollectionUtils.isNotEmpty(fileList)) {
                                        fileList.remove(0);
                                        looperDownLoad(fileList);
                                    }
                                }
                            }

                            @Override
                            public void onFailure() {

                            }

                            @Override
                            public void onResult(String message) {
                                ToastUtils.show("下载失败");
                                dismissTipDialog();
                            }
                        }),
                        new ResponseCallback<String>() {
                            @Override
                            public void onError(ApiError error) {

                            }

                            @Override
                            public void onSuccess(String result) {

                            }
                        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the PDF flag after any pending onActivityResult has run, so later results are
        // ignored.
        isAddLocalPdfFile = false;
    }
}
