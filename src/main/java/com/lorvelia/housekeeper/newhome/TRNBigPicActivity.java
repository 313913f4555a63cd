/*
 * Full-screen pager of image URLs taken from the "json" extra, with a "current / total" counter
 * and an optional delete button. initData parses the URLs into mList, which BigPicAdapter shares,
 * so removing an entry and calling notifyDataSetChanged rebuilds the pages. Every call to finish
 * sets a RESULT_OK result, carrying the remaining list under "images" once something has been
 * deleted. Tapping an image or the back area closes the screen.
 */
package com.lorvelia.housekeeper.newhome;

import com.lorvelia.housekeeper.base.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import image.callback.LoadCallback;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public class TRNBigPicActivity extends TBaseUiActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TextView                  mNumTextView;
    private BigPicAdapter             mAdapter;
    private List<String> mList;
    private TextView mDelete;
    private ViewPager                 viewPager;
    /**
     * Request code used by the startActivityForResult variant of startActivity.
     */
    public static int REQUEST_BIG_DELECT_CODE = 100;
    public static int RESULT_BIG_DELECT_CODE = 1000;
    /**
     * Set after a confirmed deletion, so the result carries the remaining list.
     */
    private boolean isDelete;

    public void initView() {
    }

    public static void startActivity(Activity context, String json) {
        Intent intent = new Intent(context, TRNBigPicActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    /**
     * The result must be set before super.finish(), so every close that goes through finish()
     * reports back.
     */
    @Override
    public void finish() {
        deleteCallBack();
        super.finish();
    }

    /**
     * The result is always RESULT_OK; "images" is added only after a deletion and is the mList
     * instance itself.
     */
    private void deleteCallBack() {
        Intent intent = new Intent();
        if(isDelete) {
            if(mList != null) {
                intent.putExtra("images", (Serializable) mList);
            }
        }
        setResult(RESULT_OK,intent);
    }

    public void initData() {
        isDelete = false;
        changeNavBar(false);
        mList = new ArrayList<>();
        viewPager = findViewById(R.id.certificate_viewpager);
        mNumTextView = findViewById(R.id.txt_num);
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter reads mList directly, so later changes to mList show up after
        // notifyDataSetChanged.
        mAdapter = new BigPicAdapter(this, mList);
        mAdapter.setOnBigPicClickListener(new OnBigPicClickListener() {
            @Override
            public void onBigPicClick() {
                finish();
            }
        });
        viewPager.setAdapter(mAdapter);
        // A missing or empty extra returns here, leaving the counter and delete button unset.
        String json = getIntent().getStringExtra("json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Strips the outer brackets, splits on commas, then strips one quote character from each
        // end of every item. For example, ["a.jpg","b.jpg"] gives a.jpg and b.jpg. URLs must not
        // contain commas or sit next to spaces, and the array must hold at least one item.
        String[] jsonArray = json.substring(1, json.length() - 1).split(",");
        mList.clear();
        for (int i = 0; i < jsonArray.length; i++) {
            String urlItem = jsonArray[i];
            urlItem = urlItem.substring(1, urlItem.length() - 1);
            mList.add(urlItem);
        }
        mAdapter.notifyDataSetChanged();
        // Defaults to page 0; setting the page without smooth scrolling opens directly on it.
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(index, false);
        mDelete = findViewById(R.id.txt_delete);
        index = getIntent().getIntExtra("index", 0);
        // Only the value 1 shows the delete button.
        int delete = getIntent().getIntExtra("delete", 0);
        if(delete == 1) {
            mDelete.setVisibility(View.VISIBLE);
            mDelete = findViewById(R.id.txt_delete);
            mDelete.setOnClickListener(this);
        } else {
            mDelete.setVisibility(View.GONE);
        }
        // The counter is 1-based; for example index 0 with three URLs shows "1 / 3".
        mNumTextView.setText(index + 1 + " / " + mList.size());
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i,float v,int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        mNumTextView.setText(i + 1 + " / " + mList.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public class BigPicAdapter extends PagerAdapter {
        private final         List<String> list;
        private               OnBigPicClickListener listener;
        private final         int count = 0;
        protected             Context context;

        public BigPicAdapter(Context context, List<String> list) {
            this.list = list;
            this.context = context;
        }

        public void setOnBigPicClickListener(OnBigPicClickListener listener) {
            this.listener = listener;
        }

        public OnBigPicClickListener getListener() {
            return listener;
        }

        @Override
        public int getItemPosition(Object object) {
            if (getCount() > 0) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The spinner stays visible until the image loads; onError leaves it showing.
            View convertView = LayoutInflater.from(this.context).inflate(R.layout.nh_big_pic, null);
            GestureImageView gestureImageView = (GestureImageView) convertView.findViewById(R.id.gestureImageView);
            final ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            String url = list.get(position);
            ImageLoader.with(this.context).load(url).listener(new LoadCallback() {
                @Override
                public void onReady() {
                    // View.INVISIBLE hides the spinner while keeping its space.
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(String errorCode) {
                }
            }).into(gestureImageView);
            // Tapping the picture closes the activity through the listener set in initData.
            gestureImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBigPicClick();
                    }
                }
            });
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface OnBigPicClickListener {
        void onBigPicClick();
    }

    /**
     * Starts without expecting a result and without the delete extra, so the delete button stays
     * hidden.
     */
    public static void startActivity(Context context, String json,int index) {
        Intent intent = new Intent(context, TRNBigPicActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
    /**
     * Passing delect as 1 enables deletion; the caller receives the result under
     * REQUEST_BIG_DELECT_CODE.
     */
    public  static void startActivity(Activity activity,String json,int index,int delect){
        Intent intent = new Intent(activity,TRNBigPicActivity.class);
        intent.putExtra("json",json);
        intent.putExtra("index",index);
        intent.putExtra("delete",delect);
        activity.startActivityForResult(intent,REQUEST_BIG_DELECT_CODE);
    }

    @Override
    public void onClick(View v) {


        if (v.getId() == R.id.txt_delete) {

            // Nothing to delete in an empty list, so no confirmation is shown.
            if (mList == null || mList.size() <= 0) {
                return;
            }
           AppUtils.showConfirmMessage(this, "确定要删除这张图片吗？", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   ViewInflater.logMessage("mList >> " + viewPager.getCurrentItem());
                   // Removes the page currently shown. When this empties the list, finish()
                   // returns an empty "images" list, because isDelete is already true.
                   mList.remove(viewPager.getCurrentItem());
                   isDelete = true;
                   if(mList.size() == 0) {
                       finish();
                   }
                   mAdapter.notifyDataSetChanged();
                   // The counter is recomputed from the pager's current item after the refresh.
                   mNumTextView.setText((viewPager.getCurrentItem() + 1) + " / " +
                           mList.size());
               }
           });


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, false);
        // The content view must be set before initData, which looks up its views.
        setContentView(R.layout.nh_activity_rn_big_pic);
        initData();
        initView();
    }
}
