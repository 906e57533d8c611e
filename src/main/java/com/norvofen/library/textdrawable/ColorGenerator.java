/*
 * Maps keys to colours from a fixed palette: getColor hashes the key to an index, so equal keys
 * get the same colour, while getRandomColor draws from a clock-seeded Random. Palettes are parsed
 * from hex strings by create, or given as ready colour ints.
 */
package com.norvofen.library.textdrawable;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks a color out of a palette: the same key always gets the same color.
 */
public class ColorGenerator {

    public static final ColorGenerator DEFAULT = create(
            "#F16364", "#F58559", "#F9A43E", "#E4C62E", "#67BF74", "#59A2BE", "#2093CD", "#AD62A7", "#805781");

    public static final ColorGenerator MATERIAL = create(
            "#E57373", "#F06292", "#BA68C8", "#9575CD", "#7986CB", "#64B5F6", "#4FC3F7", "#4DD0E1",
            "#4DB6AC", "#81C784", "#AED581", "#FF8A65", "#D4E157", "#FFD54F", "#FFB74D", "#A1887F",
            "#90A4AE");

    private final List<Integer> colors;
    /**
     * Seeded from the clock, so random picks differ between runs.
     */
    private final Random random = new Random(System.currentTimeMillis());

    public static ColorGenerator create(String... hexColors) {
        List<Integer> colors = new ArrayList<>();
        for (String hex : hexColors) {
            colors.add(Color.parseColor(hex));
        }
        return new ColorGenerator(colors);
    }

    public static ColorGenerator create(List<Integer> colors) {
        // The list is kept as given, not copied.
        return new ColorGenerator(colors);
    }

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }

    public int getColor(Object key) {
        // Java's % keeps the sign of the hash, so abs is needed: a hash of -13 with 9 colours
        // gives -13 % 9 = -4, index 4.
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }

    public List<Integer> getColors() {
        // Returns a new fixed-size list over a copied array, so setting its elements leaves the
        // palette unchanged.
        return Arrays.asList(colors.toArray(new Integer[0]));
    }
}
