/*
 * Callback pair for service results; a failure arrives as the same type T as a success.
 */
package com.by.yuquan.base.liftful;

/**
 * Result of a service call. Services call it on a background thread.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
