/*
 * Shows a company's registration details by taking the view model shared across the hosting
 * activity, inflating the registration layout, finding its text views once the view exists and
 * filling them from each value the view model posts to its introduce LiveData. Null or empty text
 * fields show a placeholder string, and the registered capital is formatted as an amount when it
 * parses as a number. The page-tracking bundle is built from whatever company id and name the
 * shared view model holds when it is asked.
 */
package com.lorvelia.housekeeper.company.introduction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.TIntroduceInfo;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import app.page.keys.PageKeys;

import java.math.BigDecimal;

public class TCompanyRegisterFragment extends TIntroductionPointFragment {


    /**
     * Kept across view recreations so onCreateView can detach the previously inflated instance
     * from its old parent.
     */
    private View view;
    private TIntroductionViewModel mViewModel;
    private TextView txtName;
    private TextView txtRegGate;
    private TextView txtRegAdds;
    private TextView txtRegMoney;
    private TextView txtRegTradetime;
    private TextView txtRegCreateTime;
    private TextView txtRegOffice;
    private TextView txtRegTraderange;
    private TextView txtRegChecktime;
    private TextView txtRegNo;
    private TextView txtRegLegalPerson;


    /**
     * A null info does nothing, so an error result, which carries null data, leaves the text from
     * the last successful bind in place.
     */
    private void bindData(TIntroduceInfo info) {
        if (info != null) {
            txtName.setText(getDefaultByText(info.cname));
            txtRegGate.setText(getDefaultByText(info.companyType));
            txtRegAdds.setText(getDefaultByText(info.address));
            txtRegCreateTime.setText(getDefaultByText(info.createDate));
            txtRegOffice.setText(getDefaultByText(info.regOffice));
            txtRegTraderange.setText(getDefaultByText(info.tradeRange));
            txtRegNo.setText(getDefaultByText(info.registerNo));
            txtRegChecktime.setText(getDefaultByText(info.checkTime));
            txtRegLegalPerson.setText(getDefaultByText(info.legalPerson));
            txtRegTradetime.setText(getDefaultByText(info.tradetime));
            try {
                // Null money throws NullPointerException and non-numeric text throws
                // NumberFormatException, and the catch shows the raw value for both. For "150" the
                // text becomes 人民币150.0万元, because the double prints with a trailing .0.
                BigDecimal re = BigDecimal.valueOf(Double.parseDouble(info.money));
                // Zero or negative amounts set nothing, so this view keeps whatever text it
                // already had.
                if (re.doubleValue() > 0) {
                    txtRegMoney.setText("人民币" + re.doubleValue() + "万元");
                }
            } catch (Exception e) {
                txtRegMoney.setText(info.money);
            }

        }
    }

    /**
     * TextUtils.isEmpty treats null and zero-length strings alike, so both show the placeholder,
     * while whitespace-only text is shown as is.
     */
    private String getDefaultByText(String t) {
        return TextUtils.isEmpty(t) ? "暂无信息" : t;
    }


    public static TCompanyRegisterFragment newInstance() {
        return new TCompanyRegisterFragment();
    }

    @Override
    String getCanonicalName() {
        return getClass().getCanonicalName();
    }

    @Override
    String getCompanyId() {
        // Returns an empty string if called before onCreate has fetched the view model.
        return mViewModel == null ? "" : mViewModel.getCompanyId();
    }

    @Override
    String getCompanyName() {
        return mViewModel == null ? "" : mViewModel.getCompanyName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment obtained with the same activity gets this one
        // instance and sees the same request results.
        mViewModel = ViewModelProviders.of(getActivity()).get(TIntroductionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        try {
            // If inflation fails, view keeps its earlier value, which is null on first creation,
            // and a null return gives the fragment no view, so onViewCreated is not called.
            view = inflater.inflate(R.layout.company_introduction_register, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public Bundle onLifeBundle() {
        // Puts the same keys and values as the parent's bundle except page_uid, which this
        // override does not add.
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", getCompanyId());
        bundle.putString("cmp_title", getCompanyName());
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "intro");
        bundle.putString("cmpinfo_type", "intro");
        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtName = (TextView) view.findViewById(R.id.txt_reg_name);
        txtRegGate = (TextView) view.findViewById(R.id.txt_reg_gate);
        txtRegAdds = (TextView) view.findViewById(R.id.txt_reg_adds);
        txtRegMoney = (TextView) view.findViewById(R.id.txt_reg_money);
        txtRegTradetime = (TextView) view.findViewById(R.id.txt_reg_tradetime);
        txtRegCreateTime = (TextView) view.findViewById(R.id.txt_reg_createtime);
        txtRegOffice = (TextView) view.findViewById(R.id.txt_reg_office);
        txtRegTraderange = (TextView) view.findViewById(R.id.txt_reg_traderange);
        txtRegChecktime = (TextView) view.findViewById(R.id.txt_reg_checktime);
        txtRegNo = (TextView) view.findViewById(R.id.txt_reg_no);
        txtRegLegalPerson = (TextView) view.findViewById(R.id.txt_reg_legal_person);
        // Tied to the view lifecycle, so the observer is removed when this view is destroyed.
        mViewModel.getIntroduceLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<TIntroduceInfo>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TIntroduceInfo> tIntroduceInfoTDataResource) {
                // Runs for every posted resource, including error results whose data is null.
                bindData(tIntroduceInfoTDataResource.data);
            }
        });
    }
}
