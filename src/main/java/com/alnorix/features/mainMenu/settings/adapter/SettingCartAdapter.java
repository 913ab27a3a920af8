/*
 * Lists carts by name, choosing an icon, an option control and a default marker from each Cart's
 * id and default flag. Row taps go to onClickItem and taps on the option control go to
 * onClickOption of the listener set with setClickListener. That listener must be set before either
 * is tapped. The list is kept by reference, so callers that change it must notify the adapter for
 * rows to refresh.
 */
package com.alnorix.features.mainMenu.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemCartRecycleViewBinding;
import com.alnorix.features.authentication.model.Cart;

import java.util.List;

public class SettingCartAdapter extends RecyclerView.Adapter<SettingCartAdapter.BindingHolder> {

    private Context context;
    private ItemClickListener mListener;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<Cart> cartResponseList;


    public SettingCartAdapter(Context context, List<Cart> cartResponseList) {
        this.context = context;
        this.cartResponseList = cartResponseList;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        ItemCartRecycleViewBinding rowItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.item_cart_recycle_view, parent, false);
        return new BindingHolder(rowItemBinding.getRoot());
    }

    public void setClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder,
                                 final int position) {

        final Cart cartsResponse = cartResponseList.get(position);
        holder.binding.cartNameTv.setText(cartsResponse.getName());
        // Ids 0, 1 and 2 get fixed icons. Id 2 also hides the option control with INVISIBLE, which
        // keeps its space in the layout, and any other id shows the control with no icon. Each
        // branch sets both visibility and image so that a recycled row carries nothing over.
        if(cartsResponse.getId()== 0){
            holder.binding.cartOptionView.setVisibility(View.VISIBLE);
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main));
        }else if(cartsResponse.getId()== 1){
            holder.binding.cartOptionView.setVisibility(View.VISIBLE);
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wishlist));
        }else if(cartsResponse.getId()== 2){
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trash));
            holder.binding.cartOptionView.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.cartOptionView.setVisibility(View.VISIBLE);
            holder.binding.cartImgView.setImageDrawable(null);
        }
        // The default marker is hidden for id 2 whatever its flag. For other ids, a default of 1
        // shows the selected icon and any other value shows the plain one; for example, id 5 with
        // default 1 shows no cart icon, the option control and the selected marker.
        if(cartsResponse.getId()== 2){
            holder.binding.cartDefaultView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_default_spade));
            holder.binding.cartDefaultView.setVisibility(View.INVISIBLE);
        }else{
            holder.binding.cartDefaultView.setVisibility(View.VISIBLE);
            if(cartsResponse.getDefault()==1) {
                holder.binding.cartDefaultView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_selected_spade));
            } else{
                holder.binding.cartDefaultView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_default_spade));
            }
        }

        holder.binding.cartOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the row view rather than the tapped control, together with
                // the bound position and cart.
                mListener.onClickOption(position, holder.itemView,cartsResponse);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.itemView,cartsResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartResponseList.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemCartRecycleViewBinding binding;

        BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemCartRecycleViewBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {

        void onClickItem(int position, View view,Cart cartsResponse);

        void onClickOption(int position, View itemView, Cart cartsResponse);
    }
}
