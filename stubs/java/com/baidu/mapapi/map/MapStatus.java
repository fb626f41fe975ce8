/*
 * Stand-in for the Baidu map SDK's MapStatus (not served by any registry): the map's camera
 * (centre, zoom, overlook). A field the Builder was not given is "unset" (null target, NaN zoom or
 * overlook) and leaves the map's current value in place when the status is applied.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    /** This status with the set fields of update laid over it. */
    MapStatus apply(MapStatus update) {
        return new MapStatus(update.target != null ? update.target : target,
                Float.isNaN(update.zoom) ? zoom : update.zoom,
                Float.isNaN(update.overlook) ? overlook : update.overlook);
    }

    public static final class Builder {
        private float zoom = Float.NaN;
        private float overlook = Float.NaN;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(null, zoom, overlook);
        }
    }
}
