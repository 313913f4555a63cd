package com.lorvelia.housekeeper.newhome.project.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.newhome.project.adapter.DiaryBigPicPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The site diary's pictures full screen, one page each, opened at the tapped one; the title above
 * them shows the shown picture's stage and place ("stage 2/5"), and a tap on a picture hides or
 * shows it.
 */
public class DiaryBigPicActivity extends TBaseActivity {

    private List<PictureEntity> pictures;
    private TextView title;

    public static void start(Activity activity, List<PictureEntity> pictures, int index) {
        Intent intent = new Intent(activity, DiaryBigPicActivity.class);
        intent.putExtra("pictures", (Serializable) new ArrayList<>(pictures));
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_diary_big_pic);
        if (actionBar != null) {
            actionBar.hide();
        }
        title = findView(R.id.txt_diary_big_pic_title);
        pictures = (List<PictureEntity>) getIntent().getSerializableExtra("pictures");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        ViewPager pager = findView(R.id.viewpager_diary_big_pic);
        pager.setAdapter(new DiaryBigPicPagerAdapter(getSupportFragmentManager(), pictures));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index, false);
        showTitle(index);
    }

    private void showTitle(int position) {
        if (position >= 0 && position < pictures.size()) {
            title.setText(pictures.get(position).getIndexofall());
        }
    }

    /** A tap on a picture: the title goes if it shows, and comes back if it doesn't. */
    public void setTitleVisible() {
        title.setVisibility(title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
