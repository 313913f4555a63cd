/*
 * Shows the chosen image files in a swipeable pager and, on confirm, posts the same list on the
 * event bus before closing. The list arrives as a Serializable intent extra set by start and is
 * read in getIntentInfo. It is then both given to the adapter's data holder and read directly by
 * getView. onCreate's order matters: the list and views must be in place before the listeners and
 * adapter are set up.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.stream.ImageLoaderStream;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.event.SmvFileListEvent;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.viewpager.FViewPager;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import com.lorvelia.gallery.photoview.PhotoView;

import app.lib.event.bus.EventDispatcher;

public class SmvLookPicNextActivity extends BaseActivity
{
    public static final String EXTRA_LIST = "extra_list";

    private ImageView iv_pic_finish;
    private ImageView iv_pic_select_music;

    private View ll_close;

    private List<SmvVideoFileInfoModel> mFileList;

    private FViewPager view_pager;

    /**
     * getView indexes mFileList directly, so it assumes mFileList still holds the same list handed
     * to the data holder in initAdapter.
     */
    private FPagerAdapter mAdapter = new FPagerAdapter<SmvVideoFileInfoModel>()
    {
        @Override
        public View getView(ViewGroup container, int position)
        {
            SmvVideoFileInfoModel model = mFileList.get(position);
            PhotoView imageView = new PhotoView(container.getContext());
            // Each model's file path is turned into a file URI string for the image loader.
            ImageLoaderStream.DEFAULT.loadImage(getContext(), Uri.fromFile(new File(model.getFilePath())).toString(), imageView);
            return imageView;
        }
    };

    public static void start(Activity act, List<SmvVideoFileInfoModel> list)
    {
        // A null activity or list returns without starting anything.
        if (act == null)
        {
            return;
        }

        if (list == null)
        {
            return;
        }

        Intent intent = new Intent(act, SmvLookPicNextActivity.class);
        // The cast throws ClassCastException unless the list's runtime class is Serializable, and
        // its elements must serialize too for the extra to be written.
        intent.putExtra(EXTRA_LIST, (Serializable) list);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_look_pic_next);
        // getIntentInfo runs before initAdapter so mFileList is set when the pager first asks for
        // views, and initView runs before initListener so the views exist.
        getIntentInfo();
        initView();
        initListener();
        initAdapter();
    }

    private void getIntentInfo()
    {
        Intent intent = getIntent();
        mFileList = (List<SmvVideoFileInfoModel>) intent.getSerializableExtra(EXTRA_LIST);
    }

    private void initAdapter()
    {
        view_pager.setAdapter(mAdapter);
        mAdapter.getDataHolder().a(mFileList);
        view_pager.setCurrentItem(0);
    }

    private void initView()
    {
        ll_close = findViewById(R.id.ll_close);
        iv_pic_select_music = (ImageView) findViewById(R.id.iv_pic_select_music);
        iv_pic_finish = (ImageView) findViewById(R.id.iv_pic_finish);
        view_pager = (FViewPager) findViewById(R.id.view_pager);
    }

    private void initListener()
    {
        // Passing this requires the activity to act as a View.OnClickListener; clicks arrive in
        // onClick below, which lets BaseActivity handle them first.
        ll_close.setOnClickListener(this);
        iv_pic_select_music.setOnClickListener(this);
        iv_pic_finish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_close)
        {
            finish();
        } else if (v == iv_pic_select_music)
        {
            clickSelectMusic();
        } else if (v == iv_pic_finish)
        {
            clickPicFinish();
        }
    }

    private void clickSelectMusic()
    {
        //TODO 选歌
    }

    /**
     * 点击完成
     */
    private void clickPicFinish()
    {
        SmvFileListEvent event = new SmvFileListEvent();
        // Subscribers receive the same list instance that was shown, and then the screen closes.
        event.fileList = mFileList;
        EventDispatcher.getInstance().post(event);
        finish();
    }

}
