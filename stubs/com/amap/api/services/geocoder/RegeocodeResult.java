/*
 * Stand-in for the AMap search SDK (com.amap.api:search, not usable here): the answer to a RegeocodeQuery
 * (the code reads only its result code).
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
