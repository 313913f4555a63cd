/*
 * Backs a photo grid in SelectorPhotoActivity. Adapter position 0 is a camera tile, and positions
 * 1..n show mList entries shifted by one. Tapping a photo's status icon toggles it in
 * PhotoBookFactory's shared selected list, and that list's order sets each bean's badge number.
 * Clicks and selection changes are reported through OnSelectedPhotoListener. Every cell has a
 * height of a quarter of the screen width.
 */
package com.lorvelia.media.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvelia.media.R;
import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.data.PhotoFileBean;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<PhotoFileBean> mList;
  private LayoutInflater mInflater;
  private SelectorPhotoActivity mContext;
  /**
   * Selection cap; a new selection is refused once the shared list size equals it.
   */
  private int mMax;
  /**
   * Shared by all cells: full width, with a height of screen width / 4, so a 1080 px screen gives
   * 270 px cells.
   */
  private RelativeLayout.LayoutParams mLp;

  private static final int TYPE_HEAD = 0;
  private static final int TYPE_VIEW = 1;

  /**
   * Optional; every callback checks it for null.
   */
  private OnSelectedPhotoListener mOnSelectedPhotoListener;

  PhotoAdapter(SelectorPhotoActivity context, List<PhotoFileBean> mList, int max) {
    this.mMax = max;
    this.mList = mList;
    this.mContext = context;
    mInflater = LayoutInflater.from(context);
    int i = context.getResources().getDisplayMetrics().widthPixels / 4;
    mLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i);
  }

  @Override
  public int getItemCount() {
    // One extra slot for the camera tile at position 0.
    return mList.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_HEAD;
    }
    return TYPE_VIEW;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The camera tile has no data to bind, only the click that asks for the camera.
    if (position == 0) {
      final ViewHolder1 holder1 = (ViewHolder1) holder;
      holder1.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnSelectedPhotoListener != null) {
            mOnSelectedPhotoListener.onStartCameraActivity();
          }
        }
      });
    } else {
      final ViewHolder holder1 = (ViewHolder) holder;
      final PhotoFileBean bean = mList.get(position - 1);
      // Stores the adapter position on the bean, because the status click below reads it back to
      // know which cells to refresh.
      bean.setPos(position);
      Glide.with(mContext).load(bean).into(holder1.imageView);

      if (bean.isSelected()) {
        holder1.statusView.setSelected(true);
      } else {
        holder1.statusView.setSelected(false);
      }

      // An index of 0 means the photo is not selected, so its badge is hidden.
      if (bean.getIndex() == 0) {
        holder1.indexTxt.setVisibility(View.INVISIBLE);
      } else {
        holder1.indexTxt.setText(String.valueOf(bean.getIndex()));
        holder1.indexTxt.setVisibility(View.VISIBLE);
      }

      holder1.imageView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mOnSelectedPhotoListener != null) {
            // Reports the list index, not the adapter position.
            mOnSelectedPhotoListener.onClickPhotoPreView(position - 1);
          }
        }
      });
      holder1.statusView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int pos = bean.getPos();
          // On deselect, the bean leaves the shared list, and the remaining beans are renumbered
          // 1..n in list order, with each one redrawn. For example, with A=1, B=2, C=3,
          // deselecting B leaves A=1 and C=2.
          if (bean.isSelected()) {
            bean.setSelected(false);
            holder1.statusView.setSelected(false);
            bean.setIndex(0);
            notifyItemChanged(pos, pos);
            PhotoBookFactory.getInstance().getSelectedPhotoList().remove(bean);
            if (PhotoBookFactory.getInstance().getSelectedPhotoList().size() > 0) {
              for (int i = 0; i < PhotoBookFactory.getInstance().getSelectedPhotoList().size(); i++) {
                PhotoFileBean p1 = PhotoBookFactory.getInstance().getSelectedPhotoList().get(i);
                p1.setIndex(i + 1);
                notifyItemChanged(p1.getPos(), p1.getPos());
              }
            }
            if (mOnSelectedPhotoListener != null) {
              mOnSelectedPhotoListener.onPhotoChanged();
            }
          } else {
            // At the cap, only the max-reached callback fires, and nothing changes.
            if (PhotoBookFactory.getInstance().getSelectedPhotoList().size() == mMax) {
              if (mOnSelectedPhotoListener != null) {
                mOnSelectedPhotoListener.onSelectedShowMaxToast();
              }
              return;
            }
            bean.setSelected(true);
            holder1.statusView.setSelected(true);
            // Appending first means the new index equals the list size, so a third selection shows
            // 3.
            PhotoBookFactory.getInstance().getSelectedPhotoList().add(bean);
            bean.setIndex(PhotoBookFactory.getInstance().getSelectedPhotoList().size());
            notifyItemChanged(pos, pos);
            if (mOnSelectedPhotoListener != null) {
              mOnSelectedPhotoListener.onPhotoChanged();
            }
          }
        }
      });
    }
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    if (viewType == TYPE_HEAD) {
      // Inflated without a parent, so the fixed mLp are set explicitly.
      View view = mInflater.inflate(R.layout.adapter_item_df, null, false);
      view.setLayoutParams(mLp);
      return new ViewHolder1(view);
    }
    View view = mInflater.inflate(R.layout.adapter_item, null, false);
    view.setLayoutParams(mLp);
    return new ViewHolder(view);
  }

  /**
   * The camera tile needs no child views.
   */
  public static final class ViewHolder1 extends RecyclerView.ViewHolder {

    ViewHolder1(View itemView) {
      super(itemView);
    }
  }

  /**
   * The photo cell: a thumbnail, a selection toggle, and a selection-order badge.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {
    ImageView statusView;
    TextView indexTxt;
    ImageView imageView;

    ViewHolder(View view) {
      super(view);
      imageView = (ImageView) view.findViewById(R.id.img);
      statusView = (ImageView) view.findViewById(R.id.img_status);
      indexTxt = (TextView) view.findViewById(R.id.txt_index);
    }
  }

  public void setOnSelectedPhotoListener(OnSelectedPhotoListener onSelectedPhotoListener) {
    mOnSelectedPhotoListener = onSelectedPhotoListener;
  }

  /**
   * Callbacks for the hosting screen: a selection change, reaching the cap, opening a preview at a
   * list index, and opening the camera.
   */
  public interface OnSelectedPhotoListener {
    void onPhotoChanged();

    void onSelectedShowMaxToast();

    void onClickPhotoPreView(int pos);

    void onStartCameraActivity();
  }
}
