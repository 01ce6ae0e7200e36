// Stand-in for Umeng's share image (com.umeng.socialize.media.UMImage), which no registry serves:
// it only holds the image address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    final String image;

    public UMImage(Context context, String image) {
        this.image = image;
    }
}
