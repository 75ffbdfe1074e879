/*
 * Robolectric test of table booking. The booking dialog is opened from a place row's button and
 * again from the drawer of that place's menu screen, filled through its text fields and spinners,
 * and sent. The test backend's bookings array is then searched by the booking's unique name to
 * check the fields that arrived. The helpers pick a spinner entry and run the looper, wait for and
 * close the confirmation, and format the expected dates.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class TableTest extends AppCase
{
    /** Order a table from a place row and from the menu drawer; the server records the choices. */
    @Test
    public void orderTableFromPlaceRowAndFromMenuDrawer() throws Exception
    {
        activity_places places = startApp();
        // A unique name lets booking() find this booking among any earlier ones.
        String name = "table " + utils.getunique().substring(0, 8);

        click(placeRow(places, "קפה הבימה").findViewById(R.id.imageButton_place_order_table));
        AlertDialog d = dialog();
        assertEquals("אנא וודאו שהפרטים נכונים", shadowOf(d).getTitle().toString());
        ((EditText) d.findViewById(R.id.editText_order_name)).setText(name);
        ((EditText) d.findViewById(R.id.editText_order_phone)).setText("050-7654321");
        ((EditText) d.findViewById(R.id.editText_order_mail)).setText("guest@example.com");
        // Spinner position to value, traced through the asserts: people 0→2 and 2→4 seats; dates
        // count days from today; times step by half an hour, so 0→07:00 and 24→19:00; table types
        // 0→151 and 2→153.
        select(d, R.id.spinner_order_table_number_of_people, 2);
        select(d, R.id.spinner_order_table_date, 3);
        select(d, R.id.spinner_order_table_time, 24);
        select(d, R.id.spinner_order_table_type, 2);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        confirmSent();
        JSONObject b = booking(name);
        assertEquals("1", b.getString("PlaceId"));
        assertEquals("4", b.getString("Seats"));
        assertEquals(day(3), b.getString("Date"));
        assertEquals("19:00", b.getString("Time"));
        assertEquals("153", b.getString("TableTypeId"));
        assertEquals("050-7654321", b.getString("UserPhone"));
        assertEquals("guest@example.com", b.getString("CustomerEmail"));

        // from the menu's drawer: the details come prefilled, the choices at their first values
        click(placeRow(places, "קפה הבימה").findViewById(R.id.title));
        activity_menu menu = next(activity_menu.class);
        waitFor("the drawer's order-a-table row", () -> menu.findViewById(R.id.textView_order_a_table) != null);
        click(menu.findViewById(R.id.textView_order_a_table));
        AlertDialog d2 = dialog();
        // The name comes prefilled from the previous booking. The spinners stay at position 0: 2
        // seats, today, 07:00, type 151.
        assertEquals(name, ((EditText) d2.findViewById(R.id.editText_order_name)).getText().toString());
        String name2 = name + " b";
        ((EditText) d2.findViewById(R.id.editText_order_name)).setText(name2);
        click(d2.getButton(AlertDialog.BUTTON_POSITIVE));
        confirmSent();
        JSONObject b2 = booking(name2);
        assertEquals("2", b2.getString("Seats"));
        assertEquals(day(0), b2.getString("Date"));
        assertEquals("07:00", b2.getString("Time"));
        assertEquals("151", b2.getString("TableTypeId"));
    }

    private void select(AlertDialog d, int spinner, int position)
    {
        ((Spinner) d.findViewById(spinner)).setSelection(position);
        // Idling the main looper runs the selection's listeners before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void confirmSent()
    {
        waitFor("the booking's answer", () -> "ההודעה הועברה".equals(String.valueOf(shadowOf(dialog()).getTitle())));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static String day(int fromToday)
    {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        // Matches the Date field's yyyy-MM-dd format, computed in the default time zone like
        // today's date.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static JSONObject booking(String name) throws Exception
    {
        JSONArray all = backend().getJSONArray("bookings");
        for (int k = 0; k < all.length(); k++)
            if (name.equals(all.getJSONObject(k).optString("Name")))
                return all.getJSONObject(k);
        // fail throws, so the return after it is never reached; it is there only because the
        // method must return a value.
        fail("no booking for " + name);
        return null;
    }
}
