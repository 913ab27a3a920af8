/*
 * Shows chart entries in a RecyclerView, one data-bound row per DataItem, and reports row taps to
 * a listener. onBindViewHolder fills the image, title, artist, label, date and a promo or
 * pre-order badge. It picks the artist and label layout by whether the item is a bundle or a
 * release. The adapter keeps the caller's list and changes it in place when pages are appended or
 * a cpd value is updated, then notifies the RecyclerView.
 */
package com.alnorix.features.djCharts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemDjRecycleViewBinding;
import com.alnorix.features.commonModel.DataItem;

import java.util.List;

public class ItemDjChartAdapter extends RecyclerView.Adapter<ItemDjChartAdapter.BindingHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so appends and cpd updates also change the list the caller
     * passed in.
     */
    private List<DataItem> dataItems;
    /**
     * Prefix joined to each item's image path; a null value stops any image from loading.
     */
    private String imgUrl;
    private ItemClickListener mListener;
    private ImageLoader imageLoader;

    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemDjRecycleViewBinding binding;

        BindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemDjRecycleViewBinding getBinding() {
            return binding;
        }
    }

    public ItemDjChartAdapter(Context context, List<DataItem> dataItems, String imgUrl) {
        this.context = context;
        this.dataItems = dataItems;
        this.imgUrl = imgUrl;
        imageLoader=ImageLoader.getInstance();
    }

    @Override
    public BindingHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemDjRecycleViewBinding itemDjRecycleViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_dj_recycle_view, parent, false);
        return new BindingHolder(itemDjRecycleViewBinding.getRoot());
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        final DataItem dataItem=dataItems.get(position);

        // The image path is appended to imgUrl, for example "base/" plus "a.jpg" gives
        // "base/a.jpg"; with no base or no path the view is cleared.
        if (!TextUtils.isEmpty(dataItem.getImage()) && imgUrl!=null) {

            imageLoader.displayImage(imgUrl + dataItem.getImage(), holder.binding.cartImgView);
        } else {
            // Cancels any pending load first, so a recycled row does not later show the image of
            // the item it held before.
            imageLoader.cancelDisplayTask(holder.binding.cartImgView);
            holder.binding.cartImgView.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(dataItem.getTitle())) {
            holder.binding.titleNameTv.setText(dataItem.getTitle());
        } else {
            holder.binding.titleNameTv.setText("");
        }

        // Bundles and releases show a single artist, a label and a date. Other items show every
        // artist joined together and do not set the date view.
        if (dataItem.getBundle()==1 || dataItem.getRelease()==1) {

            if (!TextUtils.isEmpty(dataItem.getArtist().getName())) {
                holder.binding.artistNameTv.setText(dataItem.getArtist().getName());
            } else {
                holder.binding.artistNameTv.setText("");
            }
            if (!TextUtils.isEmpty(dataItem.getLabel().getName())) {
                holder.binding.labelNameTv.setText(dataItem.getLabel().getName());
            } else {
                holder.binding.labelNameTv.setText("");
            }
            if (!TextUtils.isEmpty(dataItem.getDate())) {
                holder.binding.dateTv.setText(dataItem.getDate());
            } else {
                holder.binding.dateTv.setText("");
            }
        }else {
            if (!TextUtils.isEmpty(dataItem.getLabel().getName())) {
                holder.binding.labelNameTv.setText(dataItem.getLabel().getName());
            } else {
                holder.binding.labelNameTv.setText("");
            }

            // Adds a comma and space only between names. For artists A, B and C, the loop builds
            // "A, B, " and the last step adds "C". An empty list leaves an empty string.
            String s="";int size =dataItem.getArtists().size();
            for(int i=0;i<size-1;i++){
                s=s+dataItem.getArtists().get(i).getName()+", ";
            }
            if (size > 0) {
                s=s+dataItem.getArtists().get(size-1).getName();
            }
            holder.binding.artistNameTv.setText(s);
        }
        // The two flags choose among four outcomes: both set gives the combined icon, either one
        // alone gives its own icon, and neither clears the badge so a recycled row drops an old
        // one.
        if (dataItem.getPreorder()==1 && dataItem.getPromo()==1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
        }else  if (dataItem.getPreorder()==1 && dataItem.getPromo()!=1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
        }
        else  if (dataItem.getPromo()==1 && dataItem.getPreorder()!=1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
        }else {
            holder.binding.promoImg.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the position and item captured at bind time. mListener must be set through
                // setClickListener before any row is tapped.
                mListener.onClickItem(position,holder.itemView, dataItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    public interface ItemClickListener {
        public void onClickItem(int position,View v, DataItem dataItem);
    }


    public void updateDataItemInserted(List<DataItem> dataNews) {
        // The size is read before adding, so the reported range starts just past the old last row.
        // With 20 rows and 10 new items, rows 20 to 29 are reported as inserted.
        int startIndex=getItemCount();
        dataItems.addAll(dataNews);
        notifyItemRangeInserted(startIndex, dataNews.size());
    }



    public void updateDataCpd(DataItem cpdItem) {
        int totalPages=getItemCount();
        // Every row whose id matches gets the new cpd value, so duplicate ids are all updated. The
        // whole list is then redrawn rather than only the changed rows.
        for(int i=0;i<totalPages;i++) {
            if (dataItems.get(i).getId()==cpdItem.getId()) {
                dataItems.get(i).setCpd(cpdItem.getCpd());
            }
        }
        notifyDataSetChanged();
    }
}
