/*
 * Hands photo taking to the system camera app. It builds a millisecond-named .jpg path in the
 * tubatu_cach folder of external storage, passes it as EXTRA_OUTPUT, and keeps the path in url,
 * which is saved and restored across recreation. On RESULT_OK it returns the path in a "path"
 * extra and asks the media scanner to index the file; any other result just finishes.
 */
package com.lorvelia.steward.ui.selectpic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class TakePhotoActivity extends Activity {
	public final static int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;

	String url;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.containsKey("url")) {
			url = savedInstanceState.getString("url");
		} else {
			// Runs only on a fresh start, so a recreation while the camera app is open does not
			// launch a second capture.
			takephoto(getOutputMediaFileUri());
		}

	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {

			Intent intent = new Intent();
			intent.putExtra("path", url);
			setResult(RESULT_OK, intent);
			Uri uri = Uri.parse("file://" + url);
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
			finish();
		} else {
			finish();
		}
	}

	public void takephoto(Uri mediaStorageDir) {
		Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		in.putExtra(MediaStore.EXTRA_OUTPUT, mediaStorageDir);
		// getPath of the file URI gives the plain filesystem path later returned to the caller.
		url = mediaStorageDir.getPath();
		this.startActivityForResult(in, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		outState.putString("url", url);
	}

	public Uri getOutputMediaFileUri()

	{
		File dir = new File(Environment.getExternalStorageDirectory(), "tubatu_cach");
		dir.mkdirs();
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		return Uri.fromFile(file);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("url")) {
				url = savedInstanceState.getString("url");
			}
		}
		super.onRestoreInstanceState(savedInstanceState);
	}
}
