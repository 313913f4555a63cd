package com.live.pk.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.databinding.PkDialogInvitePkUserBinding;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.AppRequestCallback;
import com.raltedex.module_live_pk.adapter.InvitePKUserAdapter;
import com.raltedex.module_live_pk.model.InvitePKRandomResponse;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.dialoger.Dialoger;

import app.live.pk.http.PKInterface;

import java.util.Collections;

/**
 * The anchor's picker of another anchor to invite to a PK: on show it asks the server for an anchor
 * to match (pk/invite_random) and lists it; tapping its invite button hands the user on.
 */
public class InvitePKUserDialog extends Dialoger
{
    private final PkDialogInvitePkUserBinding binding;
    private final InvitePKUserAdapter adapter = new InvitePKUserAdapter();
    private UserSelectListener userSelectListener;

    public InvitePKUserDialog(Activity activity)
    {
        super(activity);
        binding = PkDialogInvitePkUserBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewTitle.setText("邀请主播");
        binding.rvUser.setLinearLayoutManager(androidx.recyclerview.widget.RecyclerView.VERTICAL);
        binding.rvUser.setAdapter(adapter);
        adapter.setSelectUserCallback(new ItemClickListener<UserModel>()
        {
            @Override
            public void onItemClick(int position, UserModel item, View view)
            {
                if (userSelectListener != null)
                {
                    userSelectListener.onUserSelected(item);
                }
            }
        });
        binding.llClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancel();
            }
        });
    }

    public void setUserSelectListener(UserSelectListener listener)
    {
        userSelectListener = listener;
    }

    @Override
    public void show()
    {
        super.show();
        requestUsers();
    }

    private void requestUsers()
    {
        binding.loading.setVisibility(View.VISIBLE);
        PKInterface.requestInvitePKRandom(new AppRequestCallback<InvitePKRandomResponse>()
        {
            @Override
            public void onSuccess()
            {
                final UserModel user = getActModel().isOk() ? getActModel().getList() : null;
                adapter.getDataHolder().setData(user == null ? Collections.<UserModel>emptyList() : Collections.singletonList(user));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                binding.loading.setVisibility(View.GONE);
            }
        });
    }

    public interface UserSelectListener
    {
        void onUserSelected(UserModel user);
    }
}
