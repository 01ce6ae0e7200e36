/*
 * Shows a drawable resource in a banner slot and, off the UI path, works out that picture's
 * vibrant color and broadcasts it. displayImage sets the image at once, then decodes the same
 * resource in a cached-pool task, and on success hands the bitmap to Palette's asynchronous
 * generate. When a vibrant swatch exists, a GetColorEvent with its RGB value is posted on the
 * default EventBus. createImageView gives the banner a RoundAngleImageView to fill.
 */
package com.cw.common.ui.witget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.cw.common.util.ThreadUtils;
import com.cw.shop.event.GetColorEvent;
import com.youth.banner.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class LocalImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, final Object res_id, ImageView imageView) {
        // res_id must be an Integer resource id; any other object type throws ClassCastException
        // here.
        imageView.setImageResource((Integer) res_id);
        //获取主色调
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Bitmap>() {
            @Nullable
            @Override
            public Bitmap doInBackground() throws Throwable {
                return BitmapFactory.decodeResource(context.getResources(), (Integer) res_id);
            }

            @Override
            public void onSuccess(@Nullable Bitmap result) {
                Palette.from(result).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(@Nullable Palette palette) {
                        // With no palette or no vibrant swatch nothing is posted, so listeners
                        // must keep a fallback color.
                        if (palette == null) {
                            return;
                        }
                        Palette.Swatch swatch = palette.getVibrantSwatch();
                        if (swatch == null) {
                            return;
                        }
                        int color = swatch.getRgb();
                        // The id is sent as a decimal string, for example 2131230850 becomes
                        // "2131230850", so subscribers can match the color to its slide.
                        EventBus.getDefault().post(new GetColorEvent(color, "" + res_id));
                    }
                });
            }
        });
    }
    @Override
    public ImageView createImageView(Context context) {
        //圆角图片
        return new RoundAngleImageView(context);
    }
}
