/*
 * Callback receiving a map from Integer keys to String values.
 */
package com.jaldelor.moumoulook.model.view;

import java.util.Map;

public interface IUpLevel {
    void upLevleData(Map<Integer, String> result);
}
