package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the X axis and
 * the side its labels are drawn on.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
