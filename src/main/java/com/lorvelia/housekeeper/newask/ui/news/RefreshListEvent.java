/*
 * Data-free event; posting it makes subscribed list fragments refresh their current page.
 */
package com.lorvelia.housekeeper.newask.ui.news;

//刷新列表
public class RefreshListEvent {
    public RefreshListEvent(){

    }

}
