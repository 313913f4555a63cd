package app.toolkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.lorvelia.supreme.sdk.utils.Utils;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 首选项相关工具类
 *
 */
public class PreferenceStore {

    /**
     * MMKV root directory, inside the app's files directory. It is evaluated once when the class
     * loads.
     */
    public final static String rootDir = Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "mmkv";

    private static boolean initialized = false;

    private static boolean debugLog = false;

    private MMKV store;

    private static final Map<String, PreferenceStore> instances = new ConcurrentHashMap<>();

    private PreferenceStore(String fileName,int mode, String cryptKey) {
        store = openStore(fileName,mode, cryptKey);
    }

    private void checkValueSize(String key, String value) {
        // A value is too large above 1024 / 4 = 256 chars, and a file above 12 * 1024 = 12288
        // bytes or 100 keys. Both are only reported when debugLog is set, and the write goes ahead
        // either way.
        boolean isValueTooLarge = value != null && value.length() > 1024 / 4;
        boolean isFileTooLarge = store.totalSize() > 12 * 1024 || store.count() > 100;
        if (isValueTooLarge && debugLog) {
            String s = "The value that your want to save with SP is too large, please save it with ACache.\n FileName : " + store.mmapID() + "\t key :" + key + " \t value :" + value;
            Log.d("TSDKSPUtils", s);
            ToastUtils.show(s);
        }
        if (isFileTooLarge && debugLog) {
            Log.d("TSDKSPUtils", "File is too large, please save it with another file.  allKey : " + Arrays.toString(store.allKeys()) + "\t total size :" + store.totalSize());
        }
    }

    private static void clearInstances() {
        if (null != instances) {
            instances.clear();
        }
    }

    public static PreferenceStore getDefault() {
        return get("");
    }

    /**
     * 文件中自定义，mode默认为MODE_MULTI_PROCESS
     *
     * @param fileName 文件名
     * @return PreferenceStore对象
     */
    public static PreferenceStore get(String fileName) {
        // The default mode MODE_MULTI_PROCESS is passed straight through to MMKV.
        return get(fileName,Context.MODE_MULTI_PROCESS);
    }

    /**
     * 文件对象和mode均为自定义
     *
     * @param fileName 文件名
     * @param mode     模式
     * @return PreferenceStore对象
     */
    public static PreferenceStore get(String fileName,int mode) {
        return getInstance(fileName, mode, null);
    }

    /**
     * 支持自定义key（传入null，默认不加密），默认根目录为应用files目录下的mmkv
     *
     * @param fileName 文件名
     * @param cryptKey 要使用的密钥（为null则不加密）
     * @return PreferenceStore对象
     */
    public static PreferenceStore getInstance(String fileName, int mode, String cryptKey) {
        // Until a store has been opened, the instance cache is emptied on every call.
        if (!initialized) {
            clearInstances();
        }
        // A null or blank name maps to "default", so getDefault() and get(" ") share one store.
        fileName = isBlankText(fileName) ? "default" : fileName;
        // Instances are cached by file name only. The mode and cryptKey of a later call for the
        // same name have no effect.
        PreferenceStore store = instances.get(fileName);
        if (store == null) {
            synchronized (PreferenceStore.class) {
                store = instances.get(fileName);
                if (store == null) {
                    store = new PreferenceStore(fileName,mode, cryptKey);
                    instances.put(fileName, store);
                }
            }
        }
        return store;
    }

    /**
     * 打开首选项文件
     *
     * @param fileName 文件名
     * @param mode     首选项的模式
     * @param cryptKey 要使用的密钥（为null则不加密）
     */
    private  MMKV openStore(String fileName,int mode, String cryptKey) {
        if (!initialized) {
            initialize();
        }
        // The MMKV ID is the file name with a fixed prefix. A null cryptKey means no encryption.
        MMKV store = MMKV.mmkvWithID("com_lorvelia_housekeeper_" + fileName, mode, cryptKey, null);
        String sharePreferenceFolderPath = Utils.getApp().getFilesDir().getParent() + File.separator + "shared_prefs";
        String sharePreferenceFileName = fileName + ".xml";
        File sharePreferenceFile = new File(sharePreferenceFolderPath, sharePreferenceFileName);
        // Legacy shared_prefs/<name>.xml is imported only while the MMKV store is empty, so the
        // XML is not read again once keys exist. The XML is opened under the unprefixed name.
        if (store != null && store.count() == 0 && sharePreferenceFile.exists()) {
            SharedPreferences sharedPreferences = Utils.getApp().getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            store.importFromSharedPreferences(sharedPreferences);
        }
        return store;
    }

    /**
     * 检测字符串是否为null 或却全部由空白字符（\t，\n,\x0B,\f,\r,\x1C,\x1D,\x1E,\x1F,\x20）组成
     *
     * @param check 被检测的字符串
     * @return true为空，否则false
     */
    private static boolean isBlankText(String check) {
        if (check == null) {
            return true;
        } else {
            int strLen = check.length();
            for (int i = 0; i < strLen; i++) {
                if (!Character.isWhitespace(check.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 存储字符串型数据
     *
     * @param key   字段名
     * @param value 新的值
     */
    public void putStringWithFlag(@NonNull String key, String value, boolean flag) {
        checkValueSize(key, value);
        store.edit().putString(key, value);
    }


    /**
     * 存储Set数据
     *
     * @param key   字段名
     * @param value 新的值
     */
    public void putStringSet(@NonNull String key, Set<String> value) {
        putStringSetWithFlag(key, value, false);
    }

    /**
     * 存储Set数据
     *
     * @param key   字段名
     * @param value 新的值
     */
    public void putStringSetWithFlag(@NonNull String key, Set<String> value, boolean flag) {
        // value must not be null, since toString() is called on it for the size check.
        checkValueSize(key, value.toString());
        store.edit().putStringSet(key, value);
    }

    /**
     * 存储boolean型数据,不阻塞
     *
     * @param key   字段名
     * @param value 新的布尔值
     */
    public void putBoolean(@NonNull String key, boolean value) {
        putBooleanWithFlag(key, value, false);
    }

    /**
     * 存储boolean型数据
     *
     * @param key   字段名
     * @param value 新的布尔值
     */
    public void putBooleanWithFlag(@NonNull String key, boolean value, boolean flag) {
        // Only the boolean writes swallow exceptions; the other put methods let them propagate.
        try {
            store.edit().putBoolean(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 存储boolean型数据
     *
     * @param key   字段名
     * @param value 新的布尔值
     */
    public void putBooleanDefault(@NonNull String key, boolean value) {
        putBooleanWithFlag(key, value, false);
    }


    /**
     * 存储float型数据
     *
     * @param key   字段名
     * @param value 新的浮点数
     */
    public void putFloat(@NonNull String key, float value) {
        putFloatWithFlag(key, value, false);
    }

    /**
     * 存储int型数据
     *
     * @param key   字段名
     * @param value 新的整型值
     */
    public void putInt(@NonNull String key, int value) {
        putIntWithFlag(key, value, false);
    }

    /**
     * 存储long型数据
     *
     * @param key   字段名
     * @param value 新的长整型
     */
    public void putLong(@NonNull String key, long value) {
        putLongWithFlag(key, value, false);
    }


    /**
     * 存储Set数据
     *
     * @param key   字段名
     * @param value 新的值
     */
    public void putStringSetDefault(@NonNull String key, Set<String> value) {
        putStringSetWithFlag(key, value, false);
    }

    /**
     * 存储字符串型数据
     *
     * @param key   字段名
     * @param value 新的值
     */
    public void putString(@NonNull String key, String value) {
        putStringWithFlag(key, value, false);
    }


    /**
     * 删除数据
     *
     * @param key 字段名
     */
    public void remove(@NonNull String key) {
        removeWithFlag(key, false);
    }

    /**
     * 删除数据
     */
    public void removeWithFlag(@NonNull String key, boolean flag) {
        store.edit().remove(key);
    }

    /**
     * 清除首选项
     */
    public void clear() {
        clearWithFlag(false);
    }

    /**
     * 清除首选项
     */
    public void clearWithFlag(boolean flag) {
        store.edit().clear();
    }

    /**
     * 判断key所代表的值存不存在
     *
     * @param key 键名
     * @return true : 存在；false : 不存在
     */
    public boolean contains(@NonNull String key) {
        return store.contains(key);
    }

    /**
     * 读取boolean型数据
     *
     * @param key 字段名
     * @return 读取到的字段对应的布尔值
     */
    public  boolean getBoolean(@NonNull String key) {
        return getBooleanWithDefault(key, false);
    }

    /**
     * 读取boolean型数据
     *
     * @param key          字段名
     * @param defaultValue 默认值
     * @return 读取到的字段对应的布尔, 若没有则返回默认值
     */
    public  boolean getBooleanWithDefault(@NonNull String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    /**
     * 读取float型数据
     *
     * @param key          字段名
     * @param defaultValue 默认值
     * @return 读取到的字段对应的浮点值，若没有则返回默认值
     */
    public  float getFloat(@NonNull String key, float defaultValue) {
        return store.getFloat(key, defaultValue);
    }

    /**
     * 读取int型数据
     *
     * @param key 字段名
     * @return 读取到的字段对应的整型值
     */
    public  int getInt(@NonNull String key) {
        // A missing key returns -1, so a stored -1 looks the same; use contains() to tell them
        // apart.
        return getIntWithDefault(key, -1);
    }

    /**
     * 读取int型数据
     *
     * @param key          字段名
     * @param defaultValue 默认值
     * @return 读取到的字段对应的整型，若没有则返回默认值
     */
    public  int getIntWithDefault(@NonNull String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    /**
     * 读取long型数据
     *
     * @param key 字段名
     * @return 读取到的字段对应的长整型值
     */
    public  long getLong(@NonNull String key) {
        // A missing key returns -1L, so a stored -1 looks the same; use contains() to tell them
        // apart.
        return getLongWithDefault(key, -1L);
    }

    /**
     * 读取long型数据
     *
     * @param key          字段名
     * @param defaultValue 默认值
     * @return 读取到的字段对应的长整型，若没有则返回默认值
     */
    public  long getLongWithDefault(@NonNull String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    /**
     * 读取字符串型数据
     *
     * @param key 字段名
     * @return 读取到的字段对应的字符串数值
     */
    public  String getString(@NonNull String key) {
        // A missing key returns "", not null.
        return getStringWithDefault(key, "");
    }

    /**
     * 读取字符串型数据
     *
     * @param key          字段名
     * @param defaultValue 默认值
     * @return 读取到的字段对应的字符串内容
     */
    public  String getStringWithDefault(@NonNull String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    /**
     * 读取Set型数据
     *
     * @param key          字段名
     * @param defaultValue 默认值
     * @return 读取到的字段对应的Set, 若没有则返回默认值
     */
    public  Set<String> getStringSet(@NonNull String key, Set<String> defaultValue) {
        return store.getStringSet(key, defaultValue);
    }

    /**
     * MMKV初始化
     */
    public void initialize() {
        // MMKV must be initialized with the root directory before any mmkvWithID call. openStore
        // does this on first use.
        MMKV.initialize(rootDir);
        initialized = true;
    }

    /**
     * 存储float型数据
     *
     * @param key   字段名
     * @param value 新的浮点数
     */
    public  void putFloatWithFlag(@NonNull String key, float value, boolean flag) {
        store.edit().putFloat(key, value);
    }

    /**
     * 存储int型数据
     *
     * @param key   字段名
     * @param value 新的整型值
     */
    public  void putIntWithFlag(@NonNull String key, int value, boolean flag) {
        store.edit().putInt(key, value);
    }


    /**
     * 存储long型数据
     *
     * @param key   字段名
     * @param value 新的长整型
     */
    public void putLongDefault(@NonNull String key, long value) {
        putLongWithFlag(key, value, false);
    }

    /**
     * 存储long型数据
     *
     * @param key   字段名
     * @param value 新的长整型
     */
    public  void putLongWithFlag(@NonNull String key, long value, boolean flag) {
        store.edit().putLong(key, value);
    }

    /**
     * 存储字符串型数据
     *
     * @param key   字段名
     * @param value 新的值
     */
    public void putStringDefault(@NonNull String key, String value) {
        putStringWithFlag(key, value, false);
    }

}
