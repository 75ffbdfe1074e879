/*
 * Robolectric tests of the menu screen, opened by clicking a place row's title. The first test
 * checks the right-to-left tab order and a page's rows: headers, prices, discounts, and the
 * picture served by the stub backend. It then covers the call button, the drawer's jumps, pull to
 * refresh, and the fragments left after the pages are rebuilt. The second test covers the three
 * guards before the menu: an order pending at another place, a basket from another place, and a
 * closed place. The third drives the add-item dialog's options and price, the order-now path into
 * the basket screen, and adding again after a restart. Pages are found by their first item, not by
 * pager child position.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppCase
{
    @Test
    public void menuShowsTabsItemsPicturesAndTheDrawerJumps() throws Exception
    {
        activity_places places = startApp();
        click(placeRow(places, "קפה הבימה").findViewById(R.id.title));
        activity_menu menu = next(activity_menu.class);
        // Waits until the pager exists with two pages, then idles the main looper so the tabs are
        // laid out.
        waitForTabs(menu, 2);

        assertEquals("קפה הבימה", text(menu.getWindow().getDecorView(), R.id.curr_place_name));
        // The tab views are two levels below R.id.ll_pager2, each a TextView holding a menu name.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) menu.findViewById(R.id.ll_pager2)).getChildAt(0)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        // Right to left: the first menu is the last tab, and the menu opens on it.
        assertEquals("שתייה", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("ארוחות בוקר", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Pager position 1 is the tab at child 1, so the menu opens on the rightmost tab.
        assertEquals(1, menu.pager2.getCurrentItem());
        click(tabs.getChildAt(0));
        // Switching tabs scrolls the pager, so the looper must idle before getCurrentItem is read.
        settle();
        assertEquals(0, menu.pager2.getCurrentItem());

        // Row 0 of a page is a section header with a title and description; rows 1 and 2 are
        // items.
        ListView breakfast = page(menu, 1);
        View section = breakfast.getChildAt(0);
        assertEquals("מנות עיקריות", text(section, R.id.title));
        assertEquals("מוגשות עם סלט קצוץ", text(section, R.id.description));
        View shakshuka = breakfast.getChildAt(1);
        // The item title is wrapped in U+200F right-to-left marks on both sides.
        assertEquals("\u200fשקשוקה\u200f", text(shakshuka, R.id.title));
        assertEquals("48", text(shakshuka, R.id.textView_price));
        // With no discount, the discount view is gone and view_fb2 is shown.
        assertEquals(View.GONE, shakshuka.findViewById(R.id.textView2_discountprice).getVisibility());
        assertEquals(View.VISIBLE, shakshuka.findViewById(R.id.view_fb2).getVisibility());
        // The second item has a discount: the price view keeps the full 36, the discount view
        // shows 29, and imageView2_cancelled is shown too.
        View toast = breakfast.getChildAt(2);
        assertEquals("36", text(toast, R.id.textView_price));
        assertEquals("29", text(toast, R.id.textView2_discountprice));
        assertEquals(View.VISIBLE, toast.findViewById(R.id.textView2_discountprice).getVisibility());
        assertEquals(View.VISIBLE, toast.findViewById(R.id.imageView2_cancelled).getVisibility());

        // The item's picture comes from the server in place of the default one.
        ImageView picture = (ImageView) shakshuka.findViewById(R.id.imageView1);
        // The stub file is read from the working directory. A width equal to the served picture's
        // width tells the loaded bitmap from the default, and one pixel is then compared.
        Bitmap served = BitmapFactory.decodeFile("stubs/backend/data/pictures/shakshuka.png");
        waitFor("the item's picture", () -> shown(picture) != null && shown(picture).getWidth() == served.getWidth());
        assertEquals(served.getPixel(10, 10), shown(picture).getPixel(10, 10));

        click(menu.findViewById(R.id.imageButton_call));
        Intent dial = shadowOf(app).getNextStartedActivity();
        // The call button starts ACTION_DIAL with the place's number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03-5201234", dial.getDataString());

        // The drawer lists each menu followed by its sections.
        ViewGroup rows = (ViewGroup) menu.findViewById(R.id.LinearLayout_sections_list);
        // Each row's menu text and section text are joined. The expected names show that each row
        // carries only one of the two.
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(text(rows.getChildAt(i), R.id.textView_sections_list_menu) + text(rows.getChildAt(i), R.id.textView_sections_list_section));
        assertEquals("[שתייה, קפה, ארוחות בוקר, מנות עיקריות, מאפים]", names.toString());

        // A menu row opens its page; a section row opens its menu's page scrolled to the section
        // (index 3 of the page).
        click(rows.getChildAt(0).findViewById(R.id.textView_sections_top));
        settle();
        assertEquals(0, menu.pager2.getCurrentItem());
        click(rows.getChildAt(4).findViewById(R.id.textView_sections_top));
        settle();
        assertEquals(1, menu.pager2.getCurrentItem());
        breakfast = page(menu, 1);
        // A first visible position above 0 proves the list scrolled, and the visible range must
        // include position 3.
        assertTrue(breakfast.getFirstVisiblePosition() > 0);
        assertTrue(breakfast.getFirstVisiblePosition() <= 3 && breakfast.getLastVisiblePosition() >= 3);
        // A menu row opens its page at the top.
        click(rows.getChildAt(2).findViewById(R.id.textView_sections_top));
        settle();
        // Row 2 is the breakfast menu row, which resets page 1 to the top.
        assertEquals(0, page(menu, 1).getFirstVisiblePosition());

        // Pull to refresh: the menus load again and the page pulled on stays shown.
        ViewPager before = menu.pager2;
        // The SwipeRefreshLayout is the direct parent of the page's ListView.
        SwipeRefreshLayout srl = (SwipeRefreshLayout) page(menu, 1).getParent();
        pull(srl);
        assertTrue(srl.isRefreshing());
        // The static flag is raised while the reload runs and must fall back to false once the
        // pages are rebuilt.
        assertTrue(MenuSectionFragment.is_refreshing);
        waitFor("the refreshed menus", () -> menu.pager2 != before && menu.pager2.getAdapter().getCount() == 2);
        settle();
        // After the reload the pager stays on position 1, the page that was pulled.
        assertEquals(1, menu.pager2.getCurrentItem());
        assertFalse(MenuSectionFragment.is_refreshing);

        // Only the pages shown keep their fragments and pull-down views, also after the pages are
        // made again.
        menu.pager2.getAdapter().notifyDataSetChanged();
        settle();
        int live = 0;
        for (Fragment f : menu.getSupportFragmentManager().getFragments())
            live += f == null ? 0 : 1;
        assertEquals(2, live);
        // swipe_to_refresh_list is static, so its size of 2 shows that entries from earlier pages
        // were dropped.
        assertEquals(2, MenuSectionFragment.swipe_to_refresh_list.size());
    }

    @Test
    public void guardsBeforeTheMenu()
    {
        activity_places places = startApp();
        // pizza comes from data_shared.places by placeid "2". Its t field is joined into the
        // expected dialog titles.
        data_place pizza = null;
        for (data_place p : data_shared.places)
            if (p.placeid.equals("2"))
                pizza = p;

        // An order from another place awaits approval: a dialog, no menu.
        data_item order = new data_item("12:00", "", "52", "abc123", null, true, null, null, null, null, null);
        order.placeid = "2";
        // A new list holding one section marked with place "2" is enough to block opening another
        // place's menu.
        data_shared.items_in_kitchen = new ArrayList<>();
        data_shared.items_in_kitchen.add(order);
        click(placeRow(places, "קפה הבימה").findViewById(R.id.title));
        AlertDialog waiting = dialog();
        assertTrue(waiting.isShowing());
        assertEquals("יש הזמנות הממתינות לאישור מ" + pizza.t, shadowOf(waiting).getTitle().toString());
        click(waiting.getButton(AlertDialog.BUTTON_POSITIVE));
        // Null means the positive button of the pending-order dialog started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Clearing the kitchen lets the next click get past the first guard.
        data_shared.items_in_kitchen.clear();

        // A basket from another place: the dialog clears it and goes on to the menu.
        data_item pie = new data_item("מרגריטה", "", "52", "2001", null, false, null, null, null, null, null);
        pie.placeid = "2";
        pie.placename = pizza.t;
        data_shared.items_unpaid.add(pie);
        data_shared.basket_place = pizza;
        click(placeRow(places, "קפה הבימה").findViewById(R.id.title));
        AlertDialog basket = dialog();
        assertEquals("יש בסל הזמנות מ" + pizza.t, shadowOf(basket).getTitle().toString());
        click(basket.getButton(AlertDialog.BUTTON_POSITIVE));
        // The basket is already empty when the dialog closes, before the menu activity is taken.
        assertEquals(0, data_shared.items_unpaid.size());
        activity_menu menu = next(activity_menu.class);
        assertEquals("קפה הבימה", text(menu.getWindow().getDecorView(), R.id.curr_place_name));

        // A closed place: a dialog, then the menu to browse, with no add button.
        click(placeRow(places, "סושי שינקין").findViewById(R.id.title));
        AlertDialog closed = dialog();
        assertEquals("המקום כרגע סגור", shadowOf(closed).getTitle().toString());
        // Confirming the closed-place dialog still opens the menu.
        click(closed.getButton(AlertDialog.BUTTON_POSITIVE));
        activity_menu sushi = next(activity_menu.class);
        waitForTabs(sushi, 1);
        // Row 1 is the first item under the section header. For a closed place its dialog shows
        // only the negative button.
        click(page(sushi, 0).getChildAt(1).findViewById(R.id.title));
        AlertDialog item = dialog_add_item_to_basket.alertDialog;
        assertTrue(item.isShowing());
        assertEquals(View.GONE, item.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals("בטל", item.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void itemDialogOptionsPriceOrderNowAndAdd()
    {
        activity_places places = startApp();
        click(placeRow(places, "קפה הבימה").findViewById(R.id.title));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The intent started by the click is built by hand so that the test holds the controller
        // to pause and restart the menu later.
        ActivityController<activity_menu> mc = Robolectric.buildActivity(activity_menu.class, intent).setup();
        activity_menu menu = mc.get();
        waitForTabs(menu, 2);

        // The first price counts the default options: the lemonade's large size (+4) is ticked.
        click(page(menu, 0).getChildAt(2).findViewById(R.id.title));
        AlertDialog lemonade = dialog_add_item_to_basket.alertDialog;
        assertTrue(((RadioButton) ((ViewGroup) lemonade.findViewById(R.id.rg)).getChildAt(1).findViewById(R.id.rd)).isChecked());
        assertTrue(title(lemonade).contains("לימונענע") && title(lemonade).endsWith("  20 ₪\u200f"));
        // The dialog is cancelled and the looper idled before another item is opened.
        lemonade.cancel();
        settle();

        click(page(menu, 1).getChildAt(1).findViewById(R.id.title));
        AlertDialog d = dialog_add_item_to_basket.alertDialog;
        assertTrue(d.isShowing());
        assertTrue(title(d).contains("שקשוקה") && title(d).endsWith("  48 ₪\u200f"));
        // The short description goes to textView_title, separate from the dialog title that
        // carries the price.
        assertEquals("ביצים ברוטב עגבניות חריף", text(d.getWindow().getDecorView(), R.id.textView_title));
        // The long description is markdown: "**שקשוקה ביתית**" shows bold, without the stars.
        TextView longText = (TextView) d.findViewById(R.id.textView_long_description);
        assertTrue(longText.getText().toString().startsWith("שקשוקה ביתית בשתי ביצים"));
        // The first three characters carry a bold StyleSpan, and the text starts without the
        // markdown stars.
        StyleSpan[] bold = ((Spanned) longText.getText()).getSpans(0, 3, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());

        // The or-group (bread) starts at its default; choosing one moves the check and the price.
        ViewGroup groups = (ViewGroup) d.findViewById(R.id.ll);
        ViewGroup bread = (ViewGroup) groups.getChildAt(0).findViewById(R.id.rg);
        assertTrue(((RadioButton) bread.getChildAt(0).findViewById(R.id.rd)).isChecked());
        assertEquals("+3", text(bread.getChildAt(1), R.id.textView_nis));
        // Clicking a row's textView_top selects it. The radio moves, and the title goes from 48 to
        // 48 + 3 = 51.
        click(bread.getChildAt(1).findViewById(R.id.textView_top));
        assertFalse(((RadioButton) bread.getChildAt(0).findViewById(R.id.rd)).isChecked());
        assertTrue(((RadioButton) bread.getChildAt(1).findViewById(R.id.rd)).isChecked());
        assertTrue(title(d).endsWith("  51 ₪"));
        // The and-group (extras) adds each checked one.
        ViewGroup extras = (ViewGroup) groups.getChildAt(1).findViewById(R.id.ll);
        // Ticking extra 1 adds 5.5: 51 + 5.5 = 56.5.
        click(extras.getChildAt(1).findViewById(R.id.textView_top));
        assertTrue(((CheckBox) extras.getChildAt(1).findViewById(R.id.cb)).isChecked());
        assertTrue(title(d).endsWith("  56.5 ₪"));
        // Two clicks on extra 0 tick it and untick it, so the total returns to 56.5 and its box
        // ends unchecked.
        click(extras.getChildAt(0).findViewById(R.id.textView_top));
        click(extras.getChildAt(0).findViewById(R.id.textView_top));
        assertFalse(((CheckBox) extras.getChildAt(0).findViewById(R.id.cb)).isChecked());
        assertTrue(title(d).endsWith("  56.5 ₪"));
        ((EditText) d.findViewById(R.id.edit_txt)).setText("בלי בצל");

        // The first item can be ordered at once: into the basket, then the basket and the order
        // details.
        Button orderNow = d.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("הזמן עכשיו", orderNow.getText().toString());
        click(orderNow);
        assertEquals("1", text(menu.getWindow().getDecorView(), R.id.textView_basket_count));
        data_item added = data_shared.items_unpaid.get(0);
        assertEquals("בלי בצל", added.remarks);
        // The selected option ids are kept in optionselected in the order shown.
        assertEquals("[6102, *7102]", added.optionselected.toString());
        assertEquals("1", added.placeid);
        // Lets queued main-thread work run, including the start of the basket screen, which is
        // taken next from the app's started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        mc.pause().stop();
        ActivityController<activity_basket> bc = Robolectric.buildActivity(activity_basket.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(activity_basket.class.getName(), bc.getIntent().getComponent().getClassName());
        // The order-details dialog opens by itself with the basket's total of 56.5.
        assertTrue(dialog_order_details.alertDialog.isShowing());
        assertEquals("סה\"כ   ...  56.5 ₪", shadowOf(dialog_order_details.alertDialog).getTitle().toString());
        bc.pause().stop().destroy();

        // Back in the menu, its menus come at once from memory, while the app's threads are held
        // back. Then a second item is added with "add to basket": the badge counts it and pulses.
        CountDownLatch hold = holdThreads();
        mc.restart().start().resume();
        assertEquals(2, data_shared.place_curr_chosen.menus.size());
        hold.countDown();
        // After release, quiet lets the held work finish before the next click.
        quiet();
        // Row 2 of page 1 is the discounted item. With the basket now holding one item, its dialog
        // offers cancel and add.
        click(page(menu, 1).getChildAt(2).findViewById(R.id.title));
        AlertDialog d2 = dialog_add_item_to_basket.alertDialog;
        assertEquals("בטל", d2.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        Button add = d2.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("הוסף לסל", add.getText().toString());
        // performClick is used so the animations can be checked before settle lets them end.
        add.performClick();
        assertNotNull(menu.findViewById(R.id.textView_basket_count).getAnimation());
        assertNotNull(menu.findViewById(R.id.bbutton).getAnimation());
        settle();
        assertFalse(d2.isShowing());
        assertEquals("2", text(menu.getWindow().getDecorView(), R.id.textView_basket_count));
        // The added item's old_total holds the discounted price 29 as a double's string.
        assertEquals("29.0", data_shared.items_unpaid.get(1).old_total);
    }

    private void waitForTabs(activity_menu menu, int n)
    {
        waitFor("the menus", () -> menu.pager2 != null && menu.pager2.getAdapter().getCount() == n);
        settle();
    }

    /** Lets scrolls and animations on the main thread finish. */
    private void settle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list that the pager shows for the menu at index. */
    private ListView page(activity_menu menu, int index)
    {
        // A page is matched by identity: child 1 of each pager child is the ListView, compared by
        // its adapter's first item with the menu's first item.
        data_item first = data_shared.place_curr_chosen.menus.get(index).items.get(0);
        for (int i = 0; i < menu.pager2.getChildCount(); i++)
        {
            ListView l = (ListView) ((ViewGroup) menu.pager2.getChildAt(i)).getChildAt(1);
            if (l.getAdapter().getItem(0) == first)
                return l;
        }
        throw new AssertionError("no page " + index);
    }

    private static Bitmap shown(ImageView im)
    {
        Drawable d = im.getDrawable();
        // Returns null for a non-bitmap drawable, so waitFor keeps polling until the served bitmap
        // is set.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private static String title(AlertDialog d)
    {
        return shadowOf(d).getTitle().toString();
    }

    /** What a pull on the list fires: the layout's refresh listener, set by the app. */
    private void pull(SwipeRefreshLayout srl) throws Exception
    {
        // mListener is a private field of SwipeRefreshLayout, read through reflection. The name
        // must match the library's field. Only the listener runs; the spinning state comes from
        // the app.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }
}
