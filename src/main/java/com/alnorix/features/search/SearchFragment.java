/*
 * Shows a search screen: a text box, a clear icon, a cancel link and a tabbed pager with one
 * SearchItemFragment per search category. onCreateView wires the controls and asks the presenter
 * for the stored data, which comes back through setInitialData; that method builds the pager once.
 * The IME search key, a throttled stream of typed text set up in onResume, and a settled swipe
 * each forward the query and the selected category to the current page. selectedPagePos, kept up
 * to date by the pager listener, indexes the category list in each of these paths.
 */
package com.alnorix.features.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.R;
import com.alnorix.databinding.FragmentSearchBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Search;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.search.adapter.SearchPagerAdapter;
import com.alnorix.features.search.searchItem.SearchItemFragment;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.utils.RxHelper;
import com.alnorix.utils.RxUI;

import java.util.concurrent.TimeUnit;

public class SearchFragment extends PresentedFragment<SearchPresenter> implements SearchPresenter.ISearch {
    /**
     * Inflated only once and kept when the view is recreated, so later onCreateView calls reuse
     * it.
     */
    private FragmentSearchBinding binding;
    /**
     * Assigned in onCreatePresenter; onCreateView uses it directly, so that method must have run
     * first.
     */
    private SearchPresenter presenter;
    private InitialUserData mInitialUserData;
    private SearchPagerAdapter pagerAdapter;
    /**
     * Index into mInitialUserData.getSearch() of the tab in view. Starts at 0 and is set to the
     * default tab when the pager is built.
     */
    private int selectedPagePos = 0;
    /**
     * Position of the last category whose getDefault() is 1; stays 0 when no category is marked.
     */
    private int defaultViewPaggerFragment;
    private Fragment[] fragments;
    private String[] pageTitles;
    /**
     * Count read from the arguments and handed on unchanged to every page.
     */
    private int fragCount;
    /**
     * Stops later onResume calls from subscribing to the text stream again.
     */
    private boolean searchSubscribed;


    /**
     * fragCount is stored under the key "com.alnorix" and read back in onCreateView.
     */
    public static SearchFragment newInstance(int fragCount) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.alnorix", fragCount);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read only on first inflation; if none were set, fragCount stays 0.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
            Bundle args = getArguments();
            if (args != null) {
                fragCount = args.getInt("com.alnorix");
            }
        }


        // These listeners are set again on every call; each setter replaces the previous listener
        // rather than adding another.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).hideKeyboard(getActivity());
                ((MainActivity) getActivity()).onBackPressed();
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Consumes only the IME search action, and only once the pager exists. Other
                // actions return false so default handling runs. The query is trimmed, so "  shoes
                // " is sent as "shoes".
                if (actionId == EditorInfo.IME_ACTION_SEARCH && pagerAdapter != null) {
                    ((SearchItemFragment) pagerAdapter.getCurrentFragment()).redirectFullSearch(mInitialUserData.getSearch().get(selectedPagePos), binding.edtSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        binding.icClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires searchWatcher, which hides this icon again.
                binding.edtSearch.setText(null);
            }
        });


        // The presenter calls setInitialData before this returns, so the binding must already
        // exist here, as it does.
        presenter.getInitialData();
        return binding.getRoot();
    }

    @Override
    protected SearchPresenter onCreatePresenter() {
        // Kept so onCreateView can start loading data through it.
        presenter = new SearchPresenter(this);

        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, SearchPresenter presenter) {
        // Supplies an activity-backed module, so the presenter's InitialUserDataStore is built
        // from this fragment's activity.
        DaggerSearchPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .searchApplicationModule(new SearchApplicationModule(getActivity()))
                .build().inject(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(",", "onResume");

        // Acts only after one second without typing, so a search does not start on every
        // keystroke. The binding outlives view recreation, so this is subscribed once per fragment.
        if (!searchSubscribed) {
        searchSubscribed = true;
        RxUI.fromEditText(binding.edtSearch)
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(text -> {
                    // Empty text is ignored, so clearing the box leaves the current results in
                    // place. One character hides the page and two or more search: "a" hides, "ab"
                    // searches. The search reads the box's current trimmed text, not the emitted
                    // value.
                    if (!text.isEmpty()) {
                        // a hidden search phrase unlocks the crash button
                        if(text.equals("alnorix crash enable")){
                            ((MainActivity)getActivity()).enableCrashButton();
                        }
                        Log.e(",", "onResume");
                        if (text.length() >= 2&&pagerAdapter.getCurrentFragment()!=null) {
                            ((SearchItemFragment) pagerAdapter.getCurrentFragment()).search(mInitialUserData.getSearch().get(selectedPagePos), binding.edtSearch.getText().toString().trim());
                        } else if(pagerAdapter.getCurrentFragment()!=null){
                            ((SearchItemFragment) pagerAdapter.getCurrentFragment()).hideView();
                        }

                    }
                }, Throwable::printStackTrace);
        }
        // Removing the watcher first keeps exactly one attached, since onResume runs on every
        // return to the fragment.
        binding.edtSearch.removeTextChangedListener(searchWatcher);
        binding.edtSearch.addTextChangedListener(searchWatcher);

    }

    @Override
    public void showError(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInitialData(InitialUserData initialUserData) {
        Log.e(",", "setInitialData");
        mInitialUserData = initialUserData;

        // The pager is built only on the first call; later calls only replace mInitialUserData. A
        // null or empty category list builds no pager, and the IME search key then does nothing.
        if (pagerAdapter == null) {
            if (mInitialUserData.getSearch() != null && mInitialUserData.getSearch().size() != 0) {

                int currentChartSize = mInitialUserData.getSearch().size();

                fragments = new Fragment[currentChartSize];
                pageTitles = new String[currentChartSize];

                for (int i = 0; i < currentChartSize; i++) {
                    // If several categories are marked default, the last wins: flags 1, 0, 1
                    // select index 2.
                    if (mInitialUserData.getSearch().get(i).getDefault() == 1) {
                        defaultViewPaggerFragment = i;
                    }
                    SearchItemFragment searchItemFragment = new SearchItemFragment();
                    fragments[i] = searchItemFragment;
                    pageTitles[i] = mInitialUserData.getSearch().get(i).getName();
                    Bundle bundle = new Bundle();
                    // Every page gets the same fragCount, under the key "com.alnorix".
                    bundle.putInt("com.alnorix", fragCount);
                    searchItemFragment.setArguments(bundle);
                }

                // The child fragment manager ties the pages' lifecycle to this fragment.
                pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), getContext(), fragments, pageTitles);

                binding.searchListViewpager.setAdapter(pagerAdapter);
                // The page listener is added only afterwards, so this change is not reported and
                // selectedPagePos is set by hand on the next line.
                binding.searchListViewpager.setCurrentItem(defaultViewPaggerFragment);
                selectedPagePos = defaultViewPaggerFragment;
                binding.searchListTabLayout.setupWithViewPager(binding.searchListViewpager);

                binding.searchListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int currentPagePos) {
                        selectedPagePos = currentPagePos;
                     }

                    @Override
                    public void onPageScrollStateChanged(int currentPagePos) {
                        // Acts only once a swipe has settled, so the page now shown gets the query
                        // with its own category.
                        if (currentPagePos == ViewPager.SCROLL_STATE_IDLE) {
                            if (binding.edtSearch.getText().length() >= 2 && !binding.edtSearch.getText().toString().isEmpty() && pagerAdapter.getCurrentFragment() != null) {
                                ((SearchItemFragment) pagerAdapter.getCurrentFragment()).search(mInitialUserData.getSearch().get(selectedPagePos), binding.edtSearch.getText().toString().trim());
                            } else {
                                ((SearchItemFragment) pagerAdapter.getCurrentFragment()).hideView();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }


    /**
     * Returns the box text untrimmed when it has at least two characters, else null: "a" gives
     * null, "ab " gives "ab ".
     */
    public String getSearchuggetion() {

        String getSearchTextSuggetions;

        if (!binding.edtSearch.getText().toString().isEmpty() && binding.edtSearch.getText().toString().length() >= 2) {
            getSearchTextSuggetions = binding.edtSearch.getText().toString();
            return getSearchTextSuggetions;
        }
        return null;
    }

    /**
     * Needs setInitialData to have stored a non-empty category list; the index follows the tab in
     * view.
     */
    public Search getSearch() {

        return mInitialUserData.getSearch().get(selectedPagePos);
    }

    TextWatcher searchWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Shows the clear icon only while the box holds text.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.edtSearch.getText().toString().length() == 0) {
                binding.icClear.setVisibility(View.INVISIBLE);
            } else {
                binding.icClear.setVisibility(View.VISIBLE);
            }
        }
    };

}
