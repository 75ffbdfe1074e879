/*
 * Keeps each place's list of menus current, first from an in-memory map, then from a saved file,
 * then from the server. force_update copies any cached menus into place.menus at once, then works
 * on a background thread. When the place still has no menus, that thread reads the menu file. It
 * then downloads, parses, and stores the server's menus. After each successful load it sets
 * place.menus and notifies place.place_menu_loaded_class. parse_menu_json builds the menus from
 * JSON: each section becomes a header item followed by its item entries, each entry carrying its
 * option groups and first picture. The finished menu list is then reversed.
 */
package com.elriro.qb;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class store_menu {
    /**
     * Pairs a parsed menu list with the timestamp, in milliseconds, that it was saved or
     * downloaded under.
     */
    public static class dated_menu
    {
        public Long date;
        public ArrayList<data_menu> menus;
        public dated_menu()
        {    }
    }
    // Filled by the executor's threads while the caller's thread reads it, so it is synchronized.
    private static Map<String,dated_menu> menudict = Collections.synchronizedMap(new HashMap<String,dated_menu>(11));

    /**
     * With refreshing true the memory and file steps are skipped and the menus come only from the
     * server; otherwise cached data is shown first and the server copy replaces it when it
     * arrives.
     */
    public static void force_update(final data_place place,final boolean refreshing)
    {
        try {
            if (!refreshing && menudict != null && menudict.containsKey(place.placeid) && menudict.get(place.placeid) != null) {
                if (place.menus == null) {
                    // Copying into a new ArrayList keeps place.menus apart from the cached list,
                    // so clearing place.menus later does not empty the cache.
                    place.menus = new ArrayList<>(menudict.get(place.placeid).menus);
                } else {
                    place.menus.clear();
                    place.menus.addAll(menudict.get(place.placeid).menus);
                }
                if (place.place_menu_loaded_class != null) {
                    // When the chosen place has the same id, it is swapped for this object so the
                    // callback reads the updated menus.
                    if(data_shared.place_curr_chosen.placeid.equals(place.placeid))
                        data_shared.place_curr_chosen = place;
                    place.place_menu_loaded_class.a_place_menu_finished_loading();
                }
            }
            data_shared.executorService.execute(new Runnable() {
                @Override
                public void run() {

                    try {


                        String fn = "menu_" + place.placeid + ".txt";
                        String fn_date = "menu_date_" + place.placeid + ".txt";
                        if(!refreshing) {
                            // The file is read only when no menus are present yet; a memory hit
                            // above already filled place.menus.
                            if (place.menus == null || place.menus.size() == 0) {
                                String menu_from_file = utils.read_text_from_file(fn);
                                long disk_date = 0;
                                try {
                                    // A missing date file makes trim throw, which is caught;
                                    // disk_date then stays 0.
                                    String date_from_file = utils.read_text_from_file(fn_date).trim();
                                    disk_date = Long.parseLong(date_from_file);
                                } catch (Exception e) { Log.e("QBD3", e.toString());}
                                if (menu_from_file != null) {
                                    ArrayList<data_menu> new_menu = parse_menu_json(menu_from_file);
                                    // A null or empty parse result leaves the place and cache
                                    // untouched.
                                    if (new_menu != null && new_menu.size() > 0) {
                                        if (place.menus == null) {
                                            place.menus = new ArrayList<>(new_menu);
                                        } else {
                                            place.menus.clear();
                                            place.menus.addAll(new_menu);
                                        }
                                        place.menu_actual_time = disk_date;
                                        if (menudict == null) {
                                            menudict = Collections.synchronizedMap(new HashMap<String,dated_menu>(11));
                                        }
                                        if (place.menus != null) {
                                            dated_menu dm = new dated_menu();
                                            // The cache keeps new_menu itself, while place.menus
                                            // received its own copy above.
                                            dm.menus = new_menu;
                                            dm.date = disk_date;
                                            menudict.put(place.placeid, dm);
                                        }
                                        if (place.place_menu_loaded_class != null) {
                                            if(data_shared.place_curr_chosen.placeid.equals(place.placeid))
                                                data_shared.place_curr_chosen = place;
                                            place.place_menu_loaded_class.a_place_menu_finished_loading();
                                        }
                                    }
                                }
                            }
                        }
                        String txt = null;
                        ArrayList<data_menu> tmp_menu = null;
                        // One value from utils.getunique is passed to every attempt.
                        String unique = utils.getunique();
                        // At most three requests; the loop stops at the first response that
                        // parses, and an empty list also counts as parsed.
                        for(int j=0; j <3; j++) {
                            String url;
                            url = "https://menu-server.example/api/places/" + place.placeid+ "/?lastUpdatedTimeStamp=writeHereDateAndTime";
                            txt = utils.http_get_string(url, unique);
                            if (txt != null) {
                                tmp_menu = parse_menu_json(txt);
                                if (tmp_menu != null)
                                    break;
                            }
                        }
                        // An empty list never overwrites the cached, saved, or displayed menus.
                        if(txt != null && tmp_menu != null && tmp_menu.size()!=0) {
                            if (menudict == null) {
                                menudict = Collections.synchronizedMap(new HashMap<String,dated_menu>(11));
                            }
                            dated_menu dm = new dated_menu();
                            dm.menus = tmp_menu;
                            // The stored timestamp comes from place.date_modified, not from the
                            // response.
                            dm.date = place.date_modified.getTime();

                            menudict.put(place.placeid, dm);
                            // The raw response text is saved, so a later file load at the earlier
                            // step parses exactly what the server sent.
                            utils.save_text_to_file(fn, txt);
                            utils.save_text_to_file(fn_date, Long.toString(place.date_modified.getTime()));
                            if (place.menus == null) {
                                place.menus = new ArrayList<>(tmp_menu);
                            } else {
                                place.menus.clear();
                                place.menus.addAll(tmp_menu);
                            }
                            place.menu_actual_time = place.date_modified.getTime();
                            if (place.place_menu_loaded_class != null) {
                                if(data_shared.place_curr_chosen.placeid.equals(place.placeid))
                                    data_shared.place_curr_chosen = place;
                                place.place_menu_loaded_class.a_place_menu_finished_loading();
                            }
                        }
                    }catch (Exception e){Log.e("QBD4",e.toString());}
                }
            });
        }catch(Exception pe){Log.e("QBD5", pe.toString());}
    }

    /**
     * Returns null when a required field is missing or malformed, and an empty list for an empty
     * array; the download loop retries only on null. Option groups, single options and pictures
     * sit in their own try blocks, so a bad one is skipped without losing the menu.
     */
    public static ArrayList<data_menu> parse_menu_json(String txt)
    {
        ArrayList<data_menu> menus = new ArrayList<data_menu>(11);
        try{

            JSONArray jArray = new JSONArray(txt);
            for(int i=0; i< jArray.length();++i)
            {
                JSONObject oneObject =jArray.getJSONObject(i);
                String mname = oneObject.getString("Name");
                data_menu m= new data_menu(mname);
                m.items = new ArrayList<>(11);
                JSONArray sections_array = oneObject.getJSONArray("MenuSections");
                for(int  j = 0; j<sections_array.length();++j)
                {

                    JSONObject sectionObject = sections_array.getJSONObject(j);
                    String sname = sectionObject.getString("Titel");
                    String des = sectionObject.getString("Description");

                    // A section becomes a header item with price "0", ids "-1" and the flag true,
                    // placed before the section's items in the same list.
                    data_item sc = new data_item(sname, des, "0" , "-1" , "-1",true,null,null,null,null,null) ;
                    m.items.add(sc);
                    JSONArray items_array = sectionObject.getJSONArray("MenuItems");
                    for(int k=0; k<items_array.length();++k)
                    {
                        JSONObject  itemObject = items_array.getJSONObject(k);
                        // The title is wrapped on both sides in the Unicode right-to-left mark.
                        String iname = "\u200f" + itemObject.getString("Title") + "\u200f";

                        String ides = itemObject.getString("ShortDescription");
                        String ilong_des = itemObject.getString("LongDescription");

                        // getString returns the text "null" for a JSON null, which is turned into
                        // an empty description here.
                        if(ides.equals("null"))
                            ides = "";
                        String pr = itemObject.getString("BasePrice");
                        String discounted_price = itemObject.getString("CheapPrice");
                        // A discount is kept only when it differs from the base price and is not
                        // "null": BasePrice "40" with CheapPrice "35" keeps "35", while "40" with
                        // "40" gives null.
                        if(discounted_price != null && pr != null && !discounted_price.equals(pr)){
                            if(discounted_price.equals("null"))
                                discounted_price = null;
                        }
                        else
                            discounted_price = null;


                        String itemid = itemObject.getString("Id");
                        String url = itemObject.getString("Url");
                        data_item it = new data_item(iname, ides, pr, itemid, "-1", false, null,ilong_des,discounted_price, null, url);
                        JSONArray oroptionsarr = itemObject.getJSONArray("OrOptions");
                        int l;
                        for(l = 0; l< oroptionsarr.length();++l)
                        {
                            try{
                              JSONObject or_group = oroptionsarr.getJSONObject(l);
                                String orgrouptitle = or_group.getString("Title");
                                String orgroupdescription = or_group.getString("Description");
                                String orgroupid = or_group.getString("Id");

                                // The group is added before its options are read, so a group whose
                                // OptionsList fails stays on the item with no options.
                                it.addoptiongroup(orgrouptitle, orgroupdescription, orgroupid, true);

                                JSONArray oroptions = or_group.getJSONArray("OptionsList");
                                for(int q = 0; q< oroptions.length();++q)
                                {
                                    try {
                                        JSONObject opt = oroptions.getJSONObject(q);
                                        String title = opt.getString("Title");
                                        String description = opt.getString("Description");
                                        String id = opt.getString("Id");

                                        double addedprice = opt.getDouble("AdditionalPrice");
                                        boolean selected = opt.getBoolean("IsDefault");
                                        // addoptiontolastgroup attaches to the group added most
                                        // recently, so each group must be added before its
                                        // options.
                                        it.addoptiontolastgroup(title, description, addedprice, selected, id);
                                    }catch (Exception e){}

                                }
                            }catch (Exception e){}
                        }
                        JSONArray andoptionsarr = itemObject.getJSONArray("AndOptions");
                        for(l = 0; l< andoptionsarr.length();++l) {
                            try {

                                JSONObject and_group = andoptionsarr.getJSONObject(l);
                                String andgrouptitle = and_group.getString("Title");
                                String andgroupdescription = and_group.getString("Description");
                                String andgroupid = and_group.getString("Id");

                                // And-groups pass false here, where or-groups passed true.
                                it.addoptiongroup(andgrouptitle, andgroupdescription, andgroupid, false);

                                JSONArray andoptions = and_group.getJSONArray("OptionsList");
                                for (int q = 0; q < andoptions.length(); ++q) {
                                    try {
                                        JSONObject opt = andoptions.getJSONObject(q);
                                        String title = opt.getString("Title");
                                        String description = opt.getString("Description");
                                        // And-option ids get a leading "*", unlike or-option ids.
                                        String id = "*" + opt.getString("Id");

                                        double addedprice = opt.getDouble("AdditionalPrice");
                                        boolean selected = opt.getBoolean("IsDefault");
                                        it.addoptiontolastgroup(title, description, addedprice, selected, id);
                                    } catch (Exception e) {
                                    }
                                }
                            }catch (Exception e){};
                        }

                        try {
                            JSONArray picsarr = itemObject.getJSONArray("Pictures");
                            // Only the first picture is used; without a Pictures array picid keeps
                            // whatever the constructor set.
                            JSONObject picsObject = picsarr.getJSONObject(0);
                            String picid = picsObject.getString("Id");
                            it.picid = picid;
                            String image_updatetimestamp = picsObject.getString("LastUpdate");
                            try {
                                it.date_modified_image = constants.uts.parse(image_updatetimestamp);
                            } catch (Exception e) {
                                if(it.date_modified_image == null){
                                // A timestamp that does not parse becomes 1 ms after the epoch, so
                                // any saved picture date of 1 or more is not seen as out of date.
                                it.date_modified_image = new Date(1);}
                            }
                        }catch(Exception e){}
                        m.items.add(it);
                    }
                }
                menus.add(m);
            }
            // reverse the order of the menus
            for(int i = 0;i<menus.size()/2;++i)
            {
                // Swaps from both ends toward the middle: [A,B,C] takes one swap, of indexes 0 and
                // 2, to give [C,B,A], and the middle entry stays put.
                data_menu temp = menus.get(i);
                menus.set(i, menus.get(menus.size() - i - 1));
                menus.set(menus.size() - i - 1, temp);
            }
        } catch (Exception e) {
            // Null tells callers the whole parse failed, unlike an empty list.
            menus = null;
        }
        return menus;
    }
}
