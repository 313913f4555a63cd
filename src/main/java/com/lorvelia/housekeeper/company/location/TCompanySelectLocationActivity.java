package com.lorvelia.housekeeper.company.location;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.databinding.ActivityCompanySelectLocationBinding;
import com.lorvelia.housekeeper.databinding.ItemCompanySelectLocationBinding;
import com.lorvelia.housekeeper.databinding.ItemCompanySelectLocationHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import location.AddressHistory;
import location.LocationHelper;

/**
 * The decoration tab's address picker: the located address (with a re-locate when location is on)
 * and the addresses picked before. A picked address goes back as "address_tag" with result 151,
 * and is kept first in the history as picked by hand.
 */
public class TCompanySelectLocationActivity extends AppCompatActivity {

    public static final int RESULT_CODE_ADDRESS = 151;
    public static final String KEY_ADDRESS = "address_tag";
    private static final int REQUEST_LOCATION_PERMISSION = 152;

    private ActivityCompanySelectLocationBinding binding;
    private TAddress locatedAddress;
    private final AddressAdapter adapter = new AddressAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanySelectLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLocation.setAdapter(adapter);
        binding.serviceOpenReLocate.setOnClickListener(v -> locate());
        binding.serviceCloseReLocate.setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION));
        binding.locationAddressDetail.setOnClickListener(v -> {
            if (locatedAddress != null && !TextUtils.isEmpty(locatedAddress.getTitle())) {
                pick(locatedAddress);
            }
        });
        binding.manualLocate.setOnClickListener(v -> binding.searchBar.requestFocus());
        showLocated(AddressHistory.getLocatedAddress());
        adapter.setAddresses(AddressHistory.getHistory());
        refreshServiceState();
    }

    private void refreshServiceState() {
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        binding.locationServiceOpen.setVisibility(granted ? View.VISIBLE : View.GONE);
        binding.locationServiceOpenLine.setVisibility(granted ? View.VISIBLE : View.GONE);
        binding.locationServiceClose.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            refreshServiceState();
            locate();
        }
    }

    private void locate() {
        LocationHelper.requestLocation(this, new app.location.LocationCallback() {
            @Override
            public void onError(String cause) {
                showLocated(AddressHistory.getLocatedAddress());
            }

            @Override
            public void onSuccess(TLocation location) {
                LocationHelper.saveLocationCity(location);
                showLocated(AddressHistory.getLocatedAddress());
            }
        }, 10_000L);
    }

    private void showLocated(TAddress address) {
        locatedAddress = address;
        binding.locationAddressDetail.setText(address == null || TextUtils.isEmpty(address.getTitle())
                ? "" : address.getTitle());
    }

    private void pick(TAddress address) {
        address.setManualLocation(true);
        AddressHistory.addHistory(address, null);
        setResult(RESULT_CODE_ADDRESS, new Intent().putExtra(KEY_ADDRESS, address));
        finish();
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<TAddress> items = new ArrayList<>();

        void setAddresses(List<TAddress> history) {
            items.clear();
            if (history != null && !history.isEmpty()) {
                TAddress head = new TAddress();
                head.setTitle("历史地址");
                items.add(head);
                items.addAll(history);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TAddress.TYPE_HEAD : TAddress.TYPE_LOCATION;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = viewType == TAddress.TYPE_HEAD
                    ? ItemCompanySelectLocationHeaderBinding.inflate(inflater, parent, false).getRoot()
                    : ItemCompanySelectLocationBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(root) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TAddress address = items.get(position);
            if (getItemViewType(position) == TAddress.TYPE_HEAD) {
                ItemCompanySelectLocationHeaderBinding.bind(holder.itemView).tvAddressHeadTitle.setText(address.getTitle());
            } else {
                ItemCompanySelectLocationBinding.bind(holder.itemView).tvAddressTitle.setText(address.getTitle());
                holder.itemView.setOnClickListener(v -> pick(address));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
