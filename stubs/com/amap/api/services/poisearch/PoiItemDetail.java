/*
 * Stand-in for the AMap search SDK: a place's details (in no served version; never asked by the code).
 */
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
