/*
 * Marker type bounding the view a BasePresenter holds; declares no methods.
 */
package com.dorvino.common.base;

public interface BaseView {
}
