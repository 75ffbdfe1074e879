/*
 * Serializable record of one table: its id, number string and seat count, which stays non-null
 * when set through the constructor.
 */
package com.elriro.qb;

import java.io.Serializable;

public class data_table implements Serializable
{
    public String id = null;
    public String num = null;
    public Integer number_of_seats = 0;

    public data_table(String id, String num, int number_of_seats)
    {
        this.id = id;
        this.num = num;
        this.number_of_seats = number_of_seats;
    }
}
