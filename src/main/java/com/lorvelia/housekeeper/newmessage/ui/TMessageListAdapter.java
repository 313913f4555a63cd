/*
 * RecyclerView adapter for the message list that delegates each view type to a registered renderer
 * and keeps a load-status footer as the last item. Data arrives through addData or reSetData,
 * which both keep the footer at the end, and setLoadStatus updates that footer. A scroll listener
 * installed by setPaing calls the paging listener's onLoadMore near the end of the list. None of
 * these methods notify observers, so callers trigger the refresh themselves.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.newmessage.ui.render.BaseMsgViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.TFooterViewRenderer;

import java.util.ArrayList;
import java.util.List;

public class TMessageListAdapter extends RecyclerView.Adapter {
  private ItemClickListener clickListener;
  private final List<ItemModel> itemModelList = new ArrayList<>();
  private boolean isLastPage = false;
  private boolean isLoading = false;
  private PagingListener pagingListener;
  /**
   * Maps view type to renderer. The footer renderer is registered in both constructors, and type
   * 150 is the fallback for any type without a renderer, so it must be registered before such
   * items appear.
   */
  @NonNull private final SparseArray<BaseMsgViewRenderer> mRenderers = new SparseArray<>();

  /**
   * One footer instance is reused by addData and reSetData, and both keep it in the list at most
   * once.
   */
  private final LoadStatusItem footer;
  public TMessageListAdapter() {
    super();

    TFooterViewRenderer footerViewRenderer = new TFooterViewRenderer();
    mRenderers.put(footerViewRenderer.getViewType(), footerViewRenderer);

    footer = new LoadStatusItem();
  }



  /**
   * Returns the live list, not a copy; getItemModelList returns the same list.
   */
  public List<ItemModel> getData() {
    return itemModelList;
  }

  @Override public int getItemCount() {
    return itemModelList.size();
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    ItemModel model = getItem(i);
    // unknown item types fall back to the system message renderer
    if(mRenderers.get(model.getItemType())!=null)
      mRenderers.get(model.getItemType()).bindViewHolder(model, viewHolder);
    else
      mRenderers.get(150).bindViewHolder(model, viewHolder);
  }

  @Override
  public int getItemViewType(int position) {
    return itemModelList.get(position).getItemType();
  }

  @Override public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
      int viewType) {
    if(mRenderers.get(viewType) == null){
      return mRenderers.get(150).createViewHolder(viewGroup);
    }

    return mRenderers.get(viewType).createViewHolder(viewGroup);
  }





  /**
   * With a footer present, new items go just before it, e.g. [a, b, footer] plus [c] becomes [a,
   * b, c, footer]. On the first call the footer is appended after the data.
   */
  public void addData(List<ItemModel> dataList) {

    if(itemModelList.contains(footer)){
      itemModelList.addAll(itemModelList.size()-1, dataList);
    }else{
      itemModelList.addAll(dataList);
      itemModelList.add(footer);
    }

  }

  public ItemModel getItem(int i) {
    return itemModelList.get(i);
  }

  public void setClickListener(ItemClickListener clickListener) {
  }


  public PagingListener getPagingListener() {
    return pagingListener;
  }

  public void setPagingListener(PagingListener pagingListener) {
    this.pagingListener = pagingListener;
  }

  public void setPaing(RecyclerView view) {
    view.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        int lastCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Fires when the visible child count plus the first visible position reaches the total,
        // e.g. 5 children from position 10 with 15 items gives 15 >= 15. The position check skips
        // the -1 returned when nothing is visible.
        if (visibleItemCount + lastCompletelyVisibleItemPosition >= totalItemCount && lastCompletelyVisibleItemPosition>=0) {
          if(getPagingListenerOf(TMessageListAdapter.this)!=null)
            getPagingListenerOf(TMessageListAdapter.this).onLoadMore();
        }

      }
    });
  }

  /**
   * Replaces all items and re-appends the footer, so an empty input still leaves the footer as the
   * only item.
   */
  public void reSetData(List<ItemModel> datas){

    itemModelList.clear();
    itemModelList.addAll(datas);
    itemModelList.add(footer);
  }

  /**
   * Only changes the footer when it is the last item, recognised by item type -1024; the cast
   * assumes that item is a LoadStatusItem.
   */
  public void setLoadStatus(int status){
    if(itemModelList.size()>0 && itemModelList.get(itemModelList.size()-1).getItemType() == -1024 ){
      ((LoadStatusItem)itemModelList.get(itemModelList.size()-1)).setLoadStatus(status);
    }
  }

  interface PagingListener {
    void onLoadMore();
  }

  interface ItemClickListener {

  }


  public List<ItemModel> getItemModelList() {
    return itemModelList;
  }

  /**
   * Throws on a duplicate view type, including the footer's type, which the constructors have
   * already registered.
   */
  public void registerRenderer(@NonNull BaseMsgViewRenderer renderer) {
    final int type = renderer.getViewType();
    if (mRenderers.get(type) != null) {
      throw new RuntimeException("ViewRenderer already exist with this type: " + type);
    }

    mRenderers.put(type, renderer);
  }

  /**
   * Unlike the no-argument constructor, this one also attaches the paging scroll listener to the
   * given view.
   */
  public TMessageListAdapter(RecyclerView recyclerView) {

    TFooterViewRenderer footerViewRenderer = new TFooterViewRenderer();
    mRenderers.put(footerViewRenderer.getViewType(), footerViewRenderer);

    footer = new LoadStatusItem();
    setPaing(recyclerView);
  }

  static PagingListener getPagingListenerOf(TMessageListAdapter adapter) {

    return adapter.pagingListener;

  }
}
