package com.lorvelia.housekeeper.assign.assigned;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.api.HouseApi;
import com.lorvelia.housekeeper.assign.databinding.DialogDesigncardBinding;
import com.lorvelia.housekeeper.assign.entity.DesignCard;
import com.lorvelia.housekeeper.base.helper.TGroupShowProviderImpl;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.mirovo.tmui.widget.TMUIFloatLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The chat's design-demand card (route /assigned/designcard, argument {@code groupId}): the
 * group's {@link DesignCard} options (house type and decoration time one each, spaces any number,
 * the area on the slider), the server's checked ones picked at first. Submit sends the picks to
 * the group and hands true to {@link TGroupShowProviderImpl#designDemandCallback}; the close
 * button only closes.
 */
@Route(path = "/assigned/designcard")
public class TEditDesignCardFragmentDialog extends DialogFragment {

    private DialogDesigncardBinding binding;
    private DesignCard card;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDesigncardBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> submit());
        HouseApi.loadDesignCard(groupId(), new ResponseCallback<DesignCard>() {
            @Override
            public void onSuccess(DesignCard result) {
                if (result == null || binding == null) {
                    return;
                }
                card = result;
                // The slider takes a value only once it is laid out.
                binding.tHouseaera.post(() -> {
                    if (binding != null) {
                        binding.tHouseaera.setCurr(result.area);
                    }
                });
                showOptions(binding.flHousetype, result.homeTypeV2List, true);
                showOptions(binding.flSpace, result.roomTypeList, false);
                showOptions(binding.flTime, result.decorateTimeTypeList, true);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private String groupId() {
        return getArguments() == null ? null : getArguments().getString("groupId");
    }

    private void showOptions(TMUIFloatLayout layout, List<? extends DesignCard.DecorateTimeType> options, boolean single) {
        layout.removeAllViews();
        if (options == null) {
            return;
        }
        for (DesignCard.DecorateTimeType option : options) {
            TextView view = new TextView(layout.getContext());
            view.setText(option.name);
            view.setPadding(24, 12, 24, 12);
            mark(view, option.check);
            view.setOnClickListener(v -> {
                if (single) {
                    for (int i = 0; i < options.size(); i++) {
                        options.get(i).check = false;
                        mark((TextView) layout.getChildAt(i), false);
                    }
                }
                option.check = single || !option.check;
                mark(view, option.check);
            });
            layout.addView(view);
        }
    }

    private static void mark(TextView view, boolean checked) {
        view.setSelected(checked);
        view.setTextColor(checked ? Color.parseColor("#007FFF") : Color.parseColor("#666666"));
    }

    private static List<String> checked(List<? extends DesignCard.DecorateTimeType> options) {
        List<String> values = new ArrayList<>();
        if (options != null) {
            for (DesignCard.DecorateTimeType option : options) {
                if (option.check) {
                    values.add(option.value);
                }
            }
        }
        return values;
    }

    private void submit() {
        if (card == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId());
        params.put("area", binding.tHouseaera.getCurr());
        params.put("homeType", checked(card.homeTypeV2List));
        params.put("roomType", checked(card.roomTypeList));
        params.put("decorateTime", checked(card.decorateTimeTypeList));
        HouseApi.submitDesignCard(params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (TGroupShowProviderImpl.designDemandCallback != null) {
                    TGroupShowProviderImpl.designDemandCallback.onReceiveValue(true);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
