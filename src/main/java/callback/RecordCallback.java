package callback;

/**
 * Listener for audio recording state, volume updates and the final recorded duration.
 */
public interface RecordCallback {
    /**
     * 声音变化
     *
     * @param db
     */
    void onVolumeChanged(float db);

    /**
     * 开始录制音频
     */
    void onRecordStart(long minDuration);

    /**
     * 取消录制音频
     */
    void onRecordCancel();

    /**
     * 暂停录制
     */
    void onRecordPause();

    /**
     * 继续录制 重新开始录制
     */
    void onRecordResume();

    /**
     * 录制结束
     */
    void recordEnd(long duraion);

}
