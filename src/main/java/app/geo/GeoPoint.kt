/*
 * Holds one geographic point as latitude and longitude doubles.
 */
package app.geo

class GeoPoint(val latitude: Double, val longitude: Double)
