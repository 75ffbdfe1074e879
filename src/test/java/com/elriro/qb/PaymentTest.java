/*
 * Runs a card payment from the basket screen through to the order at the server, and tests the
 * card editor opened from the drawer. The first test goes through the order-details and card
 * dialogs and checks how the card number field groups digits and shows the brand. After paying, it
 * compares the order at the server, the kitchen page and the polling alarm the payment schedules.
 * The second test saves a card from the drawer, waits for its token at the server and for the
 * upload to end, then opens the editor again to see which fields it prefills.
 */
package com.elriro.qb;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends AppCase
{
    @Test
    public void firstTimeShipmentPaymentMovesItemsToKitchen() throws Exception
    {
        activity_basket basket = basketWith("פיצה הנמל", "ביאנקה");
        // The places screen starts polling at launch; stopped here, as with nothing to track.
        receiver_poll_for_updates.setAlarm(app, false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm list is empty here, so the alarm found at the end was set by the payment.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        click(BasketSectionFragment.pim);
        AlertDialog details = dialog();
        // The title shows the basket total, 58, before any fee; the payment section stays hidden.
        assertEquals("סה\"כ   ...  58 ₪", shadowOf(details).getTitle().toString());
        assertEquals(View.GONE, details.findViewById(R.id.relativeLayout_payment).getVisibility());
        click(details.findViewById(R.id.textView_top_mishloah));
        // Choosing shipment shows the address field.
        assertEquals(View.VISIBLE, details.findViewById(R.id.relativeLayout_address).getVisibility());
        ((EditText) details.findViewById(R.id.editText_address)).setText("הרצל 5");
        click(details.getButton(AlertDialog.BUTTON_POSITIVE));

        AlertDialog card = dialog();
        assertEquals("אמצעי התשלום", shadowOf(card).getTitle().toString());
        // Its cancel button goes back to the order details, as the back key does.
        click(card.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(card.isShowing());
        assertTrue(details.isShowing());
        // Going on again shows the same card dialog, not a new one.
        click(details.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(card.isShowing());
        EditText number = (EditText) card.findViewById(R.id.pay_credit_editText_card_number);
        type(number, "4580");
        // After four digits a dash is appended: 4580 becomes 4580-.
        assertEquals("4580-", number.getText().toString());
        // Erased as a soft keyboard does, with no key events: the dash stays gone.
        number.getText().delete(4, 5);
        assertEquals("4580", number.getText().toString());
        // The last digit is deleted and typed back, after which the visa icon shows for the 4580
        // prefix.
        number.getText().delete(3, 4);
        type(number, "0");
        ImageView icon = (ImageView) card.findViewById(R.id.imageView_card_type_details);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.drawable.card_visa, shadowOf(icon.getDrawable()).getCreatedFromResId());
        type(number, "458045804580");
        // Twelve more digits make sixteen, grouped in fours with three dashes: 19 characters.
        assertEquals("4580-4580-4580-4580", number.getText().toString());

        click(card.getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog missing = dialog();
        assertEquals("חסר משהו :)", shadowOf(missing).getTitle().toString());
        // Only the number is filled, so each other field's label is listed after a newline, as
        // validate_payment builds it; the positive button returns to the card dialog.
        assertEquals("\nתאריך פג תוקף\nמספר תעודת זהות\nשם בעל הכרטיס\nמספר טלפון", shadowOf(missing).getMessage().toString());
        click(missing.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(card.isShowing());

        ((Spinner) card.findViewById(R.id.spinner_month)).setSelection(12);
        ((Spinner) card.findViewById(R.id.spinner_year)).setSelection(2);
        ((EditText) card.findViewById(R.id.pay_credit_editText_name)).setText("ישראל ישראלי");
        ((EditText) card.findViewById(R.id.editText_card_holder_id)).setText("123456789");
        ((EditText) card.findViewById(R.id.pay_credit_editText_phone)).setText("0501234567");
        click(card.getButton(AlertDialog.BUTTON_POSITIVE));

        // Awaited, as the payment ends only when the server replies.
        waitFor("the order number", () -> dialog() != null && "ההזמנה הועברה".equals("" + shadowOf(dialog()).getTitle()));
        // The server takes an order only with the last four digits of the device's token, so the
        // card typed above made it.
        JSONObject order = orderAtServer(data_shared.order_id);
        // The message opens with the order number the user sees: the server's Id, its first three
        // characters upper-cased.
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("מספר ההזמנה הוא: " + order.getString("Id").substring(0, 3).toUpperCase() + "\n"));
        // 58 plus the 20 fee gives 78.0 paid, and the typed address goes to the server as the
        // order type's details.
        assertEquals(20, order.getInt("ShipmentFee"));
        assertEquals("78.0", order.getString("PaymentTotal"));
        assertEquals("הרצל 5", order.getString("OrderTypeDetails"));

        // After success the pay button is gone and the unpaid list is empty; after a second of
        // looper time pager1 is on the kitchen page, with the section and one item.
        assertEquals(View.GONE, BasketSectionFragment.pim.getVisibility());
        assertTrue(data_shared.items_unpaid.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = (ViewPager) basket.findViewById(R.id.pager1);
        assertEquals(1, pager.getCurrentItem());
        View section = row(activity_basket.kitchen_list, 0);
        assertEquals("משלוח 20.0 ₪, להרצל 5", text(section, R.id.type));
        assertEquals("ממתינה לאישור", text(section, R.id.status_label));
        assertEquals(2, activity_basket.kitchen_list.getAdapter().getCount());

        // Polling now repeats every 25 seconds, through an intent with its own polling action.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(25000L, alarm.getIntervalMs());
        assertEquals("com.elriro.qb.START_POLLING", shadowOf(alarm.operation).getSavedIntent().getAction());
    }

    @Test
    public void editPaymentFromDrawerSavesCardAndPrefillsIt() throws Exception
    {
        utils.save_text_to_file("contract_seen", "yes!", app);
        activity_places places = startApp();
        click(places.findViewById(R.id.textView_edit_payment_method_sidebar));
        AlertDialog card = dialog();
        assertEquals("אמצעי התשלום", shadowOf(card).getTitle().toString());
        // Opened from the places drawer, the card dialog has a save-and-return positive label.
        assertEquals("שמור וחזור", card.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // A 16-digit number ending 4444; the token at the server is later matched by those last
        // four.
        type((EditText) card.findViewById(R.id.pay_credit_editText_card_number), "5555555555554444");
        ((Spinner) card.findViewById(R.id.spinner_month)).setSelection(3);
        ((Spinner) card.findViewById(R.id.spinner_year)).setSelection(4);
        ((EditText) card.findViewById(R.id.pay_credit_editText_name)).setText("דנה כהן");
        ((EditText) card.findViewById(R.id.editText_card_holder_id)).setText("987654321");
        ((EditText) card.findViewById(R.id.editText_mail)).setText("dana@example.com");
        ((EditText) card.findViewById(R.id.pay_credit_editText_phone)).setText("0527654321");
        click(card.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(card.isShowing());
        String device = data_shared.get_device_uuid();
        // The path devices, device id, Token may not exist yet, so any exception counts as not
        // yet.
        waitFor("the card token", () -> {
            try
            {
                return "4444".equals(backend().getJSONObject("devices").getJSONObject(device).getJSONObject("Token").optString("LastFour"));
            }
            catch (Exception e)
            {
                return false;
            }
        });
        // The upload is over when clicked is false again and the last dialog has closed.
        waitFor("the end of the upload", () -> !data_shared.clicked && dialog() != null && !dialog().isShowing());

        click(places.findViewById(R.id.textView_edit_payment_method_sidebar));
        AlertDialog again = dialog();
        // A new dialog opens each time; the number comes back empty, while name, id, mail and
        // phone come back as typed.
        assertTrue(again != card && again.isShowing());
        assertEquals("", ((EditText) again.findViewById(R.id.pay_credit_editText_card_number)).getText().toString());
        assertEquals("דנה כהן", ((EditText) again.findViewById(R.id.pay_credit_editText_name)).getText().toString());
        assertEquals("987654321", ((EditText) again.findViewById(R.id.editText_card_holder_id)).getText().toString());
        assertEquals("dana@example.com", ((EditText) again.findViewById(R.id.editText_mail)).getText().toString());
        assertEquals("0527654321", ((EditText) again.findViewById(R.id.pay_credit_editText_phone)).getText().toString());
        // Month position 3 reads 3; year position 4 reads this year plus 3.
        assertEquals("3", ((Spinner) again.findViewById(R.id.spinner_month)).getSelectedItem());
        assertEquals(Integer.toString(Calendar.getInstance().get(Calendar.YEAR) + 3), ((Spinner) again.findViewById(R.id.spinner_year)).getSelectedItem());
    }

    /** Typed key by key, as the card field groups what is typed at its end. */
    private static void type(EditText field, String digits)
    {
        // Each char is appended on its own, so the field reacts after every digit, as it would to
        // typing.
        for (char c : digits.toCharArray())
            field.append("" + c);
    }

}
