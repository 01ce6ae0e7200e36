// Stand-in for the qssq666 Banner view (cn.qssq666.banner.Banner), which no registry serves: a
// non-looping ViewPager built in code whose pages come from the app's view provider (page index =
// list index), with optional dots. Auto-scroll is not provided; the app switches it off.
package cn.qssq666.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    public interface IImgInfo {
        String getUrl();

        Object getImage();
    }

    public static class ImageInfo implements IImgInfo {
        private final Object image;
        private final String url;
        private final int type;

        public ImageInfo(String url) {
            this(url, url, 0);
        }

        /** type 1 marks a video: url is the video, image its cover. */
        public ImageInfo(Object image, String url, int type) {
            this.image = image;
            this.url = url;
            this.type = type;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public Object getImage() {
            return image;
        }

        public int getType() {
            return type;
        }
    }

    public interface OnViewBindHolderProvider<T extends IImgInfo> {
        View onCreateView(ViewGroup containerView, T imgInfo, int position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout points;
    private final List<IImgInfo> items = new ArrayList<>();
    private OnViewBindHolderProvider<IImgInfo> provider;
    private OnItemClickListener onItemClickListener;
    private boolean enableAutoScroll;
    private boolean needTitle;
    private boolean needPoint = true;
    private int pointSize = 6;
    private int pointMargin = 6;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setGravity(Gravity.CENTER);
        LayoutParams pointsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointsParams.bottomMargin = dp(8);
        addView(points, pointsParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Stored only: this stand-in never scrolls by itself. */
    public void setEnableAutoScroll(boolean enableAutoScroll) {
        this.enableAutoScroll = enableAutoScroll;
    }

    public void setBindHolderProvider(OnViewBindHolderProvider<IImgInfo> provider) {
        this.provider = provider;
    }

    /** Stored only: the items carry no titles. */
    public void setNeedTitle(boolean needTitle) {
        this.needTitle = needTitle;
    }

    /** Dot diameter in dp. */
    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
        buildPoints();
    }

    /** Gap between dots in dp. */
    public void setPointMargin(int pointMargin) {
        this.pointMargin = pointMargin;
        buildPoints();
    }

    public void setNeedPoint(boolean needPoint) {
        this.needPoint = needPoint;
        points.setVisibility(needPoint ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItem(List<? extends IImgInfo> list) {
        items.clear();
        items.addAll(list);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = provider.onCreateView(container, items.get(position), position);
                // The provider may hand back the same view again; take it from any old parent.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                if (!page.isClickable()) {
                    page.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onClick(position);
                            }
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildPoints();
    }

    private void buildPoints() {
        points.removeAllViews();
        if (items.size() < 2) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(pointSize), dp(pointSize));
            params.leftMargin = i == 0 ? 0 : dp(pointMargin);
            points.addView(point, params);
        }
        updatePoints(viewPager.getCurrentItem());
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
