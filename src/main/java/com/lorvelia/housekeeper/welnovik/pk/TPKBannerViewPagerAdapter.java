/*
 * Adapter meant to feed a single case's image entries to a view pager through
 * TBaseViewPagerAdapter, passing the context and list straight to the base class. Its constructor
 * is protected, so instances come from this package or from subclasses.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvelia.housekeeper.base.adapter.TBaseViewPagerAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;

import java.util.List;

public class TPKBannerViewPagerAdapter extends TBaseViewPagerAdapter<TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO>{
    protected TPKBannerViewPagerAdapter(Context context, List<TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO> data) {
        super(context, data);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void showData(View view, int position) {

    }
}
