package com.lorvelia.housekeeper.newhome.project.diary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The site diary's big pictures: opened at the tapped picture, with its stage and place as the
 * title; a tap on the picture hides the title and the next one shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryBigPicActivityTest {

    @Test
    public void opensAtTheTappedPictureAndATapTogglesTheBar() {
        List<PictureEntity> pictures = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            PictureEntity picture = new PictureEntity();
            picture.setUrl("file:///picture" + i + ".jpg");
            picture.setIndexofall(i < 3 ? "水电" : "泥木", i, 3);
            pictures.add(picture);
        }
        Activity diary = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryBigPicActivity.start(diary, pictures, 1);
        Intent intent = shadowOf(diary).getNextStartedActivity();

        DiaryBigPicActivity activity = Robolectric.buildActivity(DiaryBigPicActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_diary_big_pic);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pager.getCurrentItem());
        TextView title = activity.findViewById(R.id.txt_diary_big_pic_title);
        assertEquals("水电 2/3", title.getText().toString());
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getSerializable("picture") != null
                    && "file:///picture2.jpg".equals(((PictureEntity) fragment.getArguments().getSerializable("picture")).getUrl())) {
                shown = fragment;
            }
        }
        shown.getView().findViewById(R.id.imgView).performClick();
        assertEquals(View.GONE, title.getVisibility());
        shown.getView().findViewById(R.id.imgView).performClick();
        assertEquals(View.VISIBLE, title.getVisibility());
    }
}
