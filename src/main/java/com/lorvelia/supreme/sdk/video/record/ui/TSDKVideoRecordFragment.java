/*
 * Recording-screen fragment that ties the record view to the lifecycle, a phone-call monitor,
 * runtime permissions and the event bus. onViewCreated reads the just-record flag and shared
 * config, and starts the permission chain. It then converts config codes through getData and
 * configures the record view, and only after that registers for events. Preview is paused and
 * resumed from lifecycle callbacks only while the user-visible hint is true, and from
 * setUserVisibleHint on visibility changes. A finished recording is either posted as an event or
 * sent to the crop screen, and the host activity closes on back, on an OK result for
 * REQUEST_CODE_PLAY, on event 259, or when required permissions are refused.
 */
package com.lorvelia.supreme.sdk.video.record.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import config.VideoEditConfig;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.example.videorecord.R;
import com.lorvelia.supreme.sdk.permission.request.ForwardRequest;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.video.record.mix.AlivcRecorderFactory;
import com.lorvelia.supreme.sdk.video.record.view.TSDkVideoRecordView;

import app.image.ExportTask;

import params.VideoEditParams;

import app.util2.DialogUtils;
import app.util2.PermissionUtils;
import app.util2.PhoneCallMonitor;
import app.util2.ToastUtils;

import app.device.PermissionHelper;

import java.util.List;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the record view, maps VideoEditConfig onto recorder settings, and routes results through
 * the app's event bus as event types 259, 260 and 261.
 */
public class TSDKVideoRecordFragment extends Fragment {

    /**
     * Request code checked in onActivityResult; RESULT_OK with it finishes the recording and
     * closes the activity.
     */
    private static final int REQUEST_CODE_PLAY = 2002;
    private TSDkVideoRecordView videoRecordView;
    private VideoQuality mVideoQuality = VideoQuality.SSD;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    private int mRatioMode = 0;
    private boolean justRecord;//仅录制
    private VideoEditConfig recConfig;
    /**
     * Filled lazily by getPermissions and reused afterwards.
     */
    String[] permission = null;
    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    public static String BUNDLE_BOOLEAN_JUST_RECORD = "RECORD_JUST";

    private PhoneCallMonitor phoneStateManger;

    /**
     * 电话状态,true表示在通话，false表示没有通话
     */
    private boolean isCalling = false;


    /**
     * Translates numeric config codes: quality 0 -> SSD, 1 -> HD, anything else -> SD; codec 0 or
     * 1 -> H264_HARDWARE, anything else -> H264_SOFT_OPENH264. Needs recConfig assigned first.
     */
    private void getData() {
        mRatioMode = recConfig.ratioMode;
        if (recConfig.quality == 0) {
            mVideoQuality = VideoQuality.SSD;
        } else if (recConfig.quality == 1) {
            mVideoQuality = VideoQuality.HD;
        } else {
            mVideoQuality = VideoQuality.SD;
        }
        if (recConfig.codec == 1) {
            mVideoCodec = VideoCodecs.H264_HARDWARE;
        } else if (recConfig.codec == 0) {
            mVideoCodec = VideoCodecs.H264_HARDWARE;
        } else {
            mVideoCodec = VideoCodecs.H264_SOFT_OPENH264;
        }
    }

    /**
     * 必须权限
     */
    private String[] getPermissions() {
        if (permission == null) {
            // From API 33 (TIRAMISU) only the camera is requested; older versions also request
            // external storage read and write. The array is cached, so the first call fixes it for
            // this instance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = new String[]{
                        Manifest.permission.CAMERA
                };
            } else {
                permission = new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
            }
        }
        return permission;
    }


    /**
     * 电话状态监听
     */
    private void initPhoneStateManger() {
        // onStop tears the monitor down and nulls it, so each onStart builds and starts a fresh
        // one.
        if (phoneStateManger == null) {
            phoneStateManger = new PhoneCallMonitor(getActivity());
            phoneStateManger.start();
            phoneStateManger.setCallback(new PhoneCallMonitor.PhoneCallCallback() {
                @Override
                public void onCallOffhook() {
                    // Ringing and off-hook both mute the recording and set isCalling, and idle
                    // unmutes; onResume and setUserVisibleHint read isCalling to show the in-call
                    // toast.
                    videoRecordView.setRecordMute(true);
                    isCalling = true;
                }

                @Override
                public void onCallRinging() {
                    videoRecordView.setRecordMute(true);
                    isCalling = true;
                }

                @Override
                public void onCallIdle() {
                    videoRecordView.setRecordMute(false);
                    isCalling = false;
                }
            });
        }
    }


    public static TSDKVideoRecordFragment newInstance(boolean justRecord) {
        // Stores justRecord in the arguments; a fragment built with the bare constructor has none
        // and falls back to false in onViewCreated.
        Bundle bundle = new Bundle();
        TSDKVideoRecordFragment fragment = new TSDKVideoRecordFragment();
        bundle.putBoolean(BUNDLE_BOOLEAN_JUST_RECORD, justRecord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the screen open.
        if (requestCode == REQUEST_CODE_PLAY && resultCode == Activity.RESULT_OK) {
            videoRecordView.finishRecording();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sdk_fragment_video_record, container, false);
    }


    @Override
    public void onDestroy() {
        // Releases the recorder before super.onDestroy, then leaves the event bus joined at the
        // end of onViewCreated.
        videoRecordView.destroyRecorder();
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);

    }


    @Override
    public void onPause() {
        // Only acts while the fragment is marked visible to the user; setUserVisibleHint handles
        // visibility changes in between.
        if (getUserVisibleHint()) {
            if (videoRecordView != null) {
                videoRecordView.pauseView();
                videoRecordView.stopPreview();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (videoRecordView != null) {
                videoRecordView.resumeView();
                videoRecordView.startPreview();
                // Shows the in-call toast again on return if a call is still active.
                if (isCalling) {
                    ToastUtils.show(getActivity(), getResources().getString(R.string.alivc_phone_state_calling));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initPhoneStateManger();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (phoneStateManger != null) {
            // The callback is detached, the monitor stopped and the field nulled, so the next
            // onStart creates a new monitor.
            phoneStateManger.setCallback(null);
            phoneStateManger.stop();
            phoneStateManger = null;
        }
        if (videoRecordView != null) {
            videoRecordView.stopView();
        }
    }


    @Subscribe
    public void onVideoStatusEvent(ExportTask variety) {
        // Only events whose getSize() is 259 act here, closing the host activity; delivery happens
        // only between the register at the end of onViewCreated and the unregister in onDestroy.
        if (variety.getSize() == 259 && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        try {
            // getArguments() is null when the fragment was not built through newInstance; the
            // resulting exception is caught and justRecord stays false.
            justRecord = getArguments().getBoolean(BUNDLE_BOOLEAN_JUST_RECORD, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recConfig = VideoEditConfig.getInstance();
        // Setup below runs whether or not the permissions are already held.
        if (!PermissionUtils.hasAllPermissions(getActivity(), getPermissions())) {
            showRequestPermissionTips(getContext());
        }
        // getData must follow the recConfig assignment because it reads the config fields.
        getData();


        videoRecordView = view.findViewById(R.id.alivc_recordView);
        videoRecordView.setActivity(getActivity());
        videoRecordView.setGop(recConfig.gop);
        videoRecordView.setBitrate(0);// 设置码率
        // 设置最大和最小录制时间，单位为毫秒
        videoRecordView.setMaxRecordTime(recConfig.maxRecordTime);
        videoRecordView.setMinRecordTime(recConfig.minRecordTime);
        // 视频比例
        videoRecordView.setRatioMode(mRatioMode);
        // 设置视频格式
        videoRecordView.setVideoQuality(mVideoQuality);
        videoRecordView.setResolutionMode(recConfig.resolutionMode);
        videoRecordView.setVideoCodec(mVideoCodec);
        // The recorder comes from the factory's GENERAL type, created with the fragment's context.
        videoRecordView.setRecorder(AlivcRecorderFactory.createRecorder(AlivcRecorderFactory.RecorderType.GENERAL, getContext()));
        // 设置返回键监听
        videoRecordView.setBackClickListener(new TSDkVideoRecordView.BackClickListener() {
            @Override
            public void onClick() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // With recorded parts the user is asked to confirm, and the dialog listener
                    // posts event 260 and finishes; without parts, 260 is posted and the activity
                    // finishes at once.
                    if (videoRecordView.hasRecordPart()) {
                        //点击返回按钮，有视频就显示弹框
                        DialogUtils.showConfirmDialog(getActivity(), "是否放弃此次视频录制?", "否", "是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventDispatcher.getDefault().post(new ExportTask(260));
                                getActivity().finish();
                            }
                        });

                    } else {
                        EventDispatcher.getDefault().post(new ExportTask(260));
                        getActivity().finish();
                    }
                }
            }
        });
        // 完成录制时的回调
        videoRecordView.setCompleteListener(new TSDkVideoRecordView.CompleteListener() {
            @Override
            public void onComplete(String path, int duration, int videoSize) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // In just-record mode event 261 carries the file path and duration, and
                    // videoSize is not forwarded; otherwise the path opens the crop activity.
                    if (justRecord) {//传递出去
                        ExportTask event = new ExportTask(261);
                        ExportTask.VideoEditInfo info = new ExportTask.VideoEditInfo();
                        info.setUrl(path);
                        info.setDuration(duration);
                        event.setMeta(info);
                        EventDispatcher.getDefault().post(event);
                    } else {
                        VideoEditParams params = new VideoEditParams();
                        params.path = path;
                        TSDKVideoCropActivity.startVideoEditForResult(
                                TSDKVideoRecordFragment.this.getActivity(), params
                        );
                    }

                }
            }
        });

        // Registering last means bus events are handled only after the record view and its
        // listeners are set up.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onViewCreated; with no record view yet there is
        // nothing to pause or resume.
        if (videoRecordView == null) {
            return;
        }
        if (isVisibleToUser) {
            // On becoming visible, missing permissions start the request chain and the preview is
            // not started.
            if (!PermissionUtils.hasAllPermissions(getActivity(), getPermissions())) {
                showRequestPermissionTips(getContext());
                return;
            }
            videoRecordView.resumeView();
            videoRecordView.startPreview();
            if (isCalling) {
                ToastUtils.show(getActivity(), getResources().getString(R.string.alivc_phone_state_calling));
            }
        } else {
            videoRecordView.pauseView();
            videoRecordView.stopPreview();
        }
    }

    public void showAudio(Context context) {
        // Requests RECORD_AUDIO first; its result handler ignores the outcome and always chains to
        // showRequestPermissionTips2, so a denied microphone alone does not close the screen.
        PermissionHelper.INSTANCE.with(TSDKVideoRecordFragment.this).permission(Manifest.permission.RECORD_AUDIO).setRequireAll(false).build().explain(new PermissionExplainListener() {
            @Override
            public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                request.showDialog(new PermissionRationale(
                        context,
                        deniedList,
                        "权限申请",
                        "确认"
                ));
            }
        }).forwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardRequest settings, @NonNull List<String> forwardList) {
                settings.showForwardDialog(forwardList, "示例App将申请以下权限:", "去开启", "取消");
            }
        }).onResult(new PermissionResultListener() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                showRequestPermissionTips2(context);
            }
        });
    }

    /**
     * 显示权限缺失提示
     */
    public void showRequestPermissionTips(Context context) {
        // Entry point of the two-step chain: audio first, then the set from getPermissions.
        showAudio(context);
    }

    /**
     * 显示权限缺失提示
     */
    public void showRequestPermissionTips2(Context context) {
        // Requests the camera and storage set from getPermissions; any refusal here closes the
        // host activity.
        PermissionHelper.INSTANCE.with(TSDKVideoRecordFragment.this).permission(getPermissions()).setRequireAll(false).build().explain(new PermissionExplainListener() {
            @Override
            public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                request.showDialog(new PermissionRationale(
                        context,
                        deniedList,
                        "权限申请",
                        "确认"
                ));
            }
        }).forwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardRequest settings, @NonNull List<String> forwardList) {
                settings.showForwardDialog(forwardList, "示例App将申请以下权限:", "去开启", "取消");
            }
        }).onResult(new PermissionResultListener() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // Unlike the audio step, a partial grant still closes the activity when one is
                // attached.
                if (!allGranted && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }


}
