/*
 * Static helpers for a patch loader. They read the signing certificate of an APK file on disk
 * through the hidden PackageParser class, and the certificate of an installed package through
 * PackageManager, so isSignEqual can compare the two as strings. They also compute MD5 hex digests
 * of files and strings, and locate cached patch files in the app's files directory, named from the
 * MD5 of an app id with the .apatch suffix. Other helpers read the app's version, package name,
 * ANDROID_ID and manifest meta-data. Every method is static and there is no shared state; several
 * catch exceptions, print the trace and return null.
 */
package com.lorvelia.hotpatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class Utils {
    /**
     * Returns the first signer certificate of the APK at apkPath as its char string, or null if
     * any reflective step throws, including when the signatures array is null or empty. Above
     * KITKAT the parser is built with its no-arg constructor and parsePackage takes (File, int).
     * At or below KITKAT the constructor takes the path, and parsePackage also takes the path and
     * a DisplayMetrics.
     */
    public static String getApkSignature(String apkPath) {
        String apkSignature = null;
        try {
            // PackageParser是隐藏的API, 所以通过反射解析apk并读取其签名
            Class<?> packageParserClass = Class.forName("android.content.pm.PackageParser");
            Class<?>[] methodArgs = new Class[1];
            methodArgs[0] = String.class;
            Method packageParserParseMethod = null;
            Method packageParser_collectCertificatesMethod = null;
            Object packageParser = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                packageParser = packageParserClass.newInstance();
            } else {
                Constructor<?> packageParserConstructor = packageParserClass.getConstructor(methodArgs);
                packageParser = packageParserConstructor.newInstance(apkPath);
            }
            // Only the older four-argument parsePackage uses these metrics; setToDefaults fills in
            // default display values before they are passed.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            displayMetrics.setToDefaults();

            Object pkg = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                packageParserParseMethod = packageParserClass.getDeclaredMethod("parsePackage", new Class<?>[]{File.class, int.class});
                packageParserParseMethod.setAccessible(true);
                pkg = packageParserParseMethod.invoke(packageParser, new Object[]{new File(apkPath), PackageManager.GET_SIGNATURES});
            } else {
                packageParserParseMethod = packageParserClass.getDeclaredMethod("parsePackage", new Class<?>[]{File.class, String.class, DisplayMetrics.class, int.class});
                packageParserParseMethod.setAccessible(true);
                pkg = packageParserParseMethod.invoke(packageParser, new Object[]{new File(apkPath), apkPath, displayMetrics, PackageManager.GET_SIGNATURES});
            }
            // collectCertificates is looked up with the parsed object's runtime class as its
            // parameter type, and it runs after parsePackage on that same object; it is what fills
            // the mSignatures field read next.
            packageParser_collectCertificatesMethod = packageParserClass.getDeclaredMethod("collectCertificates", new Class<?>[]{pkg.getClass(), int.class});
            packageParser_collectCertificatesMethod.invoke(packageParser, new Object[]{pkg, PackageManager.GET_SIGNATURES});
            // The signatures are read directly from the parsed package's mSignatures field rather
            // than through a PackageInfo.
            Field packageInfoField = pkg.getClass().getDeclaredField("mSignatures");
            Signature[] info = (Signature[]) packageInfoField.get(pkg);
            apkSignature = info[0].toCharsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apkSignature;
    }

    /**
     * 获取当前已安装的apk的签名信息
     */
    public static String getInstallPackageSignature(Context context, String packageName) {
        String signature = null;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);

        // Scans every installed package fetched with GET_SIGNATURES and stops at the first whose
        // name matches; if none matches, null is returned.
        for (PackageInfo packageInfo : packageInfoList) {
            if (packageInfo.packageName.equals(packageName)) {
                Signature[] signatures = packageInfo.signatures;
                // Only the first certificate is kept, the same choice getApkSignature makes, so
                // isSignEqual compares like with like.
                signature = signatures[0].toCharsString();
                break;
            }
        }

        return signature;
    }

    /**
     * 获取本地文件的MD5
     */
    public static String getMd5ByFile(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The whole file, from offset 0 to its current length, is mapped read-only and fed to
            // the digest in a single update call.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 makes the digest a positive number, and %032x left-pads it to 32 hex
            // digits, so a digest whose first byte is 0x0a starts with "0a" instead of losing the
            // leading zero. Any failure leaves value null, and the stream is closed in finally
            // either way.
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * Hashes the UTF-8 bytes of s and returns 32 lowercase hex characters. Each byte is masked
     * with 0xFF to get 0..255, and values below 0x10 get a leading "0", so byte 0x05 gives "05"
     * and byte -1 gives "ff". A null s throws NullPointerException, and the two checked exceptions
     * are rethrown unchecked.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder(messageDigest.length * 2);
            for (byte mDigest : messageDigest) {
                if ((0xFF & mDigest) < 0x10) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(0xFF & mDigest));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
    }

    /**
     * 获取patch的缓存路径
     */
    public static String getCacheApkFilePath(Context context, String appId) {
        // For app id "x" this gives the files directory, then a slash, then the 32-hex MD5 of "x"
        // and ".apatch", so repeated calls for one appId always name the same file.
        String path = context.getFilesDir().getPath() + "/" + Utils.md5(appId) + ".apatch";
        return path;
    }

    /**
     * Returns the path of the first file ending in .apatch that listFiles yields, whatever app id
     * it was named from. If several exist, the one picked depends on listing order; null is
     * returned if there are none.
     */
    public static String getCacheApkFilePath(Context context) {
        File[] files = new File(context.getFilesDir().getPath()).listFiles();
        String path = null;

        for (File file : files) {
            if (file.getName().endsWith(".apatch")) {
                path = file.getPath();
                break;
            }
        }
        return path;
    }

    /**
     * Compares this app's own installed certificate with the APK's. TextUtils.equals treats two
     * nulls as equal, so the result is true when both lookups return null and false when only one
     * does.
     */
    public static boolean isSignEqual(Context context, String apkPath) {
        String installSignature = getInstallPackageSignature(context, context.getPackageName());
        String apkSignature = getApkSignature(apkPath);

        boolean presult = TextUtils.equals(installSignature, apkSignature);
        return presult;
    }

    /**
     * @Title: getVersionName
     * @Description: 获取app versionName
     * @return String 返回类型
     */
    public static String getVersionName(Context context) {
        String version = null;
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null"; the method returns
            // null only when the lookup throws.
            version = String.valueOf(pkg.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * @Title: getVersionCode
     * @Description: 获取app versionCode
     * @return String 返回类型
     */
    public static String getVersionCode(Context context) {
        String code = null;
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The int versionCode becomes its decimal text, for example 25 becomes "25".
            code = pkg.versionCode+"";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取pkgname包名
     */
    public static String getPkgName(Context context) {
        String code = null;
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the package name back from PackageInfo; null is returned only if the lookup
            // throws.
            code = pkg.packageName+"";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取设备id
     */
    public static String getImei(Context context){
        // Returns the ANDROID_ID secure setting, read through the content resolver.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the manifest meta-data value for name through toString, so an integer entry 123
     * comes back as "123". It never returns null: a failed package lookup, a missing metaData
     * bundle or a missing key all throw RuntimeException.
     */
    public static String getMetaDataValue(Context context,String name) {
        Object value = null;
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                value = applicationInfo.metaData.get(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(
                    "Could not read the name in the manifest file.", e);
        }
        if (value == null) {
            throw new RuntimeException("The name '"+name+"' is not defined in the manifest file's meta data.");
        }
        return value.toString();
    }
}
