package com.elriro.qb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: the app started as its users start it, against the backend stand-in
 * (stubs/backend, started by the README's test command), and the waiting that its own threads need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase
{
    protected Application app;
    /** The places list's lifecycle, for tests that pause or resume it. */
    protected ActivityController<activity_places> placesControl;

    /** The app keeps its state in statics, which outlive a test in the same sandbox. */
    @Before
    public void freshApp() throws Exception
    {
        app = RuntimeEnvironment.getApplication();
        data_shared.activity_current = null;
        data_shared.places = null;
        data_shared.items_unpaid = null;
        data_shared.items_in_kitchen = null;
        data_shared.place_curr_chosen = null;
        data_shared.basket_place = null;
        data_shared.kitchen_place = null;
        data_shared.clicked = false;
        data_shared.initialized = false;
        data_shared.order_problem = null;
        data_shared.show_order_now = false;
        data_shared.payment_method_err = false;
        data_shared.card_type = "0";
        activity_basket.self = null;
        activity_basket.kitchen_adapter = null;
        activity_basket.basket_adapter = null;
        activity_basket.current_detailed_order_id = null;
        activity_basket.should_show_kitchen_items = false;
        activity_menu.self = null;
        BasketSectionFragment.pim = null;
        MenuSectionFragment.is_refreshing = false;
        data_shared.order_type = null;
        // the menus and pictures that an earlier test left in memory
        for (Field f : new Field[] { store_menu.class.getDeclaredField("menudict"), store_image.class.getDeclaredField("imagedict") })
        {
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void stopThreads() throws Exception
    {
        if (data_shared.executorService != null)
        {
            data_shared.executorService.shutdownNow();
            data_shared.executorService.awaitTermination(10, TimeUnit.SECONDS);
        }
    }

    /** Runs what is due on the main thread while the app's threads work, until cond holds. */
    protected void waitFor(String what, BooleanSupplier cond)
    {
        long end = System.currentTimeMillis() + 20000;
        while (true)
        {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
    }

    /** Keeps the app's three threads busy until the returned latch is counted down. */
    protected static CountDownLatch holdThreads()
    {
        CountDownLatch hold = new CountDownLatch(1);
        for (int k = 0; k < 3; k++)
            data_shared.executorService.execute(() -> {
                try
                {
                    hold.await();
                }
                catch (InterruptedException e)
                {
                }
            });
        return hold;
    }

    /** Waits until the app's threads have nothing left to do, then runs what they handed on. */
    protected void quiet()
    {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) data_shared.executorService;
        waitFor("the app's threads", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the manifest's launcher activity and waits for the places of the server. */
    protected activity_places startApp()
    {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        placesControl = Robolectric.buildActivity(activity_places.class, launch).setup();
        final activity_places places = placesControl.get();
        waitFor("the places", () -> data_shared.places != null && data_shared.places.size() > 0 && ((ListView) places.findViewById(R.id.listView1_places)).getAdapter().getCount() > 1);
        return places;
    }

    /** The activity that the app started last, created and shown. */
    protected <T extends Activity> T next(Class<T> cls)
    {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected AlertDialog dialog()
    {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    protected void click(View v)
    {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row that the list's adapter makes for position. */
    protected View row(ListView list, int position)
    {
        return list.getAdapter().getView(position, null, list);
    }

    /** The row of the places list that shows title. */
    protected View placeRow(activity_places places, String title)
    {
        ListView list = (ListView) places.findViewById(R.id.listView1_places);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
        {
            View r = row(list, i);
            TextView t = (TextView) r.findViewById(R.id.title);
            if (t != null && t.getText().toString().equals(title))
                return r;
        }
        fail("no row " + title);
        return null;
    }

    protected static String text(View root, int id)
    {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static ViewGroup content(Activity a)
    {
        return (ViewGroup) a.findViewById(android.R.id.content);
    }

    /** The backend stand-in's live state. */
    protected static JSONObject backend() throws Exception
    {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("target/backend-state.json")), StandardCharsets.UTF_8));
    }

    protected static JSONObject orderAtServer(String orderid) throws Exception
    {
        JSONArray orders = backend().getJSONArray("orders");
        for (int k = 0; k < orders.length(); k++)
            if (orders.getJSONObject(k).getString("Id").equals(orderid))
                return orders.getJSONObject(k);
        fail("no order " + orderid + " at the server");
        return null;
    }

    /** Sets the order's status as the restaurant's terminal does: in the server's state file. */
    protected static void setOrderStatus(String orderid, String status, String comments) throws Exception
    {
        changeBackend("order " + orderid, state -> {
            JSONArray orders = state.getJSONArray("orders");
            for (int k = 0; k < orders.length(); k++)
            {
                JSONObject o = orders.getJSONObject(k);
                if (o.getString("Id").equals(orderid))
                {
                    o.put("Status", status);
                    o.put("Comments", comments);
                }
            }
        });
    }

    protected interface StateEdit
    {
        void apply(JSONObject state) throws Exception;
    }

    /**
     * Edits the server's state file as a person would. The server writes the whole file after each
     * change, so a request in flight may undo the edit: it is checked and made again then.
     */
    protected static void changeBackend(String what, StateEdit edit) throws Exception
    {
        Path p = Paths.get("target/backend-state.json").toRealPath();
        for (int tries = 0; tries < 5; tries++)
        {
            JSONObject state = backend();
            edit.apply(state);
            Path tmp = p.resolveSibling(p.getFileName() + "." + tries + ".tmp");
            Files.write(tmp, state.toString(2).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp, p, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            Thread.sleep(200);
            JSONObject now = backend();
            String before = now.toString();
            edit.apply(now);
            if (before.equals(now.toString()))
                return;
        }
        fail("the server's state kept overwriting " + what);
    }

    /** From the places list to the basket with the given items of the place added. */
    protected activity_basket basketWith(String place, String... items)
    {
        utils.save_text_to_file("contract_seen", "yes!", app);
        activity_places places = startApp();
        click(placeRow(places, place).findViewById(R.id.title));
        final activity_menu menu = next(activity_menu.class);
        for (String item : items)
        {
            waitFor("the menu row " + item, () -> menuRow(content(menu), item) != null);
            click(menuRow(content(menu), item).findViewById(R.id.title));
            click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        }
        click(menu.findViewById(R.id.bbutton));
        return next(activity_basket.class);
    }

    protected static View menuRow(View v, String title)
    {
        if (v instanceof ListView)
        {
            ListView list = (ListView) v;
            Adapter a = list.getAdapter();
            for (int k = 0; a != null && k < a.getCount(); k++)
                if (a.getItem(k) instanceof data_item && title.equals(((data_item) a.getItem(k)).t.replace("\u200F", "")))
                    return a.getView(k, null, list);
        }
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
            {
                View r = menuRow(((ViewGroup) v).getChildAt(k), title);
                if (r != null)
                    return r;
            }
        return null;
    }

    /** The card token at the server for this device: a card ending 1111, as the card dialog makes it. */
    protected static void cardToken()
    {
        String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertTrue(utils.http_get_string("https://orders-api.example/api/Querty/CreateToken?devId=" + data_shared.get_device_uuid()
                + "&cardNumber=4111111111111111&cardValidityMonth=12&cardValidityYear=" + year + "&CardOwnerName=Test", utils.getunique()).contains("true"));
    }

    /** The loaded place with placeid. */
    protected static data_place place(String placeid)
    {
        for (data_place p : data_shared.places)
            if (p.placeid.equals(placeid))
                return p;
        fail("no place " + placeid);
        return null;
    }
}
