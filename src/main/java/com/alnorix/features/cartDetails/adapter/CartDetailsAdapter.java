/*
 * Shows one cart's items as rows with artwork, title, genre, artists, version and promo or
 * pre-order badges. It adds two overlays: an expandable edit/delete panel for the selected row and
 * a play indicator with circular progress for the playing track. setAnimateTrack and
 * setPlayingTrack trigger full rebinds, while setProgress sends a payload so only the playing
 * row's seek bar is refreshed. Insert, delete and cpd updates mutate the list handed to the
 * constructor, and every click goes to an ItemClickListener.
 */
package com.alnorix.features.cartDetails.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemCartDetailsRecycleViewBinding;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.utils.ExpandCollapseAnimation;

import java.util.ArrayList;
import java.util.List;

public class CartDetailsAdapter extends RecyclerView.Adapter<CartDetailsAdapter.BindingHolder> {
    /**
     * Shared with the caller and changed in place by updateDataItemInserted, deleteItem and
     * updateDataCpd.
     */
    private List<DataItem> cartDataItems;
    private Context context;
    /**
     * Row targeted by the option panel; when null, every row is collapsed on bind.
     */
    private DataItem animateTrack;
    private InitialUserData initialUserData;
    private ItemClickListener mListener;
    /**
     * Matched to rows by id, not by reference; progress is applied only to that row's seek bar.
     */
    private DataItem playingTrack;
    private int progress = 0;
    private int cartId;

    public CartDetailsAdapter(Context context, List<DataItem> cartsItemArrayList, InitialUserData initialUserData,int cartId,DataItem playingTrack,int progress) {
        this.cartDataItems = cartsItemArrayList;
        this.context = context;
        this.initialUserData=initialUserData;
        this.cartId=cartId;
        this.playingTrack=playingTrack;
        this.progress=progress;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position, List<Object> payloads) {
        // An empty payload means a full bind. Any non-empty payload, which in this class comes
        // only from setProgress, updates just the seek bar and leaves the rest of the row as
        // bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Partial update: only refresh the playback progress
            holder.binding.circularseekbar.setProgress(progress);

        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemCartDetailsRecycleViewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_cart_details_recycle_view, parent, false);
        return new BindingHolder(binding.getRoot());
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        final DataItem dataItem = cartDataItems.get(position);
        // The image URL is the images server base followed by the item's image path; the
        // placeholder is used when the path is empty or the base is null.
        if (!TextUtils.isEmpty(dataItem.getImage()) && this.initialUserData.getServers().getImages()!=null) {
            ImageLoader.getInstance().displayImage( this.initialUserData.getServers().getImages()+dataItem.getImage(),holder.binding.cartImgView);
        } else {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));
        }
        holder.binding.titleNameTv.setText(dataItem.getTitle());
        // A release value of 1 marks a whole-release row with a blue label and a single artist;
        // any other value shows track details.
        if (dataItem.getRelease() != 1) {
            holder.binding.genrNameTv.setTextColor(context.getResources().getColor(R.color.colorGray3));
            // Clears the genre text first so a recycled row can't keep an old genre.
            holder.binding.genrNameTv.setText("");
            if (initialUserData.getGenres() != null && initialUserData.getGenres().size() != 0) {
                // No break, so if genre ids repeat the last match wins; with no match the text
                // stays empty.
                for (int j = 0,size=initialUserData.getGenres().size(); j < size; j++) {
                    if (initialUserData.getGenres().get(j).getId() == dataItem.getGenre().getId())
                        holder.binding.genrNameTv.setText(initialUserData.getGenres().get(j).getName());
                }
            }
            // Joins names with ", ": artists A, B and C give "A, B, C", and one artist gives just
            // its name. The list needs at least one entry, because the last name is read at index
            // size - 1.
            String artists = "";
            int size = dataItem.getArtists().size();
            for (int i = 0; i < size - 1; i++) {
                artists += dataItem.getArtists().get(i).getName() + ", ";
            }
            artists += dataItem.getArtists().get(size - 1).getName();
            holder.binding.artistNameTv.setText(artists);
            if (!TextUtils.isEmpty(dataItem.getVersion())) {
                // A version such as Extended is shown as "(Extended)"; an empty version clears the
                // text.
                holder.binding.versionNameTv.setText("(" + dataItem.getVersion() + ")");
            } else {
                holder.binding.versionNameTv.setText("");
            }
        } else {
            holder.binding.genrNameTv.setText(R.string.whole_release);
            holder.binding.versionNameTv.setText("");
            holder.binding.genrNameTv.setTextColor(context.getResources().getColor(R.color.colorBlue));
            holder.binding.artistNameTv.setText(dataItem.getArtist().getName());
        }

        // Both flags set to 1 give the combined badge, exactly one gives its own badge, and
        // neither clears the image.
        if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
        } else {
            holder.binding.promoImg.setImageDrawable(null);
        }



        // The open flag is toggled in setAnimateTrack; binding only shows it, expanding the
        // animate track with an animation when its flag is set. Every other row is collapsed and
        // its flag cleared, so at most one row stays open.
        if (animateTrack != null) {
            if (animateTrack.getId() == dataItem.getId()) {
                if (!dataItem.isAnimatePos()) {
                    dataItem.setAnimatePos(false);
                    holder.binding.editDeleteLayout.setVisibility(View.GONE);
                    holder.binding.albumOptionView.setBackgroundColor(Color.TRANSPARENT);

                } else {
                    // Expands the panel with an animation and shades the option view to mark the
                    // open row.
                    ExpandCollapseAnimation mAnimation = new ExpandCollapseAnimation(holder.binding.editDeleteLayout, View.VISIBLE);
                    holder.binding.editDeleteLayout.startAnimation(mAnimation);
                    holder.binding.albumOptionView.setBackgroundColor(context.getResources().getColor(R.color.colorGray1));
                    dataItem.setAnimatePos(true);
                }
            } else {
                dataItem.setAnimatePos(false);
                holder.binding.editDeleteLayout.setVisibility(View.GONE);
                holder.binding.albumOptionView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            dataItem.setAnimatePos(false);
            holder.binding.editDeleteLayout.setVisibility(View.GONE);
            holder.binding.albumOptionView.setBackgroundColor(Color.TRANSPARENT);
        }

        // With no playing track every row hides the play views and uses the normal background.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            holder.binding.playModeImg.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setVisibility(View.VISIBLE);
            // The full bind also sets progress, so a rebound playing row shows the latest value.
            holder.binding.circularseekbar.setProgress(progress);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.binding.playModeImg.setVisibility(View.GONE);
            holder.binding.circularseekbar.setVisibility(View.GONE);
            holder.binding.tracItemRow.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }

        // Every listener captures the position at bind time; deleteItem and the other full
        // refreshes rebind, which renews these positions.
        holder.binding.albumOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onOptionViewClick(position, holder.itemView, dataItem);
            }
        });
        holder.binding.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onEditClick(position, holder.itemView, dataItem);
            }
        });
        holder.binding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDeleteClick(position, holder.itemView, dataItem);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.itemView, dataItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartDataItems.size();
    }

    /**
     * Toggles the open flag of this track and clears it on every other row; the full refresh then
     * collapses the previous row and expands this one.
     */
    public void setAnimateTrack(DataItem animateTrack) {
        this.animateTrack = animateTrack;
        for (DataItem item : cartDataItems) {
            // Tapping an open row sets its flag to false, so it closes; tapping a closed row opens
            // it and clears all others. Passing null clears every flag.
            item.setAnimatePos(animateTrack != null && item.getId() == animateTrack.getId() && !item.isAnimatePos());
        }
        notifyDataSetChanged();
    }

    public void clearAnimateTrack() {
        // Doesn't notify, so rows change only on their next bind, which then collapses every row.
        this.animateTrack = null;
    }


    public void updateDataItemInserted(List<DataItem> mReleaseItems) {
        // The size is read before addAll: with 10 items and 5 new ones the count becomes 15, and
        // the insert range starts at 10 with length 5.
        int size = mReleaseItems.size();
        cartDataItems.addAll(mReleaseItems);
        notifyItemRangeInserted(getItemCount() - size, size);
    }

    public void deleteItem(DataItem dataItem) {
        // Removes the first element equal to the item, then refreshes fully so the positions held
        // by listeners are renumbered.
        cartDataItems.remove(dataItem);
        notifyDataSetChanged();
    }

    public void updateDataCpd(DataItem dataItem) {
        // Copies cpd onto every item with a matching id, including duplicates, then refreshes all
        // rows.
        int j = getItemCount();
        for (int i = 0; i < j; i++) {
            if (cartDataItems.get(i).getId() == dataItem.getId())
                cartDataItems.get(i).setCpd(dataItem.getCpd());
        }
        notifyDataSetChanged();
    }

public void setPlayingTrack(DataItem playingTrack){
        this.playingTrack=playingTrack;
        // Clearing animateTrack means the refresh also collapses any open panel.
        this.animateTrack=null;
        notifyDataSetChanged();
}


    public void setProgress(int progress)
    {
        // Ignored when nothing is playing; progress is not stored in that case.
        if (playingTrack!=null){
            this.progress=progress;
            int ind=-1;
            // The last matching index wins. If no row matches, nothing is notified, but the new
            // progress is still kept for the next full bind.
            for (int i=0;i<getItemCount();i++){
               if(playingTrack.getId()==cartDataItems.get(i).getId())
                   ind=i;
            }
           if (ind!=-1){
               // Non-empty payload triggers the progress-only rebind
               List<Object> list = new ArrayList<>();
               list.add(playingTrack);
        notifyItemChanged(ind, list);
           }

        }

    }



    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemCartDetailsRecycleViewBinding binding;

        BindingHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemCartDetailsRecycleViewBinding getBinding() {
            return binding;
        }

    }

    /**
     * One callback each for a row tap, the option view, edit and delete; each gets the bound
     * position, the row view and the item.
     */
    public interface ItemClickListener {
        void onClickItem(int position, View view, DataItem dataItem);

        void onEditClick(int position, View view, DataItem dataItem);

        void onDeleteClick(int position, View view, DataItem dataItem);

        void onOptionViewClick(int position, View view, DataItem dataItem);
    }


}
