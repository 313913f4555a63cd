/*
 * Drives the native APK update. checkUpdate runs the server check and relays its result.
 * showProgressDialog shows an update dialog whose buttons start, pause and resume a download that
 * TUpdateService runs. The service reports back through DOWNLOAD_BROAD broadcasts, which the
 * receiver built in the constructor turns into progress, pause and completion changes on the
 * dialog's views. On completion the file's MD5 is compared with the one from TApkInfo before
 * installing, and a mismatch starts the download again. The receiver is registered only in
 * showProgressDialog, after the views it writes are set.
 */
package com.lorvelia.update.nativeapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvelia.update.CustomDialogBuilder;
import com.lorvelia.update.R;
import com.lorvelia.update.TConnfig;
import com.lorvelia.update.util.SPUtil;

import java.io.File;
import java.lang.reflect.Field;

public class NativeUpdater {

	private String downloadUrL;

	private Button positiveButton = null;

	private TextView percent;

	private TextView total;

	private TextView infoTxt;

	private ProgressBar mProgressBar;

	private LinearLayout downloadInfo;

	private TextView statue;

	private View view;

	private Context context;

	private SPUtil pref;

	private Button negativeButton;

	/**
	 * Preference key that is reset to 0 through SPUtil when the user accepts the update.
	 */
	private final String CANCEL_UPDATE_COUNT = "cancel_update_count";

	private BroadcastReceiver downloadReceiver;

	private File file;

	/**
	 * MD5 holds the digest computed from the downloaded file; fileMd5 holds the expected digest
	 * from TApkInfo.
	 */
	private String MD5;
	private String fileMd5;


	public NativeUpdater(Context context){
		this.context=context;
		this.downloadReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, Intent intent) {

				if (null != intent) {

					String action = intent.getStringExtra("update_action");

					// The switch treats codes 1 and 2 alike as progress, 3 as completion and 4 as
					// pause; any other code does nothing.
					int actionCode = TDownloadMap.getAction(action);

					TDownloadInfo info = (TDownloadInfo) intent.getSerializableExtra("download_value");

					switch (actionCode) {

						case 1://更新
						{
							if (null != info) {
								/** 进行UI更新 */
								updateUI(info);
							}
						}
						break;
						case 2://更新
						{
							if (null != info) {
								updateUI(info);
							}
						}
						break;
						case 3://完成
						{
							String filePath = intent.getStringExtra("filePath");
							// The digest of the file the service reports is compared
							// case-insensitively with the server's digest. A mismatch shows a
							// toast and starts the download again.
							MD5 = MD5Util.md5sum(filePath);
							if(!TextUtils.isEmpty(filePath)){
								file = new File(filePath);
							}

							percent.setText("100%");
							// This new label sends the button's next click to the install branch
							// of the positive-button listener.
							positiveButton.setText("马上安装");
							statue.setText("下载完成");
							if (fileMd5.equalsIgnoreCase(MD5)) {
									if(file!=null){
										TUpdateUtils.installApk(file, context);
									}
							} else {
								Toast.makeText(context, "校验码错误，从新下载",
                                        Toast.LENGTH_LONG).show();
								startDownload();
						}
					}
					break;
						case 4://暂停
						{
							statue.setText("已暂停");

						}
						break;

						default:
							break;
					}
				}
			}
		};
	}

	public void checkUpdate(final CheckNativeUpdateListener checkNativeUpdateListener){
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what == 1){
					if(checkNativeUpdateListener != null){
						if(msg.obj != null){
							TApkInfo info = (TApkInfo) msg.obj;
							// A result counts as an update only when it carries a download URL.
							info.setHasupdate(info.getApkDownloadUrl() == null ? false : true);
							checkNativeUpdateListener.onCheckComplete(info);
						}else{
							// A failed check still calls back with an empty TApkInfo, so the
							// listener hears back even when the request failed.
							TApkInfo info = new TApkInfo();
							checkNativeUpdateListener.onCheckComplete(info);
						}
					}
				}
				super.handleMessage(msg);
			}
		};

		// The handler is bound to the calling thread's Looper, so checkUpdate must be called on a
		// thread that has one, such as the main thread.
		new NativeCheckUpdateAnyscTask().execute(handler, context);
	}

	public  void showProgressDialog(final TApkInfo tApkInfo, boolean canCloseDialog){
		downloadUrL = tApkInfo.getApkDownloadUrl();
		fileMd5 = tApkInfo.getApkMD5();
		pref = new SPUtil();
		if(context!=null){
			view = LayoutInflater.from(context).inflate(R.layout.download_diaog, null);
			downloadInfo = (LinearLayout) view.findViewById(R.id.download_info);
			downloadInfo.setVisibility(View.GONE);
			infoTxt = (TextView) view.findViewById(R.id.info_txt);
			percent = (TextView) view.findViewById(R.id.download_percent);
			total = (TextView) view.findViewById(R.id.download_service_speed);
			statue = (TextView) view.findViewById(R.id.download_speed_statue);
			statue.setVisibility(View.INVISIBLE);
			mProgressBar = (ProgressBar) view.findViewById(R.id.download_service_pb);
			mProgressBar.setVisibility(View.GONE);

			CustomDialogBuilder builder = new CustomDialogBuilder(context);

			builder.setTitle("软件更新");

			builder.setView(view);

			// Update type "1" gets a cancel button only when canCloseDialog is true, and that
			// button exits the process. Type "0" always gets a cancel button, which just lets the
			// dialog close.
			if(tApkInfo.getApkUpdateType() != null && tApkInfo.getApkUpdateType().equals("1")){
				if(canCloseDialog)
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							negativeButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
							// Cancelling unregisters the receiver and pauses the service download
							// before exiting or closing.
							context.unregisterReceiver(downloadReceiver);
							stopDownload();
							if (negativeButton.getText().equals("取消")) {
								if(tApkInfo.getApkUpdateType() != null && tApkInfo.getApkUpdateType().equals("1")){
									System.exit(0);
								}else {
									canCloseDialog(dialog, true);
								}
							} else {
								System.exit(0);
							}
						}
					});
			}

			if(tApkInfo.getApkUpdateType() != null && tApkInfo.getApkUpdateType().equals("0")){
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						negativeButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
						context.unregisterReceiver(downloadReceiver);
						stopDownload();
						if (negativeButton.getText().equals("取消")) {
							if(tApkInfo.getApkUpdateType() != null && tApkInfo.getApkUpdateType().equals("1")){
								System.exit(0);
							}else {
								canCloseDialog(dialog, true);
							}
						} else {
							System.exit(0);
						}
					}
				});
			}

			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					positiveButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
					// Sets the dialog's mShowing flag to false so the click doesn't close the
					// dialog. The button's current label then picks the action.
					canCloseDialog(dialog, false);

					// Label cycle: 确定 starts the download and shows the progress views, 暂停 pauses,
					// 继续 resumes, and any other label (set on completion) installs after the MD5
					// check.
					if (positiveButton.getText().equals("确定")) { // 确定

						pref.putInt(CANCEL_UPDATE_COUNT, 0, context);
						downloadInfo.setVisibility(View.VISIBLE);
						mProgressBar.setVisibility(View.VISIBLE);
						infoTxt.setVisibility(View.GONE);
						statue.setVisibility(View.VISIBLE);
						statue.setText("0.0kb/s");
						startDownload();
						positiveButton.setText("暂停");

					} else if (positiveButton.getText().equals("暂停")) { // 暂停

						positiveButton.setText("继续");
						stopDownload();
					} else if (positiveButton.getText().equals("继续")) { // 继续

						positiveButton.setText("暂停");
						startDownload();
					} else {// 完成 安装

						if (fileMd5.equalsIgnoreCase(MD5)) {
							if(file!=null){
								TUpdateUtils.installApk(file, context);
							}
						} else {
							Toast.makeText(context, "校验码错误，重新下载",
									Toast.LENGTH_LONG).show();
							startDownload();
						}
					}
				}
			});

			infoTxt.setText(tApkInfo.getApkUpdateInfo());

			Dialog dialog = builder.show();

			// Registered only after the views above are assigned, because the receiver writes to
			// them.
			registerDownloadReceiver();

			// The back key and outside touches can't dismiss the dialog, which leaves the buttons
			// to close it.
			dialog.setCancelable(false);

			dialog.setCanceledOnTouchOutside(false);
		}

	}

	private void install() {

	}

	private void startDownload() {
		Intent intent = new Intent(context, TUpdateService.class);

		intent.putExtra("update_action", "start_update");

		intent.putExtra(TConnfig.UpdateDownload.DOWNLOAD_URL, downloadUrL);

		context.startService(intent);
	}

	private void stopDownload() {
		Intent intent = new Intent(context, TUpdateService.class);

		// Pausing is another startService call that carries pause_download; it doesn't stop the
		// service.
		intent.putExtra("update_action", TConnfig.UpdateDownload.PAUSE_DOWNLOAD);

		intent.putExtra(TConnfig.UpdateDownload.DOWNLOAD_URL, downloadUrL);

		context.startService(intent);
	}

	private void canCloseDialog(DialogInterface dialog, boolean ifClose) {
		try {
			// Reads the mShowing field declared on Dialog, AlertDialog's superclass, and sets it
			// by reflection. False keeps the dialog open through the dismiss that follows a button
			// click, and true lets it close. Any failure is only printed.
			Field filed = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			filed.setAccessible(true);
			filed.set(dialog, ifClose);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void registerDownloadReceiver() {
		IntentFilter intentFilter = new IntentFilter();

		intentFilter.addAction(TConnfig.DOWNLOAD_BROAD);

		context.registerReceiver(downloadReceiver, intentFilter);
	}
	private void updateUI(TDownloadInfo info) {
			// The bar's max and progress are the file size and downloaded size from TDownloadInfo;
			// speed is shown in kb/s.
			mProgressBar.setMax(info.getFileSize());

			mProgressBar.setProgress(info.getDownloadSize());

			percent.setText(info.getPercent() + "%");

			statue.setText(info.getDownloadSpeed() + "kb/s");

			total.setText("共" + TUpdateUtils.formatFileSize(info.getFileSize()));
	}
}
