// Stand-in for the Picasso image loader: sets a drawable resource on an ImageView.
package com.squareup.picasso;

import android.widget.ImageView;

public class Picasso {
    private static final Picasso instance = new Picasso();

    public static Picasso get() {
        return instance;
    }

    public RequestCreator load(int resourceId) {
        return new RequestCreator(resourceId);
    }

    public static class RequestCreator {
        private final int resourceId;

        RequestCreator(int resourceId) {
            this.resourceId = resourceId;
        }

        public void into(ImageView target) {
            // This stub sets the image at once; the library decodes it asynchronously and rejects
            // resource id 0.
            target.setImageResource(resourceId);
        }
    }
}
