/*
 * Displays a swipeable, full-screen gallery of the image URLs passed in the "imgList" intent
 * extra. Each page is a TImageFragment built from one URL, and a "current/total" counter is
 * updated whenever a page is selected. The back button closes the screen.
 */
package com.lorvelia.im.ui.all;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.im.R;

import java.util.ArrayList;

public class TImageActivity extends AppCompatActivity {

    ViewPager imgViewpager;
    TextView tvCount;
    ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_image);

        imgViewpager = findViewById(R.id.img_viewpager);
        tvCount = findViewById(R.id.tv_count);

        imgList.addAll(getIntent().getStringArrayListExtra("imgList"));
        // The pager opens on its first page, so the counter starts at 1 before any page-change
        // callback has fired.
        tvCount.setText("1/" + imgList.size());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public Fragment getItem(int i) {
                // Builds a new fragment per page from the URL at that position, and the pager
                // adapter manages the fragment from then on.
                return TImageFragment.getInstance(imgList.get(i));
            }
        };

        imgViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Positions are zero-based, so page index 2 out of 5 is shown as "3/5".
                tvCount.setText((i + 1) + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        imgViewpager.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
