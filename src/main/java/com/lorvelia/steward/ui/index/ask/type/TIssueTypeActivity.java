package com.lorvelia.steward.ui.index.ask.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TAskFilter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.databinding.AskTactivityYpeBinding;
import com.lorvelia.steward.ui.index.ask.base.BaseAskActivity;

import java.util.List;

import app.config.cache.CacheManager;

/**
 * The question's type: the groups of the filter data's {@code addAsk} list (at most the layout's four), each with
 * its types as tags. A tapped type goes back as "type" (its {@link TBaseFilter}) with its group's id as "pid".
 */
public class TIssueTypeActivity extends BaseAskActivity {

    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TIssueTypeActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskTactivityYpeBinding binding = AskTactivityYpeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionbarLayout.setTitle("问题类型");
        View[] rows = {binding.layoutType01, binding.layoutType02, binding.layoutType03, binding.layoutType04};
        TextView[] names = {binding.txtType01, binding.txtType02, binding.txtType03, binding.txtType04};
        TTagFlowLayout[] tags = {binding.tagLayoutType01, binding.tagLayoutType02, binding.tagLayoutType03,
                binding.tagLayoutType04};
        TFilterCollection filters = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        List<TAskFilter> groups = filters != null ? filters.getAddAsk() : null;
        for (int i = 0; i < rows.length; i++) {
            if (groups == null || i >= groups.size()) {
                rows[i].setVisibility(View.GONE);
                tags[i].setVisibility(View.GONE);
                continue;
            }
            TAskFilter group = groups.get(i);
            names[i].setText(group.getValue());
            if (group.getChild() != null) {
                for (TBaseFilter type : group.getChild()) {
                    tags[i].addView(createTag(group.getType_pid(), type));
                }
            }
        }
    }

    private View createTag(final String pid, final TBaseFilter type) {
        TextView tag = new TextView(this);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        tag.setText(type.getValue());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, padding / 2, 0, padding / 2);
        tag.setLayoutParams(params);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("type", type).putExtra("pid", pid));
                finish();
            }
        });
        return tag;
    }
}
