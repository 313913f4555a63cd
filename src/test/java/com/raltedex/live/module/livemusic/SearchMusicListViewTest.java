package com.raltedex.live.module.livemusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.livemusic.adapter.MusicListAdapter;
import com.raltedex.live.module.livemusic.appview.SearchMusicListView;
import com.raltedex.live.module.livemusic.common.MusicFileManager;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchMusicListViewTest
{
    private HttpServer server;
    private final List<String> forms = new ArrayList<>();

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SearchMusicListView startSearch() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String base = "http://127.0.0.1:%d/";
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            final String form = body.toString("UTF-8");
            synchronized (forms)
            {
                forms.add(form);
            }
            final String link = String.format(base, server.getAddress().getPort()) + "song/a1";
            final byte[] bytes = exchange.getRequestURI().getPath().equals("/song/a1") ? SONG
                    : (form.contains("act=downurl")
                    ? "{\"status\":1,\"audio\":{\"audio_id\":\"a1\",\"audio_link\":\"" + link + "\",\"lrc_content\":\"[00:01]la\"}}"
                    : "{\"status\":1,\"has_next\":0,\"list\":[{\"audio_id\":\"a1\",\"audio_name\":\"Rain\","
                    + "\"artist_name\":\"Lin\",\"time_len\":125},{\"audio_id\":\"a2\",\"audio_name\":\"Sun\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", String.format(base, server.getAddress().getPort()));

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final SearchMusicListView view = new SearchMusicListView(activity, null);
        activity.setContentView(view);
        final RecyclerView list = view.findViewById(R.id.rv_content);
        view.setKeyword("rain");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return view;
    }

    private static final byte[] SONG = {1, 2, 3, 4, 5, 6, 7, 8};

    @Test
    public void aKeywordListsTheSongsFound() throws Exception
    {
        final RecyclerView list = startSearch().findViewById(R.id.rv_content);

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(forms.get(0), forms.get(0).contains("act=search") && forms.get(0).contains("keyword=rain"));
        assertEquals("Rain", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("02:05", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aFoundSongDownloadsAndThenCanBePicked() throws Exception
    {
        final SearchMusicListView view = startSearch();
        final List<String> picked = new ArrayList<>();
        view.setCallback(new SearchMusicListView.SearchMusicListener()
        {
            @Override
            public void onRecordMusic(MusicModel musicModel)
            {
            }

            @Override
            public void onChooseMusic(MusicModel musicModel)
            {
                picked.add(musicModel.getMusicPath());
            }
        });
        final RecyclerView list = view.findViewById(R.id.rv_content);
        final File song = MusicFileManager.getInstance().getMusicFile("a1");

        list.getChildAt(0).findViewById(R.id.tv_action).performClick();
        waitFor(() -> song.exists() && list.getAdapter().getItemCount() == 2
                && "a1".equals(((MusicListAdapter) list.getAdapter()).getData().get(0).getAudio_id())
                && ((MusicListAdapter) list.getAdapter()).getData().get(0).getState() == MusicModel.STATE_DOWNLOAD_SUCCESS);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);

        assertArrayEquals(SONG, Files.readAllBytes(song.toPath()));
        assertEquals("[00:01]la", new String(Files.readAllBytes(MusicFileManager.getInstance().getLrcFile("a1").toPath()), StandardCharsets.UTF_8));
        list.getChildAt(0).findViewById(R.id.tv_action).performClick();
        assertEquals(song.getAbsolutePath(), picked.get(0));
    }
}
