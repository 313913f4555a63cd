/*
 * Keeps a single process-wide holder, created on the first getInstance call, so other screens can
 * reach the home controller and a city-change flag. The controller is null until setController is
 * called, and both reset methods do nothing before then.
 */
package com.lorvelia.housekeeper.index.home.viewmodel;

import androidx.lifecycle.ViewModel;

public class THomeVMControllerInstance extends ViewModel {
    private static THomeVMControllerInstance instance;
    private THomeVMController controller;

    private boolean isChangeCity;

    public static THomeVMControllerInstance getInstance() {
        if (instance == null) {
            instance = new THomeVMControllerInstance();
        }
        return instance;
    }

    public THomeVMController getController() {
        return controller;
    }

    public boolean isChangeCity() {
        return isChangeCity;
    }

    public void reset(){
        if(controller!=null){
            // Clears the recommend, user info, feed and banner LiveData; each getter creates its
            // LiveData first if it is missing.
            controller.getRecommendData().setValue(null);
            controller.getUserInfoLiveData().setValue(null);
            controller.getFeedData().setValue(null);
            controller.getBannerData().setValue(null);
        }
    }

    public void reset2(){
        if(controller!=null){
            // Narrower than reset: the feed and banner values are kept.
            controller.getRecommendData().setValue(null);
            controller.getUserInfoLiveData().setValue(null);
        }
    }

    public void setChangeCity(boolean changeCity) {
        isChangeCity = changeCity;
    }

    public void setController(THomeVMController controller) {
        this.controller = controller;
    }
}
