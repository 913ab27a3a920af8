/*
 * A RecyclerView adapter that shows a list of DataItem rows, where items whose release or bundle
 * flag is 1 use one set of views (image, date, single artist) and all others use another (cart
 * image, joined artist names, version). The fields playingTrack and progress are shared by both
 * bind paths: the row whose id matches the playing track is highlighted and shows a circular seek
 * bar. setProgress refreshes only that row with a payload, so the short bind path updates just the
 * seek bar. Taps on a row and its two buttons are passed to the listener given through
 * setClickListener.
 */
package com.alnorix.features.artistLabel.adapter;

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
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.List;

public class ItemArtistLabelAdapter extends RecyclerView.Adapter<ItemArtistLabelAdapter.BindingHolder> {
    private Context context;
    private List<DataItem> dataItems;
    private ItemClickListener mListener;
    private InitialUserData initialUserData;
    private ImageLoader imageLoader;
    /**
     * The row whose id equals this item's id is drawn as playing; null means no row is
     * highlighted.
     */
    private DataItem playingTrack;
    /**
     * Seek bar value used by both the full bind and the payload bind; it only changes through
     * setProgress while a track is playing.
     */
    private int progress = 0;

    public ItemArtistLabelAdapter(Context context, List<DataItem> dataItems, InitialUserData initialUserData, DataItem playingTrack, int progress) {
        this.context = context;
        this.dataItems = dataItems;
        this.initialUserData = initialUserData;
        this.playingTrack = playingTrack;
        this.progress = progress;
        imageLoader = ImageLoader.getInstance();
    }

    public List<DataItem> getDataItems() {
        return dataItems;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload comes from setProgress, so only the seek bar is updated and the rest
        // of the row is left as bound; with no payload the row is fully rebound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.binding.circularseekbar.setProgress(progress);
        }
    }

    @Override
    public ItemArtistLabelAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        ItemTopRecycleViewBinding rowItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_top_recycle_view, parent, false);
        return new ItemArtistLabelAdapter.BindingHolder(rowItemBinding.getRoot());
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ItemArtistLabelAdapter.BindingHolder holder, final int position) {
        // Kept final so the click listeners below can pass this same item.
        final DataItem dataItem = dataItems.get(position);
        String version = "";
        holder.binding.positionLayout.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(dataItem.getTitle())){
            holder.binding.titleNameTv.setText(dataItem.getTitle());
        } else {
            holder.binding.titleNameTv.setText("");
        }
        if(!TextUtils.isEmpty(dataItem.getLabel().getName())){
            holder.binding.labelNameTv.setText(dataItem.getLabel().getName());
        } else {
            holder.binding.labelNameTv.setText("");
        }
        // A release or bundle flag of 1 selects the release layout; the same test is repeated
        // further down for the artist and promo views. Each branch sets the visibility of every
        // view it toggles, because recycled rows keep state from their previous item.
        if(dataItem.getRelease() ==1 || dataItem.getBundle()==1){
            holder.binding.addCartLayout.setVisibility(View.GONE);
            holder.binding.rlCartImgView.setVisibility(View.VISIBLE);
            holder.binding.cartImgView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataItem.getImage()) && initialUserData != null) {
                    // The image URL is the server's images base joined directly to the item's
                    // image path; without user data or an image path the placeholder is shown
                    // instead.
                    imageLoader.displayImage(initialUserData.getServers().getImages() +
                            dataItem.getImage(), holder.binding.rlCartImgView);
            } else {
                holder.binding.rlCartImgView.setImageDrawable(context.getResources().getDrawable
                        (R.drawable.ic_image_placeholder));
            }
            holder.binding.releaseDateTv.setVisibility(View.VISIBLE);
            // When the date is empty, the text left from an earlier bind is cleared.
            if (!TextUtils.isEmpty(dataItem.getDate())) {
                holder.binding.releaseDateTv.setText(dataItem.getDate());
            } else {
                holder.binding.releaseDateTv.setText("");
            }
        }else {
            holder.binding.addCartLayout.setVisibility(View.VISIBLE);
            holder.binding.rlCartImgView.setVisibility(View.GONE);
            holder.binding.cartImgView.setVisibility(View.VISIBLE);
            holder.binding.releaseDateTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataItem.getImage()) && initialUserData != null) {
                    imageLoader.displayImage(initialUserData.getServers().getImages() +
                            dataItem.getImage(), holder.binding.cartImgView);
            } else {
                holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable
                        (R.drawable.ic_image_placeholder));
            }
        }
        // Release and bundle rows show the single artist name; other rows show every artist plus
        // the version.
        if(dataItem.getRelease() ==1 || dataItem.getBundle()==1){
            if (!TextUtils.isEmpty(dataItem.getArtist().getName())) {
                holder.binding.artistNameTv.setText(dataItem.getArtist().getName());
            } else {
                holder.binding.artistNameTv.setText("");
            }
        }else {
            String artist = "";
            // An empty list gives an empty name. Every name except the last is followed by ", ",
            // so A, B, C becomes "A, B, C".
            for (int i = 0; i < dataItem.getArtists().size() - 1;
                 i++) {
                artist = artist + dataItem.getArtists().get(i).getName() + ", ";
            }
            if (!dataItem.getArtists().isEmpty())
                artist = artist + dataItem.getArtists().get(dataItem.getArtists().size() - 1).getName();

            holder.binding.artistNameTv.setText(artist);

            // A version such as "Remix" is shown as "(Remix)"; with no version the text is set to
            // "", which clears text left by an earlier bind.
            if (!TextUtils.isEmpty(dataItem.getVersion())) {
                version = "(" + dataItem.getVersion() + ")";
            }
            holder.binding.versionNameTv.setText(version);
        }

        if(dataItem.getRelease() ==1 || dataItem.getBundle()==1){
            holder.binding.rlPromoImg.setVisibility(View.VISIBLE);
            holder.binding.promoImg.setVisibility(View.GONE);
            // The badge follows the two flags: both 1 gives the combined icon, preorder alone
            // gives the pre-order icon, promo alone gives the promo icon, and neither clears the
            // image. For example, preorder 1 with promo 0 shows ic_pre_order.
            if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_pre_order));
            } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
                holder.binding.rlPromoImg.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_promo));
            } else {
                holder.binding.rlPromoImg.setImageDrawable(null);
            }
        }else {
            holder.binding.promoImg.setVisibility(View.VISIBLE);
            holder.binding.rlPromoImg.setVisibility(View.GONE);
            if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
                holder.binding.promoImg.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
                holder.binding.promoImg.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_pre_order));
            } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
                holder.binding.promoImg.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_promo));
            } else {
                holder.binding.promoImg.setImageDrawable(null);
            }
        }

        // Button colour is pink for pre-order items and green otherwise, with the light variant
        // when the cpd list is non-empty; for example, preorder 0 with one cpd entry gives the
        // light green backgrounds.
        if (dataItem.getPreorder() == 1) {
            if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                holder.binding.addBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_light_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        } else {
            if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                holder.binding.addBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_light_green_left_corners_round));
                holder.binding.selectCartBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_light_green_right_corners_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_green_left_corners_round_btn));
                holder.binding.selectCartBtn.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_green_right_corners_round_btn));
            }
        }
        // Ids are compared with ==, so the match depends on getId's type. A matching row gets the
        // blue background and a visible seek bar; every other row gets gray with the seek bar and
        // play icon hidden.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            holder.binding.playModeImg.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setProgress(progress);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.binding.playModeImg.setVisibility(View.GONE);
            holder.binding.circularseekbar.setVisibility(View.GONE);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }
        // Each listener reports the position and item captured at this bind, not the holder's
        // current adapter position.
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

    /**
     * The parameter shadows the field; the new items are appended to the adapter's own list, so
     * that list must accept additions. The start index is computed after the append: with 10 rows
     * and 5 new ones, getItemCount() is 15 and the inserted range starts at 10 with count 5.
     */
    public void updateDataItemInserted(List<DataItem> dataItems) {
        int size = dataItems.size();
        this.dataItems.addAll(dataItems);
        this.notifyItemRangeInserted(getItemCount() - size, size);
    }

    /**
     * Every row is refreshed so that the old playing row loses its highlight and the new one gains
     * it.
     */
    public void setPlayingTrack(DataItem playingTrack) {
        this.playingTrack = playingTrack;
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        // With no playing track the call does nothing and the stored progress is not updated.
        if (playingTrack != null) {
            this.progress = progress;
            int playingTrackPosition = -1;

            // The loop keeps the last index whose id matches; if the track is not in the list, no
            // row is refreshed.
            for (int i = 0; i < getItemCount(); i++) {
                if (playingTrack.getId() == dataItems.get(i).getId()) {
                    playingTrackPosition = i;
                }
            }

            if (playingTrackPosition != -1) {
                List<DataItem> playingTrackList = new ArrayList<>();
                playingTrackList.add(playingTrack);
                // The payload list only needs to be non-empty so that the payload branch of
                // onBindViewHolder runs instead of a full rebind.
                notifyItemChanged(playingTrackPosition, playingTrackList);
            }
        }
    }

    /**
     * Copies the given item's cpd onto each list entry with the same id, then redraws all rows so
     * that the button backgrounds, which depend on cpd, are recomputed.
     */
    public void updateDataCpd(DataItem dataItem) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (dataItems.get(i).getId() == dataItem.getId()) {
                dataItems.get(i).setCpd(dataItem.getCpd());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Callbacks for a tap on the row, on the add button and on the select-cart button; each one
     * receives the bound position, the row view and the item.
     */
    public interface ItemClickListener {
        void onClickItem(int position, View view, DataItem dataItem);

        void addCartClick(int position, View view, DataItem dataItem);

        void selectCartClick(int position, View view, DataItem dataItem);
    }

    /**
     * Gets its binding from the already inflated root view, so onCreateViewHolder passes only the
     * view.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemTopRecycleViewBinding binding;

        BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemTopRecycleViewBinding getBinding() {
            return binding;
        }
    }
}
