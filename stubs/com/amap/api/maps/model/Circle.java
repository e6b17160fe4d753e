/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not usable here): a circle overlay (only
 * declared by the code).
 */
package com.amap.api.maps.model;

public class Circle {
}
