/*
 * Presents AlbumFile items as photo rows. Glide loads the picture from the file path, the selector
 * icon's selected state mirrors isChecked, and a mask covers items marked disabled. Whole-row taps
 * go to the listener with the current layout position, which leaves any change of checked state to
 * the caller.
 */
package com.cw.common.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cw.common.ui.media.AlbumFile;
import com.cw.shop.R;

import me.drakeet.multitype.ItemViewBinder;

public class PhotoListProvider extends ItemViewBinder<AlbumFile,PhotoListProvider.ViewHolder> {

    private ItemClickListener mItemClickListener;

    @NonNull
    @Override
    protected PhotoListProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_photo_list, parent, false);
        return new PhotoListProvider.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final PhotoListProvider.ViewHolder holder, @NonNull AlbumFile item) {
        Glide.with(holder.ivImage).load(item.getPath()).into(holder.ivImage);
        holder.ivPhotoSelector.setSelected(item.isChecked());
        // Both visibility states are set on every bind, so a recycled row never keeps a stale
        // mask. GONE takes the mask out of layout entirely for enabled items.
        holder.vMask.setVisibility(item.isDisable() ? View.VISIBLE : View.GONE);
        // The row click is set only when a listener exists at bind time. Disabled items get the
        // same click handler as enabled ones.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View v,int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo_selector)
        ImageView ivPhotoSelector;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.v_mask)
        View vMask;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
