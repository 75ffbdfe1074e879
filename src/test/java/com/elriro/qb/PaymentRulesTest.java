/*
 * Checks payment rules: card brand by number prefix, the form check that lists each missing card
 * field, the shipping fee against a place's free-from threshold, and the server's answers to a bad
 * order as the basket shows them. The first two tests call utils and api_payment_credit directly
 * on data_shared fields. The rest open the order-details and card dialogs, click through them, and
 * read data_shared or the dialog shown. basketOf saves card files before startApp and gets a card
 * token, so each payment test starts as a returning user.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentRulesTest extends AppCase
{
    @Test
    public void cardBrandsByPrefix()
    {
        // Visa needs a second digit after the 4; a lone 4 or null is no brand yet.
        assertTrue(utils.is_visa("41"));
        assertFalse(utils.is_visa("4"));
        assertFalse(utils.is_visa(null));
        // Amex covers 34 and 37 (3712), not 35.
        assertTrue(utils.is_amex("34"));
        assertTrue(utils.is_amex("3712"));
        assertFalse(utils.is_amex("35"));
        // 65, 6441 and 6011 are Discover; 601 is not yet, and 6012 is not.
        assertTrue(utils.is_discover("65"));
        assertTrue(utils.is_discover("6441"));
        assertTrue(utils.is_discover("6011"));
        assertFalse(utils.is_discover("601"));
        assertFalse(utils.is_discover("6012"));
        // Master is whatever number of two or more digits no other brand claims.
        assertTrue(utils.is_master("51"));
        // 601 is Master only because it is not yet 6011, so the brand can change as digits are
        // typed.
        assertTrue(utils.is_master("601"));
        assertFalse(utils.is_master("6011"));
        assertFalse(utils.is_master("4111"));
        assertFalse(utils.is_master("37"));
        assertFalse(utils.is_master("5"));
    }

    @Test
    public void validatePaymentListsEachMissingField()
    {
        // validCard fills every field except the number; the result is empty when nothing is
        // missing.
        validCard();
        assertEquals("", api_payment_credit.validate_payment("4580458045804580"));
        // A bad number gives the card-number label with no leading newline, unlike each other
        // field's label below.
        assertEquals("מספר כרטיס", api_payment_credit.validate_payment(" 123456 "));

        // Each case breaks one field after validCard resets the rest, so one label comes back: a
        // non-numeric year counts as no expiry date, and a 5-digit id with a trailing space as a
        // bad id.
        data_shared.card_expiration_year = "שנה";
        assertEquals("\nתאריך פג תוקף", api_payment_credit.validate_payment("4580458045804580"));
        validCard();
        data_shared.card_holder_id = "12345 ";
        assertEquals("\nמספר תעודת זהות", api_payment_credit.validate_payment("4580458045804580"));
        validCard();
        // A digit in the name gives its own message, while a name made of spaces counts as
        // missing.
        data_shared.card_holder_name = "דנה 2";
        assertEquals("\nאין לכתוב מספרים בשם", api_payment_credit.validate_payment("4580458045804580"));
        data_shared.card_holder_name = "  ";
        assertEquals("\nשם בעל הכרטיס", api_payment_credit.validate_payment("4580458045804580"));
        validCard();
        // A phone made only of a space counts as missing.
        data_shared.card_holder_phone = " ";
        assertEquals("\nמספר טלפון", api_payment_credit.validate_payment("4580458045804580"));
    }

    @Test
    public void shippingFeeBelowFreeFromPriceOnly()
    {
        startApp();
        // Built with 150 and 20, which the totals below show to be the free-from threshold and the
        // fee; take away has neither.
        data_order_type shipment = new data_order_type("Shipment", "22", "150", "20", "", true);
        data_order_type takeAway = new data_order_type("Take away", "21", "0", "0", "", true);
        // Take away is listed before shipment, so the dialog opens on it.
        data_place place = new data_place("p", "", "", "", "", "2", null, null, null, new ArrayList<>(Arrays.asList(takeAway, shipment)),
                0, 0, false, "", true, true, new ArrayList<data_table>(), null, false);
        data_shared.basket_place = place;
        data_shared.place_curr_chosen = place;
        data_shared.items_unpaid = new ArrayList<>();
        // 149.5 is just under the 150 threshold.
        data_shared.items_unpaid.add(item("2002", "149.5"));

        // take away comes first and has no fee; the shipment tab adds it
        dialog_order_details.show(null, null, true);
        idle();
        // Take away adds nothing: the total is the item's 149.5.
        assertEquals("149.5", data_shared.total_price);
        click(dialog().findViewById(R.id.textView_top_mishloah));
        // 149.5 + 20 = 169.5, with the fee kept in mishloah_price as 20.0.
        assertEquals("169.5", data_shared.total_price);
        assertEquals("20.0", data_shared.mishloah_price);
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        // The card dialog works out the total again from the same state and gets the same 169.5
        // and fee.
        dialog_credit_details.show(null, true, null, null, false);
        idle();
        assertEquals("169.5", data_shared.total_price);
        assertEquals("20.0", data_shared.mishloah_price);
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));

        // At exactly 150 the order reaches the threshold: shipping is free, the total is 150.0,
        // and mishloah_price is null.
        data_shared.items_unpaid.get(0).p = "150";
        dialog_order_details.show(null, null, true);
        idle();
        click(dialog().findViewById(R.id.textView_top_mishloah));
        assertEquals("150.0", data_shared.total_price);
        assertNull(data_shared.mishloah_price);
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        // A stale fee is put back before the card dialog, which must clear it again, so the card
        // dialog's own check is tested, not just the order dialog's.
        data_shared.mishloah_price = "20.0";
        dialog_credit_details.show(null, true, null, null, false);
        idle();
        assertEquals("150.0", data_shared.total_price);
        assertNull(data_shared.mishloah_price);
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));

        // A threshold of 0, or none, never makes shipping free, as the tab's message says.
        for (String none : new String[] { "0", null })
        {
            // With a threshold of 0 or null: 150 + 20 = 170.0 in both dialogs, and the fee stays
            // 20.0.
            shipment.freefromprice = none;
            dialog_order_details.show(null, null, true);
            idle();
            click(dialog().findViewById(R.id.textView_top_mishloah));
            assertEquals("170.0", data_shared.total_price);
            click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
            dialog_credit_details.show(null, true, null, null, false);
            idle();
            assertEquals("170.0", data_shared.total_price);
            assertEquals("20.0", data_shared.mishloah_price);
            click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        }
    }

    @Test
    public void orderDetailsChecksAddressAndFourDigits()
    {
        // Place 2 with one item at 58; pim opens the order details.
        basketOf("2", item("2002", "58"));
        click(BasketSectionFragment.pim);
        AlertDialog details = dialog();
        // Choosing shipment with no address and only three digits gives both missing items in one
        // message, joined by a newline, and hides the details dialog.
        click(details.findViewById(R.id.textView_top_mishloah));
        ((EditText) details.findViewById(R.id.editText_4digits)).setText("111");
        click(details.getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog missing = dialog();
        assertEquals("כתובת למשלוח\nהספרות האחרונות של כרטיס האשראי", shadowOf(missing).getMessage().toString());
        assertFalse(details.isShowing());
        // What the basket's onStop does, so that no dialog outlives the screen.
        dialog_input_validation.dismiss();
        assertFalse(missing.isShowing());

        // Released by the basket's onResume when the user comes back.
        data_shared.clicked = false;
        click(BasketSectionFragment.pim);
        details = dialog();
        ((EditText) details.findViewById(R.id.editText_4digits)).setText("2222");
        // 2222 differs from the 1111 the other requests here send; the server's refusal appears in
        // a new dialog, the item stays unpaid, and nothing reaches the kitchen.
        click(details.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("the answer", () -> "בעייה".equals("" + shadowOf(dialog()).getTitle()));
        assertEquals("ההזמנה לא נקלטה. אנא נסו מאוחר יותר", shadowOf(dialog()).getMessage().toString());
        assertEquals(1, data_shared.items_unpaid.size());
        assertTrue(data_shared.items_in_kitchen.isEmpty());
    }

    @Test
    public void closedPlaceAndChangedMenuAnswersShown()
    {
        // Place 3's answer is the closed-place message; its positive button closes it.
        basketOf("3", item("3001", "46"));
        click(BasketSectionFragment.pim);
        ((EditText) dialog().findViewById(R.id.editText_4digits)).setText("1111");
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("the answer", () -> "בעייה".equals("" + shadowOf(dialog()).getTitle()));
        assertEquals("המקום סגור כרגע, אנא הזמינו כשייפתח", shadowOf(dialog()).getMessage().toString());
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));

        // Back at place 2, item id 2999 gets the changed-menu answer instead; the item stays
        // unpaid either way.
        data_shared.place_curr_chosen = place("2");
        data_shared.items_unpaid.get(0).itemid = "2999";
        click(BasketSectionFragment.pim);
        ((EditText) dialog().findViewById(R.id.editText_4digits)).setText("1111");
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("the answer", () -> "בעייה".equals("" + shadowOf(dialog()).getTitle()));
        assertEquals("התפריט השתנה והסל לא מעודכן. אנא מחקו את הסל ונסו מחדש", shadowOf(dialog()).getMessage().toString());
        assertEquals(1, data_shared.items_unpaid.size());
    }

    private static void idle()
    {
        // Runs what is queued on the main looper, called after each dialog opens and before its
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void validCard()
    {
        // A valid set of card fields other than the number; each validate case breaks one of them.
        data_shared.card_expiration_month = "12";
        data_shared.card_expiration_year = "2030";
        data_shared.card_holder_id = "123456789";
        data_shared.card_holder_name = "דנה כהן";
        data_shared.card_holder_phone = "0501234567";
    }

    private static data_item item(String id, String price)
    {
        data_item i = new data_item("פריט", "", price, id, null, false, null, null, null, null, null);
        i.remarks = "";
        // remarks is set before calc_price, as in the orders tests' basketItem.
        i.calc_price();
        return i;
    }

    /**
     * The basket screen of a returning user (card saved on the phone, its token at the server)
     * holding item at the place.
     */
    private void basketOf(String placeId, data_item item)
    {
        // Saved before startApp, so they exist when the app starts; the contract file marks it as
        // seen.
        utils.save_text_to_file("contract_seen", "yes!", app);
        utils.save_text_to_file("card_type.txt", "2", app);
        utils.save_text_to_file("card_holder_id.txt", "123456789", app);
        utils.save_text_to_file("card_holder_name.txt", "Test", app);
        startApp();
        cardToken();
        data_shared.place_curr_chosen = place(placeId);
        data_shared.basket_place = data_shared.place_curr_chosen;
        item.placeid = placeId;
        data_shared.items_unpaid = new ArrayList<>(Arrays.asList(item));
        // The basket activity is built only after data_shared holds the place and the item.
        Robolectric.buildActivity(activity_basket.class).setup();
    }
}
