/*
 * Renders a scrolling list of catalogue items with one row layout per item, and passes row taps
 * and cart-button taps to a listener set through setClickListener. A full bind fills every view of
 * a row from its DataItem. It chooses between a release/bundle layout and a track layout, colours
 * the cart buttons and promo badge, and highlights the row whose id matches the playing track. The
 * playing track and a single progress value are adapter state shared by all rows. setPlayingTrack
 * rebinds every row, while setProgress sends a payload so only the matching row's seekbar is
 * updated. updateDataItemInserted and updateDataCpd change the stored list in place before
 * notifying.
 */
package com.alnorix.features.genrePage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemTopRecycleViewBinding;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.List;

public class GenreListingAdapter extends RecyclerView.Adapter<GenreListingAdapter.BindingHolder> {

    private Context context;
    private List<DataItem> dataItems;
    /**
     * Row kind. Only the exact value "tracks" shows the add-to-cart layout; any other value hides
     * it.
     */
    private String dataItemType;
    /**
     * Base prefix joined directly to each item's image path. When it is null, every row shows the
     * placeholder image.
     */
    private String imgUrl;
    private ImageLoader imageLoader;
    private ItemClickListener mListener;
    /**
     * The row whose item id equals this item's id is highlighted; null leaves every row
     * unhighlighted.
     */
    private DataItem playingTrack;
    /**
     * One progress value shared by the whole adapter, applied only to the seekbar of the
     * highlighted row.
     */
    private int progress=0;

    public GenreListingAdapter(Context context, List<DataItem> dataItems, String dataItemType, String imgUrl, DataItem playingTrack,int progress) {
        this.context = context;
        // The list is kept by reference, so appends through updateDataItemInserted also change the
        // caller's list.
        this.dataItems = dataItems;
        this.dataItemType = dataItemType;
        this.imgUrl = imgUrl;
        this.playingTrack = playingTrack;
        this.progress=progress;
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Returns the same live list the adapter displays, not a copy.
     */
    public List<DataItem> getDataItems() {
        return dataItems;
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemTopRecycleViewBinding binding;

        BindingHolder(View view) {
            super(view);
            // Picks up the binding that DataBindingUtil.inflate in onCreateViewHolder already
            // attached to this root view.
            binding = DataBindingUtil.bind(view);
        }

        public ItemTopRecycleViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        ItemTopRecycleViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_top_recycle_view, parent, false);
        return new BindingHolder(binding.getRoot());
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, final int position, @NonNull List<Object> payloads) {
        // Only setProgress sends a payload. Its contents are never read; its presence alone limits
        // the bind to the seekbar, so images and text are not reloaded.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else{
            // Partial update: only refresh the playback progress
            holder.binding.circularseekbar.setProgress(this.progress);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, final int position) {
        final DataItem dataItem = dataItems.get(position);
        // A position of 0 means the item has no chart rank, so the rank badge is hidden.
        if (dataItem.getPosition() != 0) {
            holder.binding.positionLayout.setVisibility(View.VISIBLE);
            holder.binding.positionTv.setText(String.valueOf(dataItem.getPosition()));
        } else
            holder.binding.positionLayout.setVisibility(View.GONE);

        if (dataItemType.equals("tracks")) {
            holder.binding.addCartLayout.setVisibility(View.VISIBLE);
        } else
            holder.binding.addCartLayout.setVisibility(View.GONE);

        // Empty titles or label names clear the recycled view's previous text.
        if (!TextUtils.isEmpty(dataItem.getTitle()))
            holder.binding.titleNameTv.setText(dataItem.getTitle());
        else
            holder.binding.titleNameTv.setText("");

        if (!TextUtils.isEmpty(dataItem.getLabel().getName()))
            holder.binding.labelNameTv.setText(dataItem.getLabel().getName());
        else
            holder.binding.labelNameTv.setText("");

        // Releases and bundles use the rlCartImgView image and show a release date and a single
        // artist. All other items use cartImgView, the joined artists list and a version label.
        // Each branch hides the other branch's views because holders are recycled across both
        // kinds.
        if ((dataItem.getRelease() == 1 || dataItem.getBundle() == 1)) {
            holder.binding.rlCartImgView.setVisibility(View.VISIBLE);
            holder.binding.cartImgView.setVisibility(View.GONE);

            // The URL is plain concatenation: prefix "P/" and image "a.jpg" load "P/a.jpg". An
            // empty image path or a null prefix shows the placeholder instead.
            if (!TextUtils.isEmpty(dataItem.getImage()) && imgUrl != null)
                imageLoader.displayImage(imgUrl + dataItem.getImage(), holder.binding.rlCartImgView);
            else
                holder.binding.rlCartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));

            holder.binding.releaseDateTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataItem.getDate())) {
                holder.binding.releaseDateTv.setText(dataItem.getDate());
            } else {
                holder.binding.releaseDateTv.setText("");
            }

            if (!TextUtils.isEmpty(dataItem.getArtist().getName())) {
                holder.binding.artistNameTv.setText(dataItem.getArtist().getName());
            } else {
                holder.binding.artistNameTv.setText("");
            }

        } else {
            holder.binding.rlCartImgView.setVisibility(View.GONE);
            holder.binding.cartImgView.setVisibility(View.VISIBLE);

            holder.binding.releaseDateTv.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(dataItem.getImage()) && imgUrl != null)
                imageLoader.displayImage(imgUrl + dataItem.getImage(), holder.binding.cartImgView);
            else
                holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));


            // Joins artist names with ", ", for example [A, B, C] gives "A, B, C". An empty
            // artists list gives an empty string.
            String artistName = "";
            // The loop stops one short of the end so the last name gets no trailing separator.
            // With no artists the bound is -1 and the loop never runs.
            for (int d = 0; d < dataItem.getArtists().size() - 1; d++) {
                artistName = artistName + dataItem.getArtists().get(d).getName() + ", ";
            }
            if (!dataItem.getArtists().isEmpty())
                artistName = artistName + dataItem.getArtists().get(dataItem.getArtists().size() - 1).getName();

            holder.binding.artistNameTv.setText(artistName);

            // A version such as "Remix" becomes "(Remix)". With no version the text is set to an
            // empty string, so a recycled row loses its old label.
            String version = "";
            if (!TextUtils.isEmpty(dataItem.getVersion())) {
                version = "(" + dataItem.getVersion() + ")";
            }
            holder.binding.versionNameTv.setText(version);
        }
        // Button colour is pink for preorders and green otherwise, each in a lighter shade when
        // the item's cpd list is non-empty. For example, a preorder with two cpd entries gets the
        // light pink pair.
        if (dataItem.getPreorder() == 1) {
            if (dataItem.getCpd()!=null && dataItem.getCpd().size()!=0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));

            }
        } else {

            if (dataItem.getCpd()!=null && dataItem.getCpd().size()!=0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            }
        }

        // Set promo on release img and other img

        if ((dataItem.getRelease() == 1 || dataItem.getBundle() == 1)) {
            holder.binding.rlPromoImg.setVisibility(View.VISIBLE);
            holder.binding.promoImg.setVisibility(View.GONE);

            // Badge choice: preorder and promo together give the combined icon, and either one
            // alone gives its own icon. Neither sets null, so a recycled row drops its old badge.
            if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));

            } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));

            } else {
                holder.binding.rlPromoImg.setImageDrawable(null);
            }

        } else {
            // The same badge rules as above apply to promoImg for non-release rows.
            holder.binding.rlPromoImg.setVisibility(View.GONE);
            holder.binding.promoImg.setVisibility(View.VISIBLE);
            if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
                holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
                holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));

            } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
                holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));

            } else {
                holder.binding.promoImg.setImageDrawable(null);
            }

        }

        // When no track is playing, every row is reset to the normal, unhighlighted state.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            // The highlighted row shows the play icon and the seekbar at the stored progress on a
            // blue background. The else branch hides both and restores gray, which recycled rows
            // need.
            holder.binding.playModeImg.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setProgress(progress);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.binding.playModeImg.setVisibility(View.GONE);
            holder.binding.circularseekbar.setVisibility(View.GONE);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }
        // Listeners are set anew on every full bind and capture this bind's position and dataItem,
        // so a recycled holder reports the item it last showed. Payload binds keep the earlier
        // listeners.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.itemView, dataItem);
            }
        });

        // Add and select taps also pass the row's root view, not the tapped button.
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

    /**
     * Callbacks for the three tap targets of a row. Each receives the bound position, the row view
     * and the row's item.
     */
    public interface ItemClickListener {
        void onClickItem(int position, View v, DataItem dataItem);

        void addCartClick(int position, View v, DataItem dataItem);

        void selectCartClick(int position, View v, DataItem dataItem);
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    public void updateDataItemInserted(List<DataItem> dataItemList) {
        // The start index is read before appending. For example, 20 rows plus 5 new ones notify an
        // insert of 5 at index 20, covering rows 20 to 24.
        int totalItemCount = getItemCount();
        int newItems = dataItemList.size();
        dataItems.addAll(dataItemList);
        notifyItemRangeInserted(totalItemCount, newItems);
    }

    /**
     * Copies the cpd list onto every stored item with the same id, so all duplicates by id are
     * updated. It then rebinds all rows because cpd decides the button colours. An id with no
     * match still triggers the full refresh.
     */
    public void updateDataCpd(DataItem dataItem) {
        int totalItemCount = getItemCount();
        for (int d = 0; d < totalItemCount; d++) {
            if (dataItems.get(d).getId() == dataItem.getId()) {
                dataItems.get(d).setCpd(dataItem.getCpd());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A full refresh is needed because both the old highlighted row and the new one change.
     * Passing null clears the highlight.
     */
    public void setPlayingTrack(DataItem playingTrack) {
        this.playingTrack = playingTrack;
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        // With no playing track the call does nothing, not even storing the value.
        if (playingTrack !=null) {
            this.progress = progress;
            int trackPosition=-1;
            // Scans every row and keeps the last index whose id matches. If it stays -1, the track
            // is not in this list and no row is notified, though the value is still stored for
            // later binds.
            for (int d = 0; d < getItemCount(); d++) {
                if (playingTrack.getId() == dataItems.get(d).getId()) {
                    trackPosition=d;
                }
            }
            if (trackPosition!=-1){

                // Any non-empty payload routes the bind through the payload branch of
                // onBindViewHolder, which only sets the seekbar progress.
                List<Object> data = new ArrayList<>();
                data.add(playingTrack);
                notifyItemChanged(trackPosition,data);
            }

        }
    }
}
