/*
 * Fetches one device location for the log-in flow and reports it to a Callback as a
 * "latitude,longitude" string, or reports an error. getLocation prefers the network provider over
 * GPS and answers at once from the provider's last known location when there is one. Otherwise it
 * requests a single update, which later arrives through onLocationChanged. The other
 * LocationListener methods only log.
 */
package com.dravelor.android.auth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

public class AuthLocationProvider implements LocationListener
{
    private final Context mContext;
    private final Callback mCallback;

    /**
     * Taken from the context once in the constructor; mLocation keeps the last location reported.
     */
    private LocationManager mLocationManager;
    private Location mLocation;

    public AuthLocationProvider(Context context, Callback callback)
    {
        mContext = context;
        mCallback = callback;

        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * With both providers off, onLocationError is called. Missing location permission also calls
     * onLocationError.
     */
    public void getLocation()
    {
        boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off the attempt ends here, so getLocation has to be called again
        // after a provider is turned on.
        if (!isGPSEnabled && !isNetworkEnabled)
        {
            Log.e("my_location", "ERROR");
            mCallback.onLocationError();
        }
        else
        {
            // Network wins when both providers are enabled, so GPS is used only when it is the
            // sole enabled provider.
            if (isNetworkEnabled)
            {
                // The network branch accepts either fine or coarse permission, while the GPS
                // branch requires fine.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                {
                    Log.e("my_location", "PERMISSION");
                    mCallback.onLocationError();
                    return;
                }

                Log.e("my_location", "Network Enabled");

                if (mLocationManager != null)
                {
                    mLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (mLocation != null)
                    {
                        Log.e("my_location", "Network: " + mLocation.getLatitude() + "," + mLocation.getLongitude());
                        // The doubles are joined by plain concatenation, so latitude 52.25 and
                        // longitude -1.5 give "52.25,-1.5".
                        mCallback.onLocation(mLocation.getLatitude() + "," + mLocation.getLongitude());
                    }
                    else
                    {
                        // With no cached fix, one update is requested with a null looper, so it is
                        // delivered on the calling thread's looper and onLocationChanged reports
                        // it.
                        mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null);
                    }
                }
            }
            else if (isGPSEnabled)
            {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                {
                    Log.e("my_location", "PERMISSION");
                    mCallback.onLocationError();
                    return;
                }

                if (mLocationManager != null)
                {
                    mLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    Log.e("my_location", "GPS Enabled");

                    if (mLocation != null)
                    {
                        Log.e("my_location", "GPS: " + mLocation.getLatitude() + "," + mLocation.getLongitude());
                        mCallback.onLocation(mLocation.getLatitude() + "," + mLocation.getLongitude());
                    }
                    else
                    {
                        Log.e("my_location", "ssss");
                        mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null);
                    }
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location)
    {
        Log.e("my_location", "onLocationChanged: "+location.getLatitude()+","+location.getLongitude());

        // A non-null update is stored and reported; otherwise getLocation runs again and
        // reconsiders both providers.
        if(location != null)
        {
            mLocation = location;
            mCallback.onLocation(mLocation.getLatitude() + "," + mLocation.getLongitude());
        }
        else
        {
            Log.e("my_location", "null location");
            getLocation();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
        Log.e("my_location", "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String provider)
    {
        Log.e("my_location", "onProviderEnabled");
    }

    @Override
    public void onProviderDisabled(String provider)
    {
        Log.e("my_location", "onProviderDisabled");
    }

    /**
     * Implemented by AuthViewModel. onLocation receives the "latitude,longitude" string, and
     * onLocationError covers disabled providers and missing permission.
     */
    public interface Callback
    {
        void onLocation(String location);

        void onLocationError();
    }
}
