/*
 * Marker view role for the recommend screen; it adds nothing to BaseView.
 */
package com.dorvino.clique.recommend;

import com.dorvino.common.base.BaseView;

public interface RecommendContract {
    interface RecommendView extends BaseView {
    }
}
