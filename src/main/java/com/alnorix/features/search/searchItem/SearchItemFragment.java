/*
 * Shows artist search results for one search category in a list and sends taps on to the next
 * screen. A parent calls search(), which stores the Search and asks the presenter for results. The
 * presenter answers through the ISearchItem callbacks, which toggle the loading panel, the list
 * and the empty-state text. Item taps and redirectFullSearch push a new fragment with a count of
 * fragCount plus one, and search() needs the presenter that onCreatePresenter creates.
 */
package com.alnorix.features.search.searchItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.FragmentSearchItemBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Search;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.Label;
import com.alnorix.features.search.adapter.ArtistSearchAdapter;
import com.alnorix.features.search.fullSearch.FullSearchFragment;
import com.alnorix.features.view.fragment.PresentedFragment;

import java.util.List;

public class SearchItemFragment extends PresentedFragment<SearchItemPresenter> implements SearchItemPresenter.ISearchItem, ArtistSearchAdapter.ItemClickListener {

    private FragmentSearchItemBinding binding;
    private ArtistSearchAdapter artistSearchAdapter;
    /**
     * Nesting count read from the arguments and passed on, plus one, to each pushed fragment. It
     * is 0 when the arguments or the key are missing.
     */
    private int fragCount;
    /**
     * Category of the last search(). onClickItem reads its name, so it must be set before any item
     * is tapped.
     */
    private Search search;
    private SearchItemPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_search_item, container, false);

        Bundle args = getArguments();
        if (args != null) {
            fragCount = args.getInt("com.alnorix");

        }

        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        binding.searchRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.searchRecycleView.setHasFixedSize(true);

        // Closes the keyboard on any touch of the list. Returning false leaves the event
        // unconsumed, so scrolling and item taps still work.
        binding.searchRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(getActivity());
                return false;
            }
        });


        return binding.getRoot();
    }

    @Override
    protected SearchItemPresenter onCreatePresenter() {
        presenter = new SearchItemPresenter(this);

        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, SearchItemPresenter presenter) {
        // Builds a new component on each call. The Activity module gives the service its context,
        // and the parent component gives the EventBus.
        DaggerSearchItemPresenterComponent
                .builder()
                .presenterComponent(presenterComponent)
                .searchItemApplicationModule(new SearchItemApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    @Override
    public void showDialog() {
        binding.llDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMsg) {
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void hideDialog() {
        binding.llDialog.setVisibility(View.GONE);
    }

    /**
     * Replaces the adapter with a new one for every result set instead of updating the old list.
     */
    @Override
    public void showArtistList(List<ArtistsItem> artistsItemList) {
        binding.noDataTv.setVisibility(View.GONE);
        binding.searchRecycleView.setVisibility(View.VISIBLE);

        ArtistSearchAdapter artistSearchAdapter = new ArtistSearchAdapter(getContext(), artistsItemList, this);
        binding.searchRecycleView.setAdapter(artistSearchAdapter);
    }

    @Override
    public void noDataFound() {
        binding.searchRecycleView.setVisibility(View.GONE);
        binding.noDataTv.setVisibility(View.VISIBLE);
    }

    public void search(Search search, String searchText) {
        this.search = search;

        // The result arrives later through the presenter's callbacks, not as a return value.
        presenter.getSearchResult(search.getUrl(), searchText);
    }

    public void redirectFullSearch(Search search, String searchText) {

        mFragmentNavigation.pushFragment(FullSearchFragment.newInstance(search, searchText, fragCount + 1));
    }

    /**
     * Routes by comparing the category name with string resources. Artists open the artist page
     * with the item. Labels copy the name and url into a new Label and open the label page. Any
     * other category runs a full search with the item name as the query.
     */
    @Override
    public void onClickItem(ArtistsItem artistsItem) {

        if (search.getName().equals(getString(R.string.artists))) {
            mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("artist", null, artistsItem, fragCount + 1));

        } else if (search.getName().equals(getString(R.string.labels))) {
            Label label = new Label();
            label.setName(artistsItem.getName());
            label.setUrl(artistsItem.getUrl());
            mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", label, null, fragCount + 1));


        } else {
            mFragmentNavigation.pushFragment(FullSearchFragment.newInstance(search, artistsItem.getName(), fragCount + 1));

        }
    }

    /**
     * Hides both the list and the empty text, leaving neither visible.
     */
    @Override
    public void hideView() {
        binding.searchRecycleView.setVisibility(View.GONE);
        binding.noDataTv.setVisibility(View.GONE);

    }

}
