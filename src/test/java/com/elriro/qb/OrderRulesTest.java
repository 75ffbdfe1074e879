/*
 * Robolectric tests of order tracking: the polling service's status checks and skips, and the
 * basket screen's kitchen list. They use OrdersTest's static helpers to place orders at the stub
 * server, move them to the kitchen and run the service. Status changes are made with
 * setOrderStatus, and the results are read from data_shared, stored files or notifications.
 * Several tests null the static state first, so that the service must load from storage as in a
 * new process. section and item build the section and item rows of kitchen entries, and assertRows
 * checks the kitchen list's order.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import static com.elriro.qb.OrdersTest.alarms;
import static com.elriro.qb.OrdersTest.basketItem;
import static com.elriro.qb.OrdersTest.lastNotification;
import static com.elriro.qb.OrdersTest.orderInKitchen;
import static com.elriro.qb.OrdersTest.placeOrderAtServer;
import static com.elriro.qb.OrdersTest.pollByAlarm;
import static com.elriro.qb.OrdersTest.runPollService;
import static com.elriro.qb.OrdersTest.toKitchen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderRulesTest extends AppCase
{
    /** poll_order: true only when the server's status differs; no answer is false. */
    @Test
    public void pollOrderTellsOnlyStatusChanges() throws Exception
    {
        startApp();
        String orderid = placeOrderAtServer("1", "1001");
        // Only create() is run. poll_order is called directly, not through a pass of the service.
        service_poll_for_updates svc = Robolectric.buildService(service_poll_for_updates.class).create().get();
        data_item order = section(orderid, "1", "n");

        // The section starts at "n", which matches the server, so the first poll reports no
        // change.
        assertFalse(svc.poll_order(order));
        setOrderStatus(orderid, "t", "");
        assertTrue(svc.poll_order(order));
        assertEquals("t", order.status);
        assertFalse(svc.poll_order(order));
        // The count rises on each of the three calls, changed or not.
        assertEquals(3, order.polling_count);

        // The "zz" prefix makes an id the server doesn't know. No answer gives false and leaves
        // the status as it was.
        data_item unknown = section("zz" + orderid, "1", "n");
        assertFalse(svc.poll_order(unknown));
        assertEquals("n", unknown.status);
    }

    /**
     * A rejection while the app is closed: the items go back to the stored basket with the
     * kitchen's place, the order leaves the kitchen, the "null" comment reads "no details" before
     * the earlier problem; the next pass finds nothing to track and cancels the alarm.
     */
    @Test
    public void rejectionWithAppClosedReturnsItemsWithPlaceAndComment() throws Exception
    {
        startApp();
        ActivityController<activity_places> pc = placesControl;
        // Both item ids go in one comma-separated string, so both items belong to the order.
        String orderid = placeOrderAtServer("1", "1001,1101");
        ActivityController<activity_basket> bc = orderInKitchen(pc, orderid, basketItem("1", "1001", "שקשוקה", "48"), basketItem("1", "1101", "הפוך", "13"));
        // The earlier problem is saved so that the new one can be checked as prepended to it.
        data_shared.order_problem = "הזמנה ABC נדחתה: קודם";
        data_shared.save_order_problems(app);
        bc.pause().stop().destroy();
        pc.destroy();
        // a new process: nothing in memory
        data_shared.items_in_kitchen = null;
        data_shared.items_unpaid = null;
        data_shared.basket_place = null;
        data_shared.kitchen_place = null;
        data_shared.places = null;
        data_shared.order_problem = null;
        activity_basket.kitchen_adapter = null;
        activity_basket.basket_adapter = null;

        // The comment sent is the text "null", which the notification and the saved problem show
        // as the no-details text.
        setOrderStatus(orderid, "f", "null");
        pollByAlarm(app);
        assertEquals("יש בעייה: אין פירוט", lastNotification(app).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());

        data_shared.load(app);
        assertEquals(2, data_shared.items_unpaid.size());
        assertEquals("1001", data_shared.items_unpaid.get(0).itemid);
        assertEquals("1101", data_shared.items_unpaid.get(1).itemid);
        assertEquals(0, data_shared.items_in_kitchen.size());
        // The new line starts with the first three characters of the order id upper-cased,
        // followed by a newline and the earlier problem.
        assertEquals("הזמנה " + orderid.substring(0, 3).toUpperCase() + " נדחתה: אין פירוט\nהזמנה ABC נדחתה: קודם", data_shared.order_problem);
        assertNotNull("no basket place", data_shared.basket_place);
        assertEquals("1", data_shared.basket_place.placeid);

        // Nulling the kitchen makes the pass reload it from storage. There it is empty, so the
        // alarm is cancelled.
        data_shared.items_in_kitchen = null;
        pollByAlarm(app);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /**
     * The kitchen list keeps every order's section and only the expanded order's items, newest
     * order first; a cancel the server refuses (approved meanwhile) keeps the order, shown approved.
     */
    @Test
    public void kitchenListsSectionsAndExpandedItemsAndRefusedCancelKeepsOrder() throws Exception
    {
        startApp();
        ActivityController<activity_places> pc = placesControl;
        String a = placeOrderAtServer("1", "1001");
        String b = placeOrderAtServer("1", "1101");
        // get() gives the activity from the controller, so a second order can be moved to the
        // kitchen from the same basket.
        activity_basket basket = orderInKitchen(pc, a, basketItem("1", "1001", "שקשוקה", "48")).get();
        data_shared.items_unpaid.add(basketItem("1", "1101", "הפוך", "13"));
        toKitchen(basket, b);
        ListView kitchen = activity_basket.kitchen_list;

        // The newest order b comes first with its item expanded, and order a's section is
        // collapsed below it.
        assertRows(kitchen, b, "הפוך", a);
        // Clicking a's section expands a and collapses b. Only one order shows its items.
        click(row(kitchen, 2).findViewById(R.id.dummy_tv));
        assertRows(kitchen, b, a, "שקשוקה");
        click(row(kitchen, 1).findViewById(R.id.dummy_tv));
        assertRows(kitchen, b, a);

        // The server approves a before the cancel, so the server refuses the cancel.
        setOrderStatus(a, "t", "");
        click(row(kitchen, 1).findViewById(R.id.cancel_im));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The waitFor checks the newest dialog's title until the refusal shows.
        waitFor("the cancel answer", () -> "לא ניתן לבטל הזמנה זו".equals(String.valueOf(shadowOf(dialog()).getTitle())));
        assertRows(kitchen, b, a);
        assertEquals("ההזמנה אושרה", text(row(kitchen, 1), R.id.status_label));
        // The refused cancel leaves the server's status at "t".
        assertEquals("t", orderAtServer(a).getString("Status"));
    }

    /** With the app closed, each pass saves the polling counts, so an order reaches the cap. */
    @Test
    public void pollingCountsAddUpWhileTheAppIsClosed() throws Exception
    {
        startApp();
        data_item order = section(placeOrderAtServer("1", "1001"), "1", "n");
        // 500 is stored straight to the kitchen file, so the pass must read the count from
        // storage.
        order.polling_count = 500;
        utils.serialize(constants.fn_items_in_kitchen, new ArrayList<>(Arrays.asList(order)), app);
        placesControl.pause().stop().destroy();
        data_shared.items_in_kitchen = null;

        runPollService(new Intent(app, service_poll_for_updates.class));
        data_shared.load_items_in_kitchen(app);
        // 501 shows the pass polled once and saved the new count back to the file.
        assertEquals(501, data_shared.items_in_kitchen.get(0).polling_count);
    }

    /** A pass skips delivered, tipped and over-polled orders, and still polls the others. */
    @Test
    public void pollingSkipsDeliveredTippedAndOverPolledOrders() throws Exception
    {
        startApp();
        String delivered = placeOrderAtServer("1", "1001");
        String tipped = placeOrderAtServer("1", "1001");
        String overPolled = placeOrderAtServer("1", "1001");
        String open = placeOrderAtServer("1", "1001");
        // All four are approved at the server, so any order that is polled changes to "t".
        for (String id : new String[]{delivered, tipped, overPolled, open})
            setOrderStatus(id, "t", "");
        data_item d = section(delivered, "1", "d"), tip = section(tipped, "1", "tip"), over = section(overPolled, "1", "n"), n = section(open, "1", "n");
        // 501 is past the cap, while 500 in the test above was still polled.
        over.polling_count = 501;
        data_shared.items_in_kitchen = new ArrayList<>(Arrays.asList(d, tip, over, n));

        runPollService(new Intent(app, service_poll_for_updates.class));
        assertEquals("t", n.status);
        // One notification: only the open order changed.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertEquals("d", d.status);
        assertEquals("tip", tip.status);
        assertEquals("n", over.status);
        // Counts of 0 for the delivered and tipped orders show they were not polled at all.
        assertEquals(0, d.polling_count + tip.polling_count);
    }

    /** At start, once the device registers, orders a day old (or with no date) leave the kitchen. */
    @Test
    public void ordersOlderThanADayAreDroppedAtStart() throws Exception
    {
        long now = System.currentTimeMillis();
        data_item old = section("old111", "1", "t"), undated = section("und111", "1", "t"), fresh = section("new111", "1", "t");
        // old is one minute past a day, fresh is an hour short of a day, and undated has a null
        // date.
        old.date = new Date(now - 24L * 60 * 60 * 1000 - 60000);
        undated.date = null;
        fresh.date = new Date(now - 23L * 60 * 60 * 1000);
        // Each order has an item row and a section row, both carrying its orderid, so a dropped
        // order takes its items with it.
        ArrayList<data_item> kitchen = new ArrayList<>(Arrays.asList(item("old111"), old, item("und111"), undated, item("new111"), fresh));
        utils.serialize(constants.fn_items_in_kitchen, kitchen, app);

        startApp();
        waitFor("the polling alarm set after registering", () -> alarms().peekNextScheduledAlarm() != null);
        // Both remaining entries belong to fresh, its item and its section.
        assertEquals(2, data_shared.items_in_kitchen.size());
        assertEquals("new111", data_shared.items_in_kitchen.get(0).orderid);
        assertEquals("new111", data_shared.items_in_kitchen.get(1).orderid);
    }

    /** An order's section row as activity_basket.move_items_from_order_editing_to_kitchen makes it. */
    private static data_item section(String orderid, String placeid, String status)
    {
        // The title "12:00", the price "48" and the true flag make the row a section. order_type
        // and a current date are set so that age checks keep it.
        data_item s = new data_item("12:00", "", "48", orderid, null, true, null, null, null, null, null);
        s.orderid = orderid;
        s.placeid = placeid;
        s.status = status;
        s.order_type = "Take away";
        s.date = new Date();
        return s;
    }

    private static data_item item(String orderid)
    {
        data_item i = basketItem("1", "1001", "שקשוקה", "48");
        i.orderid = orderid;
        return i;
    }

    /** The kitchen list's rows: an order id for a section row, a title for an item row. */
    private void assertRows(ListView kitchen, String... rows)
    {
        // A section row is told from an item row by whether it has an R.id.orderid view. Sections
        // are compared by the first three characters of the id, upper-cased.
        assertEquals(rows.length, kitchen.getAdapter().getCount());
        for (int k = 0; k < rows.length; k++)
        {
            android.view.View r = row(kitchen, k);
            if (r.findViewById(R.id.orderid) != null)
                assertEquals(rows[k].substring(0, 3).toUpperCase(), text(r, R.id.orderid));
            else
                assertEquals(rows[k], text(r, R.id.title));
        }
    }
}
