/*
 * Binds a list of DataItem rows into the item_release_slide_up layout and shows one of two
 * layouts, chosen by the type passed to the constructor: a running row number, or a cover image
 * with a promo badge. The adapter keeps the currently playing item and its progress.
 * setPlayingTrack rebinds every row so the highlight moves to the new item. setProgress finds the
 * playing row by id and sends a payload update, so only its seek bar is redrawn. updateDataCpd
 * copies cpd onto every item with a matching id. setClickListener must be called before any row is
 * tapped, because each click handler calls the listener directly.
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
import com.alnorix.databinding.ItemReleaseSlideUpBinding;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.shared.Constants;

import java.util.ArrayList;
import java.util.List;

public class SlideUpAdapter extends RecyclerView.Adapter<SlideUpAdapter.BindingHolder> {

    /**
     * The constructor stores the caller's list itself, so getDataItems returns that same list and
     * updateDataCpd writes into its items.
     */
    private List<DataItem> trackList;
    private ItemClickListener mListener;

    /**
     * The last value given to setProgress, or the constructor value. Every bind of the playing row
     * applies it, so a full rebind keeps the seek bar position.
     */
    private int progress = 0;
    /**
     * Rows are matched to this item by comparing getId() values, so a different DataItem instance
     * with the same id counts as playing.
     */
    private DataItem playingTrack;
    private InitialUserData initialUserData;
    ImageLoader imageLoader;
    private Context context;
    /**
     * Compared against Constants.RELEASE_SLIDE_UP and Constants.BUNDLE_SLIDE_UP. Any other value
     * sets the visibility of neither tvNumber nor cartImgLayout.
     */
    private int type;

    public SlideUpAdapter(Context context, List<DataItem> trackList, InitialUserData initialUserData,
                          int type, DataItem playingTrack, int progress) {
        this.context = context;
        this.trackList = trackList;
        this.initialUserData = initialUserData;
        this.type = type;
        this.playingTrack = playingTrack;
        this.progress = progress;
        this.imageLoader = ImageLoader.getInstance();
    }

    public List<DataItem> getDataItems() {
        return trackList;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position, List<Object> payloads) {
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
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemReleaseSlideUpBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_release_slide_up, parent, false);
        return new BindingHolder(itemBinding.getRoot());
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        final DataItem dataItem = trackList.get(position);
        // In release mode the number is the adapter position plus one, so the first row reads "1".
        if (type == Constants.RELEASE_SLIDE_UP) {
            holder.binding.tvNumber.setVisibility(View.VISIBLE);
            holder.binding.cartImgLayout.setVisibility(View.GONE);
            holder.binding.tvNumber.setText(String.valueOf(position + 1));
        } else if (type == Constants.BUNDLE_SLIDE_UP) {

            holder.binding.tvNumber.setVisibility(View.GONE);
            holder.binding.cartImgLayout.setVisibility(View.VISIBLE);
            // The image URL is the server base from initialUserData followed by the item's image
            // path.
            if (!TextUtils.isEmpty(dataItem.getImage()) && initialUserData.getServers().getImages() != null) {
                imageLoader.displayImage(initialUserData.getServers().getImages() +
                        dataItem.getImage(), holder.binding.cartImgView);
            } else {
                // Cancelling first stops a load started by an earlier bind of this recycled view
                // from arriving after the image is cleared.
                imageLoader.cancelDisplayTask(holder.binding.cartImgView);
                holder.binding.cartImgView.setImageDrawable(null);
            }

            // Both flags set shows the combined pre-order and promo badge, one flag shows its own
            // badge, and neither clears the badge.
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

        // The preorder flag picks the pink or the green pair of backgrounds. A null or empty cpd
        // list picks the plain pair of that colour, and a non-empty one picks the light pair.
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

        // For example, title "Night" with version "Dub" is shown as "Night (Dub)".
        if (!TextUtils.isEmpty(dataItem.getVersion())) {
            holder.binding.tvTitle.setText(dataItem.getTitle() + " " + "(" + dataItem.getVersion() + ")");
        } else {
            holder.binding.tvTitle.setText(dataItem.getTitle());
        }

        // A single artist is used when present. Otherwise the names are joined with commas and the
        // trailing comma is cut, so A and B become "A,B," and then "A,B". An empty list stays "".
        if (dataItem.getArtist() != null) {
            holder.binding.tvArtist.setText(dataItem.getArtist().getName());
        } else {
            String artistNames = "";
            for (int i = 0; i < dataItem.getArtists().size(); i++) {
                artistNames += dataItem.getArtists().get(i).getName() + ",";
            }
            holder.binding.tvArtist.setText(artistNames.isEmpty() ? artistNames : artistNames.substring(0, artistNames.length() - 1));
        }

        holder.binding.tvLabel.setText(dataItem.getLabel().getName());

        // When playingTrack is null every row hides the highlight and seek bar.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            holder.binding.playModeImg.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setVisibility(View.VISIBLE);
            // The seek bar is set on every bind of the playing row, not only on payload updates.
            holder.binding.circularseekbar.setProgress(progress);
            holder.binding.slideTrackItemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.binding.playModeImg.setVisibility(View.GONE);
            holder.binding.circularseekbar.setVisibility(View.GONE);
            holder.binding.slideTrackItemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }

        // Each handler captures the position and item from this bind. Binding the row again
        // replaces all three listeners.
        holder.binding.slideTrackItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.binding.getRoot(), dataItem);
            }
        });

        holder.binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addCartClick(position, holder.binding.getRoot(), dataItem);
            }
        });

        holder.binding.selectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectCartClick(position, holder.binding.getRoot(), dataItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    public void setPlayingTrack(DataItem playingItem) {
        playingTrack = playingItem;
        // A full refresh is needed because both the row that was playing and the newly playing row
        // must change their highlight.
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        // With no playing item the new progress is not stored at all.
        if (playingTrack != null) {
            this.progress = progress;
            int playingTrackIndex = -1;
            // The whole list is scanned, so if ids repeat the last matching index wins. The index
            // stays -1 when the item is not in this list.
            for (int j = 0; j < getItemCount(); j++) {
                if (playingTrack.getId() == trackList.get(j).getId()) {
                    playingTrackIndex = j;
                }
            }

            if (playingTrackIndex != -1) {
                List<Object> payloads = new ArrayList<>();
                payloads.add(playingTrack);

                // A non-empty payload makes RecyclerView call the three-argument onBindViewHolder,
                // which only updates the seek bar.
                notifyItemChanged(playingTrackIndex, payloads);
            }
        }
    }

    public void updateDataCpd(DataItem dataItem) {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            // Every row with the same id gets the new cpd list, and then all rows are rebound so
            // the button backgrounds follow it.
            if (trackList.get(i).getId() == dataItem.getId()) {
                trackList.get(i).setCpd(dataItem.getCpd());
            }
        }
        notifyDataSetChanged();

    }

    /**
     * The binding holder with the viewDataBinding
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemReleaseSlideUpBinding binding;

        BindingHolder(View itemView) {
            super(itemView);
            // The binding is looked up from the already inflated root, so bind code reaches views
            // through its fields.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemReleaseSlideUpBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onClickItem(int position, View view, DataItem dataItem);

        void addCartClick(int position, View view, DataItem dataItem);

        void selectCartClick(int position, View view, DataItem dataItem);
    }

}
