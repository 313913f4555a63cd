package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The collected picture sets' big-picture screen: opened on a set, it shows that set's first picture with the set's
 * title and count, and paging on counts within the set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBigMultiNullPicActivityTest {

    private static TMultiPic set(String id, String title, int size) {
        TMultiPic multiPic = new TMultiPic();
        multiPic.setOldcid(id);
        multiPic.setTitle(title);
        multiPic.setRows(String.valueOf(size));
        ArrayList<TSinglePic> pics = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            TSinglePic pic = new TSinglePic();
            pic.setPid(id + "-" + i);
            pic.setFilename("http://127.0.0.1:1/" + id + "-" + i + ".jpg");
            pics.add(pic);
        }
        multiPic.setInfo(pics);
        return multiPic;
    }

    @Test
    public void opensOnTheGivenSetAndCountsWithinIt() {
        ArrayList<TMultiPic> sets = new ArrayList<>();
        sets.add(set("a", "客厅", 2));
        sets.add(set("b", "卧室", 3));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigMultiNullPicActivity.class)
                .putExtra("images", sets).putExtra("index", 1);
        TBigMultiNullPicActivity activity = Robolectric.buildActivity(TBigMultiNullPicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pic_view_pager);
        TextView title = activity.findViewById(R.id.txt_multi_pic_title);
        TextView index = activity.findViewById(R.id.txt_multi_pic_index);

        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("卧室", title.getText().toString());
        assertEquals("1/3", index.getText().toString());

        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("卧室", title.getText().toString());
        assertEquals("2/3", index.getText().toString());
    }

    @Test
    public void openedWithoutSetsItCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigMultiNullPicActivity.class);
        assertTrue(Robolectric.buildActivity(TBigMultiNullPicActivity.class, intent).setup().get().isFinishing());
    }
}
