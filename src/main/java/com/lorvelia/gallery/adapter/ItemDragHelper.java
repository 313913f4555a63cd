/*
 * Adds long-press drag reordering to a RecyclerView of chosen media. Each move is applied with the
 * same indices to both the adapter's list and GalleryManager's selection list, so the two must
 * hold the same items in the same order before dragging starts. After every step the adapter is
 * told of the move and the listener is called. Drags run only left and right and swiping is off. A
 * picked-up item is enlarged and buzzes briefly, and it returns to normal size when released.
 */
package com.lorvelia.gallery.adapter;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.data.MediaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：选中图片排序
 */
public class ItemDragHelper {
    /**
     * Wraps getDragDirections so the anonymous callback can read the allowed drag directions.
     */
    static int getDirection(){
        return getDragDirections();
    }
    public interface OnOrderChangedListener {
        void onOrderChanged();
    }

    /**
     * The listener is called without a null check, so it must be non-null; items is a raw list and
     * is swapped in place.
     */
    public static void enableDragSort(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                      List items, OnOrderChangedListener listener) {
        ItemTouchHelper itemDragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Swipe flags of 0 mean onSwiped is never reached.
                return makeMovementFlags(getDirection(), 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                ArrayList<MediaData> list= GalleryManager.getInstance().getSelection().getSelectedData();
                // Adjacent swaps shift every item in between by one instead of exchanging the two
                // ends: moving index 0 to 3 in A,B,C,D yields B,C,D,A in both lists.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(items, i, i + 1);
                        Collections.swap(list, i, i + 1);

                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(items, i, i - 1);
                        Collections.swap(list, i, i -1);
                    }
                }
                // Called once per onMove with the two end positions, which matches the shifted
                // order built above.
                adapter.notifyItemMoved(fromPosition, toPosition);
                listener.onOrderChanged();
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only the start of a drag scales and vibrates; the return to idle is handled in
                // clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setScaleX(1.1f);
                    viewHolder.itemView.setScaleY(1.1f);
                    Vibrator vibrator = (Vibrator) viewHolder.itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    // The vibration lasts 50 ms.
                    vibrator.vibrate(50);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Resets the 1.1 scale once the drop or cancel finishes.
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
                super.clearView(recyclerView, viewHolder);

            }

        });
        itemDragHelper.attachToRecyclerView(recyclerView);
    }

    private static int getDragDirections() {
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

}
