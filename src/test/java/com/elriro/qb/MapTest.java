/*
 * Robolectric tests of the map screen, reached from the places list that AppCase's startApp opens.
 * The first test opens the map at one place from that place's row and checks the camera target. It
 * then checks the bubble views laid over the map, moves the map from the drawer, and passes the
 * closed-place dialog on the way to the menu. The second test builds the map directly and checks
 * the two bubble guards: an order pending at another place, then a stored basket from another
 * place. It also checks their effect on data_shared. The helpers find bubbles and drawer rows by
 * their title text and read the target from the map fragment.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class MapTest extends AppCase
{
    /** The map at one place, its published places' bubbles, the guards, the drawer moving the map. */
    @Test
    public void mapAtPlaceShowsBubblesOpensMenuAndDrawerMovesIt()
    {
        activity_places places = startApp();
        // cafe and pizza are used only for their place_x and place_y, which assertTarget compares
        // with the camera target.
        data_place cafe = place("1"), pizza = place("2");

        // The row's image_button_whereiset button opens the map, and the camera must then be on
        // that row's place.
        click(placeRow(places, "קפה הבימה").findViewById(R.id.image_button_whereiset));
        activity_map map = next(activity_map.class);
        assertTarget(map, cafe);

        // The bubbles are children of the first child of the R.id.mapview view. The count of 3
        // covers the three titles clicked in this test, the closed one included.
        ViewGroup bubbles = (ViewGroup) ((ViewGroup) map.findViewById(R.id.mapview)).getChildAt(0);
        assertEquals(3, bubbles.getChildCount());
        assertNotNull(bubble(bubbles, "פיצה הנמל"));

        // the drawer lists the published places; a row moves the map there
        click(rowOf(map, "פיצה הנמל").findViewById(R.id.textView_sections_top));
        assertTarget(map, pizza);

        // a closed place asks first; its "cancel" keeps the map
        click(bubble(bubbles, "סושי שינקין"));
        AlertDialog closed = dialog();
        assertEquals("המקום כרגע סגור", shadowOf(closed).getTitle().toString());
        click(closed.getButton(AlertDialog.BUTTON_NEGATIVE));
        // Null means the cancel started no activity, so the map stays in front.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        click(bubble(bubbles, "קפה הבימה"));
        next(activity_menu.class);
        // Opening an open place's bubble records that place as place_curr_chosen before the menu
        // shows.
        assertEquals("1", data_shared.place_curr_chosen.placeid);
    }

    /**
     * A bubble's guards: an order awaiting approval at another place blocks the menu; a basket
     * from another place is cleared on "delete and go on" and the menu opens.
     */
    @Test
    public void bubbleGuardsPendingOrderAndBasketFromAnotherPlace()
    {
        startApp();
        data_place pizza = place("2");
        // Built the same way as OrderRulesTest.section builds a kitchen section. orderid and
        // placeid are set on the fields because the guard reads them there.
        data_item pending = new data_item("12:00", "", "52", "pnd111", null, true, null, null, null, null, null);
        pending.orderid = "pnd111";
        pending.placeid = "2";
        data_shared.items_in_kitchen = new ArrayList<>(Arrays.asList(pending));
        Intent at = new Intent(app, activity_map.class);
        // setup() runs create, start and resume. The intent carries no extras.
        ActivityController<activity_map> control = Robolectric.buildActivity(activity_map.class, at).setup();
        activity_map map = control.get();
        // Back on the map, its drawer is made again, once.
        control.pause().resume();
        // One child after pause and resume shows that resume replaces the drawer's content instead
        // of adding a second copy.
        assertEquals(1, ((ViewGroup) map.findViewById(R.id.map_activity_right_drawer)).getChildCount());
        ViewGroup bubbles = (ViewGroup) ((ViewGroup) map.findViewById(R.id.mapview)).getChildAt(0);

        click(bubble(bubbles, "קפה הבימה"));
        AlertDialog wait = dialog();
        assertEquals("יש הזמנות ממתינות לאישור מפיצה הנמל", shadowOf(wait).getTitle().toString());
        click(wait.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button of the pending-order dialog only closes it: no menu is started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Clearing the kitchen takes away the first guard, so the next click reaches the basket
        // guard.
        data_shared.items_in_kitchen.clear();
        data_shared.items_unpaid = new ArrayList<>(Arrays.asList(OrdersTest.basketItem("2", "2001", "מרגריטה", "52")));
        data_shared.basket_place = pizza;
        // Saving the basket to storage lets the final load show that the stored copy was cleared,
        // not just the list in memory.
        data_shared.save_items_in_basket(app);
        click(bubble(bubbles, "קפה הבימה"));
        AlertDialog clear = dialog();
        assertEquals("יש בסל הזמנות מפיצה הנמל", shadowOf(clear).getTitle().toString());
        click(clear.getButton(AlertDialog.BUTTON_POSITIVE));
        next(activity_menu.class);
        assertEquals(0, data_shared.items_unpaid.size());
        assertEquals("1", data_shared.place_curr_chosen.placeid);
        // the saved basket is emptied too, so the items don't come back on the next start
        data_shared.load_items_in_basket(app);
        assertEquals(0, data_shared.items_unpaid.size());
    }

    /**
     * Reads the camera through MapFragment.getMap() from the platform fragment manager. place_x is
     * checked as latitude and place_y as longitude, within 1e-9.
     */
    private static void assertTarget(activity_map map, data_place p)
    {
        LatLng at = ((MapFragment) map.getFragmentManager().findFragmentById(R.id.mapview)).getMap().getCameraPosition().target;
        assertEquals(p.place_x, at.latitude, 1e-9);
        assertEquals(p.place_y, at.longitude, 1e-9);
    }

    /**
     * Linear scan of the bubbles by title. fail throws an AssertionError, so the trailing return
     * null only satisfies the compiler.
     */
    private static View bubble(ViewGroup bubbles, String title)
    {
        for (int k = 0; k < bubbles.getChildCount(); k++)
            if (title.equals(text(bubbles.getChildAt(k), R.id.textView_bubble_title)))
                return bubbles.getChildAt(k);
        fail("no bubble " + title);
        return null;
    }

    /**
     * Same scan over the drawer's rows, matched on the section text. A missing title fails the
     * test.
     */
    private static View rowOf(activity_map map, String title)
    {
        ViewGroup list = (ViewGroup) map.findViewById(R.id.LinearLayout_sections_list);
        for (int k = 0; k < list.getChildCount(); k++)
            if (title.equals(text(list.getChildAt(k), R.id.textView_sections_list_section)))
                return list.getChildAt(k);
        fail("no drawer row " + title);
        return null;
    }
}
