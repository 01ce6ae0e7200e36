/*
 * Bottom dialog offering two share targets in a grid. bindView binds the views with ButterKnife,
 * then fills the grid from the parallel name and icon arrays. Tapping a cell reports its index to
 * the ShareListener, if any, and always closes the dialog. Index 0 is the first name and the first
 * icon, index 1 the second.
 */
package com.cw.common.ui.witget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.base.BaseBottomDialog;
import com.cw.shop.R;

public class ShareDialog extends BaseBottomDialog {
    private ShareListener mShareListener;
     /**
      * Names and icons are matched by index. The counts come from this array, so a shorter icon
      * array would throw ArrayIndexOutOfBoundsException.
      */
     String[] ShareName ={"微信朋友圈","微信好友"};
    int[] ShareIcon = {R.mipmap.pengyouquan_icon_fenxiang_default,R.mipmap.weixin_icon_fenxiang_default};
    @BindView(R.id.gv_share)
    GridView gvShare;
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override public void bindView(View v) {
        // The bind must run before gvShare is used, because it is what assigns gvShare.
        ButterKnife.bind(this,v);
        ShareAdapter shareAdapter = new ShareAdapter(ShareName,ShareIcon);
        gvShare.setAdapter(shareAdapter);
    }
    /**
     * The listener is read only when a cell is clicked, so it can be set before or after the
     * dialog is shown.
     */
    public ShareDialog setShareListener(ShareListener mShareListener) {
        this.mShareListener = mShareListener;
        return this;
    }



    public interface ShareListener {
        /**
         * position is the tapped grid index, 0 or 1 for the arrays above.
         */
        void confirmAction(int position);
    }
     /**
      * A non-static inner class, so cell clicks can reach the dialog's listener and dismiss().
      */
     public class ShareAdapter extends BaseAdapter{

         private  String[] titles;
         private int[] ShareIcon;
         public ShareAdapter(String[] titles,int[] ShareIcon) {
             super();
             this.titles = titles;
             this.ShareIcon = ShareIcon;
         }

         @Override
         public int getCount() {
             return titles.length;
         }

         @Override
         public Object getItem(int position) {
             return titles[position];
         }

         @Override
         public long getItemId(int position) {
             return position;
         }

         @Override
         public View getView(final int position, View converView, ViewGroup parent) {
             Holder holder;
             // Recycled cells keep their Holder in the view tag, so inflating and findViewById
             // happen only for new cells.
             if (converView == null) {
                 converView = View.inflate(parent.getContext(), R.layout.item_dialog_share, null);
                 holder = new Holder();
                 holder.imageView = (ImageView) converView.findViewById(R.id.share_icon);
                 holder.textView = (TextView) converView.findViewById(R.id.share_name);
                 converView.setTag(holder);
             } else {
                 holder = (Holder) converView.getTag();
             }
             holder.textView.setText(titles[position]);
             holder.imageView.setBackgroundResource(ShareIcon[position]);
             // The click handler is set on every bind so that the captured position matches the
             // row now shown in a recycled cell.
             converView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if (mShareListener != null) {
                         mShareListener.confirmAction(position);
                     }
                     // The dialog closes even when no listener is set.
                     dismiss();
                 }
             });
             return converView;
         }

         class Holder {
             ImageView imageView;
             TextView textView;
         }
     }

}
