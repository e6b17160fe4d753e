package com.jaldelor.atuonavisdk.navigation;

/**
 * 描述:驾车路径规划
 */

public class DriverPlan {
}
