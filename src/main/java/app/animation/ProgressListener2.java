package app.animation;

/**
 * Default no-op callbacks; subclasses override only the stages they need.
 */
public class ProgressListener2 {
    /**
     * 第一阶段结束
     */
    public void onProgress(int currentProgress, int maxProgress) {

    }

    /**
     * 第二阶段结束
     */
    public void onSecondStage(int maxProgress) {

    }

    /**
     * 第三阶段结束
     */
    public void onThirdStage(int maxProgress) {

    }
}
