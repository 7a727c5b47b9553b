// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (the two colour
// lists the app uses).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {

    public static final int[] JOYFUL_COLORS = {
            Color.rgb(217, 80, 138), Color.rgb(254, 149, 7), Color.rgb(254, 247, 120),
            Color.rgb(106, 167, 134), Color.rgb(53, 194, 209)
    };

    public static final int[] MATERIAL_COLORS = {
            Color.rgb(0x2e, 0xcc, 0x71), Color.rgb(0xf1, 0xc4, 0x0f), Color.rgb(0xe7, 0x4c, 0x3c),
            Color.rgb(0x34, 0x98, 0xdb)
    };

    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int i : colors) {
            result.add(i);
        }
        return result;
    }
}
