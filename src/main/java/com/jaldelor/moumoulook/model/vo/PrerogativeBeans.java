/*
 * Holds a level, a levelRatio multiplier, a homePageRedEnvelope value and an isShopping int;
 * getLevelRatio turns the stored multiplier into a percentage string.
 */
package com.jaldelor.moumoulook.model.vo;

public class PrerogativeBeans {

    private float levelRatio;
    private int level;
    private int homePageRedEnvelope;
    private int  isShopping;

    public int getIsShopping() {
        return isShopping;
    }

    public void setIsShopping(int isShopping) {
        this.isShopping = isShopping;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Turns the multiplier into its gain above 1 as a percent. For example, 1.2 gives 120 after
     * rounding, minus 100 gives "20%"; a ratio below 1, such as 0.9, gives "-10%", and an unset
     * ratio of 0 gives "-100%".
     */
    public String getLevelRatio() {
        float f=(levelRatio*100);
        // Rounding to the nearest whole number keeps a product landing just under one from losing a
        // point.
        int x = Math.round(f);
        x=x-100;
        return  x+ "%";
    }

    public void setLevelRatio(float levelRatio) {
        this.levelRatio = levelRatio;
    }

    public int getHomePageRedEnvelope() {
        return homePageRedEnvelope;
    }

    public void setHomePageRedEnvelope(int homePageRedEnvelope) {
        this.homePageRedEnvelope = homePageRedEnvelope;
    }
}
