package com.lorvelia.housekeeper.base.flowcard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.databinding.ActivityFlowCardViewTestActivityBinding;

/**
 * The radar's "privacy preview" page ("/test/tact"): the flow-card list of its binding; nothing in
 * the app says what fills it.
 */
@Route(path = "/test/tact")
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityFlowCardViewTestActivityBinding.inflate(getLayoutInflater()).getRoot());
    }
}
