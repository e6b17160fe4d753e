/*
 * Extends BaseBean with a single RelayLuckyBagVo object, exposed under the same name through a
 * plain getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

public class RelayLuckyBagVoBean extends BaseBean {
    private RelayLuckyBagVo relayLuckyBagVo;

    public RelayLuckyBagVo getRelayLuckyBagVo() {
        return relayLuckyBagVo;
    }

    public void setRelayLuckyBagVo(RelayLuckyBagVo relayLuckyBagVo) {
        this.relayLuckyBagVo = relayLuckyBagVo;
    }
}
