package com.lorvelia.steward.ui.index.cases.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.api.entity.cases.TMaterialBean;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The case's materials, main ones first: each one's name and count.
 */
public class MaterialCaseAdapter extends CaseTabAdapter<TMaterialBean> {
    private MaterialItemListener materialItemListener;

    public MaterialCaseAdapter(Context context, List<TMaterialBean> materials) {
        super(context, materials);
    }

    public void setMaterialItemListener(MaterialItemListener materialItemListener) {
        this.materialItemListener = materialItemListener;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.case_item_material;
    }

    @Override
    protected void bindItem(View view, int row) {
        TMaterialBean material = items.get(row);
        ((TextView) view.findViewById(R.id.txt_case_material_name)).setText(material.getName());
        ((TextView) view.findViewById(R.id.txt_case_material_num)).setText("x" + material.getCount());
    }

    public interface MaterialItemListener {
        void onItemChanged(int position);
    }
}
