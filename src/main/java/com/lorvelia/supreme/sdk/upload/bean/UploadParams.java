/*
 * Builds the signing request for a batch of files. For each non-null file it derives a dated,
 * hashed storage key and records the name-to-key pair in the caller's map. It then signs bizId,
 * accessType and that key with the secret and collects the entries into one request object. The
 * key must exist before signing because the signature covers it.
 */
package com.lorvelia.supreme.sdk.upload.bean;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.supreme.sdk.upload.SignUtil;
import com.lorvelia.supreme.sdk.upload.util.FileTypeUtil;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UploadParams {

    /**
     * Uses a four-digit year for the file-name prefix, while the directory pattern below uses a
     * two-digit year.
     */
    private static final SimpleDateFormat formatFileName = new SimpleDateFormat("yyyyMMdd");
    private static final SimpleDateFormat formatFileDirectory = new SimpleDateFormat("yyMMdd");

    /**
     * 创建上传请求参数
     * @param secretKey     密钥
     * @param accessType    类型
     * @param bizId         业务ID
     * @param customPath    路径
     * @param appName       应用标识
     * @param selectedFiles 要上传的文件
     * @param fileKeyMapping 文件名与文件key的映射
     * @return 上传参数对象
     */
    public static ClientAuthenticateAndSignSomeDTO createUploadParams(String secretKey,
                                                                      String accessType,
                                                                      String bizId,
                                                                      String customPath,
                                                                      String appName,
                                                                      List<File> selectedFiles,
                                                                      Map<String, String> fileKeyMapping) {

        ClientAuthenticateAndSignSomeDTO clientAuthenticateAndSignSomeDTO = new ClientAuthenticateAndSignSomeDTO(accessType, bizId, appName, 3);

        List<ClientUniqueBean> listUnique = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            File file = selectedFiles.get(i);
            // Null entries are skipped, so the request can hold fewer entries than selectedFiles.
            if (file == null) {
                continue;
            }
            // The MIME type is only logged and is not put into the request.
            String fileMimeType = FileTypeUtil.getFileMimeType(file);
            Log.d("UploadParams", "createUploadParams() bbc>> with: type = [" + fileMimeType + "]");

            // 获取文件名
            String name = selectedFiles.get(i).getName();
            // 获取文件key
            String fileKey = getFileKey(customPath, name);

            // fileKeyMapping must be non-null and writable. It is keyed by plain file name, so
            // same-named files in one batch leave only the last key in the map.
            fileKeyMapping.put(name, fileKey);

            // 获取签名
            String sign = getSignature(secretKey, accessType, bizId, fileKey);

            ClientUniqueBean clientUniqueBean = new ClientUniqueBean(customPath, fileKey, sign);
            listUnique.add(clientUniqueBean);
        }
        clientAuthenticateAndSignSomeDTO.clientUniqueReqs = listUnique;
        return clientAuthenticateAndSignSomeDTO;
    }

    /**
     * 获取文件key
     * @param path 路径
     * @param name 文件名
     */
    private static String getFileKey(String path, String name) {
        if (TextUtils.isEmpty(name)) return "";
        // One Date feeds both patterns, so the directory and the file prefix describe the same
        // moment.
        Date date = new Date();
        String dayDir = "day_" + formatFileDirectory.format(date);
        String nowDate = formatFileName.format(date);
        // Splitting at the last dot keeps the dot in the suffix: "a.tar.gz" gives base "a.tar" and
        // suffix ".gz". With customPath "docs" and name "report.pdf" the key is
        // "docs/day_<yyMMdd>/<yyyyMMdd>_<MD5 of report>.pdf".
        int sufIndex = name.lastIndexOf(".");
        // 没有扩展名时整个文件名参与MD5，后缀为空
        if (sufIndex < 0) {
            // A name like ".bashrc" splits at index 0, so the base is empty and the whole name is
            // the suffix.
            sufIndex = name.length();
        }
        String sufName = name.substring(0, sufIndex);
        String suf = name.substring(sufIndex);
        String md5 = SignUtil.MD5(sufName);
        return path + "/" + dayDir + "/" + nowDate + "_" + md5 + suf;
    }

    /**
     * 获取签名
     */
    public static String getSignature(String appSecret, String accessType, String bizId, String fileKey) {
        String sign;
        try {
            // The signed text is bizId, accessType and fileKey joined by newlines, so changing the
            // order or separator changes every signature.
            StringBuilder dataBuilder = new StringBuilder();
            dataBuilder.append(bizId);
            dataBuilder.append("\n");
            dataBuilder.append(accessType);
            dataBuilder.append("\n");
            dataBuilder.append(fileKey);
            String data = dataBuilder.toString();
            sign = SignUtil.computeSignature(appSecret, data);
            // The signature is percent-encoded so that characters reserved in URLs are escaped.
            sign = URLEncoder.encode(sign, "UTF-8");
            return sign;
        } catch (Exception e) {
            // Any failure yields an empty signature, and the entry is still added to the request.
            e.printStackTrace();
            return "";
        }
    }
}
