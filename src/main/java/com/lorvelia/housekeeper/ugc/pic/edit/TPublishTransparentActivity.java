package com.lorvelia.housekeeper.ugc.pic.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.base.bridge.method.TUgcPicPublishMethod;
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity;

import java.util.List;

/**
 * The entry of a picture post (from the web page's publish call, with its tag, or from the picture
 * lists): opens the picker, and the picked pictures go to the picture editor, which goes on to the
 * publish page. It shows nothing of its own.
 */
@Route(path = "/ugc/pic/edit/transparent")
public class TPublishTransparentActivity extends AppCompatActivity {

    private static final int REQUEST_EDIT = 1001;

    public static void StartActivity(Context context) {
        context.startActivity(new Intent(context, TPublishTransparentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUgcPicPublishMethod.TagInfo tagInfo = (TUgcPicPublishMethod.TagInfo) getIntent().getSerializableExtra("tagInfo");
        GalleryBuilder.create(this)
                .setLegacyImageMode(9)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity owner, List<MediaData> pictures, int limit, int mediaType) {
                        if (pictures != null && !pictures.isEmpty()) {
                            TUgcPicEditActivity.startActivityFromWeb(owner, pictures, tagInfo,
                                    tagInfo == null ? null : tagInfo.getFuncName(), REQUEST_EDIT);
                        }
                    }
                })
                .open(4);
        finish();
    }
}
