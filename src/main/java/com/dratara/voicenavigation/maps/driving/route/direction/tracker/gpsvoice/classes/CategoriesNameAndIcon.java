/*
 * Holds two parallel arrays describing the place categories: a drawable icon and a display name
 * for each category, matched by index. Both arrays hold 27 entries. CategoryLoaderAdapter counts
 * rows from the icon array and reads the name array at the same position, so an entry added to one
 * array needs a matching entry at the same index in the other.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;

public class CategoriesNameAndIcon {
    /**
     * These are instance fields, so each new object rebuilds both arrays.
     */
    public int[] category_icon_ids = {
            R.drawable.airport_icon,
            R.drawable.atm_icon,
            R.drawable.bakery_icon,
            R.drawable.bank_icon,
            R.drawable.cafe_icon,
            R.drawable.church_icon,
            R.drawable.clothing_shop_icon,
            R.drawable.dentist_icon,
            R.drawable.doctor_icon,
            R.drawable.fire_station_icon,
            R.drawable.gas_station__icon,
            R.drawable.hotel_icon,
            R.drawable.jewelery_shop_icon,
            R.drawable.hospital_icon,
            R.drawable.mosque_icon,
            R.drawable.park_icon,
            R.drawable.pharmacy_icon,
            R.drawable.police_staion_icon,
            R.drawable.post_office_icon,
            R.drawable.service_center_icon,
            R.drawable.school_icon,
            R.drawable.salon_icon,
            R.drawable.shoe_store_icon,
            R.drawable.shopping_mall_icon,
            R.drawable.subway_station_icon,
            R.drawable.university_icon,
            R.drawable.zoo_icon};

    /**
     * These strings are also the query text sent to the map search, so their spacing is passed
     * along exactly as written.
     */
    public String[] category_name_ids = {
            "Airport",
            "Atm",
            "Bakery",
            "Bank",
            "Cafe",
            "Church",
            "Clothing Store",
            "Dentist",
            "Doctor",
            "Fire Station",
            "Gas Station",
            "Hotel",
            "Jewellery Shop",
            "Hospital",
            "Mosque",
            "Park",
            "Pharmacy",
            "Police Station",
            "Post  Office",
            "Service  Center",
            "School",
            "Salon",
            "Shoe",
            "Shopping  Mall",
            "Subway  station",
            "University",
            "Zoo"};
}
