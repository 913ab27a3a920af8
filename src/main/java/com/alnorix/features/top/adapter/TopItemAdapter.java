/*
 * Binds chart entries into the item_top_recycle_view layout. Each row's flags pick between two
 * sets of views: a release or bundle row uses the rl-prefixed image and badge and shows a date,
 * and any other row uses the plain image and badge and shows joined artist names and a version.
 * Images load from the imgUrl base plus each item's image path. Playback works as in a slide-up
 * list: setPlayingTrack rebinds every row, and setProgress sends a payload so only the playing
 * row's seek bar changes. updateDataCpd copies cpd onto items with a matching id and rebinds every
 * row. A click listener must be set before rows are tapped.
 */
package com.alnorix.features.top.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemTopRecycleViewBinding;
import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.List;

public class TopItemAdapter extends RecyclerView.Adapter<TopItemAdapter.BindingHolder> {

    /**
     * The caller's list is stored as given. getDataItems returns it, and updateDataCpd changes its
     * items in place.
     */
    private List<DataItem> dataItems;
    private ItemClickListener mListener;
    /**
     * Base prefix joined directly to each item's image path. When it is null, every row shows the
     * placeholder drawable.
     */
    private String imgUrl;

    /**
     * The value applied to the playing row's seek bar on every full bind and payload bind.
     */
    private int progress = 0;
    private DataItem playingTrack;
    private ImageLoader imageLoader;
    /**
     * Compared with "tracks" on each bind to decide whether the add-to-cart layout is visible. The
     * constructor must receive a non-null value, because equals is called on it.
     */
    private String dataItemType;
    private Context context;

    public TopItemAdapter(Context context, List<DataItem> dataItems, String dataItemType, String imgUrl,
                          DataItem playingTrack, int progress) {
        this.context = context;
        this.dataItems = dataItems;
        this.dataItemType = dataItemType;
        this.playingTrack = playingTrack;
        this.progress = progress;
        this.imgUrl = imgUrl;
        this.imageLoader = ImageLoader.getInstance();
    }

    public List<DataItem> getDataItems() {
        return dataItems;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. The non-empty list sent by setProgress only
        // updates the seek bar.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // A payload means only the playback progress changed
            holder.binding.circularseekbar.setProgress(progress);
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView attaches the inflated row view itself.
        ItemTopRecycleViewBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_top_recycle_view, parent, false);
        return new BindingHolder(itemBinding.getRoot());
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        final DataItem dataItem = dataItems.get(position);

        // The release and bundle flags are each compared with 1. Either one selects the
        // rl-prefixed views and hides the plain ones, and the same test is repeated below for the
        // badge.
        if (dataItem.getRelease() == 1 || dataItem.getBundle() == 1) {
            holder.binding.rlCartImgView.setVisibility(View.VISIBLE);
            holder.binding.cartImgView.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(dataItem.getImage()) && imgUrl != null) {
                imageLoader.displayImage(imgUrl + dataItem.getImage(), holder.binding.rlCartImgView);
            } else {
                // Without an image path or base URL the placeholder is drawn, so a recycled view
                // does not keep an earlier cover.
                holder.binding.rlCartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));
            }

            holder.binding.releaseDateTv.setVisibility(View.VISIBLE);

            // Date, artist, title and label are cleared when empty, so a recycled row shows no
            // text from its last bind.
            if (!TextUtils.isEmpty(dataItem.getDate())) {
                holder.binding.releaseDateTv.setText(dataItem.getDate());
            } else {
                holder.binding.releaseDateTv.setText("");
            }
            // In this branch the single artist object is read, and getArtist() must return
            // non-null.
            if (!TextUtils.isEmpty(dataItem.getArtist().getName())) {
                holder.binding.artistNameTv.setText(dataItem.getArtist().getName());
            } else {
                holder.binding.artistNameTv.setText("");
            }
        } else {
            holder.binding.rlCartImgView.setVisibility(View.GONE);
            holder.binding.cartImgView.setVisibility(View.VISIBLE);
            holder.binding.releaseDateTv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(dataItem.getImage()) && imgUrl != null) {
                imageLoader.displayImage(imgUrl + dataItem.getImage(), holder.binding.cartImgView);
            } else {
                holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));
            }
            String artistNames = "";

            // The loop stops one short of the end so the last name is added without a separator.
            // For A, B and C it builds "A, B, " and then "A, B, C". An empty list yields ""
            // because both the loop and the append are skipped.
            for (int i = 0; i < dataItem.getArtists().size() - 1; i++) {
                artistNames += dataItem.getArtists().get(i).getName() + ", ";
            }
            if (!dataItem.getArtists().isEmpty())
                artistNames = artistNames + dataItem.getArtists().get(dataItem.getArtists().size() - 1).getName();
            holder.binding.artistNameTv.setText(artistNames);

            // The version is wrapped in parentheses, so "Dub" becomes "(Dub)". It is set to ""
            // when absent so a recycled row is cleared.
            String versionName = "";
            if (!TextUtils.isEmpty(dataItem.getVersion())) {
                versionName = "(" + dataItem.getVersion() + ")";
            }
            holder.binding.versionNameTv.setText(versionName);
        }

        // The number shown comes from the item's own position value, not from the adapter
        // position.
        holder.binding.positionTv.setText(String.valueOf(dataItem.getPosition()));

        if (!TextUtils.isEmpty(dataItem.getTitle())) {
            holder.binding.titleNameTv.setText(dataItem.getTitle());
        } else {
            holder.binding.titleNameTv.setText("");
        }

        if (!TextUtils.isEmpty(dataItem.getLabel().getName())) {
            holder.binding.labelNameTv.setText(dataItem.getLabel().getName());
        } else {
            holder.binding.labelNameTv.setText("");
        }

        // Only the literal type "tracks" shows the cart buttons. Their backgrounds are still set
        // below for every row.
        if (dataItemType.equals("tracks")) {
            holder.binding.addCartLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.addCartLayout.setVisibility(View.GONE);
        }

        // The preorder flag picks the pink or the green button pair. A null or empty cpd list uses
        // the plain variant, and any entries switch to the light variant.
        if (dataItem.getPreorder() == 1) {
            if (dataItem.getCpd() == null || dataItem.getCpd().size() == 0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }
        } else {
            if (dataItem.getCpd() == null || dataItem.getCpd().size() == 0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }

        // The badge follows the same view choice as the image. Preorder and promo together give
        // the combined badge, either flag alone gives its own badge, and neither clears the
        // drawable.
        if (dataItem.getRelease() == 1 || dataItem.getBundle() == 1) {
            holder.binding.rlPromoImg.setVisibility(View.VISIBLE);
            holder.binding.promoImg.setVisibility(View.GONE);
            if (dataItem.getPreorder() == 1 && (dataItem.getPromo() == 1)) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && (dataItem.getPromo() != 1)) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
            } else if ((dataItem.getPromo() == 1) && (dataItem.getPreorder() != 1)) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
            } else {
                holder.binding.rlPromoImg.setImageDrawable(null);
            }
        } else {
            holder.binding.rlPromoImg.setVisibility(View.GONE);
            holder.binding.promoImg.setVisibility(View.VISIBLE);
            if (dataItem.getPreorder() == 1 && (dataItem.getPromo() == 1)) {
                holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && (dataItem.getPromo() != 1)) {
                holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
            } else if ((dataItem.getPromo() == 1) && (dataItem.getPreorder() != 1)) {
                holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
            } else {
                holder.binding.promoImg.setImageDrawable(null);
            }
        }
        // When playingTrack is null every row hides the highlight and seek bar.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            holder.binding.playModeImg.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setVisibility(View.VISIBLE);
            // The stored progress is reapplied here, so a full refresh from setPlayingTrack or
            // updateDataCpd keeps the seek bar in place.
            holder.binding.circularseekbar.setProgress(progress);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.binding.playModeImg.setVisibility(View.GONE);
            holder.binding.circularseekbar.setVisibility(View.GONE);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }

        // The handlers capture the bind-time position and item and pass the row's itemView. Each
        // bind replaces them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.itemView, dataItem);
            }
        });


        holder.binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addCartClick(position, holder.itemView, dataItem);
            }
        });

        holder.binding.selectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectCartClick(position, holder.itemView, dataItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    public void setPlayingTrack(DataItem playingItem) {
        // Rebinding every row moves the highlight off the previously playing row and onto the new
        // one. Passing null clears every highlight.
        playingTrack = playingItem;
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        // Progress is ignored and not stored while no item is playing.
        if (playingTrack != null) {
            this.progress = progress;
            int playingTrackIndex = -1;
            // The loop compares ids across the whole list, and a later match overwrites an earlier
            // one. -1 means the playing item is not in this list, and then nothing is notified.
            for (int j = 0; j < getItemCount(); j++) {
                if (playingTrack.getId() == dataItems.get(j).getId()) {
                    playingTrackIndex = j;
                }
            }

            if (playingTrackIndex != -1) {
                List<Object> payloads = new ArrayList<>();
                payloads.add(playingTrack);

                // The payload only has to be non-null for RecyclerView to route the update to the
                // partial bind.
                notifyItemChanged(playingTrackIndex, payloads);
            }
        }
    }

    public void updateDataCpd(DataItem dataItem) {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            // Every item whose id matches receives the given cpd list. The full refresh that
            // follows redraws the cart button backgrounds.
            if (dataItems.get(i).getId() == dataItem.getId()) {
                dataItems.get(i).setCpd(dataItem.getCpd());
            }
        }
        notifyDataSetChanged();

    }

    /**
     * The binding holder with the viewDataBinding
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemTopRecycleViewBinding binding;

        BindingHolder(View itemView) {
            super(itemView);
            // Looks up the binding of the already inflated root, so the bind code uses its view
            // fields.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemTopRecycleViewBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onClickItem(int position, View view, DataItem dataItem);

        void addCartClick(int position, View view, DataItem dataItem);

        void selectCartClick(int position, View view, DataItem dataItem);
    }

}
