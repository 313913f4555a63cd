/*
 * Builds one tile in a strip of AI style pictures. The constructor inflates a row view, appends it
 * to the given LinearLayout, wires its click handler and calls bindData. bindData works out an
 * integer status from the picture data, the reset flag and the listener's load and open counters.
 * refreshStatusIcon turns that status into the visibility of the cover, the icon and the progress
 * bar. Clicks are routed by the same status to ItemActionListener callbacks, and statuses 2 and 9
 * pass through a login check first. updateSelection highlights the tile when its style matches the
 * selected one.
 */
package com.lorvelia.housekeeper.base.pic;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.MellaZoPollingBean;
import com.lorvelia.housekeeper.base.entity.MellaZoStyle;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import imageload.ImageLoader;

public class AiStylePicViewHolder {

    /**
     * Values handled here: 0 shows the progress bar, 1 shows no overlay, 2 shows the refresh icon,
     * 4 the lock icon and 9 the download icon. Any other value leaves the cover and icon visible
     * with whatever background they already had.
     */
    private int status;
    /**
     * Set by resetStatus(0) and cleared when bindData receives picture data. While it is set, a
     * bind without a picture keeps status 0 instead of 9.
     */
    private boolean resetFlag;
    private String style;

    private View itemView;
    private LinearLayout parentLayout;
    private ImageView baseImage;
    private ImageView selectImage;
    private ImageView coverImage;
    private ImageView stateImage;
    private TextView styleText;
    private ProgressBar progressBar;

    private MellaZoPollingBean.PicListDTO picData;
    private AiStylePicViewHolder.ItemActionListener listener;

    /**
     * With a null layout or null data this returns before inflating, so itemView stays null and
     * every later bindData call returns early.
     */
    public AiStylePicViewHolder(LinearLayout parentLayout, MellaZoPollingBean.PicListDTO data, String selectedStyle, int width, AiStylePicViewHolder.ItemActionListener listener) {
        if (parentLayout == null || data == null) {
            return;
        }
        this.parentLayout = parentLayout;
        this.listener = listener;

        if (itemView == null) {
            itemView = LayoutInflater.from(parentLayout.getContext())
                    .inflate(R.layout.layout_ai_style_pic_scroll_item, null);
            if (width > 0) {
                itemView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            parentLayout.addView(itemView);
            // Set after addView, so the position is the new child count. The first tile in an
            // empty layout gets 1.
            data.setListPosition(parentLayout.getChildCount());
        }

        baseImage = itemView.findViewById(R.id.img_base);
        selectImage = itemView.findViewById(R.id.img_select);
        coverImage = itemView.findViewById(R.id.img_cover);
        stateImage = itemView.findViewById(R.id.img_state);
        styleText = itemView.findViewById(R.id.txt_style);
        progressBar = itemView.findViewById(R.id.img_progress);
        // The handler reads status, style and picData at click time, so it follows whatever
        // bindData or resetStatus set last. Status 0 and any unlisted value do nothing on click.
        itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (status == 1) {
                    if (listener != null) {
                        listener.onPicClicked(picData);
                    }
                    notifyStyleClicked();
                    if (selectImage.getVisibility() != View.VISIBLE && listener != null) {
                        listener.onStyleTapped(style);
                    }
                } else if (status == 9 || status == 2) {
                    if (listener != null) {
                        listener.onPicClicked(picData);
                    }
                    // onPicChosen fires only after the login check passes. Cancelling the login
                    // does nothing.
                    checkLogin(picData);
                } else if (status == 4) {
                    if (listener != null) {
                        listener.onPicClicked(picData);
                    }
                    notifyStyleLocked();
                }
            }
        });
        bindData(data, selectedStyle);
    }

    private void checkLogin(MellaZoPollingBean.PicListDTO dto) {
        AiStylePicHelper.requireLogin(parentLayout, new LoginHelper.LoginCheckListener() {
            @Override
            public void onPassLoginCheck() {
                if (listener != null) {
                    listener.onPicChosen(dto);
                }
            }

            @Override
            public void onCancelLogin() {

            }
        });
    }

    private void notifyStyleLocked() {
        if (listener != null) {
            listener.onStyleUnlock(style);
        }
    }

    private void notifyStyleClicked() {
        if (listener != null) {
            listener.onStyleTapped(style);
        }
    }

    private void notifyItemViewSelected() {
        if (itemView != null && listener != null) {
            listener.onItemSelected(itemView);
        }
    }

    /**
     * First makes the cover and icon visible and hides the progress bar, then each case adjusts
     * that. In case 0, showProgress(true) hides the icon again and shows the spinner.
     */
    private void refreshStatusIcon() {
        if (stateImage == null || coverImage == null) {
            return;
        }
        showProgress(false);
        stateImage.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                stateImage.setBackgroundResource(R.drawable.icon_ai_progress);
                showProgress(true);
                break;
            case 4:
                stateImage.setBackgroundResource(R.drawable.icon_ai_lock);
                break;
            case 1:
                stateImage.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
                break;
            case 2:
                stateImage.setBackgroundResource(R.drawable.icon_ai_refresh);
                break;
            case 9:
                stateImage.setBackgroundResource(R.drawable.icon_ai_download);
                break;
        }
    }

    private void showProgress(boolean show) {
        if (progressBar == null) {
            return;
        }
        if (!show) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (stateImage != null) {
                stateImage.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  获取 item 数据
     */
    public MellaZoPollingBean.PicListDTO getPicData() {
        return picData;
    }

    public void bindData(MellaZoPollingBean.PicListDTO data, String selectedStyle) {
        if (parentLayout == null || data == null || itemView == null) {
            return;
        }
        picData = data;
        style = picData.getStyle();
        // Examples: with no pic and no reset, status is 9. After resetStatus(0), no pic gives 0.
        // An origin picture becomes 1 whatever the pic says.
        if (picData.getPic() != null) {
            status = picData.getPic().getStatusEnum();
            resetFlag = false;
        } else {
            status = resetFlag ? 0 : 9;
        }

        if (picData.isOrigin()) {
            status = 1;
        }
        // This only selects and never deselects. A tile rebound with a different style keeps its
        // highlight until updateSelection is called with another style.
        if (TextUtils.equals(style, selectedStyle)) {
            updateSelection(style);
        }

        ImageLoader.with(baseImage).setMode(8).load(picData.getImageUrl()).into(baseImage);
        styleText.setText(picData.getStyleName());

        // Applies only when status is still 9 after the origin check. Example: loadCount 3,
        // openCount 3 and isWxAdded false give status 4 (lock). If isWxAdded is true, or loadCount
        // is 2, the status stays 9.
        if (listener != null && status == 9) {
            int loadCount = listener.getLoadCount();
            int openCount = listener.getOpenCount();
            boolean addWx = listener.isWxAdded();
            if (loadCount >= openCount) {
                if (!listener.isWxAdded()) {
                    status = 4;
                }
            }
            Log.d("AiStylePicAdapter", "setData() bbc>> with: loadCount = [" + loadCount + "], openCount = [" + openCount + "], addWx = [" + addWx + "], mStatusEnum = [" + status + "]");
        }
        Log.e("AiStylePicAdapter", "setData() bbc>> with: data = [" + picData.toString() + "]");
        refreshStatusIcon();
    }

    /**
     *  列表状态 等于 0 : 重置为加载中状态
     */
    public void resetStatus(int status) {
        // Only 0 has an effect; other values are ignored. Because resetFlag stays set, the next
        // bindData without a pic keeps status 0.
        if (status == 0) { // 列表状态, 需要重置
            this.resetFlag = true;
            this.status = status;
            refreshStatusIcon();
        }
    }

    /**
     *  更新选中状态
     */
    public void updateSelection(String selectedStyle) {
        // On a match this calls onItemSelected every time, even when the tile is already selected.
        if (TextUtils.equals(style, selectedStyle)) {
            selectImage.setVisibility(View.VISIBLE);
            styleText.setTextColor(Color.WHITE);
            Paint textPaint = styleText.getPaint();
            if (textPaint != null) {
                textPaint.setFakeBoldText(true);
            }
            // 回调选中
            notifyItemViewSelected();
        } else {
            // If selectImage is already INVISIBLE, this returns without touching the text style. A
            // GONE marker does not count as deselected and is switched to INVISIBLE.
            if (selectImage.getVisibility()== View.INVISIBLE) {
                return;
            }
            selectImage.setVisibility(View.INVISIBLE);
            // Half-transparent white: alpha 0x80 over full white.
            styleText.setTextColor(0x80FFFFFF);
            Paint textPaint = styleText.getPaint();
            if (textPaint != null) {
                textPaint.setFakeBoldText(false);
            }
        }
    }


    /**
     * The count getters and isWxAdded are consulted only while binding a picture whose status is
     * 9. Each click callback fires only for the statuses routed to it in the click handler.
     */
    public interface ItemActionListener {

        /**
         *  是否添加微信
         */
        boolean isWxAdded();

        /**
         *  获取加载次数
         */
        int getLoadCount();

        /**
         *  获取开通的次数
         */
        int getOpenCount();

        /**
         *  设计风格 被 选中
         */
        void onStyleTapped(String style);

        /**
         *  Item view 被选中
         */
        void onItemSelected(View itemView);

        /**
         *  登录校验通过后选中图片
         */
        void onPicChosen(MellaZoPollingBean.PicListDTO data);

        /**
         *  状态为“锁定” 被点击
         */
        void onStyleUnlock(String style);

        /**
         *  Item 被点击
         */
        void onPicClicked(MellaZoPollingBean.PicListDTO data);

    }

}
