/*
 * Polls the server for the status of orders sent to the kitchen. Each start of the service runs
 * one pass on an AsyncTask over the order section rows in data_shared.items_in_kitchen. When a
 * status changes to approved, rejected or delivered, the pass posts a notification that routes
 * taps through service_dummy. It also refreshes the basket screen's adapters on the UI thread when
 * an activity is shown, and saves the kitchen list. A rejection additionally moves the order's
 * items back to the unpaid basket through reject_order. An empty kitchen list cancels the
 * repeating alarm and stops the service. The wake lock taken by receiver_poll_for_updates is
 * released in a finally block, so each pass lets it go, including the early stop.
 */
package com.elriro.qb;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

public class service_poll_for_updates extends Service
{
	@Override
	public IBinder onBind(Intent intent) 
	{
		// The service is only started, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		// Both names refer to this service and are captured for use inside the anonymous
		// AsyncTask.
		final Service service = this;
		final service_poll_for_updates self = this;
		
		// The HTTP calls in poll_order must run off the main thread, so onStartCommand only
		// schedules the pass and returns.
		new AsyncTask<Object, Object, Object>() {
			@Override
			protected Object doInBackground(Object[] params) 
			{
				try
				{				
					// With no activity shown, the in-memory list may be empty because the process
					// may exist only for the alarm, so it is loaded from storage. With an activity
					// shown, the in-memory list is used as it stands.
					if (data_shared.activity_current == null) {
						data_shared.load_items_in_kitchen(service_poll_for_updates.this.getApplicationContext());
					}
					
					// stop service if no more order items to track...
					if (data_shared.items_in_kitchen.size() == 0) {
						// Cancelling the alarm stops further wake-ups, and the finally block below
						// still releases the wake lock after this early return.
						receiver_poll_for_updates.setAlarm(service_poll_for_updates.this.getApplicationContext(), false);
						service.stopSelf();
						return null;
					}
					
					// Only section rows carry an order's status, and item rows share its orderid.
					// The 500 cap means about 500 × 25 s ≈ 3.5 hours of polling per order.
					// A copy is walked, since a rejection rewrites the kitchen list.
					for (data_item order : new ArrayList<data_item>(data_shared.items_in_kitchen))
					{
						// skip non order sections
						if (!order.is_section) {
							continue;
						}
						
						// skip already delivered orders
						if (order.status.equals(constants.order_status_delivered)) {
							continue;
						}
						
						// skip already known as tips
						if (order.status.equals(constants.order_status_tip)) {
							continue;
						}
						
						// skip orders whose polling count exceeded the limit
						if (order.polling_count > constants.max_polling_times) {
							continue;
						}
						
						// Returns true only when the server reported a status different from the
						// stored one. Any new status other than the three handled below is stored
						// and saved, but raises no notification.
						if (poll_order(order))
						{
							// After approval the polling count restarts at 0, giving the order a
							// full budget of polls to reach delivered.
							if (order.status != null && order.status.equals(constants.order_status_approved)) 
							{
								// reset polling count
								order.polling_count = 0;
								
								Intent notificationIntent = new Intent(self.getApplicationContext(), service_dummy.class); 
								notificationIntent.putExtra("what", "accepted");
								notificationIntent.putExtra("orderid", order.orderid);
								// The request code and the notify id are both the order's
								// notification_id, so each order keeps one PendingIntent and one
								// notification. A later status replaces the earlier one.
								PendingIntent pendingNotificationIntent = PendingIntent.getService(self.getApplicationContext(), order.notification_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	
								// The title uses the first three characters of orderid, so a
								// shorter id makes substring throw. The outer catch then ends the
								// whole pass.
								NotificationCompat.Builder mBuilder =
								        new NotificationCompat.Builder(self.getApplicationContext())
								        .setSmallIcon(R.drawable.ic_launcher)
								        .setContentTitle("הזמנה " + order.orderid.substring(0, 3).toUpperCase() + " אושרה!")
								        .setContentText("נכנסה למטבח, התשלום בוצע")
								        .setContentIntent(pendingNotificationIntent);
								
								Notification n = mBuilder.build();
								
								n.flags |= Notification.FLAG_AUTO_CANCEL;
								n.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
								
								NotificationManager mNotificationManager = (NotificationManager) self.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
								mNotificationManager.notify(order.notification_id, n);
								
								// if in some view refresh adapter
								if (data_shared.activity_current != null && activity_basket.self != null && activity_basket.kitchen_adapter != null) {
									activity_basket.current_detailed_order_id = order.orderid;
									activity_basket.kitchen_adapter.filter();
								}

								
								if (data_shared.activity_current != null && activity_basket.kitchen_adapter != null) {
									// Adapter changes must be announced on the UI thread, so the
									// refresh is posted there.
									data_shared.activity_current.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (activity_basket.kitchen_adapter != null) {
												activity_basket.kitchen_adapter.notifyDataSetChanged();
											}
										}
									});
								}
								
								// auto cancel, when user pressed the notification this would automatically delete it
								n.flags |= Notification.FLAG_AUTO_CANCEL;
								
								// save state to storage
								data_shared.save_items_in_kitchen(self.getApplicationContext());
							}
							else if (order.status != null && order.status.equals(constants.order_status_rejected)) 
							{
								Intent notificationIntent = new Intent(self.getApplicationContext(), service_dummy.class); 
								notificationIntent.putExtra("what", "rejected");
								notificationIntent.putExtra("orderid", order.orderid);
								PendingIntent pendingNotificationIntent = PendingIntent.getService(self.getApplicationContext(), order.notification_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	
								
								// JSONObject.getString returns the text null for a JSON null, so
								// that value is replaced with a placeholder.
								if (order.rejected_comment.trim().equals("null")) {
									order.rejected_comment = "אין פירוט";
								}
								
								NotificationCompat.Builder mBuilder =
								        new NotificationCompat.Builder(self.getApplicationContext())
								        .setSmallIcon(R.drawable.ic_launcher)
								        .setContentTitle("הזמנה " + order.orderid.substring(0, 3).toUpperCase() + " לא אושרה")
								        .setContentText("יש בעייה: " + order.rejected_comment)
								        .setSubText("ההזמנה מוחזרת לסל, לא בוצע התשלום")
								        .setContentIntent(pendingNotificationIntent);
								
								Notification n = mBuilder.build();
								
								n.flags |= Notification.FLAG_AUTO_CANCEL;
								n.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
								
								NotificationManager mNotificationManager = (NotificationManager) self.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
								mNotificationManager.notify(order.notification_id, n);
								
								// move the rejected order back to the basket and record the order problem
								reject_order(order);
								
								// auto cancel, when user pressed the notification this would automatically delete it
								n.flags |= Notification.FLAG_AUTO_CANCEL;
								
								// save state to storage
								data_shared.save_items_in_kitchen(self.getApplicationContext());
								// Saves the basket and the order problems that reject_order
								// changed.
								data_shared.save_items_in_basket(self.getApplicationContext());
								data_shared.save_order_problems(self.getApplicationContext());
							}
							else if (order.status != null && order.status.equals(constants.order_status_delivered)) 
							{
								// Once stored as delivered, the order is skipped by the checks at
								// the top of later passes.
								Intent notificationIntent = new Intent(self.getApplicationContext(), service_dummy.class); 
								notificationIntent.putExtra("what", "delivered");
								notificationIntent.putExtra("orderid", order.orderid);
								PendingIntent pendingNotificationIntent = PendingIntent.getService(self.getApplicationContext(), order.notification_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	
								NotificationCompat.Builder mBuilder =
								        new NotificationCompat.Builder(self.getApplicationContext())
								        .setSmallIcon(R.drawable.ic_launcher)
								        .setContentTitle("הזמנה " + order.orderid.substring(0, 3).toUpperCase() + " כבר מוכנה")
								        .setContentIntent(pendingNotificationIntent);
								
								Notification n = mBuilder.build();
								
								n.flags |= Notification.FLAG_AUTO_CANCEL;
								n.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
								
								NotificationManager mNotificationManager = (NotificationManager) self.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
								mNotificationManager.notify(order.notification_id, n);
								
								// refresh adapter
								if (data_shared.activity_current != null && activity_basket.self != null && activity_basket.kitchen_adapter != null) {
									activity_basket.current_detailed_order_id = order.orderid;
									activity_basket.kitchen_adapter.filter();
								}
								
								// Unlike the approved branch, this posts even without an adapter,
								// and the null check happens inside the Runnable.
								if (data_shared.activity_current != null) {
									data_shared.activity_current.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (activity_basket.kitchen_adapter != null) {
												activity_basket.kitchen_adapter.notifyDataSetChanged();
											}
										}
									});
								}
								
								// auto cancel, when user pressed the notification this would automatically delete it
								n.flags |= Notification.FLAG_AUTO_CANCEL;
								
								// save state to storage
								data_shared.save_items_in_kitchen(self.getApplicationContext());
							}
						}
					}
					// The polling counts are saved too, so they add up across passes while the
					// app is closed.
					data_shared.save_items_in_kitchen(self.getApplicationContext());
				} 
				catch (Throwable e)
				{
				}
				finally
				{
					// Releases the wake lock acquired in the receiver's onReceive. A null or
					// already released lock throws, and the catch absorbs it.
					try{receiver_poll_for_updates.wl.release();} catch(Exception ex) {}
				}

				// Each pass ends the service, and the next alarm broadcast starts it again.
				service.stopSelf();
				return null;
			}
		}.execute();
		
		// START_STICKY lets the system recreate the service after a kill and call onStartCommand
		// again. The intent is never read here.
		return Service.START_STICKY;
	}

	
	/**
	 * Removes the rejected order from the kitchen list, returns its item rows to items_unpaid,
	 * records the comment as an order problem and persists everything. With no activity in front,
	 * state is loaded from storage and the list is rebuilt here. Otherwise the rebuild is posted
	 * to the UI thread, where the adapters read the list, and the saves wait for it.
	 */
	private void reject_order(final data_item order) {
		// Without an activity, the basket in memory may not be loaded, so it is read from storage
		// before the order's items are appended.
		if (data_shared.activity_current == null) {
			data_shared.load_items_in_basket(getApplicationContext());
		}
		
		// The basket place is taken from the first source that yields one: memory, basket storage,
		// the kitchen place in memory, then the kitchen place from storage.
		if (data_shared.basket_place == null) {
			data_shared.load_curr_place_in_basket(getApplicationContext());
		}

		if (data_shared.basket_place == null) {
			data_shared.basket_place = data_shared.kitchen_place;
		}
		
		if (data_shared.basket_place == null) {
			data_shared.load_curr_place_in_kitchen(getApplicationContext());
			data_shared.basket_place = data_shared.kitchen_place;
		}
				
		if (data_shared.activity_current == null) {
			data_shared.load_order_problems(getApplicationContext());
		}
		
		// add comment to the basket order problems
		activity_basket.add_order_problem_string_to_shared_data(order.rejected_comment, order.orderid);
		data_shared.save_order_problems(getApplicationContext());
			
		// update waiter comment on screen if user sits on that perspective
		if (data_shared.activity_current != null && activity_basket.self != null) {
			activity_basket.self.set_waiter_comment_from_shared_data();
		}
		
		// With no activity shown, no adapter reads the lists, so they are rebuilt directly on this
		// background thread.
		if (data_shared.activity_current == null)
		{
			ArrayList<data_item> tmplist = new ArrayList<data_item>(11);
			
			// Rows with no orderid or another order's id are kept. This order's item rows go to
			// items_unpaid and its section row is dropped. For example, kitchen [S(A), i1(A),
			// S(B), i2(B)] with A rejected becomes [S(B), i2(B)], and unpaid gains i1.
			for (data_item i : data_shared.items_in_kitchen) {
				if (i.orderid == null) {
					tmplist.add(i);
				}
				else if (!i.orderid.equals(order.orderid)) {
					tmplist.add(i);
				}
				else {
					// put the rejected order's items back into the unpaid items
					if (!i.is_section) {
						if (data_shared.items_unpaid == null) {
							data_shared.items_unpaid = new ArrayList<data_item>(11);
						}
						data_shared.items_unpaid.add(i);
						
						if (data_shared.activity_current != null) {
							data_shared.activity_current.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (activity_basket.basket_adapter != null) {
										activity_basket.basket_adapter.notifyDataSetChanged();
									}
								}
							});
						}
					}
				}
			}
			
			try {
				if (activity_basket.kitchen_adapter != null) {					
					activity_basket.kitchen_adapter.filtered = null;
				}
				
				// The list object is kept and only its contents are replaced.
				data_shared.items_in_kitchen.clear();
				data_shared.items_in_kitchen.addAll(tmplist);

				if (data_shared.activity_current != null && activity_basket.kitchen_adapter != null && activity_basket.current_detailed_order_id != null && activity_basket.current_detailed_order_id.equals(order.orderid)) {
					activity_basket.current_detailed_order_id = null;
					activity_basket.kitchen_adapter.filter();
				}


			} catch (Exception ex) {
			}
			
			// set basket place by the first unpaid item
			try {
				// The last place whose placeid matches the first unpaid item wins. If items_unpaid
				// is empty or places is null, the exception is caught and basket_place stays as
				// resolved above.
				for (data_place p : data_shared.places) 
				{
					if (p.placeid.equals(data_shared.items_unpaid.get(0).placeid)) {
						data_shared.basket_place = p;
					}
				}
			} catch (Exception ex) {
			}
		}
		else
		{
			// update view
			FutureTask<Void> rebuild = new FutureTask<Void>(new Runnable() {
				@Override
				public void run() 
				{
					ArrayList<data_item> tmplist = new ArrayList<data_item>(11);
					
					for (data_item i : data_shared.items_in_kitchen) {
						if (i.orderid == null) {
							tmplist.add(i);
						}
						else if (!i.orderid.equals(order.orderid)) {
							tmplist.add(i);
						}
						else {
							// put the rejected order's items back into the unpaid items
							if (!i.is_section) {
								if (data_shared.items_unpaid == null) {
									data_shared.items_unpaid = new ArrayList<data_item>(11);
								}
								data_shared.items_unpaid.add(i);
								
								if (data_shared.activity_current != null) {
									data_shared.activity_current.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (activity_basket.basket_adapter != null) {
												activity_basket.basket_adapter.notifyDataSetChanged();
											}
										}
									});
								}
							}
						}
					}

					
					try {
						if (activity_basket.kitchen_adapter != null) {					
							activity_basket.kitchen_adapter.filtered = null;
						}
						
						data_shared.items_in_kitchen.clear();
						data_shared.items_in_kitchen.addAll(tmplist);
												
						if (data_shared.activity_current != null && activity_basket.kitchen_adapter != null && activity_basket.current_detailed_order_id != null && activity_basket.current_detailed_order_id.equals(order.orderid)) {
							activity_basket.current_detailed_order_id = null;
							activity_basket.kitchen_adapter.filter();
						}


					} catch (Exception ex) {
					}
					
					// set basket place by the first unpaid item
					try {
						for (data_place p : data_shared.places) 
						{
							if (p.placeid.equals(data_shared.items_unpaid.get(0).placeid)) {
								data_shared.basket_place = p;
							}
						}
					} catch (Exception ex) {
					}
				}
			}, null);
			data_shared.activity_current.runOnUiThread(rebuild);
			// get() blocks this background thread until the UI thread has run the rebuild, so the
			// saves below write the rebuilt lists.
			try { rebuild.get(); } catch (Exception ex) { }
		}
		
		// refresh adapters
		if (data_shared.activity_current != null) {
			data_shared.activity_current.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (activity_basket.basket_adapter != null) {
						activity_basket.basket_adapter.notifyDataSetChanged();
					}
					if (activity_basket.kitchen_adapter != null) {
						activity_basket.kitchen_adapter.notifyDataSetChanged();
					}
				}
			});
		}

		// reset number of items in basket view
		try {
			// The cast fails unless the basket screen is current, and a null activity also throws.
			// Both are caught, so the count only updates on the basket screen.
			data_shared.activity_current.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try {
						((activity_basket)data_shared.activity_current).update_basket_item_count();
						
						if (BasketSectionFragment.pim != null) {
							BasketSectionFragment.pim.setVisibility(View.VISIBLE);
						}
					} catch (Exception ex) {
					}
				}
			});
		} catch (Exception ex) {
		}
		
		// save all changes
		data_shared.save_items_in_kitchen(getApplicationContext());
		// All lists and both places are written even when nothing changed, so storage matches
		// memory after every rejection.
		data_shared.save_items_in_basket(getApplicationContext());
		data_shared.save_curr_place_in_basket(getApplicationContext());
		data_shared.save_curr_place_in_kitchen(getApplicationContext());
	}

	
	/**
	 * The count increases before the request, so failed or unchanged polls also use up the order's
	 * polling budget.
	 */
	public boolean poll_order(data_item order)
	{
		// increase poll count for the order... will stop polling when reach maximum
		order.polling_count++;
		
		String url = "https://orders.example/api/order/?orderid=__ORDERID__&placeId=__PLACEID__";
		url = url.replace("__ORDERID__", order.orderid);
		// The order and place ids are inserted into the query as given.
		url = url.replace("__PLACEID__", order.placeid);
		
		String res = null;
		// The same unique value is passed to each of the three attempts.
		String unique = utils.getunique();
		
		// Up to three attempts are made, stopping at the first non-null reply.
		for (int j=0; j<3; j++)
		{
			res = utils.http_get_string(url, unique);
			if (res != null) {
				break;
			}
		}
		
		try
		{
			// A null or malformed reply, or a missing Status key, throws into the catch, and the
			// method returns false.
			JSONObject json_obj = new JSONObject(res);
			String newstatus = json_obj.getString("Status");
			// An unchanged status returns false and leaves the order untouched apart from its
			// count.
			if (newstatus != null && (order.status == null || order.status.equals(newstatus) == false))
			{
				order.status = newstatus;
				order.rejected_comment = json_obj.getString("Comments");
				return true;
			}
		} 
		catch (Exception ex)
		{	
		}
		
		return false;
	}
}
