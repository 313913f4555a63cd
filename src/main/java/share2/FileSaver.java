/*
 * Static helpers that save bitmaps, image files, documents and videos into shared storage, with
 * the path chosen by SDK level. From Android Q (API 29) on, files go through MediaSaver into
 * MediaStore collections; below it they are copied or inserted under the external storage root and
 * turned into URIs. saveImageFromUrl chains the pieces: it requests write permission, loads the
 * URL as a bitmap, saves it with saveBitmap, reports the URI and then asks for a media scan. Most
 * helpers use the application context from TBaseModuleApplication, but the document path uses
 * ShareManager's context.
 */
package share2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.utils.MSAndroidQStorage;
import com.lorvelia.module_share.utils.MSFileOperationHelper;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;

import imagecallback.ImageLoadCallback;
import imageload.ImageLoader;

import java.io.File;
import java.util.List;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import app.media.MediaSaver;

import app.device.PermissionHelper;

import rationale.PermissionRationale;

public class FileSaver {

    /**
     * True on API 29 and above; every Q-versus-legacy branch in these helpers keys off this check.
     */
    public static boolean isAndroidQ() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    public static class BitmapToBytes {
        private static final String picturesDir = Environment.DIRECTORY_DCIM;

        public static Uri saveBitmap(Bitmap bitmap) {
            if (isAndroidQ()) {
                return MediaSaver.saveBitmap(TBaseModuleApplication.getContext(), bitmap);
            } else {
                // insertImage returns the new row's URI as a string, or null on failure. The title
                // is IMG_ plus the current millis and the description is empty.
                String path = MediaStore.Images.Media.insertImage(TBaseModuleApplication.getContext().getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), "");
                // Below Q, getMediaUri just parses the string, and a null or empty result yields a
                // null URI.
                return getUriFromPath(path);
            }
        }


        public static Uri saveImage(File file) {
            if (isAndroidQ()) {
                return MediaSaver.insertIntoMediaStore(TBaseModuleApplication.getContext(), picturesDir, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                // The target is <external root>/DCIM/IMG_<millis> plus the source's extension,
                // e.g. IMG_<millis>.jpg for a .jpg source, or .png when the source is missing.
                // DCIM is not created here.
                File dest = new File(Environment.getExternalStorageDirectory() + File.separator + picturesDir + File.separator + "IMG_" + System.currentTimeMillis() + FileUtils2.getImageExtension(file));
                FileUtils2.copyFile(file, dest);
                return FileUriHelper.getUriFromFile(dest);
            }
        }


        public static Uri getUriFromPath(String path) {
            return FileUtils2.getMediaUri(path);
        }

        public static void scanMedia(Uri contentUri) {
            // The scan broadcast is sent only below Q; on Q the call does nothing.
            if (!isAndroidQ()) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(contentUri);
                TBaseModuleApplication.getContext().sendBroadcast(mediaScanIntent);
            }
        }


        public static void saveImageFromUrl(Activity activity, final String url, final ResultCallback callback) {
            // Only a FragmentActivity can host the permission request; for any other activity
            // nothing happens and callback is never called.
            if (activity instanceof FragmentActivity) {
                PermissionHelper.INSTANCE.init((FragmentActivity) activity)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason(new PermissionExplainListener() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope requestExecutor, @NonNull List<String> deniedList) {
                                requestExecutor.showRequestReasonDialog(new PermissionRationale(activity, deniedList));
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope forwardToSettingsExecutor, @NonNull List<String> deniedList) {
                                forwardToSettingsExecutor.showForwardToSettingsDialog(deniedList, "申请权限", "去设置", "取消");
                            }
                        })
                        .explainBeforeRequest()
                        .setOption(false).request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // If any permission is denied, the result is dropped and callback is not
                        // invoked.
                        if (allGranted) {
                            try {
                                ImageLoader.with(TBaseModuleApplication.getContext()).load(url).into(new ImageLoadCallback() {
                                    @Override
                                    public void onResourceReady(Bitmap resource) {
                                        // The callback receives the URI before the scan broadcast
                                        // is sent, and the URI may be null if the legacy insert
                                        // failed.
                                        Uri uri = saveBitmap(resource);
                                        callback.onSuccess(uri);
                                        scanMedia(uri);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

            }
        }

        public interface ResultCallback {
            public void onSuccess(Uri uri);
        }
    }


    public static class DocumentStorage {

        private static final String documentsDir = Environment.DIRECTORY_DOCUMENTS;

        /**
         * On Q the file goes into the external Files collection under Documents and name is not
         * passed on. Below Q it is copied to <external root>/Documents/<name>.
         */
        public static Uri saveDocument(File file, String name) {
            if (isAndroidQ()) {
                return MediaSaver.insertIntoMediaStore(ShareManager.mContext, documentsDir, file, MediaStore.Files.getContentUri("external"));
            } else {
                File docFile = new File(Environment.getExternalStorageDirectory() + File.separator + documentsDir + File.separator + name);
                MSFileOperationHelper.copy(file, docFile);
                return MSAndroidQStorage.Util.getUriFromFile(docFile);
            }

        }
    }


    public static class FileUriHelper {

        public static File getFileFromUri(Uri uri, String name) {
            return MediaSaver.copyToTemp(TBaseModuleApplication.getContext(), uri, name);
        }

        /**
         * Returns MediaSaver.clearTemp's result for the application context.
         */
        public static boolean hasStorageAccess() {
            return MediaSaver.clearTemp(TBaseModuleApplication.getContext());
        }

        public static Uri getUriFromFile(File file) {
            return Uri.fromFile(file);
        }

    }


    public static class VideoStorage {
        private static final String moviesDir = Environment.DIRECTORY_MOVIES;

        /**
         * There is no SDK check here: the insert into the video collection is attempted on every
         * version, and its returned URI is discarded.
         */
        public static void saveVideo(File file) {
            MediaSaver.insertIntoMediaStore(TBaseModuleApplication.getContext(), moviesDir, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }

        public static String getVideoPath(String fileName) {
            String path = "";
            if (isAndroidQ()) {
                // On Q the path points into the app-specific external temp directory, e.g. clip
                // becomes <app files>/temp/clip.mp4.
                File fileDir = TBaseModuleApplication.getContext().getExternalFilesDir("temp");
                File file = new File(fileDir + "/" + fileName + ".mp4");
                path = file.getAbsolutePath();
            } else {
                String videoDir= Environment.getExternalStorageDirectory() + File.separator + moviesDir;
                File dir= new File(videoDir);
                // Below Q the Movies directory is created up front so the returned path has an
                // existing parent; the result of mkdirs is not checked.
                if (!dir.exists()){
                    dir.mkdirs();
                }
                // The extra / after File.separator gives a doubled slash, which File normalises,
                // so clip yields <external root>/Movies/clip.mp4.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + moviesDir + File.separator + "/" + fileName + ".mp4");
                path = file.getAbsolutePath();
            }
            return path;
        }

    }


}
