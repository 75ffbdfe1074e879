/*
 * Handles taps on order-status notifications, using the "what" and "orderid" extras. When the
 * basket screen is in front, it switches that screen to the kitchen view of the order. Otherwise
 * it opens the places screen and passes both extras on.
 */
package com.elriro.qb;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

public class service_dummy extends IntentService
{
	public service_dummy() 
	{
		super("service_dummy");
	}

	@Override
    protected void onHandleIntent(Intent workIntent) 
	{   
		Bundle extras = workIntent.getExtras();
		String what = extras.getString("what"); // accepted / rejected / delivered
		String orderid = extras.getString("orderid");

		// The basket screen counts as in front only when it is the current activity and its static
		// reference is set.
		if (data_shared.activity_current == activity_basket.self && activity_basket.self != null) {
			Intent notificationIntent = new Intent(this, activity_basket.class);
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			
			// These statics are set before goto_kitchen_view so that the view shows this order.
			activity_basket.current_detailed_order_id = orderid;
			activity_basket.should_show_kitchen_items = true;
			activity_basket.self.goto_kitchen_view();

			startActivity(notificationIntent);
		} else {
	        Intent notificationIntent = new Intent(this, activity_places.class);
	        notificationIntent.putExtra("what", what);
	        notificationIntent.putExtra("orderid", orderid);	
	        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);        
	        startActivity(notificationIntent);
		}
	}
}
