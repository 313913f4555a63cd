package com.lorvelia.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.radar.R;
import com.lorvelia.radar.module.IModule;
import com.lorvelia.radar.module.okhttp.HttpEventListener;
import com.lorvelia.radar.ui.home.RadarMainActivity;

import testenv.FreshAppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import radar.manager.ModuleManager;
import radar.okhttp.NetworkInterceptor;

@RunWith(RobolectricTestRunner.class)
public class RadarConsoleTest {

    @Test
    public void theNetworkListShowsARecordedRequestAndOpensItsDetail() throws Exception {
        FreshAppStart.awaitStartTasks();
        ModuleManager manager = new ModuleManager.RadarSdkBuilder((Application) RuntimeEnvironment.getApplication())
                .enableModule(IModule.MODULE.FLAG_MODULE_COLLECT_NETWORK).build();
        ModuleManager.register(manager);
        manager.setRadarEnabled(true);
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(HttpEventListener.FACTORY)
                .addInterceptor(new NetworkInterceptor()).build();
        String url;
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"rooms\":3}"));
            server.start();
            url = server.url("/radar/console").toString();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                response.body().string();
            }
        }

        RadarMainActivity activity = Robolectric.buildActivity(RadarMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView home = activity.findViewById(R.id.recyclerView);
        RecyclerView tools = home.getChildAt(0).findViewById(R.id.group_kit_container);
        assertEquals(activity.getString(R.string.radar_item_network),
                ((TextView) tools.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        tools.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.console_view_pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.fragment_net_recView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.item_net_tv_url);
        assertEquals(url, first.getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        RadarNetWorkDetailActivity detailActivity = Robolectric.buildActivity(RadarNetWorkDetailActivity.class, detail).setup().get();
        assertEquals(url, ((TextView) detailActivity.findViewById(R.id.tv_detail_url)).getText().toString());
        assertTrue(((TextView) detailActivity.findViewById(R.id.tv_detail_summary)).getText().toString().startsWith("GET 200"));
    }
}
