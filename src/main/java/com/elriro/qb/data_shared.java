/*
 * Keeps the app's session state in static fields: the current activity, basket and kitchen items,
 * chosen places, card and order details, and a shared thread pool. init prepares the pool and
 * telephony service, then restores state through load; each save_ and load_ method pairs one field
 * with its fn_ file name through utils.serialize and utils.deserialize. Static fields are not part
 * of Java serialization, so the transient marks on them change nothing, and only what the save_
 * methods write survives a restart. activity_current must be set before init, save() or load()
 * runs.
 */
package com.elriro.qb;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class data_shared implements Serializable
{
    /**
     * Replaced by a new pool on every init call.
     */
    public static transient ExecutorService executorService = null;
    public static transient Activity activity_current = null;
    public static String total_discount_diff = null;
    public static boolean payment_method_err = false;
    public static transient String order_price = null;
    public static transient String total_price = null;
    public static transient String order_remarks = null;
    public static transient String order_address = null;
    public static transient String card_expiration_month = null;
    public static transient String card_expiration_year = null;
    public static transient String card_holder_name = null;
    public static transient String card_holder_id = null;
    public static transient String card_type = "0";
    public static transient String card_holder_phone = null;
    public static transient String card_holder_mail = null;
    public static transient String order_id = null;
    public static transient String mishloah_price = null;
    public static transient String order_problem = null;
    public static transient data_order_type order_type = null;
    public static transient String link = "";
    /**
     * Never null after load; a missing or unreadable file leaves an empty list.
     */
    public static ArrayList<data_item> items_unpaid = null;
    public static ArrayList<data_item> items_in_kitchen = null;
    public static transient ArrayList<data_place> places = null;
    public static data_place place_curr_chosen = null;
    public static transient String table_curr_chosen = null;
    public static data_place basket_place = null;
    public static data_place kitchen_place = null;
    public static transient boolean clicked = false;
    public static transient boolean pay_method_is_credit = true;
    public static transient TelephonyManager tMgr = null;
    public static boolean initialized = false;
    /**
     * Cached by the first get_device_uuid call, so later calls skip the file.
     */
    private static transient String qb_unique_device_id = null;
    public static transient String order_table_type_id, table_order_date, order_time_curr_chosen, order_num_persons;
    public static boolean show_order_now = false;
    public static transient boolean map_err = false;
    public static int old_pos = 0;

    /**
     * Any exception is swallowed, and the steps after the failing one are skipped. A line number
     * that can't be read (no permission) is left null, and load() still runs. load runs after the
     * line number is read so that phone.txt can override it. Each call creates a new three-thread
     * pool.
     */
    public static final void init()
    {
        order_remarks = "";
        if (constants.uts != null)
        {
            // Makes the shared formatter read and write times as UTC whatever the device zone is.
            constants.uts.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        }
        try
        {
            executorService = Executors.newFixedThreadPool(3);
            tMgr = (TelephonyManager) activity_current.getSystemService(Context.TELEPHONY_SERVICE);
            try { card_holder_phone = tMgr.getLine1Number(); } catch (Exception e) { }
            load();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Tries three sources in turn: the in-memory cache, then device_uuid.txt, and only when both
     * are missing builds an id from the device id, SIM serial and Android id and saves it. Once
     * saved, later calls return the same id even if those sources change. A null activity_current
     * throws at the Android id lookup, which sits outside the try.
     */
    public static String get_device_uuid()
    {
        if (qb_unique_device_id != null)
        {
            return qb_unique_device_id;
        }
        qb_unique_device_id = utils.read_text_from_file("device_uuid.txt");
        if (qb_unique_device_id != null)
        {
            return qb_unique_device_id;
        }

        String tmDevice = "null", tmSerial = "null";
        final String androidId;
        // Prefixing "" turns a null result into "null", so hashCode below never gets a null.
        // Without the phone state permission they throw, and stay "null" too.
        try { tmDevice = "" + tMgr.getDeviceId(); tmSerial = "" + tMgr.getSimSerialNumber(); } catch (Exception e) { }
        androidId = "" + android.provider.Settings.Secure.getString(activity_current.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        // The Android id hash fills the high 64 bits; the low 64 bits are the device id hash
        // shifted up 32, ORed with the SIM serial hash widened to long.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        qb_unique_device_id = deviceUuid.toString();
        utils.save_text_to_file("device_uuid.txt", qb_unique_device_id);
        return qb_unique_device_id;
    }

    public static final void save_items_in_basket(Context activity)
    {
        utils.serialize(constants.fn_items_in_basket, items_unpaid, activity);
    }

    public static final void save_items_in_kitchen(Context activity)
    {
        utils.serialize(constants.fn_items_in_kitchen, items_in_kitchen, activity);
    }

    public static final void save_curr_place_in_basket(Context activity)
    {
        utils.serialize(constants.fn_curr_place_in_basket, basket_place, activity);
    }

    public static final void save_curr_place_in_kitchen(Context activity)
    {
        utils.serialize(constants.fn_curr_place_in_kitchen, kitchen_place, activity);
    }

    public static final void save_curr_place_chosen(Context activity)
    {
        utils.serialize(constants.fn_curr_place_selected, place_curr_chosen, activity);
    }

    public static final void save_order_problems(Context activity)
    {
        utils.serialize(constants.fn_order_problems, order_problem, activity);
    }

    /**
     * Writes the six stored fields one after another, each to its own file; a null field is passed
     * to utils.serialize as is.
     */
    public static final void save(Context activity)
    {
        save_items_in_basket(activity);
        save_items_in_kitchen(activity);
        save_curr_place_in_basket(activity);
        save_curr_place_in_kitchen(activity);
        save_curr_place_chosen(activity);
        save_order_problems(activity);
    }

    public static final void save()
    {
        save(activity_current);
    }

    // --------------------------------------------------
    public static final void load_items_in_basket(Context activity)
    {
        try
        {
            items_unpaid = (ArrayList<data_item>) utils.deserialize(constants.fn_items_in_basket, activity);
        }
        catch (Exception e)
        {
            items_unpaid = new ArrayList<data_item>(11);
        }
        // Covers a read that succeeds but yields null, so callers can iterate without a null
        // check.
        if (items_unpaid == null)
        {
            items_unpaid = new ArrayList<data_item>(11);
        }
    }

    public static final void load_items_in_kitchen(Context context)
    {
        try
        {
            items_in_kitchen = (ArrayList<data_item>) utils.deserialize(constants.fn_items_in_kitchen, context);
        }
        catch (Exception e)
        {
            items_in_kitchen = new ArrayList<data_item>(11);
        }
        if (items_in_kitchen == null)
        {
            items_in_kitchen = new ArrayList<data_item>(11);
        }
    }


    /**
     * Unlike the lists, a failed read leaves the place null, so callers must check for it.
     */
    public static final void load_curr_place_in_basket(Context context)
    {
        try
        {
            basket_place = (data_place) utils.deserialize(constants.fn_curr_place_in_basket, context);
        }
        catch (Exception e)
        {
            basket_place = null;
        }
    }

    public static final void load_curr_place_in_kitchen(Context context)
    {
        try
        {
            kitchen_place = (data_place) utils.deserialize(constants.fn_curr_place_in_kitchen, context);
        }
        catch (Exception e)
        {
            kitchen_place = null;
        }
    }

    public static final void load_curr_place_chosen(Context context)
    {
        try
        {
            place_curr_chosen = (data_place) utils.deserialize(constants.fn_curr_place_selected, context);
        }
        catch (Exception e)
        {
            place_curr_chosen = null;
        }
    }

    public static final void load_order_problems(Context context)
    {
        try
        {
            order_problem = (String) utils.deserialize(constants.fn_order_problems, context);
        }
        catch (Exception e)
        {
            // A failed read becomes an empty string rather than null.
            order_problem = "";
        }
    }

    /**
     * Restores the six fields in the same order save writes them.
     */
    public static final void load(Context activity)
    {
        load_items_in_basket(activity);
        load_items_in_kitchen(activity);
        load_curr_place_in_basket(activity);
        load_curr_place_in_kitchen(activity);
        load_curr_place_chosen(activity);
        load_order_problems(activity);
        String tmp_phone;
        // Without a readable phone.txt, card_holder_phone keeps whatever init read from the line
        // number.
        if ((tmp_phone = utils.read_text_from_file("phone.txt")) != null)
        {
            card_holder_phone = tmp_phone;
        }
    }

    public static final void load()
    {
        load(activity_current);
    }
}
