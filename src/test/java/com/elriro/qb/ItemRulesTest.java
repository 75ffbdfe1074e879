/*
 * Checks three rules without the server: how an item's price follows its discount and selected
 * options, how menu JSON is parsed, and how the basket adapter counts rows and the order price is
 * formatted. The JSON comes from the helpers menu, item and option at the end, which build
 * sections, items and options with fixed keys.
 */
package com.elriro.qb;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ItemRulesTest extends AppCase
{
    @Test
    public void priceCountsTheDiscountAndTheSelectedOptions()
    {
        // The base price is 30, discounted to 25. The and-group option ids carry a leading *, as
        // the parser gives them.
        data_item i = new data_item("שקשוקה", "", "30", "1", "-1", false, null, null, "25", null, null);
        i.addoptiongroup("לחם", "", "61", true);
        i.addoptiontolastgroup("מלא", "", 4, false, "6102");
        i.addoptiongroup("תוספות", "", "71", false);
        i.addoptiontolastgroup("אבוקדו", "", 5.5, false, "*7102");
        i.addoptiontolastgroup("גבינה", "", 6, false, "*7101");
        i.optionselected.add("6102");
        i.optionselected.add("*7102");
        // The selected options are the whole bread (4) and the avocado (5.5), not the cheese: 25 +
        // 4 + 5.5 = 34.5, with 30 − 25 = 5 saved.
        assertEquals(34.5, i.calc_price(), 0);
        assertEquals(5, i.discount_price_diff, 0);
        assertEquals("34.5", i.old_total);

        i.discounted_price = null;
        // With no discounted price the base is used: 30 + 4 + 5.5 = 39.5, and nothing is saved.
        assertEquals(39.5, i.calc_price(), 0);
        assertEquals(0, i.discount_price_diff, 0);
    }

    @Test
    public void menuJsonParsing() throws Exception
    {
        // The toast is discounted from 36 to 29, the shakshuka's cheap price equals its base, and
        // the plain item has none.
        JSONObject toast = item("1002", "36", "29");
        JSONObject shakshuka = item("1001", "48", "48");
        JSONObject group = new JSONObject().put("Id", "61").put("Title", "לחם").put("Description", "");
        group.put("OptionsList", new JSONArray()
                .put(option("6101", 0))
                .put(new JSONObject().put("Id", "6102").put("Title", "bad").put("Description", "").put("IsDefault", false))
                .put(option("6103", 3)));
        // Option 6102 has no AdditionalPrice key, and the and-group is a copy of the same group
        // with Id 71.
        shakshuka.getJSONArray("OrOptions").put(group);
        shakshuka.getJSONArray("AndOptions").put(new JSONObject(group.toString()).put("Id", "71"));
        JSONObject plain = item("1003", "14", null);
        JSONArray menus = new JSONArray()
                .put(menu("a", shakshuka, toast, plain))
                .put(menu("b"))
                .put(menu("c"));

        ArrayList<data_menu> parsed = store_menu.parse_menu_json(menus.toString());
        // The menus come reversed.
        assertEquals("c", parsed.get(0).t);
        assertEquals("b", parsed.get(1).t);
        assertEquals("a", parsed.get(2).t);
        ArrayList<data_item> items = parsed.get(2).items;
        // One section row followed by the three items.
        assertEquals(4, items.size());
        assertEquals(true, items.get(0).is_section);
        data_item s = items.get(1);
        // CheapPrice equal to BasePrice, or null, is no discount.
        assertNull(s.discounted_price);
        assertEquals("29", items.get(2).discounted_price);
        assertNull(items.get(3).discounted_price);
        // The option without a price is dropped, and only it; and-option ids get a leading "*".
        assertEquals(2, s.optiongroups.size());
        assertEquals("6101", s.optiongroups.get(0).options.get(0).id);
        assertEquals("6103", s.optiongroups.get(0).options.get(1).id);
        assertEquals(2, s.optiongroups.get(0).options.size());
        assertEquals(true, s.optiongroups.get(0).isor);
        assertEquals("*6101", s.optiongroups.get(1).options.get(0).id);
        assertEquals("*6103", s.optiongroups.get(1).options.get(1).id);
        assertEquals(false, s.optiongroups.get(1).isor);

        // A key missing from an item fails the whole text.
        toast.remove("Url");
        assertNull(store_menu.parse_menu_json(menus.toString()));
    }

    @Test
    public void basketRowsAndOrderPrice()
    {
        data_shared.activity_current = Robolectric.setupActivity(Activity.class);
        ArrayList<data_item> basket = new ArrayList<>();
        BasketAdapter adapter = new BasketAdapter(basket, false);
        // An empty basket shows one placeholder row; a full one its items and the total row.
        assertEquals(1, adapter.getCount());
        basket.add(new data_item("a", "", "12.5", "1", "-1", false, null, null, null, null, null));
        basket.add(new data_item("b", "", "30", "2", "-1", false, null, null, null, null, null));
        basket.add(new data_item("c", "", "10", "3", "-1", false, null, null, "7.456", null, null));
        assertEquals(4, adapter.getCount());

        // Two decimals at most, no trailing zeros and no grouping; the savings likewise, or null.
        data_shared.items_unpaid = basket;
        activity_basket.calculate_order_price();
        // 12.5 + 30 + 7.456 = 49.956, shown as 49.96, and c saves 10 − 7.456 = 2.544, shown as
        // 2.54.
        assertEquals("49.96", data_shared.order_price);
        assertEquals("2.54", data_shared.total_discount_diff);
        basket.remove(2);
        activity_basket.calculate_order_price();
        // Without c the sum is 12.5 + 30 = 42.5, and no item is discounted.
        assertEquals("42.5", data_shared.order_price);
        assertNull(data_shared.total_discount_diff);
        basket.add(new data_item("d", "", "1234567.5", "4", "-1", false, null, null, null, null, null));
        activity_basket.calculate_order_price();
        // 42.5 + 1234567.5 = 1234610, written with no decimal part and no separators.
        assertEquals("1234610", data_shared.order_price);
    }

    private static JSONObject menu(String name, JSONObject... items) throws Exception
    {
        JSONArray list = new JSONArray();
        for (JSONObject i : items)
            list.put(i);
        // The section's title key is spelled Titel, and each menu holds one section with the given
        // items.
        JSONObject section = new JSONObject().put("Titel", "s").put("Description", "").put("MenuItems", list);
        return new JSONObject().put("Name", name).put("MenuSections", new JSONArray().put(section));
    }

    private static JSONObject item(String id, String price, String cheap) throws Exception
    {
        // A null cheap price is written as JSON null, not left out, so the key is present on every
        // item.
        return new JSONObject().put("Id", id).put("Title", "t" + id).put("ShortDescription", "").put("LongDescription", "")
                .put("BasePrice", price).put("CheapPrice", cheap == null ? JSONObject.NULL : cheap).put("Url", "")
                .put("OrOptions", new JSONArray()).put("AndOptions", new JSONArray()).put("Pictures", new JSONArray());
    }

    private static JSONObject option(String id, double price) throws Exception
    {
        // AdditionalPrice is put as a number, and it is the key missing from option 6102.
        return new JSONObject().put("Id", id).put("Title", "o" + id).put("Description", "").put("AdditionalPrice", price).put("IsDefault", false);
    }
}
