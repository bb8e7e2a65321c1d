package geo

/**
 * A point in degrees, latitude then longitude, as the distance matrix query sends it ("lat,lng").
 */
data class LatLng(val lat: Double, val lng: Double)
