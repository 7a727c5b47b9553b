// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData() {
        super(Collections.<PieDataSet>emptyList());
    }

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
