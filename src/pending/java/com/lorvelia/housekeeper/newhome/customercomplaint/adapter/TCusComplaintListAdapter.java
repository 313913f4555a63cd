/*
 * Binds each complaint bean to one list row. The row shows the number from getTsid formatted into
 * a string resource, the first type name, and a spacer whose visibility depends on status. A row
 * click opens the details activity for a result. ComplaintViewHelper then binds the rest of the
 * row using the shared presenter.
 */
package com.lorvelia.housekeeper.newhome.customercomplaint.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintBean;
import com.lorvelia.housekeeper.newhome.customercomplaint.TCustomerComplaintDetailsActivity;
import com.lorvelia.housekeeper.newhome.customercomplaint.TCustomerComplaintListActivity;
import com.lorvelia.housekeeper.newhome.customercomplaint.ComplaintViewHelper;

import app.complaint3.ComplaintPresenter;

public class TCusComplaintListAdapter extends BaseQuickAdapter<TCusComplaintBean, BaseViewHolder> {

    private final ComplaintPresenter mPresenter;
    private final Activity mActivity;


    public TCusComplaintListAdapter(TCustomerComplaintListActivity activity, ComplaintPresenter presenter) {
        super(R.layout.nh_item_customer_complaint_list);
        this.mActivity = activity;
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCusComplaintBean item) {
        helper.setText(R.id.nh_item_cc_list_number, mContext.getString(R.string.nh_item_cc_list_number, item.getTsid()));
        String typeString = item.getContent_treenames();
        // only the first of the comma-separated type names is shown
        if (!TextUtils.isEmpty(typeString) && typeString.contains(",")) {
            // E.g. "A,B" shows "A"; a value without a comma is shown whole, and null or empty text
            // is passed to setText unchanged.
            typeString = typeString.substring(0, typeString.indexOf(","));
        }
        helper.setText(R.id.nh_item_cc_list_type, typeString);
        helper.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, TCustomerComplaintDetailsActivity.class);
            intent.putExtra("BUNDLE_DATA", item);
            // The bean goes in as the BUNDLE_DATA extra, which requires it to be Serializable or
            // Parcelable; the result reaches the list activity's onActivityResult under request
            // code 257.
            mActivity.startActivityForResult(intent, 257);
        });
        View btnSpace = helper.getView(R.id.nh_item_cc_list_btn_space);
        // A null status, or any status other than "1", "2" or "3", hides the spacer.
        switch (item.getStatus() == null ? "" : item.getStatus()) {
            // Statuses "1" and "2" show the spacer, and "3" hides it like the default.
            case "1":
                btnSpace.setVisibility(View.VISIBLE);
                break;
            case "2":
                btnSpace.setVisibility(View.VISIBLE);
                break;
            case "3":
                btnSpace.setVisibility(View.GONE);
                break;
            default:
                btnSpace.setVisibility(View.GONE);
                break;
        }
        // A new helper is created on each bind and given the row's root view, the bean and the
        // presenter.
        new ComplaintViewHelper()
                .bindItemView(
                        mActivity,
                        mPresenter,
                        helper.getConvertView(),
                        item
                );
    }
}
