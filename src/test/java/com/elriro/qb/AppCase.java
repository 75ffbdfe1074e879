package com.elriro.qb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
}
