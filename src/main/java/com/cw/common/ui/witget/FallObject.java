package com.cw.common.ui.witget;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

/**
 * One falling particle (snow, confetti). The Builder gives the template; FallingView makes its
 * particles from it, each with its own random start, and, if asked, its own random speed, size
 * and wind. A particle that leaves the view starts again at the top.
 */
public class FallObject {

    private static final Random RANDOM = new Random();
    /**
     * The largest wind angle, in degrees from vertical, at wind level 10.
     */
    private static final int MAX_ANGLE = 30;

    private final Builder builder;
    private final int parentWidth;
    private final int parentHeight;
    private Bitmap bitmap;
    private float x;
    private float y;
    private float speed;
    /**
     * Drift angle in radians, 0 straight down.
     */
    private double angle;

    private FallObject(Builder builder) {
        this.builder = builder;
        this.parentWidth = 0;
        this.parentHeight = 0;
    }

    /**
     * A particle of template in a parent of the given size, at a random place.
     */
    FallObject(FallObject template, int parentWidth, int parentHeight) {
        this.builder = template.builder;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        x = RANDOM.nextInt(Math.max(1, parentWidth));
        y = RANDOM.nextInt(Math.max(1, parentHeight)) - parentHeight;
        reset(false);
    }

    /**
     * Picks speed, size and wind for a new fall; when toTop, also a new place above the view.
     */
    private void reset(boolean toTop) {
        speed = builder.isRandomSpeed ? builder.speed * (0.5f + RANDOM.nextFloat()) : builder.speed;
        speed = Math.max(1f, speed);
        float scale = builder.isRandomSize ? 0.4f + RANDOM.nextFloat() * 0.6f : 1f;
        int w = Math.max(1, (int) (builder.width * scale));
        int h = Math.max(1, (int) (builder.height * scale));
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createScaledBitmap(builder.bitmap, w, h, true);
        }
        double maxAngle = Math.toRadians(Math.min(90, MAX_ANGLE * builder.windLevel / 10.0));
        angle = builder.isWindRandom ? (RANDOM.nextDouble() * 2 - 1) * maxAngle : maxAngle;
        if (toTop) {
            x = RANDOM.nextInt(Math.max(1, parentWidth));
            y = -h;
        }
    }

    /**
     * Moves one step and draws the particle.
     */
    void draw(Canvas canvas) {
        if (builder.isWindChange) {
            angle += (RANDOM.nextBoolean() ? 1 : -1) * Math.toRadians(1);
        }
        x += (float) (speed * Math.sin(angle));
        y += (float) (speed * Math.cos(angle));
        if (y > parentHeight || x < -bitmap.getWidth() || x > parentWidth) {
            reset(true);
        }
        canvas.drawBitmap(bitmap, x, y, null);
    }

    public static class Builder {
        private final Bitmap bitmap;
        private int speed = 10;
        private boolean isRandomSpeed;
        private int width;
        private int height;
        private boolean isRandomSize;
        private int windLevel;
        private boolean isWindRandom;
        private boolean isWindChange;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
        }

        /**
         * @param speed px per frame; with isRandomSpeed each particle gets 0.5 to 1.5 times it
         */
        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isRandomSpeed = isRandomSpeed;
            return this;
        }

        /**
         * @param isRandomSize each particle gets 0.4 to 1 times the size
         */
        public Builder setSize(int w, int h, boolean isRandomSize) {
            this.width = w;
            this.height = h;
            this.isRandomSize = isRandomSize;
            return this;
        }

        /**
         * @param level        wind strength; 10 drifts up to 30 degrees from vertical
         * @param isWindRandom each particle gets a random angle (either side) up to that
         * @param isWindChange the angle wanders while falling
         */
        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = level;
            this.isWindRandom = isWindRandom;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
