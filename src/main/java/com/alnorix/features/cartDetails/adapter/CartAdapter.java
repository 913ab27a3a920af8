/*
 * Shows carts in a RecyclerView, one row per cart with its name and an icon chosen by cart id, and
 * reports row taps to an ItemClickListener. The adapter keeps the list reference passed to its
 * constructor rather than a copy. Binding reads from that list by position, and getItemCount
 * reports its full size.
 */
package com.alnorix.features.cartDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemSelectCartRecycleViewBinding;
import com.alnorix.features.authentication.model.Cart;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    private List<Cart> cartArrayList;
    private Context context;
    private ItemClickListener mListener;

    public CartAdapter(Context context, List<Cart> cartArrayList) {
        this.cartArrayList = cartArrayList;
        this.context = context;
    }

    // Returns the carts without the trash cart (id 2)
    private List<Cart> cartAfterRemoveTrash(List<Cart> cartArrayList) {
        // Builds a new list in the original order and leaves the input untouched; an empty input
        // gives an empty list.
        int size = cartArrayList.size();
        List<Cart> newCartList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (cartArrayList.get(i).getId() != 2)
                newCartList.add(cartArrayList.get(i));
        }
        return newCartList;
    }


    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemSelectCartRecycleViewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_select_cart_recycle_view, parent, false);
        return new CartViewHolder(binding.getRoot());
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, int position) {
        final Cart cartsResponse = cartArrayList.get(position);

        holder.binding.cartNameTv.setText(cartsResponse.getName());
        // Ids 0, 1 and 2 get the main, wishlist and trash icons; any other id clears the image so
        // a recycled row doesn't keep a previous icon.
        if (cartsResponse.getId() == 0 ) {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main));
        }else if (cartsResponse.getId() == 1) {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wishlist));
        }else if (cartsResponse.getId() == 2) {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trash));
        }else {
            holder.binding.cartImgView.setImageDrawable(null);
        }

        // setClickListener must have been called before any row is tapped, since the click calls
        // mListener directly; the position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.itemView, cartsResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartArrayList.size();
    }


    static class CartViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectCartRecycleViewBinding binding;

        CartViewHolder(final View itemView) {
            super(itemView);
            // The holder fetches the binding from the inflated root so onBindViewHolder can reach
            // the row's views.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemSelectCartRecycleViewBinding getBinding() {
            return binding;
        }

    }

    /**
     * Receives the bound position, the row view and the tapped cart.
     */
    public interface ItemClickListener {
        void onClickItem(int position, View view, Cart cartsResponse);
    }


}
