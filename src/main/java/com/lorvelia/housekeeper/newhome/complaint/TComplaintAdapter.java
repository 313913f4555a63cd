/*
 * Feeds a RecyclerView with one row per complaint plus a trailing submit row. getItemCount adds
 * the extra row only when the list is non-empty, and getItemViewType treats any position past the
 * list end as the submit row. Both row kinds report taps through one EndClickListener set with
 * setClickListener: open complaints pass their tsid, and the submit row passes -1. The list is
 * held by reference, so its owner fills it and calls notifyDataSetChanged.
 */
package com.lorvelia.housekeeper.newhome.complaint;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TComplaintList;
import com.lorvelia.housekeeper.R;

import java.util.List;

public class TComplaintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW = 2;
    private static final int SUBMIT = 3;

    private EndClickListener mListener;

    private final List<TComplaintList.TComplaint> tousuList;
    private final Activity mContext;
    public TComplaintAdapter(Activity mContext,List<TComplaintList.TComplaint> tousuList) {
        this.mContext = mContext;
        this.tousuList = tousuList;
    }

    /**
     * Example: three complaints give four rows, with positions 0 to 2 for complaints and 3 for
     * submit; an empty list gives zero rows, so the submit row is not shown either.
     */
    @Override
    public int getItemCount() {
        if (tousuList.size() > 0) {
            return tousuList.size() + 1;
        }
        return tousuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < tousuList.size()) return VIEW;
        return SUBMIT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            // Repeats the bounds check, so a position past the list end binds nothing.
            if (tousuList.size() > position) {
                final TComplaintList.TComplaint tousuList = this.tousuList.get(position);
                if (tousuList != null) {
                    baseViewHolder.mTimeTxt.setText(tousuList.getInittime());
                    // Any endflag other than 1 counts as still open: the button is enabled with
                    // green styling and sends this complaint's tsid. Endflag 1 shows a resolved
                    // label with grey styling and clicks disabled.
                    if (tousuList.getEndflag() != 1) {
                        baseViewHolder.mEndTxt.setText("结束投诉");
                        baseViewHolder.mEndTxt.setClickable(true);
                        baseViewHolder.mEndTxt.setBackground(mContext.getResources().getDrawable(R.drawable.nh_comment_green_bg));
                        baseViewHolder.mEndTxt.setTextColor(mContext.getResources().getColor(R.color.main_color));
                        // The lambda captures this row's complaint, and nothing is sent while no
                        // listener is set.
                        baseViewHolder.mEndTxt.setOnClickListener(v -> {
                            if (mListener != null) mListener.onEndClick(tousuList.getTsid());
                        });
                    } else {
                        baseViewHolder.mEndTxt.setText("已解决");
                        baseViewHolder.mEndTxt.setBackground(mContext.getResources().getDrawable(R.drawable.nh_grey_stroke_bg));
                        baseViewHolder.mEndTxt.setTextColor(mContext.getResources().getColor(R.color.main_color_2));
                        baseViewHolder.mEndTxt.setClickable(false);
                    }
                    baseViewHolder.mContentTxt.setText(tousuList.getRemark());
                    // The picture grid is shown only when the complaint has at least one picture
                    // url; otherwise GONE removes it from layout.
                    if (tousuList.getPicList() != null && tousuList.getPicList().size() > 0) {
                        baseViewHolder.mShowImgView.addImages(tousuList.getPicList());
                        baseViewHolder.mShowImgView.setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.mShowImgView.setVisibility(View.GONE);
                    }
                }
            }
        } else if (getItemViewType(position) == SUBMIT) {
            SubmitViewHolder baseViewHolder = (SubmitViewHolder) holder;
            baseViewHolder.mSubmitTxt.setText("提交新投诉");
            baseViewHolder.mSubmitTxt.setOnClickListener(v -> {
                if (mListener != null) mListener.onEndClick(-1);
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW inflates the submit row layout.
        if (viewType == VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.nh_complaint_item, parent, false);
            return new BaseViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.nh_switch_construction_submit_item, parent, false);
        return new SubmitViewHolder(view);
    }

    /**
     * Holds the time, end button, remark and picture grid views of a complaint row, looked up once
     * by id when the row is inflated.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTimeTxt;
        private final TextView mEndTxt;
        private final TextView mContentTxt;
        private final TShowImgView mShowImgView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            mTimeTxt = itemView.findViewById(R.id.complaint_tv_time);
            mEndTxt = itemView.findViewById(R.id.complaint_tv_end);
            mContentTxt = itemView.findViewById(R.id.complaint_tv_content);
            mShowImgView = itemView.findViewById(R.id.complaint_showimage);
        }

    }

    public class SubmitViewHolder extends RecyclerView.ViewHolder {
        public TextView mSubmitTxt;

        public SubmitViewHolder(View itemView) {
            super(itemView);
            mSubmitTxt = itemView.findViewById(R.id.switch_item_submit);
        }


    }

    /**
     * Taps do nothing until this is called; TComplaintFragment registers itself here right after
     * attaching the adapter.
     */
    void setClickListener(EndClickListener listener) {
        this.mListener = listener;
    }


    public interface EndClickListener {
        // tsid 为 -1 表示添加投诉
        void onEndClick(int tsid);
    }


}
