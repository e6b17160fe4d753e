package com.jaldelor.moumoulook.interfaces;

/**
 * Callback shapes: input and output, output only, or input only. All name the method exce.
 */
public interface ICallable {

    /**
     * 回调接口
     * @param <I> 输入泛型
     * @param <O> 输出泛型
     */
    public interface ICallableIO<I, O> {
        O exce(I in);
    }

    /**
     * 回调接口
     * @param <O> 输出泛型
     */
    public interface ICallableO<O> {
        O exce();
    }

    /**
     * 回调接口
     * @param <I> 输入泛型
     */
    public interface ICallableI<I> {
        void exce(I in);
    }
}
