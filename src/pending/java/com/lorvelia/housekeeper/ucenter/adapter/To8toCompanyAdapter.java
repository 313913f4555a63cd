/*
 * Lists companies in a RecyclerView, each row showing the name, a labelled switchboard phone and a
 * labelled address. Tapping the phone line opens a confirmation dialog whose positive button
 * starts the dialer prefilled with that number, while the negative button just closes it.
 * CompanyHolder looks up the three text views once per inflated row, and the adapter reaches them
 * through static accessors.
 */
package com.lorvelia.housekeeper.ucenter.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.api.entity.user.Company;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseRecyclerAdapter;

import java.util.List;

public class To8toCompanyAdapter extends TBaseRecyclerAdapter<To8toCompanyAdapter.CompanyHolder, Company> {

    public To8toCompanyAdapter(List<Company> items) {
        super(items);
    }

    @Override
    public CompanyHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View itemView = inflater.inflate(R.layout.ucenter_item_to8tocompany, parent, false);
        return new CompanyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, int position, final Company company) {
        CompanyHolder.getTitleView(holder).setText(company.getName());
        // The label is prefixed only in the view text, so the phone view shows "总机：" plus the
        // number while the dialog and the dial URI use the bare number.
        CompanyHolder.getPhoneView(holder).setText("总机：" + company.getPhone());
        CompanyHolder.getAddressView(holder).setText("地址：" + company.getAddress());
        CompanyHolder.getPhoneView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only opens the dialer with "tel:" plus the number filled in;
                        // the user still places the call.
                        Intent call = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + company.getPhone()));
                        // Any view of the row can supply a context; the address view is used both
                        // for this intent and for the dialog below.
                        CompanyHolder.getAddressView(holder).getContext().startActivity(call);
                    }
                };
                new AlertDialog.Builder(CompanyHolder.getAddressView(holder).getContext())
                        .setTitle("是否立即呼叫")
                        .setMessage(company.getPhone())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("呼叫", listener)
                        .create()
                        .show();
            }
        });
    }

    public static class CompanyHolder extends TBaseRecyclerAdapter.BaseRecyclerViewHolder {

        /**
         * All three views are found once in the constructor from the item layout's ids and reused
         * on each bind.
         */
        private final TextView txtAddress;
        private final TextView txtPhone;
        private final TextView txtTitle;

        public CompanyHolder(View itemView) {
            super(itemView);
            txtAddress = (TextView) itemView.findViewById(R.id.address);
            txtPhone = (TextView) itemView.findViewById(R.id.phone);
            txtTitle = (TextView) itemView.findViewById(R.id.title);
        }

        static TextView getAddressView(CompanyHolder holder) {
            return holder.txtAddress;
        }

        static TextView getPhoneView(CompanyHolder holder){
            return holder.txtPhone;
        }

        static TextView getTitleView(CompanyHolder holder){
            return holder.txtTitle;
        }
    }
}
