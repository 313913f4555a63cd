/*
 * Contract for the photo picker screen in a view–presenter split. The View hands the presenter its
 * widgets and simple actions, and the Presenter receives forwarded activity events such as
 * results, back presses, and permission results.
 */
package com.lorvelia.media.photo;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.media.BasePresenter;
import com.lorvelia.media.BaseView;

public interface PhotoContract {

    /**
     * Exposes the widgets the presenter drives: the header tag, the main grid, the back control,
     * the folder popup parts, and the send button.
     */
    interface View extends BaseView<BasePresenter> {

        void showToast(String s);

        ImageView getHeadTitleTagImage();

        RecyclerView getMainRecyclerView();


        RelativeLayout getBackView();

        RelativeLayout getPopLayout();

        android.view.View getPopBackground();

        TextView getPopTitle();

        RecyclerView getPopRecyclerView();

        TextView getSendButton();

        void activityFinish();
    }

    /**
     * Handles forwarded activity callbacks, popup show/hide, preview launch (whole or from one
     * position), and data loading.
     */
    interface Presenter extends BasePresenter {

        void activityResult(int requestCode, int responseCode, Intent data);

        void refreshData();

        void initData();

        void onBackPressed();

        void showPop();

        void hidePop();

        void startPreview();

        void startPreview(int pos);

        void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void loadData();

    }
}
