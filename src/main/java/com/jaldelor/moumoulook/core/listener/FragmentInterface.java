/*
 * A single callback that carries an int position as the target of the jump.
 */
package com.jaldelor.moumoulook.core.listener;

/**
 * Fragment的跳转传递
 *
 */
public interface FragmentInterface {
	void toSkip(int pos);
}
