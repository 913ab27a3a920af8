/*
 * Shows the genre list from the stored initial user data and pushes a genre or search screen when
 * one is tapped. onCreatePresenter creates the GenresPresenter and keeps it in a field, and
 * injectPresenter fills its store. onViewCreated then reads the data through that presenter and,
 * if it is present, binds a list adapter. fragCount comes from the arguments, and every fragment
 * pushed from here gets fragCount plus one as its depth.
 */
package com.alnorix.features.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnorix.R;
import com.alnorix.databinding.GenresFragmentBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.genrePage.GenreFragment;
import com.alnorix.features.genres.adapter.GenresListAdapter;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.view.fragment.PresentedFragment;

public class GenresFragment extends PresentedFragment<GenresPresenter> implements GenresPresenter.IGenresCallback {

    private GenresFragmentBinding binding;
    private int fragCount;
    private GenresPresenter presenter;
    private InitialUserData initialUserData;

    /**
     * Stores the navigation depth under the "com.alnorix" argument key; onCreateView reads it back
     * with the same key.
     */
    public static GenresFragment newInstance(int fragCount) {
        GenresFragment fragment = new GenresFragment();
        Bundle args = new Bundle();
        args.putInt("com.alnorix", fragCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so inflation and reading fragCount happen only on
        // the first call; later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.genres_fragment, container, false);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
            }
        }
        ((MainActivity) getActivity()).hideMusicMenu();
        // Hides the back button; the search icon pushes a SearchFragment one level deeper, and
        // only if navigation is attached.
        binding.backableToolbar.backNavBtn.setVisibility(View.GONE);
        binding.backableToolbar.toolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
            }
        });
        binding.backableToolbar.titleTv.setText(R.string.genres);
        // Vertical, non-reversed list; setHasFixedSize tells RecyclerView that item changes never
        // resize the list itself.
        binding.genresRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.genresRecycleView.setHasFixedSize(true);



        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // Needs presenter set by onCreatePresenter and its store injected beforehand; a null
         // result leaves the list without an adapter.
         initialUserData = presenter.getInitialUserData();
        if(initialUserData!=null){
            setData(initialUserData);
        }
    }

    @Override
    protected GenresPresenter onCreatePresenter() {
         presenter = new GenresPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, GenresPresenter presenter) {
        // Builds a new component on each call, with a module bound to the current Activity, and
        // uses it once to set the presenter's store.
        DaggerGenresPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .genresApplicationModule(new GenresApplicationModule(getActivity()))
                .build().inject(presenter);
    }

    private void setData(InitialUserData data) {
        // A null genre list leaves the view empty. A tap looks the genre up again by position in
        // the same list, so tapping row 2 pushes data.getGenres().get(2).
        if (data.getGenres() != null) {
            GenresListAdapter genresListAdapter = new GenresListAdapter(getContext(), data.getGenres());
            binding.genresRecycleView.setAdapter(genresListAdapter);
            genresListAdapter.setClickListener(new GenresListAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Genre genre) {
                    pushGenreListingFragment(data.getGenres().get(position));
                }
            });
        }
    }


    /**
     * Depth grows by one on each push: from fragCount 0, the GenreFragment gets 1.
     */
    private void pushGenreListingFragment(Genre item) {
        if (mFragmentNavigation != null) {
            mFragmentNavigation.pushFragment(GenreFragment.newInstance(item,fragCount+1));
        }
    }
}
