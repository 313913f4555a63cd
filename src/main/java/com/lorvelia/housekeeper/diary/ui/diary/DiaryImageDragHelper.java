/*
 * Lets the images in a diary editing list be reordered by long-press drag, while a trailing entry
 * with an empty image path stays fixed. enableImageDrag attaches an ItemTouchHelper whose callback
 * swaps items in the adapter's data and in a parallel path list together, so both lists keep the
 * same order. isValidPosition decides which positions can be dragged or dropped onto, and swiping
 * is turned off.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;

import java.util.Collections;
import java.util.List;

public class DiaryImageDragHelper {

    /**
     * Drag is allowed up, down, left and right.
     */
    static int getDragFlags() {
        return dragDirections();
    }

    private static int dragDirections() {
        return ItemTouchHelper.DOWN
                | ItemTouchHelper.UP
                | ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT;
    }

    /**
     * Excludes a trailing item with an empty image path from the valid range. For 4 items whose
     * last path is empty, size becomes 3 and positions 0 to 2 are valid.
     */
    public static boolean isValidPosition(int position, List mDatas) {
        int size = mDatas.size();
        // For an empty list, or when the last item is not a TImageInfo, the lookup throws and is
        // caught, leaving size unchanged. An empty list therefore makes every position invalid.
        try {
            if (TextUtils.isEmpty(((TImageInfo) mDatas.get(size - 1)).getImgPath())) {
                size = size - 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position >= 0 && position < size;
    }

    /**
     * mDiaryPath must hold the same order as the adapter data and cover every position that can be
     * moved, because each swap is applied to both lists.
     */
    public static void enableImageDrag(RecyclerView recyclerView,
                                       BaseQuickAdapter adapter,
                                       List<TDiaryJson.PathBean> mDiaryPath) {

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            // Set on each getMovementFlags call and read by isLongPressDragEnabled, so it reflects
            // the holder queried most recently.
            private int fromPosition;

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                fromPosition = viewHolder.getAdapterPosition();
                // A swipe flag of 0 turns swiping off, which is why onSwiped is empty.
                return makeMovementFlags(getDragFlags(), 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Dropping onto the trailing empty-path item is refused, so that item never
                    // moves.
                    if (!isValidPosition(toPosition, adapter.getData())) {
                        return false;
                    }
                    // Adjacent swaps carry the item one step at a time. Moving from 0 to 2 in
                    // [A,B,C] swaps 0 and 1, then 1 and 2, giving [B,C,A].
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(adapter.getData(), i, i + 1);
                            Collections.swap(mDiaryPath, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(adapter.getData(), i, i - 1);
                            Collections.swap(mDiaryPath, i, i - 1);
                        }
                    }
                    // A single move notification covers the whole shift.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // true is returned even when the catch block has run.
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 设置拖拽动画效果
                    viewHolder.itemView.setScaleX(1.05f);
                    viewHolder.itemView.setScaleY(1.05f);
                    // 设置震动反馈
                    Vibrator vibrator = (Vibrator) viewHolder.itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    // Gives a 50 ms pulse when a drag or other non-idle action starts.
                    vibrator.vibrate(50L);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 恢复拖拽动画效果
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
                super.clearView(recyclerView, viewHolder);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag is enabled only for a valid position, so the trailing empty-path
                // item cannot be picked up.
                return isValidPosition(fromPosition, adapter.getData());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

}
