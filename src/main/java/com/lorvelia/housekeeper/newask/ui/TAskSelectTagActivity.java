package com.lorvelia.housekeeper.newask.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.AskTactivityYpeBinding;
import com.lorvelia.housekeeper.newask.manager.TCategoryBean;

import java.util.List;

import category.CategoryProvider;

/**
 * The Q&A category picker that the Q&A home's category button opens ("title", "type_id"): the
 * categories on the layout's four type rows, the current one marked by its arrow; a tapped row goes
 * back as a TCategoryBean under "type_id".
 */
public class TAskSelectTagActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskTactivityYpeBinding binding = AskTactivityYpeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            binding.actionbarLayout.setTitle(title);
        }
        int current = getIntent().getIntExtra("type_id", 0);
        RelativeLayout[] rows = {binding.layoutType01, binding.layoutType02, binding.layoutType03, binding.layoutType04};
        TextView[] names = {binding.txtType01, binding.txtType02, binding.txtType03, binding.txtType04};
        ImageView[] arrows = {binding.arrowType01, binding.arrowType02, binding.arrowType03, binding.arrowType04};
        List<TCategoryBean> categories = new CategoryProvider(this).getCategoryList();
        for (int i = 0; i < rows.length; i++) {
            if (categories == null || i >= categories.size()) {
                rows[i].setVisibility(View.GONE);
                names[i].setVisibility(View.GONE);
                arrows[i].setVisibility(View.GONE);
                continue;
            }
            TCategoryBean category = categories.get(i);
            names[i].setText(category.name);
            arrows[i].setVisibility(category.typeId == current ? View.VISIBLE : View.INVISIBLE);
            View.OnClickListener pick = v -> {
                setResult(Activity.RESULT_OK, new Intent().putExtra("type_id", category));
                finish();
            };
            rows[i].setOnClickListener(pick);
            names[i].setOnClickListener(pick);
        }
    }
}
