/*
 * Handles connectivity broadcasts by reading the Wi-Fi and mobile network states and reporting a
 * status code. The code is 1 when Wi-Fi is connected, 2 when mobile is connected, and 0 otherwise,
 * unless the last detailed state is BLOCKED. Each report goes first to FlowCardState.setEnabled
 * and then to the registered listeners. After that, the static isConnected flag is updated.
 */
package com.lorvelia.housekeeper.base.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvelia.housekeeper.base.flowcard.FlowCardState;

import java.util.ArrayList;
import java.util.List;

public class TNetworkBroadcastReceiver extends BroadcastReceiver {
	/**
	 * Shared by all instances and starts as true. It is set only after the listeners run, so a
	 * listener that reads it sees the previous value.
	 */
	public static boolean isConnected = true;
	public static interface ConnectionListener{
		void onNetworkChanged(int status);
	}
	
	/**
	 * States are kept between broadcasts, so when a type's NetworkInfo is null, its state from an
	 * earlier broadcast still counts.
	 */
	NetworkInfo.State wifiState = null;
	NetworkInfo.State mobileState = null;
	NetworkInfo.DetailedState detailedState = null ;
	
	private void notifyListeners(int status){
		FlowCardState.getInstance().setEnabled(status);
		
		if(listeners!=null){
			// Each listener runs in its own try block, so one that throws does not stop the rest.
			for(int i=0;i<listeners.size();i++){
				try{
					listeners.get(i).onNetworkChanged(status);
				}catch (Exception e){}
			}
		}
	}
	
	private List<ConnectionListener> listeners ;
	public TNetworkBroadcastReceiver(){} ;
	/**
	 * The FlowCardState receiver is added after the given listener, so it is called second.
	 */
	public TNetworkBroadcastReceiver(ConnectionListener listener) {
		addListener(listener) ;
		addListener(FlowCardState.getInstance().getReceiver()) ;
	}

	public void addListener(ConnectionListener listener){
		if(listeners==null){
			listeners = new ArrayList<TNetworkBroadcastReceiver.ConnectionListener>();
		}
		listeners.add(listener) ;
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(context.CONNECTIVITY_SERVICE);
			if(connectivityManager==null) return ;
			NetworkInfo activeNetInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if(activeNetInfo!=null){
				wifiState = activeNetInfo.getState() ;
				detailedState = activeNetInfo.getDetailedState() ;
			}
			
			NetworkInfo mobNetInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if(mobNetInfo!=null){
				mobileState  = mobNetInfo.getState() ;
				// Mobile's detailed state overwrites Wi-Fi's, so when both exist the BLOCKED check
				// below looks at mobile.
				detailedState = mobNetInfo.getDetailedState() ;
			}
			
			if(NetworkInfo.State.CONNECTED==wifiState){
				notifyListeners(1) ;
				isConnected = true ;
			}else if(NetworkInfo.State.CONNECTED==mobileState){
				notifyListeners(2) ;
				isConnected = true ;	
			}else if(NetworkInfo.DetailedState.BLOCKED !=detailedState){
				notifyListeners(0) ;
				isConnected = false ;
			}
		}catch (Exception e) {
			e.printStackTrace() ;
		}
	}

}
