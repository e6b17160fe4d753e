package com.jaldelor.moumoulook.view.ui.fragment;

/**
 * Lazy-loading base of the chat list page: init runs when the view is ready, and loadData once
 * the page is both ready and visible, exactly as in Frag_Lazy.
 */
public abstract class Frag_Lazy_ac extends Frag_Lazy {
}
