/*
 * Bundles three activity payloads on a BaseBean response, a Turntable, a Timer and an Operate,
 * each with a plain getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * 转盘,倒计时，运营商
 */
public class HomeYunYing extends BaseBean {
        private Turntable rouletteActivity;
        /**
         * This file has no imports, so Timer names a type in this same package, not
         * java.util.Timer.
         */
        private Timer timerActivity;
        private Operate operateActivity;

    public Turntable getRouletteActivity() {
        return rouletteActivity;
    }

    public void setRouletteActivity(Turntable rouletteActivity) {
        this.rouletteActivity = rouletteActivity;
    }

    public Timer getTimerActivity() {
        return timerActivity;
    }

    public void setTimerActivity(Timer timerActivity) {
        this.timerActivity = timerActivity;
    }

    public Operate getOperateActivity() {
        return operateActivity;
    }

    public void setOperateActivity(Operate operateActivity) {
        this.operateActivity = operateActivity;
    }
}
