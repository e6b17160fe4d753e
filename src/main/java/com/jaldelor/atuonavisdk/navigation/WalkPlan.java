package com.jaldelor.atuonavisdk.navigation;

/**
 * 描述:步行导航
 */

public class WalkPlan {
}
