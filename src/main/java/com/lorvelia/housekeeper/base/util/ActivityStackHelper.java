/*
 * Keeps the app's own pages (TBaseUiActivity) on a stack held in LiveData, and closes groups of
 * them on request. Callers push and remove pages, and each change sets the same stack again so
 * observers are told. observePrevious marks the page just under the top and observes the stack on
 * that page's lifecycle; when that page is on top again, finishLevel pages are popped and
 * finished. As the IM stack manager's callback, it queues IM pages: the first records mainIndex,
 * and a second one finishes the tracked pages from mainIndex upward along with the older IM page.
 */
package com.lorvelia.housekeeper.base.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.im.ui.chat.TIMActivityStackManager;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Stack;

public class ActivityStackHelper implements TIMActivityStackManager.OnAddActivityCallback {
    /**
     * Lazily created singleton; the constructor registers this object with
     * TIMActivityStackManager, so the first getInstance call also starts the IM callbacks.
     */
    private static ActivityStackHelper instance;

    /**
     * The same Stack instance stays in the LiveData for its whole life; setValue is called with it
     * again only to notify observers, which LiveData requires on the main thread.
     */
    private final MutableLiveData<Stack<TBaseUiActivity>> stackLiveData = new MutableLiveData<>();

    /**
     * IM页面打开时，已有页面的最后索引
     */
    private int mainIndex = -1;

    /**
     * IM pages reported by the callback, oldest first; its size decides whether mainIndex is
     * recorded or pages are closed.
     */
    private final Queue<AppCompatActivity> pendingQueue = new LinkedList<>();

    private ActivityStackHelper() {
        // The stack is set before the callback is registered, so every callback finds a non-null
        // value.
        stackLiveData.setValue(new Stack<>());
        //监听IM activity的添加与移除
        TIMActivityStackManager.getInstance().setOnAddActivityCallback(this);
    }


    public static ActivityStackHelper getInstance() {
        if (instance == null) {
            synchronized (ActivityStackHelper.class) {
                if (instance == null) {
                    instance = new ActivityStackHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 观察栈的变化，回到前一页面时关闭指定层数。
     */

    private int finishLevel;
    /**
     * The page that was second from the top when observePrevious ran; it is cleared once the
     * pending close has run.
     */
    private TBaseUiActivity previousActivity;

    /**
     * Runs for each stack emission delivered to the observer; it acts only when the top is the
     * very same object as previousActivity.
     */
    private void onStackChanged(Stack stack) {
        if (stack == null) {
            return;
        }
        if (stack.peek() == previousActivity) {
            popAndFinish(finishLevel);
            // Clearing both fields makes later emissions do nothing until observePrevious is
            // called again.
            previousActivity = null;
            finishLevel = 0;
        }
    }

    /**
     * 关闭索引不小于mainIndex的页面
     */
    private void finishAboveMainIndex() {

        if (stackLiveData.getValue() == null) {
            return;
        }

        Stack<TBaseUiActivity> stack = stackLiveData.getValue();

        if (mainIndex > -1) {
            // Walks from the top down to index 1, so index 0 is never finished; e.g. size 5 and
            // mainIndex 3 finish indices 4 and 3. Pages are only finished here, not popped.
            for (int i = stack.size() - 1; i > 0; i--) {
                if (i >= mainIndex) {
                    TBaseUiActivity activity = stack.get(i);
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    private void recordMainIndex() {
        if (stackLiveData.getValue() != null) {
            // With three pages mainIndex becomes 2; an empty stack gives -1, which turns
            // finishAboveMainIndex into a no-op.
            mainIndex = stackLiveData.getValue().size() - 1;
        }
    }

    public void pushActivity(TBaseUiActivity activity) {
        if (stackLiveData.getValue() == null) {
            return;
        }

        // 如果栈中没有这个页面就将页面添加到栈中。
        if (!stackLiveData.getValue().contains(activity)) {
            stackLiveData.getValue().push(activity);

            // Setting the same instance again is what notifies observers of the push.
            stackLiveData.setValue(stackLiveData.getValue());
        }
    }

    public final Stack<TBaseUiActivity> getStack() {
        // Returns the live stack, not a copy; changes made through it reach no observer.
        return stackLiveData.getValue();
    }

    /**
     * Pops and finishes up to level pages from the top without notifying observers; e.g. [A,B,C]
     * with level 2 finishes C then B, leaving [A]. Passes over an empty stack do nothing, and a
     * null entry stops the loop.
     */
    public void popAndFinish(int level) {
        if (stackLiveData.getValue() == null) {
            return;
        }
        if (level <= 0) {
            return;
        }
        for (int i = 0; i < level; i++) {
            if (stackLiveData.getValue().size() <= 0) {
                continue;
            }
            TBaseUiActivity activity = stackLiveData.getValue().pop();
            if (activity == null) {
                return;
            }
            activity.finish();
        }
    }

    public void observePrevious(int level) {

        if (stackLiveData.getValue() == null) {
            return;
        }

        //当前页面删除n层
        if (stackLiveData.getValue().size() >= level && stackLiveData.getValue().size() >= 2) {
            // Needs at least two pages and at least level pages. E.g. [A,B,C] with level 2 marks
            // B; once C is removed and the stack becomes [A,B], B is on top again and
            // popAndFinish(2) closes B and A.
            previousActivity = stackLiveData.getValue().elementAt(stackLiveData.getValue().size() - 2);
            Observer<Stack> observer = new Observer<Stack>() {
                @Override
                public void onChanged(Stack stack) {
                    onStackChanged(stack);
                }
            };
            // The observer is bound to previousActivity's lifecycle, so LiveData delivers changes
            // only while that page is started or resumed, and drops the observer when it is
            // destroyed.
            stackLiveData.observe(previousActivity, observer);
            finishLevel = level;
        }

    }

    //取消自己
    public void removeActivity(TBaseUiActivity activity) {
        if (stackLiveData.getValue() == null) {
            return;
        }

        //是否存在
        if (stackLiveData.getValue().contains(activity)) {
            // Only the given page is removed; pages above it stay tracked.
            stackLiveData.getValue().remove(activity);
            //通知
            stackLiveData.setValue(stackLiveData.getValue());
        }

    }

    @Override
    public void onAddActivity(AppCompatActivity activity) {
        if (activity == null){
            return;
        }
        // With one entry, the first IM page records the current top index. When a second one
        // arrives, the older entry is polled, the pages from mainIndex up are finished, and that
        // older IM page is finished, leaving only the newest in the queue.
        pendingQueue.offer(activity);
        if (pendingQueue.size() == 1) {
            recordMainIndex();
        } else {
            AppCompatActivity activity1 = pendingQueue.poll();
            finishAboveMainIndex();
            if (activity1 != null && !activity1.isFinishing()) {
                activity1.finish();
            }
        }
    }

    @Override
    public void onRemoveActivity(AppCompatActivity activity) {
        if (activity == null){
            return;
        }
        // If one IM page is left after a removal, mainIndex is taken again from the current stack
        // size.
        pendingQueue.remove(activity);
        if (pendingQueue.size() == 1) {
            recordMainIndex();
        }
    }
}
