/*
 * Keeps the picture items, moduleCode ugcMeitu with content type b0016, that the detail gallery
 * pages through. refresh filters each batch on a background AsyncTask, numbering kept items from
 * the cache's current size. onPostExecute then appends them on the main thread. A covering refresh
 * empties the cache first, and every refresh cancels earlier tasks.
 */
package app.home.flow;

import android.os.AsyncTask;

import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.util.toast.TsdkLogger;
import app.lib.event.bus.EventDispatcher;

/**
 * [图册]模块数据缓存池
 */
public class PictureFlowCache {

    /**
     * An item's curPosInPicture equals its index here as long as batches are appended in order.
     */
    private final List<THomeFlowBean> items = new ArrayList<>();
    private final List<FilterPictureTask> tasks = new ArrayList<>();

    private boolean isUgcMeitu(THomeFlowBean data) {
        if (data == null) {
            return false;
        }
        return "ugcMeitu".equals(data.getInteraction().getModuleCode()) && "b0016".equals(data.getContent().getType());
    }

    private static volatile PictureFlowCache instance;

    /**
     * Double-checked locking on the volatile field creates one instance on first use.
     */
    public static PictureFlowCache getInstance() {
        if (instance == null) {
            synchronized (PictureFlowCache.class) {
                if (instance == null) {
                    instance = new PictureFlowCache();
                }
            }
        }
        return instance;
    }

    public void refresh(List<THomeFlowBean> data, boolean isCover) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Clearing before the task starts makes the new batch number from 0.
        if (isCover) {
            items.clear();
        }
        // Cancelling earlier tasks stops a stale batch from being appended after this one; a new
        // cached thread pool is created for each refresh.
        for (FilterPictureTask task : tasks) {
            if (task != null) {
                task.cancel(true);
            }
        }
        tasks.clear();
        FilterPictureTask task = new FilterPictureTask();
        task.setReplacing(isCover);
        task.executeOnExecutor(Executors.newCachedThreadPool(), data);
        tasks.add(task);
    }

    public List<THomeFlowBean> getItems() {
        return items;
    }


    /**
     * 在后台筛选符合图册条件的数据
     */
    private class FilterPictureTask extends AsyncTask<List<THomeFlowBean>, Void, List<THomeFlowBean>> {
        private boolean replacing;

        @Override
        protected List<THomeFlowBean> doInBackground(List<THomeFlowBean>... params) {
            List<THomeFlowBean> result = new ArrayList<>();
            try {
                if (params == null || params.length <= 0 || isCancelled()) {
                    return result;
                }
                List<THomeFlowBean> data = params[0];

                // Numbering starts from the cache size read when the task runs: with 5 items
                // cached and 3 matching items in the batch, they get 5, 6 and 7.
                int startPos = items.size();
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j) instanceof THomeFlowBean) {
                        THomeFlowBean itemData = data.get(j);
                        if (isUgcMeitu(itemData) && !isCancelled()) {
                            itemData.setCurPosInPicture(startPos);
                            startPos++;
                            result.add(itemData);
                        }
                    }
                }
            } catch (Exception e) {
                TsdkLogger.error("FilterPictureTask" + e);
            }


            return result;
        }

        @Override
        protected void onPostExecute(List<THomeFlowBean> result) {
            super.onPostExecute(result);
            // A cancelled task adds nothing, so only the newest batch lands.
            if (result == null || result.isEmpty() || isCancelled()) {
                return;
            }
            // For appended batches, when the top activity is not TMainActivity, the new pictures
            // are also posted as a MultiTypeSlideData event starting at 0.
            if (!replacing && !(TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity() instanceof TMainActivity)) {
                EventDispatcher.getInstance().post(new MultiTypeSlideData(result, 0));
            }
            items.addAll(result);
        }

        public void setReplacing(boolean replacing) {
            this.replacing = replacing;
        }
    }

}
