package com.lorvelia.housekeeper.base.ui.selectpic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.LocalImageGroup;
import com.lorvelia.housekeeper.base.util.LocalImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

/**
 * The album grid picker: the device's images (the folder passed as "imgroup", else all that
 * LocalImageLoader finds), up to "maxnumber" of them (-1: no limit). The first cell takes a
 * photo instead. Done returns the picked files as "localFiles" with RESULT_OK; a photo taken
 * returns as the one file.
 */
public class TMultipleImageSelectActivity extends TBaseActivity {

    private static final int TAKE_PHOTO = 100;

    private final List<LocalFile> files = new ArrayList<>();
    private ImageSelectAdapter adapter;
    private int maxnumber = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multibleimgselect);
        maxnumber = getIntent().getIntExtra("maxnumber", -1);
        // The first cell is the camera entry (no path).
        files.add(new LocalFile(""));
        adapter = new ImageSelectAdapter(files, this, false);
        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                TakePhotoLauncher.launch(this);
            } else {
                addSelectedPic(position);
            }
        });
        ActionBarLayout actionBar = findViewById(R.id.customActionBar);
        actionBar.setTitleText("选择图片");
        actionBar.setConfirmBtnText("完成");
        actionBar.setConfirmOnclickListener(v -> finishWith(selected()));
        actionBar.setBackOnclickListener(v -> finish());

        LocalImageGroup group = (LocalImageGroup) getIntent().getSerializableExtra("imgroup");
        if (group != null) {
            showImages(group.paths);
            return;
        }
        LocalImageLoader loader = LocalImageLoader.getInstance();
        loader.setCallback(new LocalImageLoader.LoadCallback() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onFinished() {
                if (isFinishing() || LocalImageLoader.imageGroups == null) {
                    return;
                }
                List<LocalFile> all = new ArrayList<>();
                for (LocalImageGroup imageGroup : LocalImageLoader.imageGroups) {
                    if (imageGroup.paths != null) {
                        all.addAll(imageGroup.paths);
                    }
                }
                showImages(all);
            }
        });
        loader.loadImages(this);
    }

    private void showImages(List<LocalFile> images) {
        if (images != null) {
            files.addAll(images);
        }
        adapter.notifyDataSetChanged();
    }

    /** Picks or unpicks the image at the grid position; no more than maxnumber are picked. */
    public void addSelectedPic(int position) {
        if (position <= 0 || position >= files.size()) {
            return;
        }
        LocalFile file = files.get(position);
        if (!file.isHaselected() && maxnumber > 0 && selected().size() >= maxnumber) {
            ToastUtils.show("最多只能选择" + maxnumber + "张图片");
            return;
        }
        file.setHaselected(!file.isHaselected());
        adapter.notifyDataSetChanged();
    }

    private List<LocalFile> selected() {
        List<LocalFile> picked = new ArrayList<>();
        for (LocalFile file : files) {
            if (file.isHaselected()) {
                picked.add(file);
            }
        }
        return picked;
    }

    private void finishWith(List<LocalFile> picked) {
        Intent intent = new Intent();
        intent.putExtra("localFiles", (Serializable) picked);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && data != null && data.hasExtra("path")) {
            List<LocalFile> photo = new ArrayList<>();
            photo.add(new LocalFile(data.getStringExtra("path")));
            finishWith(photo);
        }
    }
}
