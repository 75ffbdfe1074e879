/*
 * Drives the basket screen against the backend. Three breakfast items are added from a café's
 * menu, and the basket is checked for a waiter's comment and for its rows, prices, total and
 * savings. Items are then edited, deleted through the dialog, removed by icon and cleared. A
 * second pass re-adds one item to show the pay button going with the last one, and recreation
 * keeps the basket as the first page. Each check reads rows that the adapter makes fresh, so it
 * sees the data left by the step before it.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BasketTest extends AppCase
{
    @Test
    public void basketListsEditsAndRemovesItems()
    {
        activity_places places = startApp();
        click(placeRow(places, "קפה הבימה").findViewById(R.id.title));
        // The menu gets its own controller instead of next(), so it can be paused and stopped
        // while the basket shows and restarted later in the test.
        ActivityController<activity_menu> mc = Robolectric.buildActivity(activity_menu.class, shadowOf(app).getNextStartedActivity()).setup();
        activity_menu menu = mc.get();
        // Two pages in pager2 mean the menus are in, though their contents may still be the ones
        // left by an earlier test.
        waitFor("the menus", () -> menu.pager2 != null && menu.pager2.getAdapter().getCount() == 2);
        // Menus an earlier test left in memory show first; the server's come after.
        quiet();
        ListView breakfast = null;
        // Each pager child holds its page's list as its second child. The page picked is the one
        // whose first item is the very object heading the chosen place's second menu, so it is the
        // page built from the menus just loaded.
        for (int i = 0; i < menu.pager2.getChildCount(); i++)
        {
            ListView l = (ListView) ((ViewGroup) menu.pager2.getChildAt(i)).getChildAt(1);
            if (l.getAdapter().getItem(0) == data_shared.place_curr_chosen.menus.get(1).items.get(0))
                breakfast = l;
        }
        // Shakshuka with whole bread (+3) and a remark, the discounted toast (36, now 29), then a
        // croissant.
        AlertDialog d = itemDialog(breakfast, 1);
        click(((ViewGroup) d.findViewById(R.id.rg)).getChildAt(1).findViewById(R.id.textView_top));
        ((EditText) d.findViewById(R.id.edit_txt)).setText("בלי בצל");
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        click(itemDialog(breakfast, 2).getButton(AlertDialog.BUTTON_POSITIVE));
        click(itemDialog(breakfast, 4).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("3", text(content(menu), R.id.textView_basket_count));

        // A waiter's comment on a rejected order waits in the basket.
        activity_basket.add_order_problem_string_to_shared_data("אין חלב", "abc123");
        click(menu.findViewById(R.id.bbutton));
        // The menu is paused and stopped as it would be under the basket, which lets mc.restart()
        // bring it back later.
        mc.pause().stop();
        activity_basket basket = next(activity_basket.class);
        View screen = content(basket);
        // The order id abc123 appears as ABC in the message.
        assertEquals("הזמנה ABC נדחתה: אין חלב", text(screen, R.id.waiter_comment_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.waiter_comment_tv).getVisibility());
        // The close icon hides both the comment and itself, and it empties the shared problem
        // text.
        click(screen.findViewById(R.id.cancel_im2));
        assertEquals(View.GONE, screen.findViewById(R.id.waiter_comment_tv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cancel_im2).getVisibility());
        assertEquals("", data_shared.order_problem);

        // Newest first, each with its options, remarks and price, then the total and the savings.
        ListView list = (ListView) screen.findViewById(R.id.listView_kitchen);
        // Three items plus the row that carries the total and the savings.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("\u200fקרואסון חמאה\u200f", text(row(list, 0), R.id.title));
        assertEquals("14", text(row(list, 0), R.id.textView_price));
        assertEquals("הערות - אין", text(row(list, 0), R.id.textView_remarks));
        assertEquals("\u200fטוסט גבינות\u200f", text(row(list, 1), R.id.title));
        assertEquals("29", text(row(list, 1), R.id.textView_price));
        View shakshuka = row(list, 2);
        assertEquals("\u200fשקשוקה\u200f", text(shakshuka, R.id.title));
        assertEquals("לחם - לחם מלא\n", text(shakshuka, R.id.textView_options));
        assertEquals("בלי בצל", text(shakshuka, R.id.textView_remarks));
        // 51 is the shakshuka with the whole bread's 3 included. The total row adds 14 + 29 + 51 =
        // 94, and the savings are the toast's 36 − 29 = 7.
        assertEquals("51", text(shakshuka, R.id.textView_price));
        assertEquals("94", text(row(list, 3), R.id.textView_total));
        assertEquals("המבצעים חסכו לך 7 ₪", text(row(list, 3), R.id.textView_total_discouts));

        // Edit: the dialog comes back with the item's choices; an extra and "update" reprice it.
        click(shakshuka.findViewById(R.id.title));
        // Clicking a basket row opens the same item dialog, held in
        // dialog_add_item_to_basket.alertDialog, with the saved remark and bread choice restored.
        AlertDialog edit = dialog_add_item_to_basket.alertDialog;
        assertEquals("בלי בצל", ((EditText) edit.findViewById(R.id.edit_txt)).getText().toString());
        assertTrue(((RadioButton) ((ViewGroup) edit.findViewById(R.id.rg)).getChildAt(1).findViewById(R.id.rd)).isChecked());
        // The dialog's second option block holds the extras. Its child 1 is the avocado, which
        // adds 5.5: 51 + 5.5 = 56.5, and the total rises from 94 to 99.5.
        ViewGroup extras = (ViewGroup) ((ViewGroup) edit.findViewById(R.id.ll)).getChildAt(1).findViewById(R.id.ll);
        click(extras.getChildAt(1).findViewById(R.id.textView_top));
        assertEquals("עדכן", edit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(edit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("לחם - לחם מלא\nתוספות - אבוקדו\n", text(row(list, 2), R.id.textView_options));
        assertEquals("56.5", text(row(list, 2), R.id.textView_price));
        assertEquals("99.5", text(row(list, 3), R.id.textView_total));

        // Edit, then "delete": the croissant goes.
        click(row(list, 0).findViewById(R.id.title));
        AlertDialog delete = dialog_add_item_to_basket.alertDialog;
        assertEquals("מחק", delete.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Deleting the croissant leaves two items plus the total row, with the toast now first and
        // the count at 2.
        click(delete.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("\u200fטוסט גבינות\u200f", text(row(list, 0), R.id.title));
        assertEquals("2", text(screen, R.id.textView_basket_count));

        // Its remove icon takes the toast out once the row's animation has ended.
        row(list, 0).findViewById(R.id.remove_item).performClick();
        assertEquals(3, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("\u200fשקשוקה\u200f", text(row(list, 0), R.id.title));
        // Only the shakshuka is left, so the total is its 56.5, and with the toast gone no savings
        // line shows.
        assertEquals("56.5", text(row(list, 1), R.id.textView_total));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.textView_total_discouts).getVisibility());
        assertEquals("1", text(screen, R.id.textView_basket_count));

        // Remove all, after its question.
        click(screen.findViewById(R.id.remove_all_items));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // An empty basket leaves only the placeholder row, a blank count and no remove-all icon.
        assertEquals(0, data_shared.items_unpaid.size());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("", text(screen, R.id.textView_basket_count));
        assertEquals(View.GONE, screen.findViewById(R.id.remove_all_items).getVisibility());

        // One item again, deleted through its edit dialog: the pay button goes with the last one.
        mc.restart().start().resume();
        click(itemDialog(breakfast, 2).getButton(AlertDialog.BUTTON_POSITIVE));
        click(menu.findViewById(R.id.bbutton));
        ActivityController<activity_basket> bc = Robolectric.buildActivity(activity_basket.class, shadowOf(app).getNextStartedActivity()).setup();
        ListView again = (ListView) content(bc.get()).findViewById(R.id.listView_kitchen);
        // The pay button, reached through the fragment's static field, shows while the basket has
        // an item and hides once that only item is deleted.
        assertEquals(View.VISIBLE, BasketSectionFragment.pim.getVisibility());
        click(row(again, 0).findViewById(R.id.title));
        click(dialog_add_item_to_basket.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(View.GONE, BasketSectionFragment.pim.getVisibility());

        // Turned, the screen makes its pages again: the first is still the basket.
        bc.recreate();
        assertNotNull(content(bc.get()).findViewById(R.id.listView_kitchen));
    }

    /** The item dialog of the row at position of a menu page. */
    private AlertDialog itemDialog(ListView page, int position)
    {
        // row builds a new view for the position. Clicking its title must open the item dialog,
        // which is then required to be showing.
        click(row(page, position).findViewById(R.id.title));
        AlertDialog d = dialog_add_item_to_basket.alertDialog;
        assertTrue(d.isShowing());
        return d;
    }
}
