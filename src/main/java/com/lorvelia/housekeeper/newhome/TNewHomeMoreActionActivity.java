package com.lorvelia.housekeeper.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.api.entity.newhome.TNewHomeItemButton;
import com.lorvelia.housekeeper.databinding.NhActivityMoreActionBinding;
import com.lorvelia.housekeeper.databinding.NhItemMoreActionPopBottomBinding;

import java.util.List;

import imageload.ImageLoader;
import newhome.actions.HomeTracker;

/**
 * The older new home's "more operations" panel: the project's main and second buttons as the
 * home last loaded them; a tap closes it with result 201 and the button's type as "name".
 */
public class TNewHomeMoreActionActivity extends AppCompatActivity {

    public static final int RESULT_ACTION = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NhActivityMoreActionBinding binding = NhActivityMoreActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        addButtons(binding.layoutRnPopBottomMain, HomeTracker.getInstance().getMainButtons());
        addButtons(binding.layoutRnPopBottomSecondButtons, HomeTracker.getInstance().getSecondButtons());
        binding.txtRnPopCancel.setOnClickListener(v -> finish());
        binding.nhRlMoreRootBg.setOnClickListener(v -> finish());
    }

    private void addButtons(LinearLayout row, List<TNewHomeItemButton> buttons) {
        for (TNewHomeItemButton button : buttons) {
            NhItemMoreActionPopBottomBinding item = NhItemMoreActionPopBottomBinding.inflate(getLayoutInflater(), row, false);
            item.txt.setText(button.getName());
            ImageLoader.with(this).load(button.getIcon()).into(item.img);
            item.getRoot().setOnClickListener(v -> {
                setResult(RESULT_ACTION, new Intent().putExtra("name", button.getType()));
                finish();
            });
            row.addView(item.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
