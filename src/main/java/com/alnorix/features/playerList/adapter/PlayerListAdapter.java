/*
 * Shows a list of DataItem rows in item_playlist views. Each row shows its image, title, genre,
 * artist and version text or a whole-release label, button backgrounds set by preorder and cpd
 * state, a promo badge, a highlight and circular progress for the playing track, and an add/delete
 * panel that can expand. The fields playingTrack, animateTrack and progress are shared between the
 * public setters and binding. Each setter changes them and then asks for a rebind. Clicks pass
 * through BindingHolder to the ItemClickListener, so setClickListener must be called before any
 * row is clicked.
 */
package com.alnorix.features.playerList.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemPlaylistBinding;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.utils.ExpandCollapseAnimation;

import java.util.ArrayList;
import java.util.List;

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.BindingHolder> {

    private Context context;
    private List<DataItem> cartDataItems;
    private ItemClickListener mListener;
    private InitialUserData initialUserData;
    /**
     * playingTrack picks the row that is highlighted and shows the seek bar. animateTrack picks
     * the row whose add/delete panel toggles on its next full bind.
     */
    private DataItem playingTrack, animateTrack;
    /**
     * Progress value applied to the playing row's seek bar. It is kept here so that a full rebind
     * shows the latest value.
     */
    private int progress = 0;

    public PlayerListAdapter(Context context, List<DataItem> cartDataItems, InitialUserData initialUserData,
                             DataItem playingTrack, int progress) {
        this.context = context;
        this.cartDataItems = cartDataItems;
        this.initialUserData = initialUserData;
        this.playingTrack = playingTrack;
        this.progress = progress;
    }

    /**
     * Keeps the given list object itself, so removeItem and updateDataCpd later change the
     * caller's list.
     */
    public void setPlayerList(List<DataItem> cartDataItems) {
        this.cartDataItems = cartDataItems;
        notifyDataSetChanged();
    }

    @Override
    public @NonNull
    BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlaylistBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_playlist, parent, false);
        return new BindingHolder(itemBinding);
    }

    public void setClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * A non-empty payload comes only from setProgress. In that case only the seek bar is updated,
     * which skips the image reload and the panel toggle that a full bind would run again.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.binding.circularseekbar.setProgress(progress);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, final int position) {
        DataItem dataItem = cartDataItems.get(position);

        String imageUrl = dataItem.getImage();
        // The image URL is the images server base joined to the item path, so base "b/" and path
        // "x.jpg" give "b/x.jpg". An empty path or a missing base shows the placeholder.
        if (!TextUtils.isEmpty(imageUrl) && initialUserData.getServers().getImages() != null) {
            ImageLoader.getInstance().displayImage(initialUserData.getServers().getImages() + imageUrl,
                    holder.binding.cartImgView);
        } else {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));
        }

        holder.binding.titleNameTv.setText(dataItem.getTitle());
        // A release value of 1 marks a whole release. It shows a blue label and a single artist
        // name in place of the genre and artist list.
        if (dataItem.getRelease() != 1) {
            holder.binding.genrNameTv.setTextColor(context.getResources().getColor(R.color.colorGray3));
            // The genre text is cleared first because a recycled view would otherwise keep the
            // previous row's genre.
            holder.binding.genrNameTv.setText("");
            if (initialUserData.getGenres() != null) {
                // If no genre id matches, the genre text stays empty.
                for (int i = 0, sizeGenre = initialUserData.getGenres().size(); i < sizeGenre; i++) {
                    if (initialUserData.getGenres().get(i).getId() == dataItem.getGenre().getId()) {
                        holder.binding.genrNameTv.setText(initialUserData.getGenres().get(i).getName());
                    }
                }
            }

            String artist = "";
            String version = "";
            // Joins every artist but the last with ", ", then appends the last; three artists A,
            // B, C give "A, B, C". An empty artist list gives an empty name.
            for (int i = 0, sizeArt = dataItem.getArtists().size() - 1; i < sizeArt; i++) {
                artist += dataItem.getArtists().get(i).getName() + ", ";
            }
            if (!dataItem.getArtists().isEmpty())
                artist += dataItem.getArtists().get(dataItem.getArtists().size() - 1).getName();
            holder.binding.artistNameTv.setText(artist);
            if (!TextUtils.isEmpty(dataItem.getVersion())) {
                version = "(" + dataItem.getVersion() + ")";
            }
            holder.binding.versionNameTv.setText(version);

        } else {
            holder.binding.genrNameTv.setText(R.string.whole_release);
            holder.binding.genrNameTv.setTextColor(context.getResources().getColor(R.color.colorBlue));
            holder.binding.artistNameTv.setText(dataItem.getArtist().getName());
        }


        // Preorder rows get pink buttons and other rows get green buttons. The light variant is
        // used when the item has a non-empty cpd list, which gives four cases.
        if (dataItem.getPreorder() == 1) {
            if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        } else {
            if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            }
        }

        // Preorder with promo shows the combined badge. Preorder or promo alone shows its own
        // badge. Neither sets null, which clears the badge a recycled view might still hold.
        if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
            holder.binding.promoImg.setImageDrawable
                    (context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
            holder.binding.promoImg.setImageDrawable
                    (context.getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
            holder.binding.promoImg.setImageDrawable
                    (context.getResources().getDrawable(R.drawable.ic_promo));
        } else {
            holder.binding.promoImg.setImageDrawable
                    (null);
        }

        // When no track is playing every row hides the indicator views.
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

        // For the animateTrack row, the animatePos flag chooses the step. True means collapse the
        // panel and clear the flag. False means start the expand animation and set the flag. Each
        // full bind of that row flips the state, so a notifyDataSetChanged while animateTrack is
        // still set toggles it again. Every other row is collapsed and its flag reset.
        if (animateTrack != null) {
            if (animateTrack.getId() == dataItem.getId()) {
                if (dataItem.isAnimatePos()) {
                    dataItem.setAnimatePos(false);
                    holder.binding.addDeleteLayout.setVisibility(View.GONE);
                    holder.binding.albumOptionView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    ExpandCollapseAnimation expandAni = new ExpandCollapseAnimation(holder.binding.addDeleteLayout, View.VISIBLE);
                    holder.binding.addDeleteLayout.startAnimation(expandAni);
                    holder.binding.albumOptionView.setBackgroundColor(context.getResources().getColor(R.color.colorGray1));
                    dataItem.setAnimatePos(true);
                }
            } else {
                dataItem.setAnimatePos(false);
                holder.binding.addDeleteLayout.setVisibility(View.GONE);
                holder.binding.albumOptionView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            dataItem.setAnimatePos(false);
            holder.binding.addDeleteLayout.setVisibility(View.GONE);
            holder.binding.albumOptionView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return cartDataItems.size();
    }

    /**
     * Changing the playing track also clears animateTrack, so any open panel collapses on this
     * rebind.
     */
    public void setPlayingTrack(DataItem dataItem) {
        this.playingTrack = dataItem;
        animateTrack = null;
        notifyDataSetChanged();
    }

    public void setAnimateTrack(DataItem dataItem) {
        this.animateTrack = dataItem;
        notifyDataSetChanged();
    }

    /**
     * Sends no notify, so the change only takes effect the next time rows are bound for another
     * reason.
     */
    public void clearAnimateTrack() {
        animateTrack = null;
    }

    /**
     * Removal goes by DataItem equality. If nothing matches, the list stays the same but every row
     * still rebinds.
     */
    public void removeItem(DataItem dataItem) {
        cartDataItems.remove(dataItem);
        notifyDataSetChanged();
    }

    /**
     * Copies the given item's cpd list into every row with the same id, so duplicate ids are all
     * updated. The full rebind then recolours their buttons.
     */
    public void updateDataCpd(DataItem dataItem) {
        for (int i = 0, size = getItemCount(); i < size; i++) {
            if (cartDataItems.get(i).getId() == dataItem.getId()) {
                cartDataItems.get(i).setCpd(dataItem.getCpd());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no track is playing. The loop does not stop at the first hit, so the last
     * row with the playing id is the one updated. For example, playing id 7 found at index 2 gives
     * notifyItemChanged(2, [track]). If the id is not in the list, only the stored value changes,
     * and it is shown on the next full bind.
     */
    public void setProgress(int progress) {
        if (playingTrack != null) {
            this.progress = progress;
            int position = -1;
            for (int i = 0, sizeIndex = getItemCount(); i < sizeIndex; i++) {
                if (playingTrack.getId() == cartDataItems.get(i).getId()) {
                    position = i;
                }
            }
            if (position != -1) {
                List<Object> payload = new ArrayList<>();
                payload.add(playingTrack);
                notifyItemChanged(position, payload);
            }
        }
    }

    /**
     * Registers itself as the click handler for the root view and four buttons. onClick then
     * routes each click by view id.
     */
    class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPlaylistBinding binding;

        BindingHolder(ItemPlaylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.addBtn.setOnClickListener(this::onClick);
            this.binding.getRoot().setOnClickListener(this::onClick);
            this.binding.selectCartBtn.setOnClickListener(this::onClick);
            this.binding.removeBtn.setOnClickListener(this::onClick);
            this.binding.albumOptionView.setOnClickListener(this::onClick);
        }

        public ItemPlaylistBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it matches the current list after any
            // removal. The same index selects the DataItem passed to the listener.
            switch (view.getId()) {
                case R.id.main_song_item_view:
                    mListener.onClickItem(getAdapterPosition(), binding.getRoot(),
                            cartDataItems.get(getAdapterPosition()));
                    break;
                case R.id.add_btn:
                    mListener.onAddClick(getAdapterPosition(), binding.getRoot(),
                            cartDataItems.get(getAdapterPosition()));
                    break;
                case R.id.select_cart_btn:
                        mListener.onSelectCartClick(getAdapterPosition(), binding.getRoot(),
                                cartDataItems.get(getAdapterPosition()));
                    break;
                case R.id.remove_btn:
                    mListener.onDeleteClick(getAdapterPosition(), binding.getRoot(),
                            cartDataItems.get(getAdapterPosition()));
                    break;
                case R.id.album_option_view:
                    mListener.onOptionViewClick(getAdapterPosition(), binding.getRoot(),
                            cartDataItems.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * Each callback receives the row position, the row root view and that row's DataItem.
     */
    public interface ItemClickListener {
        void onClickItem(int position, View view, DataItem dataItem);

        void onAddClick(int position, View view, DataItem dataItem);

        void onSelectCartClick(int position, View view, DataItem dataItem);

        void onDeleteClick(int position, View view, DataItem dataItem);

        void onOptionViewClick(int position, View view, DataItem dataItem);
    }
}
