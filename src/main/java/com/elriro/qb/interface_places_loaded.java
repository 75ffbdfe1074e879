/*
 * Declares the callback invoked with a list of loaded places.
 */
package com.elriro.qb;

import java.util.ArrayList;

public abstract class interface_places_loaded
{
	abstract public void places_finished_loading(ArrayList<data_place> places);
}
