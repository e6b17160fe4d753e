package com.jaldelor.moumoulook.model.view;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface IImMsg {
}
