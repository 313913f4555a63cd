/*
 * Holds the update-check response and the per-version records that Package reads and writes
 * through Gson, so each field name is also its JSON key. The complete package and the incremental
 * package each carry a download path, an MD5 and a size kept as a string, while size is a separate
 * float; toString prints every field.
 */
package com.lorvelia.update.rn;

/**
 * UpdateInfo
 *
 * 检查更新接口返回的更新信息
 */

public class UpdateInfo {

    /**
     * Package uses this string as both a folder name and a JSON file name under CodeUPDATE.
     */
    private String version;               /// 更新包的版本号
    private String completePackagePath;        /// 全量包下载路径
    /**
     * The MD5 values are stored as given; nothing in this class checks them.
     */
    private String completePackagemd5;  /// 全量包md5值
    private String completePackageSize;  /// 全量包 size
    private String incrementalPath;      /// 增量包下载路径
    private String incrementalMd5;   /// 增量包的MD5值
    private String incrementalSize;  /// 增量包 size
    /**
     * Unlike the string sizes above, Gson reads this from a JSON number, and a missing key leaves
     * 0.0.
     */
    private float size;


    /**
     *  返回当前信息的版本
     * @return
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 返回当前包的全量更新包地址
     * @return
     */
    public String getCompletePackagePath() {
        return completePackagePath;
    }

    public void setCompletePackagePath(String completePackagePath) {
        this.completePackagePath = completePackagePath;
    }

    /**
     * 返回当前包的 md5
     * @return
     */
    public String getCompletePackagemd5() {
        return completePackagemd5;
    }

    public void setCompletePackagemd5(String completePackagemd5) {
        this.completePackagemd5 = completePackagemd5;
    }

    public String getCompletePackageSize() {
        return completePackageSize;
    }

    public void setCompletePackageSize(String completePackageSize) {
        this.completePackageSize = completePackageSize;
    }

    public String getIncrementalPath() {
        return incrementalPath;
    }

    public void setIncrementalPath(String incrementalPath) {
        this.incrementalPath = incrementalPath;
    }

    public String getIncrementalMd5() {
        return incrementalMd5;
    }

    public void setIncrementalMd5(String incrementalMd5) {
        this.incrementalMd5 = incrementalMd5;
    }

    public String getIncrementalSize() {
        return incrementalSize;
    }

    public void setIncrementalSize(String incrementalSize) {
        this.incrementalSize = incrementalSize;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Concatenates every field, printing null for unset strings.
        return "UpdateInfo{" +
                "version='" + version + '\'' +
                ", completePackagePath='" + completePackagePath + '\'' +
                ", completePackagemd5='" + completePackagemd5 + '\'' +
                ", completePackageSize='" + completePackageSize + '\'' +
                ", incrementalPath='" + incrementalPath + '\'' +
                ", incrementalMd5='" + incrementalMd5 + '\'' +
                ", incrementalSize='" + incrementalSize + '\'' +
                ", size=" + size +
                '}';
    }
}
