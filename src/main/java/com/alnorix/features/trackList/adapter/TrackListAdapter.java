/*
 * Shows a list of `DataItem` tracks in a RecyclerView. Each row gets an image, title, genre name
 * looked up in `initialUserData`, joined artists, version, cart-button colours and a promo icon.
 * The row whose id matches `playingTrack` is highlighted and shows the shared `progress` on a
 * circular seekbar. `setPlayingTrack` rebinds every row, while `setProgress` sends a payload so
 * only the seekbar of the playing row changes. `updateDataItemInserted` appends a page of items
 * and `updateDataCpd` copies cpd onto matching items. Row and button clicks go to the listener
 * given to `setClickListener`.
 */
package com.alnorix.features.trackList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemArtistLabelRecycleViewBinding;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.List;

public class TrackListAdapter extends RecyclerView.Adapter<TrackListAdapter.BindingHolder> {
    /**
     * Holds the caller's list itself, not a copy, so appends made by `updateDataItemInserted` also
     * change the caller's list.
     */
    private List<DataItem> dataItems;
    private ItemClickListener mListener;
    private Context context;
    private InitialUserData initialUserData;
    private ImageLoader imageLoader;
    private DataItem playingTrack;
    /**
     * One progress value shared by all rows; only the row matching `playingTrack` displays it.
     */
    private int progress=0;

    public TrackListAdapter(Context context, List<DataItem> itemList, InitialUserData initialUserData,
    DataItem playingTrack,int progress) {
        this.context = context;
        this.dataItems = itemList;
        this.initialUserData = initialUserData;
        this.playingTrack=playingTrack;
        this.progress=progress;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position, List<Object> payloads) {
        // Non-empty payloads come only from `setProgress` here. In that case just the seekbar is
        // updated and the rest of the row is not redrawn.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.binding.circularseekbar.setProgress(progress);
    }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without attaching to the parent. `BindingHolder` then gets the
        // binding back from the root view.
        ItemArtistLabelRecycleViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_artist_label_recycle_view, parent, false);
        return new BindingHolder(binding.getRoot());
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        // A row with a genre but no artists shows empty artist names: lastIndex becomes -1, so
        // the final get(lastIndex) is skipped.
        String artistNames = "";
        // The item and position are captured as finals so the click listeners below report the
        // values from this bind.
        final DataItem dataItem = dataItems.get(position);
        if (!TextUtils.isEmpty(dataItem.getImage()) && initialUserData != null) {
            imageLoader.displayImage(initialUserData.getServers().getImages() + dataItem.getImage(), holder.binding.cartImgView);
        } else {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image_placeholder));
        }
        if (!TextUtils.isEmpty(dataItem.getTitle())) {
            holder.binding.titleNameTv.setText(dataItem.getTitle());
        } else {
            holder.binding.titleNameTv.setText("");
        }
        // Holders are recycled, so artist and version text are cleared first. The block that sets
        // them runs only when genre data is present.
        holder.binding.addCartLayout.setVisibility(View.VISIBLE);
        holder.binding.genrNameTv.setTextColor(context.getResources().getColor(R.color.colorGray3));
        holder.binding.artistNameTv.setText("");
        holder.binding.versionNameTv.setText("");
        // initialUserData is checked here the same way as for the image above.
        if (initialUserData != null && initialUserData.getGenres() != null && dataItem.getGenre() != null) {
            // Every genre is scanned and each id match sets the name, so with duplicate ids the
            // last match wins.
            for (int index = 0; index < initialUserData.getGenres().size(); index++) {
                if (initialUserData.getGenres().get(index).getId() == dataItem.getGenre().getId()) {
                    holder.binding.genrNameTv.setText(initialUserData.getGenres().get(index).getName());
                }
            }

            // With artists A, B, C, `lastIndex` is 2. The loop adds "A, B, " and the final step
            // adds "C", giving "A, B, C". With one artist the loop is skipped and only "A" is
            // shown.
            int lastIndex = dataItem.getArtists().size() - 1;
            for (int index = 0; index < lastIndex; index++) {
                artistNames = artistNames + dataItem.getArtists().get(index).getName() + ", ";
            }
            if (lastIndex >= 0) {
                artistNames = artistNames + dataItem.getArtists().get(lastIndex).getName();
            }
            holder.binding.artistNameTv.setText(artistNames);

            String version = "";
            if (!TextUtils.isEmpty(dataItem.getVersion())) {
                // A version "Extended" is shown as "(Extended)". An empty or null version clears
                // the field.
                version = "(" + dataItem.getVersion() + ")";
            }
            holder.binding.versionNameTv.setText(version);
        }
       // Preorder 1 selects pink backgrounds and anything else selects green. Within each colour,
       // a non-empty cpd list selects the light variant.
       if (dataItem.getPreorder()==1) {
           if (dataItem.getCpd()!=null &&dataItem.getCpd().size()!=0) {
               holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
               holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
           } else {
               holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
               holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
           }

       }else {
           if (dataItem.getCpd()!=null && dataItem.getCpd().size()!=0) {
               holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
               holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
           } else {
               holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
               holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
           }
       }
        // Icon choice: preorder and promo both 1 gives the promo pre-order icon. Preorder only
        // gives the pre-order icon, promo only gives the promo icon, and neither clears the image.
        if (dataItem.getPreorder() == 1 && dataItem.getPromo() == 1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (dataItem.getPreorder() == 1 && dataItem.getPromo() != 1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
            if (dataItem.getCpd()!=null &&dataItem.getCpd().size()!=0) {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                holder.binding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                holder.binding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        } else if (dataItem.getPromo() == 1 && dataItem.getPreorder() != 1) {
            holder.binding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
        } else {
            holder.binding.promoImg.setImageDrawable(null);
        }

        // With no track playing every row hides these views.
        if (playingTrack != null && playingTrack.getId() == dataItem.getId()) {
            holder.binding.playModeImg.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setVisibility(View.VISIBLE);
            holder.binding.circularseekbar.setProgress(progress);
            holder.binding.mainSongItemView.setBackgroundColor(context.getResources().getColor(R.color.colorBlue1));
        } else {
            holder.binding.playModeImg.setVisibility(View.GONE);
            holder.binding.circularseekbar.setVisibility(View.GONE);
            holder.binding.mainSongItemView.setBackgroundColor(context.getResources().getColor(R.color.colorGray5));
        }
        // Listeners are replaced on every bind, so a recycled holder reports its current item.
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
        int dataItemCount = dataItems.size();
        return dataItemCount;
    }

    public void updateDataItemInserted(List<DataItem> dataItems) {
        // The start index is the old size, read before `addAll`. With 20 items and 10 new, rows 20
        // to 29 are reported inserted.
        int positionStart = this.dataItems.size();
        int itemCount = dataItems.size();
        this.dataItems.addAll(dataItems);
        notifyItemRangeInserted(positionStart, itemCount);
    }
    public void setPlayingTrack(DataItem dataItem){
        this.playingTrack=dataItem;
        // Every row is rebound, so the previously playing row also loses its highlight and
        // seekbar.
        notifyDataSetChanged();
    }

    public void setProgress(int progress){
        // Progress is stored only while a track is playing. The loop keeps the last matching
        // index.
        if (playingTrack!=null) {
            this.progress=progress;
            int index = -1;
            for (int i = 0; i < getItemCount(); i++) {
                if (playingTrack.getId() == dataItems.get(i).getId()) {
                    index = i;
                }
            }
            if (index != -1) {
                List<Object> list = new ArrayList<>();
                list.add(playingTrack);
                // A non-empty payload sends the bind to the partial overload, which only sets the
                // seekbar. If no row matches, nothing is redrawn.
                notifyItemChanged(index, list);
            }
        }
    }
    public void updateDataCpd(DataItem dataItem){
        int positionStart = getItemCount();
        // The cpd is copied onto every item with the same id. The whole list is then redrawn so
        // the button backgrounds switch between the light and normal variants.
        for (int index=0;index<positionStart;index++){
            if (dataItems.get(index).getId()==dataItem.getId()){
                dataItems.get(index).setCpd(dataItem.getCpd());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BINDING HOLDER
     */

    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemArtistLabelRecycleViewBinding binding;

        BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemArtistLabelRecycleViewBinding getBinding() {
            return binding;
        }
    }


    /**
     * Callbacks receive the position captured at bind time, the row's item view and its
     * `DataItem`.
     */
    public interface ItemClickListener {
        public void selectCartClick(int position, View view, DataItem dataItem);
        public void addCartClick(int position, View view, DataItem dataItem);
        public void onClickItem(int position, View view, DataItem dataItem);
    }
}
