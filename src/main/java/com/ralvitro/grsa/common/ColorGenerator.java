package com.ralvitro.grsa.common;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks background colours for the letter avatars. MATERIAL holds a fixed set of Material 500
 * shades, all dark enough for white text.
 */
public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFF44336, // red
            0xFFE91E63, // pink
            0xFF9C27B0, // purple
            0xFF673AB7, // deep purple
            0xFF3F51B5, // indigo
            0xFF2196F3, // blue
            0xFF039BE5, // light blue 600
            0xFF00ACC1, // cyan 600
            0xFF009688, // teal
            0xFF4CAF50, // green
            0xFF7CB342, // light green 600
            0xFFFF9800, // orange
            0xFFFF5722, // deep orange
            0xFF795548, // brown
            0xFF607D8B  // blue grey
    ));

    private final List<Integer> colors;
    private final Random random = new Random();

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Returns one of the colours at random, so the same caller can get a different colour on each
     * call.
     */
    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }
}
