/*
 * Shows a list of Cart rows in a RecyclerView, each with a name, an icon chosen by cart id, a
 * selection marker and a divider. Rows are inflated through data binding and held in
 * CartViewHolder. onBindViewHolder fills them from the shared list, and addData replaces that
 * list's contents and redraws every row. Taps on a row or on its marker go to the
 * ItemClickListener, which must be set with setClickListener before any tap.
 */
package com.alnorix.features.mainMenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemCartBinding;
import com.alnorix.features.authentication.model.Cart;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    private Context context;
    /**
     * Kept by reference, so addData clears and refills the caller's own list rather than a copy.
     */
    private List<Cart> cartArrayList;
    /**
     * Null until setClickListener is called; the click handlers use it without a null check, so a
     * tap before then throws NullPointerException.
     */
    private ItemClickListener mListener;

    public CartAdapter(Context context, List<Cart> cartArrayList) {
        this.context = context;
        this.cartArrayList = cartArrayList;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against the RecyclerView without attaching, so the row root's layout params
        // from the XML are applied.
        ItemCartBinding itemCartBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_cart, parent, false);
        return new CartViewHolder(itemCartBinding);
    }

    public void setClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, final int position) {
        final Cart cart = cartArrayList.get(position);

        holder.mBinding.tvCartName.setText(cart.getName());

        // Every branch sets visibility and image explicitly because holders are recycled and would
        // otherwise keep the previous row's state; id 2 hides the marker with INVISIBLE, which
        // keeps its space in the layout.
        if (cart.getId() == 2) {
            holder.mBinding.ivSelectedCart.setImageResource(R.drawable.ic_default_spade);
            holder.mBinding.ivSelectedCart.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.ivSelectedCart.setVisibility(View.VISIBLE);

            // Any default value other than 1, for example 0, shows the unselected marker.
            if (cart.getDefault() == 1) {
                holder.mBinding.ivSelectedCart.setImageResource(R.drawable.ic_selected_spade);
            } else {
                holder.mBinding.ivSelectedCart.setImageResource(R.drawable.ic_default_spade);
            }

        }

        // Ids 0, 1 and 2 each get their own icon; any other id clears the image with resource 0,
        // so a recycled row does not keep a stale icon.
        if (cart.getId() == 0) {
            holder.mBinding.ivCartImage.setImageResource(R.drawable.ic_main);
        } else if (cart.getId() == 2) {
            holder.mBinding.ivCartImage.setImageResource(R.drawable.ic_trash);
        } else if (cart.getId() == 1) {
            holder.mBinding.ivCartImage.setImageResource(R.drawable.ic_wishlist);
        } else {
            holder.mBinding.ivCartImage.setImageResource(0);
        }

        // Only the last row drops its divider: with 3 items, position 2 hides it while positions 0
        // and 1 show it.
        if (position == cartArrayList.size() - 1) {
            holder.mBinding.viewLine.setVisibility(View.GONE);
        } else {
            holder.mBinding.viewLine.setVisibility(View.VISIBLE);
        }

        // Both listeners capture position and cart as they were at bind time; they stay current
        // because addData rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickItem(position, holder.itemView, cart);
            }
        });

        holder.mBinding.ivSelectedCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickOption(position, holder.itemView, cart);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartArrayList.size();
    }

    /**
     * A null or empty list is ignored and the current rows stay; otherwise the contents are
     * replaced, not appended, and notifyDataSetChanged rebinds all rows.
     */
    public void addData(List<Cart> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        if (cartArrayList != null && cartArrayList.size() > 0) {
            cartArrayList.clear();
        }
        cartArrayList.addAll(list);
        notifyDataSetChanged();
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public ItemCartBinding mBinding;

        public CartViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Passes the binding's root up as itemView; the view-only constructor leaves mBinding
         * null, so onBindViewHolder needs holders made through this one.
         */
        public CartViewHolder(ItemCartBinding itemCartBinding) {
            this(itemCartBinding.getRoot());
            this.mBinding = itemCartBinding;
        }

    }

    public interface ItemClickListener {
        void onClickItem(int position, View view, Cart cartModel);

        void onClickOption(int position, View view, Cart cartModel);
    }
}
