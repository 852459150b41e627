/*
 * Holds the inputs and the built parts of one hellocharts LineChartData. The x axis gets one
 * labelled tick per label at x equal to the label's index. createLine places each value at the
 * same index, so labels and values line up by position.
 */
package com.torverel.fit.ui;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;

/**
 * Builds hellocharts line data from labels (x axis) and values (one point per label): fill the
 * lists, then initAxisX, initAxisY, initStyle, initData, createLine and setLines.
 */
public class LineChartBuilder {
    public List<String> labels = new ArrayList<>();
    public List<Float> values = new ArrayList<>();
    public LineChartData chartData;
    public Axis axisX;
    public Axis axisY;

    public void initAxisX() {
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            axisValues.add(new AxisValue(i).setLabel(labels.get(i)));
        }
        axisX = new Axis(axisValues);
    }

    public void initAxisY() {
        axisY = new Axis();
    }

    public void initStyle() {
        // initAxisX and initAxisY must run first, or these axes are still null.
        axisX.setTextColor(0xFF9E9BAF).setHasLines(true).setLineColor(0xFFEEEEEE);
        axisY.setTextColor(0xFF9E9BAF).setHasLines(true).setLineColor(0xFFEEEEEE);
    }

    public void initData() {
        chartData = new LineChartData();
        // Needs both axes built; setLines later adds the lines to this same chartData.
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
    }

    public Line createLine(int color) {
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Point i is (i, values[i]), e.g. values 3.5 and 4.0 give the points (0, 3.5) and (1,
            // 4.0).
            points.add(new PointValue(i, values.get(i)));
        }
        return new Line(points).setColor(color).setShape(ValueShape.CIRCLE).setHasPoints(true).setHasLabels(true);
    }

    public void setLines(List<Line> lines) {
        // chartData must already exist, so initData comes before this call.
        chartData.setLines(lines);
    }
}
