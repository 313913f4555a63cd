package com.lorvelia.housekeeper.diary.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.core.view.ViewCompat;

import com.lorvelia.api.entity.locale.TLocalePic;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.databinding.DiaryItemLocaleAlbumPicBinding;
import com.lorvelia.housekeeper.databinding.DiaryLocalepicItem2Binding;
import com.lorvelia.housekeeper.databinding.DiaryLocalepicItemHeaderBinding;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleAlbumActivity;

import java.util.List;

import imageload.ImageLoader;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The album's rows: one per stage, its name in a sticky header and its pictures in a grid. Pictures
 * are numbered across the stages; viewMap and animInfoMap hold, by that number, the view of each
 * picture now shown and its animation info.
 */
public class TLocalePicAdapter extends BaseAdapter implements StickyListHeadersAdapter, AbsListView.OnScrollListener {

    public final SparseArray<View> viewMap = new SparseArray<>();
    public final SparseArray<TTorreNorInfo> animInfoMap = new SparseArray<>();
    private final TLocaleAlbumActivity activity;
    private final List<TLocalePic> localePics;

    public TLocalePicAdapter(TLocaleAlbumActivity activity, List<TLocalePic> localePics, boolean isNew) {
        this.activity = activity;
        this.localePics = localePics;
        int position = 0;
        for (TLocalePic localePic : localePics) {
            for (TPic pic : localePic.getPicList()) {
                pic.setPosition(position++);
            }
        }
    }

    @Override
    public int getCount() {
        return localePics.size();
    }

    @Override
    public TLocalePic getItem(int position) {
        return localePics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiaryLocalepicItem2Binding binding = convertView == null
                ? DiaryLocalepicItem2Binding.inflate(LayoutInflater.from(activity), parent, false)
                : DiaryLocalepicItem2Binding.bind(convertView);
        binding.itemGrid.setAdapter(new PicGridAdapter(getItem(position).getPicList()));
        return binding.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        DiaryLocalepicItemHeaderBinding binding = convertView == null
                ? DiaryLocalepicItemHeaderBinding.inflate(LayoutInflater.from(activity), parent, false)
                : DiaryLocalepicItemHeaderBinding.bind(convertView);
        binding.progressname.setText(getItem(position).getProgressName());
        return binding.getRoot();
    }

    @Override
    public long getHeaderId(int position) {
        return position;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** Pictures whose rows have scrolled away are no longer shown: their views are dropped. */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (int i = viewMap.size() - 1; i >= 0; i--) {
            if (!ViewCompat.isAttachedToWindow(viewMap.valueAt(i))) {
                viewMap.removeAt(i);
            }
        }
    }

    /** One stage's pictures. */
    private class PicGridAdapter extends BaseAdapter {
        private final List<TPic> pics;

        PicGridAdapter(List<TPic> pics) {
            this.pics = pics;
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public TPic getItem(int position) {
            return pics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DiaryItemLocaleAlbumPicBinding binding = convertView == null
                    ? DiaryItemLocaleAlbumPicBinding.inflate(LayoutInflater.from(activity), parent, false)
                    : DiaryItemLocaleAlbumPicBinding.bind(convertView);
            TPic pic = getItem(position);
            ImageLoader.with(activity).load(pic.getUrl()).placeholder(R.drawable.default_pic_shape).into(binding.itemPic);
            int shownBefore = viewMap.indexOfValue(binding.getRoot());
            if (shownBefore >= 0) {
                viewMap.removeAt(shownBefore);
            }
            viewMap.put(pic.getPosition(), binding.getRoot());
            if (animInfoMap.get(pic.getPosition()) == null) {
                animInfoMap.put(pic.getPosition(), new TTorreNorInfo(activity));
            }
            return binding.getRoot();
        }
    }
}
