/*
 * Names a menu section and collects its items; a null title is stored as "", so t is never null.
 */
package com.elriro.qb;

import java.util.ArrayList;

public class data_menu
{
    final public String t;
    public ArrayList<data_item> items;

    public data_menu(String title)
    {
        if (title != null)
        {
            this.t = title;
        }
        else
        {
            this.t = "";
        }
        items = new ArrayList<data_item>(11);
    }
}
