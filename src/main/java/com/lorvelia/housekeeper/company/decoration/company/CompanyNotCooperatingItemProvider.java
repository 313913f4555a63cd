/*
 * Binds a list row for a company in the not-cooperating layout. It draws a default avatar built
 * from the name, sets the display name, and shows a distance line only when there is text to put
 * in it.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

public class CompanyNotCooperatingItemProvider extends TCompanyBaseProvider<TCompanyList> {

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.decoration_company_item_layout_not_cooperating;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyList item, int position) {

        // The display name falls back to shortName when cname is empty, and the same name feeds
        // both the avatar and the title.
        String name = TextUtils.isEmpty(item.cname) ? item.shortName : item.cname;

        TCompanyDefaultHeadView.setHeadName(item.headPhoto,
                name,
                (ImageView) helper.getView(R.id.decoration_company_avatar),
                (TextView) helper.getView(R.id.decoration_company_avatar_name),
                mContext);

        TextView nameTv = helper.getView(R.id.decoration_company_name);
        TextView distanceTv = helper.getView(R.id.decoration_company_distance);

        nameTv.setText(name);
        // Distance text wins over the town name. When both are empty the view is cleared and set
        // to GONE, so a reused row shows no old text.
        String distanceStr = !TextUtils.isEmpty(item.distanceStr) ? item.distanceStr : item.townName;
        if (TextUtils.isEmpty(distanceStr)) {
            distanceTv.setText("");
            distanceTv.setVisibility(View.GONE);
        } else {
            distanceTv.setText(distanceStr);
            distanceTv.setVisibility(View.VISIBLE);
        }
    }
}
