package com.raltedex.live.module.smv.publish.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.act.SmvPicCutterActivity;
import com.raltedex.live.module.smv.publish.act.SmvVideoCutterActivity;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.raltedex.live.module.smv.record.activity.RecordVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The record screen's album mode: the device's videos and pictures to pick, on to the cutters.
 */
@RunWith(RobolectricTestRunner.class)
public class SmvSelectUpAppViewTest
{
    /** The media store: three pictures and a video, as files in the app's cache. */
    public static class MediaProvider extends ContentProvider
    {
        @Override
        public boolean onCreate()
        {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order)
        {
            final MatrixCursor cursor = new MatrixCursor(projection);
            final File dir = RuntimeEnvironment.getApplication().getCacheDir();
            if (uri.getPathSegments().contains("video"))
            {
                cursor.addRow(new Object[]{new File(dir, "v.mp4").getPath(), 8000L});
            } else
            {
                for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg", "gone.jpg"})
                {
                    cursor.addRow(new Object[]{new File(dir, name).getPath()});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a)
        {
            return 0;
        }
    }

    private static void layout(View view)
    {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The page's grid once its files are listed (loaded off the main thread). */
    private static RecyclerView grid(ViewGroup page, int count) throws InterruptedException
    {
        final RecyclerView grid = page.findViewById(R.id.view_recycler);
        for (int i = 0; i < 500 && (grid.getAdapter().getItemCount() < count || grid.getChildCount() < count); i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            layout(grid);
        }
        return grid;
    }

    @Test
    public void albumModePicksAVideoForTheCutterAndPicturesForThePictureCutter() throws Exception
    {
        final File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[]{"v.mp4", "a.jpg", "b.jpg", "c.jpg"})
        {
            Files.write(new File(dir, name).toPath(), new byte[]{1});
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final Activity record = Robolectric.buildActivity(RecordVideoActivity.class).setup().visible().get();

        record.findViewById(R.id.view_mode_album).performClick();
        final ViewGroup album = record.findViewById(R.id.fl_album_mode);
        assertEquals(View.VISIBLE, album.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        layout(album);
        final ViewGroup pages = album.findViewById(R.id.vpg_content);
        ViewGroup videoPage = null;
        ViewGroup picturePage = null;
        for (int i = 0; i < pages.getChildCount(); i++)
        {
            if (pages.getChildAt(i) instanceof SmvSelectUpVideoAppView)
                videoPage = (ViewGroup) pages.getChildAt(i);
            if (pages.getChildAt(i) instanceof SmvSelectUpPicAppView)
                picturePage = (ViewGroup) pages.getChildAt(i);
        }

        grid(videoPage, 1).getChildAt(0).performClick();
        Intent started = shadowOf(record).getNextStartedActivity();
        assertEquals(SmvVideoCutterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new File(dir, "v.mp4").getPath(), started.getStringExtra(SmvVideoCutterActivity.EXTRA_PATH));

        // The picture whose file is gone is not listed; the three are picked, in the order b, c, a.
        final RecyclerView pictures = grid(picturePage, 3);
        assertEquals(3, pictures.getAdapter().getItemCount());
        for (int i : new int[]{1, 2, 0})
        {
            pictures.getChildAt(i).findViewById(R.id.fl_sel_number).performClick();
        }
        final View next = album.findViewById(R.id.ll_select_up_finish);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        started = shadowOf(record).getNextStartedActivity();
        assertEquals(SmvPicCutterActivity.class.getName(), started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        final List<SmvVideoFileInfoModel> picked = (List<SmvVideoFileInfoModel>) started.getSerializableExtra(SmvPicCutterActivity.EXTRA_PIC);
        assertEquals(3, picked.size());
        assertTrue(picked.get(0).getFilePath().endsWith("b.jpg"));
        assertEquals(3, picked.get(2).getShowPostion());
        assertTrue(picked.get(2).getFilePath().endsWith("a.jpg"));

        // With a picture dropped the finish goes, and going back to the pictures' page keeps it gone.
        pictures.getChildAt(0).findViewById(R.id.fl_sel_number).performClick();
        assertEquals(View.GONE, next.getVisibility());
        ((ViewPager) pages).setCurrentItem(0);
        ((ViewPager) pages).setCurrentItem(1);
        assertEquals(View.GONE, next.getVisibility());
    }
}
