package com.raltedex.live.module.common.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.database.entity.TLocation;

import com.sd.lib.context.AppContext;

import java.util.List;

import app.location.LocationCallback;
import app.location.LocationManager2;
import java.util.Locale;

/**
 * The device's place for the live part: the city and district of the last known location (any
 * provider the app may read), found with the platform's geocoder; null while none is known. Beside it, the place
 * that the location service last told (setLocation): getLocation() is its city (empty when none is known),
 * getLastLocation() the place. startLocation asks the app's location service (LocationManager2) for
 * the place and tells the listener given the next place found.
 */
public class LocationManager
{
    private static LocationManager sInstance;

    private Listener mListener;
    private Address mAddress;
    private AMapLocation lastLocation;
    private LocationListener listener;

    public interface Listener
    {
        void onLocated(String city, String district);
    }

    public static synchronized LocationManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new LocationManager();
        }
        return sInstance;
    }

    public void setListener(Listener listener)
    {
        mListener = listener;
    }

    public String getCity()
    {
        final Address address = locate();
        return address == null ? null : address.getLocality();
    }

    public String getDistrict()
    {
        final Address address = locate();
        return address == null ? null : address.getSubLocality();
    }

    private Address locate()
    {
        final Context context = AppContext.get();
        final android.location.LocationManager manager = context == null ? null
                : (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null)
        {
            return mAddress;
        }
        Location last = null;
        try
        {
            for (String provider : manager.getProviders(true))
            {
                final Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime()))
                {
                    last = location;
                }
            }
        } catch (SecurityException e)
        {
            return mAddress;
        }
        if (last == null || !Geocoder.isPresent())
        {
            return mAddress;
        }
        try
        {
            final List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (list != null && !list.isEmpty())
            {
                mAddress = list.get(0);
                if (mListener != null)
                {
                    mListener.onLocated(mAddress.getLocality(), mAddress.getSubLocality());
                }
            }
        } catch (Exception e)
        {
            // no geocoder answer: the last place found stays
        }
        return mAddress;
    }

    public String getLocation()
    {
        return lastLocation == null || lastLocation.getCity() == null ? "" : lastLocation.getCity();
    }

    public AMapLocation getLastLocation()
    {
        return lastLocation;
    }

    public void startLocation(LocationListener listener)
    {
        this.listener = listener;
        final Context context = AppContext.get();
        if (context == null)
        {
            return;
        }
        final LocationManager2 service = LocationManager2.getInstance(context);
        service.addCallback(new LocationCallback()
        {
            @Override
            public void onError(String cause)
            {
                // the service is still going through its callbacks: leave its list after that
                new Handler(Looper.getMainLooper()).post(() -> service.removeCallback(this));
            }

            @Override
            public void onSuccess(TLocation location)
            {
                if (location != null)
                {
                    AMapLocation place = new AMapLocation("lbs");
                    place.setProvince(location.getProvince());
                    place.setCity(location.getCity());
                    place.setLatitude(toDouble(location.getLatitude()));
                    place.setLongitude(toDouble(location.getLongitude()));
                    setLocation(place);
                }
            }
        });
        service.restartLocating(context);
    }

    private static double toDouble(String value)
    {
        try
        {
            return Double.parseDouble(value);
        } catch (RuntimeException e)
        {
            return 0;
        }
    }

    public void setLocation(AMapLocation location)
    {
        lastLocation = location;
        final LocationListener target = listener;
        listener = null;
        if (target != null && location != null)
        {
            target.onResult(location, true);
        }
    }
}
