/*
 * Plain stand-in for the TakePhoto library (not served by any registry): compression limits,
 * accepted and not applied.
 */
package com.jph.takephoto.model;

public class LubanOptions {

    public static class Builder {
        /**
         * Each setter drops its value here, while TakePhoto's builder keeps it as a compression
         * limit.
         */
        public Builder setGear(int gear) {
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public LubanOptions create() {
            return new LubanOptions();
        }
    }
}
