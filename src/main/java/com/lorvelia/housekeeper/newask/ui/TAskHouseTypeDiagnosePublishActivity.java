/*
 * Collects a house-plan diagnosis request and queues it for upload: a description, up to nine plan
 * pictures, a city, a community name and a permanent-resident choice. Each input writes into a
 * LiveData field of THouseTypeDiagnosePublishViewModel. The observer for that field sets or clears
 * one bit flag (2, 4, 8, 16 or 32) and calls updatePublishStatus, which drives the selected state
 * of the publish button. The picture grid reads the view model's list directly, and that list ends
 * with an empty-path item that renders as the add tile. On publish, the checks run in a fixed
 * order, and if all pass, a TPublishDiagnoseParam is built and handed to UploadTaskManager before
 * the page routes to the main screen and closes.
 */
package com.lorvelia.housekeeper.newask.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TPublishDiagnoseParam;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.city.PublishCityHelper;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.newask.ui.viewmodel.THouseTypeDiagnosePublishViewModel;
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

import app.inspiration.InputMethodHelper;
import app.diary2.DiaryPicHelper;
import app.util.toast.TsdkLogger;
import common.DensityUtil;
import common.ToastUtils;
import imageload.ImageLoader;
import pickerlistener.OnOptionsSelectListener;
import pickerview.OptionsPickerView;
import picker.data.PickerDataSource;
import text.NoSupplementaryCharFilter;

/**
 * Hosts the publish form and also gives analytics the page bundle and an author-type label
 * mapping.
 */
@Route(path = "/ask/diagnosis/houseplan")
public class TAskHouseTypeDiagnosePublishActivity extends TBaseUiActivity implements com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    /**
     * Picture cap shared by the grid count, the gallery selection limit and the add-tile logic.
     */
    public static final int MAX_PIC = 9;
    /**
     * Request code for the picture re-edit screen opened from a thumbnail tap; it is matched in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_REEDIT_PIC = 101;
    public static final String KEY_PAGE_UID = "TAskHouseTypeDiagnosePublishActivity";
    /**
     * Holds all form state; the activity only mirrors it into views and reacts to its LiveData
     * changes.
     */
    THouseTypeDiagnosePublishViewModel viewModel;


    GridView gridView;
    private TextView tvInputNumberTip;
    private View tvPublish;
    private EditText etDesc;
    private EditText etCommunity;
    private View mBottomLayout;
    private final PublishCityHelper publishCityHelper = new PublishCityHelper();


    /**
     * Request code for the city picker; its result is only accepted together with result code 2.
     */
    public static final int REQUEST_CODE_LOCATION = 64;
    private TextView tvCityName;
    private TextView tvResidentInfo;
    private PicAdapter picAdapter;

    /**
     * Sentinel meaning no baseline yet; the first layout pass replaces it with the content view's
     * visible bottom edge.
     */
    private int rootBottom = Integer.MIN_VALUE;

    // 监听键盘事件
    public void listenSoftInput(final View rootView) {
        // Runs on every layout pass, so the check must stay cheap and idempotent; visibility is
        // only changed when it actually differs.
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    Rect r = new Rect();
                    rootView.getGlobalVisibleRect(r);
                    // The first pass only records the baseline, taken while the keyboard is
                    // assumed hidden; later passes compare against it.
                    if (rootBottom == Integer.MIN_VALUE) {
                        rootBottom = r.bottom;
                        return;
                    }
                    //键盘弹起
                    if (r.bottom < rootBottom) {
                        if (mBottomLayout.getVisibility() == View.GONE) {
                            // The bottom bar (with the character counter) belongs to the
                            // description field, so the keyboard rising for the community field
                            // leaves it hidden.
                            if (etDesc.isFocused()) {
                                mBottomLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (mBottomLayout.getVisibility() == View.VISIBLE) {
                            mBottomLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Serves grid cells straight from the view model's picture list, so any change to that list
     * must be followed by notifyDataSetChanged, which the picList observer does.
     */
    class PicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // When all nine pictures are chosen the count is capped at nine, so any trailing add
            // item past that point is not rendered.
            if (viewModel.getChoosedPicSize() == MAX_PIC) {
                return MAX_PIC;
            }
            return viewModel.getPicList().getValue().size();
        }

        @Override
        public Object getItem(int position) {
            List<THouseTypeDiagnosePublishViewModel.PicItem> data = viewModel.getPicList().getValue();
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids are not stable across deletions.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            List<THouseTypeDiagnosePublishViewModel.PicItem> data = viewModel.getPicList().getValue();

            // An item with an empty path is the add placeholder; every other item is a chosen
            // picture.
            THouseTypeDiagnosePublishViewModel.PicItem item = data.get(position);
            if (TextUtils.isEmpty(item.getPath())) {
                return getAddView();
            } else {
                // A new cell is inflated on every call and convertView is ignored, so no recycled
                // view carries stale listeners.
                View view = getImageFromFile(item.getPath());
                ImageView imageView = view.findViewById(R.id.item_activity_diagnose_publish_iv_cover);
                View deleteView = view.findViewById(R.id.item_activity_diagnose_publish_iv_cover_delete);
                ImageLoader.with(parent.getContext()).placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape).radius(8).load(item.getPath()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position passed here lines up with the preview list only while the
                        // add item stays last, because previewImage drops empty paths.
                        previewImage(position);
                    }
                });
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when the cell was built, then sets the
                        // same list back so the LiveData observers fire, refresh the grid and
                        // recheck the picture flag.
                        List<THouseTypeDiagnosePublishViewModel.PicItem> data = viewModel.getPicList().getValue();
                        data.remove(position);
                        viewModel.getPicList().setValue(data);
                    }
                });
                return view;
            }
        }
    }

    private View getAddView() {
        // The add tile is built in code as a 106dp square rather than inflated, and it carries
        // only the click that opens the gallery.
        ImageView addView = new ImageView(this);
        addView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(106), DensityUtil.dp2px(106)));
        addView.setImageDrawable(getDrawable(R.drawable.ask_icon_add_house_type));
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddPicClicked();
            }
        });
        return addView;
    }

    /**
     * Builds the preview list from non-empty paths only, so the add placeholder never appears in
     * the editor.
     */
    private void previewImage(int position) {
        List<THouseTypeDiagnosePublishViewModel.PicItem> imageList = viewModel.getPicList().getValue();
        List<TImageInfo> urlList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            THouseTypeDiagnosePublishViewModel.PicItem picItem = imageList.get(i);
            String url = picItem.getPath();
            if (!TextUtils.isEmpty(url)) {
                // System.identityHashCode gives each entry an id tied to that PicItem instance for
                // the editor to carry.
                urlList.add(new TImageInfo(url, picItem.getWidth(), picItem.getHeight(), System.identityHashCode(picItem)));
            }
        }
        TUgcPicEditActivity.startReeditModeForResult(this, urlList, position, REQUEST_CODE_REEDIT_PIC);
    }

    private View getImageFromFile(String filePath) {
        // Inflated with a null parent and attachToRoot false, so the grid supplies the layout
        // params when it adds the view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_activity_diagnose_publish_pic, null, false);
        return view;
    }

    public static void startActivity(Context context, String favorCityId) {
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker signals success with result code 2 and a serializable "city" extra; a
        // null city leaves the current selection untouched.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == 2) {
            TCity city = (TCity) data.getSerializableExtra("city");
            if (city == null) {
                return;
            }
            viewModel.getSelectedCity().setValue(city);
        } else if (requestCode == REQUEST_CODE_REEDIT_PIC && data != null) {
            // The editor returns its remaining TImageInfo list under "result_reedit".
            List result = (List) data.getSerializableExtra("result_reedit");
            // An unchanged count is read as no change, so the current list and its placeholder are
            // kept as they are.
            if (result.size() == viewModel.getChoosedPicSize()) {
                return;
            }
            List<THouseTypeDiagnosePublishViewModel.PicItem> picList = new ArrayList<>();
            // When every picture was removed, the list is reset to just the add placeholder, so
            // the grid shows a single add tile.
            if (result.isEmpty()) {
                picList.add(new THouseTypeDiagnosePublishViewModel.PicItem());
                viewModel.getPicList().setValue(picList);
            } else {
                for (int i = 0; i < result.size(); i++) {
                    TImageInfo info = (TImageInfo) result.get(i);
                    picList.add(new THouseTypeDiagnosePublishViewModel.PicItem(info.getImgPath(), info.getWidth(), info.getHeight()));
                }
                // The placeholder is appended again after rebuilding. For example, three returned
                // images give a list of four with the add tile last.
                picList.add(new THouseTypeDiagnosePublishViewModel.PicItem());
                viewModel.getPicList().setValue(picList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_activity_diagnose_publish);
        viewModel = ViewModelProviders.of(this).get(THouseTypeDiagnosePublishViewModel.class);

        mBottomLayout = findViewById(R.id.activity_ask_diagnose_publish_bottom_wrapper);

        tvPublish = findViewById(R.id.activity_ask_diagnose_publish_tv_publish);

        // The keyboard listener is attached after mBottomLayout is found, because its callback
        // touches that view.
        listenSoftInput(findViewById(R.id.activity_ask_diagnose_publish_content));

        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validating so the toast is not covered.
                hideKeyBoard();
                // Checks run in form order and the first failure shows its toast and stops, so
                // only one message appears per tap.
                if (!viewModel.isDescValidate()) {
                    ToastUtils.show("请输入需求描述");
                    return;
                }
                if (!viewModel.isPicValidate()) {
                    ToastUtils.show("请上传户型图");
                    return;
                }
                if (!viewModel.isHouseCityValidate()) {
                    ToastUtils.show("请选择房屋城市");
                    return;
                }
                if (!viewModel.isCommunityValidate()) {
                    ToastUtils.show("请填写小区名称");
                    return;
                }
                if (!viewModel.isResidentValidate()) {
                    ToastUtils.show("请选择常住人口");
                    return;
                }
                try2PublishDiagnose2();
            }
        });
        etDesc = findViewById(R.id.activity_ask_diagnose_publish_desc_et);
        etCommunity = findViewById(R.id.activity_ask_diagnose_publish_community_et);
        tvInputNumberTip = findViewById(R.id.activity_ask_diagnose_publish_bottom_tv_num);
        gridView = findViewById(R.id.activity_ask_diagnose_publish_recycler_view_add_pic);
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke copies the full text into the view model; the description
                // observer then updates the counter and flag 2.
                viewModel.getDescription().setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etCommunity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only when the text differs from the stored value. The community observer
                // calls setText, which fires this callback again, and the equality check ends that
                // loop.
                if (s == null || viewModel.getCommunityName().getValue() == null ||
                        !s.toString().equals(viewModel.getCommunityName().getValue()))

                    viewModel.getCommunityName().setValue(s.toString());
            }
        });
        // The supplementary-character filter is applied inside a try block so a failure is only
        // logged and the field still works without it.
        try {
            //emoji表情过滤
            InputFilter[] filters = new InputFilter[]{new NoSupplementaryCharFilter()};
            etCommunity.setFilters(filters);
        } catch (Exception e) {
            TsdkLogger.errorTagged("TAskHouseTypeDiagnosePublishActivity", "EmojiFilter Exception：" + e.getLocalizedMessage());
        }
        etCommunity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A click event is reported only when the field loses focus with some text in it.
                if (!hasFocus && !TextUtils.isEmpty(etCommunity.getText())) {
                    AppWidgetClickEvent.build().setPageUid(TAskHouseTypeDiagnosePublishActivity.this.getClass().getCanonicalName())
                            .setWidgetUid("小区名称")
                            .setWidgetTitle("qa_publish_element")
                            .report();
                }
            }
        });
        etDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the counter and bottom bar and reports the typed text if
                // there is any; gaining focus shows both and sets the counter to the current
                // length.
                if (!hasFocus) {
                    tvInputNumberTip.setVisibility(View.GONE);
                    mBottomLayout.setVisibility(View.GONE);
                    String content = etDesc.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        //输入框内容曝光埋点上报
                        AppWidgetEvent.build("user_input").setPageUid(TAskHouseTypeDiagnosePublishActivity.this.getClass().getCanonicalName()).setWidgetUid("user_input").putString("input_content", content).report();
                    }
                } else {
                    mBottomLayout.setVisibility(View.VISIBLE);
                    tvInputNumberTip.setVisibility(View.VISIBLE);
                    tvInputNumberTip.setText(etDesc.getText().length() + "");
                }
            }
        });
        findViewById(R.id.activity_ask_diagnose_publish_resident_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the resident picker first; the click event is reported after the picker is
                // shown.
                initTagPop();
                //点击埋点上报
                AppWidgetClickEvent.build().setPageUid(TAskHouseTypeDiagnosePublishActivity.this.getClass().getCanonicalName())
                        .setWidgetUid("常住人口")
                        .setWidgetTitle("qa_publish_element").report();
            }
        });
        findViewById(R.id.activity_ask_diagnose_publish_select_city_wrapper).setOnClickListener(new View.OnClickListener() {

            private void startCitySelect(Intent intent) {
                startActivityForResult(intent, REQUEST_CODE_LOCATION);
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TAskHouseTypeDiagnosePublishActivity.this, TCitySelectActivity.class);
                // Starting the city picker is handed to publishCityHelper as a callback, and the
                // click event below is reported whether or not that callback runs.
                publishCityHelper.runIfLocationAvailable(TAskHouseTypeDiagnosePublishActivity.this, () -> startCitySelect(intent));
                //点击埋点上报
                AppWidgetClickEvent.build().setPageUid(TAskHouseTypeDiagnosePublishActivity.this.getClass().getCanonicalName())
                        .setWidgetUid("房屋城市")
                        .setWidgetTitle("qa_publish_element").report();
            }
        });

        findViewById(R.id.activity_ask_diagnose_publish_tab_bar_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCityName = findViewById(R.id.activity_ask_diagnose_publish_tv_location);
        tvResidentInfo = findViewById(R.id.activity_ask_diagnose_publish_tv_resident);
        // The adapter is set before the picList observer is registered, so the observer's
        // notifyDataSetChanged always has an adapter to refresh.
        picAdapter = new PicAdapter();
        gridView.setAdapter(picAdapter);

        viewModel.getDescription().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Flag 2 tracks a non-empty description. The counter shows the raw length, for
                // example 12 for twelve typed characters.
                if (TextUtils.isEmpty(s)) {
                    viewModel.removeFlag(2);
                } else {
                    viewModel.addFlag(2);
                }
                tvInputNumberTip.setText(String.format("%d", s.length()));
                updatePublishStatus();
            }
        });

        viewModel.getPicList().observe(this, new Observer<List<THouseTypeDiagnosePublishViewModel.PicItem>>() {
            @Override
            public void onChanged(List<THouseTypeDiagnosePublishViewModel.PicItem> picItems) {
                // requestLayout follows the refresh so the grid remeasures when the number of rows
                // changes.
                picAdapter.notifyDataSetChanged();
                gridView.requestLayout();
                // Because the list always carries the add placeholder, a size of two or more means
                // at least one real picture, which sets flag 4.
                if (picItems != null && picItems.size() >= 2) {
                    viewModel.addFlag(4);
                } else {
                    viewModel.removeFlag(4);
                }
                updatePublishStatus();
            }
        });

        viewModel.getSelectedCity().observe(this, new Observer<TCity>() {
            @Override
            public void onChanged(TCity tCity) {
                // A null city clears flag 8 but leaves the previously shown name and color in
                // place.
                if (tCity == null) {
                    viewModel.removeFlag(8);
                } else {
                    viewModel.addFlag(8);
                    tvCityName.setText(tCity.getName());
                    tvCityName.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                }
                updatePublishStatus();
            }
        });
        viewModel.getCommunityName().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    // Pushes stored values, such as ones loaded by getMyHouseInfo, back into the
                    // field and moves the cursor to the end; the equality check in
                    // afterTextChanged stops this from writing back again.
                    etCommunity.setText(s);
                    etCommunity.setSelection(s.length());
                }
                if (TextUtils.isEmpty(s)) {
                    viewModel.removeFlag(16);
                } else {
                    viewModel.addFlag(16);
                }
                updatePublishStatus();
            }
        });

        viewModel.getPermanentResident().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    viewModel.removeFlag(32);
                } else {
                    viewModel.addFlag(32);
                    tvResidentInfo.setText(s);
                    tvResidentInfo.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                }
                updatePublishStatus();
            }
        });

        viewModel.getIsPublishStatusAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The button is only selected or deselected here; taps still reach the validation
                // chain either way.
                tvPublish.setSelected(aBoolean);
            }
        });

        // Called after every observer is attached, so any values it sets flow through them into
        // the views and flags.
        viewModel.getMyHouseInfo(this);

    }

    private void hideKeyBoard() {
        InputMethodHelper.hideKeyboardForFocus(this);
    }

    private void initTagPop() {
        // Builds one picker column per list in getResidentInfo.
        PickerOptions pickerOptions = new PickerOptions.Builder(TAskHouseTypeDiagnosePublishActivity.this)
                .setOptionsSelectListener(new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int[] options1, View v) {
                        if (options1 == null) return;
                        StringBuilder tag = new StringBuilder();
                        // Joins the chosen entry of each column with no separator. For example,
                        // options1 {1, 0} gives column 0's second entry followed by column 1's
                        // first.
                        for (int i = 0; i < options1.length; i++) {
                            tag.append(viewModel.getResidentInfo().get(i).get(options1[i]));
                        }
                        viewModel.getPermanentResident().setValue(tag.toString());
                    }
                })
                .setLevelCount(viewModel.getResidentInfo().size())
                .build();
        OptionsPickerView pickerView = new OptionsPickerView(pickerOptions);
        List<List<String>> tagList = viewModel.getResidentInfo();
        List<String>[] tags = new List[tagList.size()];
        for (int i = 0; i < tagList.size(); i++) {
            tags[i] = tagList.get(i);
        }
        // The columns are independent: each shows its own list whatever is chosen in the others.
        pickerView.setDataSource(new PickerDataSource() {
            @Override
            public List<?> getList() {
                // At most three columns are supplied, and a column is left null when the resident
                // info has fewer lists than its index needs.
                return tags.length > 0 ? tags[0] : null;
            }

            @Override
            public List<?> getSubList(int first) {
                return tags.length > 1 ? tags[1] : null;
            }

            @Override
            public List<?> getSecondSubList(int first, int second) {
                return tags.length > 2 ? tags[2] : null;
            }
        });
        pickerView.show();
    }

    private void onAddPicClicked() {
        GalleryBuilder.create(this)
                .setLegacyImageMode(MAX_PIC - viewModel.getChoosedPicSize()).setCallback(new GalleryCallback() {
            @Override
            public void onGalleryData(Activity activity, List<MediaData> data, int from, int flag) {
                if (data != null && data.size() > 0) {
                    List<THouseTypeDiagnosePublishViewModel.PicItem> picList = new ArrayList<>();
                    for (MediaData md : data) {
                        BitmapFactory.Options option = new BitmapFactory.Options();
                        option.inJustDecodeBounds = true;
                        // The file is rotated and compressed first and its path replaced, so the
                        // bounds decoded next match the file that will be uploaded.
                        md.filePath = DiaryPicHelper.rotateAndCompress(md.filePath);
                        // With inJustDecodeBounds set, only outWidth and outHeight are filled and
                        // no pixels are loaded.
                        BitmapFactory.decodeFile(md.filePath, option);
                        picList.add(new THouseTypeDiagnosePublishViewModel.PicItem(md.filePath, option.outWidth, option.outHeight));
                    }
                    // The new items go through the view model's addPicList rather than being set
                    // here, so its own list handling applies.
                    viewModel.addPicList(picList);
                }
            }
        }).open(4);
        //添加户型图点击埋点
        AppWidgetClickEvent.build().setPageUid(getClass().getCanonicalName())
                .setWidgetUid("qa_publish_element")
                .setWidgetTitle("上传户型图")
                .report();
    }

    /**
     * Every observer calls this after changing a flag, keeping the button's selected state in step
     * with isPublishValidate.
     */
    public void updatePublishStatus() {
        viewModel.getIsPublishStatusAvailable().setValue(viewModel.isPublishValidate());
    }

    private void try2PublishDiagnose2() {
        TPublishDiagnoseParam params = new TPublishDiagnoseParam();
        // The city is read without a null check; this method is only reached after
        // isHouseCityValidate passes in the click handler.
        params.setCityName(viewModel.getSelectedCity().getValue().getName());
        // Concatenating with an empty string turns the numeric city id into the string the param
        // expects.
        params.setCityId(viewModel.getSelectedCity().getValue().getCityId() + "");
        params.setCommunityName(viewModel.getCommunityName().getValue());
        params.setDesc(viewModel.getDescription().getValue());
        params.setResident(viewModel.getPermanentResident().getValue());

        // Uses getRealPicList rather than the raw picList that holds the add placeholder.
        List<THouseTypeDiagnosePublishViewModel.PicItem> pics = viewModel.getRealPicList();
        List<String> picPaths = new ArrayList<>();
        List<TImageInfo> imageInfoList = new ArrayList<>();

        for (int i = 0; i < pics.size(); i++) {
            THouseTypeDiagnosePublishViewModel.PicItem picItem = pics.get(i);
            picPaths.add(picItem.getPath());

            // Each image info carries only its local path; no width or height is set here.
            TImageInfo imageInfo = new TImageInfo();
            imageInfo.setLocalImgPath(picItem.getPath());
            imageInfoList.add(imageInfo);
        }
        params.setImageInfos(imageInfoList);
        params.setPicList(picPaths);
        // The upload is queued on the shared UploadTaskManager, so it is not tied to this
        // activity, which finishes right after.
        UploadTaskManager.getInstance().addTask(params);
        // Routes to the main screen at tab index 0 with the given tab builder path.
        TRoute.obtain("/app/main").withString("tabBuilderPath", "to8to://tbtbuilder/community/homeFollowingFeed").withInt("index", 0).navigation();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Bundle onLifeBundle() {
        // Page metadata for analytics; page_uid uses the class's canonical name, as the click
        // events on this page do.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", getClass().getCanonicalName());//页面名称，使用页面对应类的全包名
        bundle.putString("page_name", "户型诊断预发布页面");//页面标题
        bundle.putString("bizlevel", "问答|户型诊断页面|");//页面的商业属性
        bundle.putString("is_show", "1");//曝光并填充
        return bundle;
    }

    /**
     * Maps numeric author types to report labels. Codes 6 and 11 give "t8t_designer", 1 and 13
     * give "official", 4 and 12 give "brand", 10 gives "KOL", 14 gives "cmp", and any other code
     * falls back to "com_user".
     */
    public String getReportAuthorType(int authorType) {
        switch (authorType) {
            case 6:
            case 11:
                return "t8t_designer";
            case 10:
                return "KOL";
            case 1:
                return "official";
            case 4:
                return "brand";
            case 12:
                return "brand";
            case 13:
                return "official";
            case 14:
                return "cmp";
            default:
                return "com_user";
        }
    }
}
