/*
 * Callback receiving a FriendRedPocketVos value along with two int counts.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.FriendRedPocketVos;

public interface IStealBag {
    void steal(FriendRedPocketVos friendRedPocketVos, int myCOins, int coinNum);
}
