package com.lorvelia.housekeeper.company.plana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryChannelTabListAdapter;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A company's diary list opens under the company bar: its title, and a back icon that closes the list. A later
 * page that brings no list keeps the diaries and the count already shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDiaryListForCompanyActivityTest {

    @Test
    public void theBarShowsTheTitleAndItsBackIconClosesTheList() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":0,\"list\":[]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDiaryListForCompanyActivity.class)
                    .putExtra("companyId", "501");
            TDiaryListForCompanyActivity list = Robolectric.buildActivity(TDiaryListForCompanyActivity.class, intent)
                    .setup().get();
            TBaseActionBar bar = (TBaseActionBar) list.getSupportActionBar().getCustomView();
            assertTrue(bar.isShown());
            assertEquals("全部业主日记", bar.getTvCenter().getText().toString());
            bar.getIvLeft().performClick();
            assertTrue(list.isFinishing());
        } finally {
            System.clearProperty("supreme.host.c2");
            server.shutdown();
        }
    }

    @Test
    public void aLaterPageWithNoListKeepsTheLoadedDiariesAndTheirCount() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"diaryVO\":{\"id\":\"").append(i).append("\"}}");
        }
        AtomicBoolean askedSecond = new AtomicBoolean();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean second;
                try {
                    second = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("\"page\":2");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                askedSecond.compareAndSet(false, second);
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":57,\"list\":"
                        + (second ? "null" : "[" + page + "]") + "}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDiaryListForCompanyActivity.class)
                    .putExtra("companyId", "501");
            TDiaryListForCompanyActivity list = Robolectric.buildActivity(TDiaryListForCompanyActivity.class, intent)
                    .setup().get();
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            // The pager is done with the second page once its load-more row stops loading.
            for (int i = 0; i < 1500 && !(askedSecond.get() && !(boolean) ReflectionHelpers.getField(rows.getAdapter(), "loading")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                Thread.sleep(10);
            }
            assertEquals("(57)", ((TextView) list.findViewById(R.id.tv_diary_num)).getText().toString());
            assertEquals(20, ((DiaryChannelTabListAdapter) rows.getAdapter()).getData().size());
        } finally {
            System.clearProperty("supreme.host.c2");
            server.shutdown();
        }
    }
}
