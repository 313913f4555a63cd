/*
 * Shows a location tip with a question and, when tapped, asks for coarse and fine location
 * permissions before opening the map screen. bindView only fills the two text views; onItemClick
 * builds a permission request that explains the reason before asking, offers a settings dialog for
 * denied permissions, and starts TMapActivity with the question id and conversation target id only
 * if every permission is granted.
 */
package com.lorvelia.im.custom.provider.design;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TLocationTripMsg;
import com.lorvelia.im.ui.all.TMapActivity;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;

import app.device.PermissionHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.List;

import permissioncallback.PermissionExplainListener;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

/**
 * Maps TLocationTripMsg to this provider with the default row options from ProviderTag.
 */
@ProviderTag(messageContent = TLocationTripMsg.class)
public class TLocationTripMsgProvider extends IContainerItemProvider.MessageProvider<TLocationTripMsg> {
    /**
     * Both location permissions are requested together; allGranted in the callback needs each of
     * them.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Caches the tip and question text views made in newView.
     */
    private static class ViewHolder {
        TextView locationTrip;
        TextView locationQuestion;

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_location_trip_info, null);

        ViewHolder holder = new ViewHolder();
        holder.locationTrip = view.findViewById(R.id.location_trip);
        holder.locationQuestion = view.findViewById(R.id.location_question);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TLocationTripMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();

        // The tip text comes from the message content and the question line from its title.
        holder.locationTrip.setText(content.getContent());
        holder.locationQuestion.setText(content.getTitle());

    }

    @Override
    public Spannable getContentSummary(TLocationTripMsg data) {
        // A null message yields a null summary.
        return data != null ? new SpannableString(data.getTrip()) : null;
    }

    @Override
    public void onItemClick(View view, int i, TLocationTripMsg tLocationTripMsg, UIMessage uiMessage) {
        // The chat activity must be a FragmentActivity or this cast throws; the permission builder
        // is started from it.
        FragmentActivity activity = (FragmentActivity) IChatProvider.getIChat().getActivity();
        // setCancelable(false) keeps the reason dialogs from being dismissed without a choice.
        PermissionHelper.PermissionBuilder.init(activity)
                .permissions(permissions)
                .setCancelable(false)
                .onExplainRequestReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope permissionRequest, @NonNull List<String> deniedList) {
                        // The rationale dialog lists the permissions that were denied.
                        PermissionRationale error = new PermissionRationale(activity, deniedList);
                        permissionRequest.showRequestReasonDialog(error);
                    }
                }).explainReasonBeforeRequest()
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope rationale, @NonNull List<String> deniedList) {
                        // The settings dialog uses the given title, confirm and cancel labels for
                        // permissions that can no longer be asked for directly.
                        rationale.showForwardToSettingsDialog(deniedList, "申请权限","去设置","取消");
                    }
                })
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // If any permission is denied nothing opens and nothing else happens.
                        if (allGranted) {
                            // The intent uses the clicked row's context, and the target id comes
                            // from the UI message, not the content.
                            Intent intent = new Intent(view.getContext(), TMapActivity.class);
                            intent.putExtra("questionId", tLocationTripMsg.getQuestionId());
                            intent.putExtra("targetId", uiMessage.getTargetId());
                            view.getContext().startActivity(intent);
                        }
                    }
                });
    }
}
