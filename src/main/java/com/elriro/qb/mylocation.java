/*
 * Wraps Google Play services fused location in static state. initialize builds a client with one
 * shared instance as its callback and connects. Once connected, onConnected asks for periodic
 * balanced-power updates, and each update runs every registered Runnable. The Runnables get no
 * Location argument, so a position is read through getlastlocation, which tries the fused last fix
 * and then the platform providers. initialize must run while data_shared.activity_current is set
 * and before add_listener, since the listener list is null until then.
 */
package com.elriro.qb;

import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

public class mylocation implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener
{
	public static void initialize() 
	{
	    try 
		{
			self = new mylocation();
			
			api_client = new GoogleApiClient.Builder(data_shared.activity_current.getApplicationContext())
				.addApi(LocationServices.API)
				.addConnectionCallbacks(self)
				.addOnConnectionFailedListener(self)
				.build();
			
			api_client.connect();
			
			// connect() returns before the connection is made, so onConnected and any updates come
			// later.
			listeners = new ArrayList<Runnable>(11);
	    }
	    catch (Exception ex) 
	    {
	    }
	}

	public static void terminate() 
	{
		try {
		    // If either field is null nothing is torn down, and the listener list is kept as well.
		    if (api_client != null && self != null) 
		    {
		    	if (api_client.isConnected()) {
		    		// Updates can only be removed through a connected client, so this step is
		    		// skipped otherwise.
		    		LocationServices.FusedLocationApi.removeLocationUpdates(api_client, self);
		    	}
		        api_client.disconnect();
		        if (listeners != null) {
		        	listeners.clear();
		        	// With the list set to null, add_listener and remove_listener do nothing and
		        	// updates run no Runnable until initialize runs again.
		        	listeners = null;
		        }
		    }
		} catch (Exception ex) {
		}
    }

	/**
	 * Returns {latitude, longitude}. If the fused API has no fix, or api_client is null and the call
	 * throws, it falls back to the platform providers.
	 */
	public static double[] getlastlocation() 
	{
		Location loc = null;
		
		try
		{
			// try the google play services location first
			loc = LocationServices.FusedLocationApi.getLastLocation(api_client);
		} 
		catch (Exception ex) 
		{
		}

		if (loc == null) 
		{		
			return _get_latest_location_fast();
		} 
		else 
		{
			return new double[] { loc.getLatitude(), loc.getLongitude() };
		}
	}

	private static double[] _get_latest_location_fast() 
	{
        LocationManager lm = (LocationManager)data_shared.activity_current.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are returned.
        List<String> providers = lm.getProviders(true);
        Location l = null;

        // The list is walked from last to first, and the first provider with a non-null last fix
        // wins.
        for (int i=providers.size()-1; i>=0; i--)
		{
            l = lm.getLastKnownLocation(providers.get(i));
            if (l != null) 
			{
            	break;
            }
        }

        // Stays {0.0, 0.0} when no enabled provider has a last fix.
        double[] gps = new double[2];
        
        if (l != null) 
        {
            gps[0] = l.getLatitude();
            gps[1] = l.getLongitude();
        }

        return gps;
	}
	
	public static void add_listener(Runnable runnable) {
		// A Runnable already in the list is not added twice.
		if (listeners != null && listeners.contains(runnable) == false) {
			listeners.add(runnable);
		}
	}
	
	public static void remove_listener(Runnable runnable) {
		if (listeners != null && listeners.contains(runnable)) {
			listeners.remove(runnable);
		}
	}
	
	@Override
	public void onConnected(Bundle bundle) 
	{
		lr = LocationRequest.create();
		lr.setInterval(constants.locationinterval_ms); 
		lr.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		// Updates go to the shared instance, which is what makes onLocationChanged fire.
		LocationServices.FusedLocationApi.requestLocationUpdates(api_client, lr, self);
	}

	@Override
	public void onConnectionSuspended(int cause) 
	{
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) 
	{
    	// Failures without a resolution are ignored.
    	if (connectionResult.hasResolution()) 
    	{
			try 
			{
				// CONNECTION_FAILURE_RESOLUTION_REQUEST is the request code that the activity's
				// onActivityResult receives for this resolution.
				connectionResult.startResolutionForResult(data_shared.activity_current, constants.CONNECTION_FAILURE_RESOLUTION_REQUEST);
			} 
			catch (IntentSender.SendIntentException e) 
			{
				e.printStackTrace();
			}
		 }
	}

	@Override
	public void onLocationChanged(Location location) 
	{
		if (listeners != null) {
			// The list is iterated directly, so a Runnable must not add or remove listeners while
			// it runs, or the ArrayList iterator throws.
			for (Runnable runnable : listeners) {
				if (runnable != null) {
					runnable.run();
				}
			}
		}
	}

	private static GoogleApiClient api_client = null;
	private static mylocation self = null;
	private static ArrayList<Runnable> listeners = null;
	private static LocationRequest lr = null;
}
