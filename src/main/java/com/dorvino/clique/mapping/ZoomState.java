package com.dorvino.clique.mapping;

public final class ZoomState {

    private double   ratio    = 1.0;
    private int height;
    private int width;
    private int spacing;

    public final double getRatio(){
        return ratio;
    }

    public final void setHeight(int height){
        this.height = height;
    }

    public final int getHeight(){
        return height;
    }

    public final void setWidth(int width){
        this.width = width;
    }

    public final int getWidth(){
        return width;
    }

    public final void setSpacing(int spacing){
        this.spacing = spacing;
    }
}
