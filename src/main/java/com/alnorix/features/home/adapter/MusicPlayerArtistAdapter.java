/*
 * ListView adapter that shows artist names in the search-artist row layout. getView reuses a
 * recycled row when it gets one and keeps that row's binding in the view tag, so the row is not
 * bound again, then sets the name for position i.
 */
package com.alnorix.features.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alnorix.R;
import com.alnorix.databinding.ItemSearchArtistBinding;
import com.alnorix.features.commonModel.ArtistsItem;

import java.util.List;

public class MusicPlayerArtistAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so the count and rows follow any change the caller makes to this list.
     */
    private List<ArtistsItem> artistsItemList;


    public MusicPlayerArtistAdapter(Context context, List<ArtistsItem> artistsItemList) {
        this.context = context;
        this.artistsItemList = artistsItemList;

    }

    @Override
    public int getCount() {
        return artistsItemList.size();
    }

    @Override
    public ArtistsItem getItem(int i) {
        return artistsItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View rowView = view;

        ItemSearchArtistBinding binding;

        // A null view means no recycled row is available.
        if (view == null) {

            //no view to re-use, create new
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_artist, viewGroup, false);
            rowView = binding.getRoot();

            //save view references in the view binding
            rowView.setTag(binding);

        } else {
            //fetch stored binding from the view re-use it
            binding = (ItemSearchArtistBinding) rowView.getTag();
        }

        binding.tvArtistName.setText(getItem(i).getName());

        // Hidden on every row, whether new or recycled.
        binding.view.setVisibility(View.GONE);

        return rowView;
    }

}
