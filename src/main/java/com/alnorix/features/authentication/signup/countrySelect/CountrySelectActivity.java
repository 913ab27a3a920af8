/*
 * Shows a list of countries read from MemoryCache and hands the tapped one back to the caller as
 * an activity result. The adapter reports taps through the ActivityCallback that this activity
 * implements. selectedCountry then puts the item into the result intent and closes the screen. The
 * presenter is an empty PresenterStub, built and injected because PresentedActivity asks for it.
 */
package com.alnorix.features.authentication.signup.countrySelect;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnorix.R;
import com.alnorix.databinding.ActivityCountrySelectBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.commonModel.signup.CountriesItem;
import com.alnorix.features.view.activity.PresentedActivity;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.MemoryCache;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectActivity extends PresentedActivity<CountrySelectPresenter> implements CountrySelectAdapter.ActivityCallback {

    private CountrySelectPresenter presenter;
    private ActivityCountrySelectBinding binding;
    private List<CountriesItem> datalist = new ArrayList<>();
    private CountrySelectAdapter adapter;
    private CountriesItem selectedCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_select);
        // The loading dialog opened here is closed in onResume once the list data has been set.
        showDialog();
        adapter = new CountrySelectAdapter(this);
        adapter.setViewCallback(this);
        binding.lstCountries.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.lstCountries.setAdapter(adapter);
        // Leaving through this button sets no result, so the caller receives the default cancelled
        // result.
        binding.backNavBtn.setOnClickListener(v -> super.onBackPressed());
    }

    @Override
    protected CountrySelectPresenter onCreatePresenter() {
        presenter = new CountrySelectPresenter();
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, CountrySelectPresenter countrySelectPresenter) {
        DaggerCountrySelectPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .countrySelectApplicationModule(new CountrySelectApplicationModule(this))
                .build()
                .inject(countrySelectPresenter);
    }

    @Override
    public void selectedCountry(CountriesItem selectedCountry) {
        this.selectedCountry = selectedCountry;
        Intent intent = new Intent();
        // The CountriesItem goes in as an extra under the key Selected_Country, and the caller
        // must read it back with the same key.
        intent.putExtra("Selected_Country",this.selectedCountry);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached countries, datalist stays the empty list it was created with, so the
        // screen shows no rows rather than failing.
        if (MemoryCache.hasCountries()) datalist = MemoryCache.getCountries();
        adapter.setDataList(datalist);
        hideDialog();
    }

    public void showDialog() {
        LoadingDialog.showDialog();
    }

    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }
}
