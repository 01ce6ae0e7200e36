/*
 * Binds the sort and filter bar row of a multi-type list, and keeps the current query as provider
 * state that every click handler shares: order enum, sort enum, shop type and price bounds. Each
 * of the four tabs rewrites that state, reports all of it through Listener.onTabClick with a tab
 * number from 1 to 4, and calls updateTabColor to highlight that tab. tvSortSynthesize and
 * tvSortSales apply their state directly. The price and filter tabs first open a lazily built
 * popup and only apply state when its confirm arrives while the popup is showing. updateInfo lets
 * the owner restore the state, and the next bind repaints the tabs.
 */
package com.cw.shop.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.GoodsSelectBarBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.witget.PopGoodsSelectView;
import com.cw.shop.witget.PopPriceSortView;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsSelectBarProvider extends ItemViewBinder<GoodsSelectBarBean, GoodsSelectBarProvider.ViewHolder> {

    /**
     * Built on first use and set back to null by its dismiss listener, so each opening after a
     * dismiss creates a new popup and content view.
     */
    private PopupWindow pricePop;

    /**
     * Text colours that updateTabColor uses for the highlighted tab and for the other three.
     */
    private int selectColor = Color.parseColor("#FFA100");

    private int unSelectColor = Color.parseColor("#898989");


    /**
     * Query state shared by all handlers and sent to the listener as a whole. tvSortSynthesize
     * restores JiangXu and ZongHe, and the filter popup sets both enums to null.
     */
    private AscDescEnum ascDescEnum = AscDescEnum.JiangXu;
    private OrderByEnum orderByEnum = OrderByEnum.ZongHe;
    private ShopTypeEnum shopTypeEnum;
    private Integer minPrice;
    private Integer maxPrice;

    private Listener listener;

    /**
     * Tab number to repaint on the next bind. It is set only by updateInfo, and 0 makes
     * onBindViewHolder skip the repaint.
     */
    private int posisionTab = 0;

    /**
     * The listener may be null; every report checks it first.
     */
    public GoodsSelectBarProvider(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_select_bar, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsSelectBarProvider.ViewHolder holder, @NonNull GoodsSelectBarBean bean) {
        // Bolds tvSortSynthesize on every bind. When posisionTab is non-zero, updateTabColor
        // overrides this further down.
        holder.tvSortSynthesize.getPaint().setFakeBoldText(true);
        holder.tvSortSynthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the whole query, including shop type and price bounds, so a filter chosen
                // earlier is dropped when this tab is tapped.
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.ZongHe;
                GoodsSelectBarProvider.this.shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                if (listener != null) {
                    listener.onTabClick(ascDescEnum, orderByEnum, GoodsSelectBarProvider.this.shopTypeEnum, minPrice, maxPrice, 1);
                }
                updateTabColor(1, holder);
            }
        });
        holder.tvSortSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.XiaoLiang;
                GoodsSelectBarProvider.this.shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;

                if (listener != null) {
                    listener.onTabClick(ascDescEnum, orderByEnum, GoodsSelectBarProvider.this.shopTypeEnum, minPrice, maxPrice, 2);
                }
                updateTabColor(2, holder);
            }
        });
        // The price popup is anchored to the arrow image, not to the tapped text.
        holder.tvSortPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPricePop(holder.ivArrowPrice, holder);
            }
        });
        holder.tvSortSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPop(v, holder);
            }
        });

        // For example, posisionTab 3 from updateInfo re-highlights the price tab and its arrow
        // every time the row is bound again.
        if (posisionTab != 0) {
            updateTabColor(posisionTab, holder);
        }
    }

    /**
     * mShopTypeEnum holds the last shop type confirmed in the filter popup and seeds each new
     * popup with it. It starts at TaoBao, and the other tabs never clear it.
     */
    private PopupWindow selectPop;
    private ShopTypeEnum mShopTypeEnum = ShopTypeEnum.TaoBao;

    private void showPricePop(View anchor, ViewHolder holder) {
        if (pricePop == null) {
            PopPriceSortView view = new PopPriceSortView(anchor.getContext(), new PopPriceSortView.OnConfirmListener() {
                @Override
                public void onConfirm(AscDescEnum ad) {
                    // A confirm that arrives while the popup is not showing is dropped: no state
                    // change and no listener call.
                    if (pricePop != null && pricePop.isShowing()) {
                        pricePop.dismiss();
                    } else {
                        return;
                    }
                    // Price sorting clears shop type and price bounds, so a price sort and a
                    // filter are never reported together.
                    ascDescEnum = ad;
                    orderByEnum = OrderByEnum.JiaGe;
                    shopTypeEnum = null;
                    minPrice = null;
                    maxPrice = null;
                    if (listener != null) {
                        listener.onTabClick(ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice, 3);
                    }
                    updateTabColor(3, holder);

                }
            });
            // WRAP_CONTENT on both axes lets the content view decide the popup size.
            pricePop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            pricePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the reference on every dismiss makes the next showPricePop build a
                    // fresh view and confirm listener.
                    pricePop = null;
                }
            });
        }
        ((PopPriceSortView) pricePop.getContentView()).reset();
        // Outside-touchable plus focusable lets a touch outside dismiss the popup, which then runs
        // the dismiss listener above.
        pricePop.setOutsideTouchable(true);
        pricePop.setFocusable(true);
        // Drops below the arrow, shifted left by 60dp converted to pixels through ViewUtil.dp2px;
        // the y offset is 0.
        pricePop.showAsDropDown(anchor, -ViewUtil.dp2px(anchor.getContext(), 60.0F), 0);
    }

    private void showSelectPop(View anchor, ViewHolder holder) {
        if (selectPop == null) {
            PopGoodsSelectView view = new PopGoodsSelectView(anchor.getContext(), mShopTypeEnum, new PopGoodsSelectView.OnConfirmListener() {
                @Override
                public void onConfirm(ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice) {
                    // Stored before the showing check, so the chosen shop type seeds the next
                    // filter popup even when this confirm is otherwise dropped.
                    mShopTypeEnum = shopTypeEnum;
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                    } else {
                        return;
                    }
                    // Both sort enums become null, so the listener gets a filter-only query
                    // carrying the popup's shop type and price bounds.
                    ascDescEnum = null;
                    orderByEnum = null;
                    GoodsSelectBarProvider.this.shopTypeEnum = shopTypeEnum;
                    GoodsSelectBarProvider.this.minPrice = minPrice;
                    GoodsSelectBarProvider.this.maxPrice = maxPrice;
                    if (listener != null) {
                        listener.onTabClick(ascDescEnum, orderByEnum, GoodsSelectBarProvider.this.shopTypeEnum, GoodsSelectBarProvider.this.minPrice, GoodsSelectBarProvider.this.maxPrice, 4);
                    }
                    updateTabColor(4, holder);

                }
            });
            selectPop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            selectPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    selectPop = null;
                }
            });
        }
        selectPop.setOutsideTouchable(true);
        selectPop.setFocusable(true);
        // Drops directly below the tapped tvSortSelect view with no offset, unlike the price
        // popup.
        selectPop.showAsDropDown(anchor);
    }

    /**
     * Gets the full query after each tab or popup choice. The last argument is the tab number 1 to
     * 4 that updateTabColor highlights.
     */
    public interface Listener {
        void onTabClick(AscDescEnum ascDescEnum, OrderByEnum orderByEnum, ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice, int posisionTab);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort_synthesize)
        TextView tvSortSynthesize;
        @BindView(R.id.tv_sort_sales)
        TextView tvSortSales;
        @BindView(R.id.tv_sort_price)
        TextView tvSortPrice;
        @BindView(R.id.iv_arrow_price)
        ImageView ivArrowPrice;
        @BindView(R.id.tv_sort_select)
        TextView tvSortSelect;
        @BindView(R.id.ll_similar_words_container)
        LinearLayout llSimilarWordsContainer;
        @BindView(R.id.iv_sort_select)
        ImageView ivSortSelect;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Overwrites the query and tab number without touching any view. The change shows on the next
     * onBindViewHolder, and only when position is not 0.
     */
    public void updateInfo(AscDescEnum ascDescEnum, OrderByEnum orderByEnum, ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice, int position) {
        this.ascDescEnum = ascDescEnum;
        this.orderByEnum = orderByEnum;
        this.shopTypeEnum = shopTypeEnum;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.posisionTab = position;

    }

    /**
     * Highlights one tab by colour and fake bold for position 1 to 4. Any other number, such as 0,
     * shows all four as unselected.
     */
    private void updateTabColor(int position, ViewHolder holder) {
        holder.tvSortSynthesize.setTextColor(position == 1 ? selectColor : unSelectColor);
        holder.tvSortSales.setTextColor(position == 2 ? selectColor : unSelectColor);
        holder.tvSortPrice.setTextColor(position == 3 ? selectColor : unSelectColor);
        holder.tvSortSelect.setTextColor(position == 4 ? selectColor : unSelectColor);

        holder.tvSortSynthesize.getPaint().setFakeBoldText(position == 1);
        holder.tvSortSales.getPaint().setFakeBoldText(position == 2);
        holder.tvSortPrice.getPaint().setFakeBoldText(position == 3);
        holder.tvSortSelect.getPaint().setFakeBoldText(position == 4);
        if (position == 3) {
            // With tab 3 the arrow image follows ascDescEnum. If it matches neither constant, for
            // example null after updateInfo, the image stays as it was.
            if (ascDescEnum == AscDescEnum.ShengXu) {
                holder.ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_selected);
            } else if (ascDescEnum == AscDescEnum.JiangXu) {
                holder.ivArrowPrice.setImageResource(R.mipmap.jiage_xia_icon_paixu_selected);
            }
        } else {
            holder.ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_default);
        }
        // The filter icon shows its selected image only for tab 4.
        holder.ivSortSelect.setImageResource(position == 4 ? R.mipmap.saixuan_icon_paixu_selected : R.mipmap.saixuan_icon_paixu_default);
    }
}
