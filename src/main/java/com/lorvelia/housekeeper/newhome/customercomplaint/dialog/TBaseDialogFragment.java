/*
 * Shows a result dialog after a complaint submission, where the type given to newInstance selects
 * a success or a failure icon and text. The confirm and close buttons both dismiss it. On success
 * they first call the OnSuccessListener, so the caller reacts only to a successful submission. The
 * dialog view is built in onCreateDialog, and onCreateView only makes the window background
 * transparent.
 */
package com.lorvelia.housekeeper.newhome.customercomplaint.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorvelia.housekeeper.R;

public class TBaseDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final int Success = 1;
    public static final int Error = 2;
    public static final String TAG = "dialog_fragment";
    private static final String KEY_TYPE = "type";
    private OnSuccessListener mOnSelectorListener;
    private int mType;
    private TextView mTip, mDetails;
    private ImageView mLogo;

    public static TBaseDialogFragment newInstance(FragmentActivity activity, int type) {
        try {
            // Removes any earlier dialog registered under TAG before a new one is made; this finds
            // only dialogs shown with TAG, and a failing transaction is printed and ignored.
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment != null) {
                ft.remove(fragment);
            }
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The type travels in the arguments Bundle so onCreateDialog can read it back, also after
        // the fragment is recreated.
        TBaseDialogFragment df = new TBaseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        df.setArguments(bundle);
        return df;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_i_know) {
            if (mType == Success) {
                if (mOnSelectorListener != null) {
                    mOnSelectorListener.onSuccessTag();
                }
            }
            dismiss();
        } else if (id == R.id.id_close) {
            if (mType == Success) {
                if (mOnSelectorListener != null) {
                    mOnSelectorListener.onSuccessTag();
                }
            }
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.nh_customer_complaint_dialog, null);
            mTip = contentView.findViewById(R.id.txt_tip);
            mDetails = contentView.findViewById(R.id.txt_details);
            mLogo = contentView.findViewById(R.id.img_logo);
            contentView.findViewById(R.id.txt_i_know).setOnClickListener(this);
            contentView.findViewById(R.id.id_close).setOnClickListener(this);
            builder.setView(contentView);
            // A type other than Success or Error keeps the layout's own icon and texts. A missing
            // arguments Bundle throws here, is caught, and falls back to the plain dialog from
            // super without this layout.
            mType = getArguments().getInt(KEY_TYPE);

            if (mType == Success) {
                mLogo.setBackgroundResource(R.drawable.nh_authentication_succeed);
                mTip.setText("提交成功");
                mDetails.setText("云屋客服将尽快为您处理");
            } else if (mType == Error) {
                mLogo.setBackgroundResource(R.drawable.nh_authentication_fail);
                mTip.setText("提交失败");
                mDetails.setText("投诉提交失败，请稍后重试");
            }

            return builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // The dialog already exists here because DialogFragment builds it before onCreateView;
            // replacing the window's default background leaves only the inflated layout visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The content comes from the dialog built in onCreateDialog, so no view is added here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The listener lives only in this field, not in the arguments, so a recreated instance needs
     * it set again.
     */
    public void setOnSelectorListener(OnSuccessListener onSelectorListener) {
        mOnSelectorListener = onSelectorListener;
    }


    public interface OnSuccessListener {
        void onSuccessTag();
    }

}
