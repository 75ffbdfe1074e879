/*
 * Serializable value holder for one order type of a place, keeping its prices as unparsed strings
 * along with a message and an active flag; data_place holds a list of them and data_shared holds
 * the chosen one.
 */
package com.elriro.qb;

import java.io.Serializable;

public class data_order_type implements Serializable
{
    public String description = null;
    public String id = null;
    public String freefromprice = null;
    public String additionalprice = null;
    public String message = null;
    public boolean isActive = false;

    public data_order_type(String description, String id, String freefromprice, String additionalprice, String message, boolean isActive)
    {
        this.description = description;
        this.id = id;
        this.freefromprice = freefromprice;
        this.additionalprice = additionalprice;
        this.message = message;
        this.isActive = isActive;
    }
}
