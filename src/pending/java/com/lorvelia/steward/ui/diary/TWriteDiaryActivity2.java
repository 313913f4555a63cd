/*
 * Runs the screen for writing a new diary entry or editing an existing one: text in an
 * emoji-capable editor, up to nine pictures, attached bill lists, a progress stage, a tag and a
 * date. On create, state comes from the saved bundle, otherwise from the intent extra (a
 * TDiaryDetail when editing, a TDiaryJson when reopening a draft), otherwise from the user's draft
 * cached as Gson JSON in PrefCache. Pictures live in two lists, network TPic entries first and
 * then local files, and the nine-slot grid, the remaining-slot budget MAXIMGNUMBER and the delete
 * and browse handlers all index them in that order. Submitting validates through checkParamters,
 * builds both a TDiaryJson and a TDiaryDetail, updates the cached locale, returns both as the
 * result and as a broadcast, and clears the draft. Leaving with content offers to save a draft for
 * a new diary, or to discard changes when editing.
 */
package com.lorvelia.steward.ui.diary;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.comm.utils.ImagePathConverter;
import com.lorvelia.comm.utils.PrefCache;
import com.lorvelia.emoji.EmojiRelativelayout;
import com.lorvelia.emoji.view.EmojiconEditText;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.application.TApplication;
import dialog.CommonDialog;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.steward.ui.list.BillListNavigator;
import com.lorvelia.steward.ui.locale.LocaleInfoChecker;
import com.lorvelia.steward.ui.locale.TSelectProgressActivity;
import com.lorvelia.steward.ui.locale.TSelectTagActivity;
import com.lorvelia.housekeeper.diary.ui.locale.TWriteDiaryBigPicBrowseActivity;
import com.lorvelia.steward.ui.locale.WordsCountWatcher;
import com.lorvelia.steward.ui.selectpic.CameraHelper;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TakePhotoActivity;
import com.lorvelia.steward.util.AppPaths;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.steward.util.FilterManager;
import common.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 写日记界面：编辑已有日记使用TDiaryDetail，草稿使用TDiaryJson
 */
public class TWriteDiaryActivity2 extends BaseActivity2 implements View.OnClickListener {

    /**
     * Request codes for the result screens; onActivityResult dispatches on the album, progress,
     * tag and big-picture codes.
     */
    public final int IMG_CAMERA_REQUEST = 1;
    public final int IMG_ALBUM_REQUEST = 2;
    public final int BILL_LIST_REQUEST = 3;
    public final int PROGRESS_REQUEST = 4;
    public final int TAG_REQUEST = 5;
    public final int BIGIMG = 6;
    TextView send;
    TextView title;
    private CommonDialog dialog;
    /**
     * The three rows of the picture grid, holding four, four and one image views; refresImagview
     * shows or hides each row by how many slots are filled.
     */
    LinearLayout layout1, layout2, layout3;
    public LinearLayout listViewLayout;
    private TextView wordsCount, txtProgress, txtTag, txtDate;
    /**
     * Local pictures. They follow netImags in the grid, so grid slot j maps to imgFiles index j -
     * netImags.size().
     */
    public List<LocalFile> imgFiles;
    /**
     * Bill lists attached to the diary. addListView renders them, and both createDiaryJson and
     * upDateDiaryInfo store them.
     */
    List<TList> listData;
    private EmojiconEditText emojiconEditText;
    private EmojiRelativelayout emojiRelativelayout;
    private LinearLayout emojbar;
    /**
     * Selected stage and tag. checkParamters refuses to submit while either is null, and
     * upDateDiaryInfo reads both without a null check.
     */
    private TBaseFilter progressData;
    private TsubList progressSubData;
    /**
     * AXIMGNUMBER is the nine-picture cap. MAXIMGNUMBER is the number of free slots handed to the
     * album picker. Adds decrement it, and the album, browse and list-delete paths recompute it as
     * 9 minus both picture counts.
     */
    public final int AXIMGNUMBER = 9;
    public int MAXIMGNUMBER = AXIMGNUMBER;
    private CameraHelper takePhoto;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9;
    /**
     * Nine grid image views in row order, filled by initImageView; the array index is the grid
     * slot used by the click and delete handlers.
     */
    private ImageView[] imgs = null;
    /**
     * Set when pictures, lists, stage or tag change. In edit mode, submitDiary treats unchanged
     * text with all four flags false as nothing to send.
     */
    private boolean imagechange, listchange, progresschange, tagchange;
    private RelativeLayout scrollView1;
    private String fileName;
    private LinearLayout hideInput;

    /**
     * Bundle keys. The detail key has the same text as the intent extra that initData reads.
     */
    private static final String outState_diaryDetail = "diarydetail";
    private static final String outState_diaryjson = "diaryjson";
    /**
     * Pictures already held by the edited diary or the draft; they fill the first grid slots.
     */
    private List<TPic> netImags;
    private int year, month, day;
    private ScrollView scrollView;
    /**
     * Draft form and server-detail form of the diary. A non-null diaryDetail2 selects edit
     * behaviour in saveInstanceState, createDiaryJson and showSaveDialog.
     */
    private TDiaryJson diaryJson;
    private TDiaryDetail diaryDetail2;
    private LinearLayout showEmojiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before the lists are created and before any data is loaded, because
        // initEdt and setCachDiaryForView write into the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writediary2);
        EventBus.getDefault().register(this);
        statisticser.logEvent("DIARY_GOTO_WRITE", this);
        initView();
        imgFiles = new ArrayList<>();
        listData = new ArrayList<>();
        netImags = new ArrayList<>();
        title = (TextView) findViewById(R.id.barLabel);
        // This title text also marks the mode: initEdt() replaces it with the edit title, and
        // submitDiary compares the title against this exact string.
        title.setText("新建日记");

        // A saved bundle takes priority over the intent and the cached draft. initData runs only
        // when the user has a locale.
        if (savedInstanceState != null && (savedInstanceState.containsKey(outState_diaryDetail) || savedInstanceState.containsKey(outState_diaryjson))) {
            getInstanceState(savedInstanceState);
            if (diaryDetail2 != null)
                initEdt();
            if (diaryJson != null)
                initEdt(diaryJson);
        } else if (TUserManager.getInstance().getUser().getUserLocale() != null) initData();
        // Draws the grid once so that pictures loaded by any of the paths above appear.
        refresImagview();

        actionBar.hide();
        // A user without a locale gets the screen closed right after set-up; otherwise the locale
        // is checked.
        if (getApplicationContext() == null || TUserManager.getInstance().getUser().getUserLocale() == null) {
            finish();
        } else {
            LocaleInfoChecker.checkLocale(getApplicationContext());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch reports its boolean to VdsAgent.handleClickResult before returning it.
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.action_send) {
            // Only the edit case logs this event before submitting.
            if (diaryDetail2 != null) {
                iEvent.onEvent("3001225_7_11_9");
            }
            submitDiary();
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        } else if (item.getItemId() == to8to.lbs.R.id.homeAsUp
                && (!TextUtils.isEmpty(emojiconEditText.getText())
                || (netImags != null && netImags.size() > 0) || (imgFiles != null && imgFiles.size() > 0))) {
            showSaveDialog();
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        } else {
            boolean result = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(result));
            return result;
        }
    }

    @Override
    public boolean onNavigateUp() {
        // Returns false with no text and no pictures, so the default up navigation is not
        // consumed; otherwise it shows the save dialog and returns true.
        boolean flag = true;
        if (TextUtils.isEmpty(emojiconEditText.getText())
                && (netImags == null || netImags.size() <= 0) && (imgFiles == null || imgFiles.size() <= 0)) {
            flag = false;
        } else showSaveDialog();
        return flag;
    }

    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);

    }

    /**
     * In edit mode it stores the refreshed detail from upDateDiaryInfo, which needs progressData
     * and progressSubData set (initEdt() sets both). Otherwise it stores the draft from
     * createDiaryJson. The assignments keep the fields pointing at the stored objects.
     */
    public void saveInstanceState(Bundle outState) {
        if (diaryDetail2 != null) {
            outState.putSerializable(outState_diaryDetail, diaryDetail2 = upDateDiaryInfo());
        } else {
            outState.putSerializable(outState_diaryjson, diaryJson = createDiaryJson());
            if (progressSubData == null) {
            }
        }
    }

    /**
     * Only reassigns the fields. onCreate already filled the views from the same bundle.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            getInstanceState(savedInstanceState);
        }
    }

    /**
     * Reads whichever key is present. saveInstanceState writes exactly one of them.
     */
    public void getInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(outState_diaryDetail)) {
            diaryDetail2 = (TDiaryDetail) savedInstanceState.getSerializable(outState_diaryDetail);
        }
        if (savedInstanceState.containsKey(outState_diaryjson)) {
            diaryJson = (TDiaryJson) savedInstanceState.getSerializable(outState_diaryjson);
        }
    }

    @Override
    public void initData() {
        // The same extra can carry either type. instanceof picks edit mode for a TDiaryDetail;
        // anything else is cast to a draft.
        if (getIntent().hasExtra("diarydetail")) {
            if (getIntent().getSerializableExtra("diarydetail") instanceof TDiaryDetail) {
                diaryDetail2 = (TDiaryDetail) getIntent().getSerializableExtra("diarydetail");
                initEdt();
            } else {
                diaryJson = (TDiaryJson) getIntent().getSerializableExtra("diarydetail");
                initEdt(diaryJson);
            }
        } else {
            // With no extra and no cached draft, the default stage is the filter whose type id
            // string equals the locale's progress id, e.g. progress id 3 matches typeId "3". A
            // copy of that filter is kept and its label is shown.
            if ((diaryJson = getCachDiary()) == null) {
                int currtProgress = TUserManager.getInstance().getUser().getUserLocale().getProgressId();
                for (TBaseFilter progressChild : FilterManager.getInstance().getFilters(TWriteDiaryActivity2.this).getProgress()) {
                    if (progressChild.getTypeId().equals(currtProgress + "")) {
                        progressData = new TBaseFilter(progressChild.getTypeId(), progressChild.getValue());
                        break;
                    }
                }
                if (progressData != null) {
                    txtProgress.setText(progressData.getValue());
                }
            } else setCachDiaryForView(diaryJson);


        }

    }

    /**
     * Loads an existing diary for editing. getLists() must be non-null for addAll. The cursor goes
     * to the end of the text.
     */
    public void initEdt() {
        // With more than nine pictures, subList(0, 8) keeps the first eight, since the end index
        // is exclusive. Otherwise all pictures are kept.
        if (diaryDetail2.getImgs() != null)
            if (diaryDetail2.getImgs().size() > 9) {
                netImags.addAll(diaryDetail2.getImgs().subList(0, 8));
            } else netImags.addAll(diaryDetail2.getImgs());
        listData.addAll(diaryDetail2.getLists());
        emojiconEditText.setText(diaryDetail2.getContent() + "");
        emojiconEditText.setSelection(diaryDetail2.getContent().length());
        // Rebuilds the stage and tag objects from the detail's ids and names, so checkParamters
        // passes without the user choosing again.
        TBaseFilter progressData = new TBaseFilter();
        progressData.setTypeId(diaryDetail2.getProgressId());
        progressData.setValue(diaryDetail2.getProgressName());
        this.progressData = progressData;
        TsubList progressSubData = new TsubList();
        progressSubData.setId(diaryDetail2.getSubTagId());
        progressSubData.setName(diaryDetail2.getSubTagName());
        this.progressSubData = progressSubData;
        DiaryDateUtils.showDate(diaryDetail2, txtDate);
        txtProgress.setText(progressData.getValue());
        txtTag.setText(progressSubData.getName());
        addListView();
        // Example: four network pictures leave 9 - 4 = 5 free slots. The floor at 0 covers details
        // with more pictures than the cap.
        MAXIMGNUMBER -= netImags.size();
        if (MAXIMGNUMBER < 0) {
            MAXIMGNUMBER = 0;
        }
        // Send stays disabled until a text change (the watcher set up in initView) or any click in
        // onClick enables it.
        send.setEnabled(false);
        title.setText("编辑日记");
    }

    public void initEdt(TDiaryJson cachDiary) {
        if (cachDiary != null) {
            setCachDiaryForView(cachDiary);
        }
    }

    /**
     * Restores a draft into the views. It subtracts each list's size from the current
     * MAXIMGNUMBER, so it assumes the starting value of nine: two network and three local pictures
     * leave 9 - 2 - 3 = 4. The title is not changed, so submitDiary treats a reopened draft as new
     * and skips the unchanged check. The date is shown only when positive; otherwise txtDate keeps
     * the value from initDate.
     */
    public void setCachDiaryForView(TDiaryJson diaryJson) {
        emojiconEditText.setText(diaryJson.getContent());
        if (diaryJson.getNetImage() != null) {
            netImags.addAll(diaryJson.getNetImage());
            MAXIMGNUMBER = MAXIMGNUMBER - netImags.size();
        }
        if (diaryJson.getLocalFiles() != null) {
            imgFiles.addAll(diaryJson.getLocalFiles());
            MAXIMGNUMBER = MAXIMGNUMBER - imgFiles.size();
        }

        if (diaryJson.getLists() != null) {
            listData.addAll(diaryJson.getLists());
            addListView();
        }
        this.progressData = diaryJson.getProgressData();
        this.progressSubData = diaryJson.getProgressSubData();
        if (this.progressData != null) {
            txtProgress.setText(progressData.getValue());
        }
        if (this.progressSubData != null) {
            txtTag.setText(progressSubData.getName());
        }
        if (diaryJson.getDate() > 0) {
            DiaryDateUtils.showCachedDate(diaryJson, txtDate);
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.addpic).setOnClickListener(this);
        findViewById(R.id.addlist).setOnClickListener(this);
        findViewById(R.id.progresslayout).setOnClickListener(this);
        findViewById(R.id.datalayout).setOnClickListener(this);
        findViewById(R.id.taglayout).setOnClickListener(this);
        listViewLayout = (LinearLayout) findViewById(R.id.listlayout);
        emojbar = (LinearLayout) findViewById(R.id.emojbar);
        emojiRelativelayout = (EmojiRelativelayout) findViewById(R.id.emojlayout);
        emojiconEditText = (EmojiconEditText) findViewById(R.id.content);
        emojiRelativelayout.setmEditText(emojiconEditText);
        initImageView();
        setOnLoneClickListener();
        scrollView = (ScrollView) findViewById(R.id.rootview);
        scrollView1 = (RelativeLayout) findViewById(R.id.rootview1);
        listeneSoftinput(scrollView1);
        showEmojiView = (LinearLayout) findView(R.id.showEmojiView);
        txtProgress = (TextView) findViewById(R.id.txt_progress);
        txtTag = (TextView) findViewById(R.id.txt_tags);
        txtDate = (TextView) findViewById(R.id.txt_date);
        // Sets the initial date text; initEdt() or a draft with a date may overwrite it later.
        DiaryDateUtils.initDate(txtDate);
        findView(R.id.imgFace).setOnClickListener(this);
        findView(R.id.imgInput).setOnClickListener(this);

        dialog = new CommonDialog(this);
        wordsCount = (TextView) findViewById(R.id.wordscount);
        // The 3000-character limit matches the upper bound in checkParamters.
        WordsCountWatcher w =
                new WordsCountWatcher((TextView) findViewById(R.id.wordscount), emojiconEditText, 3000);
        emojiconEditText.addTextChangedListener(w);
        findViewById(R.id.barBack).setOnClickListener(this);
        send = (TextView) findView(R.id.barConfirm);
        send.setText("发送");
        send.setOnClickListener(this);
        // Any text change enables send, undoing the disable done in initEdt().
        w.setTextChangeListener(new WordsCountWatcher.TextChangeListener() {
            @Override
            public void onTextChange(CharSequence s, int start, int before, int count) {
                send.setEnabled(true);
            }
        });
    }


    public void selectImages() {
        // Passes the remaining slot count so the picker can cap the selection.
        Intent intent = new Intent(this, TMultipleImageSelectActivity.class);
        intent.putExtra("maxnumber", MAXIMGNUMBER);
        startActivityForResult(intent, IMG_ALBUM_REQUEST);
    }

    public void takePhoto() {
        // Uses the literal request code 100, which the first case in onActivityResult handles.
        startActivityForResult(new Intent(this, TakePhotoActivity.class), 100);
    }

    public void toSelectBillList() {
        // Sends the locale's live id, the flag "1" and the current comma-joined list ids (null
        // when none). The selection comes back with result code 274.
        BillListNavigator.toSelectList(this, TUserManager.getInstance().getUser().getUserLocale().getLiveId(), "1",
                getListIds());
    }

    public void toCreateBillList() {
        // A created list comes back with result code 275 and is merged into listData.
        BillListNavigator.toCreateList(this, TUserManager.getInstance().getUser().getUserLocale().getLiveId());
    }


    public String getListIds() {
        // Joins the list ids with commas and drops the trailing comma, e.g. ids 12 and 15 give
        // "12,15". Returns null when no lists are attached.
        StringBuffer sb = new StringBuffer();
        String listIds = null;
        if (listData.size() > 0) {
            for (TList list : listData) {
                sb.append(list.getListId()).append(",");
            }
            listIds = sb.toString().substring(0, sb.toString().length() - 1);
        }
        return listIds;
    }

    public boolean checkParamters() {
        // Checks run in order and only the first failure is toasted. Empty or whitespace-only
        // text, then fewer than 10 characters after trimming ("  hello  " trims to 5), then more
        // than 3000 characters untrimmed, then no stage, no tag and an empty date.
        boolean flag = false;
        if (TextUtils.isEmpty(emojiconEditText.getText()) || TextUtils.isEmpty(emojiconEditText.getText().toString().trim())) {
            ToastUtils.show("不能发送空白日记");
        } else if (!TextUtils.isEmpty(emojiconEditText.getText()) && (emojiconEditText.getText().toString().trim().length() < 10)) {
            ToastUtils.show("至少要输入10个字哦");
        } else if (emojiconEditText.getText().length() > 3000) {
            ToastUtils.show("最多可输入3000个字");
        } else if (progressData == null) {
            ToastUtils.show("请选择装修阶段");
        } else if (progressSubData == null) {
            ToastUtils.show("请选择标签");
        } else if (TextUtils.isEmpty(txtDate.getText())) {
            ToastUtils.show("请选择日期");
        } else {
            flag = true;
        }
        return flag;
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two paths. RESULT_OK is dispatched by request code, while the custom result codes 275
        // and 274 from the bill-list screens are handled whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 100: // 拍照
                    imagechange = true;
                    onCamraResult(data);
                    iEvent.onEvent("3001225_4_9_7");
                    break;
                case IMG_ALBUM_REQUEST: // 相册
                    // Appends the picked files and recomputes the free slots from both counts,
                    // e.g. 2 network + 3 existing local + 2 new leaves 9 - 5 - 2 = 2. Listeners
                    // are reattached so the new slots respond.
                    if (data.hasExtra("localFiles")) {
                        imagechange = true;
                        List<LocalFile> locfiles = (List<LocalFile>) data.getSerializableExtra("localFiles");
                        imgFiles.addAll(locfiles);
                        MAXIMGNUMBER = 9 - imgFiles.size() - netImags.size();
                        refresImagview();
                        setOnLoneClickListener();
                        iEvent.onEvent("3001225_4_9_7");
                    }
                    break;
                case PROGRESS_REQUEST: // 装修阶段
                    progressData = (TBaseFilter) data.getSerializableExtra("progress");
                    // The change flag is set only when the returned name differs from the one
                    // shown.
                    if (txtProgress.getText() == null || !progressData.getValue().equals(txtProgress.getText().toString())) {
                        progresschange = true;
                    }
                    txtProgress.setText(progressData.getValue());
                    break;
                case TAG_REQUEST: // 标签
                    progressSubData = (TsubList) data.getSerializableExtra("tag");
                    if (txtTag.getText() == null || !progressSubData.getName().equals(txtTag.getText().toString())) {
                        tagchange = true;
                    }
                    txtTag.setText(progressSubData.getName());
                    break;
                case BIGIMG:
                    // The browse screen returns the URLs the user removed; they go through
                    // onEvent, the same handler used for EventBus posts.
                    if (data != null) {
                        onEvent(data.getStringArrayListExtra("urls"));
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 275) { // 新建清单

            listchange = true;
            // A newly created list is added only when no existing entry has a list id equal under
            // ==. The list views are rebuilt either way.
            TList tlist = (TList) data.getSerializableExtra("TList");
            boolean flag = false;
            for (TList list : listData) {
                if (list.getListId() == tlist.getListId()) {
                    flag = true;
                }
            }
            if (!flag) {
                listData.add(tlist);
            }
            addListView();

        } else if (resultCode == 274) { // 选择清单
            // A selection replaces all attached lists; a null or empty selection leaves none.
            List<TList> tmpData = (List<TList>) data.getSerializableExtra("selectList");
            listchange = true;
            listData.clear();
            if (tmpData != null && tmpData.size() > 0)
                listData.addAll(tmpData);
            addListView();
        }
    }


    /**
     * When editing and nothing has changed (the same text and none of the change flags set), it
     * just closes. Otherwise it builds the draft and detail objects, fills missing times from now,
     * updates the cached locale, returns both as the result, broadcasts "com.lorvelia.writediaryok",
     * and clears the draft.
     */
    public void submitDiary() {
        // Nothing happens when login is required or validation fails; checkParamters has already
        // toasted the reason.
        if (!needToLogin()) {
            if (checkParamters()) {
                // Only the edit title gets the unchanged check; new diaries and reopened drafts
                // always go through.
                if (!title.getText().equals("新建日记")) {
                    if (diaryJson != null) {
                        if (diaryJson.getContent().equals(emojiconEditText.getText().toString()) && !imagechange
                                && !progresschange && !tagchange && !listchange) {
                            finish();
                            return;
                        }
                    } else if (diaryDetail2 != null) {
                        if (diaryDetail2.getContent().equals(emojiconEditText.getText().toString()) && !imagechange
                                && !progresschange && !tagchange && !listchange) {
                            finish();
                            return;
                        }
                    }

                }
                // The draft is built first, then upDateDiaryInfo sets otime on the detail in edit
                // mode, and that otime is copied back into the draft below.
                TDiaryJson diary = createDiaryJson();
                long currentTimeMillis = System.currentTimeMillis();
                if (diary.getCreateTime() == 0) {
                    diary.setCreateTime(currentTimeMillis);
                }
                TDiaryDetail tDiaryDetail = upDateDiaryInfo();
                tDiaryDetail.setStatus("-2");
                if (tDiaryDetail.getTagTime() == 0) {
                    tDiaryDetail.setTagTime(diary.getCreateTime());
                }
                if (tDiaryDetail.getAddTime() == null) {
                    // Add time is stored as whole seconds, e.g. 1700000000123 ms becomes
                    // "1700000000".
                    tDiaryDetail.setAddTime(currentTimeMillis / 1000 + "");
                }
                diary.setOtime(tDiaryDetail.getOtime());
                // The locale cache is updated from the content before the remark is cleared; the
                // result and the broadcast carry the same intent.
                refreshCachLocale(tDiaryDetail);
                tDiaryDetail.setRemark("");
                Intent intent = new Intent();
                intent.putExtra("diarydetail", tDiaryDetail);
                intent.putExtra("diaryjson", diary);
                this.setResult(RESULT_OK, intent);
                intent.setAction("com.lorvelia.writediaryok");
                sendBroadcast(intent);

                // Clears the draft so the next new diary does not reopen this one.
                deleteCachDiary();
                finish();
                iEvent.onEvent("3001225_4_9_1");
            }

        }
    }

    public void checkdif() {

    }

    /**
     * Moves every non-network picture into imgFiles as a LocalFile with its thumbnail path. It
     * then removes those pictures from the detail in a second loop, so the index loop above does
     * not skip entries as the list shrinks.
     */
    public void filterLocaleImg(TDiaryDetail diaryDetail) {
        List<TPic> pictures = diaryDetail.getImgs();
        if (pictures != null && pictures.size() > 0) {
            List<TPic> tmpPcitures = new ArrayList<TPic>();
            for (int i = 0; i < pictures.size(); i++) {
                if (!pictures.get(i).isNetImg()) {
                    LocalFile mlocalFile = new LocalFile(pictures.get(i).getUrl());
                    mlocalFile.setThumpath(pictures.get(i).getThumLocalePath());
                    imgFiles.add(mlocalFile);
                    tmpPcitures.add(pictures.get(i));
                }
            }
            for (TPic pics : tmpPcitures) {
                diaryDetail.getImgs().remove(pics);
            }
        }

    }

    public void deleteCachDiary() {
        // Writes an empty string under the user's id in DIARY_CACHE, the entry that cachDiary
        // writes and getCachDiary reads.
        PrefCache prefCache = new PrefCache(TApplication.getAppContext());
        prefCache.put(TUserManager.getInstance().getuid(), "", PrefCache.DIARY_CACHE);
    }

    public void createLocale(TDiaryDetail diaryDetail2) {

        DiaryDateUtils.createLocale(diaryDetail2, context);
    }

    /**
     * In edit mode it stamps a new otime; otherwise it creates the detail. It then copies the
     * editor state into the detail and returns it. Stage and tag must be non-null (checkParamters
     * ensures this before submitting). The picture count is a string, e.g. 3 local + 2 network
     * gives "5".
     */
    public TDiaryDetail upDateDiaryInfo() {

        if (diaryDetail2 == null) {
            diaryDetail2 = new TDiaryDetail();
        } else {
            diaryDetail2.setOtime(DiaryDateUtils.getDiaryTime());
        }

        diaryDetail2.setContent(emojiconEditText.getText().toString());
        diaryDetail2.setProgressId(progressData.getTypeId());
        diaryDetail2.setProgressName(progressData.getValue());
        diaryDetail2.setImageNumber(imgFiles.size() + netImags.size() + "");
        diaryDetail2.setSubTagId(progressSubData.getId());
        diaryDetail2.setSubTagName(progressSubData.getName());
        diaryDetail2.setLists(listData);
        // getPics runs after the content and stage are set, so each local picture is tagged with
        // the new values.
        diaryDetail2.setImgs(getPics());

        return diaryDetail2;
    }

    /**
     * Builds the picture list in grid order: network pictures as they are, then each local file as
     * a TPic with its path, thumbnail and size. When a detail exists, each local TPic is also
     * tagged with the detail's content, stage and id. Grid slot and list index therefore agree for
     * the browse screen.
     */
    public List<TPic> getPics() {
        List<TPic> pictures = new ArrayList<TPic>();
        pictures.addAll(netImags);// 添加原来有的网络图片
        for (LocalFile lofle : imgFiles) {
            TPic tmpPcitures = new TPic();
            tmpPcitures.setUrl(lofle.getPath());
            tmpPcitures.setThumLocalePath(lofle.getThumpath());
            tmpPcitures.setSize(getBitmapSize(tmpPcitures.getUrl()));
            pictures.add(tmpPcitures);
            if (diaryDetail2 != null) {
                tmpPcitures.setTitle(diaryDetail2.getContent());
                tmpPcitures.setProgressId(diaryDetail2.getProgressId());
                tmpPcitures.setProgressName(diaryDetail2.getProgressName());
                tmpPcitures.setDiaryId(diaryDetail2.getId());
            }
        }

        return pictures;
    }

    /**
     * Updates the cached locale summary: newest title, diary count plus one, stage and tag names,
     * a "just now" time, and the picture URLs in picture order. saveLocale is called even when
     * getLocale returned null.
     */
    public void refreshCachLocale(TDiaryDetail diaryDetail2) {
        TLocale mLocale = LocaleInfoChecker.getLocale(context);
        if (mLocale != null) {
            mLocale.setNewTitle(diaryDetail2.getContent() + "");
            mLocale.setDiaryNum(mLocale.getDiaryNum() + 1);
            mLocale.setSubProgressName(diaryDetail2.getSubTagName());
            mLocale.setProgressName(diaryDetail2.getProgressName());
            mLocale.setNewTime("刚刚");
            if (diaryDetail2.getImgs() != null) {
                String urls[] = new String[diaryDetail2.getImgs().size()];
                List<TPic> mpics = diaryDetail2.getImgs();
                for (int i = 0; i < urls.length; i++) {
                    urls[i] = mpics.get(i).getUrl();
                }
                mLocale.setNewImages(urls);
            }
        }
        LocaleInfoChecker.saveLocale(mLocale, context);

    }

    public String getBitmapSize(String path) {
        // Decodes only the bounds, without allocating pixels. A 4000 by 3000 photo gives
        // "4000*3000", and an undecodable file gives "-1*-1".
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth + "*" + options.outHeight;
    }

    public String createJson(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        return json;
    }

    public void showSelectListDialog() {
        // Item 0 picks existing lists; any other item creates a new list.
        new AlertDialog.Builder(context).setItems(new String[]{"选择已有清单", "新建清单"}, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                if (which == 0) {
                    iEvent.onEvent("3001225_4_9_4");
                    toSelectBillList();
                } else {
                    iEvent.onEvent("3001225_4_9_3");
                    toCreateBillList();
                }
            }
        }).create().show();
    }

    public void showPicSelectDialog() {
        // The dialog opens only while fewer than nine pictures are attached; item 0 opens the
        // album and the other item the camera.
        if ((imgFiles.size() + netImags.size()) < 9)
            new AlertDialog.Builder(context).setItems(new String[]{"相册", "相机"}, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    if (which == 0) {
                        selectImages();
                        iEvent.onEvent("3001225_4_9_5");
                    } else {
                        takePhoto();
                        iEvent.onEvent("3001225_4_9_6");
                    }

                }
            }).create().show();
        else ToastUtils.show("最多添加9张图片");
    }

    public void cachDiary() {
        // Saves the current draft as JSON under the user's id; initData reads it back through
        // getCachDiary when no intent extra is given.
        TDiaryJson diarycach = createDiaryJson();
        PrefCache prefCache = new PrefCache(context);
        prefCache.put(TUserManager.getInstance().getuid(), createJson(diarycach),
                PrefCache.DIARY_CACHE);
    }

    public TDiaryJson createDiaryJson() {
        // Reuses an existing draft object, so fields such as the create time survive repeated
        // saves.
        if (diaryJson == null) {
            diaryJson = new TDiaryJson();

        }
        // In edit mode the draft carries the detail's id, like count, supervisor id and like
        // state.
        if (diaryDetail2 != null) {
            diaryJson.setDiaryId(diaryDetail2.getId());
            diaryJson.setLikeNumber(diaryDetail2.getLikeNumber());
            diaryJson.setJianliId(diaryDetail2.getJianliID());
            diaryJson.setIsZan(diaryDetail2.getIsZan());
        }
        diaryJson.setDate(DiaryDateUtils.getDiaryTime());
        diaryJson.setContent(emojiconEditText.getText().toString());
        if (listData != null) {
            diaryJson.setLists(listData);
        }
        diaryJson.setLocaleid(TUserManager.getInstance().getUser().getUserLocale().getLiveId());
        diaryJson.setLocalFiles(imgFiles);
        diaryJson.setNetImage(netImags);
        diaryJson.setProgressData(progressData);
        diaryJson.setProgressSubData(progressSubData);
        diaryJson.setUid(TUserManager.getInstance().getuid());

        return diaryJson;

    }

    /**
     * Same joining as getListIds, but returns an empty string rather than null when no lists are
     * attached, e.g. "12,15" for two lists.
     */
    public String getlistids() {
        StringBuffer sBuffer = new StringBuffer();
        for (TList list : listData) {
            sBuffer.append(list.getListId()).append(",");
        }
        if (sBuffer.length() > 1 && sBuffer.toString().contains(",")) {
            sBuffer.delete(sBuffer.length() - 1, sBuffer.length());
        }
        return sBuffer.toString();
    }

    public TDiaryJson getCachDiary() {
        // Returns null when nothing is stored under the user's id; otherwise it parses the stored
        // JSON into a TDiaryJson with Gson.
        PrefCache mPc = new PrefCache(this);
        String json = mPc.get(TUserManager.getInstance().getuid(), PrefCache.DIARY_CACHE);
        if (json == null) {
            return null;
        } else {
            Gson gson = new Gson();
            TDiaryJson diary = gson.fromJson(json,
                    new TypeToken<TDiaryJson>() {
                    }.getType());
            return diary;
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any click on this activity's views enables send, including clicks that only open a
        // picker.
        send.setEnabled(true);
        switch (v.getId()) {
            case R.id.barConfirm:
                statisticser.logEvent("diary_submit", this);
                submitDiary();
                break;
            case R.id.barBack:
                // Back in the bar mirrors onBackPressed: it asks about saving only when there is
                // text or a picture.
                if (!TextUtils.isEmpty(emojiconEditText.getText())
                        || (netImags != null && netImags.size() > 0)
                        || (imgFiles != null && imgFiles.size() > 0)) {
                    showSaveDialog();
                } else {
                    finish();
                }
                iEvent.onEvent("3001225_12_76_3231");
                break;
            case R.id.addlist: // 清单
                statisticser.logEvent("diary_select_list", this);
                showSelectListDialog();
                break;
            case R.id.progresslayout: // 装修阶段
                statisticser.logEvent("DIARY_SELECT_PROGRESS", this);
                iEvent.onEvent("3001225_4_9_8");
                // Passes the current stage and tag ids so the picker can start from them; the
                // result arrives under PROGRESS_REQUEST.
                Intent pintent = new Intent(this, TSelectProgressActivity.class);
                if (progressData != null) {
                    pintent.putExtra("id", progressData.getTypeId());
                }
                if (progressSubData != null) {
                    pintent.putExtra("subId", progressSubData.getId());
                }
                startActivityForResult(pintent, PROGRESS_REQUEST);

                break;
            case R.id.addpic: // 图片上传
                showPicSelectDialog();
                break;
            case R.id.taglayout: // 标签
                // The tag picker receives the current stage name and tag object.
                Intent tintent = new Intent(this, TSelectTagActivity.class);
                if (progressData != null) {
                    tintent.putExtra("progressName", progressData.getValue());
                }
                if (progressSubData != null) {
                    tintent.putExtra("tag", progressSubData);
                }

                startActivityForResult(tintent, TAG_REQUEST);
                iEvent.onEvent("3001225_12_76_3232");
                break;
            case R.id.datalayout: // 日期
                statisticser.logEvent("diary_edt_time", this);
                iEvent.onEvent("3001225_4_9_9");
                DiaryDateUtils.pickDate(txtDate, this);

                break;
            case R.id.imgInput:
                // Both buttons only set the desired mode and toggle the keyboard. The layout
                // listener in listeneSoftinput shows the emoji bar once the keyboard closes in
                // emoji mode.
                inputMode = InputMode.MODE_SHOW_SOFTINPUT;
                showSoftInput();

                break;
            case R.id.imgFace:
                inputMode = InputMode.MODE_SHOW_EMOJI;
                showSoftInput();

                break;
            default:
                break;
        }
    }

    // 图片
    Handler handler = new Handler() {
        // Message 1 redraws the grid; message 2 also scrolls the page down by 1000 px.
        // onCamraResult posts message 1 with a 300 ms delay.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refresImagview();
            }
            if (msg.what == 2) {
                refresImagview();
                scrollView.scrollBy(0, 1000);
            }

        }
    };

    @Override
    public void finish() {
        super.finish();
    }

    public void initImageView() {
        // Rows one and two each supply four views and row three supplies one, reusing the same
        // child ids per row.
        layout1 = (LinearLayout) findViewById(R.id.mimglayout1);
        layout2 = (LinearLayout) findViewById(R.id.mimglayout2);
        layout3 = (LinearLayout) findViewById(R.id.mimglayout3);
        img1 = (ImageView) layout1.findViewById(R.id.img1);
        img2 = (ImageView) layout1.findViewById(R.id.img2);
        img3 = (ImageView) layout1.findViewById(R.id.img3);
        img4 = (ImageView) layout1.findViewById(R.id.img4);
        img5 = (ImageView) layout2.findViewById(R.id.img1);
        img6 = (ImageView) layout2.findViewById(R.id.img2);
        img7 = (ImageView) layout2.findViewById(R.id.img3);
        img8 = (ImageView) layout2.findViewById(R.id.img4);
        img9 = (ImageView) layout3.findViewById(R.id.img1);
        imgs = new ImageView[]{
                img1, img2, img3, img4, img5, img6, img7, img8, img9
        };
    }

    public void addListView() {
        // Rebuilds every list row from listData. Rows after the first get a 10 dp top margin.
        // Brand and spec appear in parentheses and the price after a yuan sign.
        listViewLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < listData.size(); i++) {
            final int position = i;
            View mlayout = inflater
                    .inflate(R.layout.diary_list_item, null);
            if (i > 0) {
                LinearLayout.LayoutParams mLayoutparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                mLayoutparams.topMargin = DisplayUtils.dpToPx(10, getResources());
                mlayout.setLayoutParams(mLayoutparams);
            }
            mlayout.setBackgroundResource(R.drawable.rect_corner_translate_withe);

            TextView nTextView = (TextView) mlayout.findViewById(R.id.name);
            TextView bTextView = (TextView) mlayout.findViewById(R.id.txt_brand);
            TextView sTextView = (TextView) mlayout.findViewById(R.id.txt_price);

            mlayout.setClickable(true);
            nTextView.setText(listData.get(i).getName());
            bTextView.setText("(" + listData.get(i).getBrand() + " "
                    + listData.get(i).getSpec() + ")");
            sTextView.setText("￥ " + listData.get(i).getPrice());
            listViewLayout.addView(mlayout);
            // The captured position stays valid because each delete rebuilds all rows and captures
            // fresh positions.
            mlayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AppUtils.confirmDelete(context,
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    send.setEnabled(true);
                                    listData.remove(position);
                                    // Recomputes the free picture slots from the real counts.
                                    MAXIMGNUMBER = AXIMGNUMBER - imgFiles.size() - netImags.size();
                                    addListView();
                                    listchange = true;
                                }
                            });
                    return true;
                }
            });
        }
    }

    /**
     * Shows min(9, min(9, network) + local) pictures. For 3 network and 2 local pictures, slots
     * 0–2 show network images and slots 3–4 show imgFiles 0–1. Network URLs starting with "http"
     * go through imageLoader; other paths are decoded at 200 by 200 with EXIF rotation.
     */
    public void refresImagview() {

        if (imgFiles.size() == 0 && netImags.size() == 0) {
            layout3.setVisibility(View.GONE);
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        } else {

            int lengh = netImags.size();

            lengh = lengh > 9 ? 9
                    : lengh;

            lengh = imgFiles.size() + lengh;

            lengh = lengh > 9 ? 9
                    : lengh;

            for (int j = 0; j < imgs.length; j++) {

                if (lengh > j) {

                    if (netImags.size() > j) {

                        if (netImags.get(j).getUrl() != null
                                && netImags.get(j).getUrl().startsWith("http")) {

                            imageLoader.loadImage(imgs[j], netImags.get(j).getUrl(),
                                    0);

                        } else if (netImags.get(j).getUrl() != null) {

                            String path1 = netImags.get(j).getUrl();

                            imgs[j].setImageBitmap(AppUtils.rotateBitmapByExif(path1,
                                    ImagePathConverter.decodeBitmap(path1, 200, 200)));

                        }

                    } else {

                        String path = imgFiles.get(j - netImags.size()).getPath();

                        imgs[j].setImageBitmap(AppUtils.rotateBitmapByExif(path,
                                ImagePathConverter.decodeBitmap(path, 200, 200)));

                    }

                    // Rows are toggled slot by slot in ascending order, so the last slot that
                    // touches a row decides its visibility. With 5 pictures, slot 4 shows row two
                    // and the empty slots 5–8 only hide row three; with 4 pictures, empty slot 4
                    // hides rows two and three.
                    if (j >= 8) {
                        layout3.setVisibility(View.VISIBLE);
                    }
                    if (j >= 4) {
                        layout2.setVisibility(View.VISIBLE);
                    }
                    // True for every slot index, so any filled slot shows row one.
                    if (j > 0 || j == 0) {
                        layout1.setVisibility(View.VISIBLE);
                    }

                } else {

                    // Clearing both bitmap and drawable leaves the view with no drawable, which
                    // the click handler treats as an empty slot.
                    imgs[j].setImageBitmap(null);

                    imgs[j].setImageDrawable(null);

                    if (j <= 8) {
                        layout3.setVisibility(View.GONE);
                    }
                    if (j <= 4) {
                        layout2.setVisibility(View.GONE);
                    }
                    if (j == 0) {
                        layout1.setVisibility(View.GONE);
                    }

                }

            }

        }

    }

    /**
     * Sizes the grid cells and attaches the click and long-click handlers. Each cell is a quarter
     * of the screen width minus 60 dp: on a 1080 px screen at density 3 that is (1080 - 180) / 4 =
     * 225 px.
     */
    public void setOnLoneClickListener() {

        Map<String, Integer> size = DisplayUtils.getScreenSizeMap(this);

        // 每屏幕分成四份
        int width = size.get("w") - DisplayUtils.dpToPx(30 * 2, context.getResources());
        int Aw = width / 4;
        int margin = DisplayUtils.dpToPx(12, context.getResources());

        for (int i = 0; i < imgs.length; i++) {

            final int pos = i;

            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(Aw, Aw);
            lParams.topMargin = margin;

            // By column: column 1 gets 12 dp on both sides, column 2 on the right, and columns 0
            // and 3 none; the single ninth view is column 0.
            if (i % 4 == 1) {
                lParams.leftMargin = margin;
                lParams.rightMargin = margin;
                imgs[i].setLayoutParams(lParams);
            } else if (i % 4 == 2) {
                lParams.rightMargin = margin;
                imgs[i].setLayoutParams(lParams);
            } else {
                lParams.rightMargin = 0;
                lParams.leftMargin = 0;
                imgs[i].setLayoutParams(lParams);
            }

            imgs[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // All three checks amount to the slot holding a picture (pos below the total
                    // count); long presses on empty slots do nothing.
                    if (netImags.size() > pos) {
                        showDeleteImgDialog(pos);
                    } else if (imgFiles.size() > pos) {
                        showDeleteImgDialog(pos);
                    } else {
                        if ((netImags.size() + imgFiles.size()) > pos) {
                            showDeleteImgDialog(pos);
                        }
                    }
                    return true;
                }
            });
            imgs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the browser only for a slot showing an image, passing all pictures in
                    // grid order and the tapped index.
                    if (imgs[pos].getDrawable() != null) {
                        Intent intent = new Intent(context, TWriteDiaryBigPicBrowseActivity.class);
                        intent.putExtra("pics", (Serializable) getPics());
                        intent.putExtra("index", pos);
                        startActivityForResult(intent, BIGIMG);
                    }
                }
            });
        }
    }

    /**
     * Deletes by grid slot. Slots below the network count remove a network picture; later slots
     * remove imgFiles[slot - network count]. For example, with 2 network pictures, slot 3 removes
     * local picture 1.
     */
    public void showDeleteImgDialog(final int pisition) {
        AppUtils.confirmDelete(context,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        send.setEnabled(true);
                        imagechange = true;
                        if (netImags.size() > pisition) {
                            netImags.remove(pisition);
                            refresImagview();
                        } else if (imgFiles.size() > pisition) {
                            imgFiles.remove(pisition - netImags.size());
                            refresImagview();
                        } else {
                            if ((netImags.size() + imgFiles.size()) > pisition) {
                                imgFiles.remove(pisition
                                        - netImags.size());
                            }
                            refresImagview();
                        }
                        // Each delete frees one slot.
                        MAXIMGNUMBER = MAXIMGNUMBER + 1;
                    }
                });
    }

    /**
     * Makes a 250 by 250 JPEG copy (quality 100) of the photo at the "path" extra into IMAGE_DIR
     * under a millisecond timestamp name, e.g. "1700000000000.jpg". The LocalFile keeps the
     * original path and uses the copy as its thumbnail. It returns early without adding anything
     * when external storage is not mounted, the file is missing or the bitmap cannot be decoded.
     */
    public void onCamraResult(Intent data) {
        FileOutputStream fileOutputStream = null;

        try {

            File file;

            Bitmap bitmap;

            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }

            String name = System.currentTimeMillis() + ".jpg";

            String path = data.getStringExtra("path");

            file = new File(path);

            if (!file.exists()) {
                return;
            }

            bitmap = ImagePathConverter.decodeBitmap(path, 250, 250);

            if (bitmap == null) {
                return;
            }

            file = new File(AppPaths.IMAGE_DIR);

            if (!file.exists()) {
                file.mkdirs();
            }
            path = AppPaths.IMAGE_DIR + "/" + name;

            fileOutputStream = new FileOutputStream(path);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            LocalFile mLocalFile = new LocalFile(data.getStringExtra("path"));

            mLocalFile.setThumpath(path);

            imgFiles.add(mLocalFile);

            // Takes one slot and schedules a grid redraw through the handler after 300 ms.
            MAXIMGNUMBER = MAXIMGNUMBER - 1;

            handler.sendEmptyMessageDelayed(1, 300);

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        } finally {

            // Flushes and closes the stream on every path that opened it.
            if (fileOutputStream != null) {

                try {
                    fileOutputStream.flush();

                    fileOutputStream.close();

                } catch (IOException e) {

                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Which input panel the user wants. The bar buttons, the keyboard listener and back all update
     * it.
     */
    private InputMode inputMode = InputMode.MODE_HIDE;

    private Handler mHandler = new Handler();
    /**
     * The root's visible bottom from the first layout pass is the baseline; a later smaller bottom
     * means the keyboard is open.
     */
    private int rootBottom = Integer.MIN_VALUE;
    /**
     * Recorded when the keyboard first opens: visible bottom minus the toggle row height plus 100
     * px.
     */
    private int topMargin = 0;

    /**
     * When the keyboard is open it switches to soft-input mode, shows the toggle row and hides the
     * emoji bar. When the keyboard is closed in emoji mode with the bar hidden, it posts change
     * after 100 ms; the toggle row is then hidden.
     */
    public void listeneSoftinput(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getGlobalVisibleRect(r);

                if (rootBottom == Integer.MIN_VALUE) {
                    rootBottom = r.bottom;
                } else if (r.bottom < rootBottom) {
                    // 键盘打开
                    inputMode = InputMode.MODE_SHOW_SOFTINPUT;
                    if (showEmojiView.getVisibility() == View.GONE) {

                        showEmojiView.setVisibility(View.VISIBLE);

                        topMargin = r.bottom - showEmojiView.getHeight() + 100;

                    }
                    if (emojbar.getVisibility() == View.VISIBLE) {
                        emojbar.setVisibility(View.GONE);
                    }
                } else {

                    switch (inputMode) {
                        case MODE_SHOW_EMOJI:
                            if (emojbar.getVisibility() == View.GONE)
                                mHandler.postDelayed(change, 100);
                            break;
                    }
                    // 键盘隐藏
                    if (showEmojiView.getVisibility() == View.VISIBLE) {
                        showEmojiView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    Runnable change = new Runnable() {
        @Override
        public void run() {

            // Fixes the emoji panel at 215 dp high with a 150 dp minimum before showing the bar.
            LinearLayout.LayoutParams mlayoutparams = (LinearLayout.LayoutParams) emojiRelativelayout.getLayoutParams();
            mlayoutparams.height = DisplayUtils.dpToPx(215, getResources());
            emojiRelativelayout.setMinimumHeight(DisplayUtils.dpToPx(150, getResources()));
            emojiRelativelayout.setLayoutParams(mlayoutparams);
            if (emojbar.getVisibility() == View.GONE) {
                emojbar.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_6_10005");
    }

    @Override
    public void onBackPressed() {
        // In emoji or keyboard mode, back only resets the mode and hides the emoji bar. Otherwise
        // it asks about saving when there is content, or leaves.
        switch (inputMode) {
            case MODE_SHOW_EMOJI:
            case MODE_SHOW_SOFTINPUT:
                inputMode = InputMode.MODE_HIDE;
                if (emojbar.getVisibility() == View.VISIBLE) {
                    emojbar.setVisibility(View.GONE);
                }

                break;
            default:
                if (!TextUtils.isEmpty(emojiconEditText.getText()) || (netImags != null && netImags.size() > 0)
                        || (imgFiles != null && imgFiles.size() > 0)) {
                    showSaveDialog();
                } else super.onBackPressed();

                break;
        }
    }

    /**
     * 显示定制弹出框
     */
    public void showSaveDialog() {
        // Editing only offers to discard. A new diary offers to keep a draft: confirming caches
        // it, declining deletes the cached draft, and both close the screen.
        if (diaryDetail2 != null) {
            showCancleDialog();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("先保存，下次继续编辑?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    cachDiary();
                    iEvent.onEvent("3001225_7_11_9");
                    finish();
                }
            });
            builder.setNegativeButton("不保存", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    deleteCachDiary();
                    finish();
                }
            });
            builder.create().show();

        }

    }

    public void showCancleDialog() {
        // Confirming dismisses the dialog and closes the screen without saving anything.
        AppUtils.showCustomButtonsDialog(context, null, "是否放弃此次编辑？", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);

            dialog.dismiss();
            finish();
        }
    });

    }

    /**
     * Builds a date from the year, month and day fields; month follows Calendar's zero-based
     * numbering, and the time of day is the current one.
     */
    public long getTime() {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Fades the emoji panel in or out; hiding also hides the emoji bar.
     */
    @SuppressWarnings("rawtypes")
    private void updateEmoji(boolean isShow) {
        if (isShow) {
            if (emojiRelativelayout.getVisibility() != View.VISIBLE) {
                Animation show = android.view.animation.AnimationUtils.loadAnimation(context,
                        R.anim.alpha_in_from_zero);
                emojiRelativelayout.setVisibility(View.VISIBLE);
                emojiRelativelayout.startAnimation(show);
            }
        } else {
            if (emojiRelativelayout.getVisibility() != View.GONE) {
                Animation hide = android.view.animation.AnimationUtils.loadAnimation(context,
                        R.anim.alpha_out_from_one);
                emojiRelativelayout.setVisibility(View.GONE);
                emojiRelativelayout.startAnimation(hide);
            }
            emojbar.setVisibility(View.GONE);
        }
    }

    /**
     * Runnables wrapping updateEmoji so the panel change can be posted after a delay.
     */
    Runnable showEmojiRun = new Runnable() {
        @Override
        public void run() {
            updateEmoji(true);
        }
    };
    Runnable hideEmojiRun = new Runnable() {
        @Override
        public void run() {
            updateEmoji(false);
        }
    };

    /**
     * Hides the keyboard before showing or hiding the emoji panel; the 100 and 150 ms delays let
     * the keyboard close first.
     */
    private void updateMode(InputMode mode) {
        switch (mode) {
            case MODE_HIDE:
                hideSoftInput();
                mHandler.postDelayed(hideEmojiRun, 100);
                break;
            case MODE_SHOW_EMOJI:
                hideSoftInput();
                mHandler.postDelayed(showEmojiRun, 150);
                break;
            case MODE_SHOW_SOFTINPUT:
                mHandler.postDelayed(hideEmojiRun, 100);
                break;
            default:
                break;
        }
    }

    public void showSoftInput() {
        // Toggling opens the keyboard when it is closed and closes it when it is open.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public enum InputMode {
        /**
         * the enum instance of soft input mode
         */
        MODE_HIDE, MODE_SHOW_EMOJI, MODE_SHOW_SOFTINPUT
    }

    /**
     * Receives removed picture URLs from EventBus or from the browse result. For each URL it
     * removes the first network picture with that URL and the first local file with that path,
     * stopping each loop right after the removal. It then recomputes the free slots, redraws the
     * grid and reattaches the listeners.
     */
    @Subscribe
    public void onEvent(List<String> msg) {
        if (msg.size() != 0) {
            imagechange = true;
            send.setEnabled(true);
        }
        for (int i = 0; i < msg.size(); i++) {
            if (netImags != null && netImags.size() > 0) {
                for (TPic tpic : netImags) {
                    if (msg.get(i).equals(tpic.getUrl())) {
                        netImags.remove(tpic);
                        break;
                    }

                }

            }

            if (imgFiles != null && imgFiles.size() > 0) {
                for (LocalFile lpic : imgFiles) {
                    if (msg.get(i).equals(lpic.getPath())) {
                        imgFiles.remove(lpic);
                        break;
                    }
                }
            }
        }
        MAXIMGNUMBER = AXIMGNUMBER - imgFiles.size() - netImags.size();
        refresImagview();
        setOnLoneClickListener();
    }
}
