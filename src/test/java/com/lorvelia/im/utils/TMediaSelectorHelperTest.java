package com.lorvelia.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testenv.PhoneMedia;

/** The chat's picture picker lists the phone's pictures (a PNG and a JPEG) in tiles that show them and hands back the one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMediaSelectorHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void thePhonesPicturesAreListedAndThePickedOneComesBack() throws Exception {
        File camera = tmp.newFolder("Camera");
        // the picker lists files of 1 KB and more: pictures with something in them
        int[] pixels = new int[200 * 150];
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | (i * 2654435761L > 0 ? i * 7919 : i);
        Bitmap picture = Bitmap.createBitmap(pixels, 200, 150, Bitmap.Config.ARGB_8888);
        try (FileOutputStream png = new FileOutputStream(new File(camera, "a.png"));
             FileOutputStream jpeg = new FileOutputStream(new File(camera, "b.jpg"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        PhoneMedia.register(camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LocalMedia> picked = new ArrayList<>();
        TMediaSelectorHelper.showSelectPicDialog(chat, 9, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                picked.addAll(result);
            }

            @Override
            public void onCancel() {
            }
        });

        Intent intent = shadowOf(chat).getNextStartedActivity();
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, intent).setup().get();
        RecyclerView grid = selector.findViewById(R.id.picture_recycler);
        // the camera tile, then the pictures, newest first; the albums' and pages' loads end first (each load's end
        // cancels what the picker's IO pool still holds, the picked picture's compression among it)
        ThreadPoolExecutor loads = (ThreadPoolExecutor) PictureThreadUtils.getIoPool();
        for (int i = 0; i < 1000 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 3
                || loads.getActiveCount() > 0 || !loads.getQueue().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 800);
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(3, grid.getAdapter().getItemCount());
        // each picture's tile draws it, read from its media store address (the placeholder shows only while it loads)
        ImageView tile = grid.getChildAt(1).findViewById(R.id.ivPicture);
        for (int i = 0; i < 1000 && !(tile.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(tile.getDrawable()), tile.getDrawable() instanceof BitmapDrawable);
        grid.getChildAt(2).findViewById(R.id.btnCheck).performClick();
        selector.findViewById(R.id.picture_tv_ok).performClick();
        for (int i = 0; i < 1000 && picked.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(1, picked.size());
        String path = picked.get(0).getCompressPath() != null ? picked.get(0).getCompressPath() : picked.get(0).getPath();
        assertTrue(path, path.endsWith(".png") || path.endsWith(".jpg"));
    }
}
