package com.raltedex.live.module.smv.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.gallery.photoview.PhotoView;
import com.raltedex.live.module.common.stream.ImageLoaderStream;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.event.SmvSelectChangeEvent;
import com.raltedex.live.module.smv.publish.appview.SmvSelectUpPicAppView;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selectmanager.SelectManager;

import java.io.File;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

/**
 * The grid's pictures full screen, from the one tapped; its check picks or unpicks the picture shown, numbered as
 * the grid numbers them, and the grid redraws.
 */
public class SmvPicPreviewDialog extends Dialog implements View.OnClickListener
{
    private final List<SmvVideoFileInfoModel> mData;
    private final SelectManager<SmvVideoFileInfoModel> mSelectManager;
    private final List<SmvVideoFileInfoModel> mPicked;
    private final ViewPager mViewPager;
    private final ImageView mCheckView;

    public SmvPicPreviewDialog(Activity activity, List<SmvVideoFileInfoModel> data, SelectManager<SmvVideoFileInfoModel> selectManager,
                               int position, List<SmvVideoFileInfoModel> picked)
    {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mData = data;
        mSelectManager = selectManager;
        mPicked = picked;
        setContentView(R.layout.smv_dialog_pic_preview);
        mViewPager = findViewById(R.id.view_pager);
        mCheckView = findViewById(R.id.iv_sel_pic);
        findViewById(R.id.ll_close).setOnClickListener(this);
        mCheckView.setOnClickListener(this);
        FPagerAdapter<SmvVideoFileInfoModel> adapter = new FPagerAdapter<SmvVideoFileInfoModel>(activity)
        {
            @Override
            public View getView(ViewGroup container, int index)
            {
                PhotoView imageView = new PhotoView(container.getContext());
                ImageLoaderStream.DEFAULT.loadImage(getContext(), Uri.fromFile(new File(mData.get(index).getFilePath())).toString(), imageView);
                return imageView;
            }
        };
        adapter.getDataHolder().a(data);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int index)
            {
                bindCheck();
            }
        });
        mViewPager.setCurrentItem(position);
        bindCheck();
    }

    private void bindCheck()
    {
        final boolean selected = mSelectManager.isSelected(mData.get(mViewPager.getCurrentItem()));
        mCheckView.setImageResource(selected ? R.drawable.smv_ic_pic_selected : R.drawable.smv_ic_pic_normal);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.ll_close)
        {
            dismiss();
            return;
        }
        final SmvVideoFileInfoModel model = mData.get(mViewPager.getCurrentItem());
        final int size = mSelectManager.a().size();
        if (mSelectManager.isSelected(model))
        {
            for (SmvVideoFileInfoModel item : mData)
            {
                if (item.getShowPostion() > model.getShowPostion())
                {
                    item.setShowPostion(item.getShowPostion() - 1);
                }
            }
            model.setShowPostion(-1);
            mSelectManager.setSelected(model, false);
        } else if (size < SmvSelectUpPicAppView.MAX_COUNT)
        {
            model.setShowPostion(size + 1);
            mSelectManager.setSelected(model, true);
        }
        bindCheck();
        SmvSelectChangeEvent event = new SmvSelectChangeEvent();
        event.type = 1;
        event.list = mPicked;
        EventDispatcher.getInstance().post(event);
    }
}
