package com.lorvelia.housekeeper.base.webCache;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.cache2.CacheSwitch;

/**
 * The radar's web offline cache test page (/web/cacheTest?appid=...): turns the offline cache of
 * the web pages on or off and checks the cache packages for updates (once the start has set the cache up).
 */
@Route(path = "/web/cacheTest")
public class WebCacheControllerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("appid: " + getIntent().getStringExtra("appid"));
        root.addView(title);
        Switch enabled = new Switch(this);
        enabled.setText("离线缓存");
        enabled.setChecked(CacheSwitch.getInstance().isEnabled());
        enabled.setOnCheckedChangeListener((button, checked) -> CacheSwitch.getInstance().setEnabled(checked));
        root.addView(enabled);
        Button update = new Button(this);
        update.setText("检查更新");
        update.setOnClickListener(v -> {
            if (CacheSwitch.getInstance().isInitialized()) {
                CacheSwitch.getInstance().checkAndUpdate();
            }
        });
        root.addView(update);
        setContentView(root);
    }
}
