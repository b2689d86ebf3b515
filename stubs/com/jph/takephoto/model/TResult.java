/*
 * Plain stand-in for the TakePhoto library (not served by any registry): the pictures a pick
 * returned.
 */
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images = new ArrayList<>();

    public TResult(String path) {
        images.add(new TImage(path));
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.get(0);
    }

    public static class TImage {
        private final String path;

        TImage(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
