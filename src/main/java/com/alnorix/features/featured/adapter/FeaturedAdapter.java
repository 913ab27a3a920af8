/*
 * Shows a RecyclerView list of FeaturedList items by name, inflating each row with data binding.
 * Row clicks are reported to an ItemClickListener set through setClickListener, together with the
 * position, the row view and the item.
 */
package com.alnorix.features.featured.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemFeaturesRecycleViewBinding;
import com.alnorix.features.authentication.model.FeaturedList;

import java.util.List;

public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder> {
    /**
     * Held by reference, so changes the caller makes to the list show once the adapter is
     * notified.
     */
    private List<FeaturedList> featuredLists;
    private Context context;
    private ItemClickListener mListener;

    public FeaturedAdapter(Context context, List<FeaturedList> featuredLists) {
        this.context = context;
        this.featuredLists = featuredLists;
    }

    @NonNull
    @Override
    public FeaturedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ItemFeaturesRecycleViewBinding binding;
        // attachToRoot is false because RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_features_recycle_view, parent, false);
        return new FeaturedViewHolder(binding.getRoot());
    }
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull FeaturedViewHolder holder, int position) {

        FeaturedList featuredList = featuredLists.get(position);
        holder.binding.featureNameTv.setText(featuredList.getName());
        // A new listener is set on every bind, capturing the position and item at bind time.
        // setClickListener must be called before the first click, since mListener is called
        // without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              mListener.onClickItem(position,holder.itemView,featuredList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return featuredLists.size();
    }

    static class FeaturedViewHolder extends RecyclerView.ViewHolder {
        private ItemFeaturesRecycleViewBinding binding;

        FeaturedViewHolder(View itemView) {
            super(itemView);
            // Binds to the already inflated root so the holder can reach the row's views.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemFeaturesRecycleViewBinding getBinding() {
            return binding;
        }
    }
    public interface ItemClickListener{
        void onClickItem(int position, View view,FeaturedList featuredItemList);
    }
}
