/*
 * Supplies the pages of a banner carousel. Each page is inflated on demand, loads its image from
 * the base URL plus the banner's image path, and shows a badge for exclusive banners. A tap either
 * opens the banner's link in an external viewer or hands the banner to the IBannerClick callback.
 * The page's root view is the key object: destroyItem removes it and isViewFromObject compares it
 * by identity.
 */
package com.alnorix.features.genrePage.adapter;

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

import java.util.List;

public class GenresBannerAdapter extends PagerAdapter {

    private Context context;
    private List<Banner> bannerList;
    private String imgBaseurl;
    IBannerClick mCallBack;

    public interface IBannerClick {

        void selectedBanner(Banner banner);

    }

    public GenresBannerAdapter(Context activiy, List<Banner> bannerList, String imgBaseurl, IBannerClick callBack) {
        this.context = activiy;
        this.bannerList = bannerList;
        this.imgBaseurl = imgBaseurl;
        this.mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemFeaturedBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_featured_banner, container, false);
        final Banner banner = bannerList.get(position);

        // The base and image path are joined directly, with no placeholder fallback.
        ImageLoader.getInstance().displayImage(imgBaseurl + banner.getImage(), binding.cartImgView);

        if (banner.getExclusive() == 1) {
            binding.promoImg.setVisibility(View.VISIBLE);
        } else binding.promoImg.setVisibility(View.GONE);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a string that URLUtil accepts as a URL starts an ACTION_VIEW intent;
                // anything else goes to the callback.
                if (URLUtil.isValidUrl(banner.getUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(banner.getUrl()));
                    context.startActivity(intent);
                } else {
                    mCallBack.selectedBanner(banner);
                }
            }
        });
        // The page is added to the container here because PagerAdapter does not add it itself.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
