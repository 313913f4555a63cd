package com.lorvelia.housekeeper.index.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.index.bean.THomeLivePublishNoticeBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home's live notices: a notice under a day away counts down to its start; a notice a
 * subscription changes shows the subscribed tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class THomeLiveNoticeRecyclerViewTest {

    private static THomeLivePublishNoticeBean notice(int id, String title, long startsInSeconds) {
        THomeLivePublishNoticeBean bean = new THomeLivePublishNoticeBean(null);
        bean.setId(id);
        bean.setTitle(title);
        bean.setBeginTime((int) (System.currentTimeMillis() / 1000 + startsInSeconds));
        bean.setTipString("开播提醒");
        return bean;
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void countsDownAndShowsASubscription() {
        THomeLiveNoticeRecyclerView view = new THomeLiveNoticeRecyclerView(RuntimeEnvironment.getApplication());
        view.getHomeLiveNoticeAdapter().setData(Arrays.asList(
                notice(5, "Kitchen in a day", 150 * 60 + 30), notice(6, "Tiles", 3 * 24 * 3600)));

        View first = row(view.getRecyclerView(), 0);
        assertEquals("Kitchen in a day", text(first, R.id.item_home_live_notice_recycler_view_item_title_tv));
        assertEquals("02:30 开播", text(first, R.id.item_home_live_notice_recycler_view_item_time_tv));
        assertEquals("开播提醒", text(first, R.id.item_home_live_notice_recycler_view_item_notice_tip_tv));

        view.getHomeLiveNoticeAdapter().refreshLiveNoticeListUI("5", 1);
        assertEquals("取消提醒", text(row(view.getRecyclerView(), 0), R.id.item_home_live_notice_recycler_view_item_notice_tip_tv));
    }
}
