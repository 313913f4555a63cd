/*
 * Extends the slide-expandable list so that buttons inside each row report clicks to a single
 * OnButtonClickListener. setAdapter wraps the caller's adapter in a ButtonAdapterWrapper whose
 * getView attaches click handlers to the row views matching buttonIds. The superclass then wraps
 * that again in its expandable adapter. Ids and listener come from setButtonIds or
 * setButtonActions.
 */
package com.lorvelia.housekeeper.base.custom.slideexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class ActionSlideExpandableListView extends SlideExpandableListView {

    /**
     * 按钮点击监听器
     */
    private OnButtonClickListener buttonListener;

    /**
     * slide的按钮资源ID
     */
    private int[] buttonIds = null;

    public int[] getButtonIds() {
        return buttonIds;
    }

    /**
     * 设置按钮的ID
     *
     */
    public void setButtonIds(int[] buttonIds) {
        this.buttonIds = buttonIds;
    }

    public ActionSlideExpandableListView(Context context) {
        super(context);
    }

    /**
     * 设置适配器
     *
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // Handlers are attached on every getView call, so a recycled row is rebound to its current
        // position. buttonIds is read at bind time and buttonListener at click time, so a listener
        // set after setAdapter still receives clicks.
        super.setAdapter(new ButtonAdapterWrapper(adapter){
            @Override
            public View getView(final int position, View contentView,
                                ViewGroup parent) {
                View convertView = wrapped.getView(position, contentView, parent);

                if (buttonIds != null && null != convertView) {    //设置按钮监听器
                    final View itemView = convertView;
                    // Ids not present in the row are skipped.
                    for (final int resId : buttonIds) {
                        View view = convertView.findViewById(resId);
                        if (null != view) {
                            view.findViewById(resId).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    //触发按钮点击事件
                                    if (buttonListener != null) {
                                        buttonListener.onButtonClick(itemView, arg0, position);
                                    }
                                }
                            });
                        }
                    }
                }
                return convertView;
            }
        });
    }

    /**
     * Replaces both the listener and the id list; calling with no ids gives an empty array, so no
     * handlers are attached.
     */
    public void setButtonActions(OnButtonClickListener buttonListener, int... ids) {
        this.buttonListener = buttonListener;
        buttonIds = ids;
    }

    //对外暴露一个自己的点击接口，方便实现自己的逻辑
    public interface OnButtonClickListener {
        public void onButtonClick(View itemView, View clickView, int position);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
