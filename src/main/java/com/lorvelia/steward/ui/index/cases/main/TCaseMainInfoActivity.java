/*
 * Shows a case's quote: a header with the user, address, design, total and payment fields, then
 * one room section per quote item. onCreate does all the work. If the "data" bean has no items, it
 * only hides the loading layer after 1.5 seconds and stops. Otherwise it fills the header from the
 * "info" extra, adds a TCaseInfoView per item numbered from 1 and fades out the start layer. The
 * banner button collapses or expands the header and rotates the arrow to match.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import com.lorvelia.api.entity.cases.TWorkerQuotesDataBean;
import com.lorvelia.api.entity.cases.TWorkerQuotesDataItemBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import app.bidding.BiddingCardView;

import java.util.List;

public class TCaseMainInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView arrowsView;
    private LinearLayout headLayout;

    private RelativeLayout startLayout, loadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_activity_info);
        Intent intent = getIntent();
        TWorkerQuotesDataBean bean = (TWorkerQuotesDataBean) intent.getSerializableExtra("data");
        startLayout = (RelativeLayout) findViewById(R.id.layout_case_info_start);
        loadLayout = (RelativeLayout) findViewById(R.id.layout_case_info_loading);

        // A null bean, null items and an empty list all take this path, which leaves the header
        // unbound and sets no click listeners.
        if (bean == null || bean.getItems() == null || bean.getItems().size() <= 0) {
            //隐藏loading

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 1500 ms after onCreate; the start layer is not faded on this path.
                    loadLayout.setVisibility(View.GONE);
                }
            }, 1500);

            return;
        }

        // Read only when items exist, and this path needs the "info" extra as well, since its
        // getters are called below without a null check.
        TInfoData infoData = (TInfoData)intent.getSerializableExtra("info");

        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.layout_case_root);
        headLayout = (LinearLayout) findViewById(R.id.layout_case_info_head);
        TextView titleView = (TextView) findViewById(R.id.txt_case_info_title);

        TextView payView = (TextView) findViewById(R.id.txt_case_info_pay);
        TextView payTo8to = (TextView) findViewById(R.id.txt_case_info_pay_to8to);

        TextView userView = (TextView) findViewById(R.id.txt_case_info_user);
        TextView addressView = (TextView) findViewById(R.id.txt_case_info_add);
        TextView designView = (TextView) findViewById(R.id.txt_case_info_design);
        TextView totalView = (TextView) findViewById(R.id.txt_case_info_total);
        arrowsView = (ImageView) findViewById(R.id.img_case_info_arrows);
        View bannerButton = findViewById(R.id.btn_case_info_banner_button);
        bannerButton.setOnClickListener(this);
        View bidListLayout = findViewById(R.id.layout_com_layout_bidding);

        userView.setText(infoData.getUser());
        addressView.setText(infoData.getAdd());
        designView.setText(infoData.getDesign());
        totalView.setText(infoData.getTotal());
        payView.setText(infoData.getPay());
        payTo8to.setText(infoData.getPay8());

        findViewById(R.id.img_case_info).setOnClickListener(this);

        titleView.setText(bean.getSettel_model());

        List<TWorkerQuotesDataItemBean> items = bean.getItems();
        // One section per item; i + 1 becomes the heading number in Chinese numerals, so the first
        // room is headed with the numeral for one.
        for (int i = 0; i < items.size(); i++) {
            TWorkerQuotesDataItemBean itemBean = items.get(i);
            TCaseInfoView infoView = new TCaseInfoView(this);

            //设置items
            infoView.addRoomItems(itemBean.getRoomqinfo(), itemBean.getRname(), i + 1);
            rootLayout.addView(infoView);

        }

        new BiddingCardView(bidListLayout, this,14).bind();
        //消失START
        hideStartView();


    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    private void hideStartView() {
        // Fades from the current alpha to 0 over 250 ms, then removes the layer from layout so
        // that it no longer covers the content.
        ObjectAnimator animator = ObjectAnimator.ofFloat(startLayout, "alpha", 0);
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startLayout.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

         // headLayout and arrowsView are assigned only after the early return, on the same path
         // that registers this listener, so they are always set when a click arrives here.
         if (v.getId() == R.id.btn_case_info_banner_button) {
            if (headLayout.getVisibility() == View.VISIBLE) {
                headLayout.setVisibility(View.GONE);
                arrowCloseAnim(arrowsView);
            } else {
                headLayout.setVisibility(View.VISIBLE);
                arrowOpenAnim(arrowsView);
            }
         }

    }

    private void arrowOpenAnim(ImageView arrowsView) {
        // With a single target value the animation starts from the current rotation, so a tap
        // during a running animation turns the arrow from wherever it is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowsView, "rotation", 180);
        animator.setDuration(250);
        animator.start();
    }

    private void arrowCloseAnim(ImageView arrowsView) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowsView, "rotation", 0);
        animator.setDuration(250);
        animator.start();

    }


}
