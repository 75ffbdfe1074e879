/*
 * Shows places on a Google Map and routes a tap on a place's info window to that place's menu
 * activity, after checks on closed places, pending kitchen orders and a basket filled at another
 * place. onCreate gets the map, places the camera and adds one marker per published place, titled
 * with its placeid. The click handler and infoAdapter both look the place up again by matching
 * that title against data_shared.places. State is shared through static data_shared fields:
 * activity_current is the context for dialogs, intents and inflation, and the clicked flag blocks
 * a second navigation while one is in progress. onResume refreshes the basket badge and the drawer
 * each time the activity returns.
 */
package com.elriro.qb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Map screen activity; the map and its listeners are built once in onCreate, while the badge and
 * drawer are rebuilt in onResume.
 */
public class activity_map extends Activity {
    /**
     * Created in onCreate after the SDK is initialised, and fed every activity result in
     * onActivityResult.
     */
    CallbackManager callbackManager;

    @Override
    protected void onResume() {
		// Runs on every resume, so the badge follows whatever the unpaid list holds at that
		// moment.
		update_basket_item_count();
        // Set again on resume, because the dialogs, intents and infoAdapter below all take
        // data_shared.activity_current as their context rather than this.
        data_shared.activity_current = this;
        super.onResume();
		LinearLayout ll = (LinearLayout) findViewById(R.id.map_activity_right_drawer);
		DrawerLayout dl = (DrawerLayout) findViewById(R.id.drawer_layout_map_activity);
		// The drawer gets this activity's own layout and right-hand panel before its map-specific
		// setup runs.
		drawer.setup_general_map(dl, ll);
		drawer.setup_for_map_activity();

        ImageButton iconbutton = (ImageButton) findViewById(R.id.imageButton_icon_map);
        // The icon button only opens the drawer that was set up just above.
        iconbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.open_map();
            }
        });
    }

    @Override
    protected void onStop() {
        // The order details dialog is dismissed whenever the activity stops.
        dialog_order_details.dismiss();
        super.onStop();
    }

    // -----------------------------
    // activity result --> tell callbackmanager (facebook api)
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are handed to the callback manager created in onCreate.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	// -----------------------------

    private void update_basket_item_count() {
        TextView tvc = (TextView) findViewById(R.id.textView_basket_count);
        // The view is null-checked before use, so a layout that lacks it just leaves the badge
        // unset.
        if (tvc != null) {
            // The text is cleared first, so a null or empty list shows nothing rather than "0";
            // with 3 unpaid items the badge reads "3".
            tvc.setText("");
            if (data_shared.items_unpaid != null) {
                if (data_shared.items_unpaid.size() > 0) {
                    tvc.setText(Integer.toString(data_shared.items_unpaid.size()));
                }
            }
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The SDK is initialised before CallbackManager.Factory.create is called on the next line.
		FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        data_shared.activity_current = this;
        setContentView(R.layout.activity_map);
		// Get map, if can't, flag the error and exit
        GoogleMap map = ((MapFragment) getFragmentManager().findFragmentById(R.id.mapview)).getMap();
        // With no map, map_err is set and the activity finishes; the else branch keeps all
        // listener and marker setup from running.
        if (map == null) {
			data_shared.map_err = true;
		    finish();
		}
		else {
			data_shared.map_err = false;
			// The adapter's getInfoWindow supplies the whole bubble for every marker.
			map.setInfoWindowAdapter(new infoAdapter());
            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                // clicked_place keeps the place matched on an earlier click. If no place title matches this
                // marker, that older place, or null, is what the code below uses.
                data_place clicked_place = null;

                // When the user moves to a place other than the current one, the pictures of every
                // item in the old place's menus are removed before the switch. Choosing the same
                // place again keeps them. The chosen place is then replaced and the menu activity
                // is started from data_shared.activity_current.
                void open_new_place_menu_activity() {
                    if ((data_shared.place_curr_chosen != null) && (data_shared.place_curr_chosen.menus != null)) {
                        if (!data_shared.place_curr_chosen.placeid.equals(clicked_place.placeid)) {
                            // leaving a place, clean memory from pics that will not be in use..
                            for (data_menu tm : data_shared.place_curr_chosen.menus) {
                                for (data_item ti : tm.items) {
                                    store_image.remove_pic_from_id(ti);
                                }
                            }
                        }
                    }
                    data_shared.place_curr_chosen = clicked_place;
                    // open menu activity
                    Intent menuIntent = new Intent(data_shared.activity_current, activity_menu.class);
                    data_shared.activity_current.startActivity(menuIntent);
                }

                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Markers are titled with placeid in set_marker_at, so the title is compared
                    // with each placeid and the first match is kept.
                    if (data_shared.places != null) {
                        for (data_place dp : data_shared.places) {
                            if (dp.placeid.equals(marker.getTitle())) {
                                clicked_place = dp;
                                break;
                            }
                        }
                    }
                    // The flag is set before any dialog or navigation starts. Each dialog button
                    // and cancel listener clears it again, but the paths that call
                    // open_new_place_menu_activity directly leave it true here.
                    if (data_shared.clicked == false) {
                        data_shared.clicked = true;
                        // For a closed place, "continue" still opens the menu and cancel stays on
                        // the map.
                        if (clicked_place.isopened == false) {
                            // closed place window
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
                            alertDialogBuilder.setCancelable(true);
                            alertDialogBuilder.setTitle("המקום כרגע סגור");
                            alertDialogBuilder.setMessage("ניתן לעיין בתפריט אך לא להזמין");
                            alertDialogBuilder.setPositiveButton("המשך", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    data_shared.clicked = false;
                                    open_new_place_menu_activity();
                                }
                            });
                            alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    data_shared.clicked = false;
                                    dialog.dismiss();
                                }
                            });
                            alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    data_shared.clicked = false;
                                }
                            });
                            AlertDialog closed_place_dialog = alertDialogBuilder.create();
                            closed_place_dialog.show();
                        }
                        else {
                            // opened place
                            if (data_shared.items_in_kitchen != null) {
                                // find if there is some order from another place in the kitchen
                                String current_kitchen_place_id = null;
                                // Finds the first kitchen item from a different place that is a
                                // section in waiting-for-approval status; items with a null
                                // placeid are skipped.
                                for (data_item i : data_shared.items_in_kitchen) {
                                    if (i.placeid == null) continue;
                                    if ((!i.placeid.equals(clicked_place.placeid)) && i.is_section && i.status.equals(constants.order_status_waiting_for_approval)) {
                                        current_kitchen_place_id = i.placeid;
                                        break;
                                    }
                                }
                                // if there is such an order in the kitchen.. give a dialog telling the user to wait for its approval
                                if (current_kitchen_place_id != null) {
                                    // The name defaults to empty, and with duplicate ids the loop
                                    // keeps the last match, so the title falls back to the fixed
                                    // prefix alone when no place matches.
                                    String place_name = "";
                                    for (data_place p:data_shared.places) {
                                        if (p.placeid.equals(current_kitchen_place_id)) {
                                            place_name = p.t;
                                        }
                                    }
                                    // Both buttons of this dialog only clear the flag and dismiss;
                                    // neither of them goes on to the menu.
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
                                    alertDialogBuilder.setCancelable(true);
                                    alertDialogBuilder.setTitle("יש הזמנות ממתינות לאישור מ"+place_name);
                                    alertDialogBuilder.setMessage("אנא המתן לאישורן");
                                    alertDialogBuilder.setPositiveButton("בסדר, מה לעשות :)", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            data_shared.clicked = false;
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            data_shared.clicked = false;
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            data_shared.clicked = false;
                                        }
                                    });
                                    AlertDialog pending_orders_dialog = alertDialogBuilder.create();
                                    pending_orders_dialog.show();
                                    // Returning here skips the basket check and the menu opening
                                    // for as long as such an order is waiting.
                                    return;
                                }
                            }
                            // A non-empty basket blocks the switch only when basket_place is set
                            // and differs from the clicked place; a null owner or the same place
                            // goes straight to the menu.
                            if ((data_shared.items_unpaid != null) && (data_shared.items_unpaid.size() > 0)) {
                                // the items belong to some place, if we are in another place we should ask to empty our basket..
                                if ((data_shared.basket_place != null) && (!data_shared.basket_place.placeid.equals(clicked_place.placeid))) {
                                    // ask to empty basket.. or not
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
                                    alertDialogBuilder.setCancelable(true);
                                    alertDialogBuilder.setTitle("יש בסל הזמנות מ"+data_shared.basket_place.t);
                                    // The positive button discards the basket; cancel keeps it and
                                    // stays on the map.
                                    alertDialogBuilder.setPositiveButton("מחק הזמנות והמשך", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            data_shared.clicked = false;
                                            // Discarding clears the basket owner and replaces the
                                            // unpaid list with a new empty one, saved before opening
                                            // the new place.
                                            data_shared.basket_place = null;
                                            data_shared.items_unpaid = new ArrayList<>(11);
                                            data_shared.save_items_in_basket(activity_map.this);
                                            open_new_place_menu_activity();
                                        }
                                    });
                                    alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            data_shared.clicked = false;
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            data_shared.clicked = false;
                                        }
                                    });
                                    AlertDialog empty_basket_dialog = alertDialogBuilder.create();
                                    empty_basket_dialog.show();
                                }
                                else {
                                    // we didn't start to order at other places so just continue
                                    open_new_place_menu_activity();
                                }
                            }
                            else {
                                // we didnt add anything to the basket so just continue
                                open_new_place_menu_activity();
                            }
                        }
                    }
                }
            });
            // going to basket
            ImageButton bbutton = (ImageButton) findViewById(R.id.bbutton);
            // The basket button uses the same clicked flag, so it does nothing while another
            // navigation or dialog holds the flag.
            bbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data_shared.clicked == false) {
                        data_shared.clicked = true;
                        Intent basketIntent = new Intent(activity_map.this, activity_basket.class);
                        activity_map.this.startActivity(basketIntent);
                    }
                }
            });
            // ------------------------------------------------------------------------------------
            // initialize position on map
            double [] pos = null;
            // Precedence: with extras that contain "specific_location", the "x" and "y" doubles
            // are used; otherwise, or with no extras at all, the last known location is tried.
            Bundle extras = getIntent().getExtras();
            // if started from some previous activity to get to a specific location..
            if (extras != null) {
                if (extras.containsKey("specific_location")==true) {
                    // Bundle.getDouble returns 0.0 for a missing key, so a caller that sets the
                    // marker key without x and y lands at 0,0.
                    pos = new double[]{extras.getDouble("x"), extras.getDouble("y")};
                }
                else {
                    try {
                        // Exceptions are swallowed, so a failed lookup leaves pos null, and it
                        // falls through to the fixed default below, as a null result does.
                        pos = mylocation.getlastlocation();
                    } catch (Exception ex) {
                    }
                }
            }
            else {
                try {
                    // As in the branch above, a thrown exception leaves pos null and falls through
                    // to the default.
                    pos = mylocation.getlastlocation();
                } catch (Exception ex) {
                }
            }
            // Reached when the lookup returned null or threw.
            if (pos == null) {
                // just default some gps location, maybe give error... (but if couldn't load all of the stuff in shared we shouldn't even be here
                pos = new double[]{32.8304, 34.9743};
            }
            // pos[0] goes into LatLng as latitude and pos[1] as longitude.
            goto_position(pos[0],pos[1]);
            // ------------------------------------------------------------------------------------
            // print places markers
            if (data_shared.places != null) {
                // Only published places get a marker, so unpublished ones can never be clicked or
                // shown in a bubble.
                for (data_place dp : data_shared.places) {
                    if (dp.published == false) continue;
                    set_marker_at(dp.place_x, dp.place_y, dp.placeid);
                }
            }
        }
    }

    // -----------------------------
    // move map to position
    public void goto_position(double x, double y) {
        // The map is fetched again rather than passed in; with no map the method does nothing.
        GoogleMap map = ((MapFragment) getFragmentManager().findFragmentById(R.id.mapview)).getMap();
        if (map != null) {
            UiSettings map_settings = map.getUiSettings();
            // The my-location button, buildings and traffic layers are switched on every time the
            // camera moves, not only once.
            map_settings.setMyLocationButtonEnabled(true);
            map.setMyLocationEnabled(true);
            map.setBuildingsEnabled(true);
            map.setTrafficEnabled(true);
            // The camera targets the point at zoom 15 with bearing 0, facing north.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(x, y)) // location
                    .zoom(15)                   // zoom
                    .bearing(0)                // bearing
                    .build();                   // Creates a CameraPosition from the builder
            // moveCamera jumps to the position at once, with no animation.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }
    // -----------------------------
    // set marker
    private Marker set_marker_at(double x, double y, String txt) {
        GoogleMap map = ((MapFragment) getFragmentManager().findFragmentById(R.id.mapview)).getMap();
        if (map == null) {
            return null;
        }
        // The placeid passed in as txt becomes the marker title, which the click handler and
        // infoAdapter later match against.
        MarkerOptions mo = new MarkerOptions().title(txt).position(new LatLng(x, y)).icon(BitmapDescriptorFactory.fromResource(R.drawable.mapicon));
        // The marker is returned, but onCreate ignores it.
        return map.addMarker(mo);
    }
    // -----------------------------
    // big bubble when click at marker..
    // pop up..
    public static class infoAdapter implements GoogleMap.InfoWindowAdapter {
        @Override
        public View getInfoWindow(Marker marker) {
            // Inflated with a null root, since the map lays out the returned view itself.
            View vie = data_shared.activity_current.getLayoutInflater().inflate(R.layout.bubble, null);
            TextView title_tv = (TextView)vie.findViewById(R.id.textView_bubble_title);
            data_place p = null;
            if (data_shared.places != null) {
                for (data_place dp : data_shared.places) {
                    if (dp.placeid.equals(marker.getTitle())) {
                        p = dp;
                        break;
                    }
                }
            }
            // If no place matches the title, the bubble keeps the layout's default title text.
            if (p!=null) {
                title_tv.setText(p.t);
            }
            return vie;
        }
        @Override
        public View getInfoContents(Marker marker) {
            // Because getInfoWindow always returns a view, the Maps API uses it for the whole
            // window and does not fall back to this method.
            return null;
        }
    }

}
