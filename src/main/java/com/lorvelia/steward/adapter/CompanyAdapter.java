package com.lorvelia.steward.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.user.Company;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The company's offices: each one's name, phone and address.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.Holder> {

    private final List<Company> companies;

    public CompanyAdapter(List<Company> companies) {
        this.companies = companies;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_company_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Company company = companies.get(position);
        holder.name.setText(company.getName());
        holder.phone.setText(company.getPhone());
        holder.address.setText(company.getAddress());
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView address;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_company_name);
            phone = itemView.findViewById(R.id.txt_company_phone);
            address = itemView.findViewById(R.id.txt_company_address);
        }
    }
}
