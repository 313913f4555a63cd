/*
 * Shows one company's comment list in a fold layout. It passes the intent's company id and name to
 * a hosted list fragment and flags the activity-scoped list view model to add a fold header. On
 * the first resume it asks the fragment to reset its paging.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListViewModel;

/**
 * 点评折叠页面
 */
public class TCommentFoldActivity extends TBaseUiActivity {

    private TBaseActionBar mBaseActionBar;


    private TCommentListFragment fragment;
    /**
     * Stays false until the first onResume, so the paging reset runs only once per activity
     * instance.
     */
    boolean hasInitData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_comment_fold_activity);
        mBaseActionBar = (TBaseActionBar) findView(R.id.base_action_bar);
        mBaseActionBar.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBaseActionBar.getTvCenter().setTypeface(Typeface.DEFAULT_BOLD);
        TCommentListViewModel viewModel = ViewModelProviders.of(this).get(TCommentListViewModel.class);
        // Set on the view model obtained with ViewModelProviders.of(this), which is scoped to this
        // activity, before the fragment is created.
        viewModel.needAppendFoldHead = true;
        String companyId = getIntent().getStringExtra("companyId");
        String companyName = getIntent().getStringExtra("companyName");
        fragment = new TCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("companyName", companyName);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!hasInitData) {
            resetPaging();
            hasInitData = true;
        }

    }

    // 重置评论列表分页
    public void resetPaging() {
        // Calls into the fragment only while it is attached; otherwise the reset is silently
        // skipped.
        if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
            fragment.resetPaging(false);
        }
    }

}
