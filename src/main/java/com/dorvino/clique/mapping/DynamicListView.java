package com.dorvino.clique.mapping;

import com.dorvino.common.base.BaseView;
import com.dorvino.dynamic.adapter.DynamicItem;

import java.util.List;

public interface DynamicListView extends BaseView {
    void showError(String message);
    void showDynamics(List<DynamicItem> dynamics);
}
