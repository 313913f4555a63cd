package com.lorvelia.im.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * The expert chat's comment entry: the owner comments on the expert (true), the others invite the
 * owner to comment (false); the chat's express handles either.
 */
public class TExpertCommentPlugin implements IPluginModule {

    public interface OnCommentClick {
        void onComment(Boolean isAdd);
    }

    private final boolean isOwner;
    private final OnCommentClick listener;

    public TExpertCommentPlugin(boolean isOwner, OnCommentClick listener) {
        this.isOwner = isOwner;
        this.listener = listener;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.im_plugin_comment);
    }

    @Override
    public String obtainTitle(Context context) {
        return isOwner ? "评价专家" : "邀请评价";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        if (listener != null) listener.onComment(isOwner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
