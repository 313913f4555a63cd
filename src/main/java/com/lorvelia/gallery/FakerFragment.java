/*
 * A placeholder page that launches a video-recording activity with no transition animation, once
 * its view exists and it is both attached and visible. It first tries a recorder class looked up
 * by name. If that class cannot be loaded or started, it falls back to TSDKVideoRecordActivity for
 * a result, and any result closes the host activity.
 */
package com.lorvelia.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvelia.supreme.sdk.video.record.ui.TSDKVideoRecordActivity;

public class FakerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faker, container, false);
    }


    private void gogogo() {
        // Called from both onViewCreated and setUserVisibleHint, since either can come last. The
        // flags make the launch wait until attachment and visibility both hold.
        if (getActivity() != null && isAttash && isVisibleToUser) {
            try {
                final Class<?> aClass = Class.forName("com.raltedex.live.module.smv.record.activity.RecordVideoActivity");
                startActivity(new Intent(getActivity(), aClass));
            } catch (Exception e) {
                e.printStackTrace();
                startActivityForResult(new Intent(getActivity(), TSDKVideoRecordActivity.class), 1);
            }
            getActivity().overridePendingTransition(0, 0);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code or result, returning here ends the host activity.
        getActivity().finish();
    }

    private boolean isAttash;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gogogo();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttash = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttash = false;
    }

    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        gogogo();
    }
}
