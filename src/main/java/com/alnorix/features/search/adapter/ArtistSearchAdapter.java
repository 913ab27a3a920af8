/*
 * Shows a list of artist names in a RecyclerView and reports taps back through ItemClickListener.
 * The list passed to the constructor is held by reference, so clearDataData empties that same
 * caller-owned list.
 */
package com.alnorix.features.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemSearchArtistBinding;
import com.alnorix.features.commonModel.ArtistsItem;

import java.util.List;

public class ArtistSearchAdapter extends RecyclerView.Adapter<ArtistSearchAdapter.ArtistSearchViewHolder> {

    private Context context;
    private List<ArtistsItem> artistsItemList;
    private ItemClickListener mListener;

    public ArtistSearchAdapter(Context context, List<ArtistsItem> artistsItemList, ItemClickListener mListener) {
        this.context = context;
        this.artistsItemList = artistsItemList;
        this.mListener = mListener;
    }

    @Override
    public ArtistSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row through data binding with attachToRoot false, because RecyclerView
        // attaches the view itself; the holder then binds the root view again to reach its
        // binding.
        ItemSearchArtistBinding artBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_artist,
                parent, false);
        return new ArtistSearchViewHolder(artBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ArtistSearchAdapter.ArtistSearchViewHolder holder, final int position) {
        // The click listener captures this item, so a tap reports the artist that was bound to the
        // row, not one looked up at click time.
        final ArtistsItem artistItem = artistsItemList.get(position);
        holder.getBinding().tvArtistName.setText(artistItem.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickItem(artistItem);

            }
        });
    }

    @Override
    public int getItemCount() {
        return artistsItemList.size();
    }



    static class ArtistSearchViewHolder extends RecyclerView.ViewHolder {

        private ItemSearchArtistBinding binding;

        ArtistSearchViewHolder(View view) {
            super(view);
            // The binding is fetched once per holder and reused on every later bind of that row.
            binding = DataBindingUtil.bind(view);
        }

        public ItemSearchArtistBinding getBinding() {
            return binding;
        }

    }

    /**
     * Removes every artist from the shared list; no notify call is made here, so the rows change
     * only once the adapter is notified.
     */
    public void clearDataData() {
        artistsItemList.clear();
    }

    public interface ItemClickListener {
        void onClickItem(ArtistsItem artistsItem);
    }
}
