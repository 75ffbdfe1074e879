/*
 * Shows the list of places, sorted by distance from the device, with a search box, a side drawer,
 * a basket button and a pull-to-refresh gesture. Each refresh goes through store_place.async_load,
 * which is given three callbacks. One stops the spinner, one copies the loaded places into
 * data_shared.places and re-sorts them, and one registers the device with the server when
 * data_shared.initialized is false. PlaceAdapter reads data_shared.places directly. Its optional
 * index list, filtered, holds the search hits, so any re-sort must be followed by a re-filter. A
 * place tap sets the shared data_shared.clicked flag, which blocks further taps until a dialog
 * callback or the next onResume clears it.
 */
package com.elriro.qb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class activity_places extends Activity {
	public PlaceAdapter p_adapter;
	/**
	 * Static so the adapter's click handlers can reach it as activity_places.search_te to hide the
	 * keyboard before starting another activity.
	 */
	public static EditText search_te = null;
	private static TextView search_background = null;
	private static ImageButton hide_search_button = null;
	private static ImageButton sbutton = null;
	/**
	 * True while the search panel is showing. It decides what the back key does, and whether a
	 * re-sort must re-run the filter.
	 */
	private static boolean is_filtered = false;
	/**
	 * Last known device coordinates. They start at -1 and are updated only when mylocation returns
	 * a fix.
	 */
	private static double x_coor = -1, y_coor = -1;
	/**
	 * Set in onCreate and onResume. Callbacks that may run off the UI thread use it to reach srl,
	 * p_adapter and runOnUiThread.
	 */
	private activity_places self = null;
	/**
	 * Single-thread scheduler from onCreate that periodically clears data_shared.initialized. It
	 * is shut down in onDestroy.
	 */
	private ScheduledExecutorService scheduler = null;
	public SwipeRefreshLayout srl = null;
	/**
	 * Armed by the first back press and cleared again after 1970 ms. A second press while it is
	 * set really exits.
	 */
	private boolean exit_enabled = false;
	CallbackManager callbackManager;
	
	/**
	 * Looks up the four search views into the static fields. It must run before show_search_gui or
	 * hide_search_gui touches them. Any failure is swallowed, and the fields stay as they were.
	 */
	private void get_search_gui_items()
	{
		try//exceptions
		{
			search_background = (TextView)this.findViewById(R.id.search_background);
			hide_search_button = (ImageButton)this.findViewById(R.id.hide_search_button);
			sbutton = (ImageButton)this.findViewById(R.id.sbutton);
			search_te = (EditText)this.findViewById(R.id.search_te);
			
			sbutton.setVisibility(View.GONE);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Opens the search panel and forces the soft keyboard up. It then filters at once by whatever
	 * text the box already holds, so reopening the panel restores the previous results.
	 */
	private void show_search_gui()
	{
		try//exceptions
		{
			sbutton.setVisibility(View.GONE);
			
			search_background.setVisibility(View.VISIBLE);
			hide_search_button.setVisibility(View.VISIBLE);
			search_te.setVisibility(View.VISIBLE);
			
			search_te.requestFocus();
			InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			
			// If the box is empty or whitespace, filter clears the index list, so the full list
			// shows until the user types.
			p_adapter.filter(search_te.getText().toString());
			is_filtered = true;
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Closes the search panel and the keyboard, and shows the full list again. It runs from
	 * onStart, onStop and the back key, and during setup before p_adapter exists, hence the null
	 * check.
	 */
	private void hide_search_gui()
	{
		try//exceptions
		{
			sbutton.setVisibility(View.VISIBLE);
			
			search_background.setVisibility(View.GONE);
			hide_search_button.setVisibility(View.GONE);
			search_te.setVisibility(View.GONE);
			
			InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(search_te.getWindowToken(), 0);
			
			if(p_adapter != null)
				p_adapter.filter(null);
			is_filtered = false;
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Wires the search button, the close button and the text watcher. It is called once from
	 * onCreate, before reset_adapter, so the watcher's p_adapter access happens only after the
	 * adapter is created.
	 */
	private void setup_search_gui()
	{
		try//exceptions
		{
			get_search_gui_items();
			
			// Starts with the panel hidden and the search button visible. The catch in
			// get_search_gui_items means a missing view silently leaves the rest unwired.
			hide_search_gui();
			
			final activity_places activity = this;
			
			sbutton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					activity.show_search_gui();
				}});
			
			hide_search_button.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					activity.hide_search_gui();
				}});

			search_te.addTextChangedListener(new TextWatcher(){
				@Override
				public void beforeTextChanged(CharSequence s, int start,
				  int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start,
				  int before, int count) {
				}
				@Override
				public void afterTextChanged(Editable s) {
					// Typing the marker text replaces the whole box with the device id. Clearing
					// and appending edit the Editable, so this watcher runs again on the new text
					// and filters by the id.
					if(s.toString().contains("myid") == true)
					{
						s.clear();
						s.append(data_shared.get_device_uuid());
					}
					else
						activity.p_adapter.filter(s.toString());
				}});
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Shows the number of unpaid basket items on the badge. It shows an empty badge when the list
	 * is null or empty, never "0".
	 */
	private void update_basket_item_count()
	{
		try//exceptions
		{
			TextView tvc = (TextView)findViewById(R.id.textView_basket_count);
			if(tvc != null)
			{
				tvc.setText("");
				if(data_shared.items_unpaid != null && data_shared.items_unpaid.size() > 0)
					tvc.setText(Integer.toString(data_shared.items_unpaid.size()));
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * If the intent carries a "what" extra, forwards it with "orderid" to the menu screen.
	 * onCreate also calls this with the launch intent.
	 */
	@Override
    public void onNewIntent(Intent intent)
    {
		try//exceptions
		{
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if(extras.containsKey("what") == true)
            	{
                    Intent menuIntent = new Intent(this, activity_menu.class);
                    // SINGLE_TOP lets a menu screen already on top receive the extras through its
                    // own onNewIntent instead of being stacked again.
                    menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    menuIntent.putExtra("what", extras.getString("what"));
                    menuIntent.putExtra("orderid", extras.getString("orderid"));
					if(search_te != null) {
						InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.hideSoftInputFromWindow(search_te.getWindowToken(), 0);
					}
                    startActivity(menuIntent);
                    // The extras are removed after forwarding, so a later call with the same
                    // intent object does nothing.
                    intent.removeExtra("what");
                    intent.removeExtra("orderid");
				}
            }
		}
		catch(Exception e)
		{
			
		}
    }
	
	//on phone back pressed
	@Override
	public void onBackPressed() {
		//if drawer opened close drawer, if search opened close search, else exit activity
		if(drawer.drawer_layout_places.isDrawerOpen(Gravity.RIGHT)== true)
		{
			drawer.close_places();
		}
		else if(is_filtered == false)
		{
			// Two back presses within the 1970 ms window exit. A single press only shows a toast.
			if(exit_enabled == true)
			{
				exit_enabled = false;
				super.onBackPressed();
			}
			else
			{
				exit_enabled = true;
				toast.show("לחץ שוב ליציאה", 770);
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
				  @Override
				  public void run() {
					exit_enabled = false;
				  }
				}, 1970);
			}
		}
		else
			hide_search_gui();
	}
	
	//reload places and register device on server
	public void refresh(final boolean should_close_circle)
	{
		//stop refresh circle
		self.srl.setRefreshing(false);

		// Three callbacks are handed to async_load: a Runnable that may close the spinner, a
		// listener that receives the loaded places, and a Runnable that does the sorting and the
		// server registration.
		store_place.async_load(new Runnable() {
			@Override
			public void run() {
				// Only a pull-to-refresh (refresh(true)) asks for this. onResume passes false
				// because no spinner was shown.
				if(should_close_circle)
				{
					//close refresh circle
					self.runOnUiThread(new Runnable(){
						public void run(){
							self.srl.setRefreshing(false);
						}});
				}
			}
		}, new interface_places_loaded(){
			@Override
			public void places_finished_loading(final ArrayList<data_place> places)
			{
				self.runOnUiThread(new Runnable() {
					public void run() {
						self.srl.setRefreshing(false);
					}
				});

				//if thread holding activity is not yet binded, do not update
				if(self.p_adapter != null)
				{
					// List changes are made on the UI thread, because the ListView adapter reads
					// data_shared.places while drawing.
					runOnUiThread(new Runnable() {
						public void run() {
							try//exceptions
							{
								boolean first_time = false;

								// On the first load the received list becomes the shared list
								// itself. Later loads clear and refill the same list object in
								// place.
								if(data_shared.places == null)
								{
									first_time = true;
									data_shared.places = places;
								}
								else
								{
									data_shared.places.clear();
									data_shared.places.addAll(places);
								}

								// Sorting reorders the list, so the filter's stored indices must
								// be rebuilt after it. That happens inside location_changed and
								// again just below.
								location_changed();
								// the search's indices point into the list as it was
								if(is_filtered)
									self.p_adapter.filter(search_te.getText().toString());
								self.p_adapter.notifyDataSetChanged();

								//replace old basket place with new one (generated by list above)
								if(first_time == true)
								{
									// On the first load, basket_place is swapped for the place
									// object with the same placeid in the new list. The basket
									// then refers to an object the list actually holds.
									for(data_place dp : data_shared.places)
									{
										if( (data_shared.basket_place != null) && (dp.placeid.equals(data_shared.basket_place.placeid)))
											data_shared.basket_place = dp;
									}
								}
							}
							catch(Exception e)
							{

							}
						}});
				}

				runOnUiThread(new Runnable() {
					public void run() {
						try//exceptions
						{
							location_changed();

							// The search button is shown only when there is at least one place and
							// no search is open. Otherwise the open panel's own close button
							// stands in for it.
							if((data_shared.places != null) && (data_shared.places.size() > 0) && (is_filtered == false) )
								sbutton.setVisibility(View.VISIBLE);
							else
								sbutton.setVisibility(View.GONE);

							self.p_adapter.notifyDataSetChanged();
						}
						catch(Exception e)
						{

						}
					}
				});
			}}, new Runnable(){
			@Override
			public void run(){

				location_changed();

				// Registration runs once per initialized cycle. The scheduler in onCreate and
				// onDestroy reset the flag so it repeats.
				if(data_shared.initialized == false)
				{
					// Each __NAME__ placeholder is replaced below. The phone is URI-encoded, and a
					// fixed word is used when no phone is known.
					String url = "https://api.example/api/MobileDevice?DeviceRegistrationId=__GCMID__&DeviceUniqueId=__DEVUNIQUEID__&PhoneNumber=__PHONE__&deviceKind=ANDROID&deviceQbVersion=__VERSION__";
					url = url.replace("__GCMID__", "no_gcm_id_currently");
					url = url.replace("__DEVUNIQUEID__", data_shared.get_device_uuid());
					url = url.replace("__PHONE__", data_shared.card_holder_phone == null ? "no_known_phone" : Uri.encode(data_shared.card_holder_phone));
					url = url.replace("__VERSION__", constants.version);
					String res = null;
					try//exceptions
					{
						// Up to three GET attempts share one unique value. The loop stops at the
						// first non-null response, so for example a null, then a body, means two
						// requests.
						String unique = utils.getunique();
						//try to register on server (loop)
						for(int j = 0; j < 3; ++j)
						{
							//on initialization check on server session alive & device registered
							res = utils.http_get_string(url, unique);
							//if got id exit
							if(res != null)
								break;
						}
					}
					catch(Exception e)
					{
						res = null;
					}
					// After all attempts fail, or on an exception, only a toast is shown.
					// initialized stays false, so the next refresh tries again.
					if(res == null) //check if string result from server is null
						self.runOnUiThread(new Runnable(){
							public void run(){
								toast.show("בעיית תקשורת!", 7003);
							}});
					else //res is not null
					{
						data_shared.link = "";
						//check version ok
						boolean version_ok = false;
						try//exceptions
						{
							// The body must be a JSON object with the boolean "VersionOK" and the
							// string "Link". Either key missing throws JSONException, which counts
							// as a bad version.
							JSONObject jres = new JSONObject(res);
							version_ok = jres.getBoolean("VersionOK");
							data_shared.link = jres.getString("Link");
						}
						catch(JSONException e)
						{
							version_ok = false;
						}
						
						// An unsupported version opens the version screen with CLEAR_TOP and
						// returns before initialized is set.
						if(version_ok == false)
						{
							Intent versionNotOkIntent = new Intent(self, activity_version_not_ok.class);
							versionNotOkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(versionNotOkIntent);

							return;
						}
						// Once the server has accepted the device, expired kitchen orders are
						// pruned and update polling is started.
						data_shared.initialized = true;
						if(data_shared.items_in_kitchen != null)
						{
							// Current wall-clock time in milliseconds, compared with each order
							// section's date.
							Long now_ms = Calendar.getInstance().getTime().getTime();
							//remove old orders from list (expired = 1 day)
							ArrayList<data_item> tmplist_items_to_remain = new ArrayList<data_item>(11);
							ArrayList<String> tmplist_order_ids_to_remove = new ArrayList<String>(11);
							{
								boolean should_update = false;
								// First pass: each section row (is_section) with no date, or with
								// an age of at least old_orders_threshold_ms, marks its orderid
								// for removal.
								for(data_item order : data_shared.items_in_kitchen)
								{
									if(order.is_section == true)
									{
										if( (order.date == null) || (now_ms - order.date.getTime() >= constants.old_orders_threshold_ms) )
										{
											tmplist_order_ids_to_remove.add(order.orderid);
										}
									}
								}
								// Second pass: every item whose orderid was marked is dropped,
								// which also drops the non-section rows of those orders. Items
								// with a null orderid are always kept.
								for(data_item i : data_shared.items_in_kitchen)
								{
									//if orderid == null the item should remain
									if(i.orderid == null)
										tmplist_items_to_remain.add(i);
									else if( ! tmplist_order_ids_to_remove.contains(i.orderid) )
									{
										tmplist_items_to_remain.add(i);
									}
									else
									{
										should_update = true;
									}
								}
								
								// The shared list is rewritten in place only if something was
								// dropped, so the basket screen's adapter keeps the same list
								// reference.
								if(should_update == true)
								{
									data_shared.items_in_kitchen.clear();
									data_shared.items_in_kitchen.addAll(tmplist_items_to_remain);
									if(activity_basket.kitchen_adapter != null)
									{
										activity_basket.kitchen_adapter.filter();
										runOnUiThread(new Runnable(){
										    public void run(){
												//active orders
												activity_basket.kitchen_adapter.notifyDataSetChanged();
											}});
									}
								}
							}
							
							// Resets each kitchen item's polling counter before the alarm is set
							// again.
							if(data_shared.items_in_kitchen != null)
							{
								for(data_item item : data_shared.items_in_kitchen)
									item.polling_count = 0;
							}
							
							// Starts the update-polling alarm. This happens only when
							// items_in_kitchen exists; with a null list no alarm is set here.
							receiver_poll_for_updates.setAlarm(self.getApplicationContext(), true);
						}
					}
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes activity results on to the Facebook CallbackManager created in onCreate.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// The refresh layout and its listener are set up again on every resume. A pull calls
		// refresh(true) so the spinner is closed when loading ends.
		srl = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_places);
		srl.setColorSchemeColors(0xffedbb4e,0xffedbb4e,0xffedbb4e,0xffedbb4e);
		
		srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			  @Override
			  public void onRefresh() {
				  refresh(true);
			  }
			});
		
		try//exceptions
		{
			data_shared.activity_current = this;
			self = this;
			// Clears the tap guard, so a place or basket tap that opened another screen does not
			// block taps after returning.
			data_shared.clicked = false;
			
			update_basket_item_count();
			
			// A one-time error flag set elsewhere is reported here once and then cleared.
			if(data_shared.map_err == true)
			{
				data_shared.map_err = false;
				dialog_error.show(null, "יש בעיה עם המפות, אנחנו נתקן...");
			}
			
			refresh(false);
		}
		catch(Exception e)
		{
			
		}
		
		data_shared.activity_current = this;
		LinearLayout ll = (LinearLayout)findViewById(R.id.places_activity_right_drawer);
		DrawerLayout dl = (DrawerLayout)findViewById(R.id.drawer_layout_places_activity);
		// The drawer is bound to this screen's layout on every resume. onBackPressed relies on
		// drawer.drawer_layout_places.
		drawer.setup_general_places(dl, ll);
		
		ImageButton ib = (ImageButton)this.findViewById(R.id.imageButton_icon_places);
		ib.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				drawer.open_places();
			}});
	}
	
	@Override
	protected void onStop() {
		// Stops location updates and closes dialogs that may still be showing. The search panel is
		// closed too, so returning starts with the full list.
		srl.setRefreshing(false);
		mylocation.terminate();
		
		dialog_error.dismiss();
		dialog_credit_details.dismiss();
		dialog_order_table.dismiss();
		
		hide_search_gui();
		super.onStop();
	}
	
	@Override
	protected void onStart() {
		// Restarts location tracking. Each new fix re-sorts the list through location_changed.
		mylocation.initialize();
		mylocation.add_listener(new Runnable(){
			@Override
			public void run() {
				location_changed();
			}});
		
		dialog_error.dismiss();
		dialog_credit_details.dismiss();
		
		hide_search_gui();
		super.onStart();
	}

	@Override
    protected void onDestroy() {
		// Saves the chosen place and shuts down the shared executor and the scheduler. It also
		// clears initialized, so a new instance registers again.
		data_shared.save_curr_place_chosen(getApplicationContext());
		data_shared.executorService.shutdownNow();
		data_shared.executorService = null;
		scheduler.shutdownNow();
		data_shared.activity_current = null;
		data_shared.initialized = false;
		
		dialog_error.dismiss();
		dialog_order_details.dismiss();
		dialog_suggest_place.dismiss();
		super.onDestroy();
    }
	
	/**
	 * Recomputes each place's squared distance to the last fix and sorts on the UI thread. With no
	 * fix or no places, the order is left unchanged.
	 */
	private void location_changed()
	{
		try//exceptions
		{
			if(data_shared.places != null)
			{
				double[] loc = mylocation.getlastlocation();
				if(loc != null)
				{
					x_coor = loc[0];
					y_coor = loc[1];
				
					//if has location sort places
					for(data_place dp : data_shared.places)
					{
						//if not published put in order at the end
						if(dp.published == false)
							dp.r = 10000000000000D;
						else
						{
							//else calculate radius
							dp.r = (dp.place_x - x_coor)*(dp.place_x - x_coor) + (dp.place_y - y_coor)*(dp.place_y - y_coor);
						}
					}
					// Published places get a squared planar distance. Unpublished places get 1e13,
					// so they land first in the descending sort and last on screen.
					runOnUiThread(new Runnable() {
						public void run() {
							Collections.sort(data_shared.places, new Comparator<data_place>(){
						        @Override
								public int compare(data_place lhs, data_place rhs) {
						            // Descending by r. For example, r values 4, 1 and 1e13 sort to
						            // 1e13, 4, 1, and getView reads from the end, so the screen
						            // shows 1, then 4, then the unpublished place.
						            return rhs.r.compareTo(lhs.r);
						        }});
							
							// The filter stores list indices, which become stale after sorting, so
							// it is run again with the current text.
							if(p_adapter != null && is_filtered)
								p_adapter.filter(search_te.getText().toString());
							if(p_adapter != null)
								p_adapter.notifyDataSetChanged();
						}});
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Order matters here: shared state and executors are initialised first, then the views, then
	 * the adapter, and finally the launch intent is handled.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FacebookSdk.sdkInitialize(getApplicationContext());
		callbackManager = CallbackManager.Factory.create();
		
		this.setContentView(R.layout.activity_places);
		
		self = this;
		data_shared.activity_current = this;
		
		// data_shared.executorService is used just below and shut down in onDestroy.
		data_shared.init();
		
		// Off the UI thread, checks for the terms-accepted marker file. If it is absent, a
		// non-cancelable terms dialog is built and shown on the UI thread.
		data_shared.executorService.submit(new Runnable() {
			@Override
			public void run() {
				if(utils.read_text_from_file(constants.fn_contract_seen) == null)
				{
					String message = "1. התמונות הן להמחשה בלבד\n2. אקמה לא אחראים על טיב השירות במסעדות\n";
					
					final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
					alertDialogBuilder.setTitle("תנאי שימוש");
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setMessage(message);
					
					// Accepting writes the marker, so the terms dialog is not shown again. It then
					// offers a dialog that opens constants.video_url in a viewer.
					alertDialogBuilder.setPositiveButton("אני מאשר/ת", new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialogInterface, int i) {
							utils.save_text_to_file(constants.fn_contract_seen, "yes!");
							
							dialogInterface.dismiss();

							final AlertDialog.Builder adb = new AlertDialog.Builder(data_shared.activity_current);
							adb.setTitle("מומלץ");
							adb.setCancelable(true);
							adb.setMessage("אם יש לכם שתי דקות, לראות סרטון המדגים שימוש באפליקציה");
							adb.setPositiveButton("סבבה", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialogInterface, int i) {
									Uri uri = Uri.parse(constants.video_url);
									Intent intent = new Intent(Intent.ACTION_VIEW, uri);
									startActivity(intent);

									dialogInterface.dismiss();
								}
							});
							adb.setNegativeButton("דלג", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialogInterface, int i) {
									dialogInterface.dismiss();
								}
							});
							runOnUiThread(new Runnable() {
								public void run() {
									final AlertDialog video_ad = adb.create();
									video_ad.show();
								}
							});
						}});
					
					runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog ad = alertDialogBuilder.create();
							ad.show();
						}
					});
				}
			}});
		
		// Fires at once and then every 18000 seconds (60*60*5), clearing initialized so the next
		// refresh re-registers the device.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate
		  (new Runnable() {
		     public void run() {
		    	 data_shared.initialized = false;
		     }
		   }, 0, 60/*sec*/*60/*min*/*5/*hours*/, TimeUnit.SECONDS);
		
		// Seeds the coordinates from any fix already known before location_changed runs.
		double[] loc = mylocation.getlastlocation();
		if(loc != null)
		{
			x_coor = loc[0];
			y_coor = loc[1];
		}
		else
		{
			loc = new double[]{0,0};
		}
		
		ImageButton bbutton = (ImageButton)this.findViewById(R.id.bbutton);
		// Opens the basket for the place the basket belongs to. The clicked guard stops repeat
		// taps until onResume clears it.
		bbutton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(data_shared.clicked == false)
				{
					data_shared.clicked = true;
					
					//update place
					data_shared.place_curr_chosen = data_shared.basket_place;
					
					Intent basketIntent = new Intent(activity_places.this, activity_basket.class);
					InputMethodManager mgr = (InputMethodManager)activity_places.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(activity_places.search_te.getWindowToken(), 0);
					startActivity(basketIntent);
				}
			}});

		// The search views must be wired before the adapter exists, and the adapter before the
		// launch intent is handled.
		setup_search_gui();
		
		reset_adapter();
		
		//handle what intent
		onNewIntent(this.getIntent());
	}
	
	/**
	 * Creates PlaceAdapter over the shared places and attaches it to the list view. Any failure
	 * leaves the old adapter in place.
	 */
	private void reset_adapter()
	{
		try//exceptions
		{
			p_adapter = new PlaceAdapter();

			ListView lv = (ListView)activity_places.this.findViewById(R.id.listView1_places);
			View footer = new View(data_shared.activity_current);
			footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 50));
			lv.setCacheColorHint(Color.parseColor("#FF111111"));
			lv.setScrollingCacheEnabled(true);
			lv.setHorizontalScrollBarEnabled(false);
			lv.setVerticalScrollBarEnabled(true);
			lv.setAdapter(p_adapter);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Adapter whose rows are computed from data_shared.places at draw time. It adds a loading row,
	 * an empty row and a trailing suggest row around the places.
	 */
	private class PlaceAdapter extends ArrayAdapter<data_place> {
		public PlaceAdapter() {
			// getCount and getView read data_shared.places directly, so the list object given to
			// the superclass here may be null or replaced later without harm.
			super(data_shared.activity_current, R.layout.row_place, data_shared.places);
		}

		/**
		 * Case-insensitive, trimmed substring test. It returns false if either side is null.
		 */
		private boolean contains(String text, String search)
		{
			if((text != null) && (search != null))
				return text.toLowerCase().trim().contains(search.toLowerCase().trim());
			return false;
		}
		
		/**
		 * Indices into data_shared.places that match the search, or null when no search is active.
		 */
		private ArrayList<Integer> filtered = null;
		/**
		 * A non-blank query rebuilds filtered. A null or blank query clears it to show every
		 * place.
		 */
		private void filter(String search_str)
		{
			if((search_str != null) && ( ! search_str.trim().equals("")))
			{
				if(filtered == null)
					filtered = new ArrayList<Integer>(11);
				
				filtered.clear();

				if(data_shared.places != null)
				{
					// Scanning from the last index down gives the same order as the unfiltered
					// view, which also reads from the end. For example, with 3 places matching at
					// 0 and 2, filtered is [2, 0].
					int k = data_shared.places.size() - 1;
					for(;k >= 0; --k)
					{
						data_place place = data_shared.places.get(k);
						
						// Places missing any of the t, a or d fields are never matched.
						if((place != null) && (place.t != null) && (place.a != null) && (place.d != null) )
							if( (contains(place.t, search_str) == true) ||
								(contains(place.a, search_str) == true) ||
								(contains(place.d, search_str) == true))
							{
								filtered.add(k);
							}
					}
					
					// notifyDataSetChanged is posted to the UI thread, because filter can be
					// reached from location_changed callers.
					runOnUiThread(new Runnable(){
						public void run() {
							PlaceAdapter.this.notifyDataSetChanged();    // Notify the adapter
						}});
				}
			}
			else
			{
				filtered = null;
				notifyDataSetChanged();    // Notify the adapter
			}
		}
		
		/**
		 * With places null, 1 means one loading row. With an empty list, size+1 = 1 gives the
		 * empty row. Otherwise the extra row is the suggest row.
		 */
		@Override
		public int getCount() {
			//if places is null put 1 empty place (data will load soon)
			if(data_shared.places == null)
				return 1;
			//if has filter count filtered places (+1 for the suggest row)
			if(filtered != null)
				return filtered.size() + 1;
			else
				return data_shared.places.size() + 1;
		}
	
		/**
		 * Caches the row's views and the place currently bound to that row.
		 */
		private class ViewHolder{
			public data_place p;
			public TextView t;
			public TextView d;
			public TextView a;
			public TextView o;
			public TextView ph;
			public ImageView place_image;
			public ImageView im_closed;
			public ImageButton order_table_button;
			public ImageButton navigate_button;
			public ImageButton scooter;
		}
		
		/**
		 * Picks the row type from the list state and position. Each type's view id (1 place, 2
		 * suggest, 3 loading, 4 empty) marks recycled views, so a view of the wrong type is
		 * inflated fresh.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater vi = (LayoutInflater)activity_places.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if(data_shared.places == null)
			{
				if((convertView == null) || (convertView.getId() != 3))
				{
					convertView = vi.inflate(R.layout.row_updating_places, null);
					//tag the view to its type
					convertView.setId(3);
				}
			}
			else if(data_shared.places.size() == 0)
			{
				//create new view only if
				//1) convertview is null (first time initialization) 
				//2) used convertview is another type
				if((convertView == null) || (convertView.getId() != 4))
				{
					convertView = vi.inflate(R.layout.row_empty, null);
					//tag the view to its type
					convertView.setId(4);
				}
			}
			//show "place suggest" on last place
			else if( ((filtered == null) && (data_shared.places.size() == position)) || ((filtered != null) && (filtered.size() == position)) )
			{
				//create new view only if
				//1) convertview is null (first time initialization) 
				//2) used convertview is another type
				if((convertView == null) || (convertView.getId() != 2))
				{
					//put suggest place layout
					convertView = vi.inflate(R.layout.row_place_suggest, null);
					//tag the view to its type
					convertView.setId(2);

					// The feedback label loops its animation. Tapping it opens the feedback
					// dialog, and tapping elsewhere on the row opens the suggest dialog.
					TextView feedbackv = (TextView)convertView.findViewById(R.id.textView_feedback);
					//feedback animate
					Animation zoom_anim = AnimationUtils.loadAnimation(activity_places.this.getBaseContext(), R.anim.zoom_inout);
					feedbackv.startAnimation(zoom_anim);

					feedbackv.setOnClickListener(new View.OnClickListener(){
        		        public void onClick(View view) {
        		        	dialog_pilot_feedback.show();
        		        }});

					//parent view (the entire row)
					convertView.setOnClickListener(new View.OnClickListener(){
        		        public void onClick(View view) {
        		        	dialog_suggest_place.show();
        		        }});
				}
			}
			else
			{
				//create view from layout / row from list (normal)
				final ViewHolder vh;
				// A recycled place row already holds its ViewHolder in its tag.
				if((convertView != null) && (convertView.getId() == 1))
				{
					vh = (ViewHolder)convertView.getTag();
				}
				else
				{
					convertView = vi.inflate(R.layout.row_place, null);
					//tag the view to its type
					convertView.setId(1);
					
					vh = new ViewHolder();
					
					vh.t = (TextView)convertView.findViewById(R.id.title);
					vh.d = (TextView)convertView.findViewById(R.id.description);
					vh.a = (TextView)convertView.findViewById(R.id.address);
					vh.o = (TextView)convertView.findViewById(R.id.openning);
					vh.ph = (TextView)convertView.findViewById(R.id.phone);
					vh.place_image = (ImageView)convertView.findViewById(R.id.imageView1);
					vh.im_closed = (ImageView)convertView.findViewById(R.id.imageView2_close);
					vh.order_table_button = (ImageButton)convertView.findViewById(R.id.imageButton_place_order_table);
					vh.navigate_button = (ImageButton)convertView.findViewById(R.id.image_button_whereiset);
					vh.scooter = (ImageButton)convertView.findViewById(R.id.imageButton_scooter);

					convertView.setTag(vh);
				}
				
				if(filtered == null)
				{
					// Reversed index: position 0 shows the last list element, which is the nearest
					// place after the descending sort.
					vh.p = data_shared.places.get(data_shared.places.size() - 1 - position);
				}
				else
				{
					// filtered was built in descending index order, so its order already matches
					// the reversed display.
					int place_index = filtered.get(position);
					vh.p = data_shared.places.get(place_index);
				}
				//vh bounded to place
				final ViewHolder holder = vh;

				// Row tap handler. It runs the checks in order (closed place, pending order
				// elsewhere, basket from another place) before opening the menu.
				OnClickListener mcl = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only one tap is handled until a dialog button, a cancel, or onResume
						// clears the flag.
						if(data_shared.clicked == false)
						{
							data_shared.clicked = true;

							//place closed: ask before opening the menu
							if(holder.p.isopened == false)
							{
								// A closed place can still be browsed. Continuing clears the guard
								// and opens the menu anyway.
								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaceAdapter.this.getContext());
								alertDialogBuilder.setCancelable(true);
								alertDialogBuilder.setTitle("המקום כרגע סגור");
								alertDialogBuilder.setMessage("ניתן לעיין בתפריט אך לא להזמין");
								alertDialogBuilder.setPositiveButton("המשך", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										data_shared.clicked = false;
										open_new_place_menu_activity();
									}
								});
								alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										data_shared.clicked = false;

										dialog.dismiss();
									}
								});
								alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
									public void onCancel(DialogInterface dialog) {
										data_shared.clicked = false;
									}
								});
								final AlertDialog closed_place_dialog = alertDialogBuilder.create();

								try//exceptions
								{
									closed_place_dialog.show();
								}
								catch(Exception e)
								{
									data_shared.clicked = false;
								}
							}
							else
							{
								//check if in kitchen!!!
								if(data_shared.items_in_kitchen != null)
								{
									// Looks for a section order from a different place whose
									// status is waiting for approval. The first one found blocks
									// opening any other place.
									String current_kitchen_place_id = null;
									for (data_item i : data_shared.items_in_kitchen)
									{
										if ((i.placeid != null) && (i.placeid.equals(holder.p.placeid) == false) && (i.is_section == true) && (i.status.equals(constants.order_status_waiting_for_approval)))
										{
											current_kitchen_place_id = i.placeid;
											break;
										}
									}
									//order in kitchen from another place
									if(current_kitchen_place_id != null)
									{
										//show dialog
										String place_name = "";
										// Finds the display name of the blocking place. It stays
										// empty if that place is not in the list.
										for(data_place p : data_shared.places)
										{
											if(p.placeid.equals(current_kitchen_place_id))
											{
												place_name = p.t;
											}
										}
										AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaceAdapter.this.getContext());
										alertDialogBuilder.setCancelable(true);
										alertDialogBuilder.setTitle("יש הזמנות הממתינות לאישור מ" + place_name);
										alertDialogBuilder.setMessage("אנא המתן לאישור. ניתן גם לבטלן");
										alertDialogBuilder.setPositiveButton("בסדר", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												data_shared.clicked = false;

												dialog.dismiss();
											}
										});
										alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
											public void onCancel(DialogInterface dialog) {
												data_shared.clicked = false;
											}
										});
										final AlertDialog pending_orders_dialog = alertDialogBuilder.create();

										pending_orders_dialog.show();

										return;
									}
								}

								//if total items in unpaid basket > 0 && basket place differs from chosen place
								if((data_shared.items_unpaid != null) && (data_shared.items_unpaid.size() > 0) && (data_shared.basket_place != null) && (data_shared.basket_place.placeid.equals(holder.p.placeid) == false)
									||
									(data_shared.items_unpaid != null) && (data_shared.items_unpaid.size() > 0) && (data_shared.items_unpaid.get(0).placeid != null) && (data_shared.items_unpaid.get(0).placeid.equals(holder.p.placeid) == false)
								)
								{
									//create and show a dialog for that
									AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(self);
									// Reached when the unpaid basket has items and either the
									// basket place or the first basket item belongs to a different
									// place.
									alertDialogBuilder.setCancelable(true);

									try//exceptions
									{
										// If basket_place is null, the exception falls back to the
										// first basket item's placename for the title.
										alertDialogBuilder.setTitle("יש בסל הזמנות מ" + data_shared.basket_place.t);
									}
									catch(Exception e)
									{
										alertDialogBuilder.setTitle("יש בסל הזמנות מ" + data_shared.items_unpaid.get(0).placename);
									}

									// Confirming empties the basket, saves it, and then opens the
									// tapped place's menu.
									alertDialogBuilder.setPositiveButton("מחק הזמנות והמשך", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											data_shared.clicked = false;
											//delete items from basket and go to chosen menu
											data_shared.basket_place = null;
											data_shared.items_unpaid = new ArrayList<data_item>(11);
											data_shared.save_items_in_basket(self);
											open_new_place_menu_activity();
										}
									});
									alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											data_shared.clicked = false;

											dialog.dismiss();
										}
									});
									alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
										public void onCancel(DialogInterface dialog) {
											data_shared.clicked = false;
										}
									});
									final AlertDialog empty_basket_dialog = alertDialogBuilder.create();

									// Tries show() up to five times with 100 ms pauses, returning
									// after the first success. After five failures it returns, and
									// the clicked flag is left as it was.
									boolean success = true;
									//retry showing the dialog up to 5 times
									for(int tries = 0; tries < 5; ++tries)
									{
										success = true;
										try//exceptions
										{
											empty_basket_dialog.show();
										}
										catch(Exception e)
										{
											success = false;
											e.printStackTrace();
										}

										//if succeeded exit retry loop
										if(success == true)
											return;

										try
										{
											Thread.sleep(100);
										}
										catch (InterruptedException e1) {
										}

									}

									return;
								}
								else
								{
									open_new_place_menu_activity();
								}
							}

						}}

					// When the user switches to a different place, the images of every item in the
					// old place's menus are released before the new place is saved and its menu
					// opened.
					void open_new_place_menu_activity()
					{
						//when open (choose) new place, release marks in bitmap manager
						if((data_shared.place_curr_chosen != null) && (data_shared.place_curr_chosen.menus != null) && ( ! data_shared.place_curr_chosen.placeid.equals(holder.p.placeid ) ) )
							for(data_menu tm : data_shared.place_curr_chosen.menus)
							for(data_item ti : tm.items)
							{
								store_image.remove_pic_from_id(ti);
							}

						//change place
						data_shared.place_curr_chosen = holder.p;
						// The choice is saved at once, as well as in onDestroy.
						data_shared.save_curr_place_chosen(getApplicationContext());

						Intent menuIntent = new Intent(activity_places.this, activity_menu.class);
						InputMethodManager mgr = (InputMethodManager)activity_places.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.hideSoftInputFromWindow(activity_places.search_te.getWindowToken(), 0);

						startActivity(menuIntent);
					}};
				// Opens the map centred on this place's coordinates. It respects the clicked guard
				// but does not set it.
				View.OnClickListener navigate_to_place_on_click = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(data_shared.clicked == false)
						{
							try
							{
								Intent mapIntent = new Intent(activity_places.this, activity_map.class);
								mapIntent.putExtra("specific_location", "yes");
								mapIntent.putExtra("x", holder.p.place_x);
								mapIntent.putExtra("y", holder.p.place_y);
								startActivity(mapIntent);
							}
							catch(Exception e)
							{

							}
						}}};

				// The scooter button is hidden on every bind, for both published and unpublished
				// rows.
				vh.scooter.setVisibility(View.GONE);
				if(vh.p.published == true)
				{
					vh.t.setText(vh.p.t);
					vh.t.setOnClickListener(mcl);
					vh.t.setVisibility(View.VISIBLE);

					vh.d.setText(vh.p.d);
					vh.d.setOnClickListener(mcl);
					vh.d.setVisibility(View.VISIBLE);
					vh.o.setText(vh.p.o);
					vh.o.setOnClickListener(mcl);
					vh.o.setVisibility(View.VISIBLE);
					vh.a.setText(vh.p.a);
					vh.a.setOnClickListener(mcl);
					vh.a.setVisibility(View.VISIBLE);
					vh.ph.setText(vh.p.ph);
					vh.ph.setOnClickListener(mcl);
					vh.ph.setVisibility(View.VISIBLE);
					
					vh.place_image.setOnClickListener(mcl);
					// The row's image is loaded asynchronously into place_image, with
					// def_item_image passed as the default drawable.
					store_image.async_load(vh.place_image, vh.t, vh.p, R.drawable.def_item_image, true);

					vh.order_table_button.setVisibility(View.VISIBLE);
					vh.order_table_button.setOnClickListener(new OnClickListener(){

						@Override
						public void onClick(View view) {
							data_shared.place_curr_chosen = holder.p;
							dialog_order_table.show(PlaceAdapter.this.getContext());
						}});

					vh.navigate_button.setOnClickListener(navigate_to_place_on_click);
					vh.navigate_button.setVisibility(View.VISIBLE);
					// Closed places show the closed overlay and a half-transparent image. The
					// overlay is reset on each bind because rows are recycled.
					if(vh.p.isopened == true)
					{
						vh.im_closed.setVisibility(View.INVISIBLE);
						vh.place_image.setAlpha(1.0f);
					}
					else
					{
						vh.im_closed.setVisibility(View.VISIBLE);
						//make image grey
						vh.place_image.setAlpha(0.5f);
					}
					//disabled table order
					if(vh.p.enable_table_order == false)
					{
						vh.order_table_button.setVisibility(View.GONE);
					}
				}
				else
				{
					//unpublished place: show only the "soon" title
					vh.p.t = "בקרוב!";
					// Unpublished rows overwrite the place's own title field with the placeholder
					// text. Only the title and the faded image stay visible, and their taps do
					// nothing.
					vh.t.setText(vh.p.t);
					vh.t.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View view) {
						}});
					vh.t.setVisibility(View.VISIBLE);
					vh.d.setText(vh.p.d);
					vh.d.setOnClickListener(mcl);
					vh.d.setVisibility(View.INVISIBLE);
					vh.o.setText(vh.p.o);
					vh.o.setOnClickListener(mcl);
					vh.o.setVisibility(View.INVISIBLE);
					vh.a.setText(vh.p.a);
					vh.a.setOnClickListener(mcl);
					vh.a.setVisibility(View.INVISIBLE);
					vh.ph.setText(vh.p.ph);
					vh.ph.setOnClickListener(mcl);
					vh.ph.setVisibility(View.INVISIBLE);
					vh.order_table_button.setVisibility(View.INVISIBLE);
					vh.place_image.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View view) {
						}});
					store_image.async_load(vh.place_image, vh.t, vh.p, R.drawable.def_item_image, true);
					vh.navigate_button.setOnClickListener(navigate_to_place_on_click);
					vh.navigate_button.setVisibility(View.INVISIBLE);
					vh.im_closed.setVisibility(View.INVISIBLE);
					//make image grey
					vh.place_image.setAlpha(0.3f);
				}

			}
			return convertView;
		}
	}
}
