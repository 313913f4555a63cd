package com.lorvelia.housekeeper.company.videoAndImage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;
import com.lorvelia.housekeeper.company.videoAndImage.adapter.TVideoImageDetailAdapter;
import com.lorvelia.housekeeper.databinding.ActivityVideoImageBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of videos and pictures, opened at one of them. Opened for a result
 * with deleting allowed, its delete button drops the shown entry and the remaining list goes back
 * to the caller under "urls".
 */
public class TVideoImageDetailActivity extends TBaseUiActivity {

    public static final int REQUEST_CODE = 220;
    public static final int RESULT_CODE = 222;

    private static final String KEY_ITEMS = "items";
    private static final String KEY_POSITION = "position";
    private static final String KEY_CAN_DELETE = "canDelete";

    private ActivityVideoImageBinding mBinding;
    private final ArrayList<TVideoImage> mItems = new ArrayList<>();
    private TVideoImageDetailAdapter mAdapter;
    private boolean mCanDelete;
    private boolean mChanged;

    public static void startActivity(Activity activity, List<?> items, int position) {
        if (activity == null) {
            return;
        }
        activity.startActivity(buildIntent(activity, items, position, false));
    }

    public static void startActivityForResult(Activity activity, List<?> items, int position, boolean canDelete) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(buildIntent(activity, items, position, canDelete), REQUEST_CODE);
    }

    private static Intent buildIntent(Activity activity, List<?> items, int position, boolean canDelete) {
        ArrayList<TVideoImage> list = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof TVideoImage) {
                    list.add((TVideoImage) item);
                }
            }
        }
        Intent intent = new Intent(activity, TVideoImageDetailActivity.class);
        intent.putExtra(KEY_ITEMS, list);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_CAN_DELETE, canDelete);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVideoImageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        Serializable items = intent.getSerializableExtra(KEY_ITEMS);
        if (items instanceof List) {
            mItems.addAll((List<TVideoImage>) items);
        }
        mCanDelete = intent.getBooleanExtra(KEY_CAN_DELETE, false);
        int position = Math.max(0, Math.min(intent.getIntExtra(KEY_POSITION, 0), mItems.size() - 1));

        mAdapter = new TVideoImageDetailAdapter(getSupportFragmentManager(), mItems);
        mBinding.rvVideoDetail.setAdapter(mAdapter);
        mBinding.rvVideoDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        mBinding.rvVideoDetail.setCurrentItem(position, false);
        showIndex(position);

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivDelete.setVisibility(mCanDelete ? View.VISIBLE : View.GONE);
        mBinding.ivDelete.setOnClickListener(v -> deleteCurrent());
    }

    private void showIndex(int index) {
        mBinding.txtIndex.setText(mItems.isEmpty() ? "" : (index + 1) + "/" + mItems.size());
    }

    private void deleteCurrent() {
        int index = mBinding.rvVideoDetail.getCurrentItem();
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mItems.remove(index);
        mChanged = true;
        if (mItems.isEmpty()) {
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        showIndex(mBinding.rvVideoDetail.getCurrentItem());
    }

    @Override
    public void finish() {
        if (mCanDelete && mChanged) {
            Intent data = new Intent();
            data.putExtra("urls", new ArrayList<>(mItems));
            setResult(RESULT_CODE, data);
        }
        super.finish();
    }
}
