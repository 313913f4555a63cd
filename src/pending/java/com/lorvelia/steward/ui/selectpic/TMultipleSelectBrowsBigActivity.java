/*
 * Shows a swipeable full-screen preview of local images and lets the user tick or untick each one,
 * up to the caller's maximum. The list comes from static PhotoSourceHolder fields: previewList
 * when the "preview" extra exists, otherwise imageList. Selection flags are written onto those
 * LocalFile objects, so the selection reaches the caller through that shared list. The page index
 * kept by onPageSelected decides which item the tick button toggles, and the running count feeds
 * the confirm label. Leaving returns RESULT_OK with a "done" flag: true from the confirm button,
 * false from back.
 */
package com.lorvelia.steward.ui.selectpic;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.core.ImageLoader2;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.entity.LocalFile;

import java.util.ArrayList;
import java.util.List;

public class TMultipleSelectBrowsBigActivity extends BaseActivity2 implements View.OnClickListener {
    private MenuItem menuItem;
    private ViewPager mPager;
    private PhotoPagerAdapter mAdapter;
    private ImageView imgSelected;
    private int size;
    /**
     * Index of the page on screen; kept in sync by onPageSelected and read by the tick toggle.
     */
    private int position;
    private List<LocalFile> url_list;
    private String title;
    private int maxNumber;
    private List<Integer> selectpositions;
    /**
     * Count of selected images, seeded from the "selectedNumber" extra and changed by each toggle;
     * it is never recomputed from the list's flags.
     */
    private int number;
    private ActionBarLayout customActionBar;
    private TextView okBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browsepic);
        actionBar.hide();
        url_list = new ArrayList<>();
        getIntent().getExtras();
        imgSelected = (ImageView) findViewById(R.id.mkimg);
        imgSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (url_list.get(position).isHaselected()) {
                    url_list.get(position).setHaselected(false);
                    imgSelected.setImageResource(R.drawable.pic_selecte_normal);
                    number--;

                } else {
                    // The cap is checked only when adding. With maxnumber 9 and number 9, tapping
                    // an unselected page shows the limit toast and changes nothing, while
                    // deselecting always works.
                    if (number == maxNumber) {
                        Toast toast = Toast.makeText(context, "最多可选择" + maxNumber + "张", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                        return;
                    }
                    url_list.get(position).setHaselected(true);
                    imgSelected.setImageResource(R.drawable.pic_selected);
                    number++;
                }

                reFreshNumber();

            }
        });


        // The shared static list itself is used, not a copy, so flags set here are visible to the
        // screen that opened this one.
        if (getIntent().hasExtra("preview")) {
            url_list = PhotoSourceHolder.previewList;
            position = getIntent().getIntExtra("position", 0);
        } else {
            url_list = PhotoSourceHolder.imageList;
            position = getIntent().getIntExtra("position", 0);
        }
        // Both default to 1 when the extras are absent.
        maxNumber = getIntent().getIntExtra("maxnumber", 1);
        number = getIntent().getIntExtra("selectedNumber", 1);
        size = url_list.size();


        mPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new PhotoPagerAdapter(getSupportFragmentManager(),
                url_list, imageLoader);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        // A new pager already shows page 0.
        if (position > 0) {
            mPager.setCurrentItem(position);
        }

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // Updates the shared position and repaints the tick from the newly shown file's flag.
            public void onPageSelected(int position) {
                LocalFile localFile = url_list.get(position);


                TMultipleSelectBrowsBigActivity.this.position = position;
                if (url_list.get(position).isHaselected()) {
                    imgSelected.setImageResource(R.drawable.pic_selected);
                } else {
                    imgSelected.setImageResource(R.drawable.pic_selecte_normal);
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps two pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(2);

        customActionBar = (ActionBarLayout) findViewById(R.id.customActionBar);

        okBtn = (TextView) customActionBar.findViewById(R.id.barConfirm);

        okBtn.setOnClickListener(this);
        okBtn.setText(number + "/" + maxNumber + "完成");
        customActionBar.setTitleText("预览图片");

        // The listener was attached after setCurrentItem, so the starting page's tick is painted
        // here.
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

    /**
     * Wraps the same list instance the activity mutates. FragmentPagerAdapter calls getItem only
     * for positions that have no fragment in the manager yet, so pages already built keep their
     * first LocalFile.
     */
    public static class PhotoPagerAdapter extends FragmentPagerAdapter {
        List<LocalFile>  files;
        ImageLoader2 imageLoader;

        public PhotoPagerAdapter(FragmentManager fm, List<LocalFile> files, ImageLoader2 imageLoader) {
            super(fm);
            this.files = files;
            this.imageLoader = imageLoader;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Fragment getItem(int i) {
            return ArrayListFragment.newInstance(files.get(i), imageLoader);
        }
    }

    /**
     * 附加每一页Fragment的布局
     */
    @Instrumented
    public static class ArrayListFragment extends Fragment {

        LocalFile localFile;
        private ImageView imageView;
        /**
         * Static, so every page shares the loader from the latest newInstance call; it stays null
         * when the system recreates fragments without newInstance, which onCreateView covers.
         */
        private static ImageLoader2 imageLoader;

        static ArrayListFragment newInstance(LocalFile file, ImageLoader2 imageLoaderInstance) {
            ArrayListFragment f = new ArrayListFragment();
            Bundle args = new Bundle();
            args.putSerializable("data", file);
            f.setArguments(args);
            imageLoader = imageLoaderInstance;
            return f;
        }

      @Override
        public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Reads the file back from the arguments, so the page also works when the fragment is
          // recreated from saved state.
          localFile = getArguments() != null ? (LocalFile) getArguments().getSerializable("data") : null;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.multipleselectimgbig_item, container, false);
            imageView = (ImageView) v.findViewById(R.id.mbigimg);
            v.findViewById(R.id.delte).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            // The delete control only reports the click to VdsAgent; it changes no
                            // data.
                            VdsAgent.onClick(this, v);
                        }
                    }
            );
            // Falls back to the host activity's loader when the static one was never set.
            if (imageLoader == null && getActivity() instanceof TMultipleSelectBrowsBigActivity) {
                imageLoader = ((TMultipleSelectBrowsBigActivity) getActivity()).imageLoader;
            }
            if (localFile.getPath() != null && !"".equals(localFile.getPath())) {
                imageLoader.displayImage(imageView,"file://" + localFile.getPath());
            }

            return v;
        }

        public void onDestroy() {
            super.onDestroy();
            if (imageView != null) {
                // Drops the image reference so a destroyed page no longer holds the bitmap.
                imageView.setImageDrawable(null);
            }
        }

        @Override
        public void onPause() {
            // These overrides only forward fragment lifecycle and visibility changes to VdsAgent
            // alongside the normal handling.
            VdsAgent.onFragmentPause(this);
            super.onPause();
        }

        @Override
        public void onResume() {
            VdsAgent.onFragmentResume(this);
            super.onResume();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            VdsAgent.onFragmentHiddenChanged(this, hidden);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Confirm button: the selection already lives in the shared list, so the result only
        // carries done=true.
        finish(true);
    }

    /**
     * Always RESULT_OK; the boolean "done" extra tells the caller whether the user confirmed or
     * backed out.
     */
    public void finish(boolean isdone) {
        Intent intent = new Intent();
        intent.putExtra("done", isdone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so back still returns RESULT_OK
        // with done=false.
        finish(false);
        super.onBackPressed();
    }


    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void reFreshNumber() {
        // Label is selected/max followed by the fixed suffix, e.g. 3/9 for three of nine.
        okBtn.setText(number + "/" + maxNumber + "完成");
    }
}
