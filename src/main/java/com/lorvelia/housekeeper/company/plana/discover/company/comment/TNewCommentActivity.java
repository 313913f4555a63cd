/*
 * Gives TNewCommentFragment a router-reachable activity that uses the shared fragment root layout
 * and a translucent status bar.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

@Route(path = "/company/comment/list/newact")
public class TNewCommentActivity extends TBaseUiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translucentStatus();
        // The layout must provide the base_fragment container that the fragment transaction below
        // uses.
        setContentView(R.layout.base_activity_fragment_root);
        // Added only on first creation. After re-creation the restored fragment is kept in
        // base_fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.base_fragment, new TNewCommentFragment()).commit();
        }
    }
}
