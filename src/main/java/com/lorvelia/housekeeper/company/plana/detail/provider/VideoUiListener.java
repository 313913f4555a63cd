/*
 * Callback interface with one method that receives company header data together with a view.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;

import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;

public interface VideoUiListener {
    void onVideoUi(TCompanyDetailHead data, View view);
}
