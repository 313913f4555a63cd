/*
 * Pages full-screen through LocalFile images and lets the user mark or unmark the current one,
 * within a limit. The list is one of the static lists in SelectedPics, so setHaselected changes
 * the same objects the caller reads afterwards. position and number are shared by the page
 * listener, the mark button and the done label. Both exits set result code -1 with a "done" extra,
 * which is true from the confirm button and false from back.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.entity.LocalFile;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;
import storage.FileSaver;

public class TMultipleSelectBrowsBigActivity extends TBaseActivity implements View.OnClickListener {

    private ViewPager mPager;
    private MyAdapter mAdapter;
    private List<LocalFile> url_list;
    private String title;
    /**
     * Index of the page on screen; it starts from the position extra and onPageSelected updates
     * it.
     */
    private int position;
    private TextView okBtn;
    /**
     * Count of marked images, seeded from selectedNumber and adjusted by each toggle here; it is
     * never recounted from the list.
     */
    private int number;
    private List<Integer> selectpositions;
    private int size;
    private ImageView imgSelected;
    private int maxNumber;
    private ActionBarLayout customActionBar;
    private MenuItem menuItem;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed() {
        finish(false);
        super.onBackPressed();
    }

    /**
     * Result code -1 equals Activity.RESULT_OK, so the caller gets OK on both paths and only
     * "done" tells them apart.
     */
    public void finish(boolean shouldSave) {
        Intent intent = new Intent();
        intent.putExtra("done", shouldSave);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        finish(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browsepic);
        actionBar.hide();
        url_list = new ArrayList<>();

        Bundle bl = getIntent().getExtras();

        imgSelected = findViewById(R.id.mkimg);
        imgSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unmarking always succeeds. Marking is refused with a toast once number equals
                // maxNumber: with maxNumber 9 and 9 marked, a tenth tap only shows the message.
                if (url_list.get(position).isHaselected()) {
                    url_list.get(position).setHaselected(false);
                    imgSelected.setImageResource(R.drawable.pic_selecte_normal);
                    number--;
                } else {
                    if (number == maxNumber) {
                        Toast.makeText(mActivity, "最多可选择" + maxNumber + "张", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    url_list.get(position).setHaselected(true);
                    imgSelected.setImageResource(R.drawable.pic_selected);
                    number++;
                }
                reFreshNumber();
            }
        });
        // Both branches read position the same way; only the source list differs.
        if (getIntent().hasExtra("preview")) {
            url_list = SelectedPics.previewList;
            position = getIntent().getIntExtra("position", 0);
        } else {
            url_list = SelectedPics.pictureList;
            position = getIntent().getIntExtra("position", 0);
        }
        // Missing extras default to a limit of 1 and a count of 1.
        maxNumber = getIntent().getIntExtra("maxnumber", 1);
        number = getIntent().getIntExtra("selectedNumber", 1);
        size = url_list.size();
        mPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new MyAdapter(getSupportFragmentManager(), url_list);
        mPager.setAdapter(mAdapter);
        // ViewPager starts on page 0, so setCurrentItem is needed only for a later start page.
        if (position > 0) {
            mPager.setCurrentItem(position);
        }
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LocalFile localFile = url_list.get(position);

                TMultipleSelectBrowsBigActivity.this.position = position;
                if (url_list.get(position).isHaselected()) {
                    imgSelected.setImageResource(R.drawable.pic_selected);
                } else {
                    imgSelected.setImageResource(R.drawable.pic_selecte_normal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps two pages on each side of the current one, so their views are not destroyed and
        // rebuilt on short swipes.
        mPager.setOffscreenPageLimit(2);
        customActionBar = findViewById(R.id.customActionBar);
        okBtn = customActionBar.findViewById(R.id.barConfirm);
        okBtn.setOnClickListener(this);
        okBtn.setText(number + "/" + maxNumber + "完成");
        customActionBar.setTitleText("预览图片");
        // The page listener was not attached when the start page was chosen, so that page's icon
        // is set here. The list must be non-empty and position in range, because get(position) is
        // unchecked.
        if (url_list.get(position).isHaselected()) {
            imgSelected.setImageResource(R.drawable.pic_selected);
        } else {
            imgSelected.setImageResource(R.drawable.pic_selecte_normal);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.selectpic_preview, menu);
        menuItem = menu.findItem(R.id.done);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    /**
     * 每页一个 ArrayListFragment，显示一张图片。
     */
    public static class MyAdapter extends FragmentPagerAdapter {
        /**
         * Holds the same list object as url_list, so getCount follows the shared SelectedPics
         * list.
         */
        List<LocalFile> pics;

        public MyAdapter(FragmentManager fm, List<LocalFile> pics) {
            super(fm);
            this.pics = pics;
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position; the
            // LocalFile is carried in the arguments Bundle under "data".
            return ArrayListFragment.newInstance(pics.get(position));
        }
    }

    /**
     * Shows one image. file is read back from the arguments in onCreate, before onCreateView uses
     * it, so a fragment the system recreates still knows its image.
     */
    public static class ArrayListFragment extends Fragment {
        private ImageView img;
        LocalFile file;
        private TextView describtion;

        static ArrayListFragment newInstance(LocalFile str) {
            ArrayListFragment f = new ArrayListFragment();
            // 将 LocalFile 传递给 Fragment
            Bundle args = new Bundle();
            args.putSerializable("data", str);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // file must be non-null by onCreateView, which calls file.getPath() unguarded;
            // newInstance always supplies the argument.
            file = (LocalFile) (getArguments() != null ? getArguments().getSerializable("data") : null);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.multipleselectimgbig_item, container, false);
            img = view.findViewById(R.id.mbigimg);
            View deletebtn = view.findViewById(R.id.delte);
            deletebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // A null or empty path leaves the view blank. Otherwise the whole file is read into
            // bytes and handed to ImageLoader.
            if (!TextUtils.isEmpty(file.getPath())) {
                ImageLoader.with(container.getContext()).loadBytes(FileSaver.BitmapToBytes.readBytes(file.getPath())).into(img);
            }
            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clearing the drawable drops this page's reference to its full-size bitmap.
            if (img != null) {
                img.setImageDrawable(null);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called after each toggle; the label shows the count over the limit, for example "3/9" with 3
     * marked of 9, followed by the fixed text.
     */
    public void reFreshNumber() {
        okBtn.setText(number + "/" + maxNumber + "完成");
    }
}
