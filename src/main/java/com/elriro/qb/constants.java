/*
 * Holds app-wide constants: backend endpoint templates, order status codes, file names for saved
 * state, timing limits, image widths and one shared timestamp format. Most endpoint strings carry
 * tokens wrapped in double underscores that must be replaced before a request is sent. The fn_
 * names are the keys data_shared passes to utils.serialize and utils.deserialize, so renaming one
 * orphans any file already saved under the old name.
 */
package com.elriro.qb;

import java.text.SimpleDateFormat;

public class constants
{
    public final static int AlarmBCastID = 1234567;

    final public static String debug_myid_pssw = "<debug-myid-password>";
    final public static String debug_qa_pssw = "<debug-qa-password>";
    final public static String debug_unpublished_pssw = "<debug-unpublished-password>";

    final public static String qb_api_places = "https://backend.example/api/places/";
    final public static String qb_api_menus = "https://backend.example/api/places/";
    /**
     * This one has no token; the order id is appended right after "id=".
     */
    final public static String qb_api_orders = "https://backend.example/api/order/?id=";
    final public static String qb_api_pictures = "https://backend.example/api/pictures/";
    /**
     * Values placed into these query strings, such as names, emails or free text, need
     * URL-encoding first, because a space or an ampersand would break the parameters.
     */
    final public static String qb_api_tip = "https://backend.example/api/tip/?placeId=__PLACEID__&orderid=__ORDERID__&tipamount=__TIPAMOUNT__&pin=__TOKEN__";
    final public static String qb_api_chek_order_status = "https://backend.example/api/order/?orderid=__ORDERID__&placeId=__PLACEID__";
    final public static String qb_api_cancel_order = "https://backend.example/api/order/?orderid=__ORDERID__&placeId=__PLACEID__&cancel=t";
    final public static String qb_api_register = "https://backend.example/api/MobileDevice?DeviceRegistrationId=__GCMID__&DeviceUniqueId=__DEVUNIQUEID__&PhoneNumber=__PHONE__&deviceKind=ANDROID&deviceQbVersion=__VERSION__";
    final public static String qb_api_create_token_at_server = "https://backend.example/api/Querty/CreateToken?devId=__DEVID__&cardNumber=__CARDNUM__&cardValidityMonth=__CARDMONTH__&cardValidityYear=__CARDYEAR__&CardOwnerName=__NAME__&email=__EMAIL__&socialNumber=__SOCIALNUM__";
    final public static String qb_api_order_table = "https://backend.example/api/terminal/OrderByEmail?placeId=__PLACEID__&name=__NAME__&seats=__SEATS__&year=__YEAR__&month=__MONTH__&day=__DAY__&hour=__HOUR__&minute=__MINUTE__&customerEmail=__MAIL__&userPhone=__PHONE__&tableTypeId=__TABLETYPE__";
    final public static String qb_api_suggest_place = "https://backend.example/api/placesuggest/?uniquePhoneId=__PHONEID__&userMail=__USERNAME__&placeName=__PLACENAME__&placeAddress=__PLACEADDR__&placePhoneNumbers=__PLACEPHONE__";
    final public static String qb_api_log = "https://backend.example/api/Log?srcApp=ANDROID&srcFun=__FUNC__&message=__MSG__";

    final public static String video_url = "https://www.youtube.com/watch?v=QNtHctswQ4A&feature=youtu.be";

    final public static String order_type__take_away_str = "Take away";
    final public static String order_type_shipment_str = "Shipment";
    final public static String order_type_table_str = "Table";
    /**
     * Statuses are short strings compared as text, and data_item starts each new item at
     * order_status_waiting_for_approval.
     */
    final public static String order_status_approved = "t";
    final public static String order_status_waiting_for_approval = "n";
    final public static String order_status_rejected = "f";
    final public static String order_status_delivered = "d";
    final public static String order_status_tip = "tip";
    final public static String version = "2.1.2";
    final public static String fn_items_in_basket = "items_in_basket";
    final public static String fn_contract_seen = "contract_seen";
    final public static String fn_items_in_kitchen = "items_in_kitchen";
    final public static String fn_order_problems = "order_problems";
    final public static String fn_curr_place_in_basket = "curr_place_in_basket";
    final public static String fn_curr_place_in_kitchen = "curr_place_in_kitchen";
    final public static String fn_curr_place_selected = "curr_place_selected";
    final public static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

    /**
     * Evaluates to 86,400,000 ms, one day; the product is computed in int and fits below
     * 2,147,483,647 before it widens to long.
     */
    final public static long old_orders_threshold_ms = 24 * 60 * 60 * 1000;

    /**
     * Not final, so other code can change it at run time; 60000 ms is one minute.
     */
    public static long locationinterval_ms = 60000;

    public static final int timeout_get_ms = 20000;
    public static final int polling_dt_ms = 25000;
    /**
     * At 25,000 ms apart, 500 polls span 12,500,000 ms, about three and a half hours.
     */
    public static final int max_polling_times = 500;

    public static final int large_image_width = 500;
    public static final int small_image_width = 200;

    /**
     * Its pattern has no zone, so the zone set on the instance decides how times are read and
     * written; data_shared.init sets it to GMT+0, and every caller shares this one instance.
     */
    public final static SimpleDateFormat uts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
}
