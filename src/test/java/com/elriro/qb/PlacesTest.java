/*
 * Robolectric tests of the places screen, built on the shared AppCase fixture. Each test prepares
 * saved files, a location fix or the test backend's state, then starts the app and waits for the
 * app's own threads to finish loading. It then checks the list rows, dialogs, files or backend
 * entries that result. The app's static data_shared state (places, initialized, items_in_kitchen)
 * is read only after waiting for the registration or load that fills it. The private helpers build
 * server-style place JSON, basket and kitchen items, a GPS fix and a drag gesture.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlacesTest extends AppCase
{
    /**
     * One hour in milliseconds (3,600,000). It is a long so that subtracting it, or 25 times it,
     * from the current time in milliseconds is done in long arithmetic.
     */
    private static final long HOUR = 60 * 60 * 1000;

    /** Terms and video offer, registration, places nearest first, badge, back twice. */
    @Test
    public void startShowsTermsThenPlacesNearestFirst() throws Exception
    {
        // The phone stands at the harbour pizza place; the saved basket holds two items.
        fix(32.0972, 34.7741);
        // Two items are serialized into the basket file before the app starts, so the basket badge
        // checked at the end must read "2" once the saved basket is restored.
        ArrayList<data_item> basket = new ArrayList<>();
        basket.add(item(null, false, null));
        basket.add(item(null, false, null));
        utils.serialize(constants.fn_items_in_basket, basket, app);
        // The phone typed in the card dialog, with a space, goes to the server as it is.
        utils.save_text_to_file("phone.txt", "050 1234567", app);

        // No contract_seen file is saved here, so the terms dialog shows first.
        // SuggestFeedbackTest saves "yes!" there to skip it.
        activity_places places = startApp();
        AlertDialog terms = dialog();
        assertTrue(terms.isShowing());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting the terms saves "yes!" to contract_seen and puts up a second dialog. The wait
        // ends as soon as the shown dialog is no longer the terms dialog.
        waitFor("the video offer", () -> dialog() != terms);
        assertEquals("yes!", utils.read_text_from_file("contract_seen", app));
        // Accepting the video offer starts an ACTION_VIEW intent whose data is a YouTube address.
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().startsWith("https://www.youtube.com/"));

        // The device entry exists at the backend only after registration, so the checks on it wait
        // for data_shared.initialized. The phone number arrives exactly as saved, space included.
        waitFor("the registration", () -> data_shared.initialized);
        JSONObject device = backend().getJSONObject("devices").getJSONObject(data_shared.get_device_uuid());
        assertEquals("2.1.2", device.getString("Version"));
        assertEquals("050 1234567", device.getString("PhoneNumber"));
        // The server's four places are saved to places.txt, and the same parser reads them back.
        assertEquals(4, store_place.parse_places_json(utils.read_text_from_file("places.txt", app)).size());

        ListView list = list(places);
        // The list has five rows: the four places plus one extra last row, which is the suggestion
        // and feedback row used by SuggestFeedbackTest. Rows follow distance from the fix set
        // above, so the place at that fix comes first.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("פיצה הנמל", text(row(list, 0), R.id.title));
        assertEquals("קפה הבימה", text(row(list, 1), R.id.title));
        View closed = row(list, 2);
        assertEquals("סושי שינקין", text(closed, R.id.title));
        // A closed place shows its close icon and draws its picture at alpha 0.5. An open place
        // keeps the close icon INVISIBLE, so the row layout does not shift.
        assertEquals(View.VISIBLE, closed.findViewById(R.id.imageView2_close).getVisibility());
        assertEquals(0.5f, closed.findViewById(R.id.imageView1).getAlpha(), 0);
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.imageView2_close).getVisibility());
        assertEquals("בקרוב!", text(row(list, 3), R.id.title));
        // The basket count is read from the activity's content view, not from a list row.
        assertEquals("2", text(content(places), R.id.textView_basket_count));

        // The first back press only shows the toast and leaves the activity running. A second
        // press finishes it.
        places.onBackPressed();
        assertFalse(places.isFinishing());
        assertEquals("לחץ שוב ליציאה", text(ShadowToast.getLatestToast().getView(), R.id.textview_toast));
        places.onBackPressed();
        assertTrue(places.isFinishing());
    }

    /**
     * Version check: the server's lowest version is raised above the app's, so the version
     * screen opens and its button opens the update link.
     */
    @Test
    public void versionNotOkOpensUpdateScreen() throws Exception
    {
        // The backend's lowest version becomes 9.0, above the app's 2.1.2 checked in the first
        // test, so the version check must fail.
        changeBackend("the lowest version", state -> state.put("app", new JSONObject().put("LowestVersion", "9.0")));
        // The finally block removes the raised version even if the wait fails, so later tests that
        // use the same backend see the normal version.
        try
        {
            startApp();
            // The wait ends when any activity has been started. The next line then requires it to
            // be the version screen.
            waitFor("the version screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        }
        finally
        {
            changeBackend("the lowest version", state -> state.remove("app"));
        }
        activity_version_not_ok screen = next(activity_version_not_ok.class);
        // The app stops at the version check, so registration never runs and initialized stays
        // false.
        assertFalse(data_shared.initialized);
        click(screen.findViewById(R.id.button_update));
        Intent update = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // The update button opens the market link for this app's own package id.
        assertEquals("market://details?id=com.elriro.qb", update.getDataString());
    }

    /**
     * The start without the phone state permission, which the app never asks for: the line number and
     * device ids can't be read, yet the saved basket comes back and the places load.
     */
    @Test
    public void startWithoutPhoneStatePermission()
    {
        // The telephony shadow denies READ_PHONE_STATE, so reads of the line number and device ids
        // fail.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        ArrayList<data_item> basket = new ArrayList<>();
        basket.add(item(null, false, null));
        utils.serialize(constants.fn_items_in_basket, basket, app);

        activity_places places = startApp();
        // A badge of "1" shows that the one saved item was restored even though the phone state
        // could not be read.
        assertEquals("1", text(content(places), R.id.textView_basket_count));
    }

    /** The basket opened before the places come; they still load and the device registers. */
    @Test
    public void placesLoadWhileAnotherScreenIsInFront()
    {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is only created at this point. Holding the app's threads before start and
        // resume lets the basket open before any loading has finished.
        ActivityController<activity_places> pc = Robolectric.buildActivity(activity_places.class, launch).create();
        // The held threads are released only after the basket screen is in front. Any loading
        // still pending therefore completes while the places screen is in the background.
        CountDownLatch hold = holdThreads();
        activity_places places = pc.start().resume().visible().get();
        click(places.findViewById(R.id.bbutton));
        next(activity_basket.class);
        hold.countDown();

        waitFor("the registration", () -> data_shared.initialized);
        // All four places still reach data_shared even though their screen is not in front.
        assertEquals(4, data_shared.places.size());
    }

    /** The search button, filtering, hiding the search, "myid". */
    @Test
    public void searchFiltersAndHides()
    {
        activity_places places = startApp();
        ListView list = list(places);
        View sbutton = places.findViewById(R.id.sbutton);
        // The search button is waited for because it does not show at once after start.
        waitFor("the search button", () -> sbutton.getVisibility() == View.VISIBLE);
        click(sbutton);
        EditText search = (EditText) places.findViewById(R.id.search_te);
        assertEquals(View.VISIBLE, search.getVisibility());

        search.setText("נפוליטנית"); // in the harbour pizza's description only
        // Two rows means one match plus the extra last row. The word appears only in the pizza
        // place's description, so the match comes from the description.
        waitFor("the filter", () -> list.getAdapter().getCount() == 2);
        assertEquals("פיצה הנמל", text(row(list, 0), R.id.title));
        // The phone moves, so the places are sorted anew; the search still shows the pizza place.
        fix(32.0972, 34.7741);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("פיצה הנמל", text(row(list, 0), R.id.title));

        // Hiding the search swaps the field back for the button and clears the filter, so all five
        // rows return.
        click(places.findViewById(R.id.hide_search_button));
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, sbutton.getVisibility());
        assertEquals(5, list.getAdapter().getCount());

        click(sbutton);
        // Typing "myid" replaces the field's text with the device uuid.
        search.setText("myid");
        assertEquals(data_shared.get_device_uuid(), search.getText().toString());
    }

    /** Pulling the list down loads the places again, here over a stale saved list. */
    @Test
    public void pullToRefreshReloadsPlaces() throws Exception
    {
        activity_places places = startApp();
        waitFor("the registration", () -> data_shared.initialized);
        ListView list = list(places);
        // A stale list of one place is written both to the saved file and straight into
        // data_shared.places. After the adapter is notified, only two rows show (the place plus
        // the extra row).
        String stale = "[" + place("9", "ישן", true, true) + "]";
        utils.save_text_to_file("places.txt", stale, app);
        data_shared.places.clear();
        data_shared.places.addAll(store_place.parse_places_json(stale));
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        assertEquals(2, list.getAdapter().getCount());

        // The pull must reach the server, since only the server's list brings the count back to
        // five. The refresh spinner must also stop afterwards.
        pull((SwipeRefreshLayout) places.findViewById(R.id.swipe_refresh_places));
        waitFor("the places again", () -> list.getAdapter().getCount() == 5);
        assertFalse(((SwipeRefreshLayout) places.findViewById(R.id.swipe_refresh_places)).isRefreshing());
    }

    /** The saved list is handed on first, then the server's when it differs, which is saved in its place. */
    @Test
    public void placesComeFromSavedFileThenServer()
    {
        startApp();
        waitFor("the registration", () -> data_shared.initialized);
        // The server's answer as saved by the first load. It is used to check that the reload
        // writes it back over the stale file.
        String server = utils.read_text_from_file("places.txt", app);
        // The callback may run off the test thread, so a copy-on-write list lets the test read it
        // while deliveries are appended.
        List<ArrayList<data_place>> got = new CopyOnWriteArrayList<>();
        interface_places_loaded record = new interface_places_loaded()
        {
            @Override
            public void places_finished_loading(ArrayList<data_place> places)
            {
                got.add(places);
            }
        };
        // The saved file now differs from the server's list, so a load should deliver twice.
        utils.save_text_to_file("places.txt", "[" + place("9", "ישן", true, true) + "]", app);
        AtomicBoolean done = new AtomicBoolean();
        // Three arguments: a runnable run at the end, the listener that receives each list, and
        // null for the third. done flags when the load has ended.
        store_place.async_load(() -> done.set(true), record, null);
        waitFor("the server's places", done::get);
        // First comes the saved list (its single place named as written), then the server's four.
        // The server's text replaces the file.
        assertEquals(2, got.size());
        assertEquals("ישן", got.get(0).get(0).t);
        assertEquals(4, got.get(1).size());
        assertEquals(server, utils.read_text_from_file("places.txt", app));

        got.clear();
        done.set(false);
        // The saved file now equals the server's answer, so this load delivers only once.
        store_place.async_load(() -> done.set(true), record, null);
        waitFor("the server's places", done::get);
        assertEquals(1, got.size());
    }

    /** Optional fields default, one bad place drops the list, coordinates only when published, kosher. */
    @Test
    public void parsePlacesJson()
    {
        // A minimal place without City, Published, EnableTableOrder, KosherPlace, OrderTypes or
        // Pictures, and with an empty Phones array.
        String bare = "{\"Id\":\"7\",\"Name\":\"n\",\"Description\":\"d\",\"IsOpened\":true,\"Address\":\"a\","
                + "\"OpenningHours\":\"o\",\"UpdateTimeStamp\":\"2024-05-01T08:00:00\",\"Phones\":[],\"GPSCoordinates\":\"1.5,2.5\"}";
        data_place p = store_place.parse_places_json("[" + bare + "]").get(0);
        assertNull(p.city);
        assertFalse(p.published);
        assertFalse(p.enable_table_order);
        assertFalse(p.kosher);
        assertEquals("d", p.d);
        assertEquals("", p.ph);
        // Coordinates stay -1,-1 because the place is not published, even though GPSCoordinates
        // holds "1.5,2.5".
        assertEquals(-1, p.place_x, 0);
        assertEquals(-1, p.place_y, 0);
        assertTrue(p.order_types.isEmpty());
        assertNull(p.picid);

        // A published kosher place: the description gets the kosher suffix, and "32.1, 34.8"
        // parses despite the space after the comma.
        data_place k = store_place.parse_places_json("[" + place("8", "k", true, true) + "]").get(0);
        assertTrue(k.published);
        assertEquals("d (כשר)", k.d);
        assertEquals(32.1, k.place_x, 0);
        assertEquals(34.8, k.place_y, 0);

        String noAddress = bare.replace("\"Address\":\"a\",", "");
        // A single place missing its Address makes the whole list null, even though the other
        // place is valid. An unparseable timestamp, or an object instead of an array, also gives
        // null.
        assertNull(store_place.parse_places_json("[" + place("8", "k", true, true) + "," + noAddress + "]"));
        assertNull(store_place.parse_places_json("[" + bare.replace("2024-05-01T08:00:00", "yesterday") + "]"));
        assertNull(store_place.parse_places_json("{}"));
    }

    /** Registration drops kitchen orders whose section is a day old or undated; items without an order stay. */
    @Test
    public void registrationDropsOrdersOlderThanADay()
    {
        // Seven kitchen items in three orders plus one without an order. Each order is a section
        // row followed by an item row. The sections are dated 1 hour old, 25 hours old and
        // undated.
        long now = new Date().getTime();
        ArrayList<data_item> kitchen = new ArrayList<>();
        data_item fresh = item("fresh", true, new Date(now - HOUR));
        // A non-zero polling count, so the test can check that registration resets it to 0.
        fresh.polling_count = 5;
        kitchen.add(fresh);
        kitchen.add(item("fresh", false, null));
        kitchen.add(item("old", true, new Date(now - 25 * HOUR)));
        kitchen.add(item("old", false, null));
        kitchen.add(item("undated", true, null));
        kitchen.add(item("undated", false, null));
        kitchen.add(item(null, false, null));
        utils.serialize(constants.fn_items_in_kitchen, kitchen, app);

        startApp();
        waitFor("the registration", () -> data_shared.initialized);
        // Of the seven items, only three remain: the fresh section, its item, and the item with no
        // order id. The old and undated orders are removed, items included.
        assertEquals(3, data_shared.items_in_kitchen.size());
        assertTrue(data_shared.items_in_kitchen.get(0).is_section);
        assertEquals("fresh", data_shared.items_in_kitchen.get(0).orderid);
        assertEquals(0, data_shared.items_in_kitchen.get(0).polling_count);
        assertEquals("fresh", data_shared.items_in_kitchen.get(1).orderid);
        assertNull(data_shared.items_in_kitchen.get(2).orderid);
    }

    /** The search matches title, address or description, ignoring case and outer spaces; blank clears it. */
    @Test
    public void searchMatchingRules()
    {
        activity_places places = startApp();
        waitFor("the registration", () -> data_shared.initialized);
        ListView list = list(places);
        // Two English-named places replace the loaded ones. The second's "d" and "a" values are
        // rewritten so that it can match by description and by address.
        data_shared.places.clear();
        data_shared.places.addAll(store_place.parse_places_json("[" + place("1", "Pizza Roma", false, true) + ","
                + place("2", "Sushi Bar", false, true).replace("\"d\"", "\"Fresh Fish\"").replace("\"a\"", "\"Main St 5\"") + "]"));
        EditText search = (EditText) places.findViewById(R.id.search_te);

        // Surrounding spaces and mixed case still match "Pizza Roma". The count of 2 is that one
        // match plus the extra row.
        search.setText("  pIZZA ");
        waitFor("the title match", () -> list.getAdapter().getCount() == 2);
        assertEquals("Pizza Roma", text(row(list, 0), R.id.title));
        search.setText("MAIN st");
        waitFor("the address match", () -> text(row(list, 0), R.id.title).equals("Sushi Bar"));
        assertEquals(2, list.getAdapter().getCount());
        // The result for "fish" is checked with no wait, right after "pizza", so the list must
        // already show the description match.
        search.setText("pizza");
        search.setText("fish");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Sushi Bar", text(row(list, 0), R.id.title));
        search.setText("pasta");
        // With no match, only the extra row remains, and it holds the feedback text.
        waitFor("no match", () -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).findViewById(R.id.textView_feedback) != null);
        search.setText("   ");
        // A blank query clears the filter: two places plus the extra row gives three.
        waitFor("the whole list", () -> list.getAdapter().getCount() == 3);
    }

    private static ListView list(activity_places places)
    {
        return (ListView) places.findViewById(R.id.listView1_places);
    }

    /**
     * A basket or kitchen entry with fixed fields. Only the section flag, the order id and the
     * date vary; the registration test relies on these.
     */
    private static data_item item(String orderid, boolean section, Date date)
    {
        data_item i = new data_item("t", "", "10", "11", null, section, null, "", "10", null, "");
        i.orderid = orderid;
        i.date = date;
        return i;
    }

    /** A place as the server sends it: open, with description "d", address "a", at 32.1,34.8. */
    private static String place(String id, String name, boolean kosher, boolean published)
    {
        // The boolean parameters are concatenated straight into the JSON as true or false. The
        // coordinates string carries a space after its comma.
        return "{\"Id\":\"" + id + "\",\"Name\":\"" + name + "\",\"Description\":\"d\",\"City\":\"c\",\"Address\":\"a\","
                + "\"OpenningHours\":\"o\",\"Phones\":[\"03\"],\"GPSCoordinates\":\"32.1, 34.8\",\"IsOpened\":true,"
                + "\"Published\":" + published + ",\"KosherPlace\":" + kosher + ",\"EnableTableOrder\":false,"
                + "\"UpdateTimeStamp\":\"2024-05-01T08:00:00\",\"OrderTypes\":[],\"Tables\":[],\"TableTypes\":[],\"Pictures\":[]}";
    }

    /** Gives the platform's location providers a last fix at (x, y). */
    private void fix(double x, double y)
    {
        // Latitude is x and longitude is y. The fix is stamped with the current time.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(x);
        l.setLongitude(y);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pull(SwipeRefreshLayout srl) throws Exception
    {
        // The finger goes down at y=10 and moves in 100-pixel steps from 30 to 1130 (12 moves). It
        // is released at 1200, and each event's time grows with its y.
        long t = SystemClock.uptimeMillis();
        float x = 100;
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1200; y += 100)
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        // The layout must already be refreshing once the finger lifts, before the animation end
        // below runs.
        assertTrue(srl.isRefreshing());
        // The circle then moves to its place; Robolectric runs no view drawing, so the end of that
        // animation, which hands the pull on to the listener, is called as the drawing would.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Child 1 of the layout is the one whose animation end is invoked here.
        end.invoke(srl.getChildAt(1));
        // Idling the main looper runs the refresh work that the animation end posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
