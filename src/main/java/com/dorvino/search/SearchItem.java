/*
 * Represents one row of the recommendation list. itemType picks the row layout in
 * SearchMultiAdapter, and depending on the type the row carries a category, a circle, or neither.
 */
package com.dorvino.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.CliqueCategory;

public class SearchItem implements MultiItemEntity {

    /**
     * Fixed at construction. The adapter maps 1 to the title layout, 2 to the category layout, 3
     * to the circle layout and 4 to the end layout.
     */
    private int itemType;
    private CliqueCategory category;
    private Clique circle;

    public SearchItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setCircle(Clique circle) {
        this.circle = circle;
    }

    public void setCategory(CliqueCategory category) {
        this.category = category;
    }

    public CliqueCategory getCategory() {
        return category;
    }

    public Clique getCircle() {
        return circle;
    }
}
