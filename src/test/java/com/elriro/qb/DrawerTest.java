/*
 * Checks the right-hand drawer of the places screen. Details saved to the app's files before start
 * show in the drawer and prefill the card dialog that its edit-payment entry opens. Opening that
 * dialog closes the drawer. A pause and resume rebuilds the drawer once, showing the last order's
 * name. settle moves the drawer's slide along by hand between checks.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.facebook.login.widget.LoginButton;

import org.junit.Test;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends AppCase
{
    /** On the places screen: saved name and mail, the Facebook button, edit payment. */
    @Test
    public void drawerShowsSavedDetailsAndEditsPayment()
    {
        // The saved expiry year is two years past the current one, and the card dialog's year
        // spinner is expected to select that same value.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        utils.save_text_to_file("contract_seen", "yes!", app);
        utils.save_text_to_file("card_holder_name.txt", "Dana Levi", app);
        utils.save_text_to_file("card_holder_mail.txt", "dana@example.com", app);
        utils.save_text_to_file("card_holder_id.txt", "123456782", app);
        utils.save_text_to_file("phone.txt", "0501234567", app);
        utils.save_text_to_file("card_exp_month.txt", "5", app);
        utils.save_text_to_file("card_exp_year.txt", Integer.toString(year + 2), app);
        data_shared.order_type = null;

        activity_places places = startApp();
        // The icon starts opening the drawer, and its open state is checked only after settle has
        // run the frames.
        click(places.findViewById(R.id.imageButton_icon_places));
        settle(drawer.drawer_layout_places);
        assertTrue(drawer.drawer_layout_places.isDrawerOpen(Gravity.RIGHT));
        View side = places.findViewById(R.id.places_activity_right_drawer);
        assertEquals("Dana Levi", text(side, R.id.textView_drawer_name));
        assertEquals(View.VISIBLE, side.findViewById(R.id.textView_drawer_mail).getVisibility());
        assertEquals("dana@example.com", text(side, R.id.textView_drawer_mail));
        assertTrue(side.findViewById(R.id.view_fb_login) instanceof LoginButton);

        click(side.findViewById(R.id.textView_edit_payment_method_sidebar));
        AlertDialog card = dialog_credit_details.alertDialog;
        assertTrue(card.isShowing());
        assertEquals("אמצעי התשלום", shadowOf(card).getTitle().toString());
        assertEquals("Dana Levi", text(card.getWindow().getDecorView(), R.id.pay_credit_editText_name));
        assertEquals("123456782", text(card.getWindow().getDecorView(), R.id.editText_card_holder_id));
        assertEquals("dana@example.com", text(card.getWindow().getDecorView(), R.id.editText_mail));
        assertEquals("0501234567", text(card.getWindow().getDecorView(), R.id.pay_credit_editText_phone));
        assertEquals("5", ((Spinner) card.findViewById(R.id.spinner_month)).getSelectedItem().toString());
        assertEquals(Integer.toString(year + 2), ((Spinner) card.findViewById(R.id.spinner_year)).getSelectedItem().toString());
        // After the card dialog opens, the drawer slides shut.
        settle(drawer.drawer_layout_places);
        assertFalse(drawer.drawer_layout_places.isDrawerVisible(Gravity.RIGHT));

        // Back on the screen, the drawer is made again, once, with the name of the last order.
        utils.save_text_to_file("order_name.txt", "Noa Cohen", app);
        // The name saved as order_name.txt replaces the card holder's name. The drawer's container
        // still has a single child, so the rebuild added no second copy.
        placesControl.pause().resume();
        assertEquals(1, ((ViewGroup) side).getChildCount());
        assertEquals("Noa Cohen", text(side, R.id.textView_drawer_name));
    }

    /** Lets the drawer slide to its end: the frames that the phone draws, each scrolling it on. */
    private static void settle(DrawerLayout dl)
    {
        // Fifty steps of 20 ms make one second. After each step, computeScroll is called so the
        // drawer's scroller moves on.
        for (int frame = 0; frame < 50; frame++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            dl.computeScroll();
        }
    }
}
