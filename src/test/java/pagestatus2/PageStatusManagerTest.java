package pagestatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageStatusManagerTest {

    private static final int LOADING = 1;
    private static final int EMPTY = 3;
    private static final int NET_ERROR = 4;
    private static final int SERVICE_ERROR = 5;
    private static final int CONTENT = 6;

    private TextView content;
    private PageStatusManager manager;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        content = new TextView(activity);
        content.setText("page");
        root.addView(content);
        activity.setContentView(root);
        manager = PageStatusManager.create(content, null);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String text(int status, int id) {
        return ((TextView) manager.findViewByStatusAndId(status, id)).getText().toString();
    }

    @Test
    public void switchesBetweenLoadingEmptyErrorAndContent() {
        manager.showStatus(LOADING);
        settle();
        assertEquals(View.VISIBLE, manager.getStatusView(LOADING).getVisibility());
        assertNotNull(manager.findViewByStatusAndId(LOADING, R.id.lottie_loading));
        assertEquals(View.INVISIBLE, content.getVisibility());

        manager.showStatus(EMPTY);
        settle();
        assertEquals(View.VISIBLE, manager.getStatusView(EMPTY).getVisibility());
        assertEquals(View.INVISIBLE, manager.getStatusView(LOADING).getVisibility());
        assertEquals("这里空空如也", text(EMPTY, R.id.tv_tip));
        assertEquals("去其它地方逛逛吧", text(EMPTY, R.id.tv_sub_tip));
        assertEquals(View.VISIBLE, manager.findViewByStatusAndId(EMPTY, R.id.iv_tip).getVisibility());

        manager.showStatus(NET_ERROR);
        settle();
        assertEquals(View.INVISIBLE, manager.getStatusView(EMPTY).getVisibility());
        assertEquals("网络正在开小差", text(NET_ERROR, R.id.tv_tip));
        assertEquals("点击屏幕刷新一下吧", text(NET_ERROR, R.id.tv_sub_tip));

        manager.showStatus(SERVICE_ERROR);
        settle();
        assertEquals("服务器开小差了", text(SERVICE_ERROR, R.id.tv_tip));
        assertEquals("请稍后再重试", text(SERVICE_ERROR, R.id.tv_sub_tip));

        manager.showStatus(CONTENT);
        settle();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.INVISIBLE, manager.getStatusView(SERVICE_ERROR).getVisibility());
    }

    @Test
    public void aTapOnTheEmptyPageReachesTheStatusListenerWithItsStatus() {
        final int[] clicked = {0};
        final View[] target = {null};
        PageStatusConfig config = new PageStatusConfig();
        config.setOnStatusClickListener((status, view) -> {
            clicked[0] = status;
            target[0] = view;
        });
        manager.switchStatus(EMPTY, config);
        settle();

        View empty = manager.getStatusView(EMPTY);
        empty.performClick();
        assertEquals(EMPTY, clicked[0]);
        assertSame(empty, target[0]);
    }
}
