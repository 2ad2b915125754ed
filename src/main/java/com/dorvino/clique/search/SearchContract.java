/*
 * View contract for the search screen: the inherited dynamic list plus a list of found circles.
 */
package com.dorvino.clique.search;

import com.dorvino.clique.mapping.DynamicListView;
import com.dorvino.common.data.entity.Clique;

import java.util.List;

public class SearchContract {

    interface SearchView extends DynamicListView {

        /**显示查找的圈子*/
        void showCircles(List<Clique> cliques);
    }
}
