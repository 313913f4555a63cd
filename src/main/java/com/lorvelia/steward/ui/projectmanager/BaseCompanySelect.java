package com.lorvelia.steward.ui.projectmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.brackgroud.TRecomandCompany;
import com.lorvelia.api.entity.brackgroud.TSignCom;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.databinding.ActivityCompanySelectBinding;
import com.lorvelia.housekeeper.databinding.SelectCompanyItemBinding;
import com.lorvelia.steward.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.PreferenceStore;

/**
 * A pick list of the signing flow: the screen's head view over the choices of {@link #recomandCompanyList}, each a
 * name with a check mark. A tapped choice goes to {@link #onSubItemClick}; after it (and after {@link #notifyData})
 * the list is redrawn and the bar's "确定" button is enabled while {@link #checkBtn} holds. The button reaches
 * {@link #onClick}.
 */
public abstract class BaseCompanySelect extends BaseActivity implements View.OnClickListener {

    protected final List<TRecomandCompany> recomandCompanyList = new ArrayList<>();
    protected PreferenceStore tSharePreferenceUtil;
    protected ActionBarLayout mActionBarLayout;
    private CompanyAdapter adapter;

    public abstract View createHeadView();

    public abstract TSignCom getSignCom();

    public abstract boolean checkBtn();

    public abstract void onSubItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tSharePreferenceUtil = PreferenceStore.getDefault();
        ActivityCompanySelectBinding binding = ActivityCompanySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mActionBarLayout = getActionBarView();
        mActionBarLayout.setConfirmBtnText("确定");
        mActionBarLayout.setConfirmOnclickListener(this);
        binding.companyList.addHeaderView(createHeadView());
        adapter = new CompanyAdapter();
        binding.companyList.setAdapter(adapter);
        binding.companyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    onSubItemClick(parent, view, position, id);
                    notifyData();
                }
            }
        });
        initData();
    }

    /** Redraws the choices and enables the confirm button as {@link #checkBtn} tells. */
    public void notifyData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mActionBarLayout.getConfirmBtn().setEnabled(checkBtn());
    }

    private class CompanyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return recomandCompanyList.size();
        }

        @Override
        public TRecomandCompany getItem(int position) {
            return recomandCompanyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectCompanyItemBinding binding = convertView == null
                    ? SelectCompanyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : SelectCompanyItemBinding.bind(convertView);
            TRecomandCompany company = getItem(position);
            binding.companyName.setText(company.getComName());
            binding.companyCheckBox.setImageResource(company.isSelect() ? R.drawable.com_ic_check_hl
                    : R.drawable.com_ic_check_nor);
            return binding.getRoot();
        }
    }
}
