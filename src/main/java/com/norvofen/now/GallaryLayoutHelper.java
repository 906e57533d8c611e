/*
 * Computes pixel boxes for the images in a gallery of a given width. chooseLayout picks one of
 * three fixed arrangements from the image count and position, while buildWeightedLayout puts any
 * number of images in one row sized by their aspect ratios. Each builder fills Layout cells, whose
 * left, top, right and bottom are offsets from the matching edge of the gallery box. It then wraps
 * the cells with the total width and height in a new GalleryLayout. Nothing is shared between
 * calls.
 */
package com.norvofen.now;

public class GallaryLayoutHelper {
    /**
     * Result of one builder: the total size and the cells in display order.
     */
    public static class GalleryLayout {
        public int width;
        public int height;
        public Layout[] cells;
    }

    /**
     * One cell's box: width and height are its size, and the four sides are offsets from the
     * gallery's edges, so a cell with left 674 in a 1000-wide gallery starts 674 pixels from the
     * left.
     */
    public static class Layout {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int width;
        public int height;
    }

    /**
     * Four images use the split layout when position is 0 and the grid layout otherwise. Any other
     * count, including 2 or 5, gets the three-cell column layout, so the number of cells need not
     * match imageCount.
     */
    public static GalleryLayout chooseLayout(int maxWidth, int margin, int imageCount, int position) {
        GalleryLayout layout;
        if (imageCount == 4) {
            if (position == 0) {
                layout = buildSplitLayout(maxWidth, margin);
            } else {
                layout = buildGridLayout(maxWidth, margin);
            }
        } else {
            layout = buildColumnLayout(maxWidth, margin);
        }
        return layout;
    }

    /**
     * One full-width image on top and three square images in a row below it.
     *
     * @param maxWidth Maximum width allowed for these images
     * @param margin   Margin between the images
     * @return the gallery layout with the position and size of each image
     */
    private static GalleryLayout buildSplitLayout(int maxWidth, int margin) {
        // The top image is 52.5% as tall as it is wide, truncated: a width of 1000 gives 525.
        final int preferredHeight = (int) (maxWidth * 0.525);
        Layout firstImageLayout = new Layout();
        firstImageLayout.left = 0;
        firstImageLayout.top = 0;
        firstImageLayout.right = 0;
        firstImageLayout.width = maxWidth;
        firstImageLayout.height = preferredHeight;

        Layout secondImageLayout = new Layout();
        // Two margins separate three squares, so width 1000 and margin 10 give a side of (1000 -
        // 20) / 3 = 326; integer division drops the remainder.
        int secondImageHeight = (maxWidth - margin * 2) / 3;
        secondImageLayout.top = firstImageLayout.height + margin;
        secondImageLayout.left = 0;
        // 1000 - 326 = 674; the fourth square reuses this as its left so it ends at the right
        // edge.
        secondImageLayout.right = maxWidth - secondImageHeight;
        secondImageLayout.bottom = 0;
        secondImageLayout.height = secondImageHeight;
        secondImageLayout.width = secondImageHeight;

        Layout thirdImageLayout = new Layout();
        thirdImageLayout.top = firstImageLayout.height + margin;
        // The third square starts after the second square and one margin: 326 + 10 = 336.
        thirdImageLayout.left = secondImageLayout.width + margin;
        thirdImageLayout.right = secondImageLayout.width + margin;
        thirdImageLayout.bottom = 0;
        thirdImageLayout.height = secondImageHeight;
        thirdImageLayout.width = secondImageHeight;

        Layout fourthImageLayout = new Layout();
        fourthImageLayout.top = firstImageLayout.height + margin;
        fourthImageLayout.left = secondImageLayout.right;
        fourthImageLayout.right = 0;
        fourthImageLayout.bottom = 0;
        fourthImageLayout.height = secondImageHeight;
        fourthImageLayout.width = secondImageHeight;

        // 525 + 10 + 326 = 861 in the example.
        int overallHeight = firstImageLayout.height + margin + secondImageHeight;
        // Set only once the square side is known: the strip below the top image is 326 + 10 = 336.
        firstImageLayout.bottom = secondImageHeight + margin;

        GalleryLayout layout = new GalleryLayout();
        layout.height = overallHeight;
        layout.width = maxWidth;
        layout.cells = new Layout[]{firstImageLayout, secondImageLayout, thirdImageLayout, fourthImageLayout};
        return layout;
    }


    /**
     * One full-width image on top and two images side by side below it.
     *
     * @param maxWidth Maximum width allowed for these images
     * @param margin   Margin between the images
     * @return the gallery layout with the position and size of each image
     */
    private static GalleryLayout buildColumnLayout(int maxWidth, int margin) {
        final int preferredHeight = (int) (maxWidth * 0.525);
        Layout firstImageLayout = new Layout();
        firstImageLayout.left = 0;
        firstImageLayout.top = 0;
        firstImageLayout.right = 0;
        firstImageLayout.width = maxWidth;
        firstImageLayout.height = preferredHeight;

        Layout secondImageLayout = new Layout();
        // The two cells share the width minus one margin: (1000 - 10) / 2 = 495, and their height
        // is (int) (495 * 0.525) = 259, the same ratio as the top image.
        int secondImageWidth = (maxWidth - margin) / 2;
        int secondImageHeight = (int) (secondImageWidth * 0.525);
        secondImageLayout.top = firstImageLayout.height + margin;
        secondImageLayout.left = 0;
        // 1000 - 495 = 505, which is also the third cell's left.
        secondImageLayout.right = maxWidth - secondImageWidth;
        secondImageLayout.bottom = 0;
        secondImageLayout.height = secondImageHeight;
        secondImageLayout.width = secondImageWidth;

        Layout thirdImageLayout = new Layout();
        thirdImageLayout.top = firstImageLayout.height + margin;
        thirdImageLayout.left = secondImageLayout.right;
        thirdImageLayout.right = 0;
        thirdImageLayout.bottom = 0;
        thirdImageLayout.height = secondImageHeight;
        thirdImageLayout.width = secondImageWidth;

        // 525 + 10 + 259 = 794 in the example.
        int overallHeight = firstImageLayout.height + margin + secondImageHeight;
        firstImageLayout.bottom = secondImageHeight + margin;

        GalleryLayout layout = new GalleryLayout();
        layout.height = overallHeight;
        layout.width = maxWidth;
        layout.cells = new Layout[]{firstImageLayout, secondImageLayout, thirdImageLayout};
        return layout;
    }

    /**
     * Places the images in one row; all of them get the smallest height given by their aspect ratios.
     */
    public static GalleryLayout buildWeightedLayout(int parentWidthMax, int margin, float[] aspectRatios, int amountOfGrids) {
        // Each ratio is height over width, so a cell's natural height is its width times its
        // ratio.
        final int amountOfImages = aspectRatios.length;
        // An empty array divides by zero and throws ArithmeticException. With width 1000, margin
        // 10 and three images, each cell is (1000 - 20) / 3 = 326 wide.
        final int widthPerGrid = (parentWidthMax - margin * (amountOfImages - 1)) / amountOfImages;
        final GalleryLayout layout = new GalleryLayout();
        layout.width = parentWidthMax;
        layout.cells = new Layout[amountOfImages];
        // Starts at the int maximum, so the first cell always lowers it.
        int maxHeight = Integer.MAX_VALUE;
        for (int i = 0; i < amountOfImages; i++) {
            final Layout cell = new Layout();
            cell.top = 0;
            // The lefts are 0, 336 and 672; the first cell's right offset is 1000 - 0 - 326 = 674.
            cell.left = (widthPerGrid + margin) * i;
            cell.right = parentWidthMax - cell.left - widthPerGrid;
            cell.bottom = 0;
            cell.width = widthPerGrid;
            layout.cells[i] = cell;

            // Ratios 0.75, 0.5 and 1.0 give 244, 163 and 326, and the smallest, 163, is used.
            int h = (int) (widthPerGrid * aspectRatios[i]);
            if (h < maxHeight) {
                maxHeight = h;
            }
        }

        // This is a second pass because the shared height is known only after every ratio has been
        // seen.
        for (int i = 0; i < layout.cells.length; i++) {
            layout.cells[i].height = maxHeight;
        }
        layout.height = maxHeight;
        return layout;
    }

    /**
     * One large image on the left and three square images stacked on the right.
     */
    private static GalleryLayout buildGridLayout(int maxWidth, int margin) {
        // The squares on the right have side maxWidth / 3, which is 333 for 1000. The large image
        // takes the rest minus one margin: 1000 - 333 - 10 = 657.
        int imageWidth = maxWidth / 3;
        Layout firstImageLayout = new Layout();
        firstImageLayout.left = 0;
        firstImageLayout.top = 0;
        firstImageLayout.right = imageWidth + margin;
        firstImageLayout.width = maxWidth - imageWidth - margin;
        // Three squares and two gaps, 3 * 333 + 2 * 10 = 1019; this also becomes the gallery
        // height.
        firstImageLayout.height = imageWidth * 3 + margin * 2;
        firstImageLayout.bottom = 0;

        Layout secondImageLayout = new Layout();
        secondImageLayout.top = 0;
        secondImageLayout.left = maxWidth - imageWidth;
        secondImageLayout.right = 0;
        // 1019 - 333 = 686 of space lies below the top square.
        secondImageLayout.bottom = firstImageLayout.height - imageWidth;
        secondImageLayout.height = imageWidth;
        secondImageLayout.width = imageWidth;

        Layout thirdImageLayout = new Layout();
        // The middle square starts one square and one margin down, at 343, and its bottom offset
        // is the same 343 because the stack is symmetric.
        thirdImageLayout.top = imageWidth + margin;
        thirdImageLayout.left = maxWidth - imageWidth;
        thirdImageLayout.right = 0;
        thirdImageLayout.bottom = imageWidth + margin;
        thirdImageLayout.height = imageWidth;
        thirdImageLayout.width = imageWidth;

        Layout fourthImageLayout = new Layout();
        // Lines the bottom square up with the large image's bottom: 1019 - 333 = 686.
        fourthImageLayout.top = firstImageLayout.height - imageWidth;
        fourthImageLayout.left = maxWidth - imageWidth;
        fourthImageLayout.right = 0;
        fourthImageLayout.bottom = 0;
        fourthImageLayout.height = imageWidth;
        fourthImageLayout.width = imageWidth;

        int overallHeight = firstImageLayout.height;
        GalleryLayout layout = new GalleryLayout();
        layout.height = overallHeight;
        layout.width = maxWidth;
        layout.cells = new Layout[]{firstImageLayout, secondImageLayout, thirdImageLayout, fourthImageLayout};
        return layout;
    }
}
