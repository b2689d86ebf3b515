/*
 * Plain stand-in for the TakePhoto library (not served by any registry): crop options, accepted
 * and not applied.
 */
package com.jph.takephoto.model;

public class CropOptions {

    public static class Builder {
        /**
         * Each setter drops its value here, while TakePhoto's builder keeps it for the crop.
         */
        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
