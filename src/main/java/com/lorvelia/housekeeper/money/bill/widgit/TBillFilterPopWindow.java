/*
 * Drop-down popup that shows bill filter options as a four-column grid of buttons and reports the
 * option that is confirmed. setBeans loads the options and setSelectedPosition sets the initial
 * choice. Each show method posts a task that highlights selectedPosition after the popup appears.
 * Tapping a grid button only moves the highlight and selectedPosition. The outside listener hears
 * of the choice only when the sure button is pressed, and cancel or the fill area dismisses
 * without reporting.
 */
package com.lorvelia.housekeeper.money.bill.widgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.bean.TBillFilterBean;
import com.lorvelia.housekeeper.money.widget.TStateButton;

import java.util.ArrayList;
import java.util.List;

public class TBillFilterPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private RecyclerView recyclerView;
    private TBillFilterAdapter adapter;
    private TStateButton cancelButton;
    private TStateButton sureButton;
    private FrameLayout fillLayout;
    private TLayoutManager layoutManager;
    /**
     * Starts at 0, so without setSelectedPosition the first option is highlighted and reported on
     * sure.
     */
    private int selectedPosition;
    private OnFilterSelectListener listener;
    /**
     * Stays null until setBeans receives a non-empty list. The span lookup and the sure button
     * read options from here, not from the adapter's copy.
     */
    private List<TBillFilterBean> beans;

    public TBillFilterPopWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.money_bill_dialog_filter, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(contentView);
        // Focusable lets the popup take key input such as Back, and outside touchable lets a tap
        // outside it dismiss the window.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.TBillFilterDialogAnim);
        initRecyclerView();
        initButtons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_filter_cancel:
                this.dismiss();
                break;
            case R.id.btn_filter_sure:
                if (listener != null) {
                    // beans.get(selectedPosition) requires setBeans to have run with a list that
                    // covers this position.
                    listener.onFilterSelected(selectedPosition, beans.get(selectedPosition));
                }
                this.dismiss();
                break;
            case R.id.fl_fill_layout:
                this.dismiss();
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only API 24 gets an explicit height: the screen height minus the anchor's visible bottom
        // edge. For example, 1920 - 300 gives 1620 pixels, so the popup fills the space below the
        // anchor. Other versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            //如果是android7.0，就动态地设置一下它的高度
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // The highlight is posted to this thread's looper, so it runs on a later pass of the
        // message loop, after the show call has returned.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (beans != null && beans.size() > 0) {
                    adapter.setSelection(selectedPosition);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            //如果是android7.0，就动态地设置一下它的高度
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (beans != null && beans.size() > 0) {
                    adapter.setSelection(selectedPosition);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Unlike the other two drop-down variants, this one does not adjust the height on API 24.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (beans != null && beans.size() > 0) {
                    adapter.setSelection(selectedPosition);
                }
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (beans != null && beans.size() > 0) {
                    // Like the drop-down variants, this highlights selectedPosition.
                    adapter.setSelection(selectedPosition);
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_bill_filter);
        // Four spans per row; the lookup below lets longer names take more of them.
        layoutManager = new TLayoutManager(context, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span count rises with name length in steps of four characters. Up to 4
                // characters take 1 span, 5 to 8 take 2, 9 to 12 take 3, and more than 12 take the
                // whole row, so a 10-character name gets 3.
                if (beans.get(position).getName().length() > 12) {
                    return 4;
                } else if (beans.get(position).getName().length() > 8) {
                    return 3;
                } else if (beans.get(position).getName().length() > 4) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TBillFilterAdapter();
        // This internal listener only updates selectedPosition and the highlight; it never calls
        // the listener set through setOnFilterSelectListener.
        adapter.setOnItemClickListener(new OnFilterSelectListener() {
            @Override
            public void onFilterSelected(int pos, TBillFilterBean bean) {
                selectedPosition = pos;
                adapter.setSelection(pos);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public TBillFilterPopWindow setBeans(List<TBillFilterBean> beans) {
        // A null or empty list is ignored and the previous options stay. The adapter copies the
        // list, and its rows are refreshed when a show method's posted setSelection calls
        // notifyDataSetChanged.
        if (beans != null && beans.size() > 0) {
            this.beans = beans;
            adapter.setData(beans);
        }
        return this;
    }

    public TBillFilterPopWindow setOnFilterSelectListener(OnFilterSelectListener listener) {
        this.listener = listener;
        return this;
    }

    private void initButtons() {
        cancelButton = (TStateButton) contentView.findViewById(R.id.btn_filter_cancel);
        sureButton = (TStateButton) contentView.findViewById(R.id.btn_filter_sure);
        fillLayout = (FrameLayout) contentView.findViewById(R.id.fl_fill_layout);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        fillLayout.setOnClickListener(this);
    }

    /**
     * Takes effect on the next show, when the posted task highlights it. It is also what the sure
     * button reports unless a grid tap changes it first.
     */
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(int position, TBillFilterBean bean);
    }

    /**
     * Inner adapter that keeps its own copy of the options and tracks which position is
     * highlighted.
     */
    public class TBillFilterAdapter extends RecyclerView.Adapter<TBillFilterHolder> {

        private List<TBillFilterBean> mDataSource = new ArrayList<>();
        private OnFilterSelectListener onFilterSelectListener;
        /**
         * -1 means no option is highlighted until setSelection is called.
         */
        private int mSelectPos = -1;

        public int getItemCount() {
            return mDataSource.size();
        }

        public void setData(List<TBillFilterBean> data) {
            mDataSource.clear();
            mDataSource.addAll(data);
        }

        public void setOnItemClickListener(OnFilterSelectListener listener) {
            this.onFilterSelectListener = listener;
        }

        public void setSelection(int pos) {
            this.mSelectPos = pos;
            // Rebinds every row, so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(TBillFilterHolder holder, final int position) {
            final TBillFilterBean bean = mDataSource.get(position);
            holder.mBtnFilter.setText(bean.getName());
            // The listener captures the position from this bind. A later bind replaces it, so a
            // recycled button reports its current row.
            holder.mBtnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFilterSelectListener != null) {
                        onFilterSelectListener.onFilterSelected(position, bean);
                    }
                }
            });
            // Both branches set all three colors, so a recycled button never keeps another row's
            // highlight. Normal and pressed use the same color, so a press shows no change.
            if (mSelectPos == position) {
                holder.mBtnFilter.setNormalBackgroundColor(Color.parseColor("#24C77E"));
                holder.mBtnFilter.setPressedBackgroundColor(Color.parseColor("#24C77E"));
                holder.mBtnFilter.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.mBtnFilter.setNormalBackgroundColor(Color.parseColor("#F4F4F4"));
                holder.mBtnFilter.setPressedBackgroundColor(Color.parseColor("#F4F4F4"));
                holder.mBtnFilter.setTextColor(Color.parseColor("#666666"));
            }
        }

        @Override
        public TBillFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the layout_ attributes on the item's root view in XML
            // are not applied.
            View v = View.inflate(context, R.layout.money_bill_dialog_recycle_item_filter, null);
            TBillFilterHolder holder = new TBillFilterHolder(v);
            return holder;
        }
    }

    public class TBillFilterHolder extends RecyclerView.ViewHolder {

        private TStateButton mBtnFilter;

        public TBillFilterHolder(View itemView) {
            super(itemView);
            mBtnFilter = itemView.findViewById(R.id.dialog_btn_filter);
        }

    }
}
