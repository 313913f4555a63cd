package com.lorvelia.media.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lorvelia.media.BaseActivity;
import com.lorvelia.media.data.PhotoFileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops the photo at "picPath" to its centred rectangle whose width over height is "clipRatio" (a
 * square when none is given) and writes it beside the original as "crop_<name>", then returns
 * RESULT_OK with the new file under "imagePath" and "photo_data", the extras the camera screen
 * returns for an uncropped photo. A photo that cannot be read or written
 * returns RESULT_CANCELED.
 */
public class TCropActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("picPath");
        String cropped = path == null ? null : crop(new File(path), getIntent().getDoubleExtra("clipRatio", 1));
        if (cropped == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("imagePath", cropped);
            ArrayList<PhotoFileBean> list = new ArrayList<>();
            list.add(new PhotoFileBean(cropped));
            data.putExtra("photo_data", list);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    static String crop(File source, double ratio) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            return null;
        }
        int width = Math.min(bitmap.getWidth(), (int) Math.round(bitmap.getHeight() * ratio));
        int height = Math.min(bitmap.getHeight(), (int) Math.round(bitmap.getWidth() / ratio));
        Bitmap clipped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        File target = new File(source.getParentFile(), "crop_" + source.getName());
        try (OutputStream out = new FileOutputStream(target)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return target.getPath();
    }
}
