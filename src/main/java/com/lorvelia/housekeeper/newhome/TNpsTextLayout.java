/*
 * Vertical list of rows, each showing a TNpsBean title with two toggle images, where at most one
 * image per row is selected. setData inflates one row per bean and tags both images with the
 * bean's id; viewPairs maps that id back to the image pair. A click turns the row into state 0
 * (none), 1 (first image) or 2 (second image), stores it in the bean with that id, and notifies
 * the listener. getData returns the same list setData received, holding the updated types.
 */
package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.bean.TNpsBean;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：NPS组件
 */
public class TNpsTextLayout extends LinearLayout implements View.OnClickListener  {
    private Context context;
    /**
     * Keyed by bean id, not by list index; a duplicate id replaces the earlier row's pair, so
     * clicks on the earlier row's images match neither entry and change nothing.
     */
    private HashMap<Integer,View[]> viewPairs;//第一个表示正确的图标，第二个表示错误的图标
    private OnNpsLayoutChangedListener listener;
    private List<TNpsBean> data;

    public TNpsTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TNpsTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns null when the bean or context is null; otherwise inflates the row, tags both images
     * with the bean id and registers the pair.
     */
    private View createItemView(TNpsBean tNpsBean) {
        View convertView = null;
        if(tNpsBean != null && context != null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.nh_item_nps_layout,null);
            TextView txtTitle = convertView.findViewById(R.id.txt_title);
            ImageView img1 = convertView.findViewById(R.id.img_1);
            ImageView img2 = convertView.findViewById(R.id.img_2);
            txtTitle.setText(tNpsBean.getTitle());
            int position = tNpsBean.getId();
            img1.setTag(position);
            img2.setTag(position);
            //初始化选中结果
            updateSelection(img1,img2,tNpsBean.getType(),-1);
            img1.setOnClickListener(this);
            img2.setOnClickListener(this);
            if(viewPairs == null) {
                viewPairs = new HashMap<>();
            }
            viewPairs.put(position,new View[]{img1,img2});
        }
        return convertView;
    }

    /**
     * Both constructors go through here, so orientation and the map are ready before setData.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        viewPairs = new HashMap<>();
    }

    /**
     * 更新选中结果，选中逻辑如下:
     * 1、点击人脸时
     *      若人脸还未选择，则选择人脸
     *      若人脸已选中，则全部变为非选中状态
     *  2、点击哭脸时同上
     *  3、点击的结果写回数组中
     * @param img1
     * @param img2
     * @param type
     * @param curPosition
     */
    private void updateSelection(View img1, View img2,int type,int curPosition) {
        // A type other than 0, 1 or 2 leaves both images unchanged but is still written to the
        // bean and passed to the listener.
        if(img1 == null || img2 == null) {
            return;
        }
        //更新UI
        if(type == 0) {//都未选中
            img1.setSelected(false);
            img2.setSelected(false);
        } else if(type == 1) {//选中绿色笑脸
            img1.setSelected(true);
            img2.setSelected(false);
        } else if(type == 2){//选中红色哭脸(true)
            img1.setSelected(false);
            img2.setSelected(true);
        }
        //更新数据
        if(curPosition > -1 && this.data != null) {//需要更新数据
            for (TNpsBean bean : this.data) {
                if(bean != null && bean.getId() == curPosition) {
                    bean.setType(type);
                    break;
                }
            }
        }
        if(listener != null) {
            listener.onNpsLayoutChanged(curPosition,type);
        }
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(List<TNpsBean> data) {
        // Takes effect only on the first non-empty call while the layout has no children; later
        // calls are ignored. The list is kept by reference, so the caller's beans receive the
        // updates.
        if(getChildCount() == 0 && data != null && data.size() > 0) {
            this.data = data;
            for (int i = 0; i < data.size(); i++) {
                addView(createItemView(data.get(i)));
            }
            invalidate();
        }
    }

    /**
     * 获取最新的NPS结果
     * @return
     */
    public List<TNpsBean> getData() {
        return this.data;
    }

    @Override
    public void onClick(View view) {
        if(viewPairs != null) {
            // The tag is the bean id set in createItemView.
            int position = (Integer)view.getTag();
            View[] imgViews = viewPairs.get(position);
            if(imgViews != null && imgViews.length == 2) {
                // Tapping a selected image clears the row to 0; tapping an unselected one selects
                // it (1 for the first, 2 for the second). For example, with the first image
                // selected, tapping the second moves the row to 2.
                if(imgViews[0] == view) {
                    if(view.isSelected()) {
                        updateSelection(imgViews[0],imgViews[1],0,position);
                    } else {
                        updateSelection(imgViews[0],imgViews[1],1,position);
                    }
                } else if(imgViews[1] == view) {
                    if(view.isSelected()) {
                        updateSelection(imgViews[0],imgViews[1],0,position);
                    } else {
                        updateSelection(imgViews[0],imgViews[1],2,position);
                    }
                }
            }
        }
    }

    /**
     * 设置数据变更的借口
     * @param listener
     */
    public void setOnNpsLayoutChangedListener(OnNpsLayoutChangedListener listener) {
        this.listener = listener;
    }

    public interface OnNpsLayoutChangedListener {
        /**
         * 接口变更通允许通知
         * @param position
         * @param type
         */
        void onNpsLayoutChanged(int position,int type);
    }
}
