package com.lorvelia.media.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvelia.media.BaseActivity;
import com.lorvelia.media.R;
import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.data.PhotoFileBean;

import java.io.Serializable;
import java.util.List;

/**
 * Shows one photo of the picker's current list, full screen, starting at the given position; a tap
 * on the photo moves to the next one. "完成" returns RESULT_OK with the selected photos under
 * "photo_data", as the picker's own send button does.
 */
public class PreViewActivity extends BaseActivity {

    private int mPosition;

    public static void startActivity(Activity activity, int position, int requestCode) {
        Intent intent = new Intent(activity, PreViewActivity.class);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity_preview);
        mPosition = getIntent().getIntExtra("position", 0);
        findViewById(R.id.img_preview).setOnClickListener(v -> show(mPosition + 1));
        findViewById(R.id.txt_preview_ok).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("photo_data", (Serializable) PhotoBookFactory.getInstance().getSelectedPhotoList());
            setResult(RESULT_OK, data);
            finish();
        });
        show(mPosition);
    }

    private void show(int position) {
        List<PhotoFileBean> photos = PhotoBookFactory.getInstance().getCurrentPhotoList();
        if (photos == null || photos.isEmpty()) {
            return;
        }
        mPosition = position % photos.size();
        ((TextView) findViewById(R.id.txt_preview_index)).setText((mPosition + 1) + "/" + photos.size());
        Glide.with(this).load(photos.get(mPosition).getPath()).into((ImageView) findViewById(R.id.img_preview));
    }
}
