/*
 * Turns the state codes that ProjectStateViewModel publishes into the header item of the
 * own-center home list. observeHomeItems subscribes buildHomeItem to those codes and the caller's
 * observer to homeItems on the same owner. Each code builds a TOwnCenterHomeItem of a matching
 * type. setHomeItem places it at position 0 and re-publishes the list, so the list holds one
 * element as long as only setHomeItem adds to it. loadProject and resetItems drive the state, and
 * resetItems also puts in a blank item.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorvelia.housekeeper.newucenter.own.adapter.TOwnCenterHomeItem;

import java.util.ArrayList;
import java.util.List;

public class OwnCenterHomeViewModel extends BaseViewModel<List<TOwnCenterHomeItem>> {

    private MutableLiveData<List<TOwnCenterHomeItem>> homeItems;
    private ProjectStateViewModel projectState;

    private void buildHomeItem(Integer code) {
        if (code == null) return;
        TOwnCenterHomeItem homeItem;
        // Read before the switch, so every item gets the project id as it stands when the state
        // arrives.
        String projectId = getProjectId();
        switch (code) {

            case 4://待办tab列表为空
                homeItem = new TOwnCenterHomeItem(projectState.getProjectInfo(), projectId, 12);
                break;
            case 5://待办tab列表不为空
                homeItem = new TOwnCenterHomeItem(projectState.getProjectInfo(), projectId, 13);
                break;
            case 6://有小区信息
                // Project info is cleared before the item is built, so the type 11 item gets null
                // project info.
                projectState.getProjectInfoLiveData().setValue(null);
                homeItem = new TOwnCenterHomeItem(projectState.getProjectInfo(), projectId, 11);
                break;
            case 7://有新待办
                homeItem = new TOwnCenterHomeItem(projectState.getProjectInfo(), projectId, 1);
                break;
            case 8://有认证信息
                projectState.getProjectInfoLiveData().setValue(null);
                homeItem = new TOwnCenterHomeItem(14);
                break;
            // Covers states 1, 2, 3 and 9 and any other code, each giving a type 10 item. For
            // example, state 9 builds type 10 here, and newProjectId is attached below.
            default://其他状态
                projectState.getProjectInfoLiveData().setValue(null);
                homeItem = new TOwnCenterHomeItem(projectState.getProjectInfo(), projectId, 10);
                break;
        }

        // State 9 gets its GetNewProjectId only after the default branch has built the item.
        if (code == 9) {//无项目id
            if (projectState != null) {
                homeItem.setGetNewProjectId(projectState.newProjectId);
            }
        }
        setHomeItem(homeItem);
    }

    public List<TOwnCenterHomeItem> getHomeItems() {
        if (homeItems.getValue() == null) {
            homeItems.setValue(new ArrayList<>());
        }
        return homeItems.getValue();
    }

    public String getProjectId() {
        if (projectState == null) {
            // Same "0" default that ProjectStateViewModel keeps when no numeric id has been
            // fetched.
            return "0";
        }
        return projectState.getProjectId();
    }

    public void observeHomeItems(LifecycleOwner owner, Observer<? super List<TOwnCenterHomeItem>> observer) {
        // Both subscriptions use the same owner, so they start and stop together.
        projectState.observeState(owner, this::buildHomeItem);
        homeItems.observe(owner, observer);
    }

    public void loadProject(Context context) {
        projectState.loadProjectId(context);
    }

    public void resetItems() {
        // With an active owner, state 1 is delivered at once and builds a type 10 item. The blank
        // item set on the next line then replaces it.
        projectState.showLoadingState();
        setHomeItem(new TOwnCenterHomeItem());
    }


    public void setHomeItem(TOwnCenterHomeItem homeItem) {
        if (homeItems.getValue() == null) {
            homeItems.setValue(new ArrayList<>());
        }
        // Position 0 is replaced, not appended to, so repeated state changes never grow the list.
        if (homeItems.getValue().size() == 0) {
            homeItems.getValue().add(homeItem);
        } else {
            homeItems.getValue().set(0, homeItem);
        }
        // Re-setting the same list object is what notifies observers of the in-place change.
        homeItems.setValue(homeItems.getValue());
    }

    @Override
    public void init() {
        projectState = new ProjectStateViewModel();
        homeItems = new MutableLiveData<>();
    }
}
