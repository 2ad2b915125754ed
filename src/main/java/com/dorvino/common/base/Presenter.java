/*
 * Teardown contract that BasePresenter implements.
 */
package com.dorvino.common.base;

public interface Presenter {

    /**
     * 取消引用，取消订阅，停止耗时工作，避免内存泄漏
     */
    void onDestroy();

}
