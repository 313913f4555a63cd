package com.lorvelia.housekeeper.newmessage.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.databinding.MsgFragmentMsgCenterBinding;
import com.lorvelia.housekeeper.newmessage.entity.MainMsgItem;
import com.lorvelia.housekeeper.newmessage.entity.MsgCenterResult;
import com.lorvelia.housekeeper.newmessage.vm.TMessageCenterViewModel;

/**
 * The message centre (the messages tab, and TMsgCenterActivity's page): the conversation list with
 * its interaction header, the app's own message rows and the unread counts, loaded on each resume
 * and on a pull to refresh. A tap on a row opens that message's list or chat.
 */
public class TMsgCenterFragment extends TBaseUiFragment {

    private MsgFragmentMsgCenterBinding binding;
    private TTo8toConversationListFragment conversationFragment;
    private TMessageCenterViewModel viewModel;

    public static TMsgCenterFragment newInstance() {
        return new TMsgCenterFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.msg_fragment_msg_center;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = MsgFragmentMsgCenterBinding.bind(mBaseRootView);
        Fragment added = getChildFragmentManager().findFragmentById(binding.conversationHolder.getId());
        if (added instanceof TTo8toConversationListFragment) {
            conversationFragment = (TTo8toConversationListFragment) added;
        } else {
            conversationFragment = TTo8toConversationListFragment.createInstance();
            getChildFragmentManager().beginTransaction().add(binding.conversationHolder.getId(), conversationFragment).commitNow();
        }
        conversationFragment.setSwipeRefresStatus(binding.refreshLayout);
        conversationFragment.setLifeCicleCallback(this::delayLoadData);
        binding.refreshLayout.setOnRefreshListener(this::delayLoadData);
        binding.icBack.setVisibility(getActivity() instanceof TMsgCenterActivity ? View.VISIBLE : View.GONE);
        binding.icBack.setOnClickListener(v -> requireActivity().finish());

        viewModel = ViewModelProviders.of(requireActivity()).get(TMessageCenterViewModel.class);
        viewModel.msgCenterResultLiveData.observe(getViewLifecycleOwner(), this::showResult);
    }

    /** Loads the message rows and the unread counts again; nothing happens before the page is made. */
    public void delayLoadData() {
        if (viewModel != null) {
            viewModel.updateUnReadMsgCount();
        }
    }

    private void showResult(MsgCenterResult result) {
        binding.refreshLayout.setRefreshing(false);
        if (result == null || conversationFragment == null || conversationFragment.getView() == null) {
            return;
        }
        conversationFragment.insertMsgToList(result.mainMsgs, true);
        conversationFragment.setHeaderNum(result.likeCollect, result.comment, result.newFollow);
        int unread = result.likeCollect + result.comment + result.newFollow;
        if (result.mainMsgs != null) {
            for (MainMsgItem item : result.mainMsgs) {
                unread += item.getCount();
            }
        }
        binding.tvMsgCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvMsgCount.setText(conversationFragment.getUnreadCount(unread));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
