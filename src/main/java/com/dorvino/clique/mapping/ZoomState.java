package com.dorvino.clique.mapping;

public final class ZoomState {

    private double   ratio    = 1.0;
    private int rowCount;
    private int colCount;
    private int spacing;

    public final double getRatio(){
        return ratio;
    }

    public final void setRowCount(int columnCount){
        rowCount = columnCount;
    }

    public final int getRowCount(){
        return rowCount;
    }

    public final void setColCount(int rowCount){
        colCount = rowCount;
    }

    public final int getColCount(){
        return colCount;
    }

    public final void setSpacing(int spacing){
        this.spacing = spacing;
    }
}
