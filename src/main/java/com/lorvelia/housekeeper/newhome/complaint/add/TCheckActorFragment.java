/*
 * Lets the user toggle four complaint targets and returns the choice to the caller. Each of the
 * four content views toggles one slot of mBooleans and the selected state of its matching
 * indicator view. submit sends the whole array back as the "actor" extra with RESULT_OK, or shows
 * a toast and stays open when nothing is chosen. TComplaintAddFragment reads that array by index
 * against its own name list.
 */
package com.lorvelia.housekeeper.newhome.complaint.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;

import app.toolkit.ToastUtils;

public class TCheckActorFragment extends TBaseUiFragment implements View.OnClickListener {
    private TextView mCheckBoxCompany, mCheckBoxQuality, mCheckBoxStaff, mCheckBoxMaterial;
    /**
     * Slot order is company, quality, staff, material, matching the branches in onClick; the
     * receiver only reads an array of exactly four entries.
     */
    private final boolean[] mBooleans = new boolean[]{false, false, false, false};

    /**
     * Listeners go on the content views; the indicator views are only kept so each slot's state
     * can be mirrored on them.
     */
    public void initView(View view) {

        view.findViewById(R.id.check_tv_content_company).setOnClickListener(this);
        view.findViewById(R.id.check_tv_content_quality).setOnClickListener(this);
        view.findViewById(R.id.check_tv_content_staff).setOnClickListener(this);
        view.findViewById(R.id.check_tv_content_material).setOnClickListener(this);

        mCheckBoxCompany = view.findViewById(R.id.check_cb_company);
        mCheckBoxQuality = view.findViewById(R.id.check_cb_quality);
        mCheckBoxStaff = view.findViewById(R.id.check_cb_staff);
        mCheckBoxMaterial = view.findViewById(R.id.check_cb_material);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_tv_content_company) {
            // The array, not the view, is the source of truth; the view's selected flag is set
            // from it so both stay in step.
            boolean selected = !mBooleans[0];
            mCheckBoxCompany.setSelected(selected);
            mBooleans[0] = selected;

        } else if (id == R.id.check_tv_content_quality) {
            boolean selected = !mBooleans[1];
            mCheckBoxQuality.setSelected(selected);
            mBooleans[1] = selected;
        } else if (id == R.id.check_tv_content_staff) {
            boolean selected = !mBooleans[2];
            mCheckBoxStaff.setSelected(selected);
            mBooleans[2] = selected;
        } else if (id == R.id.check_tv_content_material) {
            boolean selected = !mBooleans[3];
            mCheckBoxMaterial.setSelected(selected);
            mBooleans[3] = selected;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_complaint_check, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void submit() {
        // Any single true slot is enough; e.g. {false, true, false, false} passes.
        boolean flag = false;
        for (int i = 0; i < mBooleans.length; i++) {
            if (mBooleans[i]) {
                flag = true;
            }
        }
        if (flag) {
            Intent intent = new Intent();
            intent.putExtra("actor", mBooleans);
            // This is the host activity's result, so whoever started TCheckActorActivity for
            // result receives the array.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            ToastUtils.show("请选择投诉对象");
        }
    }

}
