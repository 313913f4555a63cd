/*
 * Opens the review list activity in TPF mode under its own router path.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/company/tpf/list/act")
public class TCommentListTPFActivity extends TCommentListActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the parent's setup already sees TPF mode.
        isTPF = true;
        super.onCreate(savedInstanceState);

    }

}
