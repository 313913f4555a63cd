/*
 * Wraps a list of models in a RecyclerView adapter that can add one footer row, placed after the
 * last model or, when isTop is set, at position 0. The footer view type is handled here before the
 * subclass's superSelfViewHolder or superOnBindViewHolder runs. The footer view lives in a single
 * FrameLayout that is built the first time a footer holder is created and reused after that.
 * Because of this, setFooterView works whether it is called before or after that point.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rve的Base
 *
 */

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {

    private FrameLayout mFooterParentView;
    private View mFooterView;
    protected boolean isTop;
    /**
     * Footer view type, kept far from the default type 0 that super.getItemViewType returns.
     */
    private static final int TYPE_LOAD_MORE = -Integer.MAX_VALUE;
    protected List<T> mModule = new ArrayList<>();
    private boolean isShowFooter = false;

    public BaseRecyclerViewAdapter() {
        this.isTop = false;
    }

    public BaseRecyclerViewAdapter(boolean isTop) {
      this.isTop=isTop;
    }

    private int getFooterCount() {
        return isShowFooter ? 1 : 0;
    }

    /**
     * 获取底部控件的高度
     */
    public int getFooterHeight() {
        // Stays 0 until a footer holder has been created and laid out, because the parent frame
        // does not exist before then.
        return isShowFooter && mFooterParentView != null ? mFooterParentView.getHeight() : 0;
    }

    /**
     * 添加模型列表
     *
     * @param module 模型列表
     */
    public void add(List<T> module) {
        mModule.addAll(module);
        notifyDataSetChanged();
    }

    /**
     * 倒序 添加模型列表
     *
     */
    public void addReverse(List<T> module) {
        mModule.addAll(0, module);
        notifyDataSetChanged();
    }
    /**
     * 倒序 添加项
     *
     */
    public void addReverseItem(T t) {
        // Unlike addReverse, this makes no notify call, so the new item appears only after a later
        // notify such as notifyData.
        mModule.add(0,t);

    }

    /**
     * 获取模型项列表
     */
    public List<T> getModule() {
        return mModule;
    }

    /**
     * 刷新
     */
    public void refresh(List<T> module) {
        mModule.clear();
        mModule.addAll(module);
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clear() {
        mModule.clear();
        notifyDataSetChanged();
    }


    /**
     * 添加底部布局
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        isShowFooter = true;
        // Attaches only when the frame already exists and is empty; otherwise onCreateViewHolder
        // attaches mFooterView when it builds the frame.
        if (mFooterParentView != null && mFooterParentView.getChildCount() == 0) {
            mFooterParentView.addView(mFooterView);
        }
    }

    public void setFooterLocation(boolean isTop){
        this.isTop=isTop;
    }

    /**
     * 删除底部布局
     */
    public void removeFooterView() {
        isShowFooter = false;
        notifyDataSetChanged();
    }

    /**
     * 删除指定索引项
     */
    public void removeItem(int index) {
        if (index < 0 || index >= mModule.size()) {
            return;// 如果越界了就不要删除了
        }
        mModule.remove(index);
        notifyItemRemoved(index);// 通知刷新
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (!isTop) {
            // The footer is the last row here: with 5 models and the footer shown, getItemCount is
            // 6, so position 5 gets TYPE_LOAD_MORE.
            if (isShowFooter && position == getItemCount() - getFooterCount()) {
                return TYPE_LOAD_MORE;
            }
        }else{
            if (isShowFooter && position==0){
                return TYPE_LOAD_MORE;
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int itemCount = mModule == null ? 0 : mModule.size();

        return itemCount + getFooterCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);

        // Footer rows need no binding, because the frame already holds the footer view.
        if (itemViewType == TYPE_LOAD_MORE) {
            return;
        }
        superOnBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            // Only one frame is ever built, so every footer holder wraps the same view.
            if (mFooterParentView == null) {
                mFooterParentView = new FrameLayout(parent.getContext());
                mFooterParentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (mFooterView != null) {
                    mFooterParentView.addView(mFooterView);
                }
            }

            return new FooterViewHolder(mFooterParentView);
        }

        return superSelfViewHolder(parent, viewType);

    }

    /**
     * Does nothing by default; subclasses override it to bind model rows. When isTop is set,
     * position still counts the footer row, so getItem applies the offset.
     */
    protected void superOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    protected abstract RecyclerView.ViewHolder superSelfViewHolder(ViewGroup parent,
                                                                   int viewType);

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 对外提供的刷新方法
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * 获取指定索引项
     */
    public T getItem(int position) {

        // Offsets by one for a top footer, for example position 3 maps to model index 2; this
        // applies only while the footer is shown.
        return isTop && isShowFooter?mModule.get(position-1): mModule.get(position);
    }


}
