/*
 * Collects a live-room title, a cropped and uploaded cover image, a category and an optional
 * location, then asks the server to create a room and hands the returned room id to the live
 * launcher. All form state lives in the single int `flag`: the title watcher sets the title bit,
 * the category menu sets the category bit, and the upload callbacks set the success or failure
 * bit. The create button checks title, then cover, then category before calling
 * try2CreateLiveRoom, which uses its own bit so repeated taps send one request. The cover goes
 * gallery pick → crop activity result → upload → updateCoverStatus, while the city comes from the
 * last fix or a locating callback.
 */
package com.lorvelia.housekeeper.index.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.database.entity.TLocation;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.CreateLiveData;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.live.module.common.image.ImageOptions;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.stream.StreamApi;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.context.AppContext;
import com.sd.lib.dialogview.DialogMenuItemListener;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.libcore.callback.UploadCallback;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.city.TSelectAddressActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.media.crop.TCropActivity;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.location.LocationCallback;
import app.location.LocationService;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播
 */
public class LiveTo8toCreateRoomActivity extends TBaseUiActivity implements LocationCallback {

    /**
     * 申请获取地址
     */
    private static final int REQUEST_CODE_LOCATION = 32;
    /**
     * These values are meant for the KEY_PAGE_UID extra, which ends up in mPageUid and is reported
     * as page_refer_widget_uid in the publish event.
     */
    public static final String VALUE_PAGE_UID_HOME_LIST_PAGE="homepage_live_publish_btn";
    public static final String VALUE_PAGE_UID_USER_CENTER="start_live_btn";
    public static final String KEY_PAGE_UID = "key_page_uid";
    /**
     * Only used as the denominator of the character counter; nothing here stops input longer than
     * this.
     */
    private static final int TITLE_MAX_LEN = 40;
    //标题完整性
    private static final int FLAG_TITLE = 0X2;
    /**
     * Each state constant is a distinct power of two, so they can be OR-ed into `flag` without
     * clashing.
     */
    private static final int FLAG_CATE = 0X8;
    //创建房间中
    private static final int FLAG_CREATING_ROOM = 0X40;
    /**
     * Used as the crop activity's request code (0x80 = 128), not as a bit stored in `flag`.
     */
    private static final int FLAG_CROP_IMG_REQUEST_CODE = 0X80;
    private static final int FLAG_UPLOAD_IMG_SUCCESS = 0X200;
    private static final int FLAG_UPLOAD_IMG_FAILED = 0X400;
    private EditText etTitle;
    private ImageView ivCover;
    private ImageView ivIconDelete;
    private TextView tvCoverTip, tvCityName, tvCateName;
    /**
     * mLocationStr is set only from the address picker, while city name, city id and province come
     * from the location fix.
     */
    private String mLocationStr, mCityName, mCityId, mProvinceName;
    private String imagePath;
    /**
     * Bit set of FLAG_ constants; with a title and a category chosen it holds 0x2 | 0x8 = 0xA.
     */
    private int flag = 0;
    private int mTagId = 0;
    private List<HomeTabTitleModel> listTags = new ArrayList<>();
    /**
     * Set to true when the picker returns without an address, which makes try2CreateLiveRoom use
     * the createRoom overload that has no location fields.
     */
    private boolean locationSwitchOff = false;
    private String mTagName;
    /**
     * 分类选择
     */
    private DialogMenuItemListener mMenuView;
    /**
     * 底部标准工具栏
     */
    private View mBottomLayout;
    /**
     * root最大view(布局layout)初次布局时的bottom
     */
    private int rootBottom = Integer.MIN_VALUE;
    private String mPageUid;

    /**
     * 添加标志位
     */
    private void addFlag(int flag) {
        this.flag |= flag;
    }

    /**
     * 判断是否存在标志位
     */
    private boolean hasFlag(int flag) {
        // True when any bit of the argument is set, so a combined mask passes if just one of its
        // bits is present.
        return (flag & this.flag) != 0;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * On a null location only a toast is shown, and the city fields keep their previous values.
     */
    private void initLocation(TLocation location) {
        if (location != null) {
            mCityName = location.getCity();
            mCityId = location.getT8tCityId();
            mProvinceName = location.getProvince();
            tvCityName.setText(mCityName);
        } else {
            ToastUtils.show("未获取到位置信息");
        }
    }

    /**
     * The tag list is fetched again on every tap, but the menu is built only on the first tap and
     * then reused.
     */
    private void initTagPop() {
        listTags = LiveRoomLauncher.getTags();
        if (listTags == null || listTags.isEmpty()) {
            ToastUtils.show("暂无分类");
            return;
        }
        if (mMenuView == null) {
            mMenuView = new FDialogMenuView(this);
            mMenuView.setItems(listTags.toArray());
            mMenuView.setCallback(new DialogMenuItemListener.MenuItemClickListener() {
                @Override
                public void onItemClick(View view, int position, DialogMenuItemListener dialogger) {
                    super.onItemClick(view, position, dialogger);
                    // Position is used as an index into listTags, the same list whose array filled
                    // the menu.
                    HomeTabTitleModel tag = listTags.get(position);
                    //添加标签数据
                    mTagId = tag.getClassified_id();
                    mTagName = tag.getTitle();
                    tvCateName.setText(mTagName);
                    addFlag(FLAG_CATE);
                }
            });
            mMenuView.getDialoger().setCanceledOnTouchOutside(true);
            mMenuView.getDialoger().setCancelable(true);
        }
        mMenuView.getDialoger().show();

    }

    /**
     * 删除标志位
     */
    private void removeFlag(int flag) {
        this.flag &= (~flag);
    }

    /**
     * The uid is stored under KEY_PAGE_UID, read into mPageUid in onCreate, and only used for
     * event reporting.
     */
    public static void startActivity(Context context, String uid) {
        Intent intent = new Intent(context, LiveTo8toCreateRoomActivity.class);
        intent.putExtra(KEY_PAGE_UID, uid);
        context.startActivity(intent);
    }

    private void try2CreateLiveRoom() {
        // Guards against a second request while one is in flight; the bit is set before the call
        // and cleared in the callbacks.
        if (hasFlag(FLAG_CREATING_ROOM)) {
            return;
        }
        addFlag(FLAG_CREATING_ROOM);
        showTransLoadView();
        HttpCallback<Video_add_videoActModel> callback = new HttpCallback<Video_add_videoActModel>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                hideLoadView();
                removeFlag(FLAG_CREATING_ROOM);
                ToastUtils.show("请求房间id失败");
                // A failed request is reported with room id 0 and status 0.
                try2ReportData(0, 0);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing the bit here as well as in onError and onSuccess releases the guard
                // however the request ends; clearing a bit that is already clear changes nothing.
                removeFlag(FLAG_CREATING_ROOM);
            }

            @Override
            public void onSuccess() {
                removeFlag(FLAG_CREATING_ROOM);
                hideLoadView();
                // With no model the method returns without reporting and leaves the page open.
                if (getActModel() == null) {
                    return;
                }
                // On success the room id goes to the launcher, the event is reported with status
                // 1, and this page closes; otherwise status 0 is reported with whatever room id
                // came back, and the page stays.
                if (getActModel().isOk()) {
//                    提交数据成功
//                    上报
                    CreateLiveData createLiveData = new CreateLiveData();
                    createLiveData.setRoomId(getActModel().getRoom_id());
                    LiveRoomLauncher.startLive(createLiveData, LiveTo8toCreateRoomActivity.this);
                    try2ReportData(getActModel().getRoom_id(), 1);
                    finish();
                } else {
                    try2ReportData(getActModel().getRoom_id(), 0);
                }
            }
        };
        //发送开启房间命令
        if (locationSwitchOff) {
            // Without location the shorter overload is used; the other branch also sends the city
            // from the fix and mLocationStr from the picker, which stays null if the picker was
            // never used.
            AreaApi.createRoom(imagePath, etTitle.getText().toString(), mTagId, "0", 0, "", callback);
        } else {
            AreaApi.createRoom(imagePath, etTitle.getText().toString(), mTagId, mCityName, mCityId
                    , mLocationStr,mProvinceName, "0", 0, "", callback);
        }
    }

    /**
     * Status is 1 for a started room and 0 for any failure.
     */
    private void try2ReportData(int roomId, int status) {
        AppWidgetEvent.build("publish")
                .putString("live_class", mTagName)
                .putString("page_refer_widget_uid", mPageUid)
                .putInt("live_id", roomId)
                .putInt("is_success", status).report();
    }

    /**
     * 更新封面状态<br>
     */
    private void updateCoverStatus() {
        // Derives the cover hint and the delete icon visibility from the success bit alone.
        if (!hasFlag(FLAG_UPLOAD_IMG_SUCCESS)) {
            tvCoverTip.setText("添加封面");
            ivIconDelete.setVisibility(View.GONE);
        } else {
            tvCoverTip.setText("更换封面");
            ivIconDelete.setVisibility(View.VISIBLE);
        }
        // The failure bit is consumed here, so a failed upload resets the cover once and does not
        // affect later calls. It also clears FLAG_UPLOAD_IMG_SUCCESS, so an earlier successful
        // cover no longer counts for the create check.
        if (hasFlag(FLAG_UPLOAD_IMG_FAILED)) {
            removeFlag(FLAG_UPLOAD_IMG_FAILED | FLAG_UPLOAD_IMG_SUCCESS);
            tvCoverTip.setText("添加封面");
            ivIconDelete.setVisibility(View.GONE);
            ivCover.setImageDrawable(null);
            imagePath = "";
        }
    }


    /**
     * On success the server's upload path replaces the local cropped path in the imagePath field,
     * so createRoom sends the uploaded path. A null result is treated as a failure.
     */
    private void uploadImage(String imagePath) {
        //上传图片
        StreamApi.uploader.uploadImage(LiveTo8toCreateRoomActivity.this, imagePath, new UploadCallback<UploadImageResult>() {
            @Override
            public void onSuccess(UploadImageResult actModel) {
                if (actModel != null) {
                    addFlag(FLAG_UPLOAD_IMG_SUCCESS);
                    // Glide is given the application context, so the load is not tied to this
                    // activity's lifecycle.
                    Glide.with(AppContext.get()).load(actModel.getUrl()).apply(new ImageOptions()).into(ivCover);
                    LiveTo8toCreateRoomActivity.this.imagePath = actModel.getUploadPath();
                } else {
                    addFlag(FLAG_UPLOAD_IMG_FAILED);
                }
//            根据标识位设置状态
                updateCoverStatus();
            }

            @Override
            public void onError(int code, String message) {
//            根据标识位设置状态
                addFlag(FLAG_UPLOAD_IMG_FAILED);
                ToastUtils.show("上传图片失败");
                updateCoverStatus();
            }
        });
    }

    /**
     * 监听键盘方法
     */
    public void listenSoftInput(final View rootView) {
        // The first layout pass records the root's visible bottom. Later passes treat a smaller
        // bottom as the keyboard being open and show the bottom bar, otherwise they hide it. For
        // example, a first bottom of 1920 followed by 1100 shows the bar, and a return to 1920
        // hides it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getGlobalVisibleRect(rect);
            if (rootBottom == Integer.MIN_VALUE) {
                rootBottom = rect.bottom;
            } else {
                if (rect.bottom < rootBottom) {
                    if (mBottomLayout.getVisibility() == View.GONE) {
                        mBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mBottomLayout.getVisibility() == View.VISIBLE) {
                        mBottomLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code this activity expects back from the address picker; a null
        // address clears the location and switches it off.
        if (resultCode == 200 && requestCode == REQUEST_CODE_LOCATION) {
            TAddress address = (TAddress) data.getSerializableExtra("address");
            if (address != null) {
                mLocationStr = address.getTitle();
                tvCityName.setText(mLocationStr);
                locationSwitchOff = false;
            } else {
                mLocationStr = "";
                tvCityName.setText("");
                locationSwitchOff = true;
            }
        } else if (requestCode == FLAG_CROP_IMG_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String croppedPath = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(croppedPath)) {
                imagePath = croppedPath;
                // The success bit is cleared before the new upload starts, so creating is blocked
                // until this upload succeeds.
                removeFlag(FLAG_UPLOAD_IMG_SUCCESS);
            } else {
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            uploadImage(imagePath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any click handler can report, so publish events carry the caller's uid.
        mPageUid = getIntent().getStringExtra(KEY_PAGE_UID);
        setContentView(R.layout.activity_live_to8to_create_room);
        mBottomLayout = findViewById(R.id.activity_live_to8to_create_room_bottom_wrapper);
        View rootView = findView(R.id.activity_live_to8to_create_room_root_view);
        listenSoftInput(rootView);
        // Checks run title, cover, category, and only the first missing item is toasted.
        findViewById(R.id.activity_live_to8to_create_room_tv_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                if ((flag & FLAG_TITLE) == 0) {
                    ToastUtils.show("标题至少1个字哦");
                    return;
                }
                if (!hasFlag(FLAG_UPLOAD_IMG_SUCCESS)) {
                    ToastUtils.show("请上传直播封面哦");
                    return;
                }
                if ((flag & FLAG_CATE) == 0) {
                    ToastUtils.show("请选择分类哦");
                    return;
                }
                try2CreateLiveRoom();
            }
        });
        //输入框
        etTitle = (EditText) findViewById(R.id.activity_live_to8to_create_room_title_et);
        //封面图标
        ivIconDelete = (ImageView) findViewById(R.id.activity_live_to8to_create_room_iv_cover_delete);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The title bit tracks non-empty text; whitespace-only text counts, because
                // isEmpty checks only length.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    flag |= FLAG_TITLE;
                } else {
                    flag &= ~FLAG_TITLE;
                }
//                    底部提示语
                TextView tvNum = (TextView) findViewById(R.id.activity_live_to8to_create_room_bottom_tv_num);
                // Shows the current length against the limit, e.g. 12 characters gives "12/40".
                tvNum.setText(String.format("%d/%d", charSequence.length(), TITLE_MAX_LEN));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.activity_live_to8to_create_room_cover_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows one selection, and only the first item is passed on to the crop screen.
                GalleryBuilder.create(LiveTo8toCreateRoomActivity.this).setMaxSelectCount(1).setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity activity, List<MediaData> list, int imageLimit, int mediaType) {

                        if (list != null && !list.isEmpty()) {
                            //跳转裁剪界面
                            Intent intent = new Intent(LiveTo8toCreateRoomActivity.this, TCropActivity.class);
                            intent.putExtra("picPath", list.get(0).filePath);
                            // Requests a 4:3 crop, passed as a double of about 1.333.
                            intent.putExtra("clipRatio", (double) (4.0F / 3));
                            intent.putExtra("title", "裁剪封面");
                            startActivityForResult(intent, FLAG_CROP_IMG_REQUEST_CODE);
                        }
                    }
                }).open(0);
            }
        });
        ivIconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the path, bit and image here, then calls updateCoverStatus to reset the
                // hint and icon.
                imagePath = "";
                removeFlag(FLAG_UPLOAD_IMG_SUCCESS);
                ivCover.setImageDrawable(null);
//                    根据标识位设置状态
                updateCoverStatus();
            }
        });
        findViewById(R.id.activity_live_to8to_create_room_choose_cate_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//打开选择分类弹窗
                initTagPop();
            }
        });
        findViewById(R.id.activity_live_to8to_create_room_location_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If starting the picker throws, a toast is shown instead of crashing.
                try {
                    Intent intent = new Intent(LiveTo8toCreateRoomActivity.this, TSelectAddressActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_LOCATION);
                } catch (Exception e) {
                    ToastUtils.show("未找到对应的类");
                }
            }
        });
        findViewById(R.id.activity_live_to8to_create_room_tab_bar_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//结束当前类
                finish();
            }
        });
        tvCityName = (TextView) findViewById(R.id.activity_live_to8to_create_room_tv_location);
        tvCateName = (TextView) findViewById(R.id.activity_live_to8to_create_room_tv_cate_name);
        tvCoverTip = (TextView) findViewById(R.id.activity_live_to8to_create_room_tv_cover_tip);
        ivCover = (ImageView) findViewById(R.id.activity_live_to8to_create_room_iv_cover);
        // A cached fix is applied at once; otherwise locating starts and this activity is
        // registered for onSuccess or onError, which arrive later.
        TLocation location = LocationManager2.getInstance().getLocator(this).getLastLocation();
        if (location == null) {
            LocationService instance = LocationManager2.getInstance().getLocator(this);
            instance.startLocating(this);
            instance.addCallback(this);
        } else {
            //定位成功
            initLocation(location);
        }

    }

    @Override
    public void onError(String msg) {
        ToastUtils.show("定位失败，请开启位置信息重试");
    }

    @Override
    public void onSuccess(TLocation tLocation) {
//重新初始化地址
        initLocation(tLocation);
    }
}
