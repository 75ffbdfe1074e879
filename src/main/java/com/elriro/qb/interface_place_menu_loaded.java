/*
 * Abstract callback type with one no-argument method for subclasses.
 */
package com.elriro.qb;

public abstract class interface_place_menu_loaded {

	public abstract void a_place_menu_finished_loading();

}
