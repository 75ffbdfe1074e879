/*
 * Drives order tracking end to end under Robolectric, with an order server reached over HTTP. Each
 * test places a real order, moves it into the basket's kitchen list the way a successful payment
 * does, changes its status at the server, and then fires the polling alarm by hand. pollByAlarm
 * and runPollService act in place of the system: they fire the alarm, deliver its broadcast, and
 * run the polling service that results until it stops itself. tapNotification likewise runs the
 * service that a notification's tap starts. The tests read shared static state in data_shared and
 * activity_basket.kitchen_list, so what one step leaves there is what the next step checks.
 */
package com.elriro.qb;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extends AppCase, whose startApp, placesControl and app the tests use; each test calls startApp
 * itself before reading placesControl.
 */
public class OrdersTest extends AppCase
{
    /** The alarm's broadcast reaches the receiver, its service polls and notifies. */
    @Test
    public void statusUpdatesNotifyAndRejectionReturnsItemsToBasket() throws Exception
    {
        startApp();
        ActivityController<activity_places> pc = placesControl;
        String orderid = placeOrderAtServer("1", "1001");
        // The user sees an order by the first three characters of its id, upper-cased: an id
        // starting ab1 shows as AB1, and every title below is built from that.
        String oid = orderid.substring(0, 3).toUpperCase();
        activity_basket basket = orderInKitchen(pc, orderid, basketItem("1", "1001", "שקשוקה", "48")).get();
        // Once the items are in the kitchen, a repeating alarm must exist; peek leaves it
        // scheduled for pollByAlarm, and 25000 ms means one pass every 25 seconds.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull("polling alarm not set", alarm);
        assertEquals(25000L, alarm.getIntervalMs());

        // Status t with an empty reason, then one pass: the newest notification must carry the
        // approval title for oid.
        setOrderStatus(orderid, "t", "");
        pollByAlarm(app);
        assertEquals("הזמנה " + oid + " אושרה!", lastNotification(app).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Status f carries its reason, which appears in the notification text and in the waiter
        // comment on the basket screen.
        setOrderStatus(orderid, "f", "אין חלב");
        pollByAlarm(app);
        Notification n = lastNotification(app);
        assertEquals("הזמנה " + oid + " לא אושרה", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("יש בעייה: אין חלב", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Awaited rather than asserted at once: the basket count must reach 1, the one rejected
        // item.
        waitFor("the items back in the basket", () -> "1".equals(text(content(basket), R.id.textView_basket_count)));
        assertEquals(View.VISIBLE, basket.findViewById(R.id.waiter_comment_tv).getVisibility());
        assertEquals("הזמנה " + oid + " נדחתה: אין חלב", text(content(basket), R.id.waiter_comment_tv));
        ListView basketList = (ListView) basket.findViewById(R.id.listView_kitchen);
        assertEquals("שקשוקה", text(row(basketList, 0), R.id.title));
        // The shared kitchen list is emptied too, so the rejected order leaves nothing to track.
        assertEquals(0, data_shared.items_in_kitchen.size());
        // what is saved is the lists as the screen rebuilt them
        assertEquals(0, ((List<?>) utils.deserialize(constants.fn_items_in_kitchen, app)).size());
        assertEquals(1, ((List<?>) utils.deserialize(constants.fn_items_in_basket, app)).size());

        // nothing left to track: the next pass cancels the alarm
        pollByAlarm(app);
        // An empty list of scheduled alarms, not just a missing next one, shows the repeating
        // alarm was cancelled.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /** A notification's tap opens the kitchen view of its order, with or without the basket in front. */
    @Test
    public void tappingNotificationOpensKitchenViewOfTheOrder() throws Exception
    {
        startApp();
        ActivityController<activity_places> pc = placesControl;
        String orderid = placeOrderAtServer("1", "1003");
        // Keeps the basket's controller, not just the activity, so the basket can be paused,
        // stopped and destroyed later.
        ActivityController<activity_basket> bc = orderInKitchen(pc, orderid, basketItem("1", "1003", "קרואסון חמאה", "14"));

        // basket in front: the approval's tap turns it to the kitchen page
        setOrderStatus(orderid, "t", "");
        pollByAlarm(app);
        tapNotification();
        // Page 1 of pager1 is the kitchen page; the switch is awaited after the tap.
        ViewPager pager = (ViewPager) bc.get().findViewById(R.id.pager1);
        waitFor("the kitchen page", () -> pager.getCurrentItem() == 1);
        // The tap also leaves a start request for activity_basket itself, read from the
        // application's record of started activities.
        assertEquals(activity_basket.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A click on the section's dummy_tv toggles it, leaving a single row: the order collapsed,
        // as the kitchen test shows.
        click(row(activity_basket.kitchen_list, 0).findViewById(R.id.dummy_tv));
        assertEquals(1, activity_basket.kitchen_list.getAdapter().getCount());

        // back to the places list, then the order is ready: places -> menu -> basket's kitchen page, the order open
        bc.pause().stop().destroy();
        pc.restart().resume();
        setOrderStatus(orderid, "d", "");
        pollByAlarm(app);
        assertEquals("הזמנה " + orderid.substring(0, 3).toUpperCase() + " כבר מוכנה", lastNotification(app).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        tapNotification();
        // With the basket destroyed, the ready notification's tap starts the places activity
        // instead; its intent is handed to the resumed places screen through newIntent, and the
        // next two calls follow it through menu and basket.
        Intent toPlaces = shadowOf(app).getNextStartedActivity();
        assertEquals(activity_places.class.getName(), toPlaces.getComponent().getClassName());
        pc.newIntent(toPlaces);
        next(activity_menu.class);
        activity_basket basket = next(activity_basket.class);
        ViewPager pager2 = (ViewPager) basket.findViewById(R.id.pager1);
        waitFor("the kitchen page", () -> pager2.getCurrentItem() == 1);
        ListView kitchen = activity_basket.kitchen_list;
        // Two rows, the section and its one item, show the order opened expanded, with the ready
        // text in the section's status label.
        assertEquals(2, kitchen.getAdapter().getCount());
        assertEquals("ההזמנה מוכנה", text(row(kitchen, 0), R.id.status_label));
        assertEquals("קרואסון חמאה", text(row(kitchen, 1), R.id.title));
    }

    /** The kitchen page lists the order with its status, expands, collapses and cancels it. */
    @Test
    public void kitchenExpandsCollapsesAndCancelsOrderAwaitingApproval() throws Exception
    {
        startApp();
        ActivityController<activity_places> pc = placesControl;
        String orderid = placeOrderAtServer("1", "1002");
        activity_basket basket = orderInKitchen(pc, orderid, basketItem("1", "1002", "טוסט גבינות", "36")).get();
        // A click on the view showing this tab label turns pager1 to page 1, the kitchen page.
        click(viewWithText(content(basket), "הוזמן"));
        assertEquals(1, ((ViewPager) basket.findViewById(R.id.pager1)).getCurrentItem());

        ListView kitchen = activity_basket.kitchen_list;
        // Two rows: the order's section at 0 and its one item at 1.
        assertEquals(2, kitchen.getAdapter().getCount());
        View section = row(kitchen, 0);
        assertEquals(orderid.substring(0, 3).toUpperCase(), text(section, R.id.orderid));
        assertEquals("ממתינה לאישור", text(section, R.id.status_label));
        assertEquals("טוסט גבינות", text(row(kitchen, 1), R.id.title));

        // The section's dummy_tv toggles it: the first click collapses the order to the section
        // alone, the second expands it back to two rows.
        click(section.findViewById(R.id.dummy_tv));
        assertEquals(1, kitchen.getAdapter().getCount());
        click(row(kitchen, 0).findViewById(R.id.dummy_tv));
        assertEquals(2, kitchen.getAdapter().getCount());

        // The cancel icon asks for confirmation first; only after its positive button does the
        // server hold status c for the order.
        click(row(kitchen, 0).findViewById(R.id.cancel_im));
        AlertDialog ask = dialog();
        assertEquals("ניתן לבטל את ההזמנה כל עוד לא אושרה", shadowOf(ask).getTitle().toString());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // The answer comes in a new dialog, so the awaited title is read from whatever dialog()
        // returns at each check.
        waitFor("the cancel answer", () -> "ההזמנה בוטלה!".equals(String.valueOf(shadowOf(dialog()).getTitle())));
        assertEquals(1, kitchen.getAdapter().getCount());
        // A single row is left after the cancel, and the test pins its view id at 4.
        assertEquals(4, row(kitchen, 0).getId());
        assertEquals("c", orderAtServer(orderid).getString("Status"));
    }

    // ---- helpers (package-private and static where OrderRulesTest uses them too) ----

    /** An item as the item dialog puts it into the basket. */
    static data_item basketItem(String placeid, String itemid, String title, String price)
    {
        // Only title, price and item id are given; placeid and remarks are set before calc_price
        // runs.
        data_item i = new data_item(title, "", price, itemid, "-1", false, null, null, null, null, null);
        i.placeid = placeid;
        i.remarks = "";
        i.calc_price();
        return i;
    }

    /** Places an order at the server for the device, with a card token first, as the payment does. */
    static String placeOrderAtServer(String placeid, String items)
    {
        // The device id is sent as uniquePhoneId, so the order belongs to the device the app runs
        // as.
        String dev = data_shared.get_device_uuid();
        // Up to three tries, each getting a fresh card token before the request; fail ends the
        // test after the third.
        for (int k = 0; k < 3; k++)
        {
            cardToken();
            String res = utils.http_get_string("https://orders-api.example/api/order/?id=" + placeid + "&uniquePhoneId=" + dev + "&items=" + items + "&pin=1111&paymentType=card&orderType=11", utils.getunique());
            // An answer counts as an order id when its trimmed length is 8; any quote characters
            // are then stripped from it.
            if (res != null && res.trim().length() == 8)
                return res.trim().replace("\"", "");
        }
        fail("the server took no order");
        // Never reached, since fail throws; Java still needs a return here.
        return null;
    }

    /**
     * With the items in the basket, taps the basket button of the places list (which is then
     * paused and stopped) and moves the items to the kitchen as the payment's success does.
     */
    static ActivityController<activity_basket> orderInKitchen(ActivityController<activity_places> pc, String orderid, data_item... items)
    {
        // A fresh ArrayList, since Arrays.asList is fixed-size and the basket's lists change as
        // items move. The basket's place comes from the first item, so items must not be empty.
        data_shared.items_unpaid = new ArrayList<>(Arrays.asList(items));
        data_shared.basket_place = place(items[0].placeid);
        // The click only records the started activity; the basket is built below from that
        // recorded intent, after the places screen is paused and stopped as on leaving it.
        pc.get().findViewById(R.id.bbutton).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity_basket.class.getName(), intent.getComponent().getClassName());
        pc.pause().stop();
        // setup takes the new basket through create, start and resume before the items move.
        ActivityController<activity_basket> bc = Robolectric.buildActivity(activity_basket.class, intent).setup();
        toKitchen(bc.get(), orderid);
        return bc;
    }

    /** Moves the basket's items to the kitchen as order orderid, as the payment's success does. */
    static void toKitchen(activity_basket basket, String orderid)
    {
        // The first order type of the current place is taken as the chosen one; order id, type and
        // price are all set before the move.
        data_shared.order_type = data_shared.place_curr_chosen.order_types.get(0);
        data_shared.order_id = orderid;
        activity_basket.calculate_order_price();
        basket.move_items_from_order_editing_to_kitchen();
        // Runs whatever the move posted to the main looper, so the screen is rebuilt before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowAlarmManager alarms()
    {
        // The shadow of the app's AlarmManager, through which alarms are read and fired.
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Fires the polling alarm: its broadcast reaches the receiver, whose service then runs one pass. */
    static void pollByAlarm(Context app)
    {
        // peek leaves the alarm scheduled, so the same repeating alarm can be fired again by the
        // next call.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull("no polling alarm", alarm);
        alarms().fireAlarm(alarm);
        // fireAlarm only sends the broadcast; idling the main looper delivers it to the receiver,
        // whose service start Robolectric records without running it.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService takes the oldest unread start record, which here is the one this
        // firing caused.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the alarm started no service", started);
        assertEquals(service_poll_for_updates.class.getName(), started.getComponent().getClassName());
        runPollService(started);
    }

    /** One pass of the polling service, as the system runs it for intent. */
    static void runPollService(Intent intent)
    {
        // startCommand(0, 1) passes flags 0 and start id 1 to the new service.
        ServiceController<service_poll_for_updates> sc = Robolectric.buildService(service_poll_for_updates.class, intent).create().startCommand(0, 1);
        // Waits up to 20 seconds for the service to stop itself, idling the main looper so
        // anything it posts there runs, and sleeping 20 ms between checks.
        long end = System.currentTimeMillis() + 20000;
        while (!shadowOf(sc.get()).isStoppedBySelf())
        {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end)
                fail("the polling pass did not end");
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                // An interrupt is rethrown unchecked, so the helper needs no throws clause.
                throw new RuntimeException(e);
            }
        }
        // One more idle runs whatever the service posted just before it stopped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Notification lastNotification(Context app)
    {
        // The last entry of the shadow's list is taken as the newest notification; an empty list
        // fails the test.
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertTrue("no notification", all.size() > 0);
        return all.get(all.size() - 1);
    }

    /** Taps the last notification: its PendingIntent starts service_dummy, which the system then runs. */
    private void tapNotification() throws Exception
    {
        // Sends the content intent as a tap would. Robolectric only records the service start this
        // causes, so the service is built here and its onHandleIntent called directly, then the
        // main looper is idled for what it posts.
        lastNotification(app).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the tap started no service", started);
        assertEquals(service_dummy.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(service_dummy.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of root's descendants for the first TextView whose text equals s; returns
     * null when none matches.
     */
    private static View viewWithText(ViewGroup root, String s)
    {
        for (int k = 0; k < root.getChildCount(); k++)
        {
            View v = root.getChildAt(k);
            if (v instanceof TextView && s.equals(((TextView) v).getText().toString()))
                return v;
            if (v instanceof ViewGroup)
            {
                View found = viewWithText((ViewGroup) v, s);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
