// Stand-in for the youth Banner image loader base (com.youth.banner.loader.ImageLoader), which no
// registry serves: the banner asks it for each page's ImageView and fills it through displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
