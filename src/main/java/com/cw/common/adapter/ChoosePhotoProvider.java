/*
 * Renders each chosen AlbumFile in a list as a thumbnail with a delete button. Glide loads the
 * image from the file's path. Taps on the delete icon are passed, with the row's current layout
 * position, to a listener set through setOnItemClickListener, which leaves the actual removal to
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

public class ChoosePhotoProvider extends ItemViewBinder<AlbumFile,ChoosePhotoProvider.ViewHolder> {

    private ItemClickListener mItemClickListener;

    @NonNull
    @Override
    protected ChoosePhotoProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_choose_photo, parent, false);
        return new ChoosePhotoProvider.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ChoosePhotoProvider.ViewHolder holder, @NonNull AlbumFile item) {

        Glide.with(holder.ivChoosePhoto).load(item.getPath()).into(holder.ivChoosePhoto);
        // The delete click is wired only when a listener exists at bind time, so a listener set
        // afterwards reaches only rows bound from then on.
        if (mItemClickListener != null) {
            holder.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the position reflects where the
                    // row sits now rather than where it was when bound.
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
        @BindView(R.id.iv_delete_photo)
        ImageView ivDeletePhoto;
        @BindView(R.id.iv_choose_photo)
        ImageView ivChoosePhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
