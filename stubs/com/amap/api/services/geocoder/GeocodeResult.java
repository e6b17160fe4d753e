/*
 * Stand-in for the AMap search SDK (com.amap.api:search, not usable here): the answer to an address
 * look-up (never asked by the code).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
