/*
 * A BaseAdapter that renders the tracks of a release or a bundle as slide-up rows, using the
 * view-tag pattern to reuse bindings. The type passed to the constructor decides whether rows show
 * a 1-based number or artwork with a promo or preorder badge. Each item's preorder flag and cpd
 * list choose the colours of the two cart buttons. The row body and both buttons forward to the
 * ItemClickListener given through setClickListener. updateDataCpd copies a new cpd list into the
 * items with a matching id and redraws, so the button colours follow the change.
 */
package com.alnorix.features.releaseList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemReleaseSlideUpBinding;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.shared.Constants;

import java.util.List;

public class ReleaseListInfoAdapter extends BaseAdapter{
    private Context context;
    private List<DataItem> trackList;
    private InitialUserData initialUserData;
    private ItemClickListener mListener;
    ImageLoader imageLoader;
    /**
     * Compared against Constants.RELEASE_SLIDE_UP and BUNDLE_SLIDE_UP; any other value leaves
     * tvNumber and cartImgLayout as inflation or recycling left them.
     */
    private int type;

    public ReleaseListInfoAdapter(Context context, List<DataItem> trackList, InitialUserData initialUserData,
                                  int type) {
        this.context = context;
        this.trackList = trackList;
        this.initialUserData = initialUserData;
        this.type = type;
        imageLoader = ImageLoader.getInstance();
    }

    public interface ItemClickListener{
        void onClickItem(int position, View v, DataItem dataItem);
        void addCartClick(int position,View v,DataItem dataItem);
        void selectCartClick(int position,View v,DataItem dataItem);
    }

    /**
     * The click handlers call mListener directly, so it has to be set before a row can be tapped.
     */
    public void setClickListener(ItemClickListener listener){
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return trackList.size();
    }

    @Override
    public DataItem getItem(int position) {
        return trackList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemReleaseSlideUpBinding mBinding;
        // On first inflation the binding is stored in the root's tag; recycled views recover it
        // from there instead of inflating again.
        if(convertView==null){
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_release_slide_up,parent,false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }else{
            mBinding = (ItemReleaseSlideUpBinding) convertView.getTag();
        }

        final DataItem dataItem = getItem(position);

        //type
        if(type==Constants.RELEASE_SLIDE_UP){
            mBinding.tvNumber.setVisibility(View.VISIBLE);
            mBinding.cartImgLayout.setVisibility(View.GONE);
            // Numbering is 1-based: position 0 shows "1".
            mBinding.tvNumber.setText(String.valueOf(position + 1));
        }else if(type==Constants.BUNDLE_SLIDE_UP){
            mBinding.tvNumber.setVisibility(View.GONE);
            mBinding.cartImgLayout.setVisibility(View.VISIBLE);
            // Artwork is cleared when the image path or image server is missing, so the recycled
            // view does not keep what it last displayed.
            if(!TextUtils.isEmpty(dataItem.getImage())&&initialUserData.getServers().getImages()!=null){
                // The URL is the images-server prefix from the user data followed by the item's
                // image path.
                imageLoader.displayImage(initialUserData.getServers().getImages()+dataItem.getImage(),mBinding.cartImgView);
            }else{
                // Cancelling the pending load stops an earlier request from painting into this
                // recycled view after it is cleared.
                imageLoader.cancelDisplayTask(mBinding.cartImgView);
                mBinding.cartImgView.setImageDrawable(null);
            }
            //promo img
            if(dataItem.getPreorder()==1&&dataItem.getPromo()==1){
                // Same badge rule as the release list: both flags, only preorder, only promo, or
                // neither, which clears the badge.
                mBinding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo_pre_order));
            }else if(dataItem.getPreorder()==1&&dataItem.getPromo()!=1){
                mBinding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pre_order));
            }else if(dataItem.getPromo()==1&&dataItem.getPreorder()!=1){
                mBinding.promoImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_promo));
            }else{
                mBinding.promoImg.setImageDrawable(null);
            }
        }

        //change background selector if preorder
        if(dataItem.getPreorder()==1){
            // A non-empty cpd list selects the light variants, while null or empty selects the
            // solid ones; preorder items are pink and the others green.
            if(dataItem.getCpd()!=null&&dataItem.getCpd().size()!=0){
                mBinding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                mBinding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else{
                mBinding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                mBinding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        }else{
            if(dataItem.getCpd()!=null&&dataItem.getCpd().size()!=0){
                mBinding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                mBinding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }else{
                mBinding.addBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                mBinding.selectCartBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            }
        }

        //version
        if(!TextUtils.isEmpty(dataItem.getVersion())){
            // For example, the title "Song" with the version "Extended" shows "Song (Extended)".
            mBinding.tvTitle.setText(dataItem.getTitle()+" ("+dataItem.getVersion()+")");
        }else{
            mBinding.tvTitle.setText(dataItem.getTitle());
        }
        // The single artist wins when it is present; otherwise the artists list is joined.
        if (dataItem.getArtist() != null) {
            mBinding.tvArtist.setText(dataItem.getArtist().getName());
        } else {
            String artistName = "";
            // Joins names with commas, e.g. A and B give "A,B,", and the substring removes the
            // trailing comma; an empty artists list gives an empty name.
            for(int i=0;i<dataItem.getArtists().size();i++){
                artistName+=dataItem.getArtists().get(i).getName()+",";
            }
            mBinding.tvArtist.setText(artistName.isEmpty() ? artistName : artistName.substring(0,artistName.length()-1));
        }
        // The label is read without a null check, so every item must have one.
        mBinding.tvLabel.setText(dataItem.getLabel().getName());
        // The listeners are rebuilt on every getView call, so a recycled view reports its current
        // position and item rather than those it was first built for.
        mBinding.slideTrackItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row root rather than the tapped view.
                mListener.onClickItem(position,mBinding.getRoot(),dataItem);
            }
        });

        mBinding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addCartClick(position,mBinding.getRoot(),dataItem);
            }
        });

        mBinding.selectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectCartClick(position,mBinding.getRoot(),dataItem);
            }
        });
        return convertView;
    }

    //updateCpd
    public void updateDataCpd(DataItem cpdDataItem) {
        // Every item whose id matches gets the cpd, so duplicate ids are all updated;
        // notifyDataSetChanged then reruns getView to recolour the buttons.
        int currentCount = getCount();
        for(int i=0;i<currentCount;i++){
            if(trackList.get(i).getId()==cpdDataItem.getId()){
                trackList.get(i).setCpd(cpdDataItem.getCpd());
            }
        }
        notifyDataSetChanged();
    }
}
