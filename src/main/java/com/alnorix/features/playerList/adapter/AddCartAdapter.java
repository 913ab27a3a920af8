/*
 * Lists carts in a `RecyclerView` so the user can pick one for a `DataItem`. The constructor
 * filters out the cart with id 2. For each row, binding sets the cart name and an icon chosen by
 * id, and shows a marker when one of the item's CPD entries has a value equal to that cart's id. A
 * click hands the position, row view and cart to the listener registered through
 * `setClickListener`.
 */
package com.alnorix.features.playerList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemSelectCartRecycleViewBinding;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.List;

public class AddCartAdapter extends RecyclerView.Adapter<AddCartAdapter.CartViewHolder> {

    private Context context;
    private List<Cart> cartArrayList;
    private ItemClickListener mListener;
    private DataItem dataItem;

    public AddCartAdapter(Context context, List<Cart> cartArrayList, DataItem dataItem) {
        this.context = context;
        // The adapter keeps its own filtered copy, so later changes to the caller's list are not
        // reflected here.
        this.cartArrayList = cartsAfterRemoveTrash(cartArrayList);
        this.dataItem = dataItem;
    }

    // Skips the trash cart (id 2)
    private List<Cart> cartsAfterRemoveTrash(List<Cart> cartArrayList) {
        // The input is not modified, and the remaining carts keep their order: ids [0, 1, 2, 5]
        // become [0, 1, 5].
        int l = cartArrayList.size();
        List<Cart> mytrash = new ArrayList<>();
        for (int i = 0; i < l; i++) {
            if (cartArrayList.get(i).getId() != 2) {
                mytrash.add(cartArrayList.get(i));
            }
        }
        return mytrash;

    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToParent` is false because the `RecyclerView` attaches row views itself.
        ItemSelectCartRecycleViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_cart_recycle_view, parent, false);
        return new CartViewHolder(binding.getRoot());
    }

    public void setClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, final int position) {
        final Cart cartsResponse = cartArrayList.get(position);
        // Visibility is set in both branches because recycled holders keep whatever an earlier
        // bind left.
        if (cartsResponse.getId() == 2) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.binding.cartNameTv.setText(cartsResponse.getName());
        // The loop stops at the first matching CPD value. For values [3, 1] and cart id 1, i=0
        // hides the marker and i=1 shows it again.
        if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
            int l = dataItem.getCpd().size();
            for (int i = 0; i < l; i++) {
                if (dataItem.getCpd().get(i).value == cartsResponse.getId()) {
                    holder.binding.currentHoldingCartImgv.setVisibility(View.VISIBLE);
                    break;
                } else holder.binding.currentHoldingCartImgv.setVisibility(View.GONE);
            }
        } else {
            holder.binding.currentHoldingCartImgv.setVisibility(View.GONE);
        }
        // Ids 0, 1 and 2 get fixed icons. Any other id clears the image so a recycled row does not
        // show a stale icon.
        if (cartsResponse.getId() == 0) {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main));
        } else if (cartsResponse.getId() == 1) {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wishlist));
        } else if (cartsResponse.getId() == 2) {
            holder.binding.cartImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trash));
        } else {
            holder.binding.cartImgView.setImageDrawable(null);
        }

        // `setClickListener` must be called before any row is clicked, because `mListener` is used
        // without a null check. The position passed is the one captured at bind time.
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

    public interface ItemClickListener {
        void onClickItem(int position, View view, Cart cart);
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {

        private ItemSelectCartRecycleViewBinding binding;

        CartViewHolder(View itemView) {
            super(itemView);
            // Binds to the root view inflated in `onCreateViewHolder`, which gives the holder
            // typed access to that row's views.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemSelectCartRecycleViewBinding getBinding() {
            return binding;
        }

    }

}
