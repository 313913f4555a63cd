/*
 * Shared string keys for the update flow: the broadcast action and extra name that carry download
 * progress, and the action values passed to the download service.
 */
package com.lorvelia.update;

public interface TConnfig {
    /** 下载进度广播action值 */
    public static final String DOWNLOAD_BROAD = "download_broad";
    /** 下载进度广播 传递的数据 */
    public static final String DOWNLOAD_VALUE = "download_value";
    /** 更新下载动作*/
    public interface UpdateDownload {

        public static final String UPDATE_ACTION = "update_action";
        public static final String START_UPDATE = "start_update";
        public static final String START_DOWNLOAD = "start_download";
        public static final String UPDATE_DOWNLOAD = "update_download";
        public static final String PAUSE_DOWNLOAD = "pause_download";
        public static final String COMPLETE_DOWNLOAD = "complete_download";
        public static final String ON_CLICK = "on_click";
        /**
         * NativeUpdater uses this as the intent extra name, with the real download URL as the
         * extra's value.
         */
        public static final String DOWNLOAD_URL = "http://pic.vendor.example/app/android/app.apk";

    }
}
