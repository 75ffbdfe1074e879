/*
 * Models one menu or basket line, holding price strings, the item's option groups and the ids of
 * the options the user picked. calc_price adds each picked option's added price to the base or
 * discounted price, caching the total in old_total and the discount gap in discount_price_diff.
 * get_shallow_copy clones an item so it can sit in another list, sharing the option catalogue but
 * giving the copy its own selection list. The nested option types are Serializable so an item and
 * its groups can be written out through data_shared.
 */
package com.elriro.qb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class data_item extends interface_item implements Serializable
{
    /**
     * One generator shared by all instances; being static, it is never serialized.
     */
    public static final Random r = new Random();
    /**
     * Drawn from r in the constructor, so it can be negative, and two items can draw the same
     * value.
     */
    public int notification_id = 0;

    public String d = null;
    public String old_total = null;
    public String mishloah_price = null;
    public String p = null;
    public String discounted_price = null;
    public String remarks = null;
    public String itemid = null;
    public String orderid = null;
    public String placeid = null;
    public String order_type = null;
    public String order_address = null;
    public String long_description = null;
    public boolean is_section = false;
    public boolean is_open = false;
    public String status = constants.order_status_waiting_for_approval;
    public ArrayList<optiongroup> optiongroups = null;
    /**
     * Holds option ids, not option objects; calc_price matches them against each option's id.
     */
    public ArrayList<String> optionselected = null;
    public Date date = null;
    public int polling_count = 0;
    public String rejected_comment = null;
    public String placename = null;
    public double discount_price_diff = 0;
    public String table = null;
    public String url;

    /**
     * Title, picture id and image timestamp go into inherited fields; both option lists start
     * empty with room for 11 entries.
     */
    public data_item(String title, String description, String price, String id, String picid, boolean issection, Date iuts,
                     String ilong_description, String idiscounted_price, String table, String url)
    {
        notification_id = r.nextInt();
        long_description = ilong_description;
        t = title;

        discounted_price = idiscounted_price;
        this.d = description;
        this.p = price;
        itemid = id;
        this.picid = picid;
        is_section = issection;
        date_modified_image = iuts;

        optiongroups = new ArrayList<optiongroup>(11);
        optionselected = new ArrayList<String>(11);
        this.table = table;
        this.url = url;
    }

    // <editor-fold defaultstate="collapsed" desc="class optiongroup">
    public static class optiongroup implements Serializable
    {
        public ArrayList<option> options = null;
        public String title = null, description = null, id = null;
        /**
         * Copied into each option as it is added, so changing it later leaves existing options
         * unchanged.
         */
        public boolean isor = false;

        public optiongroup(String title, String description, String id, boolean isor)
        {
            this.title = title;
            this.description = description;
            this.isor = isor;
            this.id = id;
            options = new ArrayList<>(11);
        }

        public void addoption(String title, String description, double addedprice, boolean selected, String id)
        {
            options.add(new option(title, description, addedprice, selected, id, isor));
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class option">
    public static class option implements Serializable
    {
        public String title = null, description = null, id = null;
        public double addedprice = 0;
        public boolean selected = false;
        public boolean isor = false;

        public option(String title, String description, double addedprice, boolean selected, String id, boolean isor)
        {
            this.title = title;
            this.description = description;
            this.addedprice = addedprice;
            this.selected = selected;
            this.id = id;
            this.isor = isor;
        }
    }
    // </editor-fold>

    public void addoptiongroup(String title, String description, String id, boolean isor)
    {
        optiongroups.add(new optiongroup(title, description, id, isor));
    }

    /**
     * Needs at least one group; on an empty list get(-1) throws IndexOutOfBoundsException.
     */
    public void addoptiontolastgroup(String title, String description, double addedprice, boolean selected, String id)
    {
        optiongroups.get(optiongroups.size() - 1).addoption(title, description, addedprice, selected, id);
    }

    /**
     * Example: p "30", discounted_price "25" and one picked option adding 5 give a total of 30.0,
     * discount_price_diff 5.0 and old_total "30.0". p is parsed even when a discount exists, so a
     * null or non-numeric p throws.
     */
    public double calc_price()
    {
        double total;
        if (discounted_price != null)
        {
            total = Double.parseDouble(discounted_price);
        }
        else
        {
            total = Double.parseDouble(p);
        }
        discount_price_diff = (discounted_price != null) ? Double.parseDouble(p) - Double.parseDouble(discounted_price) : 0;
        // Section rows skip the options and leave old_total untouched, returning only the base or
        // discounted price.
        if (!is_section)
        {
            for (optiongroup orgrp : optiongroups)
            {
                for (option opt : orgrp.options)
                    if (optionselected.contains(opt.id))
                    {
                        total += opt.addedprice;
                    }
            }
            old_total = Double.toString(total);
        }
        return total;
    }

    /**
     * The copy draws a fresh notification_id and leaves date, polling_count, rejected_comment,
     * mishloah_price, is_open and discount_price_diff at their defaults. optiongroups is the same
     * list object, so group edits show in both items, while optionselected is a new list, so picks
     * made on one don't reach the other.
     */
    public data_item get_shallow_copy()
    {
        data_item toret = new data_item(t, d, p, itemid, picid, is_section, date_modified_image, long_description, discounted_price, table, url);
        toret.remarks = remarks;
        toret.image_data = image_data;
        toret.optiongroups = optiongroups;
        toret.optionselected = new ArrayList<String>(optionselected);
        toret.status = status;
        toret.orderid = orderid;
        toret.order_address = order_address;
        toret.order_type = order_type;
        toret.old_total = old_total;
        toret.image_data = image_data;
        toret.placeid = placeid;
        toret.placename = placename;
        return toret;
    }
}
