package app.util3;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 图片工具类
 */
public class ImageUtils {

    /**
     * 计算inSampleSize，用于压缩图片
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // A factor of 1 is kept when the image already fits within the target in both dimensions.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // 取保证宽高都不小于目标值的最大2的幂
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 按100x100的目标尺寸压缩解码图片
     */
    public static Bitmap decodeSampledBitmap(String url) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag the first decode only fills outWidth and outHeight and returns no bitmap,
        // so no pixel memory is used for sizing.
        options.inJustDecodeBounds = true;

        // If the file cannot be read, outWidth and outHeight stay -1, the factor stays 1, and the
        // second decode returns null.
        BitmapFactory.decodeFile(url, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, 100, 100);

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;

        // The flag must be cleared first, otherwise this call would also return no bitmap.
        return BitmapFactory.decodeFile(url, options);

    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {

        Cursor cursor = null;
        final String column = MediaStore.MediaColumns.DATA;
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read, and null is returned when the cursor is null or empty.
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception ex) {

        } finally {
            // Closed in finally so the cursor is also released when the query or column lookup
            // throws; those exceptions end in a null return.
            if (cursor != null)
                cursor.close();
        }


        return null;
    }


    /**
     * @param context The context.
     * @param uri     The Uri to query.
     */
    public static String getFilePath(final Context context, final Uri uri) {
        // Returns null for document authorities other than media and downloads, for schemes other
        // than content and file, and when the lookup fails.
        return getRealPathFromUri(context, uri);
    }


    /**
     * 根据Uri获取文件路径
     */
    private static String getRealPathFromUri(Context context, Uri uri) {

        String filePath = null;

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // MediaProvider
            // DownloadsProvider
            if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A media document id has the form "type:number", and only the part after the
                // colon is used as the row id.
                final String[] split = docId.split(":");
                final String selection = MediaStore.Images.Media._ID + "=?";
                // An id without a colon makes split[1] throw ArrayIndexOutOfBoundsException, which
                // is not caught here.
                final String[] selectionArgs = {split[1]};
                // The lookup always goes to the images table, whatever type is named before the
                // colon.
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,
                        selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                try {
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // A non-numeric document id leaves filePath null.
                }

            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) { // MediaStore (and general)

            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();

        }

        return filePath;

    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

}
