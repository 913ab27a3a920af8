/*
 * A paged RecyclerView list of DataItem rows, where a null entry in the list is drawn as a
 * loading-spinner row instead of a release row. getItemViewType picks the row kind from whether
 * the entry is null. onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * the text, the artwork and a promo or preorder badge. A flag on each item decides which of two
 * image view pairs is used. updateDataItemInserted appends a page to the same list the caller
 * passed in, since the list is stored without copying. Taps on a release row go through its view
 * holder to IReleaseListClick with the item at the row's current adapter position.
 */
package com.alnorix.features.releaseList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemProgressbarBinding;
import com.alnorix.databinding.ItemReleaseListBinding;
import com.alnorix.features.commonModel.DataItem;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder has to tell the holder kinds apart with instanceof
 * and casts.
 */
public class ReleaseListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<DataItem> data;
    private ImageLoader imageLoader;
    private String baseUrl;
    private IReleaseListClick mCallBack;

    /**
     * onCreateViewHolder only tests for VIEW_ITEM, so any other view type value creates a progress
     * row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    public ReleaseListAdapter(Context context, List<DataItem> listData,String baseUrl,RecyclerView mRecyclerView
    ,IReleaseListClick callBack) {
        this.context = context;
        this.data = listData;
        imageLoader = ImageLoader.getInstance();
        this.baseUrl = baseUrl;
        this.mCallBack = callBack;
    }

    public interface IReleaseListClick{
        void onClick(DataItem item);
    }

    @Override
    public int getItemViewType(int position) {
        // Nulls are allowed in the list and mark the loading row; for example [a, b, null] gives
        // the types 1, 1, 0.
        return data.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView without attaching, so layout params from the item XML
        // root are applied.
        return viewType == VIEW_ITEM ? new ReleaseListViewHolder(
                (ItemReleaseListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_release_list,parent,false))
                : new ProgressViewHolder(
                        (ItemProgressbarBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_progressbar,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only passes a holder created for this position's view type, so a null entry
        // lands in the else branch and is never dereferenced here.
        if(holder instanceof ReleaseListViewHolder){
            // Artist and label are dereferenced without null checks, so every non-null entry must
            // carry both.
            final DataItem dataItem = data.get(position);
            ((ReleaseListViewHolder)holder).mBinding.tvTitle.setText(dataItem.getTitle());
            ((ReleaseListViewHolder)holder).mBinding.tvArtist.setText(dataItem.getArtist().getName());
            ((ReleaseListViewHolder)holder).mBinding.tvLabel.setText(dataItem.getLabel().getName());

            //image release
            if(dataItem.getRelease()==1||dataItem.getBundle()==1){
                ((ReleaseListViewHolder) holder).mBinding.rlCartImgView.setVisibility(View.VISIBLE);
                ((ReleaseListViewHolder) holder).mBinding.cartImgView.setVisibility(View.GONE);
                // The URL is built by plain concatenation with no separator added: a base of
                // "img/" and an image of "a.jpg" give "img/a.jpg".
                imageLoader.displayImage(baseUrl + dataItem.getImage(),((ReleaseListViewHolder) holder).mBinding.rlCartImgView);
                ((ReleaseListViewHolder) holder).mBinding.tvReleaseDate.setVisibility(TextUtils.isEmpty(dataItem.getDate()) ? View.GONE : View.VISIBLE);
                // With an empty date the view is hidden, so the old text of a recycled view is not
                // shown.
                if(!TextUtils.isEmpty(dataItem.getDate())){
                    ((ReleaseListViewHolder)holder).mBinding.tvReleaseDate.setText(dataItem.getDate());
                }
            }else{
                ((ReleaseListViewHolder) holder).mBinding.rlCartImgView.setVisibility(View.GONE);
                ((ReleaseListViewHolder) holder).mBinding.cartImgView.setVisibility(View.VISIBLE);
                ((ReleaseListViewHolder) holder).mBinding.tvReleaseDate.setVisibility(View.GONE);
                // When neither the release flag nor the bundle flag is 1, the second image view is
                // used, the rl view is hidden and the date is always hidden.
                imageLoader.displayImage(baseUrl+dataItem.getImage(),((ReleaseListViewHolder) holder).mBinding.cartImgView);
            }

            //promo img release
            if(dataItem.getRelease()==1||dataItem.getBundle()==1){
                ((ReleaseListViewHolder)holder).mBinding.rlPromoImg.setVisibility(View.VISIBLE);
                ((ReleaseListViewHolder)holder).mBinding.promoImg.setVisibility(View.GONE);
                // Badge choice: both preorder and promo give the combined badge, only one gives
                // its own badge, and neither clears the drawable so a recycled row drops its old
                // badge.
                if(dataItem.getPreorder()==1&&dataItem.getPromo()==1){
                    ((ReleaseListViewHolder)holder).mBinding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
                }else if(dataItem.getPreorder()==1&&dataItem.getPromo()!=1){
                    ((ReleaseListViewHolder)holder).mBinding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
                }else if(dataItem.getPromo()==1&&dataItem.getPreorder()!=1){
                    ((ReleaseListViewHolder)holder).mBinding.rlPromoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
                }else{
                    ((ReleaseListViewHolder)holder).mBinding.rlPromoImg.setImageDrawable(null);
                }
            }else{
                ((ReleaseListViewHolder)holder).mBinding.rlPromoImg.setVisibility(View.GONE);
                ((ReleaseListViewHolder)holder).mBinding.promoImg.setVisibility(View.VISIBLE);
                // The same four-way badge choice as above, applied to promoImg, which is the view
                // shown in the non-release, non-bundle layout.
                if(dataItem.getPreorder()==1&&dataItem.getPromo()==1){
                    ((ReleaseListViewHolder)holder).mBinding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
                }else if(dataItem.getPreorder()==1&&dataItem.getPromo()!=1){
                    ((ReleaseListViewHolder)holder).mBinding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
                }else if(dataItem.getPromo()==1&&dataItem.getPreorder()!=1){
                    ((ReleaseListViewHolder)holder).mBinding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
                }else{
                    ((ReleaseListViewHolder)holder).mBinding.promoImg.setImageDrawable(null);
                }
            }

        }else{
            ((ProgressViewHolder)holder).itemProgressbarBinding.progressBar1.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes any null loading entries, because each of them occupies a row.
        return data.size();
    }

    /**
     * Appends a page and animates only the new rows, not a full refresh.
     */
    public void updateDataItemInserted(List<DataItem> newData) {
        // The count is read before addAll so that it is the index of the first new row; for
        // example 10 existing items plus 5 new ones give notifyItemRangeInserted(10, 5).
        int currentCount = getItemCount();
        int newCount = newData.size();
        data.addAll(newData);
        notifyItemRangeInserted(currentCount, newCount);
    }


    /**
     * A non-static inner class, so that onClick can reach the adapter's data and mCallBack.
     */
    public class ReleaseListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ItemReleaseListBinding mBinding;

        public ReleaseListViewHolder(View itemView) {
            super(itemView);
            // The listener sits on the row root, so a tap anywhere in the row counts.
            itemView.setOnClickListener(this);
        }

        public ReleaseListViewHolder(ItemReleaseListBinding mDataBinding) {
            this(mDataBinding.getRoot());
            // The View constructor leaves mBinding null; only this constructor yields a holder
            // that onBindViewHolder can fill.
            this.mBinding = mDataBinding;
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, not at bind time, so rows inserted since the bind
            // still map to the right item.
            mCallBack.onClick(data.get(getAdapterPosition()));
        }
    }

    /**
     * Static because it uses no adapter state; it only holds the spinner binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ItemProgressbarBinding itemProgressbarBinding;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        public ProgressViewHolder(ItemProgressbarBinding mBinding) {
            this(mBinding.getRoot());
            this.itemProgressbarBinding = mBinding;
        }
    }
}
