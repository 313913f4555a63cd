/*
 * Lays out downloaded code packages under a document directory: a CodeUPDATE folder with one
 * subfolder per version, and a currentupdate.json file holding the active version's UpdateInfo as
 * JSON. Readers parse these files with Gson and return null when a file or folder is missing. The
 * folder getters take the version from currentupdate.json, so they return null until
 * updateCurrentPackageInfo has written it.
 */
package com.lorvelia.update.rn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Package 代表代码包管理类，负责版本管理，文件夹管理等
 */

public class Package {

    /**
     * 更新代码文件夹目录前缀
     */
    public final String CODE_UPDATE_FOLDER_PREFIX = "CodeUPDATE";
    /**
     * 更新代码包相关信息的 json 文件
     */
    public final String CURRENT_UPDATE_JSON = "currentupdate.json";
    /**
     *  存放更新代码文件夹的根目录
     */
    private String documentDirectory;

    /**
     * Only stores the root; no folder is created here, and every path below is rebuilt from it on
     * each call.
     */
    public Package(String documentDirectory) {
        this.documentDirectory = documentDirectory;
    }

    public String getDocumentDirectory() {
        return documentDirectory;
    }

    /**
     * 存放各种版本更新代码包的根目录
     *
     * @return
     */
    public String getUpdateCodeFolderPath() {
        return UpdateUtil.appendPathComponent(getDocumentDirectory(), CODE_UPDATE_FOLDER_PREFIX);
    }


    /**
     * 获取本地最新版本信息的 json 文件路径
     *
     * @return
     */
    public String getCurrentPackageInfoFilePath() {
        return UpdateUtil.appendPathComponent(getDocumentDirectory(), CURRENT_UPDATE_JSON);
    }


    /**
     * 获取本地最新版本信息
     *
     * @return
     */
    public UpdateInfo getCurrentPackageInfo() {

        String jsonPath = UpdateUtil.appendPathComponent(this.getDocumentDirectory(), CURRENT_UPDATE_JSON);
        // file2String returns null for a missing file, and malformed JSON makes Gson throw
        // JsonSyntaxException, which is unchecked and passes to the caller.
        String json = UpdateUtil.file2String(this.getCurrentPackageInfoFilePath());
        if (json != null) {
            Gson gson = new Gson();
            UpdateInfo updateInfo = gson.fromJson(json, new TypeToken<UpdateInfo>() {
            }.getType());
            return updateInfo;
        }
        return null;
    }


    /**
     * 获取指定版本更新包的信息
     *
     * @param version
     * @return
     */
    public UpdateInfo getPackageInfoByVersion(String version) {
        File updateInfoFile = null;
        String root = UpdateUtil.appendPathComponent(this.getUpdateCodeFolderPath(), version);
        // For version 1.2 this is CodeUPDATE/1.2/1.2.json under the document directory.
        updateInfoFile = new File(root, version + ".json");
        if (updateInfoFile.exists()) {
            String json = UpdateUtil.file2String(updateInfoFile.getPath());
            if (json != null) {
                Gson gson = new Gson();
                UpdateInfo updateInfo = gson.fromJson(json, new TypeToken<UpdateInfo>() {
                }.getType());
                return updateInfo;
            }
        } else {
            // Here the file does not exist, so file2String returns null and the method falls
            // through to return null.
            String json = UpdateUtil.file2String(updateInfoFile.getPath());
            if (json != null) {
                Gson gson = new Gson();
                UpdateInfo updateInfo = gson.fromJson(json, new TypeToken<UpdateInfo>() {
                }.getType());
                return updateInfo;
            }
        }
        return null;
    }

    /**
     * 获取最新代码包的根目录路径
     *
     * @return
     */
    public String getCurrentPackageFolderPath() {
        UpdateInfo info = this.getCurrentPackageInfo();
        if (info != null) {
            // Appending an empty string turns a null version into the folder name null instead of
            // throwing.
            String version = info.getVersion() + "";
            File folder = new File(UpdateUtil.appendPathComponent(this.getUpdateCodeFolderPath(), version));
            if (folder.exists()) {
                return folder.getPath();
            }
        }
        return null;
    }

    /**
     * 返回离线 jsbundle 所在文件夹的完整路径
     *
     * @return
     */
    public String getCurrentPackageBundleFolderPath() {
        UpdateInfo info = this.getCurrentPackageInfo();
        if (info != null) {
            // Unlike getCurrentPackageFolderPath, a null version is passed straight to File's
            // constructor, which throws NullPointerException.
            String version = info.getVersion();
            final String root = UpdateUtil.appendPathComponent(getUpdateCodeFolderPath(), version);
            // The bundle folder sits inside the version folder under the same name, e.g.
            // CodeUPDATE/1.2/1.2.
            File folder = new File(root, version);
            if (folder.exists()) {
                return folder.getPath();
            }
        }
        return null;
    }


    /**
     * 更新当前更新包的版本信息。
     *
     * @param updateInfo
     */
    public void updateCurrentPackageInfo(UpdateInfo updateInfo) {
        File currentUpdateInfoFile = new File(getCurrentPackageInfoFilePath());
        // Deleting first means createNewFile starts an empty file. If the document directory is
        // missing, createNewFile throws IOException, which is only printed.
        currentUpdateInfoFile.delete();
        try {
            currentUpdateInfoFile.createNewFile();
            Gson gson = new Gson();
            String json = gson.toJson(updateInfo);
            json.getBytes();
            OutputStream outputStream = new FileOutputStream(currentUpdateInfoFile);
            try {
                // getBytes uses the platform default charset, the same one file2String decodes
                // with when the record is read back.
                outputStream.write(json.getBytes());
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
