/*
 * Binds a list of CountriesItem to RecyclerView rows that show each country's name and pass the
 * tapped row's item to the ActivityCallback. The list and the callback are both set after
 * construction. Both must be in place before rows are counted, bound or tapped, because
 * getItemCount, onBindViewHolder and the click handler use them directly.
 */
package com.alnorix.features.authentication.signup.countrySelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemSelectCountryBinding;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.commonModel.signup.CountriesItem;

import java.util.List;

public class CountrySelectAdapter extends RecyclerView.Adapter<CountrySelectAdapter.CountrySelectViewHolder> {

    public interface ActivityCallback {
        void selectedCountry(CountriesItem selectedCountry);
    }

    public interface ItemClickListener {
        void onClickItem(int position, View view, Cart cartItem);
    }

    private ActivityCallback viewCallback;
    private Context context;
    private List<CountriesItem> dataList;

    public List<CountriesItem> getDataList() {
        return dataList;
    }

    /**
     * Keeps a reference to the given list rather than a copy, so the rows always reflect that same
     * list object.
     */
    public void setDataList(List<CountriesItem> dataList) {
        this.dataList = dataList;
    }

    public void setViewCallback(ActivityCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public CountrySelectAdapter(Context context){
        this.context=context;
    }

    @Override
    public CountrySelectAdapter.CountrySelectViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view holder receives only the root view and gets its binding from that view again
        // with DataBindingUtil.bind.
        ItemSelectCountryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_country, parent, false);
        return new CountrySelectViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CountrySelectAdapter.CountrySelectViewHolder countrySelectViewHolder, int i) {
        countrySelectViewHolder.bind(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public CountriesItem getItem(int position) {
        return dataList.get(position);
    }

    public class CountrySelectViewHolder extends RecyclerView.ViewHolder  {
        private ItemSelectCountryBinding binding;

        CountrySelectViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemSelectCountryBinding getBinding() {
            return binding;
        }

        public void bind(CountriesItem countriesItem){
            binding.countryName.setText(countriesItem.getName());
            // The click looks up the country from the holder's current adapter position at tap
            // time, rather than using the countriesItem bound here.
            binding.getRoot().setOnClickListener(view -> {

                viewCallback.selectedCountry(getItem(getAdapterPosition()));
            });
        }

    }
}
