/*
 * Robolectric tests of the kitchen page after an order is delivered, covering the tip dialog and
 * the call-waiter screen. Each test first gets a delivered order from deliveredOrder. It saves a
 * card in the app's files, fills a basket and pays with the last four digits. It then sets the
 * order's status to "d" at the server and runs the poll service once so the app sees the change.
 * The tests then work on the first row of the kitchen list, checking dialog texts, the server's
 * record of the tip, and the flash screen's order id and colour.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TipTest extends AppCase
{
    @Test
    public void tipDeliveredOrderPaysAndThanks() throws Exception
    {
        data_item order = deliveredOrder();
        View section = row(activity_basket.kitchen_list, 0);
        assertEquals("ההזמנה מוכנה", text(section, R.id.status_label));
        assertEquals(View.VISIBLE, section.findViewById(R.id.button_tip).getVisibility());

        click(section.findViewById(R.id.button_tip));
        AlertDialog tip = dialog();
        assertEquals("אנא בחרו סכום", shadowOf(tip).getTitle().toString());
        // At 20% the tip reads 12, which puts the base at 60, so the starting 6 is 10% of it.
        assertEquals("6", text(tip.getWindow().getDecorView(), R.id.textView_nis));
        ((SeekBar) tip.findViewById(R.id.seekBar)).setProgress(20);
        assertEquals("12", text(tip.getWindow().getDecorView(), R.id.textView_nis));
        assertEquals("(20%)", text(tip.getWindow().getDecorView(), R.id.textView_perc));
        ((EditText) tip.findViewById(R.id.editText_4digits)).setText("1111");
        click(tip.getButton(AlertDialog.BUTTON_POSITIVE));

        // The title is polled until it shows the thanks. The "" + turns a missing title into the
        // text "null", so the comparison fails instead of throwing.
        waitFor("the thanks", () -> "הטיפ הועבר, תודה!".equals("" + shadowOf(dialog()).getTitle()));
        // The server's copy must agree with the seek bar: a status of "tip" and an amount of 12.
        JSONObject o = orderAtServer(order.orderid);
        assertEquals("tip", o.getString("Status"));
        assertEquals(12, o.getInt("Tip"));
        assertEquals("סחטיין על הטיפ!", text(row(activity_basket.kitchen_list, 0), R.id.status_label));
    }

    @Test
    public void callWaiterFlashesOrderId() throws Exception
    {
        data_item order = deliveredOrder();
        View section = row(activity_basket.kitchen_list, 0);
        assertEquals(View.VISIBLE, section.findViewById(R.id.button_call_waiter).getVisibility());

        click(section.findViewById(R.id.button_call_waiter));
        activity_flash flash = next(activity_flash.class);
        // Only the id's first three characters are shown, in upper case; for example, an id
        // starting "a1b" shows "A1B".
        assertEquals(order.orderid.substring(0, 3).toUpperCase(), text(content(flash), R.id.textView_order_id));
        // Nothing in the layout colours it: the running animation does, starting from red.
        assertEquals(0xffff0000, ((ColorDrawable) flash.findViewById(R.id.textView_flash_background).getBackground()).getColor());
    }

    /**
     * A returning user's order of the pizza place, paid with the last four digits, that the
     * restaurant then marks delivered and the app's poll picks up; the kitchen page shows it.
     */
    private data_item deliveredOrder() throws Exception
    {
        savedCard();
        basketWith("פיצה הנמל", "ביאנקה");
        cardToken();
        click(BasketSectionFragment.pim);
        AlertDialog details = dialog();
        ((EditText) details.findViewById(R.id.editText_4digits)).setText("1111");
        click(details.getButton(AlertDialog.BUTTON_POSITIVE));
        // As above, "" + keeps a null title from throwing while the loop waits.
        waitFor("the order number", () -> "ההזמנה הועברה".equals("" + shadowOf(dialog()).getTitle()));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));

        data_item section = null;
        // If several section items exist, the last one wins. If there are none, section stays null
        // and the next line throws NullPointerException.
        for (data_item i : data_shared.items_in_kitchen)
            if (i.is_section)
                section = i;
        setOrderStatus(section.orderid, "d", "");
        // The service is built and started directly, so one poll runs right here rather than on
        // any schedule.
        Robolectric.buildService(service_poll_for_updates.class).create().startCommand(0, 1);
        // The lambda needs an effectively final copy, because section is reassigned in the loop.
        final data_item s = section;
        waitFor("the delivered status", () -> "d".equals(s.status));
        // Running the main looper's pending work lets the status change reach the kitchen rows
        // before callers read them.
        shadowOf(Looper.getMainLooper()).idle();
        return section;
    }

    /** The card that an earlier visit saved on the phone, as the card dialog does. */
    private void savedCard()
    {
        // Using the current year plus one keeps the saved card unexpired whenever the test runs.
        String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR) + 1);
        utils.save_text_to_file("card_type.txt", "2", app);
        utils.save_text_to_file("card_holder_id.txt", "123456789", app);
        utils.save_text_to_file("card_holder_name.txt", "ישראל ישראלי", app);
        utils.save_text_to_file("card_exp_month.txt", "12", app);
        utils.save_text_to_file("card_exp_year.txt", year, app);
        utils.save_text_to_file("phone.txt", "0501234567", app);
        utils.save_text_to_file("contract_seen", "yes!", app);
    }

}
