/*
 * Lists the user's ask messages in a paged list reached through the "/ask/message/fragment" route,
 * loading them with a TAskMessageViewModel. A tap on an unread message asks the view model to mark
 * it read, flips the local bean to read and rebinds that row, then opens the message URL, if any,
 * in a web screen. The fragment sets its own action bar title and marks itself user-visible at
 * creation.
 */
package com.lorvelia.housekeeper.newask.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.newask.base.TBasePageListFragment;
import com.lorvelia.housekeeper.newask.bean.TAskMessageBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyPageListAdapter;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskMessageListAdapter;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskBasePageListViewModel;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskMessageViewModel;

@Route(path = "/ask/message/fragment")
public class TAskMessagePageListFragment extends TBasePageListFragment<TAskMessageBean>  {

    @Override
    public void OnItemClickListener(EasyPageListAdapter<TAskMessageBean, BaseViewHolder> adapter, View view, int position) {
        // The base click handling runs first, before any read marking or navigation.
        super.OnItemClickListener(adapter, view, position);
        TAskMessageBean clickTAskMessageBean = adapter.getItem(position);
        if (clickTAskMessageBean!=null){
            // Already-read messages skip the update, so repeat taps send no further read requests.
            if (!clickTAskMessageBean.isRead()) {
                updateMsgRead(clickTAskMessageBean.msgId,  position);
                // notifyItemChanged in updateMsgRead only schedules a rebind for a later layout
                // pass, so the row is redrawn after this flag is set.
                clickTAskMessageBean.setRead();
            }

            // Messages with a null or empty url are still marked read but open nothing.
            if(!TextUtils.isEmpty(clickTAskMessageBean.url)){
                goAskDetail(clickTAskMessageBean.url);
            }
        }
    }

    private void goAskDetail(String appUri) {
        // Opens the URL with an empty title.
        TWebActivity.start(mContext, "", appUri);
    }

    private void updateMsgRead( int msgId, int pos) {
        TAskBasePageListViewModel<TAskMessageBean> viewModel = this.mViewModel;
        // Any other view model type gets neither the read update nor the row refresh.
        if(viewModel instanceof TAskMessageViewModel){
            ((TAskMessageViewModel) viewModel).updateMsgRead(msgId);
            RecyclerView.Adapter adapter = this.mEasyPageListAdapter;
            if(adapter!=null){
                adapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public EasyPageListAdapter getAdapter() {
        // Also stores the adapter in mEasyPageListAdapter, which updateMsgRead uses to refresh a
        // row.
        mEasyPageListAdapter =  new TAskMessageListAdapter(mContext);
        return mEasyPageListAdapter;
    }

    @Override
    public TAskBasePageListViewModel getViewModel() {
        return ViewModelProviders.of(this, new TAskBasePageListViewModel.TParamsNewInstanceFactory()).get(TAskMessageViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getActivity() instanceof TBaseUiActivity) {
            ((TBaseUiActivity) mContext).getBaseActionBar().setTitle("问答消息");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as visible from creation instead of waiting for a host to set the
        // hint.
        setUserVisibleHint(true);
    }
}
