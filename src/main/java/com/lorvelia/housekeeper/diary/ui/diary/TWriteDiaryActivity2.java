/*
 * Activity screen for writing a new diary entry or editing an existing one. It shows a
 * three-column picture grid whose footer holds the title, body, stage chooser, topic, place and
 * diary-book controls. onCreate reads intent extras, preferences and saved state, then fills the
 * screen in one of three ways: initEdt for a TDiaryDetail, initEdt(TDiaryJson) or setContentAndImg
 * for a draft or restored json, or an empty grid. Pictures live in netImags (remote) and imgFiles
 * (local); setAdapterData merges them into the grid, and handleEditDrag keeps diaryJson's path
 * list in step so the grid order survives rebuilds. Typing in the body matches keywords from
 * getProgressData to suggest stage chips, and setStageProgress fixes the chosen stage into
 * progressData. publishDiary validates, builds a TDiaryDetail and a TDiaryJson, returns both as
 * the activity result and queues the upload before finishing after a delay.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.data.PhotoFileBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.city.PublishCityHelper;
import com.lorvelia.housekeeper.base.city.TSelectAddressActivity;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplate;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplateWrapper;
import com.lorvelia.housekeeper.base.entity.DiaryVideo;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;
import com.lorvelia.housekeeper.base.ui.bigpic.DeletePicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.AppPageCycleEvent;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.TopicDetailInfo;
import com.lorvelia.housekeeper.community.ui.TopicSelectDialog;
import com.lorvelia.housekeeper.diary.TDiarySingleDataHelper;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.StageInfo;
import com.lorvelia.housekeeper.diary.entity.TDiaryBook;
import com.lorvelia.housekeeper.diary.ui.TCreateDiaryBookActivity2;
import com.lorvelia.housekeeper.diary.ui.adapter.ProgressTypeAdapter;
import com.lorvelia.housekeeper.diary.ui.custom.FixEditTextScrollLayoutManger;
import com.lorvelia.housekeeper.diary.ui.dialog.SelectStageDialog;
import com.lorvelia.housekeeper.diary.ui.helper.PublishTopicView;
import com.lorvelia.housekeeper.diary.ui.helper.TemplateHelper;
import com.lorvelia.housekeeper.diary.ui.helper.TitleInputCounter;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.housekeeper.ugc.pic.publish.BaseUploadTask;
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;
import com.lorvelia.housekeeper.video.adapter.NineGridPhotoPickAdapter;
import com.lorvelia.housekeeper.video.ui.VideoPreviewActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.supreme.sdk.video.record.ui.TSDKVideoCropActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.bridge.action.DiaryWriteAction;
import app.callback3.DismissCallback;
import app.diary.DiaryConverter;
import app.diary2.DiaryPicHelper;
import app.util.toast.TsdkLogger;

import common.CollectionUtils;
import common.DensityUtil;
import common.PreferenceStore;
import app.toolkit.ScreenUtils;

import videoexport.ExportTask;

import params.VideoEditParams;

import imageload.ImageLoader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import draftbox.CacheCleaner;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import app.diary3.DiaryBookStateEvent;
import app.diary3.DiaryTextFormatter;

import app.textlimit.TextLimitWatcher;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import pickerlistener.OnOptionsSelectListener;

import xk.StatusBarUtils;

import pickerview.OptionsPickerView;

@Route(path = "/locale/diary/write")
public class TWriteDiaryActivity2 extends TBaseUiActivity implements View.OnClickListener, PublishTopicView.PublishTopicListener, com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {
    /**
     * Request code checked in onActivityResult to replace listData with the returned "selectList".
     * Like the topic and location codes, it is only handled when the result code is 200 or
     * RESULT_OK.
     */
    public final int INVENTORY_REQUEST = 7;
    /**
     * Bundle key for the serialized TDiaryDetail. saveInstanceState writes either this key or
     * outState_diaryjson, not both, and onCreate treats the presence of either as a restored
     * state.
     */
    private static final String outState_diaryDetail = "diarydetail";
    private static final String outState_diaryjson = "diaryjson";
    public final int REQUESTCODE_TOPIC = 10;
    public final int REQUESTCODE_LOCATION = 11;
    /**
     * Only read in this class to build the text of the over-limit and too-short toasts.
     */
    private final int maxWordCount = 2000;
    /**
     * Grid capacity. onAddPhotoClick lets the gallery pick this value minus the pictures already
     * shown, so with 4 pictures the gallery allows 5 more.
     */
    private final int maxSelectedCount = 9;
    /**
     * Cap on auto-suggested stage chips: checkKeywords stops appending hits once mProgressList
     * holds this many.
     */
    private static final int maxSelectProgress = 5;
    /**
     * Local picture files not yet uploaded. Together with netImags they are the source
     * setAdapterData merges into the grid, remote entries first and local entries after.
     */
    public List<LocalFile> imgFiles = new ArrayList<>();
    /**
     * Remote pictures from the edited diary or the draft. onImageDeleteEvent removes them by
     * original url, and setAdapterData removes failed ones by position.
     */
    private final List<TPic> netImags = new ArrayList<>();
    private TMUIRoundButton mBtPublish;
    // edittext内容监听
    private TextLimitWatcher textChangedListener;
    /**
     * Draft model, non-null from the start. handleEditDrag, initDrag and createDiaryJson recreate
     * it if it is null, because setAdapterData reads its path list right after calling
     * handleEditDrag.
     */
    private TDiaryJson diaryJson = new TDiaryJson();
    /**
     * Server-side diary being edited. When non-null, saveInstanceState saves it instead of
     * diaryJson, and getPics copies its content, stage and id onto every picture.
     */
    private TDiaryDetail diaryDetail2;
    /**
     * True when editing an existing diary. It skips the draft load in onCreate, makes onBack
     * choose between the exit dialog and finishing instead of saving a draft, and stops a topic
     * being posted elsewhere from replacing the diary's own topic.
     */
    private boolean isEditDiary = false;
    /**
     * True when the grid holds a single video. It suppresses the add tile, routes previews to
     * VideoPreviewActivity, and makes saveContentAndPics and upDateDiaryInfo store a video instead
     * of a picture list.
     */
    private boolean isVideoMode = false;
    /**
     * Set to 1 when the gallery opens, then to the first picked item's type. A single picked item
     * of type 2 is handled as a video.
     */
    private int mediaType = 0;
    /**
     * Created lazily by onViewClick type 1. Until then setLocation takes the city synchronously
     * from CityUtils2 instead of asking this helper.
     */
    private PublishCityHelper publishCityHelper;
    // 地点
    private String mLocationCity;
    /**
     * City id paired with mLocationCity. createDiaryJson copies both only when the city name is
     * non-empty.
     */
    private int mLocationCityId;
    /**
     * Point chosen on the address screen. When it is set, its title rather than the city is shown
     * as the place text.
     */
    private TAddress mAddress;


    /**
     * Intent flag "from_list". When true, the result intent is not stored in DiaryTextFormatter
     * and the screen closes 500 ms after publishing instead of 2500 ms.
     */
    private boolean fromList;
    /**
     * 装修进度
     */
    private TFilterHorizontalView mProgressLayout;
    /**
     * 自动选中
     */
    private final SparseArray<List<String>> keyMap = new SparseArray();
    /**
     * 二级阶段id对应的阶段名称
     */
    private final SparseArray<String> superKeyMap = new SparseArray();
    /**
     * 二级阶段id对应的一级阶段id、一级阶段名称及图标
     */
    private final SparseArray<String> superKeyInfo = new SparseArray();
    /**
     * 存放匹配到的key
     */
    private final Set<String> hitKeySet = new HashSet<>();

    /**
     * Books offered in the picker, in the order the server returns them for "updateTime_desc". The
     * first one becomes the default target book.
     */
    private List<TDiaryBook> mDiaryBookList;
    /**
     * Books without diaries. They are collected only on the first write when more than one book
     * exists; showDeleteAllEmptyDiaryBookDialog offers to delete them.
     */
    private List<TDiaryBook> mEmptyDiaryBookList;
    private String mDiaryBookName;
    private TextView mTxContentHint;
    private TextView mTxContentHintKeyboardTop;
    private TextView mTxTitleHint;


    /**
     * These change flags, together with an unchanged body and title, let publishDiary close the
     * screen without publishing anything.
     */
    private boolean imagechange;
    private boolean progresschange;
    private boolean cityChange;
    private boolean listchange;
    private boolean topicChange;
    private EditTextWithScrollView mEtContent;
    private EditText mEtTitle;

    /**
     * 新装修进度layout
     */
    private ImageView newProgressImg;
    private TextView newProgressTxt;
    private TextView newProgressEmptyTxt;
    /**
     * 可选择装修进度
     */
    private List<TBaseFilter> mProgressList;
    /**
     * 附加的footer
     */
    private View mBottomLayout;
    private NineGridPhotoPickAdapter mNineGridPhotoPickAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Add tile (type -1). It is appended at the end of the grid while there are fewer than 9
     * pictures and the grid is not in video mode. Click handling, counts and picture lists
     * recognise it and leave it out.
     */
    private TImageInfo mItemInvalid;

    /**
     * Inventory items. They are replaced on INVENTORY_REQUEST results and copied into both
     * TDiaryDetail and TDiaryJson at publish time.
     */
    List<TList> listData;
    /**
     * Topic attached to the entry; null means none, and upDateDiaryInfo then clears the detail's
     * topic title, code and id.
     */
    private CommunityTopic mCommunityTopic;
    private String mId;
    /**
     * Intent "topicId". When present, getTopicDetailInfo attaches that topic, but only if it is
     * published.
     */
    private String topicId;
    /**
     * Last stage passed to setStageProgress, possibly null. It supplies the first-stage id and
     * name to both saved models.
     */
    StageInfo.AllStageInfo allStageInfo;
    /**
     * Chosen second stage, with typeId holding the id and value holding the name. Publishing needs
     * it non-null with a typeId other than "0".
     */
    private TBaseFilter progressData;
    /**
     * Hint texts indexed like mProgressList; setSelectType uses the matched chip's index to pick
     * the body hint.
     */
    private String[] progressDescArray;
    private final static int REQUESTCODE_REEDIT_VIDEO = 5;
    /**
     * Draft store for key "write_diary_content". It is created in onCreate after the screen is
     * filled, loads the draft for new entries, and is released on publish and on destroy.
     */
    private CacheCleaner mSaveDraftHelper;

    /**
     * Intent "diary_id", -1 when absent. A positive value means edit mode; without a "diarydetail"
     * extra, the diary is then fetched from the server.
     */
    private int mDiaryId;
    /**
     * Built on the first type-3 click, and only when more than one book is known; later clicks
     * reuse it.
     */
    PickerOptions.Builder pickerBuilder;
    OptionsPickerView bookPickerView;


    /**
     * 1-based grid positions of pictures that failed. setAdapterData drops those items once and
     * then clears the list.
     */
    private ArrayList<Integer> errorPicList = new ArrayList<>();
    private TemplateHelper publishTemplateHelper;
    /**
     * Activity id read once from preferences; the stored value is reset to -1 after reading, and
     * the id is attached to the json only when positive.
     */
    private int crtActivityId;

    private PublishTopicView writeDiaryBottomHelper;
    /**
     * Set once setStageProgress has applied a stage. From then on checkKeywords stops rebuilding
     * the suggestion chips for non-empty text.
     */
    private boolean hasFillProgress;
    /**
     * Chip values already reported as shown, so each suggested value is reported only once per
     * screen.
     */
    private HashSet<String> reportSet;
    /**
     * Body text last sent by reportEditText, so that onResume does not report the same text twice
     * in a row.
     */
    private String lastReportText;
    /**
     * Preference "first_write" in store "diary_upload". It stays true until the user confirms
     * deleting empty books, and it drives the empty-book split and the dialog.
     */
    private boolean mFirstWrite;
    /**
     * Bottom dialog showing a fixed explanatory image. Its show time is taken at construction; on
     * dismiss, the optional listener runs first, and then a page event is sent with the show and
     * hide times.
     */
    public static class WriteDescDialog extends TMUIBottomDialog {
        private final long mShowTime = System.currentTimeMillis();
        private DialogInterface.OnDismissListener dismissListener;
        @Override
        public int getLayoutRes() {
            return R.layout.diary_original_statement_dialog;
        }

        @Override
        public void onBindContentView(View root) {
            super.onBindContentView(root);
            View close = root.findViewById(R.id.iv_close);
            close.setOnClickListener(v -> {
                dismiss();
            });
        }

        /**
         * The refer page id comes from SimplePageHandler's current page node at the moment of
         * dismissal, not from the time the dialog was shown.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if(dismissListener!=null){
                dismissListener.onDismiss(dialog);
            }
            AppPageCycleEvent.build().setPageShowTime(mShowTime).setPageHideTime(System.currentTimeMillis())
                    .setPageUid(WriteDescDialog.class.getCanonicalName())
                    .setPageReferUid(SimplePageHandler.getCurrentPageNode().getPageId())
                    .putString("page_name", "什么是装修日记页面")
                    .putString("bizlevel", "日记|日记发布流程页|")
                    .putInt("is_show",1).report();
        }

        /**
         * Loads the content image from a fixed remote address into iv_content each time the view
         * is created.
         */
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ImageView imageView = view.findViewById(R.id.iv_content);
            ImageLoader.with(view.getContext()).url("https://img.example/pic/ask/20211207/b6e1baec43734e034328e7e888ca7c5e.png!1080.webp").into(imageView);
        }

        public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
        }
    }
    /**
     * Step order matters. Login is checked before any view exists. Stage config is requested and
     * the event bus is registered before initView wires the text watcher that uses the keyword
     * maps. The screen is filled before the draft helper is created and loads the stored draft.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When checkLogin returns true, the activity finishes and returns before setContentView,
        // so no view field is initialised.
        if (TLoginRetardationActivity.checkLogin(this)) {
            finish();
            // 检查登录态
            return;
        }
        topicId = getIntentCompat().getStringValue("topicId");
        fromList = getIntentCompat().getBooleanExtra("from_list", false);
        setContentView(R.layout.diary_activity_write_diary2);
        getProgressData();
        EventDispatcher.getDefault().register(this);
        progressDescArray = getResources().getStringArray(R.array.diary_progress_desc);
        initView();
        // Read before the book list request, because its callback uses this flag to split empty
        // books from the rest.
        mFirstWrite = PreferenceStore.getStore("diary_upload")
                .getBoolean("first_write", true);
        listData = new ArrayList<>();
        // A stage stored under "progress_data_spkey" is consumed once: it is parsed into
        // progressData and the key is cleared. An intent "progress_data" extra read below
        // overrides it.
        String progressJson = PreferenceStore.getDefault().getString("progress_data_spkey");
        if (!TextUtils.isEmpty(progressJson)) {
            progressData = new Gson().fromJson(progressJson, TBaseFilter.class);
            PreferenceStore.getDefault().putString("progress_data_spkey", null);
        }
        // Read-once hand-off: a positive id is kept for publishDiary, and the stored value is
        // reset to -1.
        crtActivityId = PreferenceStore.getDefault().getInt("write_diary_crtActivityId");
        if (crtActivityId > 0) {
            PreferenceStore.getDefault().putInt("write_diary_crtActivityId", -1);
        }
        if (getIntent() != null) {
            mId = getIntentCompat().getStringValue("id");
            mDiaryId = getIntentCompat().getIntValue("diary_id", -1);

            mDiaryBookName = getIntentCompat().getStringValue("diaryBookName");
            TDiarySingleDataHelper.getInstance().setDiaryId(mId);
            if (getIntent().hasExtra("progress_data")) {
                progressData = (TBaseFilter) getIntent().getSerializableExtra("progress_data");
            }

            // An intent result type wins. Otherwise an already set shared value stays, and only an
            // empty one is defaulted to the diary-book detail type.
            String resultType = getIntent().getStringExtra("result_type");
            if(!TextUtils.isEmpty(resultType)){
                ActivityResultHolder.resultType = resultType;
            }else if(TextUtils.isEmpty(ActivityResultHolder.resultType)){
                ActivityResultHolder.resultType = "result_diarybook_detail";
            }

            // Preselected pictures become local files here, but they only reach the grid later,
            // when setAdapterData runs in initData or during a restore.
            List<PhotoFileBean> serializableExtra = (List<PhotoFileBean>) getIntent().getSerializableExtra("selectList");
            if (serializableExtra != null && serializableExtra.size() > 0) {
                for (int i = 0; i < serializableExtra.size(); i++) {
                    imgFiles.add(new LocalFile(serializableExtra.get(i).getPath()));
                }
            }
        }
        // With neither a book id nor a diary id, the target book must be chosen: the book list is
        // fetched, newest update first, and its first usable book becomes the default.
        if (TextUtils.isEmpty(mId) && mDiaryId == -1) {
            //未指定日记本，获取日记本列表
            showTipDialog();
            TDiaryApi.getPersonalDiaryBooks(this, "updateTime_desc", new ApiCallback<List<TDiaryBook>>() {
                @Override
                public void onSuccess(List<TDiaryBook> tDiaryBooks, int total) {
                    dismissTipDialog();
                    if (total > 0) {
                        mDiaryBookList = new ArrayList<>();
                        mEmptyDiaryBookList = new ArrayList<>();
                        // With one book, it is used. With several books on the first write, books
                        // holding diaries are offered and empty ones are set aside; for example,
                        // A(3 diaries), B(0) and C(1) give picker [A, C] and empty list [B].
                        if (total == 1) {
                            mDiaryBookList.addAll(tDiaryBooks);
                        } else {
                            if(mFirstWrite == true){
                                for (TDiaryBook tDiaryBook : tDiaryBooks) {
                                    if (tDiaryBook.getDiaryNum() > 0) {
                                        mDiaryBookList.add(tDiaryBook);
                                    } else {
                                        mEmptyDiaryBookList.add(tDiaryBook);
                                    }
                                }
                            }else{
                                mDiaryBookList.addAll(tDiaryBooks);
                            }
                        }
                        // If every book is empty on the first write, mId stays unset, and
                        // publishDiary then clears the shared result type. The book row in the
                        // bottom bar appears only when there is more than one choice.
                        if(mDiaryBookList.size() > 0){
                            mId = mDiaryBookList.get(0).getId();
                            mDiaryBookName = mDiaryBookList.get(0).getName();
                            if(mDiaryBookList.size() > 1){
                                writeDiaryBottomHelper.setDiaryVisibility(View.VISIBLE);
                                writeDiaryBottomHelper.setDiaryText(mDiaryBookName);
                            }
                            TCreateDiaryBookActivity2.sTDiaryBook =  mDiaryBookList.get(0);
                        }
                        // Called after every non-empty fetch; the dialog method returns early
                        // unless this is the first write and empty books were found.
                        showDeleteAllEmptyDiaryBookDialog();
                    }
                }

                @Override
                public void onError(ApiError error) {
                    dismissTipDialog();
                }
            });
        }
        // A restored state takes priority over the intent and the draft, and initData is not run.
        // Drag is enabled in both paths.
        if (savedInstanceState != null && (savedInstanceState.containsKey(outState_diaryDetail) || savedInstanceState.containsKey(outState_diaryjson))) {
            getInstanceState(savedInstanceState);
            if (diaryDetail2 != null) {
                isEditDiary = true;
                initEdt();
            } else if (diaryJson != null) {
                initEdt(diaryJson);
            }
            initDrag();
        } else {
            initData();
        }
        // A topic currently being posted elsewhere is attached only to new entries; edits keep the
        // diary's own topic.
        if (!(TopicStateHolder.postingTopic == null) && !isEditDiary) {
            mCommunityTopic = new CommunityTopic();
            mCommunityTopic.setId(TopicStateHolder.postingTopic.getId());
            mCommunityTopic.setTweetCode(TopicStateHolder.postingTopic.getTweetCode());
            mCommunityTopic.setTitle(TopicStateHolder.postingTopic.getTitle());
            mCommunityTopic.setTweetType(TopicStateHolder.postingTopic.getTweetType());
            writeDiaryBottomHelper.setTopic(mCommunityTopic);
        }
        // Without an application context or a logged-in user the screen finishes, but the rest of
        // onCreate still executes after this call.
        if (getApplicationContext() == null || TUserManager.getInstance().getUser() == null) {
            finish();
        }
        // Edits skip loading the stored draft, so a saved draft cannot overwrite an edited diary.
        mSaveDraftHelper = new CacheCleaner(this, "write_diary_content");
        if (!isEditDiary) {
            mSaveDraftHelper.load();
        }

        if (!TextUtils.isEmpty(topicId)) {
            getTopicDetailInfo();
        }
    }

    /**
     * Fills the screen from diaryDetail2, which must be non-null: grid pictures, inventory, body,
     * title, stage, topic and place. The stage is applied with needTemplate false, so no template
     * text is inserted into the restored body. The current first stage is also recorded as the
     * detail's "last" stage.
     */
    public void initEdt() {
        if (diaryDetail2.getImgs() != null) {
            // More than 9 images are cut down to the first 9 by subList(0, 9), whose end index is
            // exclusive.
            if (diaryDetail2.getImgs().size() > 9) {
                netImags.addAll(diaryDetail2.getImgs().subList(0, 9));
            } else {
                netImags.addAll(diaryDetail2.getImgs());
            }
        }
        // The grid is filled before the text is set, so the word and picture hint that the text
        // watcher triggers already counts these pictures.
        setAdapterData();
        if (diaryDetail2.getLists() != null) {
            listData.addAll(diaryDetail2.getLists());
        }

        // Setting the text fires the watcher, which runs keyword matching and the publish-button
        // update against the loaded body.
        mEtContent.setText(diaryDetail2.getContent());
        mEtContent.setSelection(diaryDetail2.getContent().length());
        if (!TextUtils.isEmpty(diaryDetail2.getDiaryTitle())) {
            mEtTitle.setText(diaryDetail2.getDiaryTitle());
            mEtTitle.setSelection(diaryDetail2.getDiaryTitle().length());
        }


        // progressData is built from the stored progress id and name. setStageProgress below
        // replaces it with the second-stage id and name once the footer views exist.
        TBaseFilter progressFilter = new TBaseFilter();
        progressFilter.setTypeId(diaryDetail2.getProgressId());
        progressFilter.setValue(diaryDetail2.getProgressName());
        progressData = progressFilter;

        if (!TextUtils.isEmpty(diaryDetail2.topicTitle)) {
            mCommunityTopic = new CommunityTopic();
            mCommunityTopic.setTitle(diaryDetail2.topicTitle);
            mCommunityTopic.setTweetCode(diaryDetail2.wholeCode);
            mCommunityTopic.setId(diaryDetail2.topicId);
            writeDiaryBottomHelper.setTopic(mCommunityTopic);
        } else if (mCommunityTopic != null) {
            writeDiaryBottomHelper.setTopic(mCommunityTopic);
        }
        // A point with both coordinates and a name shows the point name. Otherwise a stored city
        // is shown, and only when there is neither is the current city looked up.
        if (null != diaryDetail2.location && !TextUtils.isEmpty(diaryDetail2.locationName)) {
            //POI
            mAddress = new TAddress();
            mAddress.setTitle(diaryDetail2.locationName);
            mAddress.setLatitude(diaryDetail2.location.getLat());
            mAddress.setLongitude(diaryDetail2.location.getLon());
            mLocationCity = diaryDetail2.getCity();
            mLocationCityId = diaryDetail2.cityId;
            writeDiaryBottomHelper.setWhereText(diaryDetail2.locationName);
        } else {
            if (!TextUtils.isEmpty(diaryDetail2.getCity())) {
                mLocationCity = diaryDetail2.getCity();
                mLocationCityId = diaryDetail2.cityId;
                writeDiaryBottomHelper.setWhereText(diaryDetail2.getCity());
            } else {
                setLocation();
            }
        }
        setSelectType();
        checkCommitButtonStatus();
        diaryDetail2.setLastFirstStageId(diaryDetail2.getFirstStageId());
        diaryDetail2.setLastFirstStageName(diaryDetail2.getFirstStageName());
        setStageProgress(new StageInfo.AllStageInfo(diaryDetail2.getFirstStageId(),
                diaryDetail2.getFirstStageName(),
                diaryDetail2.getSecondStageId(),
                diaryDetail2.getSecondStageName(),
                diaryDetail2.getSecondStageIcon(),
                diaryDetail2.getSecondStageWhiteIcon()), false);

    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    /**
     * Without a PublishCityHelper, the city comes synchronously from CityUtils2 and its id from an
     * exact-name lookup. With a helper, the result arrives in the callback, which keeps the
     * previous city when the name is empty and redraws the place text. The setWhereText after the
     * branch shows the current value in the meantime.
     */
    private void setLocation() {
        if (publishCityHelper == null) {
            mLocationCity = CityUtils2.getCompanySelectedCityName();
            mLocationCityId = CityUtils2.getCityIdByExactName(mLocationCity);
        } else {
            publishCityHelper.fetchPublishCity(this, (cityName, cityId, cityCode, districtName, address) -> {
                if (!TextUtils.isEmpty(cityName)) {
                    mLocationCity = cityName;
                    mLocationCityId = cityId;
                }
                writeDiaryBottomHelper.setWhereText(mLocationCity);
            });
        }
        writeDiaryBottomHelper.setWhereText(mLocationCity);
    }

    /**
     * Chooses one of three sources: an edit (intent "diarydetail" or a positive diary_id), the
     * stored draft, or nothing. In edit mode the extra may be a TDiaryDetail, a TDiaryJson or
     * absent; when absent, the diary is loaded from the server and the screen is filled in the
     * callback. Drag support is enabled at the end in every case, even before an async load has
     * filled the grid.
     */
    public void initData() {
        if ((getIntent() != null && getIntent().hasExtra("diarydetail")) || mDiaryId > 0) {
            isEditDiary = true;
            Serializable serializableExtra = getIntent().getSerializableExtra("diarydetail");
            // Positions of failed pictures for setAdapterData; Android returns null here when the
            // extra is missing.
            errorPicList = getIntent().getIntegerArrayListExtra("pic_error_num");

            if (serializableExtra instanceof TDiaryDetail) {
                diaryDetail2 = (TDiaryDetail) serializableExtra;
                initEdt();
            } else if (serializableExtra instanceof TDiaryJson) {
                diaryJson = (TDiaryJson) serializableExtra;
                initEdt(diaryJson);
                setSelectType();
            } else if (mDiaryId > 0) {
                // Fetch by diary id. The book id comes from the response, so the upload goes to
                // the diary's own book. A missing diary or an error closes the screen with a
                // toast.
                showTipDialog();
                TDiaryApi.getDiaryDetailForOwner(this, mDiaryId + "", new ResponseCallback<DiaryDetailInfo>() {
                    @Override
                    public void onSuccess(DiaryDetailInfo data) {
                        dismissTipDialog();
                        if (data.getDiaryVO() != null) {
                            mId = String.valueOf(data.getDiaryBookVO().getDiarybookId());
                            TDiarySingleDataHelper.getInstance().setDiaryId(mId);
                            diaryDetail2 = data.getDiaryVO();
                            initEdt();
                        } else {
                            ToastUtils.show("当前内容已经删除");
                            finish();
                        }

                    }

                    @Override
                    public void onError(ApiError t) {
                        dismissTipDialog();
                        ToastUtils.show("当前内容已经删除");
                        finish();
                    }
                });
            }
        } else if (!TextUtils.isEmpty(CacheCleaner.getDraft("write_diary_content"))) {
            isEditDiary = false;
            String jsonStr = CacheCleaner.getDraft("write_diary_content");
            diaryJson = new Gson().fromJson(jsonStr, TDiaryJson.class);

            // On Android 12 and later, the draft's local file list is rebuilt from the raw "paths"
            // array before the pictures are shown.
            if (!TextUtils.isEmpty(jsonStr) && diaryJson != null && CollectionUtils.isNotEmpty(diaryJson.getLocalFiles())) {
                handleAdapterOS(jsonStr, diaryJson);
            }

            setContentAndImg(diaryJson);
            setLocation();
        } else {
            isEditDiary = false;
            setLocation();
            setAdapterData();
        }
        initDrag();
    }

    /**
     * Replaces the draft's local files in place, with one LocalFile per "path" entry of the raw
     * json's "paths" array, in array order. It does nothing below API 31 or when the array is
     * missing. Any exception is only printed, leaving whatever the list held at that point.
     */
    private void handleAdapterOS(String jsonStr, TDiaryJson diaryJson) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONArray array = jsonObject.optJSONArray("paths");
                if (array == null) {
                    return;
                }
                List<LocalFile> localFiles = diaryJson.getLocalFiles();
                localFiles.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject element = array.optJSONObject(i);
                    String value = element.optString("path");
                    LocalFile localFile = new LocalFile(value);
                    localFiles.add(localFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the add tile, the grid adapter and its three-column layout, then wires the rest.
     * addMenu must run before checkCommitButtonStatus, because it finds mBtPublish. initHelper
     * must run before initProgressLayout and initListener, because addFooter, called from it,
     * finds the edit fields and the chip row inside the footer.
     */
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        int spacing = DensityUtil.dpToPx(9);
        mItemInvalid = new TImageInfo();
        mItemInvalid.setDefault(true);
        mItemInvalid.setType(-1);
        mItemInvalid.setCoverResId(R.drawable.material_comment_img_add);
        mNineGridPhotoPickAdapter = new NineGridPhotoPickAdapter(null);

        mRecyclerView.setLayoutManager(new FixEditTextScrollLayoutManger(this, 3));
        mRecyclerView.setAdapter(mNineGridPhotoPickAdapter);
        // Each span-1 cell gets 2 × spacing of horizontal offset in total, so all three columns
        // end up equally wide: column 0 gets left 2s, column 1 gets s on both sides, column 2 gets
        // right 2s. With 9dp spacing that gives 18dp outer margins and 9dp gaps. The full-width
        // footer (span 3) gets no offset.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = params.getSpanSize();
                if (spanSize == 3) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    int position = parent.getChildAdapterPosition(view);
                    int column = position % 3;
                    outRect.top = spacing / 2;
                    outRect.bottom = spacing / 2;
                    outRect.left = column == 0 ? spacing * 2 : (column == 1 ? spacing : 0);
                    outRect.right = column == 0 ? 0 : (column == 1 ? spacing : spacing * 2);
                }
            }
        });
        addMenu();
        initHelper();
        bindTouchHideKeyBoard();
        initProgressLayout();
        initListener();
        checkCommitButtonStatus();
    }

    /**
     * Inflates the footer and binds PublishTopicView to it, with this activity as listener, then
     * attaches the footer to the grid. After that it builds TemplateHelper on the body field found
     * by addFooter and starts the template and recommended-topic requests.
     */
    private void initHelper() {
        mBottomLayout = View.inflate(this, R.layout.diary_item_publish_footer, null);
        writeDiaryBottomHelper = new PublishTopicView();
        writeDiaryBottomHelper.bind(mBottomLayout, this, this);
        addFooter();
        
        // 初始化模板助手
        publishTemplateHelper = new TemplateHelper(this, mEtContent, mBottomLayout, 1);
        loadTemplateData();
        loadRecommendTopic();
    }

    /**
     * A chip tap selects the chip and turns it into a full stage: superKeyInfo supplies
     * "firstId,firstName,icon,whiteIcon" for the tapped second-stage id. For example, id 12 mapped
     * to "3,Pipes,a,b" gives AllStageInfo(3, "Pipes", 12, chip text, "a", "b"). Lookup or parse
     * failures, such as a tap before the stage config has loaded, are caught, and the tap then
     * does nothing further.
     */
    private void initProgressLayout() {
        reportSet = new HashSet<>();
        mProgressList = new ArrayList<>();
        mLastProgressList = new ArrayList<>();
        mProgressLayout.setAdapter(ProgressTypeAdapter::new);
        mProgressLayout.setListener((groupPos, childPos, data) -> {
            mProgressLayout.selectItem(groupPos, childPos);
            if (data != null) {
                AppWidgetClickEvent.build().setWidgetUid("auto_step_btn").setWidgetTitle(data.getValue())
                        .report();
                try {
                    int progressId = Integer.parseInt(data.getTypeId());
                    String allStageInfos = superKeyInfo.get(progressId);
                    String[] split = allStageInfos.split(",");
                    StageInfo.AllStageInfo allStageInfo = new StageInfo.AllStageInfo(Integer.parseInt(split[0]), split[1], progressId, data.getValue(), split[2], split[3]);
                    setStageProgress(allStageInfo, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests recommended topics for a fixed guide id. Templates stay enabled only when the
     * bottom helper ends up with recommended topics; a failure just hides the recommendation row.
     */
    private void loadRecommendTopic() {
        String topicGuideRecommendId = "b0011";
        CommunityApi.getTopicGuide(this, topicGuideRecommendId, new ResponseCallback<List<CommunityTopic>>() {
            @Override
            public void onSuccess(List<CommunityTopic> data) {
                if (writeDiaryBottomHelper != null) {
                    writeDiaryBottomHelper.setRecommendTopics(data);
                    if (publishTemplateHelper != null) {
                        publishTemplateHelper.setTemplateEnabled(writeDiaryBottomHelper.hasRecommendTopics());
                    }
                }
            }

            @Override
            public void onError(ApiError t) {
                if (writeDiaryBottomHelper != null) {
                    writeDiaryBottomHelper.setRecommendVisibility(false);
                }
            }
        });
    }
    
    /**
     * Flattens the template lists of all wrappers into one list for TemplateHelper, skipping empty
     * ones. On success, even with no data, the guide texts are passed to the text watcher as
     * excluded texts and an existing body is re-rendered. On failure only a debug log is written.
     */
    private void loadTemplateData() {
        TDiaryApi.getPublishTemplates(this, new ResponseCallback<List<DiaryPublishTemplateWrapper>>() {
            @Override
            public void onSuccess(List<DiaryPublishTemplateWrapper> data) {
                if (data != null && data.size() > 0) {
                    // 合并所有模板数据
                    List<DiaryPublishTemplate> allTemplates = new ArrayList<>();
                    for (DiaryPublishTemplateWrapper wrapper : data) {
                        if (ObjectUtil.isNotEmpty(wrapper.template)) {
                            allTemplates.addAll(wrapper.template);
                        }
                    }
                    // 直接在TemplateHelper中初始化模板
                    publishTemplateHelper.setTemplates(allTemplates);
                }
                if (textChangedListener != null && publishTemplateHelper != null) {
                    textChangedListener.setExcludedTexts(publishTemplateHelper.getGuideTexts());
                }
                setContentText();
            }

            @Override
            public void onError(ApiError t) {
                TsdkLogger.debug("load publish template data error: " + t.getMessage());
            }
        });
    }

    /**
     * Starting a drag on the grid closes the template panel and takes focus from the body. This is
     * throttled to once per second under key "hideKeyboardAndTemplate".
     */
    private void bindTouchHideKeyBoard() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (ActionThrottle.allowKeyWithin("hideKeyboardAndTemplate", 1000L)) {
                        publishTemplateHelper.dismissTemplates();
                        mEtContent.clearFocus();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Every body change goes through TextLimitWatcher: onTextChanged feeds checkKeywords, and
     * afterTextChanged refreshes the publish button and the hint. A grid click opens the gallery
     * for the add tile (type -1) and the previewer for anything else. The delete icon removes a
     * single path through onImageDeleteEvent.
     */
    private void initListener() {
        textChangedListener = new TextLimitWatcher(mEtContent);
        textChangedListener.setListener(new TextLimitWatcher.Callback() {
            @Override
            public void isOverText() {
                ToastUtils.show("正文字数需在10-" + maxWordCount + "之间");
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCommitButtonStatus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkKeywords(s.toString());

            }
        });
        mEtContent.addTextChangedListener(textChangedListener);
        new TitleInputCounter(mEtTitle, mTxTitleHint);
        mNineGridPhotoPickAdapter.setOnItemClickListener((adapter, view, position) -> {
            TImageInfo item = mNineGridPhotoPickAdapter.getItem(position);
            if (item != null) {
                if (item.getType() == -1) {
                    onAddPhotoClick();
                } else {
                    onPreviewClick(position);
                }
            }
        });

        mNineGridPhotoPickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            TImageInfo item = mNineGridPhotoPickAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (id == R.id.iv_delete) {
                List<String> list = new ArrayList<>();
                list.add(item.getImgPath());
                onImageDeleteEvent(list);
                checkCommitButtonStatus();
            }
        });
    }

    /**
     * 输入框内容变化时触发关键词的检测
     *
     * @param text 输入框内容
     */
    private void checkKeywords(String text) {
        // An empty body clears all suggestion chips, even after a stage was chosen.
        if (TextUtils.isEmpty(text)) {
            setProgressLayout(true);
            return;
        }
        // Once a stage is set, typing no longer changes the suggestion chips.
        if (hasFillProgress) {
            return;
        }
        // Collects every second-stage id that has at least one keyword contained in the text. The
        // ids are kept as strings because they become TBaseFilter type ids.
        hitKeySet.clear();
        for (int i = 0; i < keyMap.size(); i++) {
            int key = keyMap.keyAt(i);
            // get the object by the key.
            List<String> stringList = keyMap.get(key);
            for (String keyword : stringList) {
                if (text.contains(keyword)) {
                    hitKeySet.add(String.valueOf(key));
                }
            }
        }
        // Existing chips are updated instead of replaced: chips whose name is no longer hit are
        // removed, then new hits are appended until maxSelectProgress. For example, chips [A, B]
        // with hits {B, C} give [B, C]. Newly added hits follow HashSet iteration order.
        if (hitKeySet.size() > 0) {
            List<TBaseFilter> progressList = new ArrayList<>();
            List<Integer> removeList = new ArrayList<>();
            for (String id : hitKeySet) {
                String content = superKeyMap.get(Integer.parseInt(id));
                TBaseFilter baseFilter = new TBaseFilter(id, content);
                progressList.add(baseFilter);
            }
            for (int i = 0; i < mProgressList.size(); i++) {
                String content = mProgressList.get(i).getValue();
                int j = filterContains(progressList, content);
                if (j == -1) {
                    removeList.add(i);
                }
            }
            //删除未命中的进度
            for (int i = removeList.size() - 1; i >= 0; i--) {
                int delIndex = removeList.get(i);
                if (delIndex < mProgressList.size()) {
                    //因为前面已经是升序了，所以这里从后面删除
                    mProgressList.remove(delIndex);
                }
            }
            for (int i = 0; i < progressList.size(); i++) {
                TBaseFilter data = progressList.get(i);
                String content = data.getValue();
                int j = filterContains(mProgressList, content);
                if (j == -1 && mProgressList.size() != maxSelectProgress) {
                    //去掉重复添加
                    mProgressList.add(data);
                }
            }
            setProgressLayout(false);
        } else {
            setProgressLayout(true);
        }
    }

    /**
     * 过滤列表中是否包含某条数据
     */
    private int filterContains(List<TBaseFilter> dataList, String value) {
        // Returns the index of the last entry whose value equals the given text, or -1 when
        // nothing matches or the list is null. Matching is by name, not by id.
        int contains = -1;
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                TBaseFilter data = dataList.get(i);
                if (data != null && TextUtils.equals(value, data.getValue())) {
                    contains = i;
                }
            }
        }
        return contains;
    }

    /**
     * The button only looks selected with a non-empty body and a chosen stage. Clicking still runs
     * publishDiary, which does its own checks. The call also refreshes the word and picture hint.
     */
    private void checkCommitButtonStatus() {
        mBtPublish.setSelected(mEtContent != null && !TextUtils.isEmpty(mEtContent.getText()) && progressData != null);
        bindContentWordWarn();

    }

    /**
     * Finds the footer views; the keyboard-top hint is looked up in the activity layout instead.
     * It then wires the stage picker: a picked stage is applied with a template insert, and
     * closing the picker refocuses the body. The footer is added to the adapter last, after the
     * picture cells.
     */
    private void addFooter() {
        newProgressTxt = mBottomLayout.findViewById(R.id.txt_progress);
        newProgressEmptyTxt = mBottomLayout.findViewById(R.id.txt_progress_empty);
        newProgressImg = mBottomLayout.findViewById(R.id.img_progress);
        mEtContent = mBottomLayout.findViewById(R.id.et_content);
        mEtTitle = mBottomLayout.findViewById(R.id.et_title);
        mTxContentHint = mBottomLayout.findViewById(R.id.et_content_hint);
        mTxContentHintKeyboardTop = findViewById(R.id.et_content_hint_keyboard_top);
        mTxTitleHint = mBottomLayout.findViewById(R.id.et_title_hint);


        mProgressLayout = mBottomLayout.findViewById(R.id.layout_filter_type);
        mProgressLayout.setClipToPadding(false);
        mProgressLayout.setClipChildren(false);
        View selectProgress = mBottomLayout.findViewById(R.id.ll_select_progress);
        selectProgress.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (publishTemplateHelper != null) {
                    publishTemplateHelper.dismissTemplates();
                }
                SelectStageDialog.start(getSupportFragmentManager(), new DismissCallback<StageInfo.AllStageInfo>() {
                    @Override
                    public void onResult(StageInfo.AllStageInfo data) {
                        if (data != null) {
                            AppWidgetClickEvent.build().setWidgetUid("select_step_btn")
                                    .setWidgetTitle(data.getSecondStageName()).report();
                        }
                        setStageProgress(data, true);
                    }

                    @Override
                    public void onDismiss() {
                        LoginUtils.focusInput(TWriteDiaryActivity2.this, mEtContent);
                    }
                });
            }
        });
        mNineGridPhotoPickAdapter.addFooterView(mBottomLayout);
    }

    /**
     * Back goes through onBackPressed, so it shares the draft logic. The publish button starts
     * unselected. The hint link opens WriteDescDialog with the screen height minus the status bar
     * and 44dp.
     */
    private void addMenu() {
        mBtPublish = findViewById(R.id.bt_publish);
        View backView = findViewById(R.id.iv_back);
        TextView warnView = findViewById(R.id.tv_publish_warn);
        backView.setOnClickListener(v -> {
            onBackPressed();
        });
        mBtPublish.setSelected(false);
        mBtPublish.setOnClickListener(v -> {
            publishDiary();
        });
        warnView.setText("\uD83D\uDC81\uD83C\uDFFB如何发布优质内容?");
        warnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().putString("widget_uid","diary_introduce_btn")
                        .putString("widget_title","\uD83D\uDC81\uD83C\uDFFB如何发布优质内容?").report();
                new WriteDescDialog()
                        .setFragmentManager(getSupportFragmentManager())
                        .setCancelOutside(true)
                        .setHeight(ScreenUtils.getScreenHeight()- StatusBarUtils.getStatusBarHeight(TWriteDiaryActivity2.this)-DensityUtil.dpToPx(44))
                        .show();
            }
        });
    }

    /**
     * Builds the hint about reaching 100 characters and 4 pictures. The length is the trimmed
     * body, or TemplateHelper's own text length when the helper exists. The picture count leaves
     * out a trailing add tile, and the changing numbers are then coloured by finding them in the
     * text.
     */
    private void bindContentWordWarn() {
        if (mEtContent != null && mEtContent.getText() != null) {
            int length = mEtContent.getText().toString().trim().length();
            if (publishTemplateHelper != null) {
                length = publishTemplateHelper.getTextLength();
            }
            int size = mNineGridPhotoPickAdapter.getData().size();
            if(size > 0){
                List<TImageInfo> infos = mNineGridPhotoPickAdapter.getData();
                TImageInfo imageInfo = infos.get(size - 1);
                if(imageInfo.equals(mItemInvalid)){
                    size -- ;
                }
            }
            TsdkLogger.debug("bindContentWordWarn length :"+length +" imgSize : "+size);
            String content;
            // Examples: 30 characters and 2 pictures give length 70 and diffSize 2 in the "still
            // missing" text. 120 characters and 1 picture give diffSize 3, and length is forced to
            // 100, which does not appear in that text, so only the 3 is coloured.
            int diffSize = 4;
            if (length >= 100 && size >= 4) {
                content = "已写" + length + "字";
            } else if (length >= 100) {
                diffSize = 4 - size;
                content = "再添加" + diffSize + "图，可获得一波赞";
                length = 100;
            } else if (size >= 4) {
                length = 100 - length;
                content = "再写" + length + "字，可获得一波赞";
            } else if (length != 0 || size != 0) {
                length = 100 - length;
                diffSize = 4 - size;
                content = "还差" + length + "字和" + diffSize + "张图可以获得更多流量";
            } else {
                content = "发布" + 100 + "字和" + 4 + "张图可以获得更多流量";
                length = 100;
            }
            // indexOf takes the first occurrence of the character number and lastIndexOf the last
            // occurrence of the picture number. With 96 characters and no pictures the text
            // contains "4" twice, and the two spans land on different digits.
            int wordIndex = content.indexOf(String.valueOf(length));
            int imgIndex = content.lastIndexOf(String.valueOf(diffSize));
            SpannableString spannableString = new SpannableString(content);
            if (wordIndex >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_24c77e)),
                        wordIndex,
                        wordIndex + String.valueOf(length).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (imgIndex > 0) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_24c77e)),
                        imgIndex,
                        imgIndex + String.valueOf(diffSize).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (mTxContentHint != null) {
                mTxContentHint.setText(spannableString);
            }
            if (mTxContentHintKeyboardTop != null) {
                mTxContentHintKeyboardTop.setText(spannableString);
            }
        }
    }

    /**
     * Reached from the event bus, from the delete icon and from request 277 results. For each path
     * it removes the first remote picture with that original url and the first local file with
     * that path. The break right after each remove ends the for-each before it could continue over
     * the changed list. The grid is then rebuilt.
     */
    @Subscribe
    public void onImageDeleteEvent(List<String> urls) {
        if (urls.size() != 0) {
            imagechange = true;
        }
        for (String url : urls) {
            if (netImags != null && netImags.size() > 0) {
                for (TPic pic : netImags) {
                    if (url.equals(pic.getorgUrl())) {
                        netImags.remove(pic);
                        break;
                    }
                }
            }
            if (imgFiles != null && imgFiles.size() > 0) {
                for (File file : imgFiles) {
                    if (url.equals(file.getPath())) {

                        imgFiles.remove(file);
                        break;
                    }
                }
            }
        }
        setAdapterData();
    }

    /**
     * 网络图片与本地图片合并为适配器数据
     */
    public void setAdapterData() {
        // Remote pictures come first, then local files. An item is typed as video (1) when the
        // edited diary is a video diary or the draft carries a video; its real path then points at
        // the video and its picture at the cover.
        List<TImageInfo> imageInfoList = new ArrayList<>();
        for (TPic netImag : netImags) {
            TImageInfo imageInfo = new TImageInfo();
            imageInfo.setImgPath(netImag.getorgUrl());
            if (diaryDetail2 != null && diaryDetail2.isVideoDiary()) {
                imageInfo.setHeight(netImag.imageHeight);
                imageInfo.setWidth(netImag.imageWidth);
                if(diaryDetail2.video!= null && diaryDetail2.video.size()>0){
                    imageInfo.setRealPath(diaryDetail2.video.get(0).url);
                }
                imageInfo.setType(1);
            } else {
                if (diaryJson != null && diaryJson.diaryVideo != null) {
                    imageInfo.setRealPath(diaryJson.diaryVideo.path);
                    imageInfo.setType(1);
                } else {
                    imageInfo.setType(0);
                }
            }
            imageInfoList.add(imageInfo);
        }
        for (File imgFile : imgFiles) {
            TImageInfo imageInfo = new TImageInfo();
            imageInfo.setImgPath(imgFile.getPath());
            if (diaryJson != null && diaryJson.diaryVideo != null) {
                imageInfo.setRealPath(diaryJson.diaryVideo.path);
                imageInfo.setType(1);
            } else {
                imageInfo.setType(0);
            }
            imageInfoList.add(imageInfo);
        }
        // Video mode is set for exactly one video item and cleared when there are fewer than 9
        // items. With 9 or more items the previous mode is kept.
        if (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == 1) {
            isVideoMode = true;
        } else if (imageInfoList.size() < 9) {
            isVideoMode = false;
        }
        // Syncs diaryJson's ordered path list with the current pictures, creating diaryJson if
        // needed, before the items are reordered to match it.
        handleEditDrag(null);
        // Reorders the merged items into the stored path order; for example, paths [b, a] and
        // items [a, b] give [b, a]. Items without a stored path are dropped. If no item matches at
        // all, the merged order is kept.
        List<TDiaryJson.PathBean> paths = diaryJson.getPaths();
        if(!paths.isEmpty()){
            List<TImageInfo> newList = new ArrayList<>();
            for (TDiaryJson.PathBean pathBean : paths) {
                for (TImageInfo imageInfo : imageInfoList) {
                    if(pathBean.getPath().equals(imageInfo.getImgPath())){
                        newList.add(imageInfo);
                        break;
                    }

                }

            }
            if(!newList.isEmpty()){
                imageInfoList.clear();
                imageInfoList.addAll(newList);
                if (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == 1) {
                    isVideoMode = true;
                } else if (imageInfoList.size() < 9) {
                    isVideoMode = false;
                }
            }
        }
        // Positions are 1-based. After each removal, every entry from the current one on is
        // decremented, so later positions still point at the intended item in the shrunk list. For
        // example, [2, 4] over five items removes index 1, becomes [1, 3], then removes index 2,
        // which was the original fourth item. The same indices are removed from netImags and the
        // path list.
        if (ObjectUtil.isNotEmpty(errorPicList)) {
            for (int i = 0; i < errorPicList.size(); i++) {
                int index = errorPicList.get(i) - 1;
                if (index >= 0 && index < imageInfoList.size()) {
                    if (ObjectUtil.isNotEmpty(netImags) && index < netImags.size()) {
                        netImags.remove(index);
                    }
                    if(ObjectUtil.isNotEmpty(paths) && index < paths.size()){
                        paths.remove(index);
                    }
                    imageInfoList.remove(index);
                    for (int j = i; j < errorPicList.size(); j++) {
                        errorPicList.set(j, errorPicList.get(j) - 1);
                    }
                }
            }
            errorPicList.clear();
        }
        // The add tile is appended only for pictures, and only while fewer than 9 are shown; 9
        // pictures leave no tile.
        if (!isVideoMode && imageInfoList.size() < 9) {
            imageInfoList.add(mItemInvalid);
        }
        mNineGridPhotoPickAdapter.setNewData(imageInfoList);
    }

    /**
     * existPics counts pictures without the add tile. onGalleryData routes the picked media to an
     * editor, and onGalleryActivityResult receives the edited picture list and inserts it.
     */
    private void onAddPhotoClick() {
        int existPics = mNineGridPhotoPickAdapter.getData().contains(mItemInvalid) ? mNineGridPhotoPickAdapter.getData().size() - 1 : mNineGridPhotoPickAdapter.getData().size();
        int maxPic = maxSelectedCount - existPics;
        mediaType = 1;
        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class).setWidgetUid("add_photo_btn").putString("diary_id", mId).putString("diary_type", "note").report();
        GalleryBuilder.create(this).setLegacyImageMode(maxPic).setCallback(new GalleryCallback() {
            @Override
            public void onGalleryActivityResult(Activity activity, int requestCode, int resultCode, Intent data,List<MediaData> datas) {
               super.onGalleryActivityResult(activity,requestCode, resultCode, data,datas);
               if(data == null){
                   return;
               }
                // Edited pictures arrive as "result_edit". A missing intent or list adds nothing.
                List<TImageInfo> resultData = (List<TImageInfo>)data.getSerializableExtra("result_edit");
                if(resultData == null){
                    return;
                }
                List<LocalFile> getFiles = new ArrayList<>();
                for (int i = 0; i < resultData.size(); i++) {
                    TImageInfo imageInfo = resultData.get(i);
                    // Each picture is rotated and compressed; an empty result keeps the original
                    // path.
                    String finalFile = DiaryPicHelper.rotateAndCompress(imageInfo.getImgPath());
                    if(!TextUtils.isEmpty(finalFile)){
                        imageInfo.setImgPath(finalFile);
                    }
                    File file = new LocalFile(imageInfo.getImgPath());
                    getFiles.add((LocalFile) file);
                    String description = "onGalleryData 选取图片结果 : i : " + i + " File path: " + file.getAbsolutePath() + " File exists: " + file.exists() + " File size : " + file.length();
                    TsdkLogger.infoTagged("Upload>> TWriteDiaryActivity2 ", description);
                }
                // imgFiles gets the new files before the grid changes, and imagechange marks the
                // edit for publishDiary's unchanged check.
                imgFiles.addAll(getFiles);
                imagechange = true;
                int existPics = mNineGridPhotoPickAdapter.getData().size();
                // New items go in front of the add tile, at existPics - 1. If they would push the
                // count past 9, the tile is removed first. Example: 4 pictures plus the tile (size
                // 5) and 5 new ones give 10 > 9, so the tile at index 4 is removed and the new
                // pictures fill indices 4–8. With 2 new ones the tile stays behind them.
                if(existPics + resultData.size() > maxSelectedCount){
                    //需要移除末尾的+
                    mNineGridPhotoPickAdapter.remove(existPics -1);
                    mNineGridPhotoPickAdapter.addData(existPics -1 , resultData);
                }else{
                    mNineGridPhotoPickAdapter.addData(existPics -1 , resultData);
                }
                mNineGridPhotoPickAdapter.notifyDataSetChanged();
                // The new files are passed so they are appended to an existing path order. An
                // empty path list is instead seeded from imgFiles, which already contains them.
                handleEditDrag(getFiles);
                checkCommitButtonStatus();

            }
            @Override
            public void onGalleryData(Activity activity, List<MediaData> datas, int requestCode, int resultCode) {
                if (datas != null && datas.size() > 0) {
                    AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class.getName())
                            .putString("widget_uid", "add_photo").putInt("widget_value", datas.size())
                            .report();
                    mediaType = datas.get(0).mediaType;
                    // A single item of media type 2 goes to the video crop editor and switches to
                    // video mode. Anything else goes to the picture editor with request code 206.
                    if (datas.size() == 1 && mediaType == 2) {
                        imagechange = true;
                        // 隐藏加号
                        isVideoMode = true;
                        MediaData videoData = datas.get(0);
                        VideoEditParams editParams = new VideoEditParams();
                        editParams.path = videoData.filePath;
                        TSDKVideoCropActivity.startVideoEditForResult(TWriteDiaryActivity2.this, editParams);
                    } else {
                        isVideoMode = false;
                        TUgcPicEditActivity.startEditModeForResult(activity, datas, 206);
                    }
                }

            }
        }).open(4);
    }

    /**
     * Keeps diaryJson's path list, which records the grid order, in step with netImags and
     * imgFiles. An empty list is seeded with remote urls, then local paths. A non-empty list loses
     * paths that are no longer present, and newly passed local files are appended, so the user's
     * earlier order is preserved. The method is synchronized on the activity.
     */
    private synchronized void handleEditDrag(List<LocalFile> localFiles){
        if(diaryJson == null){
            diaryJson = new TDiaryJson();
        }
        List<TDiaryJson.PathBean> paths = diaryJson.getPaths();
        boolean isEdit ;
        isEdit = !paths.isEmpty();
        if(paths.isEmpty()){
            for (TPic netImag : netImags) {
                TDiaryJson.PathBean pathBean = new TDiaryJson.PathBean();
                pathBean.setPath(netImag.url);
                paths.add(pathBean);
            }
            for (File localFile : imgFiles) {
                TDiaryJson.PathBean pathBean = new TDiaryJson.PathBean();
                pathBean.setPath(localFile.getPath());
                paths.add(pathBean);
            }
        }else{
            // ListIterator.remove lets entries be dropped while the loop is iterating over the
            // same list.
            for (ListIterator<TDiaryJson.PathBean> iterator = paths.listIterator(); iterator.hasNext();) {
                TDiaryJson.PathBean next =  iterator.next();
                boolean contain = false;
                if(netImags!=null && netImags.size() > 0){
                    for (TPic netImg : netImags) {
                        if(next.getPath().equals(netImg.url)){
                            contain = true;
                            break;
                        }
                    }
                }
                if(imgFiles!=null && imgFiles.size() > 0){
                    for (File localFile : imgFiles) {
                        if(next.getPath().equals(localFile.getPath())){
                            contain = true;
                            break;
                        }
                    }
                }
                if(!contain){
                    iterator.remove();
                }
            }
        }
        if(isEdit == true){
            if(localFiles!=null && ! localFiles.isEmpty()){
                for (LocalFile localFile : localFiles) {
                    TDiaryJson.PathBean pathBean = new TDiaryJson.PathBean();
                    pathBean.setPath(localFile.getPath());
                    paths.add(pathBean);
                }
            }
        }
    }
    /**
     * 预览照片
     */
    private void onPreviewClick(int position) {
        // A video opens its own preview with the first grid item and comes back with
        // REQUESTCODE_REEDIT_VIDEO. Pictures open the viewer on the tapped position, with a delete
        // control sized to the picture count.
        if (isVideoMode) {
            VideoPreviewActivity.startForResult(this, mNineGridPhotoPickAdapter.getData().get(0), REQUESTCODE_REEDIT_VIDEO);
        } else {
            List<String> picUrls = getPicUrls();
            TCommunityPictureActivity.startActivityWithoutTrans(mActivity,
                    picUrls,
                    picUrls,
                    position,
                    context -> new DeletePicCustomView(context, picUrls.size()));
        }
    }

    /**
     * Checks run first: login, then the stage and body, then the unchanged check. Next, the json
     * (with template text flattened) and the detail are built, and both are set as the activity
     * result before the upload is queued.
     */
    public void publishDiary() {
        KeyboardUtils.hideSoftInput(this);
        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class).setWidgetUid("publish_btn").putString("diary_id", mId).putString("diary_type", "note").report();
        // When not logged in, the click is reported but nothing else happens.
        if (!LoginHelper.isLogin()) {
            return;
        }
        if (checkParamters()) {
            try {
                // If the body, title and every change flag match the loaded draft or diary, the
                // screen simply closes. Exceptions from the comparison, such as a null stored
                // title, are printed and publishing continues.
                if (diaryJson != null) {
                    boolean t1 = this.diaryJson.getContent().equals(mEtContent.getText().toString());
                    boolean t2 = this.diaryJson.getDiaryTitle().equals(mEtTitle.getText().toString());
                    if (t1 && t2 && !imagechange && !progresschange && !listchange && !topicChange && !cityChange) {
                        finish();
                        return;
                    }
                } else if (diaryDetail2 != null) {
                    boolean t1 = this.diaryDetail2.getContent().equals(mEtContent.getText().toString());
                    boolean t2 = this.diaryDetail2.getDiaryTitle().equals(mEtTitle.getText().toString());
                    if (t1 && t2 && !imagechange && !progresschange && !listchange && !topicChange && !cityChange) {
                        finish();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TDiaryJson tDiaryJson = createDiaryJson(true);
            long datetime = System.currentTimeMillis();
            // Edits keep the diary's original ctime as the json create time; new entries get the
            // current time unless the draft already had one.
            if (isEditDiary && diaryDetail2 != null) {
                tDiaryJson.setCreateTime(diaryDetail2.getCtime());
            } else if (tDiaryJson.getCreateTime() == 0) {
                tDiaryJson.setCreateTime(datetime);
            }

            // Built after createDiaryJson from the same field values. The detail's ctime is always
            // the publish time, unlike the json's.
            TDiaryDetail tDiaryDetail2 = upDateDiaryInfo(true);
            tDiaryDetail2.setCtime(datetime);
            // localUniqueId ties the returned detail to the json's upload task id, and the
            // progress-change flag is copied onto both.
            tDiaryDetail2.localUniqueId = tDiaryJson.taskId;
            tDiaryJson.hasChangeProgress = tDiaryDetail2.hasChangeProgress = progresschange;
            tDiaryDetail2.setStatus(3, "-2");
            // A zero tag time takes the json create time. A missing add time gets the publish time
            // in seconds; for example, 12345678 ms gives "12345".
            if (tDiaryDetail2.getTagTime() == 0) {
                tDiaryDetail2.setTagTime(tDiaryJson.getCreateTime());
            }
            if (tDiaryDetail2.getAddTime() == null) {
                tDiaryDetail2.setAddTime(String.valueOf(datetime / 1000));
            }
            if (crtActivityId > 0) {
                tDiaryJson.setCrtActivityId(crtActivityId);
            }

            tDiaryJson.setOtime(tDiaryDetail2.getOtime());
            tDiaryJson.setOriginal("0");
            tDiaryDetail2.setRemark("");
            // Without a book id, the shared result type is cleared before startUploadService
            // copies it into jumpTarget.
            if (TextUtils.isEmpty(mId)) {
                ActivityResultHolder.resultType = "";
            }
            Intent intent = new Intent();
            intent.putExtra("diarydetail",tDiaryDetail2);
            intent.putExtra("diaryjson",tDiaryJson);
            setResult(Activity.RESULT_OK,intent);
            // When the screen was not opened from a list, the intent is also stored in
            // DiaryTextFormatter under the book id.
            if(!fromList) {
                DiaryTextFormatter.getInstance().putIntent(mId, intent);
            }
            tDiaryJson.setBookId(mId);
            startUploadService(tDiaryJson);
        }
    }

    /**
     * Copies the screen state into diaryDetail2, creating it if missing, and returns that same
     * object. Content and stage are written before getPics, which copies them onto each picture.
     * progressData is read without a null check, so a stage must be chosen first; publishDiary
     * ensures this through checkParamters.
     */
    public TDiaryDetail upDateDiaryInfo(boolean isNeedTemplate) {
        if (diaryDetail2 == null) {
            diaryDetail2 = new TDiaryDetail();
            diaryDetail2.setOtime(System.currentTimeMillis() / 1000);
        } else {
            // New details get the current time in seconds; existing ones get DiaryConverter's
            // default timestamp.
            diaryDetail2.setOtime(DiaryConverter.getDefaultTimestamp());
        }

        if (allStageInfo != null) {
            diaryDetail2.setFirstStageId(allStageInfo.getFirstStageId());
            diaryDetail2.setFirstStageName(allStageInfo.getFirstStageName());
        }
        if (null != mEtContent && mEtContent.getText() != null) {
            String contentText = mEtContent.getText().toString().trim();
            // With isNeedTemplate, the body is TemplateHelper's plain text instead of the trimmed
            // raw text; saveInstanceState passes false to keep the raw text.
            if (isNeedTemplate && publishTemplateHelper != null) {
                contentText = publishTemplateHelper.getPlainText();
            }
            diaryDetail2.setContent(contentText);
        }
        // 直接使用用户输入的标题
        diaryDetail2.setDiaryTitle(mEtTitle.getText().toString());
        // A non-numeric typeId leaves the second-stage fields unchanged, while the progress id and
        // name below are set as strings either way.
        try {
            diaryDetail2.setSecondStageId(Integer.parseInt(progressData.getTypeId()));
            diaryDetail2.setSecondStageName(progressData.getValue());
        } catch (Exception ignored) {
        }
        diaryDetail2.setProgressId(progressData.getTypeId());
        diaryDetail2.setProgressName(progressData.getValue());
        if (mCommunityTopic != null) {
            diaryDetail2.topicTitle = mCommunityTopic.getTitle();
            diaryDetail2.wholeCode = mCommunityTopic.getTweetCode();
            diaryDetail2.topicId = mCommunityTopic.getId();
        } else {
            // 未选择话题时清空话题信息
            diaryDetail2.topicTitle = null;
            diaryDetail2.wholeCode = null;
            diaryDetail2.topicId = 0;
        }
        diaryDetail2.setImageNumber("" + (imgFiles.size() + netImags.size()));
        diaryDetail2.setLists(listData);
        // Video: a single picture describes the cover. A local cover is measured by decoding its
        // bounds only; a remote one reuses the grid's stored size. The local list named netImags
        // shadows the field, so the field itself is not changed.
        if (isVideoMode && mNineGridPhotoPickAdapter.getData().size() == 1 && mNineGridPhotoPickAdapter.getData().get(0) != mItemInvalid) {
            TImageInfo imageInfo = mNineGridPhotoPickAdapter.getData().get(0);
            TPic tPic = new TPic();
            if (!TextUtils.isEmpty(imageInfo.getImgPath()) && !imageInfo.getImgPath().startsWith("http")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 设置inJustDecodeBounds为true , 这个属性设置了之后,不会返回实际的bitmap对象,不给其分配内存空间但是可以得到一些解码边界信息即图片大小等信息
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageInfo.getImgPath(), options);
                tPic.imageWidth = options.outWidth;
                tPic.imageHeight = options.outHeight;
                tPic.setSize(options.outWidth + "*" + options.outHeight);
            } else {
                tPic.imageWidth = imageInfo.getWidth();
                tPic.imageHeight = imageInfo.getHeight();
            }
            if (diaryJson != null && diaryJson.diaryVideo != null) {
                String url = this.diaryJson.diaryVideo.coverPath;
                tPic.url = url;
            }
            List<TPic> netImags = new ArrayList<>();
            netImags.add(tPic);
            diaryDetail2.diaryType = 1;
            diaryDetail2.setImgs(netImags);
        } else {
            diaryDetail2.diaryType = 0;
            // Pictures: every grid item except the add tile, built by getPics.
            diaryDetail2.setImgs(getPics());
        }
        return diaryDetail2;
    }


    /**
     * Returns the paths of the grid items in grid order, without the add tile. Working on a copy
     * leaves the adapter data untouched.
     */
    public List<String> getPicUrls() {
        List<String> pics = new ArrayList<>();
        List<TImageInfo> clone = new ArrayList<>(mNineGridPhotoPickAdapter.getData());
        clone.remove(mItemInvalid);
        for (TImageInfo imageInfo : clone) {
            pics.add(imageInfo.getImgPath());
        }
        return pics;
    }

    /**
     * Builds one TPic per grid item except the add tile. A path that does not start with "http" is
     * measured by decoding its bounds only and gets a "width*height" size such as "1080*1920";
     * remote pictures reuse the stored width and height. When a detail exists, its content,
     * progress and id are copied onto every picture.
     */
    public List<TPic> getPics() {
        List<TPic> netImgs = new ArrayList<>();
        List<TImageInfo> clone = new ArrayList<>(mNineGridPhotoPickAdapter.getData());
        clone.remove(mItemInvalid);
        for (TImageInfo imageInfo : clone) {
            TPic tPic = new TPic();
            tPic.setUrl(imageInfo.getImgPath());
            if (!TextUtils.isEmpty(tPic.getUrl()) && !tPic.getUrl().startsWith("http")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 设置inJustDecodeBounds为true , 这个属性设置了之后,不会返回实际的bitmap对象,不给其分配内存空间但是可以得到一些解码边界信息即图片大小等信息
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(tPic.getUrl(), options);
                tPic.imageWidth = options.outWidth;
                tPic.imageHeight = options.outHeight;
                tPic.setSize(options.outWidth + "*" + options.outHeight);
            } else {
                tPic.imageWidth = imageInfo.getWidth();
                tPic.imageHeight = imageInfo.getHeight();
            }
            netImgs.add(tPic);
            if (diaryDetail2 != null) {
                tPic.setTitle(diaryDetail2.getContent());
                tPic.setProgressId(diaryDetail2.getProgressId());
                tPic.setProgressName(diaryDetail2.getProgressName());
                tPic.setDiaryId(diaryDetail2.getId());
            }

        }
        return netImgs;
    }

    /**
     * Reassigns the fields from whichever keys the bundle holds, without refreshing the views.
     * onCreate and onRestoreInstanceState both call it, so a restore reads the bundle twice.
     */
    public void getInstanceState(@NonNull Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(outState_diaryDetail)) {
            diaryDetail2 = (TDiaryDetail) savedInstanceState.getSerializable(outState_diaryDetail);
        }
        if (savedInstanceState.containsKey(outState_diaryjson)) {
            diaryJson = (TDiaryJson) savedInstanceState.getSerializable(outState_diaryjson);
        }
    }

    /**
     * Null-safe entry point for showing a json draft or a restored json.
     */
    public void initEdt(TDiaryJson diaryJson) {
        if (diaryJson != null) {
            setCacheDiaryForView(diaryJson);
        }
    }

    /**
     * 获取草稿箱的json数据显示至页面
     */
    public void setCacheDiaryForView(TDiaryJson diaryJson) {
        // Shows a json: content and pictures, inventory, stage, topic and place, then reapplies
        // the stored stage without inserting a template. Everything runs in one try block, so an
        // exception part way through leaves the remaining steps undone.
        try {
            setContentAndImg(diaryJson);
            if (diaryJson.getLists() != null) {
                listData.addAll(diaryJson.getLists());
            }
            // Set before checkCommitButtonStatus, so the button state reflects the stored stage.
            progressData = diaryJson.getProgressData();
            checkCommitButtonStatus();
            if (diaryJson.communityTopic != null) {
                mCommunityTopic = diaryJson.communityTopic;
                writeDiaryBottomHelper.setTopic(mCommunityTopic);
            }
            // A stored address counts only with a non-zero latitude, and its title then becomes
            // the place text. Otherwise a stored city name is used, and only when there is none is
            // the city looked up.
            if (diaryJson.address != null && !(this.diaryJson.address.getLatitude() == 0d)) {
                mAddress = diaryJson.address;
                writeDiaryBottomHelper.setWhereText(mAddress.getTitle());
                mLocationCityId = diaryJson.cityId;
                mLocationCity = diaryJson.cityName;
            } else if (!TextUtils.isEmpty(diaryJson.cityName)) {
                mLocationCityId = diaryJson.cityId;
                mLocationCity = diaryJson.cityName;
                writeDiaryBottomHelper.setWhereText(mLocationCity);
            } else {
                setLocation();
            }
            setStageProgress(new StageInfo.AllStageInfo(diaryJson.getFirstStageId(),
                    diaryJson.getFirstStageName(),
                    diaryJson.getSecondStageId(),
                    diaryJson.getSecondStageName(),
                    diaryJson.getSecondStageIcon(),
                    diaryJson.getSecondStageWhiteIcon()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the body, title and pictures of a json into the views and lists, then rebuilds the
     * grid. The video check reads the field diaryJson, which every caller here has already set to
     * the same object it passes.
     */
    private void setContentAndImg(TDiaryJson diaryDetail) {
        if (diaryDetail == null) {
            return;
        }
        mEtContent.setText(diaryDetail.getContent());
        mEtContent.setSelection(diaryDetail.getContent().length());
        if (!TextUtils.isEmpty(diaryDetail.getDiaryTitle())) {
            mEtTitle.setText(diaryDetail.getDiaryTitle());
            mEtTitle.setSelection(diaryDetail.getDiaryTitle().length());
        }
        if (diaryDetail.getNetImage() != null) {
            netImags.addAll(diaryDetail.getNetImage());
        }
        if (diaryDetail.getLocalFiles() != null) {
            imgFiles.addAll(diaryDetail.getLocalFiles());
        }
        // 视频日记只保留封面
        if (this.diaryJson != null &&
                this.diaryJson.diaryVideo != null) {
            if (netImags != null) {
                netImags.clear();
            }
            if (imgFiles != null) {
                imgFiles.clear();
            }
            // Video drafts keep only the cover: a local cover path becomes the single local file,
            // and anything else becomes a remote picture with the stored cover size.
            if (!TextUtils.isEmpty(this.diaryJson.diaryVideo.coverPath) && !this.diaryJson.diaryVideo.coverPath.startsWith("http")) {
                imgFiles.add(new LocalFile(this.diaryJson.diaryVideo.coverPath));
            } else {
                TPic tPic = new TPic();
                tPic.imageWidth = this.diaryJson.diaryVideo.coverWidth;
                tPic.imageHeight = this.diaryJson.diaryVideo.coverHeight;
                tPic.url = this.diaryJson.diaryVideo.coverPath;
                netImags.add(tPic);
            }
        }
        setAdapterData();
    }

    /**
     * allStageInfo is stored even when it is null or the footer views are missing; only then does
     * the method return. Otherwise it hides the chip row, shows the stage, rebuilds progressData
     * from the second-stage id and name, and sets progresschange and hasFillProgress. This also
     * happens on restore paths that pass needTemplate false.
     */
    private void setStageProgress(StageInfo.AllStageInfo allStageInfo, boolean needTemplate) {
        this.allStageInfo = allStageInfo;
        if (newProgressTxt == null || newProgressImg == null || allStageInfo == null) {
            return;
        }
        hasFillProgress = true;
        newProgressTxt.setText(allStageInfo.getSecondStageName());
        ImageLoader.with(newProgressImg)
                .placeholder(R.drawable.diary_writer_progress_icon).url(allStageInfo.getWhiteIcon()).into(newProgressImg);
        mProgressLayout.setVisibility(View.GONE);
        newProgressEmptyTxt.setVisibility(View.INVISIBLE);
        progressData = new TBaseFilter("" + allStageInfo.getSecondStageId(), allStageInfo.getSecondStageName());
        progresschange = true;
        // Only user choices, from the picker or a chip, insert the stage's template into the body.
        if (needTemplate && publishTemplateHelper != null) {
            publishTemplateHelper.insertTemplateByTitle(allStageInfo.getSecondStageName());
        }
        checkCommitButtonStatus();
    }

    /**
     * Both dialogs are delegated to the draft helper; nothing happens before the helper has been
     * created in onCreate.
     */
    public void showCancelDialog() {
        if (mSaveDraftHelper != null) {
            mSaveDraftHelper.showExitDialog();
        }
    }

    private void showSaveDialog() {
        if (mSaveDraftHelper != null) {
            mSaveDraftHelper.saveDraft(true);
        }
    }

    /**
     * For the home-as-up item, any body text or picture shows the exit dialog and consumes the
     * event; otherwise default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class).setWidgetUid("publish_btn").putString("diary_id", mId).putString("diary_type", "note").report();
        if (item.getItemId() == R.id.homeAsUp) {
            if (!TextUtils.isEmpty(mEtContent.getText())) {
                showCancelDialog();
                return true;
            } else {
                if (netImags != null && netImags.size() > 0) {
                    showCancelDialog();
                    return true;
                } else if (imgFiles != null && imgFiles.size() > 0) {
                    showCancelDialog();
                    return true;
                }

            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same rule as the home-as-up menu item: text or pictures show the exit dialog, and an empty
     * screen returns false.
     */
    @Override
    public boolean onNavigateUp() {
        if (TextUtils.isEmpty(mEtContent.getText())) {
            if (netImags != null && netImags.size() > 0) {
                showCancelDialog();
                return true;
            } else if (imgFiles != null && imgFiles.size() > 0) {
                showCancelDialog();
                return true;
            }
            return false;
        }
        showCancelDialog();
        return true;
    }

    @Override
    public void onBackPressed() {
        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class).setWidgetUid("back_btn").putString("diary_id", mId).putString("diary_type", "note").report();
        onBack();
    }

    @Override
    public void onNavigationClick() {
        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class).setWidgetUid("back_btn").putString("diary_id", mId).putString("diary_type", "note").report();
        onBack();

    }

    /**
     * Edits with anything worth keeping show the exit dialog. New entries go to saveDraft, passing
     * whether there is body text or a picture. Empty edits just finish.
     */
    private void onBack() {
        if (mSaveDraftHelper == null) {
            finish();
        }
        if (isEditDiary && needSaveForEdit()) {
            mSaveDraftHelper.showExitDialog();
        } else if (!isEditDiary == true) {
            mSaveDraftHelper.saveDraft(needSaveForDraft());
        } else if (isEditDiary) {
            finish();
        }
    }

    /**
     * Returns false only when the place, topic, body, stage, inventory and both picture lists are
     * all empty.
     */
    private boolean needSaveForEdit() {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(mLocationCity) && mCommunityTopic == null && TextUtils.isEmpty(content) && progressData == null &&
                (listData == null || !(listData.size() > 0)) && (netImags == null || !(netImags.size() > 0)) && (imgFiles == null || !(imgFiles.size() > 0))) {
            return false;
        }
        return true;
    }

    /**
     * True for new entries with body text or at least one picture; a place, topic or stage alone
     * does not count.
     */
    private boolean needSaveForDraft() {
        String content = mEtContent.getText().toString().trim();
        if (!isEditDiary&&(!TextUtils.isEmpty(content) || (netImags != null && netImags.size() > 0) || (imgFiles != null && imgFiles.size() > 0))) {
            return true;
        }
        return false;
    }

    /**
     * The stage is checked before the body. A missing stage, or one with typeId "0", stops
     * publishing with a toast, as does a body that is empty after trimming.
     */
    public boolean checkParamters() {
        if (progressData == null || "0".equals(progressData.getTypeId())) {
            ToastUtils.show("请选择装修阶段才可以发布哦~");
            return false;
        } else if (mEtContent.getText().toString().trim().length() < 1) {
            ToastUtils.show("需输入1~" + maxWordCount + "字哦");
            return false;
        }
        return true;
    }

    /**
     * Fills diaryJson, creating it if missing, and returns that same object. Counters and ids come
     * from diaryDetail2 when editing; content, title and pictures come from saveContentAndPics. An
     * empty city, a null address or a null topic leaves the values already in diaryJson, such as
     * those from a draft, as they are.
     */
    public TDiaryJson createDiaryJson(boolean isNeedTemplate) {
        if (diaryJson == null) {
            diaryJson = new TDiaryJson();
        }
        if (diaryDetail2 != null) {
            diaryJson.setDiaryId(diaryDetail2.getId());
            diaryJson.setLikeNumber(diaryDetail2.getLikeNumber()); // 点赞数
            diaryJson.setJianliId(diaryDetail2.getJianliID());
            diaryJson.setIsZan(diaryDetail2.getIsZan());
        }

        // The date is the converter's default timestamp; the create time is set separately by
        // publishDiary.
        diaryJson.setDate(DiaryConverter.getDefaultTimestamp());
        if (listData != null) {
            diaryJson.setLists(listData);
        }
        List<TList> lists = listData;
        diaryJson.setLists(lists);
        diaryJson.setLocaleid(mId);
        saveContentAndPics(isNeedTemplate);
        if (allStageInfo != null) {
            diaryJson.setFirstStageId(allStageInfo.getFirstStageId());
            diaryJson.setFirstStageName(allStageInfo.getFirstStageName());
            diaryJson.setSecondStageName(allStageInfo.getSecondStageName());
            diaryJson.setSecondStageIcon(allStageInfo.getIcon());
            diaryJson.setSecondStageWhiteIcon(allStageInfo.getWhiteIcon());
            diaryJson.setSecondStageId(allStageInfo.getSecondStageId());
        }
        diaryJson.setProgressData(progressData);
        diaryJson.setOriginal("0");//设置原创状态
        diaryJson.setUid(TUserManager.getInstance().getuid());
        if (!TextUtils.isEmpty(mLocationCity)) {
            //区域
            diaryJson.cityName = mLocationCity;
            diaryJson.cityId = mLocationCityId;
        }
        if (mAddress != null) {
            diaryJson.address = mAddress;
        }
        if (mCommunityTopic != null) {
            diaryJson.communityTopic = mCommunityTopic;
        }
        diaryJson.diaryBookName = mDiaryBookName;
        return diaryJson;
    }

    /**
     * 保存内容，图片，视频到json
     */
    public TDiaryJson saveContentAndPics(boolean isNeedTemplate) {
        // Content is written only when the body is non-empty, so an emptied body keeps the
        // previous content in diaryJson. The title is always rewritten, trimmed.
        if (diaryJson == null) {
            diaryJson = new TDiaryJson();
        }
        if (null != mEtContent && ObjectUtil.isNotEmpty(mEtContent.getText())) {
            String contentText = mEtContent.getText().toString().trim();
            if (isNeedTemplate && publishTemplateHelper != null) {
                contentText = publishTemplateHelper.getPlainText();
            }
            diaryJson.setContent(contentText);
        }

        diaryJson.setDiaryTitle(mEtTitle.getText().toString().trim());
        // In video mode, the single grid item becomes the DiaryVideo: its real path is the video
        // and its picture is the cover. A remote video keeps the edited diary's videoId, and a
        // remote cover keeps its stored size. Otherwise the video is cleared and both picture
        // lists are stored.
        if (isVideoMode && mNineGridPhotoPickAdapter.getData().size() == 1 && mNineGridPhotoPickAdapter.getData().get(0) != mItemInvalid) {
            DiaryVideo diaryVideo = new DiaryVideo();
            TImageInfo data = mNineGridPhotoPickAdapter.getData().get(0);
            diaryVideo.path = data.getRealPath();
            diaryVideo.coverPath = data.getImgPath();
            diaryJson.diaryVideo = diaryVideo;
            if(!TextUtils.isEmpty(diaryVideo.path) && diaryVideo.path.startsWith("http")){
                if(diaryDetail2!=null){
                    diaryVideo.videoId = diaryDetail2.videoId;
                }
            }
            if (!TextUtils.isEmpty(diaryVideo.coverPath) && diaryVideo.coverPath.startsWith("http")) {
                diaryVideo.coverHeight = data.getHeight();
                diaryVideo.coverWidth = data.getWidth();
            }
        } else {
            diaryJson.diaryVideo = null;
            diaryJson.setLocalFiles(imgFiles);
            diaryJson.setNetImage(netImags);
        }
        return diaryJson;
    }


    /**
     * Saves exactly one model, both built without flattening template text: the detail in edit
     * mode, the json otherwise.
     */
    public void saveInstanceState(Bundle outState) {
        //保存现场
        if (diaryDetail2 != null) {

            diaryDetail2 = upDateDiaryInfo(false);
            outState.putSerializable(outState_diaryDetail, diaryDetail2);
        } else {

            diaryJson = createDiaryJson(false);
            outState.putSerializable(outState_diaryjson, diaryJson);
        }
    }

    /**
     * Publishes the target ids through ActivityResultHolder, queues the json in UploadTaskManager
     * and clears the draft. When editing by diary id and the activity at index size - 2 of
     * ActivityUtils' list is a TWebCollectDetailActivity, the task gets the DiaryWriteAction
     * callback and the result type is forced to diary-book detail. The screen then finishes after
     * a delay.
     */
    private void startUploadService(TDiaryJson diaryJson) {
        ActivityResultHolder.localeId = mId;
        if(mDiaryId > 0){
            ActivityResultHolder.diaryId = String.valueOf(mDiaryId);
        }
        ActivityResultHolder.jumpTarget = ActivityResultHolder.resultType;
        BaseUploadTask uploadTask = UploadTaskManager.getInstance().addDiaryTask(diaryJson);
        // With fewer than two activities there is no previous one, and the callback check is
        // skipped.
        List<Activity> activityList = ActivityUtils.getActivityList();
        if (!activityList.isEmpty()) {
            int lastIndex = activityList.size() - 2;
            Activity before;
            if (lastIndex >= 0) {
                before = activityList.get(lastIndex);
            } else {
                before = null;
            }
            if (mDiaryId > 0 && before instanceof TWebCollectDetailActivity) {
                uploadTask.setCallback(DiaryWriteAction.CallbackHolder.getInstance().getCallback());
                ActivityResultHolder.localeId = mId;
                ActivityResultHolder.diaryId = String.valueOf(mDiaryId);
                ActivityResultHolder.resultType = "result_diarybook_detail";
            }
        }
        //清除本地数据
        if (mSaveDraftHelper != null) {
            mSaveDraftHelper.release();
            CacheCleaner.clearDraft();
        }
        // The delay is 500 ms when opened from a list and 2500 ms otherwise. finish() posts
        // DiaryBookStateEvent(true) before this Runnable posts DiaryBookStateEvent(1).
        mBtPublish.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                EventDispatcher.getDefault().post(new DiaryBookStateEvent(1));
            }
        },fromList ?500L:2500L);
    }


    /**
     * Re-renders an existing non-empty body as TemplateHelper's spannable text, after raising its
     * suppress flag; a null result leaves the text unchanged. It runs after templates load, so
     * guide text in the body can be styled.
     */
    private void setContentText() {
        if (publishTemplateHelper != null && mEtContent != null && mEtContent.getText() != null && !TextUtils.isEmpty(mEtContent.getText().toString())) {
            publishTemplateHelper.setSuppressTextChangeFlag(true);
            SpannableString spannableString = publishTemplateHelper.buildSpannableText(mEtContent.getText().toString(), null);
            if (spannableString != null) {
                mEtContent.setText(spannableString);
            }
        }
    }

    /**
     * Finds the chip whose type id equals the chosen stage, sets the hint at the same index of
     * progressDescArray and selects that chip in group 0. progressDescArray therefore needs an
     * entry for every chip index.
     */
    private void setSelectType() {
        if (progressData != null && mProgressList != null) {
            for (TBaseFilter data : mProgressList) {
                if (TextUtils.equals(data.getTypeId(), progressData.getTypeId())) {
                    int index = mProgressList.indexOf(data);
                    mEtContent.setHint(progressDescArray[index]);
                    mProgressLayout.selectItem(0, index);
                    break;
                }
            }
        }
    }

    /**
     * 获取装修进度数据
     */
    private void getProgressData() {
        // Fills three maps keyed by second-stage id: keyMap with keywords, superKeyMap with the
        // name, and superKeyInfo with "firstId,firstName,icon,whiteIcon". For example, first stage
        // 3 "Build" with second stage 12 "Pipes" stores 12 → "3,Build,<icon>,<white icon>".
        // "Pipes" also joins the keyword list, so typing the name suggests it too. On error the
        // maps stay empty and no chips are suggested.
        TDiaryApi.getStageInfoConfig(this, new ResponseCallback<List<StageInfo>>() {
            @Override
            public void onSuccess(List<StageInfo> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        StageInfo stageInfo = result.get(i);
                        String firstStageName = stageInfo.getValue();
                        int firstStageId = stageInfo.getId();
                        List<StageInfo.SecondStageInfoListBean> list = stageInfo.getSecondStageInfoList();
                        for (int j = 0; j < list.size(); j++) {
                            StageInfo.SecondStageInfoListBean bean = list.get(j);
                            List<String> wordList = bean.getKeywords();
                            String secondStageName = bean.getValue();
                            int secondStageId = bean.getId();
                            superKeyMap.put(secondStageId, secondStageName);
                            superKeyInfo.put(secondStageId, firstStageId + "," + firstStageName + "," + bean.getIcon() + "," + bean.getWhiteIcon());
                            //添加标题进关键词
                            wordList.add(secondStageName);
                            if (wordList.size() > 0) {
                                keyMap.put(secondStageId, wordList);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError t) {

            }
        });
    }

    /**
     * Shown only on the first write, when empty books were found: a non-cancelable dialog whose
     * single button deletes every empty book by id, with no result callback. The button also
     * clears "first_write", so the dialog is not shown again.
     */
    private void showDeleteAllEmptyDiaryBookDialog() {
        if (!mFirstWrite) {
            return;
        }
        if(mEmptyDiaryBookList == null || mEmptyDiaryBookList.size() == 0){
            return;
        }

        final Dialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    int size = mEmptyDiaryBookList.size();
                    String[] ids = new String[size];
                    for (int j = 0; j < size; j++) {
                        ids[j] = mEmptyDiaryBookList.get(j).getId();

                    }
                    TDiaryApi.deleteDiaryBooks(this, ids, null);
                    PreferenceStore.getStore("diary_upload")
                            .putBoolean("first_write", false);
                })
                .setTitle("新版发布全新升级。")
                .setMessage("为提升发布体验，将为您删除为空的日记本。\n开始日记发布吧！")
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Only the bar confirm view is handled; it publishes the same way the top publish button does.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.barConfirm) {
            publishDiary();
        }
    }

    /**
     * Hands the drag helper the same path list that handleEditDrag maintains and setAdapterData
     * orders by, creating diaryJson first if needed.
     */
    private void initDrag(){
        if(diaryJson == null){
            diaryJson = new TDiaryJson();
        }
        DiaryImageDragHelper.enableImageDrag(mRecyclerView,mNineGridPhotoPickAdapter,diaryJson.getPaths());
    }



    /**
     * Only results with code 200 or RESULT_OK are handled. Request 277 carries deleted picture
     * urls; other results are dispatched on the request constants.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200 || resultCode == Activity.RESULT_OK) {
            if (requestCode == 277 && data != null) {
                List<String> pics = data.getStringArrayListExtra("urls");
                onImageDeleteEvent(pics);
            } else {
                if (requestCode == INVENTORY_REQUEST) {
                    List<TList> selectList = (List<TList>) data.getSerializableExtra("selectList");
                    // 清空已经选择的
                    listData.clear();
                    listchange = true;
                    if (selectList != null && selectList.size() > 0) {
                        listData.addAll(selectList);
                    }
                } else if (requestCode == REQUESTCODE_TOPIC) {
                    topicChange = true;
                    // For topics, a null intent means the user chose no topic, which is also
                    // reported.
                    if (data == null) {
                        mCommunityTopic = null;
                        writeDiaryBottomHelper.setTopic(null);
                        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class.getName())
                                .putString("widget_title", "不参与任何话题")
                                .putString("widget_uid", "topic_btn").report();
                    } else {
                        Serializable serializable = data.getSerializableExtra("extra_key_topic");
                        if (serializable instanceof CommunityTopic) {
                            mCommunityTopic = (CommunityTopic) serializable;
                            writeDiaryBottomHelper.setTopic(mCommunityTopic);
                            AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class.getName())
                                    .putString("widget_title", mCommunityTopic.getTitle())
                                    .putString("widget_uid", "topic_btn").report();
                        }
                    }

                } else if (requestCode == REQUESTCODE_LOCATION) {
                    cityChange = true;
                    // A result without an address clears the city name and the point; the city id
                    // is taken from the callback in both cases.
                    publishCityHelper.handleAddressResult(data, (cityName, cityId, cityCode, districtName, address) -> {
                        writeDiaryBottomHelper.setWhereText(cityName);
                        if (address != null) {
                            mAddress = address;
                            mLocationCity = address.getCityName();
                        } else {
                            mLocationCity = "";
                            mAddress = null;
                        }
                        mLocationCityId = cityId;
                        String title = TextUtils.isEmpty(cityName) ? "不显示位置" : cityName;
                        AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class.getName())
                                .putString("widget_title", title)
                                .putString("widget_uid", "position_btn").report();
                    });
                } else if (requestCode == REQUESTCODE_REEDIT_VIDEO) {
                    boolean is_delete = data.getBooleanExtra("is_delete", false);
                    TImageInfo startDiffTime = (TImageInfo) data.getSerializableExtra("video_info");
                    // Deleting the video empties both picture lists and leaves only the add tile.
                    // A returned edit replaces the first grid item in place.
                    if (is_delete) {
                        List<TImageInfo> clear = new ArrayList<>();
                        clear.add(mItemInvalid);
                        netImags.clear();
                        imgFiles.clear();
                        isVideoMode = false;
                        mNineGridPhotoPickAdapter.setNewData(clear);

                    } else {
                        if (startDiffTime != null) {
                            mNineGridPhotoPickAdapter.getData().set(0, startDiffTime);
                            mNineGridPhotoPickAdapter.refreshNotifyItemChanged(0);
                        }
                    }
                    checkCommitButtonStatus();

                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        getInstanceState(savedInstanceState);
    }

    /**
     * Every finish, including early exits and the delayed one after publishing, posts
     * DiaryBookStateEvent(true).
     */
    @Override
    public void finish() {
        super.finish();
        EventDispatcher.getDefault().post(new DiaryBookStateEvent(true));
    }

    /**
     * Export events of type 259 replace the whole grid with one video item that carries the edit
     * details. No add tile is appended, and video mode and imagechange are set.
     */
    @Subscribe
    public void onVideoStatusEvent(ExportTask event) {
        if (event.getEventType() == 259) {
            ExportTask.VideoEditInfo videoEditInfo = event.getVideoEditInfo();
            List<TImageInfo> infos = new ArrayList<>();
            TImageInfo imageInfo = new TImageInfo();
            imageInfo.setType(1);
            imageInfo.setImgPath(videoEditInfo.getImgPath());
            imageInfo.setLocalImgPath(videoEditInfo.getImgPath());
            imageInfo.setRealPath(videoEditInfo.getRealPath());
            imageInfo.setMute(videoEditInfo.isMute());
            imageInfo.setOriginVideoPath(videoEditInfo.getOriginVideoPath());
            imageInfo.setEditCoverTime(videoEditInfo.getEditCoverTime());
            imageInfo.setEditEndTime(videoEditInfo.getEditEndTime());
            imageInfo.setEditStartTime(videoEditInfo.getEditStartTime());
            infos.add(imageInfo);
            mNineGridPhotoPickAdapter.setNewData(infos);
            isVideoMode = true;
            imagechange = true;
            checkCommitButtonStatus();
        }

    }
    /**
     * After a permission round trip, the helper may ask for the location to be fetched again. The
     * body text is reported on each resume when it has changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(publishCityHelper!=null){
            if(publishCityHelper.resumeAfterPermission(TWriteDiaryActivity2.this)){
                setLocation();
            }
        }
        reportEditText();
    }
    /**
     * Reports non-empty body text unless it equals the last reported text; empty text is neither
     * reported nor remembered.
     */
    private void reportEditText(){
        Editable text = mEtContent.getText();
        if(!TextUtils.isEmpty(lastReportText)){
            if(lastReportText.equals(text.toString())){
                return;
            }
        }
        if(!TextUtils.isEmpty(text)){
            AppWidgetEvent.build("userInput").setPageUid(TWriteDiaryActivity2.class.getName())
                    .putString("input_content",text.toString())
                    .putString("widget_uid","content")
                    .report();
            lastReportText = text.toString();
        }
    }

    /**
     * Bottom bar actions by type: 1 opens the address picker after the location check, 2 opens the
     * topic dialog unless a topic is being posted, and 3 shows the diary-book picker.
     */
    @Override
    public void onViewClick(int type, View view) {
        if (type == 1) {
            if (publishCityHelper == null) {
                publishCityHelper = new PublishCityHelper();
            }
            publishCityHelper.runIfLocationAvailable(this, () -> {
                TSelectAddressActivity.startForResult(TWriteDiaryActivity2.this, REQUESTCODE_LOCATION);
            });
        } else if (type == 2) {

            boolean postingTopic = TopicStateHolder.isPostingTopic();
            if (!postingTopic) {
                TopicSelectDialog.start(getSupportFragmentManager(), new DismissCallback<CommunityTopic>() {
                    @Override
                    public void onResult(CommunityTopic data) {
                        topicChange = true;
                        if (data == null) {
                            mCommunityTopic = null;
                            writeDiaryBottomHelper.setTopic(null);
                        } else {
                            mCommunityTopic = data;
                            writeDiaryBottomHelper.setTopic(mCommunityTopic);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        } else if (type == 3) {
            // The picker is built on the first type-3 click, and only when more than one book is
            // known; otherwise bookPickerView stays null and the click does nothing.
            if (pickerBuilder == null) {
                if(mDiaryBookList!=null && mDiaryBookList.size() >1){
                    pickerBuilder = new PickerOptions.Builder(this)
                            .setPickerType(1)
                            .setTitleText("选择日记本")
                            .setOptionsSelectListener(new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int[] options, View v) {
                                    // The book is picked by the first wheel index. The chosen book
                                    // also becomes TCreateDiaryBookActivity2.sTDiaryBook, and the
                                    // picker is closed by hand.
                                    if (options == null || options.length == 0) {
                                        return;
                                    }
                                    int option1 = options[0];
                                    mId = mDiaryBookList.get(option1).getId();
                                    mDiaryBookName = mDiaryBookList.get(option1).getName();
                                    writeDiaryBottomHelper.setDiaryText(mDiaryBookName);
                                    TCreateDiaryBookActivity2.sTDiaryBook = mDiaryBookList.get(option1);
                                    bookPickerView.dismiss();
                                    AppWidgetClickEvent.build().setPageUid(TWriteDiaryActivity2.class.getName())
                                            .putString("diary_id", mId)
                                            .putString("diary_type", "note")
                                            .putString("widget_uid", "choose_diary_book").report();
                                }
                            });

                    bookPickerView = new OptionsPickerView(pickerBuilder.build());
                    bookPickerView.setPicker(mDiaryBookList);
                }
            }
            if (bookPickerView != null) {
                bookPickerView.show();
            }
        }
    }

    /**
     * Unregisters from the event bus registered in onCreate and releases the draft helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventDispatcher.getDefault().unregister(this);
        if (mSaveDraftHelper != null) {
            mSaveDraftHelper.release();
        }
    }

    /**
     * A tapped recommendation replaces the topic; null is ignored, and topicChange is not set
     * here.
     */
    @Override
    public void onRecommendTopicClick(CommunityTopic topic) {
        if (topic != null) {
            mCommunityTopic = topic;
        }
    }

    private void getTopicDetailInfo() {
        CommunityApi.getTopicDetail(this, topicId, new ResponseCallback<TopicDetailInfo>() {
            @Override
            public void onSuccess(TopicDetailInfo result) {
                handleTopicDetailInfo(result);
            }

            @Override
            public void onError(ApiError t) {

            }
        });
    }

    /**
     * topicChange is set even when nothing is attached; the topic is attached only if the detail
     * says it is published.
     */
    private void handleTopicDetailInfo(TopicDetailInfo result) {
        topicChange = true;
        if (result != null) {
            if (result.isPublish()) {
                mCommunityTopic = new CommunityTopic();
                mCommunityTopic.setId(result.getId());
                mCommunityTopic.setTweetCode(result.getTweetCode());
                mCommunityTopic.setTitle(result.getTitle());
                mCommunityTopic.setTweetType(result.getTweetType());
                writeDiaryBottomHelper.setTopic(mCommunityTopic);
            }
        }
    }

    /**
     * Chips last rendered; setProgressLayout compares them by name to skip redrawing an identical
     * list.
     */
    private List<TBaseFilter> mLastProgressList;
    /**
     * Current decoration of the chip row, kept so it can be removed before a new one is added.
     */
    private RecyclerView.ItemDecoration mProgressDecoration;

    /**
     * 关键字，装修进度UI初始化&设置装修进度UI
     */
    private void setProgressLayout(boolean isClear) {
        // isClear empties the shown list, the last list and the chip row. Otherwise, the same
        // names in the same order as last time return early; a changed list is copied to
        // mLastProgressList and shown as group 0.
        if (isClear) {
            mProgressLayout.setFilterData(null);
            if (mProgressList != null) {
                mProgressList.clear();
            }
            if (mLastProgressList != null) {
                mLastProgressList.clear();
            }
        } else {
            //进行数组比对
            if (mProgressList.size() == mLastProgressList.size()) {
                int equalNum = 0;
                for (int i = 0; i < mProgressList.size(); i++) {
                    TBaseFilter item1 = mProgressList.get(i);
                    TBaseFilter item2 = mLastProgressList.get(i);
                    if (item1 != null && item2 != null) {
                        if (TextUtils.equals(item1.getValue(), item2.getValue())) {
                            equalNum++;
                        }
                    }
                }
                if (equalNum == mProgressList.size()) {
                    TsdkLogger.infoTagged("TWriteDiaryActivity2", "setProgressLayout() bank>>  with: 相同的，不做处理 ]");
                    return;
                }
            }
            mLastProgressList.clear();
            mLastProgressList.addAll(mProgressList);
            final int count = mProgressList.size();
            SparseArray<List<TBaseFilter>> sparseArray = new SparseArray<>();
            sparseArray.put(0, mProgressList);
            mProgressLayout.setFilterData(sparseArray);
            RecyclerView recyclerView = (RecyclerView) mProgressLayout.getChildAt(0);
            int space = DensityUtil.dpToPx(10);
            // The decoration is replaced every time the data changes. The first chip gets a 2-space
            // left margin, the others 1 space, and the last chip gets a 2-space right margin. With
            // space = 10dp, that is 20dp at the outer edges and 10dp between chips.
            if (mProgressDecoration != null) {
                recyclerView.removeItemDecoration(mProgressDecoration);
            }
            mProgressDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    outRect.right = 0;
                    if (position > 0) {
                        outRect.left = space;
                        if (position == count - 1) {
                            outRect.right = 2 * space;
                        }
                    } else {
                        outRect.left = 2 * space;
                    }
                }
            };
            recyclerView.addItemDecoration(mProgressDecoration);

            // Each chip value is reported as shown only the first time it appears on this screen.
            for (int i = 0; i < mLastProgressList.size(); i++) {
                TBaseFilter item = mLastProgressList.get(i);
                if (item != null) {
                    String value = item.getValue();
                    if (!TextUtils.isEmpty(value) && !reportSet.contains(value)) {
                        AppWidgetClickEvent.build().setEventName("appWidgetShow").setWidgetUid("auto_step_btn")
                                .setWidgetTitle(value).report();
                        reportSet.add(value);
                    }
                }

            }
        }

    }
}
