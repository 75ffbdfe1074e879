// Stand-in for Google Play services' Marker: a marker the plain map keeps, made from MarkerOptions.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String title;

    public Marker(MarkerOptions options) {
        this.title = options.title;
    }

    public String getTitle() {
        return title;
    }
}
