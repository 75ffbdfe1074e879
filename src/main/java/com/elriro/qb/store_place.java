/*
 * Loads the list of places in the background, first from the cached file places.txt and then from
 * the places endpoint, and turns the JSON into data_place objects. async_load submits one task to
 * data_shared.executorService. Inside that task the cached text is parsed and handed to
 * places_loaded_class, and then the web text is fetched. Only when the web text differs from the
 * cache is it saved and handed over again, so listeners can be called twice in one load.
 * parse_places_json parses both sources and returns a list, or null on failure.
 */
package com.elriro.qb;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class store_place {

    /**
     * Callbacks run inside the task given to the executor. When a cache exists and the web text
     * differs, the order is: places_finished_loading(cached), do_this_also, reset_adapters if the
     * menu is open, places_finished_loading(web), do_this_also again, then
     * do_this_when_loaded_from_web. When the web text is unchanged, only the last callback runs
     * after the cached round. An exception from any callback ends the task through the empty
     * catch.
     */
    public static void async_load(final Runnable do_this_when_loaded_from_web, final interface_places_loaded places_loaded_class, final Runnable do_this_also)
    {
        // running in async mode
        data_shared.executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // first - get from local file
                    String fn = "places.txt";
                    String ftxt = utils.read_text_from_file(fn);
                    // A missing or unreadable cache gives null and skips this first round. A cache
                    // that fails to parse still calls places_finished_loading, with null.
                    if (ftxt != null) {
                        // loaded a string
                        if (places_loaded_class != null)
                            places_loaded_class.places_finished_loading(parse_places_json(ftxt));
                        if (do_this_also != null)
                            do_this_also.run();
                    }
                    // get from web
                    ArrayList<data_place> tmp_places = null;
                    String txt = null;
                    // One id is made per load and sent as TRANSID on every retry, so all three
                    // tries share it.
                    String unique = utils.getunique();
                    // Up to three tries, stopping at the first response that parses. txt keeps the
                    // last response even if it didn't parse, and tmp_places is then null.
                    for (int j = 0; j < 3; j++)
                    {
                        // The reader appends a newline after each line of the response. The later
                        // comparison with the cache, which was trimmed when read, therefore trims
                        // txt first; the untrimmed text is saved and comes back trimmed on the
                        // next read.
                        txt = utils.http_get_string(constants.qb_api_places,unique);
                        if (txt != null) {
                            tmp_places = parse_places_json(txt);
                            if (tmp_places != null)
                                break;
                        }
                    }
                    // Nothing usable from the web: the cached result stands and
                    // do_this_when_loaded_from_web is not called.
                    if (txt == null || tmp_places == null) // failed to retrieve places
                        return;

                    // if string different from saved
                    if (ftxt == null || (!ftxt.equals(txt.trim()))) {
                            /// text is changed - save new updated file
                            utils.save_text_to_file(fn,txt);
                            // The new text is already on disk before any listener runs, so a
                            // listener that throws does not stop the cache update.
                            if (places_loaded_class != null) {
                                // pass on the newly loaded places
                                if (activity_menu.self != null) { // incase that the menu activity is active..
                                    // This is reached only when a listener exists, and it resets
                                    // the menu's adapters before the fresh list is delivered.
                                    activity_menu.self.reset_adapters();
                                }
                                places_loaded_class.places_finished_loading(tmp_places);
                            }
                            if (do_this_also != null)
                                do_this_also.run();
                    }
                    // exceute this callback when loaded
                    if (do_this_when_loaded_from_web != null) do_this_when_loaded_from_web.run();
                } catch (Exception ex) {

                }

            }
        });
    }

    /**
     * Builds one data_place per array element, and "[]" gives an empty list. The whole call
     * returns null, rather than skipping one element, if the text is not a JSON array, if any
     * element lacks Name, Description, IsOpened, Address, OpenningHours, Id, UpdateTimeStamp,
     * Phones or GPSCoordinates, or if constants.uts can't parse an UpdateTimeStamp.
     */
    public static ArrayList<data_place> parse_places_json(String txt)
    {
        ArrayList<data_place> places = new ArrayList<>(11);
        JSONArray jArray;
        try {
            jArray = new JSONArray(txt);
            for(int i=0; i<jArray.length(); i++)
            {
                    JSONObject oneObject = jArray.getJSONObject(i);
                    ArrayList<data_order_type> order_types   = new ArrayList<>(11);
                    ArrayList<data_table>      tables        = new ArrayList<>(11);
                    ArrayList<data_table>      ordertables   = new ArrayList<>(11);
                    try {
                        String name        = oneObject.getString("Name");
                        // Entries whose name contains both "QA" and the other fixed word are left
                        // out, unless the places search field exists and holds one fixed value.
                        if (name.contains("QA") && name.contains("מסעדת"))
                            if (activity_places.search_te == null || (!activity_places.search_te.getText().toString().equals("123987")))
                                continue;

                        String desc        = oneObject.getString("Description");
                        boolean isopened   = oneObject.getBoolean("IsOpened");
                        String city        = null;
                        // City, Published, EnableTableOrder and KosherPlace are optional. A
                        // missing or mistyped value leaves null, false, false and false.
                        try { city          = oneObject.getString("City");  } catch (Exception ex ) {};
                        boolean published   = false;
                        try { published   = oneObject.getBoolean("Published");  } catch (Exception ex ) {};
                        boolean enable_table_order   = false;
                        try { enable_table_order   = oneObject.getBoolean("EnableTableOrder");  } catch (Exception ex ) {};

                        // A second fixed search value forces published on, which in turn lets the
                        // coordinates below be parsed.
                        if (activity_places.search_te != null && activity_places.search_te.getText().toString().equals("321789"))
                            published = true;


                        boolean kosher     = false;
                        try { kosher        = oneObject.getBoolean("KosherPlace");  } catch (Exception ex ) {};
                        // For kosher places a fixed marker is appended to desc before the place is
                        // built.
                        if (kosher)
                            desc = desc + " (כשר)";
                        String add         = oneObject.getString("Address");
                        String opp         = oneObject.getString("OpenningHours");
                        String placeid     = oneObject.getString("Id");
                        String updatetimestamp = oneObject.getString("UpdateTimeStamp");
                        Date updatetimestamp_date = constants.uts.parse(updatetimestamp);
                        boolean valid_image_updatetimestamp = false;
                        Date image_updatetimestamp_date = null;

                        // Phones must be an array, but an empty one leaves ph as ""; only the
                        // first number is kept.
                        JSONArray phone_array = oneObject.getJSONArray("Phones");
                        String     ph = "";
                        try { ph = phone_array.getString(0); } catch (Exception ex ) {};

                        String coordinates = oneObject.getString("GPSCoordinates");
                        String[] sc = coordinates.split(",");
                        double place_x = -1;
                        double place_y = -1;
                        // Coordinates stay -1,-1 unless published. "32.1, 34.8" splits and trims
                        // to 32.1 and 34.8. "32.1" alone sets place_x to 32.1 and then fails on
                        // sc[1], leaving place_y at -1.
                        if (published) {
                            try {
                                place_x = Double.parseDouble(sc[0].trim());
                                place_y = Double.parseDouble(sc[1].trim());
                            } catch (Exception ex) {
                            }
                        }

                        // go over the order types of the restaurant
                        try
                        {
                            // A malformed order type is dropped on its own, and a missing
                            // OrderTypes array leaves the list empty; the place is kept either
                            // way.
                            JSONArray jsonordertypearr = oneObject.getJSONArray("OrderTypes");
                            for(int j=0; j<jsonordertypearr.length(); j++)
                            {
                                try
                                {
                                    JSONObject orderTypeObject = jsonordertypearr.getJSONObject(j);
                                    String order_type_id         = orderTypeObject.getString("OrderTypeId");
                                    String order_description= orderTypeObject.getString("Description");
                                    String order_freefromprice= orderTypeObject.getString("FreeFromPrice");
                                    boolean  order_isActive     = orderTypeObject.getBoolean("IsActive");
                                    String  order_additionaloprice = orderTypeObject.getString("AdditionalPrice");
                                    String  order_message        = orderTypeObject.getString("Message");
                                    data_order_type order_type_obj = new data_order_type(order_description,order_type_id,order_freefromprice,order_additionaloprice,order_message,order_isActive);
                                    order_types.add(order_type_obj);
                                } catch (Exception ex)
                                {

                                }


                            }

                        } catch (Exception ex)
                        {

                        }


                        // go over the tables of the restaurant
                        try
                        {
                            // Each table needs Id, an integer NumberOfSeats and TableNumber; an
                            // element lacking one is dropped.
                            JSONArray jsontablesarr = oneObject.getJSONArray("Tables");
                            for(int j=0; j<jsontablesarr.length(); j++)
                            {
                                try
                                {
                                    JSONObject tableObject = jsontablesarr.getJSONObject(j);
                                    String table_id         = tableObject.getString("Id");
                                    int  table_number_of_seats= tableObject.getInt("NumberOfSeats");
                                    String  table_number        = tableObject.getString("TableNumber");
                                    data_table table_obj = new data_table(table_id,table_number,table_number_of_seats);
                                    tables.add(table_obj);
                                } catch (Exception ex)
                                {

                                }


                            }

                        } catch (Exception ex)
                        {

                        }



                        // go over the order tables of the restaurant
                        try
                        {
                            JSONArray jsonordertablesarr = oneObject.getJSONArray("TableTypes");
                            for(int j=0; j<jsonordertablesarr.length(); j++)
                            {
                                try
                                {
                                    JSONObject orderTableTypeObject = jsonordertablesarr.getJSONObject(j);
                                    String table_id         = orderTableTypeObject.getString("Id");
                                    String title             = orderTableTypeObject.getString("Title");
                                    // Table types reuse data_table, with Title in the slot Tables
                                    // uses for the table number and -1 as the seat count.
                                    data_table table_obj = new data_table(table_id,title,-1);
                                    ordertables.add(table_obj);
                                } catch (Exception ex)
                                {

                                }


                            }

                        } catch (Exception ex)
                        {

                        }




                        String picid = null;

                        try
                        {
                            // Only the first picture is read. A missing Pictures array, first
                            // element or Id leaves picid null. A missing LastUpdate leaves the
                            // image date null, and one that constants.uts can't parse sets it to
                            // Date(1), one millisecond after the epoch.
                            JSONArray picsarr = oneObject.getJSONArray("Pictures");
                            JSONObject picsObject = picsarr.getJSONObject(0);
                            picid          = picsObject.getString("Id");
                            String image_updatetimestamp  = picsObject.getString("LastUpdate");
                            try {
                                image_updatetimestamp_date = constants.uts.parse(image_updatetimestamp);
                            }
                            catch (Exception ex)
                            {
                                if (!valid_image_updatetimestamp)
                                    image_updatetimestamp_date = new Date(1);
                            }
                        }
                        catch (Exception ex)
                        {

                        }
                        data_place p = new data_place(name,desc,add,opp,ph,placeid,picid,updatetimestamp_date,image_updatetimestamp_date,order_types,place_x,place_y,kosher,city,isopened,published,tables,ordertables,enable_table_order);
                        places.add(p);
                    }
                    catch (Exception ex) { return null; }

                }
            }
        catch (Exception ex)
        {
            return null;
        }

        return places;
    }

}
