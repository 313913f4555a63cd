/*
 * Hosts the photo picker. It reads the "max" and "isKeepOnLive" extras, stores them in
 * PhotoBookFactory, and builds a PhotoPresenter. It then forwards permission results, activity
 * results and back presses to that presenter. Each view getter looks its view up by id on every
 * call.
 */
package com.lorvelia.media.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.media.BaseActivity;
import com.lorvelia.media.BasePresenter;
import com.lorvelia.media.R;
import com.lorvelia.media.data.PhotoBookFactory;

/**
 * 描述：获取系统相册页面
 */
public class SelectorPhotoActivity extends BaseActivity implements PhotoContract.View {

    private PhotoPresenter mPresenter;

    /**
     * Used when the launching intent carries no "max" extra.
     */
    public static final int DEF_MAX = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_main2);
        // Called before setKeepOnLive and setMax, so those values are applied after it.
        PhotoBookFactory.getInstance().init();

        int max = getIntent().getIntExtra("max", DEF_MAX);
        // Defaults to false, which is what the first startActivity overload produces, since it
        // sets no such extra.
        boolean isKeepOnLive = getIntent().getBooleanExtra("isKeepOnLive", false);
        PhotoBookFactory.getInstance().setKeepOnLive(isKeepOnLive);

        PhotoBookFactory.getInstance().setMax(max);

        // initData runs before start, because start may call loadData, whose handler messages use
        // the lists and adapters initData creates.
        mPresenter = new PhotoPresenter(this, this, max, isKeepOnLive);
        mPresenter.initData();
        mPresenter.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPresenter != null) {
            mPresenter.requestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) {
            mPresenter.activityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the activity directly. The presenter first
        // closes an open panel.
        mPresenter.onBackPressed();
    }

    /**
     * Left empty; the activity keeps its presenter in mPresenter from the constructor call
     * instead.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void activityFinish() {
        finish();
    }

    /**
     * The caller gets the selection in onActivityResult under "photo_data", with RESULT_OK.
     */
    public static void startActivity(Activity activity, int max, int requestCode) {
        Intent intent = new Intent(activity, SelectorPhotoActivity.class);
        intent.putExtra("max", max);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ImageView getHeadTitleTagImage() {
        // No caching here; the presenter keeps the panel views it needs from initData.
        return (ImageView) findViewById(R.id.img_tag);
    }

    @Override
    public RecyclerView getMainRecyclerView() {
        return (RecyclerView) findViewById(R.id.recycler);
    }

    @Override
    public RecyclerView getPopRecyclerView() {
        return (RecyclerView) findViewById(R.id.recycler_pop);
    }

    @Override
    public RelativeLayout getPopLayout() {
        return (RelativeLayout) findViewById(R.id.layout_pop);
    }

    @Override
    public TextView getPopTitle() {
        return (TextView) findViewById(R.id.txt_title);
    }

    @Override
    public View getPopBackground() {
        return findViewById(R.id.view_pop_bg);
    }

    @Override
    public RelativeLayout getBackView() {
        return (RelativeLayout) findViewById(R.id.layout_back);
    }

    @Override
    public TextView getSendButton() {
        return (TextView) findViewById(R.id.txt_ok);
    }

    /**
     * Same as the other overload, but also passes isKeepOnLive, which routes the send button to
     * the OnPhotoSelectedListener when one is set.
     */
    public static void startActivity(Activity activity, int max, boolean isKeepOnLive, int requestCode) {
        Intent intent = new Intent(activity, SelectorPhotoActivity.class);
        intent.putExtra("max", max);
        intent.putExtra("isKeepOnLive", isKeepOnLive);
        activity.startActivityForResult(intent, requestCode);
    }
}
