/*
 * Parses a color string with Color.parseColor, which throws IllegalArgumentException for strings
 * it cannot read.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    /**
     * "#AARRGGBB" or "#RRGGBB" as a color int.
     */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
