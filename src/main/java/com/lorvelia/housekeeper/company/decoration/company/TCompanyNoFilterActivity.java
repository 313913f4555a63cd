/*
 * Hosts a company list in its own screen, with the list fragment placed in a fixed container.
 * start packs type, isPublicType and title into the intent. onCreate reads them back, sets the
 * title and puts a TQuickCompanyFragment into the decoration_fragment container.
 * onRetryStatusClick reloads through that fragment.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;

@Route(path = "/company/nofilter")
public class TCompanyNoFilterActivity extends TCompanyBaseActivity {
    public static void start(Context context, String type, boolean isPublicType, String title) {
        Intent intent = new Intent(context, TCompanyNoFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isPublicType", isPublicType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    TQuickCompanyFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.decoration_nofilter_activity);
        // Used when the intent has no "title" extra, for example when the screen is opened by
        // route without one. The type and isPublicType extras are then ignored as well.
        String type = "-1";
        boolean isPublicType = false;
        if (getIntent() != null && getIntent().hasExtra("title")) {
            setActionBarTitle(getIntent().getStringExtra("title"));
            type = getIntent().getStringExtra("type");
            isPublicType = getIntent().getBooleanExtra("isPublicType", false);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is kept in a field at the moment it is created so onRetryStatusClick can
        // reach it later.
        transaction.replace(R.id.decoration_fragment, fragment =TQuickCompanyFragment.newInstance(type, isPublicType));
        transaction.commit();

    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Reloads only while the fragment is attached. The method returns true either way.
        if (fragment != null && fragment.isAdded()) {
            showLoadView();
            fragment.onRefresh();
        }
        return true;
    }
}
