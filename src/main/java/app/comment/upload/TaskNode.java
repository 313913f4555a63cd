/*
 * Singly linked task node: execute does the work, and runNext hands control to the next node when
 * one is set.
 */
package app.comment.upload;

public abstract class TaskNode {
    protected TaskNode next;

    /**
     * 开始执行任务
     */
    public abstract void execute();

    /**
     * 执行下一个任务
     */
    public void runNext() {
        if (next != null) {
            next.execute();
        }
    }

    /**
     * 设置下一个任务
     */
    public void setNext(TaskNode task) {
        this.next = task;
    }

}
