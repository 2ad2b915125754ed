package com.dorvino.clique.attention;

import com.dorvino.clique.mapping.DynamicListView;

public class AttentionContract {

    interface AttentionView extends DynamicListView {
    }
}
