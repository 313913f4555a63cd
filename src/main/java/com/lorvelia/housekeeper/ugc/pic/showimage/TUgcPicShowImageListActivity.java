/*
 * Lists the current user's published pictures, with paging, delete, share and star counts. The
 * base list activity drives it through createAdapter, addRefreshAndRecyclerView, initView,
 * initData and requestMoreData, and page results come back into onSuccessDatas. A delete goes from
 * the tap, to DeleteDialogFragment holding position, id and type, to deletePic, to the presenter,
 * and then to onDeleteImgResponse. EventBus is registered from onCreate to onDestroy, so collect
 * events raise star counts on loaded items.
 */
package com.lorvelia.housekeeper.ugc.pic.showimage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity;
import com.lorvelia.housekeeper.commentsdk.event.TCollectVideoArticleEvent;
import com.lorvelia.housekeeper.ugc.pic.edit.TPublishTransparentActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module_share.MSTShareHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ugc.ContentListWidgetReporter;

import common.ToastUtils;

@Route(path = "/ugc/pic/mypiclist")
public class TUgcPicShowImageListActivity extends TBaseMvpListActivity<UgcPicShowPresenter, List<TUgcPicShowListItemInfo>> implements UgcPicShowView<List<TUgcPicShowListItemInfo>>, TUpLoadProgressView.OnUploadViewClickListener {

    /**
     * Read once when the adapter is created and reused for every page request. It is not refreshed
     * after a later login.
     */
    protected String mUid;
    /**
     * Upload progress bar from the layout. It is hidden after a successful login.
     */
    protected TUpLoadProgressView mUpLoadProgressView;
    private final boolean isUpload = true;

    /**
     * The Intent carries no extras.
     */
    public static void startActivity(Context mActivity, String phone) {
        Intent intent = new Intent(mActivity, TUgcPicShowImageListActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void addRefreshAndRecyclerView(View recyclerView) {
        // The recycler goes into the base container. The upload view is then found by id in this
        // activity's layout.
        FrameLayout frameLayout = (FrameLayout) super.findView(R.id.base_recview_containt);
        frameLayout.addView(recyclerView);
        mUpLoadProgressView = (TUpLoadProgressView) findViewById(R.id.uploadView);
        mUpLoadProgressView.setOnUploadViewClickListener(this);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        mUid = TUserManager.getInstance().getuid();
        return new TUgcPicShowImageListAdapter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ugc_pic_activity_img_show_list;
    }

    @Override
    protected void initData() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_delete_image) {
                    // The confirmation starts on this tap, for the position given with it.
                    TUgcPicShowListItemInfo delItem = (TUgcPicShowListItemInfo) mAdapter.getData().get(position);
                    if (delItem != null) {
                        DeleteDialogFragment dialogFragment = new DeleteDialogFragment();
                        // Id, position and base type go into fragment arguments rather than
                        // fields, so a fragment recreated by the system can still read them on
                        // confirm.
                        Bundle bundle = new Bundle();
                        bundle.putInt("objectId", delItem.getId());
                        bundle.putInt("pos", position);
                        bundle.putInt("type", delItem.getBaseType());
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getFragmentManager(), "delete");
                    }
                } else if (viewId == R.id.tv_share) {
                    TUgcPicShowListItemInfo item = (TUgcPicShowListItemInfo) mAdapter.getData().get(position);
                    if (item != null) {
                        // Reports the share tap with the item's base type and title. It then
                        // shares under the key "ugcMeitu", with the item id as a string.
                        ContentListWidgetReporter.reportWidgetEvent("share", TUgcPicShowImageListActivity.class, item.getBaseType(), item.getTitle());
                        MSTShareHelper.getInstance().setShareBody("ugcMeitu", String.valueOf(item.getId())).share(TUgcPicShowImageListActivity.this);

                    }
                }
            }
        });
        excute();
    }

    @Override
    protected void initView() {
        // A subclass can return false from isExistAddMenu to leave out the add button that opens
        // the publish screen.
        if (isExistAddMenu()) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.ugc_pic_add);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TPublishTransparentActivity.StartActivity(TUgcPicShowImageListActivity.this);
                }
            });
            addMenu(imageView, null);
        }
        // Each call to initView adds one more listener; a successful login hides the upload bar.
        LocationManager2.getInstance().getLoginHelper().addLoginListener(new LoginListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onSuccess() {
                mUpLoadProgressView.setVisibility(View.GONE);
            }
        });
    }

    public static class DeleteDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Confirm reads the saved arguments and calls deletePic on the host. The cast requires
            // the host to be this activity.
            return new AlertDialog.Builder(getActivity()).setTitle("确认删除").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int pos = getArguments().getInt("pos");
                    int objectId = getArguments().getInt("objectId");
                    int type = getArguments().getInt("type");
                    ((TUgcPicShowImageListActivity) getActivity()).deletePic(pos, objectId, type);
                }
            }).setNegativeButton("取消", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
        }
    }

    protected boolean isExistAddMenu() {
        return true;
    }

    /**
     * Types 3 and 4 go to deleteVideoOrSocial; every other type goes to deleteSocial. For example,
     * type 3 takes the first path and type 1 the second. pos is passed along so the response can
     * find the row.
     */
    private void deletePic(int pos, int id, int type) {
        String uid = TUserManager.getInstance().getuid();
        if (type == 3 || type == 4) {
            mPresenter.deleteVideoOrSocial(TUgcPicShowImageListActivity.this, uid, id, pos, type);
        } else {
            mPresenter.deleteSocial(TUgcPicShowImageListActivity.this, uid, id, pos, type);
        }
    }

    @Override
    public void onDeleteImgResponse(String uid, int state, int pos, int id) {
        // State 0 is success. The row is removed only if the item at pos still has the requested
        // id. For example, deleting id 57 at pos 2 removes nothing if pos 2 now holds id 80.
        if (state == 0) {
            TUgcPicShowListItemInfo item = (TUgcPicShowListItemInfo) mAdapter.getData().get(pos);
            if (item != null && item.getId() == id) {
                mAdapter.remove(pos);
            }
        } else {
            ToastUtils.show("删除失败");
        }
    }

    @Override
    public void onFailCloseButtonClick(int uploadId) {
    }

    @Override
    public void onFailRefreshButtonClick(int uploadId) {
    }

    @Override
    public void requestMoreData(int nextPage) {
        mPresenter.loadPage(this, nextPage, pageSize, mUid);
    }

    @Override
    public UgcPicShowPresenter createPresenter() {
        return new UgcPicShowPresenter(this);
    }

    @Override
    public int onSuccessDatas(List<TUgcPicShowListItemInfo> datas) {
        // A null page, or an empty later page, leaves the current data as it is; page 1 replaces
        // the list, later pages add to it.
        if (datas != null && datas.size() > 0) {
            if (curPage > 1) {
                mAdapter.addData(datas);
            } else {
                mAdapter.setNewData(datas);
            }
        } else if (datas != null && curPage <= 1) {
            mAdapter.setNewData(datas);
        }
        // The returned count is 0 for a null or empty page.
        return datas == null ? 0 : datas.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(TCollectInspirationResultEvent event) {
        if (event == null) {
            return;
        }
        int objectId = event.getObjectId();
        // Events with libraryId -1 are ignored. Otherwise every loaded item with that object id
        // gets one more star. Only the item objects change here.
        if (event.getLibraryId() != -1) {
            List<TUgcPicShowListItemInfo> data = mAdapter.getData();
            for (int index = 0; index < data.size(); ++index) {
                TUgcPicShowListItemInfo baseInfo = data.get(index);
                if (baseInfo.getId() == objectId) {
                    changeCollectText(baseInfo, true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoAndArticleCollectEvent(TCollectVideoArticleEvent event) {
        if (event == null) {
            return;
        }
        int objectId = event.getmObjectId();
        // Only successful collect events change counts. They raise the stars of each matching item
        // by one.
        if (event.isSuccess()) {
            List<TUgcPicShowListItemInfo> data = mAdapter.getData();
            for (int index = 0; index < data.size(); ++index) {
                TUgcPicShowListItemInfo baseInfo = data.get(index);
                if (baseInfo.getId() == objectId) {
                    changeCollectText(baseInfo, true);
                }
            }

        }
    }

    /**
     * Adds or subtracts one star on the item itself. Both callers in this class pass true.
     */
    private void changeCollectText(TUgcPicShowListItemInfo info, boolean isCollect) {
        if (isCollect) {
            info.setStarNum(info.getStarNum() + 1);
        } else {
            info.setStarNum(info.getStarNum() - 1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscriptions live while the
        // activity is stopped, as well as while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
