/*
 * Runs a form for writing or editing a review of a material: star rating, up to nine photos, text,
 * purchase channel, brand, goods info and price. onCreate calls addMenu, initData, initView and
 * bindListener in that order; initData must run first because initView reads isEdit and the view
 * model's comment item. In edit mode the form is filled from the item passed in the intent.
 * Otherwise the price labels come from a network lookup, with built-in defaults as a fallback. The
 * photo grid is backed by imageInfoList, which ends in a placeholder "add" tile whenever fewer
 * than MAX_SIZE entries are present. On submit the inputs are checked and copied into the shared
 * item, which goes to the upload task manager and is also returned as the activity result.
 */
package com.lorvelia.housekeeper.material.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.bigpic.DeletePicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.widget.ScoreSpan;
import com.lorvelia.housekeeper.material.bean.FiltersBean;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import app.input.DecimalInputFilter;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import com.lorvelia.housekeeper.video.adapter.NineGridPhotoPickAdapter;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.SimpleTextWatcher;

import app.textlimit.TextLimitWatcher;

import common.ToastUtils;

import common.DensityUtil;

import netcallback.ResponseCallback;

import app.diary2.DiaryPicHelper;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/material/add/comment")
@TTianEyePageInfo(page_name = "如何选材发标评论页", bizlevel = "如何选材|如何选材发标评论页|", is_show = 1)
public class TAddCommentActivity extends TBaseUiActivity implements View.OnClickListener, com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    /**
     * Upper bound on the length of imageInfoList, and so on real photos; the placeholder tile only
     * occupies a slot while the list is below this size.
     */
    private static final int MAX_SIZE = 9;
    private static final int REQUEST_CODE_REEDIT_PIC = 6;

    private ScrollView mRoot;
    private RatingBar mRatingBar;
    private TextView mRatingRemark;
    private RecyclerView mImage;
    private NineGridPhotoPickAdapter mImageAdapter;
    private EditText mContentInput, mWayInput, mInfo, mPrice, mPriceSub;
    private ImageView mPriceImg;
    private ImageView mInfoImg;
    private TextView mBrand;
    private TextView mPriceRemark, mPriceSubRemark;
    private TCommentViewModel mViewModel;
    private String categoryId;
    private Group mPriceSubGroup;
    private ConstraintLayout mGoodsLayout;
    private RadioGroup mWayGroup;
    /**
     * Stays 1 while a comment item arrived in the intent, which switches initView to filling the
     * form from that item.
     */
    private int mCommentId;

    private static final int REQUEST_CODE_SELECT_BRAND = 7;
    private int isEdit;

    /**
     * Appends the placeholder tile to an empty list, or to a list shorter than MAX_SIZE whose last
     * entry is not already the placeholder. With 8 photos the list grows to 9; with 9 photos
     * nothing is added, so the add tile disappears. The last-entry check keeps repeated calls from
     * adding duplicates.
     */
    private void addItemInValid() {
        if (imageInfoList.size() == 0) {
            imageInfoList.add(mItemInvalid);
        } else if (imageInfoList.size() > 0 && imageInfoList.size() < MAX_SIZE) {
            if (!imageInfoList.get(imageInfoList.size() - 1).equals(mItemInvalid)) {
                imageInfoList.add(mItemInvalid);
            }
        }
    }

    private void addMenu() {
        ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(view -> finish());

        TMUIRoundButton submit = findViewById(R.id.submit);
        submit.setOnClickListener(view -> {
            submit();
        });

    }

    /**
     * The stored grade is on a ten-point scale and the bar shows half of it, so a grade of 7
     * becomes 3.5 stars; realSubmit doubles it back.
     */
    private void bindAdditionRating() {
        mRatingBar.setRating(mViewModel.mCommentDto.grade / 2f);
        bindRatingDesc(mRatingRemark, mViewModel.mCommentDto.grade / 2f);
    }

    /**
     * Must run after initView, since it reads fields that initView looks up.
     */
    private void bindListener() {
        mContentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 1000) {
                    ToastUtils.show("最多输入1000个字");

                }
            }
        });
        // Lets the content box scroll inside the outer ScrollView. While the box has text to
        // scroll, the parent is told not to steal the gesture until ACTION_UP. Returning false
        // lets the EditText still handle the touch itself.
        mContentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.comment_content_input) {
                    // 解决scrollView中嵌套EditText导致不能上下滚动
                    if (canVerticalScroll(mContentInput)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }
                }
                // When the box cannot scroll, a finished tap scrolls the page so the box comes
                // into view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    return scrollRoot();
                }
                return false;
            }
        });
        mWayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The last option is free text: channel 0 with a visible input, and its
                // description is read from that input only in realSubmit. The other options hide
                // the input and store a fixed channel number and description right away.
                if (checkedId == R.id.rb_5) {
                    mViewModel.mCommentDto.channel = 0;
                    mWayInput.setVisibility(View.VISIBLE);
                } else {
                    mWayInput.setVisibility(View.GONE);
                    if (checkedId == R.id.rb_1) {
                        mViewModel.mCommentDto.channel = 1;
                        mViewModel.mCommentDto.channelDesc = "京东";
                    } else if (checkedId == R.id.rb_2) {
                        mViewModel.mCommentDto.channel = 2;
                        mViewModel.mCommentDto.channelDesc = "天猫";
                    } else if (checkedId == R.id.rb_3) {
                        mViewModel.mCommentDto.channel = 3;
                        mViewModel.mCommentDto.channelDesc = "淘宝";
                    } else if (checkedId == R.id.rb_4) {
                        mViewModel.mCommentDto.channel = 4;
                        mViewModel.mCommentDto.channelDesc = "线下门店";
                    }
                }
            }
        });
        mBrand.setOnClickListener(this);

    }

    /**
     * Shows the label followed by the whole-star count, truncating a half star: 3.5 shows as 3.
     * The span starts at index 2, after the two-character label, so the space and the number get
     * the larger bold colored style.
     */
    private void bindRatingDesc(TextView textView, float grade) {
        SpannableString string = new SpannableString("评分 " + (int) grade);
        ScoreSpan span = new ScoreSpan(DensityUtil.dpToPx(17));
        span.setColor(Color.parseColor("#ff5b2a"));
        span.setBold(true);
        string.setSpan(span, 2, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    /**
     * True when the text can still move up or down. With a content height of 500 and a visible
     * height of 300, the difference is 200. scrollY 0 gives 0 < 199, so true; scrollY 150 is above
     * 0, so true. When the content is shorter, say a difference of -100, both tests fail at
     * scrollY 0 and the result is false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Fallback price labels keyed by category: "1", "2" and "3" get per-block, per-piece and
     * per-square-metre labels. Any other id, including the "0" set by initData, gets a per-bucket
     * label plus a unit of "L", which makes setPrice show the sub-price row.
     */
    private FiltersBean getDefaultData() {
        FiltersBean filtersBean = null;
        switch (categoryId) {
            case "1":
                filtersBean = new FiltersBean("元/块", null);
                break;
            case "2":
                filtersBean = new FiltersBean("元/片", null);
                break;
            case "3":
                filtersBean = new FiltersBean("元/m²", null);
                break;
            default:
                filtersBean = new FiltersBean("元/桶", "L");
                break;

        }
        return filtersBean;
    }

    private void getPriceFilters() {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        // Asks the server for a map from category id to price labels. Only the entry for the
        // current categoryId is used.
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(params, "tls/material/v3/evaluation/categoryPriceMap", new TypeToken<Map<String, FiltersBean>>() {
        }.getType()), new ResponseCallback<Map<String, FiltersBean>>() {
            @Override
            public void onError(ApiError error) {
                FiltersBean filtersBean = getDefaultData();
                setPrice(filtersBean);

            }

            @Override
            public void onSuccess(Map<String, FiltersBean> data) {
                // A missing map, a missing entry, or an entry without a price label all fall back
                // to the built-in defaults, the same as a network error.
                if (data == null || data.get(categoryId) == null || data.get(categoryId).price == null) {
                    FiltersBean filtersBean = getDefaultData();
                    setPrice(filtersBean);
                } else {
                    FiltersBean filtersBean = data.get(categoryId);
                    setPrice(filtersBean);
                }
            }
        }).execute();
    }

    /**
     * Fills the form from the comment item being edited. Each saved picture becomes a grid tile
     * whose display URL is chosen by getImgUrl, and a placeholder follows if there is room. A
     * channel outside 0..4 leaves no radio button checked. The sub-price row is shown only when
     * the item carries a unit.
     */
    private void initCommentView() {
        TCommentListItem commentDto = mViewModel.mCommentDto;
        mContentInput.setText(commentDto.comment);
        List<TUploadPic> picList = commentDto.getAllImageList();
        imageInfoList.clear();
        if (picList != null) {
            for (TUploadPic string : picList) {
                imageInfoList.add(new TImageInfo(getImgUrl(string), string.getPath(), string.getWidth(), string.getHeight()));
            }
        }
        addItemInValid();
        mImageAdapter.setNewData(imageInfoList);
        int channel = commentDto.channel;
        int selectChannelId = -1;
        if (channel == 1) {
            selectChannelId = R.id.rb_1;
        } else if (channel == 2) {
            selectChannelId = R.id.rb_2;
        } else if (channel == 3) {
            selectChannelId = R.id.rb_3;
        } else if (channel == 4) {
            selectChannelId = R.id.rb_4;
        } else if (channel == 0) {
            // A channel of 0 means the channel was typed in by hand, so the saved description goes
            // back into the free-text box.
            selectChannelId = R.id.rb_5;
            mWayInput.setText(commentDto.channelDesc);
            mWayInput.setVisibility(View.VISIBLE);
        }
        if (selectChannelId != -1) {
            mWayGroup.check(selectChannelId);
        }
        mBrand.setText(commentDto.brandName);
        mBrand.setTextColor(Color.parseColor("#7E807E"));
        mInfo.setText(commentDto.goodInfo);
        mPrice.setText(commentDto.price);
        mPriceRemark.setText(commentDto.priceDesc);
        if (!TextUtils.isEmpty(commentDto.unit)) {
            mPriceSubGroup.setVisibility(View.VISIBLE);
            mPriceSub.setText(commentDto.unit);
            mPriceSubRemark.setText(commentDto.unitDesc);
        }
        bindAdditionRating();
    }

    private void initData() {
        mViewModel = ViewModelProviders.of(this).get(TCommentViewModel.class);
        // The category id may arrive as a string or an int extra. A missing value ends up as "0",
        // which getDefaultData treats like any other unknown category.
        categoryId = getIntentCompat().getStringValue("categoryId");
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = String.valueOf(getIntentCompat().getIntValue("categoryId", 0));
        }
        // Editing reuses the passed item as the view model's comment and skips the price lookup,
        // because the saved item already carries its price labels.
        if (getIntent().hasExtra("CommentItem")) {
            mViewModel.mCommentDto = (TCommentListItem) getIntentCompat().getSerializableExtra("CommentItem");
            isEdit = 1;
        } else {
            getPriceFilters();
        }
    }

    private void initView() {

        mRoot = findViewById(R.id.comment_root);
        mRatingBar = findViewById(R.id.comment_rating_bar);
        // Keeps at least one star: a user moving the bar to 0 gets a toast, and the bar is reset
        // to 1.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if (rating <= 0) {
                        ToastUtils.show("最少选择1颗星");
                        mRatingBar.setRating(1f);
                        bindRatingDesc(mRatingRemark, 1f);
                    } else {
                        bindRatingDesc(mRatingRemark, rating);
                    }
                }
            }
        });

        mRatingRemark = findViewById(R.id.comment_rating_remark);
        mImage = findViewById(R.id.comment_image);
        int padding = DensityUtil.dpToPx(9);
        // The list and placeholder are created here, replacing the list from the field
        // initializer. The placeholder is recognised later by equals and by its type of -1.
        imageInfoList = new ArrayList<>();
        mItemInvalid = new TImageInfo();
        mItemInvalid.setDefault(true);
        mItemInvalid.setType(-1);
        mItemInvalid.setCoverResId(R.drawable.material_comment_img_add);
        mImageAdapter = new NineGridPhotoPickAdapter(imageInfoList);
        mImage.setLayoutManager(new GridLayoutManager(this, 3));
        mImage.setAdapter(mImageAdapter);
        // Half of 9dp on every side of each tile, so neighbouring tiles end up 9dp apart.
        mImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = padding / 2;
                outRect.bottom = padding / 2;
                outRect.left = padding / 2;
                outRect.right = padding / 2;
            }
        });

        // Tapping the placeholder opens the gallery; tapping a photo previews it at the same
        // position, because the placeholder is always last.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            TImageInfo imgPath = mImageAdapter.getItem(position);
            if (imgPath != null) {
                if (imgPath.getType() == -1) {
                    onAddPhotoClick();
                } else {
                    onPreviewClick(position);
                }
            }
        });
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            TImageInfo imgPath = mImageAdapter.getItem(position);
            if (imgPath == null) return;
            // After a delete the placeholder is re-added if the list had been full, so the add
            // tile comes back.
            if (id == R.id.iv_delete) {
                imageInfoList.remove(position);
                addItemInValid();
                mImageAdapter.notifyDataSetChanged();
            }
        });

        mContentInput = findViewById(R.id.comment_content_input);
        TextLimitWatcher textLimitWatcher = new TextLimitWatcher(mContentInput, 1000);
        textLimitWatcher.setListener(new TextLimitWatcher.Callback() {
            @Override
            public void isOverText() {
                ToastUtils.show("最多输入1000字");
            }
        });
        mContentInput.addTextChangedListener(textLimitWatcher);

        mGoodsLayout = findViewById(R.id.comment_goods_layout);
        mWayGroup = findViewById(R.id.comment_way_layout);

        mBrand = findViewById(R.id.comment_brand_txt);
        mWayInput = findViewById(R.id.comment_brand_other);
        TextLimitWatcher wayTextLimitWatcher = new TextLimitWatcher(mWayInput, 20);
        wayTextLimitWatcher.setListener(new TextLimitWatcher.Callback() {
            @Override
            public void isOverText() {
                ToastUtils.show("最多输入20字");
            }
        });
        mWayInput.addTextChangedListener(wayTextLimitWatcher);

        mInfo = findViewById(R.id.comment_info);
        mInfoImg = findViewById(R.id.comment_info_img);
        TextLimitWatcher infoTextLimitWatcher = new TextLimitWatcher(mInfo, 100);
        infoTextLimitWatcher.setListener(new TextLimitWatcher.Callback() {
            @Override
            public void isOverText() {
                ToastUtils.show("最多输入100字");
            }
        });
        mInfo.addTextChangedListener(infoTextLimitWatcher);

        mPrice = findViewById(R.id.comment_price);
        mPriceRemark = findViewById(R.id.comment_price_remark);
        mPriceSub = findViewById(R.id.comment_price_sub);
        mPriceSubRemark = findViewById(R.id.comment_price_sub_remark);
        mPriceSubGroup = findViewById(R.id.comment_price_sub_group);
        mPriceImg = findViewById(R.id.comment_price_img);
        mPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // Edit mode fills the form from the saved item; a new comment starts at five stars with
        // only the add tile.
        if (isEdit == 1) {
            initCommentView();
        } else {
            bindRatingDesc(mRatingRemark, 5f);
            imageInfoList.add(mItemInvalid);
            mImageAdapter.setNewData(imageInfoList);

        }
    }

    /**
     * Counts real photos by leaving out the placeholder, then passes the remaining slots to the
     * gallery. With 3 photos plus the placeholder, num is 3 and maxSize is 6.
     */
    private void onAddPhotoClick() {
        int num = mImageAdapter.getData().contains(mItemInvalid) ?
                mImageAdapter.getData().size() - 1 :
                mImageAdapter.getData().size();

        int maxSize = MAX_SIZE - num;

        GalleryBuilder.create(this)
                .setMaxSelectCount(1)
                .setLegacyImageMode(maxSize)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity act, List<MediaData> files, int quality, int size) {
                        if (files == null || files.size() <= 0) {
                            return;
                        }
                        List<TImageInfo> infoList = new ArrayList<>();
                        for (int i = 0; i < files.size(); i++) {
                            MediaData mediaData = files.get(i);
                            TImageInfo imageInfo = new TImageInfo();
                            // Uses the rotated and compressed copy when one is produced; otherwise
                            // the original file path is kept.
                            String rotateAndCompress = DiaryPicHelper.rotateAndCompress(mediaData.filePath);
                            if (!TextUtils.isEmpty(rotateAndCompress)) {
                                mediaData.filePath = rotateAndCompress;
                            }
                            imageInfo.setImgPath(mediaData.filePath);
                            imageInfo.setWidth(mediaData.width);
                            imageInfo.setHeight(mediaData.height);
                            imageInfo.setLocalImgPath(mediaData.filePath);
                            imageInfo.setType(0);
                            infoList.add(imageInfo);
                        }
                        // The size is taken before the placeholder is removed, so i - 1 is the end
                        // of the real photos. With 3 photos plus the placeholder, i is 4, and the
                        // new pictures go in at index 3, after the placeholder is removed.
                        int i = mImageAdapter.getData().size();
                        removeItemInValid();
                        imageInfoList.addAll(i - 1, infoList);
                        addItemInValid();
                        mImageAdapter.notifyDataSetChanged();
                    }
                })
                .open(4);
    }

    /**
     * Backing list shared by the adapter and the add, delete and submit paths.
     */
    List<TImageInfo> imageInfoList = new ArrayList<>();
    private TImageInfo mItemInvalid;

    /**
     * Sends only real photo paths to the preview, so the tapped position lines up with the preview
     * index.
     */
    private void onPreviewClick(int position) {
        List<String> urls = getPicUrls();
        TCommunityPictureActivity.startActivityWithoutTrans(mActivity, urls, urls, position, context -> new DeletePicCustomView(context, urls.size()));
    }

    /**
     * Copies all form values into the view model's comment item. It then queues the upload and
     * returns the item as the result. Nothing is changed if validation fails.
     */
    private void realSubmit() {
        if (!verifyParams()) return;
        TCommentListItem commentDto = mViewModel.mCommentDto;
        UploadEvents.postUploadMessage(commentDto.uploadTaskEntityId);
        // The placeholder is dropped before the loop, so only real photos reach the upload lists.
        removeItemInValid();
        commentDto.categoryId = categoryId;
        List<TUploadPic> localImgList = new ArrayList<>();
        List<TUploadPic> imgList = new ArrayList<>();
        for (TImageInfo item : imageInfoList) {
            if (!TextUtils.isEmpty(item.getImgPath())) {
                TUploadPic uploadPic = new TUploadPic(item.getWidth(), item.getHeight(), item.getLocalImgPath(), item.getImgPath());
                // Paths containing "http" are treated as already uploaded pictures; any other
                // non-empty path counts as a local file still to be uploaded.
                if (item.getImgPath().contains("http") || item.getImgPath().contains("https")) {
                    imgList.add(uploadPic);
                } else {
                    localImgList.add(uploadPic);
                }
            }
        }
        commentDto.localImageList = localImgList;
        commentDto.imgList = imgList;
        commentDto.grade = (int) (mRatingBar.getRating() * 2);
        commentDto.comment = mContentInput.getText().toString();
        // Only the free-text channel is read here; a preset channel was already stored by the
        // radio listener.
        int id = mWayGroup.getCheckedRadioButtonId();
        if (id == R.id.rb_5) {
            commentDto.channel = 0;
            commentDto.channelDesc = mWayInput.getText().toString();
        }
        commentDto.goodInfo = mInfo.getText().toString();
        commentDto.price = mPrice.getText().toString();
        commentDto.priceDesc = mPriceRemark.getText().toString();
        commentDto.unit = mPriceSub.getText().toString();
        commentDto.unitDesc = mPriceSubRemark.getText().toString();
        startUploadService(commentDto);

        // setResult runs right away, while startUploadService delays finish by 500ms, so the
        // result is set before the activity closes.
        Intent intent = new Intent();
        intent.putExtra("commentItem", commentDto);
        setResult(Activity.RESULT_OK, intent);
    }

    private void removeItemInValid() {
        if (imageInfoList.size() > 0) {
            if (imageInfoList.get(imageInfoList.size() - 1).equals(mItemInvalid)) {
                imageInfoList.remove(mItemInvalid);
            }
        }
    }

    /**
     * Scrolls the page by the gap between its current offset and 16dp above the content box, only
     * when the page is above that point and can still scroll down. With the page at 100 and the
     * box top at 416px, it scrolls by 316. It always returns false so the touch is not consumed.
     */
    private boolean scrollRoot() {
        final int currentHeight = mRoot.getScrollY();
        int controlTop = mContentInput.getTop() - DensityUtil.dpToPx(16);
        if (currentHeight < controlTop) {
            if (mRoot.canScrollVertically(1)) {
                int diff = controlTop > currentHeight ? controlTop - currentHeight : controlTop;
                mRoot.smoothScrollBy(0, diff);
            }
        }
        return false;
    }

    /**
     * The sub-price row is only ever shown here, never hidden, and verifyParams checks the
     * sub-price only while that row is visible.
     */
    private void setPrice(FiltersBean bean) {
        mPriceRemark.setText(bean.price);
        if (!TextUtils.isEmpty(bean.unit)) {
            mPriceSubGroup.setVisibility(View.VISIBLE);
        }
        mPriceSubRemark.setText(bean.unit);
    }

    public static void start(Context context, String category, String brandId) {
        Intent intent = new Intent(context, TAddCommentActivity.class);
        intent.putExtra("categoryId", category);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    /**
     * Queues the item with the shared upload manager, then closes the screen half a second later.
     */
    private void startUploadService(TCommentListItem item) {
        UploadTaskManager.getInstance().addTask(item);
        mInfoImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * When checkLogin returns true, the submit waits: realSubmit runs only after the login
     * listener reports success, and closing the login does nothing.
     */
    private void submit() {
        if (TLoginRetardationActivity.checkLogin(this)) {
            LocationManager2.getInstance().getLoginService().setLoginListener(new LoginListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void onSuccess() {
                    realSubmit();
                }
            });
            return;
        }
        realSubmit();
    }

    /**
     * Checks the fields in on-screen order and returns at the first failure with a toast. Content
     * needs 20 or more characters, a channel must be picked, and typed channels need 2 or more
     * trimmed characters. A brand must be chosen, not left as the prompt text. Goods info needs 5
     * or more characters. Price, and the sub-price when its row is visible, must be above 0 and at
     * most 100000.
     */
    private boolean verifyParams() {
        int cLenth = mContentInput.getText().length();
        if (cLenth == 0) {
            ToastUtils.show("请填写评价内容");
            return false;
        } else if (cLenth < 20) {
            ToastUtils.show("评价内容最少输入20个字");
            return false;
        }
        int id = mWayGroup.getCheckedRadioButtonId();
        if (id <= 0) {
            ToastUtils.show("请选择购入渠道");
            return false;
        } else if (id == R.id.rb_5) {
            cLenth = mWayInput.getText().toString().trim().length();
            if (cLenth == 0) {
                ToastUtils.show("请选择购物渠道");
                return false;
            } else if (cLenth < 2) {
                ToastUtils.show("购物渠道最少输入2个字");
                return false;
            }
        }
        String brand = mBrand.getText() == null ? "" : mBrand.getText().toString();
        if (brand == null || "请选择".equals(brand) || brand.length() <= 0) {
            ToastUtils.show("请选择商品品牌");
            return false;
        } else {
            cLenth = mInfo.getText().length();
            if (cLenth == 0) {
                ToastUtils.show("请填写商品信息");
                return false;
            } else if (cLenth < 5) {
                ToastUtils.show("商品信息最少输入5个字");
                return false;
            }
        }
        double price = 0d;
        double subPrice = 0d;
        // A blank or malformed field leaves its value at 0, which then fails the zero check. Price
        // is parsed first, so an empty sub-price field does not reset a valid price.
        try {
            price = Double.parseDouble(mPrice.getText().toString());
            subPrice = Double.parseDouble(mPriceSub.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (price == 0) {
            ToastUtils.show("请输入购入价格");
            return false;
        } else if (price > 100000) {
            ToastUtils.show("价格最大可输入至100000，请检查");
            return false;
        } else {
            if (mPriceSubGroup.getVisibility() == View.VISIBLE) {
                if (subPrice == 0) {
                    ToastUtils.show("请输入一桶多少升");
                    return false;
                } else if (subPrice > 100000) {
                    ToastUtils.show("一桶多少升最大可输入至100000，请检查");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Prefers the thumbnail, then the full URL, then the stored path.
     */
    public String getImgUrl(TUploadPic tUploadPic) {
        if (!TextUtils.isEmpty(tUploadPic.thumbnailUrl)) {
            return tUploadPic.thumbnailUrl;
        }
        if (!TextUtils.isEmpty(tUploadPic.getUrl())) {
            return tUploadPic.getUrl();
        }
        return tUploadPic.getPath();
    }

    public List<String> getPicUrls() {
        List<String> urls = new ArrayList<>();
        // Works on a copy so removing the placeholder does not change the adapter's list.
        List<TImageInfo> imageInfoList = new ArrayList<>(mImageAdapter.getData());
        imageInfoList.remove(mItemInvalid);
        for (TImageInfo imageInfo : imageInfoList) {
            urls.add(imageInfo.getImgPath());
        }
        return urls;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
        return false;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            // The preview returns the URLs of pictures deleted there; those tiles are dropped
            // before the brand extra is read.
            case 277:
                List<String> urls = data.getStringArrayListExtra("urls");
                onImageDeleteEvent(urls);
                // falls through to the brand handling
            case REQUEST_CODE_SELECT_BRAND:
                TCommentFilter.CommentFiltersBean brand = (TCommentFilter.CommentFiltersBean) data.getSerializableExtra("brand");
                if (brand != null) {
                    mViewModel.mCommentDto.brandName = brand.getValue();
                    mBrand.setText(brand.getValue());
                    mBrand.setTextColor(Color.parseColor("#7E807E"));
                    mViewModel.mCommentDto.brandId = brand.getTypeId();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_submit:
                submit();
                break;
            case R.id.comment_content_input:
                scrollRoot();
                break;
            case R.id.comment_brand_txt:
                // ActionThrottle on this key keeps repeated taps from opening the brand picker
                // more than once.
                if (!ActionThrottle.allowKey("comment_brand_txt")) return;
                TBrandSelectActivity.Companion.start(this, categoryId, REQUEST_CODE_SELECT_BRAND);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        addMenu();
        initData();
        initView();
        bindListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the login listener that submit may have registered, so a later login cannot call
        // back into this closed screen.
        LocationManager2.getInstance().getLoginService().setLoginListener(null);
    }

    @Subscribe
    public void onImageDeleteEvent(List<String> deleteUrls) {
        if (deleteUrls == null || deleteUrls.size() == 0) {
            return;
        }
        if (imageInfoList == null || imageInfoList.size() == 0) {
            return;
        }
        List<TImageInfo> tempList = new ArrayList<>();
        if (imageInfoList != null && imageInfoList.size() > 0) {
            for (TImageInfo dto : imageInfoList) {
                if (!deleteUrls.contains(dto.getImgPath())) {
                    tempList.add(dto);
                }
            }
        }
        imageInfoList.clear();
        imageInfoList.addAll(tempList);
        addItemInValid();
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("widget_target", categoryId);
        return bundle;
    }

}
