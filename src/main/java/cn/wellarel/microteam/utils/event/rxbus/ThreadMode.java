/*
 * The thread choices a Subscribe annotation can name; CURRENT_THREAD is its default.
 */
package cn.wellarel.microteam.utils.event.rxbus;

/**
 * @describe：RxBus 线程类型
 */

public enum ThreadMode {
    CURRENT_THREAD,
    MAIN,
    NEW_THREAD,
    IO;

    ThreadMode() {
    }
}
