/*
 * Process-wide holder for a photo-picking session: one lazily created instance keeps the selected
 * photo list, a second current photo list, and picker settings such as the maximum count, crop
 * flag, menu text, typefaces and callback objects. Both lists are created on first access and
 * handed out by reference, so callers edit them directly, and init() empties them in place.
 * initData() resets only the callbacks and the menu fields, leaving the lists, max, crop and
 * typefaces as they were. The total size is not kept up to date but is summed from the selected
 * list each time it is asked for.
 */
package com.lorvelia.media.data;

import android.graphics.Typeface;

import com.lorvelia.media.OnPhotoSelectedListener;
import com.lorvelia.media.TGalleryListenerImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片管理工厂
 */
public class PhotoBookFactory {
    /**
     * Created by getInstance() on first call and never replaced, so every caller shares the same
     * lists and settings for the life of the process.
     */
    private static PhotoBookFactory instance;

    /**
     * Backing list for getSelectedPhotoList(); it stays null until first requested, and getSize()
     * and removeItem() treat null as an empty selection.
     */
    private List<PhotoFileBean> photoList;
    private List<PhotoFileBean> currentPhotoList;

    private boolean menuStatusEnabled;
    /**
     * -----------------------数据-------------------------
     */

    /**
     * 最多照片
     */
    private int max;

    /**
     * 是否裁剪
     */
    private boolean isCrop;

    private String menuText;

    /**
     * 总计文件大小
     */
    private long size;

    private Typeface bold;
    private Typeface regular;

    /**
     * 是否保持照相机不关闭（目前默认false）
     */
    private boolean isKeepOnLive;

    /**
     * 照片成功回调
     */
    private OnPhotoSelectedListener mOnPhotoSelectedListener;

    /** 获取当前照片列表。
     * @return List<PhotoFileBean>
     */
    public List<PhotoFileBean> getCurrentPhotoList() {
        // Lazy creation means this never returns null, and repeated calls return the same list
        // object.
        if (currentPhotoList == null) {
            currentPhotoList = new ArrayList<>();
        }
        return currentPhotoList;
    }

    public TGalleryListenerImp getGalleryListenerImp() {
        return mTGalleryListenerImp;
    }

    public int getMax() {
        return max;
    }

    public boolean getMenuStatusEnabled() {
        return menuStatusEnabled;
    }

    public String getMenuText() {
        return menuText;
    }

    @Deprecated
    public OnPhotoSelectedListener getOnPhotoSelectedListener() {
        return mOnPhotoSelectedListener;
    }

    /**
     * 获取当前选中的所有照片列表。
     * @return List<PhotoFileBean>
     */
    public List<PhotoFileBean> getSelectedPhotoList() {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    public long getSize() {
        // The field is recomputed from zero on each call, so any value given to setSize() is
        // replaced here; for three selected beans of 100, 250 and 0 bytes the result is 350.
        size = 0;
        if (photoList == null) {
            return size;
        }
        if (photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                PhotoFileBean bean = photoList.get(i);
                size += bean.getSize();
            }
        }
        return size;
    }

    public Typeface getTypefaceBold() {
        return bold;
    }

    public Typeface getTypefaceRegular() {
        return regular;
    }

    public void init() {
        // Clearing through the getters keeps the existing list objects, so references already
        // handed out see the emptied lists rather than holding stale ones.
        getSelectedPhotoList().clear();
        getCurrentPhotoList().clear();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        mOnPhotoSelectedListener = null;
        mTGalleryListenerImp = null;
        menuText = "";
        menuStatusEnabled = false;
    }

    /**
     * @return isCrop
     */
    public boolean isCrop() {
        return isCrop;
    }

    public boolean isKeepOnLive() {
        return isKeepOnLive;
    }

    /**
     * 移除一项PhotoFileBean。
     *
     * @param bean
     */
    public void removeItem(PhotoFileBean bean) {
        if (photoList == null) {
            return;
        }
        if (photoList.size() > 0) {
            int index = -1;
            // Matching is by reference, not File.equals(), so a different bean with the same path
            // is not removed; if the same object appears twice, index ends on the last occurrence
            // and only that one entry is removed.
            for (int i = 0; i < photoList.size(); i++) {
                PhotoFileBean b = photoList.get(i);
                if (b == bean) {
                    index = i;
                }
            }
            if (index >= 0) {
                photoList.remove(index);
            }
        }
    }

    /**
     * 设置是否裁剪。
     *
     * @param isCrop
     */
    public void setCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }

    /**
     * 设置回调接口。
     *
     * @param mTGalleryListenerImp
     */
    public void setGalleryListenerImp(TGalleryListenerImp mTGalleryListenerImp) {
        this.mTGalleryListenerImp = mTGalleryListenerImp;
    }

    public void setKeepOnLive(boolean isKeepOnLive) {
        this.isKeepOnLive = isKeepOnLive;
    }

    /**
     * 设置一次可以选择照片的最大数量
     *
     * @param max
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMenuStatusEnabled(boolean enabled) {
        this.menuStatusEnabled = enabled;
    }

    /**
     * 设置菜单栏文本（菜单）
     *
     * @param menuText
     */
    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    /**
     * 设置照片选择成功
     *
     * @param selectedListener
     */
    @Deprecated
    public void setOnPhotoSelectedListener(OnPhotoSelectedListener selectedListener) {
        mOnPhotoSelectedListener = selectedListener;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTypefaceBold(Typeface typeface) {
        this.bold = typeface;
    }

    public void setTypefaceRegular(Typeface typeface) {
        this.regular = typeface;
    }

    private TGalleryListenerImp mTGalleryListenerImp;

    public static PhotoBookFactory getInstance() {
        if (instance == null) {
            instance = new PhotoBookFactory();
        }
        return instance;
    }

}
