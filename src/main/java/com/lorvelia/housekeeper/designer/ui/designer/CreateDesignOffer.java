/*
 * Screen that fetches a designer's short profile and shows the designer's photo and design fee
 * range. The designer is chosen by the "uid" string extra of the launching intent. initView binds
 * the widgets, and initData sends the request. On success, setInfo fills only the photo and the
 * fee text from the response. On failure, a toast is shown and the screen closes.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TSimpleResponse;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerSimpleInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.BaseActivity;
import common.ToastUtils;

public class CreateDesignOffer extends BaseActivity {

    private ImageView mIvIcon;
    private TextView mTvFeeRand;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtArea;
    private TextView mTvCity;
    private EditText mEtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_design_offer);
    }

    @Override
    public void initView() {
        mIvIcon = (ImageView) findView(R.id.iv_icon);
        mTvFeeRand = (TextView) findView(R.id.tv_fee_rand);
        mEtName = (EditText) findView(R.id.et_name);
        mEtPhone = (EditText) findView(R.id.et_phone);
        mEtArea = (EditText) findView(R.id.et_area);
        mEtRemark = (EditText) findView(R.id.et_remark);
        mTvCity = (TextView) findView(R.id.tv_city);
    }

    @Override
    public void initData() {
        // The "uid" extra is passed straight to the request; a missing extra is sent as null.
        TDesignerAPI.getDesignerSimpleInfo(getIntent().getStringExtra("uid"), new TSimpleResponse<TDesignerSimpleInfo>() {

            /**
             * 成功回调
             * @param response
             */
            @Override
            public void onResponse(TBaseResult<TDesignerSimpleInfo> response) {
                setInfo(response.getData());
            }

            /**
             * 失败回调
             * @param error
             */
            @Override
            public void onErrorResponse(TErrorEntity error) {
                ToastUtils.show("抱歉，没有这个设计师的信息");
                // Closing the screen here means no empty form is left open when the designer can't
                // be found.
                finish();
            }
        });
    }

    private void setInfo(TDesignerSimpleInfo data) {
        imageLoader.displayLocalImage(data.getFacePic(), mIvIcon);
        // With a minimum of 100 and a maximum of 300 this builds "设计收费：100~300元/㎡".
        SpannableString spannableString = new SpannableString("设计收费：" + data.getMinPrice() + "~" + data.getMaxPrice() + "元/㎡");
        TextAppearanceSpan span45 = new TextAppearanceSpan(this, R.style.T45_8);
        TextAppearanceSpan span36 = new TextAppearanceSpan(this, R.style.T36_8);
        // Start index 5 skips the five-character prefix "设计收费：", and length - 3 stops before the
        // three-character unit "元/㎡". In the example, only "100~300" gets the T45_8 style.
        spannableString.setSpan(span45, 5, spannableString.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last three characters, the unit, get the T36_8 style, so the price range and the
        // unit are styled differently.
        spannableString.setSpan(span36, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvFeeRand.setText(spannableString);
    }
}
