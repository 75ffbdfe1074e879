/*
 * Describes one venue: contact details, opening hours, location, order types and two table lists.
 * data_shared writes places to files, and menus and place_menu_loaded_class are transient, so a
 * place restored from a file comes back with both null and its menus must be loaded again.
 */
package com.elriro.qb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class data_place extends interface_item implements Serializable
{
    public String d = null;
    public String o = null;
    public String a = null;
    public String ph = null;
    public boolean published = false;
    public boolean enable_table_order = false;
    public String placeid = null;
    public String city = null;
    public boolean kosher = false;
    public boolean isopened = false;
    public Date date_modified = null;
    public ArrayList<data_order_type> order_types = null;
    public ArrayList<data_table> tables = null;
    public ArrayList<data_table> order_tables = null;
    public transient ArrayList<data_menu> menus = null;
    public transient interface_place_menu_loaded place_menu_loaded_class = null;
    /**
     * Both coordinates and r default to -1; the constructor sets the coordinates but leaves r and
     * menu_actual_time at their defaults.
     */
    public double place_x = -1, place_y = -1;
    public Double r = (double) -1;
    public Long menu_actual_time = (long) 0;

    /**
     * Title, picture id and image timestamp go into inherited fields; the lists passed in are
     * stored as the same objects, so later changes to them show here.
     */
    public data_place(String title, String description, String address, String openingHours, String phone, String placeid,
                      String picid, Date date_modified, Date iuts, ArrayList<data_order_type> order_types, double place_x,
                      double place_y, boolean kosher, String city, boolean isopened, boolean published, ArrayList<data_table> tables,
                      ArrayList<data_table> order_tables,
                      boolean enable_table_order)
    {

        this.order_tables = order_tables;
        this.published = published;
        this.enable_table_order = enable_table_order;
        t = title;
        this.d = description;
        this.o = openingHours;
        this.a = address;
        this.ph = phone;
        this.placeid = placeid;
        this.picid = picid;
        this.date_modified = date_modified;
        date_modified_image = iuts;

        this.order_types = order_types;

        this.place_x = place_x;
        this.place_y = place_y;
        this.kosher = kosher;
        this.city = city;

        this.isopened = isopened;

        this.tables = tables;
    }
}
