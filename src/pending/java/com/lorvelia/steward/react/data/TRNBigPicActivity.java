/*
 * Shows a list of image URLs in a swipeable full-screen pager and lets the user delete images from
 * it. The launcher passes the list as a bracketed, quoted string extra; initData parses it into
 * mList, which the adapter shares by reference, so removing from mList changes what the pager
 * shows. Page changes and deletions update a one-based counter. Tapping an image or the back area
 * calls finish, and finish sends the remaining URLs to the stored React Native callback only if
 * something was deleted.
 */
package com.lorvelia.steward.react.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.react.bridge.Callback;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.core.ImageLoader2;
import com.lorvelia.steward.core.ImageLoadingListener;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image pager; if any image was deleted, the remaining URLs are reported to the RN
 * delete callback on finish.
 */
public class TRNBigPicActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private TextView mDelete;
    /**
     * Built over the same list object as mList, so it reads the current list contents rather than
     * a copy.
     */
    private BigPicAdapter mAdapter;
    /**
     * Holds the parsed URLs and is changed in place, by the parsing loop and by deletion.
     */
    private List<String> mList;
    private TextView mNumTextView;

    // isDelete 用于判断是否执行了删除操作。
    private boolean isDelete;
    /**
     * Set in initData before the adapter builds any page, because instantiateItem reads it.
     */
    private ImageLoader2 mImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rn_big_pic);
        // All setup happens in initData; initView is empty, so calling it second has no effect.
        initData();
        initView();

    }

    /**
     * Without an index the pager starts at page 0, and without a delete flag the delete button
     * stays hidden.
     */
    public static void startActivity(Activity context, String list) {
        Intent intent = new Intent(context, TRNBigPicActivity.class);
        intent.putExtra("json", list);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, String list, int index) {
        Intent intent = new Intent(context, TRNBigPicActivity.class);
        intent.putExtra("json", list);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    /**
     * The delete button is shown only when deleteSign is 1; any other value hides it.
     */
    public static void startActivity(Activity context, String list, int index, int deleteSign) {
        Intent intent = new Intent(context, TRNBigPicActivity.class);
        intent.putExtra("json", list);
        intent.putExtra("index", index);
        intent.putExtra("delete", deleteSign);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Every exit path goes through finish, so the delete result is sent exactly there before
        // the activity closes.
        deleteCallBack();
        super.finish();
    }

    /**
     * An inner class, so each page can use the activity's image loader.
     */
    public class BigPicAdapter extends PagerAdapter {

        private int count = 0;
        private List<String> list;
        protected Context context;
        private OnBigPicClickListener listener;

        public OnBigPicClickListener getListener() {
            return listener;
        }

        public void setOnBigPicClickListener(OnBigPicClickListener onBigPicClickListener) {
            this.listener = onBigPicClickListener;
        }

        /**
         * The list is stored as given, so the caller keeps ownership and its later changes show
         * through getCount.
         */
        public BigPicAdapter(Context context, List<String> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // (View) object 强制转化
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page is its own inflated root view, so the key returned by instantiateItem is
            // compared by identity.
            return arg0 == (View) arg1;
        }

        // 做了两件事，第一：将当前视图添加到container中，第二：返回当前View
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand below, so that
            // destroyItem can remove the same view.
            final View views = LayoutInflater.from(context).inflate(R.layout.rn_big_pic, null);
            final GestureImageView imageView = (GestureImageView) views.findViewById(R.id.gestureImageView);
            final ProgressBar progressBar = (ProgressBar) views.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            String url = list.get(position);
            DebugLog.log("url >>" + url);
            // The spinner is shown first, and only the completion callback hides it again.
            mImageLoader.a(imageView, url, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }

                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {

                }
            });

            // Tapping an image goes through the listener set in initData, which closes the screen.
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener != null) {
                        listener.onClickBigPic();
                    }
                }
            });
            // Returning the view itself as the key is what lets isViewFromObject match it.
            container.addView(views);
            return views;
        }

        /**
         * 不调用这个方法pagerAdapter.notifyDataSetChanged(); 无法生效
         */
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE while items exist makes the pager rebuild every page, so a
            // removal shows after notifyDataSetChanged.
            return getCount() > 0 ? POSITION_NONE : super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Reads the live size of the shared list, so deletions in the activity change the page
            // count.
            return list.size();
        }
    }


    @Override
    public void initData() {
        isDelete = false;
        if (actionBar != null) {
            actionBar.hide();
        }
        // Fetched before the adapter is attached, since building pages needs it.
        mImageLoader = UserManager2.a().a(context);
        mList = new ArrayList<String>();
        viewPager = (ViewPager) findViewById(R.id.certificate_viewpager);
        mNumTextView = (TextView) findViewById(R.id.txt_num);
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // The adapter gets the still-empty list; it is filled further down and then announced with
        // notifyDataSetChanged.
        mAdapter = new BigPicAdapter(this, mList);
        mAdapter.setOnBigPicClickListener(new OnBigPicClickListener() {
            @Override
            public void onClickBigPic() {
                finish();
            }
        });
        viewPager.setAdapter(mAdapter);
        String jsonString = getIntent().getStringExtra("json");
        // Expects a bracketed list of quoted strings, e.g. ["a","b"] becomes a and b; the outer
        // characters and each item's first and last character are stripped without checks, and a
        // null extra throws.
        String json = jsonString.substring(1, jsonString.length() - 1);
        // Splits on every comma, so a URL that contains a comma is cut into two items.
        String[] array = json.split(",");
        mList.clear();
        for (int i = 0; i < array.length; i++) {
            DebugLog.log("array[] 111" + array[i]);
            // Removes the first and last character of each item, e.g. "a" becomes a; an item
            // shorter than two characters throws.
            String mString = array[i].substring(1, array[i].length() - 1);
            DebugLog.log("array[] 222" + mString);
            mList.add(mString);
        }

        // Must follow the change to the shared list, because ViewPager throws if the adapter count
        // changes without notice, and it must come before setCurrentItem so the pages exist.
        mAdapter.notifyDataSetChanged();
        int index = getIntent().getIntExtra("index", 0);
        // An index outside the list is clamped by ViewPager, but the counter below still shows
        // index + 1.
        viewPager.setCurrentItem(index, false);
        mDelete = (TextView) findViewById(R.id.txt_delete);
        int index2 = getIntent().getIntExtra("index", 0);
        int deleteSign = getIntent().getIntExtra("delete", 0);

        // mDelete is looked up again here, but it is the same view that was already found above.
        if (deleteSign == 1) {
            mDelete.setVisibility(View.VISIBLE);
            mDelete = (TextView) findViewById(R.id.txt_delete);
            mDelete.setOnClickListener(this);
        } else {
            mDelete.setVisibility(View.GONE);
        }


        // Shown position is 1-based, e.g. index 0 of 3 images reads "1 / 3".
        mNumTextView.setText((index + 1) + " / " + mList.size());


        // Registered last, so the setCurrentItem call above does not go through onPageSelected,
        // and the counter is set directly instead.
        viewPager.addOnPageChangeListener(this);


    }

    @Override
    public void initView() {

    }

    /**
     * Only the delete button is registered to this listener; the back and image taps use their own
     * listeners.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_delete:
                // Does nothing when the list is empty, so the dialog never removes from an empty
                // list.
                if (mList == null || mList.size() == 0 || mList.size() <= 0) {
                    return;
                }

                // The item is removed only if the user confirms; cancelling leaves the list and
                // isDelete unchanged.
                AppUtils.showConfirmCancelDialog(this, "确定要删除这张图片吗？", new DialogInterface.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        DebugLog.log("mList >> " + viewPager.getCurrentItem());
                        // Removes the page currently on screen; when the last image is removed the
                        // activity finishes and reports an empty result.
                        mList.remove(viewPager.getCurrentItem());
                        // Marks that deleteCallBack has something to report when finish runs.
                        isDelete = true;
                        if (mList.size() == 0) {
                            finish();
                        }
                        // Along with getItemPosition returning POSITION_NONE, this rebuilds the
                        // pages; the pager keeps its position but clamps it to the new end, e.g.
                        // deleting page 3 of 3 leaves "2 / 2".
                        mAdapter.notifyDataSetChanged();
                        mNumTextView.setText((viewPager.getCurrentItem() + 1) + " / " + mList.size());
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Called from finish, so it runs on every exit; when nothing was deleted it sends nothing.
     */
    private void deleteCallBack() {
        if (isDelete && mList != null && mList.size() > 0) {
            // Joins the remaining URLs with commas and no quotes or brackets, e.g. a and b become
            // "a,b"; the last comma is dropped.
            String pictureJson = "";
            for (int i = 0; i < mList.size(); i++) {
                DebugLog.log(mList.get(i));
                pictureJson = pictureJson + mList.get(i) + ",";
            }
            // The loop always adds a trailing comma, and this branch only runs when at least one
            // URL is left, so removing the last character is safe here.
            pictureJson = pictureJson.substring(0, pictureJson.length() - 1);
            // The callback is looked up at finish time from the shared helper; if none is stored,
            // the result is dropped.
            Callback callback = ReactNativeDataHelper.getInstance().getReactNativeData().getDeletePicCallBack();
            if (callback != null) {
                callback.invoke(pictureJson);
            }
        } else if (isDelete && mList != null && mList.size() == 0) {
            Callback callback = ReactNativeDataHelper.getInstance().getReactNativeData().getDeletePicCallBack();
            if (callback != null) {
                callback.invoke("");
            }
        }
    }

    /**
     * Lets the adapter report image taps without holding a reference to the activity.
     */
    public interface OnBigPicClickListener {
        public void onClickBigPic();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int page) {
        // Keeps the counter 1-based in step with the current page and the list size.
        mNumTextView.setText((page + 1) + " / " + mList.size());
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
