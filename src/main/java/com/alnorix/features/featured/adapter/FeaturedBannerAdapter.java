/*
 * Pages the featured banners of an InitialUserData in a ViewPager, loading each banner image. A
 * tap on a banner opens either its link or the IBannerClick callback. Each page's root view serves
 * as its own key; it is added in instantiateItem and removed in destroyItem.
 */
package com.alnorix.features.featured.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemFeaturedBannerBinding;
import com.alnorix.features.authentication.model.Banner;
import com.alnorix.features.authentication.model.InitialUserData;

import java.util.List;

public class FeaturedBannerAdapter extends PagerAdapter {


    private List<Banner> bannerList;
    private Context context;
    private InitialUserData initialUserData;
    IBannerClick mCallBack;

    public FeaturedBannerAdapter(Context context, InitialUserData initialUserData, IBannerClick iBannerClick) {
        this.context = context;
        // The banner list is read once here, so initialUserData must already have its featured
        // banners at construction.
        this.bannerList = initialUserData.getFeatured().getBanners();
        this.initialUserData = initialUserData;
        mCallBack = iBannerClick;
    }

    public interface IBannerClick {
        void selectedBanner(Banner banner);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity works because instantiateItem returns the page's root view as its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final ItemFeaturedBannerBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_featured_banner, container, false);
        final Banner banner = bannerList.get(position);
        // The image URL is the servers' images prefix joined directly to the banner's image path,
        // with no separator added.
        ImageLoader.getInstance().displayImage(initialUserData.getServers().getImages() + banner.getImage(), binding.cartImgView);
        // Only an exclusive value of 1 shows the promo mark; any other value hides it.
        if (banner.getExclusive() == 1) {
            binding.promoImg.setVisibility(View.VISIBLE);
        } else {
            binding.promoImg.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A valid URL opens in an external viewer through ACTION_VIEW; anything else goes
                // to the callback.
                if (URLUtil.isValidUrl(banner.getUrl())) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(banner.getUrl()));
                    context.startActivity(i);
                } else {
                    mCallBack.selectedBanner(banner);

                }
            }
        });
        // PagerAdapter requires the page to be added to the container here.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


}
