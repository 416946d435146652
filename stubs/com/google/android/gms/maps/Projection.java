// Stand-in for Google Maps: screen pixels to points by Web Mercator, a world 256 * 2^zoom pixels wide
// with the camera target at the view's centre.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        // The world is 256 raw pixels wide at zoom 0 here, and bearing and tilt are ignored,
        // whereas Google Maps counts 256 dp and applies the camera's bearing and tilt.
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = (camera.target.longitude + 180) / 360 + (point.x - width / 2.0) / scale;
        double y = y(camera.target.latitude) + (point.y - height / 2.0) / scale;
        return new LatLng(lat(y), x * 360 - 180);
    }

    static CameraPosition fit(LatLngBounds bounds, int width, int height) {
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double dx = (east >= west ? east - west : east - west + 360) / 360;
        double south = y(bounds.southwest.latitude);
        double north = y(bounds.northeast.latitude);
        double zoom = Math.min(log2(Math.max(1, width) / (256 * dx)), log2(Math.max(1, height) / (256 * (south - north))));
        zoom = Math.max(0, Math.min(21, zoom));
        return CameraPosition.fromLatLngZoom(new LatLng(lat((south + north) / 2), bounds.getCenter().longitude), (float) zoom);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    // Latitude to the Mercator y fraction (0 at the top, 1 at the bottom) and back.
    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
