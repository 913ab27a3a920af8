/*
 * Binds search results to a release-list row, choosing button backgrounds, cover and badge views,
 * artist and label text, and a playback highlight for each item. Row content depends on the item's
 * flags (preorder, promo, release, bundle, cpd), on the type string given at construction, and on
 * the shared initialUserData for the image server and genre names. Playback state lives in
 * playingTrack and progress: setPlayingTrack rebinds all rows, while setProgress sends a payload
 * update so only the matching row's seek bar changes. Clicks are forwarded to the listener given
 * by setClickListener.
 */
package com.alnorix.features.search.adapter;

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
import com.alnorix.databinding.ItemReleaseListBinding;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.List;

public class FullSearchAdapter extends RecyclerView.Adapter<FullSearchAdapter.FullSearchAdapterHolder> {

    private Context context;
    private List<DataItem> searchItems;
    private InitialUserData initialUserData;
    private String type;
    private ItemClickListener mListener;
    /**
     * Seek bar value for the playing row; it starts from the constructor argument and is changed
     * only by setProgress while a track is playing.
     */
    private int progress = 0;
    /**
     * Item currently playing, matched against rows by id; null means no row is highlighted.
     */
    private DataItem playingTrack;
    /**
     * Shared Universal Image Loader singleton used to load cover images into rows.
     */
    ImageLoader imageLoader;

    public FullSearchAdapter(Context context, List<DataItem> searchItems, InitialUserData initialUserData, String type, DataItem playingTrack, int progress) {
        this.context = context;
        this.searchItems = searchItems;
        this.initialUserData = initialUserData;
        this.type = type;
        this.playingTrack = playingTrack;
        this.progress = progress;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public FullSearchAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReleaseListBinding releaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_release_list, parent, false);
        return new FullSearchAdapterHolder(releaseBinding.getRoot());

    }

    @Override
    public void onBindViewHolder(@NonNull FullSearchAdapterHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; any payload, such as the one built by
        // setProgress, only moves the seek bar and leaves the rest of the row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // payload updates only refresh the playback progress
            holder.getBinding().circularseekbar.setProgress(progress);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FullSearchAdapterHolder holder, final int position) {
        final DataItem dataItem = searchItems.get(position);

        // Button colours encode two flags: pink for preorders and green otherwise, with the
        // lighter shade when the item has a non-empty cpd list, so a preorder with cpd entries
        // gets the light pink pair.
        if (dataItem.getPreorder() == 1) {
            if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                holder.getBinding().addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                holder.getBinding().selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                holder.getBinding().addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                holder.getBinding().selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));

            }

        } else {

            if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                holder.getBinding().addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                holder.getBinding().selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            } else {
                holder.getBinding().addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                holder.getBinding().selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));

            }

        }

        // For example, "Intro" with version "Club Mix" shows "Intro (Club Mix)"; an empty or null
        // version leaves the title unchanged.
        String title = dataItem.getTitle();
        if (!TextUtils.isEmpty(dataItem.getVersion())) {
            title = title + " (" + dataItem.getVersion() + ")";
        }
        holder.getBinding().tvTitle.setText(title);

        // Releases and bundles use the rlCartImgView cover and show a date, while other items use
        // cartImgView and hide the date; each bind sets both views' visibility so a recycled row
        // does not keep the other layout.
        if (dataItem.getRelease() == 1 || dataItem.getBundle() == 1) {
            holder.getBinding().rlCartImgView.setVisibility(View.VISIBLE);
            holder.getBinding().cartImgView.setVisibility(View.GONE);
            // The cover URL is the image server base from initialUserData followed by the item's
            // image path; if either part is missing the drawable is cleared so a recycled row
            // shows no stale cover.
            if (!TextUtils.isEmpty(dataItem.getImage()) && initialUserData.getServers().getImages() != null) {
                imageLoader.displayImage(initialUserData.getServers().getImages() + dataItem.getImage(), holder.getBinding().rlCartImgView);
            } else
                holder.getBinding().rlCartImgView.setImageDrawable(null);

            holder.getBinding().tvReleaseDate.setVisibility(View.VISIBLE);
            // When the date is empty the text is cleared, so a recycled row does not keep the
            // previous item's date.
            if (!TextUtils.isEmpty(dataItem.getDate())) {
                holder.getBinding().tvReleaseDate.setText(dataItem.getDate());
            } else {
                holder.getBinding().tvReleaseDate.setText("");
            }

        } else {
            holder.getBinding().rlCartImgView.setVisibility(View.GONE);
            holder.getBinding().cartImgView.setVisibility(View.VISIBLE);
            holder.getBinding().tvReleaseDate.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(dataItem.getImage()) && initialUserData.getServers().getImages() != null) {
                imageLoader.displayImage(initialUserData.getServers().getImages() + dataItem.getImage(), holder.getBinding().cartImgView);
            } else
                holder.getBinding().cartImgView.setImageDrawable(null);
        }

        // Only the "tracks" type shows the add-to-cart layout; type must not be null, because
        // equals is called on it.
        if (type.equals("tracks")) {
            holder.getBinding().addCartLayout.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().addCartLayout.setVisibility(View.GONE);
        }

        // The badge goes into the view that matches the cover layout chosen above; preorder plus
        // promo picks the combined icon, either flag alone picks its own icon, and neither flag
        // clears the image.
        if (dataItem.getRelease() == 1 || dataItem.getBundle() == 1) {
            holder.getBinding().rlPromoImg.setVisibility(View.VISIBLE);
            holder.getBinding().promoImg.setVisibility(View.GONE);
            if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
                holder.getBinding().rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
                holder.getBinding().rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
            } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
                holder.getBinding().rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
            } else {
                holder.getBinding().rlPromoImg.setImageDrawable(null);

            }
        } else {
            holder.getBinding().rlPromoImg.setVisibility(View.GONE);
            holder.getBinding().promoImg.setVisibility(View.VISIBLE);
            if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
                holder.getBinding().promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
                holder.getBinding().promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
            } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
                holder.getBinding().promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
            } else {
                holder.getBinding().promoImg.setImageDrawable(null);

            }
        }

        // A single artist takes precedence over the artists list; otherwise the names are joined
        // with commas, so "A" and "B" build "A,B," and cutting the trailing comma gives "A,B".
        if (dataItem.getArtist() != null) {
            holder.getBinding().tvArtist.setText(dataItem.getArtist().getName());
        } else {
            String artists = "";
            for (int p = 0; p < dataItem.getArtists().size(); p++) {
                artists = artists + dataItem.getArtists().get(p).getName() + ",";
            }
            // With an empty artists list the string stays empty.
            artists = artists.isEmpty() ? artists : artists.substring(0, artists.length() - 1);
            holder.getBinding().tvArtist.setText(artists);
        }

        // Releases show their label name; other items show their genre name, looked up by id in
        // the user's genre list.
        if (dataItem.getRelease() == 1 || dataItem.getRelease() == 1) {
            holder.getBinding().tvLabel.setText(dataItem.getLabel().getName());
        } else {

            if (initialUserData.getGenres() != null && dataItem.getGenre() != null) {
                int genresSize = initialUserData.getGenres().size();
                String genreName = "";
                // The scan keeps the last genre whose id matches; with no match the name stays
                // empty and the could-not-retrieve string is shown. If either genre source is
                // null, the label text is left as it was.
                for (int h = 0; h < genresSize; h++) {
                    if (initialUserData.getGenres().get(h).getId() == dataItem.getGenre().getId()) {
                        genreName = initialUserData.getGenres().get(h).getName();
                    }
                }
                if (genreName.equals("")) {
                    holder.getBinding().tvLabel.setText(R.string.could_not_retrieve);
                } else {
                    holder.getBinding().tvLabel.setText(genreName);
                }
            }
        }

        // When no track is playing every row hides these views.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            // The playing row, matched by id, shows the play icon and the seek bar at the stored
            // progress on a blue background; every other row returns to gray.
            holder.getBinding().playModeImg.setVisibility(View.VISIBLE);
            holder.getBinding().circularseekbar.setVisibility(View.VISIBLE);
            holder.getBinding().circularseekbar.setProgress(progress);
            holder.getBinding().llItem.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.getBinding().playModeImg.setVisibility(View.GONE);
            holder.getBinding().circularseekbar.setVisibility(View.GONE);
            holder.getBinding().llItem.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }

        // The listeners capture the bound position and item, so callbacks report the values from
        // this holder's most recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickItem(position, holder.itemView, dataItem);
            }
        });


        holder.getBinding().addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onAddCartClick(position, holder.itemView, dataItem);
            }
        });
        holder.getBinding().selectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSelectCartClick(position, holder.itemView, dataItem);
            }
        });
    }

    public void setClickListener(FullSearchAdapter.ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return searchItems.size();
    }

    /**
     * Appends a page of results and notifies only the new range: with 10 rows and 5 new items the
     * count becomes 15, and the insert starts at 15 - 5 = 10 and covers 5 items.
     */
    public void updateDataItemInserted(List<DataItem> itemList) {
        int size = itemList.size();
        searchItems.addAll(itemList);
        notifyItemRangeInserted(getItemCount() - size, size);
    }

    /**
     * Copies the cpd list onto every row with the same id, then rebinds all rows so the button
     * shading follows the new cpd state.
     */
    public void updateDataCpd(DataItem dataItem) {
        int count = getItemCount();
        for (int j = 0; j < count; j++) {
            if (searchItems.get(j).getId() == dataItem.getId()) {
                searchItems.get(j).setCpd(dataItem.getCpd());
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Changing the playing track redraws every row, because both the old and the new row change
     * their highlight; passing null clears all highlights.
     */
    public void setPlayingTrack(DataItem dataItem) {
        this.playingTrack = dataItem;
        notifyDataSetChanged();

    }

    class FullSearchAdapterHolder extends RecyclerView.ViewHolder {

        private ItemReleaseListBinding binding;

        FullSearchAdapterHolder(View view) {
            super(view);
            // Each holder looks up its binding once, at creation.
            binding = DataBindingUtil.bind(view);

        }

        public ItemReleaseListBinding getBinding() {
            return binding;
        }
    }


    /**
     * Does nothing while no track is playing. Otherwise it stores the progress, and the last row
     * with the playing track's id gets a non-empty payload, which routes to the partial bind that
     * updates only the seek bar; if no row matches, nothing is notified.
     */
    public void setProgress(int progress) {
        if (playingTrack != null) {
            this.progress = progress;
            int position = -1;
            for (int i = 0; i < getItemCount(); i++) {
                if (playingTrack.getId() == searchItems.get(i).getId()) {
                    position = i;
                }
            }
            if (position != -1) {
                List<Object> objects = new ArrayList<>();
                objects.add(playingTrack);
                notifyItemChanged(position, objects);
            }
        }

    }

    public interface ItemClickListener {
        void onClickItem(int position, View clickedView, DataItem dataItem);

        void onAddCartClick(int position, View clickedView, DataItem dataItem);

        void onSelectCartClick(int position, View clickedView, DataItem dataItem);
    }
}
