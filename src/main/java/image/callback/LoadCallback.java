/*
 * Base load callback whose tag records its state: onCancel sets the tag to LOADER_CANCEL, and the
 * other hooks do nothing unless overridden.
 */
package image.callback;

public abstract class LoadCallback implements LoadListener<Object> {

    public static int LOADER_CANCEL = -1;

    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int i){
        this.tag = i;
    }

    //请求开始
    public void onStart() {
    }

    //请求进度回调
    public void onLoading(int process) {

    }

    //请求取消
    public void onCancel() {
        setTag(LOADER_CANCEL);
    }

    //请求完成
    public abstract void onReady();

    /**
     * Satisfies LoadListener's onReady(T) for Object and ignores the result.
     */
    public void onReady(Object result){

    }
}
