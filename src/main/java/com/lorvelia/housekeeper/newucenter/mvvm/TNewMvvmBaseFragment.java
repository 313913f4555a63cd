/*
 * Base list fragment that fills a RecyclerView from a subclass-made view model, binding each item
 * to its row through data binding. The view model pushes one page at a time into its LiveData. The
 * observer appends that page to the adapter and asks for the next page while pages come back full.
 * So pages keep loading one after another until a short page arrives. Subclasses supply the
 * binding variable id and the view model.
 */
package com.lorvelia.housekeeper.newucenter.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.sd.libcore.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个优化形式的mvvm/databing
 */

public abstract class TNewMvvmBaseFragment<T extends MultiItemEntity> extends TLazyFragment {
    protected MvvmListAdapter mAdapter;
    /**
     * Backing list handed to the adapter's constructor, so the adapter's appended pages land in
     * this same list.
     */
    List<T> mListData = new ArrayList<>();
    /**
     * Page last requested by the observer; starts at 1 to match the first request made in netInit.
     */
    int mCurrentPage = 1;
    /**
     * Last list instance the observer has handled; LiveData hands the current value to each new
     * observer, and this guard keeps that same page from being appended twice.
     */
    private List<T> mLastList;

    protected TNewMvvmViewModel<T> mViewModel;

    /**
     * Uses mViewModel, which is only assigned in onViewCreated, so this must not run before the
     * view exists.
     */
    @Override
    public void netInit() {
        mViewModel.getNetData(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the context from container, so a null container cannot be used here.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.ucenter_activity_mvvm_base_list_dev, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MvvmListAdapter adapter = new MvvmListAdapter();
        RecyclerView recyclerView = getView().findViewById(R.id.rv_mvvm_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        mViewModel = createViewModel();

        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume with a fresh observer on the next view.
        mViewModel.getData().observe(getViewLifecycleOwner(), new Observer<List<T>>() {
            @Override
            public void onChanged(@Nullable List<T> tList) {
                if (tList != null && tList != mLastList) {
                    mLastList = tList;
                    adapter.addData(tList);
                    // A page shorter than the page size ends paging: with size 20, a 20-item page
                    // moves mCurrentPage from 1 to 2 and requests page 2, while a 7-item page
                    // stops.
                    boolean checkLastPage = tList.size() < mViewModel.getMPageSize();
                    if (!checkLastPage) {
                        mCurrentPage++;
                        mViewModel.getNetData(mCurrentPage);
                    }
                }
            }
        });
    }

    /**
     * 一个示例的vmadapter
     */
    class MvvmListAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

        MvvmListAdapter() {
            super(mListData);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, viewType);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Each row is bound on every convert call, and the item is set as the variable named
            // by getBRId; when no binding is obtained the row is only logged and left unbound.
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.setVariable(getBRId(), item);
            } else {
                Logger.d("MvvnRvAdapter error convert");
            }
        }
    }

    /**
     * databinding资源id  BR.xxx  必须
     */
    abstract int getBRId();

    /**
     * 实现viewmodel对象创建/返回一个子类viewmodel
     *
     * @return viewmodel
     */
    abstract TNewMvvmViewModel<T> createViewModel();
}
