/*
 * RecyclerView adapter that shows DataItem rows, each with a cover image, a badge for the
 * pre-order and promo flags, and a click area that reports the row position to
 * OnItemClickListener. The list is held by reference, and the methods after getItemCount replace
 * or edit it and then notify the RecyclerView. notifyPlayState swaps in an updated item that it
 * finds by equality or by id. Image URLs are built from the images server in InitialUserData, so
 * that object and its servers must be non-null.
 */
package com.alnorix.features.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemMusicPlayerBinding;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;

import java.util.List;

/**
 * Music player adapter
 */

public class MusicPlayerAdapter extends RecyclerView.Adapter<MusicPlayerAdapter.MusicPlayerViewHolder> {


    /**
     * Used to inflate rows and to load badge drawables.
     */
    private Context context;

    //data list
    private List<DataItem> dataList;

    //image loader
    private ImageLoader imageLoader;

    /**
     * Supplies the image server base that is put before each item's image path.
     */
    private InitialUserData initialUserData;

    //call back
    OnItemClickListener mCallBack;


    public MusicPlayerAdapter(Context context, List<DataItem> dataList, InitialUserData initialUserData, ImageLoader imageLoader, OnItemClickListener mCallBack) {

        this.context = context;
        this.dataList = dataList;
        this.imageLoader = imageLoader;
        this.initialUserData = initialUserData;
        this.mCallBack = mCallBack;

    }

    @NonNull
    @Override
    public MusicPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemMusicPlayerBinding itemMusicPlayerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_music_player, parent, false);
        return new MusicPlayerViewHolder(itemMusicPlayerBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MusicPlayerViewHolder holder, final int position) {

        final DataItem dataItem = dataList.get(position);

        // Both parts must be non-null to build a URL. For example, base "B/" and image "c.jpg"
        // load "B/c.jpg", and otherwise the placeholder is shown.
        if (dataItem.getImage() != null && initialUserData.getServers().getImages() != null)
            imageLoader.displayImage(initialUserData.getServers().getImages() + dataItem.getImage(), holder.binding.ivPlayerImage);
        else
            holder.binding.ivPlayerImage.setImageResource(R.drawable.ic_image_placeholder);

        // A flag counts as set only when it equals 1. Both set gives the combined badge and one
        // set gives its own badge. With neither set the badge is cleared, so a recycled row keeps
        // no old badge.
        if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {

            holder.binding.promoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));

        } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {

            holder.binding.promoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));

        } else if (dataItem.getPreorder() != 1 && dataItem.getPromo() == 1) {


            holder.binding.promoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));

        } else {
            holder.binding.promoImage.setImageDrawable(null);
        }

        holder.binding.rlImageMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the item itself.
                mCallBack.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Keeps the caller's list by reference, so later changes to it appear on the next refresh.
     */
    public void newList(List<DataItem> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void notifyPlayState(DataItem dataItem) {

        if (dataList != null && dataItem != null) {
            // indexOf relies on DataItem.equals. If that finds nothing, ids are compared as
            // strings, so an item with id 7 matches another object with id 7.
            int position = dataList.indexOf(dataItem);
            if ((position == -1)) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (String.valueOf(dataList.get(i).getId()).equalsIgnoreCase(String.valueOf(dataItem.getId()))) {
                        position = i;
                        break;
                    }
                }
            }
            // The item is replaced only when a position was found, but the refresh below runs in
            // all cases, including null arguments.
            if (position >= 0 && position < dataList.size()) {
                dataList.set(position, dataItem);
            }
        }
        notifyDataSetChanged();
    }

    public void addAllInAdapter(List<DataItem> compareList, List<DataItem> currentList) {
        // The held list becomes compareList.
        this.dataList = compareList;
        notifyDataSetChanged();
    }

    public void addSingleSongInAdapter(List<DataItem> compareList, DataItem dataItem) {

        // Appends only when the held list and compareList differ in size. For example, 3 held
        // against 4 compared appends, but 4 against 4 does not.
        if (dataList.size() != compareList.size())
            dataList.add(dataItem);
        notifyItemInserted(dataList.size() - 1);
    }

    public void removeFirst(){
        // Expects at least one row, because remove(0) on an empty list throws. Later rows shift
        // down by one, so their positions are refreshed.
        dataList.remove(0);
        notifyItemRemoved(0);
        notifyItemRangeChanged(0,dataList.size());
    }


    /**
     * Holds the data binding of one row so onBindViewHolder can reach its views.
     */
    public class MusicPlayerViewHolder extends RecyclerView.ViewHolder {
        private ItemMusicPlayerBinding binding;

        MusicPlayerViewHolder(View itemView) {
            super(itemView);
            // Binds to the view already inflated in onCreateViewHolder, which gives the same
            // binding type.
            binding = DataBindingUtil.bind(itemView);

        }

        public ItemMusicPlayerBinding getBinding() {
            return binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * Empties the list and refreshes the RecyclerView so that no old rows remain.
     */
    public void clearPlayer(){
        dataList.clear();
        notifyDataSetChanged();
    }
}
