/*
 * Binds a list of Genre objects into RecyclerView rows that each show the genre name, and forwards
 * row taps to an ItemClickListener. The list passed to the constructor is kept by reference, so
 * its size and order define the rows.
 */
package com.alnorix.features.genres.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemFeaturesRecycleViewBinding;
import com.alnorix.features.authentication.model.Genre;

import java.util.List;

public class GenresListAdapter extends RecyclerView.Adapter<GenresListAdapter.BindingViewHolder>  {

    private ItemClickListener mListener;
    private List<Genre> datalist;
    private Context context;

    public GenresListAdapter(Context context,List<Genre> genres) {
        this.context = context;
        this.datalist = genres;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context; attachToParent is false because RecyclerView
        // attaches rows itself.
        ItemFeaturesRecycleViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),R.layout.item_features_recycle_view,parent,false
        );
        return new BindingViewHolder(binding.getRoot());
    }

    /**
     * Must be called before any row is tapped, since the click handler calls the listener
     * directly.
     */
    public void setClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Genre genre = datalist.get(position);
        holder.binding.featureNameTv.setText(genre.getName());
        // The handler captures the position and genre at bind time; tapping the row bound at
        // position 3 reports 3, that row's view and that genre.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickItem(position,holder.itemView,genre);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return datalist.size();
    }



    /**
     * Holds the row's data binding so that onBindViewHolder can set the text through it.
     */
    static class BindingViewHolder extends RecyclerView.ViewHolder {

        private ItemFeaturesRecycleViewBinding binding;

        BindingViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemFeaturesRecycleViewBinding getBinding() {
            return binding;
        }

    }


    /**
     * Receives the tapped row's position, its view and its Genre.
     */
    public interface ItemClickListener{
        void onClickItem(int position, View view, Genre genre);
    }


}
