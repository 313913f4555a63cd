/*
 * Base view model for the paged list fragment: a subclass loads a page in getNetData and posts it
 * to the data LiveData. The fragment compares each page's size with mPageSize to decide whether to
 * ask for the next page.
 */
package com.lorvelia.housekeeper.newucenter.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 一个优化的mvvm/databing
 */

public abstract class TNewMvvmViewModel<T extends MultiItemEntity> extends ViewModel {

    int mPageSize = 20;
    /**
     * Created in the constructor so the fragment can observe it right after createViewModel
     * returns.
     */
    MutableLiveData<List<T>> data;

    public TNewMvvmViewModel() {
        data = new MutableLiveData<>();
    }

    /**
     * 按页获取数据，由子类实现
     */
    abstract void getNetData(int currentPage);

    public int getMPageSize() {
        return mPageSize;
    }

    public void setMPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public MutableLiveData<List<T>> getData() {
        return data;
    }

    public void setData(MutableLiveData<List<T>> data) {
        this.data = data;
    }
}
