package com.live.pk.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.databinding.PkDialogConnectingBinding;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.dialoger.Dialoger;

import core.live.room.info.UserManager;
import imageload.ImageLoader;

/**
 * Shown while the anchor's PK invite waits for the other anchor: both anchors, and a close button
 * that withdraws the invite (CancelListener) and closes.
 */
public class PKConnectingDialog extends Dialoger
{
    private final PkDialogConnectingBinding binding;
    private CancelListener cancelListener;

    public PKConnectingDialog(Activity activity)
    {
        super(activity);
        binding = PkDialogConnectingBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        a(false);
        setUser(binding.ivFromImage, binding.tvFromName, UserManager.getUser());
        binding.viewClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (cancelListener != null)
                {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title)
    {
        binding.tvTitle.setText(title);
    }

    /**
     * The anchor invited.
     */
    public void setUser(UserModel user)
    {
        setUser(binding.ivToImage, binding.tvToName, user);
    }

    private void setUser(android.widget.ImageView image, android.widget.TextView name, UserModel user)
    {
        if (user == null)
        {
            return;
        }
        name.setText(user.getNick_name());
        ImageLoader.with(getContext()).load(user.getHead_image()).build().into(image);
    }

    public void setCancelListener(CancelListener listener)
    {
        cancelListener = listener;
    }

    public interface CancelListener
    {
        void onCancel();
    }
}
