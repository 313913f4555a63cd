/*
 * Adds a delete action and a position title to the photo pager from the base activity. Each
 * confirmed delete records the current photo's URL, removes it from pics and refreshes the title.
 * The back button, the hardware back key and deleting the last photo all go through setResult,
 * which returns the recorded URLs under "urls" and finishes. viewPager, pics, picAdapter, index
 * and pageMark all come from the base class.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import common.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TWriteDiaryBigPicBrowseActivity extends TLocaleBigPicBaseActivity {

    private List<String> deletes;
    private TextView txtTitle;
    private Dialog mDeleteConfirmDialog;

    /**
     * Builds the confirm dialog only once and reuses it. The URL is read before removal, while the
     * current item still points at that photo. For example, with 3 photos and the second one
     * showing, its URL is recorded, 2 photos remain, and the title becomes the pager's new current
     * item plus one over 2.
     */
    public void delete() {
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new AlertDialog.Builder(this).setNegativeButton(R.string.cancel, null).setPositiveButton("确定", (dialog, which) -> {
                ToastUtils.show("已删除");
                if (viewPager.getChildCount() == 0) {
                    setResult();
                } else {
                    deletes.add(pics.get(viewPager.getCurrentItem()).getUrl());
                    pics.remove(viewPager.getCurrentItem());
                    if (pics.size() == 0) {
                        setResult();
                    }
                    picAdapter.notifyDataSetChanged();
                    txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (viewPager.getCurrentItem() + 1) + "/</big>" + pics.size()));
                }
            }).setTitle("要删除这张照片吗？").setCancelable(true).create();
        }
        mDeleteConfirmDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deletes = new ArrayList<>();
        // The base page marker is hidden and the title bar shows the position instead; index 0
        // with 5 photos reads 1/5.
        pageMark.setVisibility(View.GONE);
        txtTitle = (TextView) findViewById(R.id.title);
        findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (index + 1) + "/</big>" + pics.size()));
        findViewById(R.id.back).setOnClickListener(v -> setResult());
        findViewById(R.id.delete).setOnClickListener(v -> delete());
        // Keeps the title in step with swipes, using the current size of pics so it stays correct
        // after deletions.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (position + 1) + "/</big>" + pics.size()));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A no-argument overload of Activity.setResult; the deletes list is cast to Serializable so it
     * goes into the intent as a single extra.
     */
    public void setResult() {
        Intent data = new Intent();
        data.putExtra("urls", (Serializable) deletes);
        setResult(RESULT_OK, data);
        finish();
    }

}
