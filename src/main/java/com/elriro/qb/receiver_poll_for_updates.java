package com.elriro.qb;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class receiver_poll_for_updates extends BroadcastReceiver 
{
	/**
	 * When start is true, a wake-up broadcast repeats every polling_dt_ms (25 s), beginning now. When
	 * false, the alarm is cancelled. Both branches must use the same action and request code
	 * AlarmBCastID, or cancel will not match the scheduled PendingIntent.
	 */
	public static void setAlarm(Context context, boolean start) 
	{
		// setup alarm manager
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent("com.elriro.qb.START_POLLING");
		PendingIntent pi = PendingIntent.getBroadcast(context, constants.AlarmBCastID, i, PendingIntent.FLAG_NO_CREATE);		
		
		if (pi != null) {
		}
		
		if (start) {			
			pi = PendingIntent.getBroadcast(context, constants.AlarmBCastID, i, PendingIntent.FLAG_UPDATE_CURRENT);
			
			am.setRepeating(
					AlarmManager.RTC_WAKEUP, 
					System.currentTimeMillis(), // starts now
					constants.polling_dt_ms,
					pi);
		} else {
			// stop 
			pi = PendingIntent.getBroadcast(context, constants.AlarmBCastID, i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.cancel(pi);
		}
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent)
	{        
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock keeps the CPU awake from this broadcast until service_poll_for_updates starts.
        // That service releases it in its finally block. Only the most recent lock is kept in the
        // static field.
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wl.acquire();
        
        Intent serviceIntent = new Intent(context, service_poll_for_updates.class);
        context.startService(serviceIntent);     		        
	}
	
	public static PowerManager.WakeLock wl = null;
}
