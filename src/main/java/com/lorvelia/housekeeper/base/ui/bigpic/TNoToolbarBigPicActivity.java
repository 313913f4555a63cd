/*
 * Opens the horizontal image viewer with its back and share buttons hidden, keeping the parent's
 * paging, page counter and tap-to-close behaviour.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;

/**
 * 隐藏返回和分享按钮的大图浏览页
 */

public class TNoToolbarBigPicActivity extends TRecyclerViewBigPicActivity {
    /**
     * 启动大图浏览页
     */
    public static void start(Context context, int index, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, TNoToolbarBigPicActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("imageUrls", imageUrls);
        context.startActivity(intent);
    }

    @Override
    public void initToolbarView() {
        // Replaces the parent hook that registers the click listeners, so neither button is wired;
        // once both are hidden, tapping a photo is the in-page way to close.
        ImageView backBtn = findView(R.id.img_back);
        backBtn.setVisibility(View.GONE);
        final View findViewById = findView(R.id.img_share);
        findViewById.setVisibility(View.GONE);
    }
}
