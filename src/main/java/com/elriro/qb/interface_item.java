/*
 * Serializable base for titled entries with a picture; transient image_data is not serialized.
 */
package com.elriro.qb;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Date;

public abstract class interface_item implements Serializable
{
	public String picid = null;
	public String t = null;
	public transient Bitmap image_data = null;
	public Date date_modified_image = null;
}
