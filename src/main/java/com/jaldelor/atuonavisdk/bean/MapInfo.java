/*
 * Plain holder pairing a numeric id with a name, both public mutable fields.
 */
package com.jaldelor.atuonavisdk.bean;

public class MapInfo {
    public int id;
    public String name;
}
