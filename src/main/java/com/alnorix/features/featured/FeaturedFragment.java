/*
 * Shows the featured screen: a list of featured lists, a banner pager that advances on its own,
 * and two image slots that rotate through scabs, all built from the InitialUserData the presenter
 * returns. Tapping a banner, or a scab without a valid external URL, asks FeaturedPresenter for
 * release info. That info comes back through showReleaseSlideUp, which fills and expands a sliding
 * panel with the release's tracks, share buttons and add-to-cart controls. Cart actions go out
 * through the presenter and return through setInitData, setCartsForMove and addedCartItem, while
 * the fields currentDataItem, currentChildView, cpdId and addAllCartPressed carry the pending add
 * between the click and that callback. Three Handler runnables drive the rotation; they are posted
 * 100 ms after setup and again in onResume, and removed in onPause and onDestroy.
 */
package com.alnorix.features.featured;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FeaturedFragmentBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Banner;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.FeaturedList;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Scab;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.featured.adapter.FeaturedAdapter;
import com.alnorix.features.featured.adapter.FeaturedBannerAdapter;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.releaseList.ReleaseListFragment;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.top.adapter.SlideUpAdapter;
import com.alnorix.features.trackList.TrackListFragment;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.shared.Constants;
import com.alnorix.shared.SocialMediaSharing;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.ExpanCollapseVerticallyAnimation;
import com.alnorix.utils.NetworkManager;
import com.alnorix.utils.customRealm.RealmInteger;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view callback, the banner adapter's click target and the click listener
 * for the toolbar buttons and the add-cart dialog buttons, so one onClick dispatches all of them
 * by view id.
 */
public class FeaturedFragment extends PresentedFragment<FeaturedPresenter> implements
		FeaturedPresenter.IFeaturedCallback, FeaturedBannerAdapter.IBannerClick, View.OnClickListener {

	final long DELAY_MS = 0;
	/**
	 * Banner pager advances every 10 s; each runnable reposts itself with its own period.
	 */
	final long PERIOD_MS = 10000;
	/**
	 * The two scab slots rotate on separate periods of 9 s and 11 s.
	 */
	final long SCAB_ONE_PERIOD_MS = 9000;
	final long SCAB_TWO_PERIOD_MS = 11000;

	/**
	 * Rotation positions, post-incremented by each runnable and wrapped to 0 once they equal the
	 * list length; they are not reset in onResume, so rotation carries on from where it stopped.
	 */
	int currentBannerPage = 0;
	int currentScabOneCount = 0;
	int currentScabTwoCount = 0;

	private Handler bannerHandler;
	private Handler scabOneHandler;
	private Handler scabTwoHandler;
	private Runnable bannerRunnable;
	private Runnable scabOneRunnable;
	private Runnable scabTwoRunnable;

	private ImageLoader imageLoader;
    private InitialUserData initialUserData;

	private Dialog addNewCartDialog;
	private DialogAddNewCartBinding dialogAddNewCartBinding;

	private DialogErrorMessageBinding dialogErrorMessageBinding;
	private BottomSheetDialog errorMessageDialog;

	private FeaturedPresenter presenter;
	private FeaturedFragmentBinding binding;
	private DataItem playingTrack;
	private DataItem currentDataItem;
	private DataItem currentSlideDataItem;
	private View currentChildView;

	/**
	 * Id of the cart whose default flag is 1; while it stays -1 the direct add buttons do nothing,
	 * because both check it before calling the presenter.
	 */
	private int defaultCartId = -1;
	/**
	 * Cart id of the add in flight, read back in addedCartItem; it is set to the default cart for
	 * a direct add, or to the chosen cart in openSlide.
	 */
	private int cpdId = -1;
	/**
	 * Player progress snapshot handed to each new SlideUpAdapter; later changes arrive through
	 * mainCallback.
	 */
	private int currentProgress = 0;
	private boolean newCartIsDefault = false;
	/**
	 * isOpenCartSelectView tracks whether the cart selection view is expanded; addAllCartPressed
	 * makes addedCartItem update the whole-release buttons instead of a single track row.
	 */
	private boolean isOpenCartSelectView = false, addAllCartPressed = false;
	/**
	 * Path of the last tapped banner or scab; the share buttons append it to the master server
	 * address.
	 */
	private String clickURL = "";
	/**
	 * Navigation depth read from the arguments; every pushed fragment receives this value plus
	 * one.
	 */
	int fragCount;

	SlideUpAdapter slideupAdapter;

	/**
	 * Stores the depth under the key "com.alnorix", which onCreateView reads back into fragCount.
	 */
	public static FeaturedFragment newInstance(int currentFrag) {
		FeaturedFragment featuredFragment = new FeaturedFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("com.alnorix", currentFrag);
		featuredFragment.setArguments(bundle);
		return featuredFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is kept across view recreation, so the layout is inflated and the arguments
		// are read only the first time; the dialogs and listeners below are still rebuilt on every
		// call.
		if (null == binding) {
			binding = DataBindingUtil.inflate(inflater, R.layout.featured_fragment, container, false);
			final Bundle bundle = getArguments();
			if (bundle != null)
				fragCount = bundle.getInt("com.alnorix");
		}
		((MainActivity) getActivity()).hideMusicMenu();
		setErrorDialog(inflater, container);
		loadAddCartDialog(inflater, container);

		imageLoader = ImageLoader.getInstance();
		// With a zero panel height and touch turned off, the panel cannot be dragged open; it only
		// opens through setPanelState in showReleaseSlideUp and closes through hideSlideMenu.
		binding.slidingLayout.setPanelHeight(0);
		binding.slidingLayout.setTouchEnabled(false);

		binding.featureLinkRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		binding.featureLinkRecycleView.setHasFixedSize(true);
		binding.featureLinkRecycleView.setNestedScrollingEnabled(false);

		binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		binding.selectCartRecycleView.setHasFixedSize(true);

		binding.dropUpBtn.setOnClickListener(this);
		binding.addCartBtn.setOnClickListener(this);
		binding.toolbarSearch.setOnClickListener(this);
		binding.toolbarImage.setOnClickListener(this);
		binding.myTracks.setOnClickListener(this);

		// Snapshot of the track now playing, passed into the slide-up adapter so the matching row
		// can show its state.
		playingTrack = ((MainActivity) getActivity()).getCurrentSong();
		currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
		return binding.getRoot();
	}

	/**
	 * Builds the bottom-sheet error dialog reused by showError and by every no-connection branch;
	 * setCancelable(false) means back presses and outside taps leave it open, and the close button
	 * dismisses it.
	 */
	private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
		dialogErrorMessageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_message, container, false);
		dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				errorMessageDialog.dismiss();
			}
		});


		errorMessageDialog = new BottomSheetDialog(getContext());
		errorMessageDialog.setCancelable(false);
		errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
	}

	/**
	 * Builds the new-cart dialog; its close, make-default and create buttons all route to this
	 * fragment's onClick.
	 */
	private void loadAddCartDialog(LayoutInflater inflater, ViewGroup container) {
		dialogAddNewCartBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_new_cart, container, false);
		dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
		dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
		dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);

		dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Hides the name error once the raw text has at least 2 characters, in line with
				// the create check, which rejects trimmed names shorter than 2.
				if (s.length() > 1) {
					dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});

        /*Create add new cart dialog*/
		addNewCartDialog = new Dialog(getContext());
		addNewCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		addNewCartDialog.setCancelable(false);
		addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());

		// Keeps newCartIsDefault and the label in step with the switch; the setChecked calls in
		// onClick also fire this listener.
		dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
					newCartIsDefault = true;
				} else {
					dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
					newCartIsDefault = false;
				}
			}
		});
	}

	/**
	 * Sizes the banner area to the screen, then loads the featured data the presenter already
	 * holds.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// The banner view takes the full screen width, and its height is width / 6 * 4 with
		// integer division first: a 1080 px width gives 180 * 4 = 720 px, and 1000 px gives 166 *
		// 4 = 664 px.
		int height = displaymetrics.widthPixels;
		int width = height / 6 * 4;

		binding.bannerScabView.setLayoutParams(new LinearLayout.LayoutParams(height, width));

		/*Load all featured data*/
		initialUserData = presenter.getFeatureData();
		if (null != initialUserData)
			setFeaturedData(initialUserData);
	}

	@Override
	protected FeaturedPresenter onCreatePresenter() {
		// Keeps its own reference so the rest of the class can call the presenter directly.
		presenter = new FeaturedPresenter(this);
		return presenter;
	}

	@Override
	protected void injectPresenter(PresenterComponent injector, FeaturedPresenter presenter) {
		// Builds the Dagger component from the shared PresenterComponent plus a module that wraps
		// the activity, then injects the presenter's dependencies.
		FeaturedPresenterComponent presenterContentComponent = DaggerFeaturedPresenterComponent.builder()
				.presenterComponent(injector)
				.featuredApplicationModule(new FeaturedApplicationModule(getActivity()))
				.build();
		presenterContentComponent.inject(presenter);
	}

	/**
	 * Does nothing unless getFeatured() is non-null; banners and scabs are each optional inside
	 * it.
	 */
	private void setFeaturedData(final InitialUserData initialUserData) {
		if (null != initialUserData.getFeatured()) {
			/*Load all featured lists*/
			FeaturedAdapter featuredAdapter = new FeaturedAdapter(getContext(), initialUserData.getFeatured().getLists());
			binding.featureLinkRecycleView.setAdapter(featuredAdapter);
			featuredAdapter.setClickListener(new FeaturedAdapter.ItemClickListener() {
				@Override
				public void onClickItem(int pos, View view, FeaturedList featuredList) {
					// Looks the item up again by position in the featured lists and passes no
					// scab.
					pushReleaseFragment(initialUserData.getFeatured().getLists().get(pos), null);
				}
			});

			/*Load all featured banners*/
			if (null != initialUserData.getFeatured().getBanners()) {
				FeaturedBannerAdapter featuredBannerAdapter = new FeaturedBannerAdapter(getContext(), initialUserData, this);
				binding.bannerViewPager.setAdapter(featuredBannerAdapter);
				// The banner count is captured once here, so the runnable wraps at the size of the
				// list it was built with.
				final int LEN = initialUserData.getFeatured().getBanners().size();
				// The handler is created once and reused; a later call only replaces the runnable.
				if (bannerHandler == null)
					bannerHandler = new Handler();

				bannerRunnable = new Runnable() {
					public void run() {
						// With 3 banners the pager shows pages 0, 1, 2; then the counter reads 3,
						// is reset to 0, and the cycle starts again. The first post comes 100 ms
						// after setup.
						if (currentBannerPage == LEN)
							currentBannerPage = 0;

						binding.bannerViewPager.setCurrentItem(currentBannerPage++, true);
						bannerHandler.postDelayed(this, PERIOD_MS);
					}
				};
				bannerHandler.postDelayed(bannerRunnable, 100L);
			}

			/*Load all featured scabs*/
			if (null != initialUserData.getFeatured().getScabs()) {
				manageScabImages(initialUserData);
			}
		}
	}

	/**
	 * Splits the scabs by index parity into two rotations: with 5 scabs, indices 0, 2 and 4 go to
	 * slot one and 1 and 3 go to slot two.
	 */
	private void manageScabImages(final InitialUserData initialUserData) {
		int LEN = initialUserData.getFeatured().getScabs().size();
		final List<Scab> evenScabs = new ArrayList<>();
		final List<Scab> oddScabs = new ArrayList<>();

		for (int n = 0; n < LEN; n++)
			if (n % 2 == 0)
				evenScabs.add(initialUserData.getFeatured().getScabs().get(n));
			else
				oddScabs.add(initialUserData.getFeatured().getScabs().get(n));

		/*Load primary and secondary scabs*/
		final int SCAB_ONE_LEN = evenScabs.size();
		if (scabOneHandler == null)
			scabOneHandler = new Handler();

		scabOneRunnable = new Runnable() {
			public void run() {
				// An empty half returns without reposting, so that slot stays blank and its timer
				// stops.
				if (SCAB_ONE_LEN == 0)
					return;
				if (currentScabOneCount == SCAB_ONE_LEN)
					currentScabOneCount = 0;

				// The tag is set to the scab shown now, before its image loads, so a tap handles
				// whatever scab is currently on screen.
				binding.scabOneImg.setTag(evenScabs.get(currentScabOneCount));
				// Image URL is the images server base from getServers() followed by the scab's
				// relative image path.
				imageLoader.displayImage(initialUserData.getServers().getImages() + evenScabs.get(currentScabOneCount++).getImage(), binding.scabOneImg);
				scabOneHandler.postDelayed(this, SCAB_ONE_PERIOD_MS);
			}
		};

		scabOneHandler.postDelayed(scabOneRunnable, 100L);
		binding.scabOneImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A valid URL opens outside the app through ACTION_VIEW; any other value is
				// treated as a release path, stored for sharing and sent to the presenter to open
				// the slide-up.
				Scab scab = (Scab) binding.scabOneImg.getTag();
				// The tag is null until the runnable has run once, so early taps are ignored.
				if (null != scab) {
					if (URLUtil.isValidUrl(scab.getUrl())) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(scab.getUrl()));
						startActivity(intent);
					} else {
						clickURL = scab.getUrl();
						presenter.releaseSlideUp(scab.getUrl());
					}
				}
			}
		});

		// Slot two rotates through the odd-index scabs in the same way as slot one, on its own
		// handler and period.
		final int SCAB_TWO_LEN = oddScabs.size();
		if (scabTwoHandler == null)
			scabTwoHandler = new Handler();

		scabTwoRunnable = new Runnable() {
			public void run() {
				if (SCAB_TWO_LEN == 0)
					return;
				if (currentScabTwoCount == SCAB_TWO_LEN)
					currentScabTwoCount = 0;

				binding.scabTwoImg.setTag(oddScabs.get(currentScabTwoCount));
				String imgURL = initialUserData.getServers().getImages() + oddScabs.get(currentScabTwoCount++).getImage();
				imageLoader.displayImage(imgURL, binding.scabTwoImg);
				scabTwoHandler.postDelayed(this, SCAB_TWO_PERIOD_MS);
			}
		};

		scabTwoHandler.postDelayed(scabTwoRunnable, 100L);
		binding.scabTwoImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same click rule as slot one: a valid URL opens externally, and anything else
				// opens the release slide-up.
				Scab scab = (Scab) binding.scabTwoImg.getTag();
				if (null != scab) {
					if (URLUtil.isValidUrl(scab.getUrl())) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(scab.getUrl()));
						startActivity(intent);
					} else {
						clickURL = scab.getUrl();
						presenter.releaseSlideUp(scab.getUrl());
					}
				}
			}
		});
	}

	/**
	 * Closes any open panel, refreshes the player snapshot, registers for player updates and
	 * restarts all three rotations.
	 */
	@Override
	public void onResume() {
		super.onResume();

		hideSlideMenu();
		currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
		playingTrack = ((MainActivity) getActivity()).getCurrentSong();
		((MainActivity) getActivity()).setMainCallback(mainCallback);
		if (null != bannerHandler && null != bannerRunnable) {
			// Removing before posting keeps a runnable from being queued twice and so advancing
			// twice per period.
			bannerHandler.removeCallbacks(bannerRunnable);
			bannerHandler.postDelayed(bannerRunnable, 100L);
		}
		if (null != scabOneHandler && null != scabOneRunnable) {
			scabOneHandler.removeCallbacks(scabOneRunnable);
			scabOneHandler.postDelayed(scabOneRunnable, 100L);
		}
		if (null != scabTwoHandler && null != scabTwoRunnable) {
			scabTwoHandler.removeCallbacks(scabTwoRunnable);
			scabTwoHandler.postDelayed(scabTwoRunnable, 100L);
		}
	}

	/**
	 * Forwards player events to the open slide-up adapter; a new track resets the shown progress
	 * to 0, and playlist updates are ignored.
	 */
	private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
		@Override
		public void setPlayingTrack(DataItem track) {
			playingTrack = track;
			if (null != slideupAdapter) {
				slideupAdapter.setPlayingTrack(track);
				slideupAdapter.setProgress(0);
			}
		}

		@Override
		public void setPlaylistCircularProgress(int progress) {
			if (null != slideupAdapter)
				slideupAdapter.setProgress(progress);
		}

		@Override
		public void setPlayerList(List<DataItem> trackList) {

		}
	};

	@Override
	public void onPause() {
		// Stopping the rotation here keeps the runnables from touching the binding while the
		// fragment is in the background. They are restarted in onResume.
		if (bannerHandler != null) {
			bannerHandler.removeCallbacks(bannerRunnable);
		}
		if (null != scabOneHandler) {
			scabOneHandler.removeCallbacks(scabOneRunnable);
		}
		if (null != scabTwoHandler) {
			scabTwoHandler.removeCallbacks(scabTwoRunnable);
		}

		super.onPause();
	}

	/**
	 * Removes the rotation runnables again so that no queued post remains once the fragment is
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
		if (bannerHandler != null) {
			bannerHandler.removeCallbacks(bannerRunnable);
		}
		if (null != scabOneHandler) {
			scabOneHandler.removeCallbacks(scabOneRunnable);
		}
		if (null != scabTwoHandler) {
			scabTwoHandler.removeCallbacks(scabTwoRunnable);
		}
		super.onDestroy();
	}

	/**
	 * Opens the release list one level deeper; nothing happens without a navigation host.
	 */
	private void pushReleaseFragment(FeaturedList featuredList, Scab scab) {
		if (null != mFragmentNavigation) {
			mFragmentNavigation.pushFragment(ReleaseListFragment.newInstance(featuredList, scab, fragCount + 1));
		}
	}

	/**
	 * Banner taps always go to the release slide-up, with no external URL check as there is for
	 * scabs.
	 */
	@Override
	public void selectedBanner(Banner banner) {
		clickURL = banner.getUrl();
		presenter.releaseSlideUp(banner.getUrl());
	}

	@Override
	public void showDialog() {
		LoadingDialog.showDialog();
	}

	/**
	 * The window is resized after show() so the sheet spans the full width; the dialog window
	 * exists only once it is shown.
	 */
	@Override
	public void showError(String message) {
		dialogErrorMessageBinding.messageTxt.setText(message);
		errorMessageDialog.show();
		errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void hideDialog() {
		LoadingDialog.dismissDialog();
	}

	/**
	 * Rebuilds the slide-up for one release on every call: a new adapter, fresh header fields and
	 * new listeners that capture this response, then the panel expands.
	 */
	@Override
	public void showReleaseSlideUp(final InitialUserData initialUserData, final ReleaseListInfoResponse releaseListInfoResponse) {
		/*Set release slide up*/
		binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
		binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);

		// A bundle flag of 1 selects the bundle layout in the adapter and hides the whole-release
		// cart buttons and the more-from section further down.
		if (releaseListInfoResponse.getBundle() == 1) {
			slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.BUNDLE_SLIDE_UP, playingTrack, currentProgress);
		} else {
			slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.RELEASE_SLIDE_UP, playingTrack, currentProgress);
		}

		binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
		binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);

		slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
			@Override
			public void onClickItem(int pos, View view, DataItem dataItem) {
				// Replaces the track's image with the release image before it goes to the player.
				dataItem.setImage(releaseListInfoResponse.getImage());
				((MainActivity) getActivity()).addSingleSong(dataItem);
			}

			@Override
			public void addCartClick(int pos, View view, DataItem dataItem) {
				if (NetworkManager.isNetworkConnected(getActivity())) {
					if (defaultCartId != -1) {
						currentChildView = view;
						currentDataItem = dataItem;
						cpdId = defaultCartId;
						if (dataItem.getRelease() == 1)
							presenter.addTitleToCart(defaultCartId, dataItem.getId());
						else
							presenter.addTrackToCart(defaultCartId, dataItem.getId());
					}
				} else {
					dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
					errorMessageDialog.show();
					errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			}

			@Override
			public void selectCartClick(int pos, View view, DataItem dataItem) {
				if (NetworkManager.isNetworkConnected(getActivity())) {
					currentDataItem = dataItem;
					currentChildView = view;
					presenter.getCarts();
				} else {
					dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
					errorMessageDialog.show();
					errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			}
		});

		/*Set slide menu data*/
		binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
		binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (null != mFragmentNavigation)
					mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", releaseListInfoResponse.getLabel(), null, fragCount + 1));
			}
		});

		// Release cover URL is the images server base plus the release's image path.
		String imgURL = initialUserData.getServers().getImages() + releaseListInfoResponse.getImage();
		imageLoader.displayImage(imgURL, binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponse.getTitle());
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponse.getArtist().getName());
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponse.getDate());

		/*Hide all add cart, if slide up is bundle*/
		if (releaseListInfoResponse.getBundle() == 1) {
			binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
			binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);
		} else {
			binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.VISIBLE);
			binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.VISIBLE);
		}

		/*Set promo images*/
		if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() == 1) {
			binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
		} else if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() != 1) {
			binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
		} else if (releaseListInfoResponse.getPreorder() != 1 && releaseListInfoResponse.getPromo() == 1) {
			binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
		} else {
			binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
		}

		/*Set add cart buttons color*/
		if (releaseListInfoResponse.getPreorder() == 1) {
			if (null == releaseListInfoResponse.getCpd() || releaseListInfoResponse.getCpd().size() == 0) {
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
			} else {
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
			}
		} else {
			if (null == releaseListInfoResponse.getCpd() || releaseListInfoResponse.getCpd().size() == 0) {
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
			} else {
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
			}
		}

		binding.includeSlidingPanelChildtwo.ivSliderDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSlideMenu();
			}
		});

		// All three share actions send the master server address followed by clickURL, the path of
		// the last tapped banner or scab.
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity) getActivity()).socialShare(initialUserData.getServers().getMaster() + clickURL);
			}
		});

		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivFbShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SocialMediaSharing.shareFB(getActivity(), initialUserData.getServers().getMaster() + clickURL);
			}
		});

		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivTwitterShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SocialMediaSharing.shareTwitter(getActivity(), initialUserData.getServers().getMaster() + clickURL);
			}
		});

		// Builds a DataItem for the whole release with release flag 1 and adds it as a title to
		// the default cart; addAllCartPressed makes addedCartItem recolor the header buttons.
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (NetworkManager.isNetworkConnected(getActivity())) {
					if (defaultCartId != -1) {
						DataItem releaseItem = new DataItem();
						releaseItem.setId(releaseListInfoResponse.getId());
						releaseItem.setPromo(releaseListInfoResponse.getPromo());
						releaseItem.setPreorder(releaseListInfoResponse.getPreorder());
						releaseItem.setCpd(releaseListInfoResponse.getCpd());
						releaseItem.setRelease(1);
						currentDataItem = releaseItem;
						currentSlideDataItem = releaseItem;
						addAllCartPressed = true;
						cpdId = defaultCartId;
						presenter.addTitleToCart(defaultCartId, releaseListInfoResponse.getId());
					}
				} else {
					dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
					errorMessageDialog.show();
					errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			}
		});

		// Same release item as above, but the cart is picked by the user: cpdId is set later, in
		// openSlide's item click.
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (NetworkManager.isNetworkConnected(getActivity())) {
					DataItem releaseItem = new DataItem();
					releaseItem.setId(releaseListInfoResponse.getId());
					releaseItem.setPromo(releaseListInfoResponse.getPromo());
					releaseItem.setPreorder(releaseListInfoResponse.getPreorder());
					releaseItem.setCpd(releaseListInfoResponse.getCpd());
					releaseItem.setRelease(1);
					currentDataItem = releaseItem;
					currentSlideDataItem = releaseItem;
					addAllCartPressed = true;
					presenter.getCarts();
				} else {
					dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
					errorMessageDialog.show();
					errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			}
		});

		// Before queueing all tracks, fills each missing image with the release image and copies
		// promo, pre-order and cpd from the release; these are set on the response's own track
		// objects.
		binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != releaseListInfoResponse.getTracks() && releaseListInfoResponse.getTracks().size() != 0) {
					List<DataItem> tempList = new ArrayList<>();
					int listLength = releaseListInfoResponse.getTracks().size();

					for (int n = 0; n < listLength; n++) {
						DataItem dataItem = releaseListInfoResponse.getTracks().get(n);
						if (TextUtils.isEmpty(dataItem.getImage()))
							dataItem.setImage(releaseListInfoResponse.getImage());

						dataItem.setPromo(releaseListInfoResponse.getPromo());
						dataItem.setPreorder(releaseListInfoResponse.getPreorder());
						dataItem.setCpd(releaseListInfoResponse.getCpd());
						tempList.add(dataItem);
					}

					if (tempList.size() > 0)
						((MainActivity) getActivity()).addMultipleSongs(tempList);
				}
			}
		});

		// Expands the panel only after every view and listener is set.
		binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
	}

	/**
	 * Stores the data and takes the id of the last cart whose default flag is 1; with no such
	 * cart, defaultCartId keeps its previous value, -1 at first.
	 */
	@Override
	public void setInitData(InitialUserData initialUserData) {
		this.initialUserData = initialUserData;

		int length = this.initialUserData.getCarts().size();
		for (int n = 0; n < length; n++) {
            if (this.initialUserData.getCarts().get(n).getDefault() == 1)
                defaultCartId = this.initialUserData.getCarts().get(n).getId();
        }
	}

	@Override
	public void setCartsForMove(List<Cart> cartList) {
		// A null or empty list is ignored and the picker stays closed.
		if (null != cartList && cartList.size() != 0)
			openSlide(cartList);
	}

	/**
	 * Runs after a successful add. The cart id in cpdId is recorded in the pending item's cpd
	 * list, then either the whole-release header buttons or the single row's buttons switch to the
	 * light variant.
	 */
	@Override
	public void addedCartItem(CartOptionResponse cartOptionResponse) {
		if (addAllCartPressed) {
			if (cpdId != -1) {
				RealmList<RealmInteger> cpdList = currentDataItem.getCpd();
				RealmInteger cpdNumber = new RealmInteger(cpdId);
				// The id is appended to the existing list; in the other case, a null list or
				// contains() reporting a match, a new one-element list replaces it.
				if (null != cpdList && !cpdList.contains(cpdId))
					cpdList.add(cpdNumber);
				else {
					cpdList = new RealmList<>();
					cpdList.add(cpdNumber);
				}
				currentDataItem.setCpd(cpdList);

				// The release item built in the header click is updated too, when one exists.
				if (null != currentSlideDataItem)
					currentSlideDataItem.setCpd(cpdList);
			}

			// Cleared here, so the next add takes the row branch unless a header button sets the
			// flag again.
			addAllCartPressed = false;
			if (currentDataItem.getPreorder() == 1) {
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
			} else {
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
				binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
			}
		} else {
			if (cpdId != -1) {
				RealmList<RealmInteger> cpdList = currentDataItem.getCpd();
				RealmInteger cpdNumber = new RealmInteger(cpdId);
				if (null != cpdList && !cpdList.contains(cpdId))
					cpdList.add(cpdNumber);
				else {
					cpdList = new RealmList<>();
					cpdList.add(cpdNumber);
				}
				currentDataItem.setCpd(cpdList);

				// Lets the adapter refresh the row data for this item.
				if (null != slideupAdapter)
					slideupAdapter.updateDataCpd(currentDataItem);
			}


			if (currentDataItem.getPreorder() == 1) {
				// currentChildView is the row view saved at click time; only its add and select
				// buttons are recolored.
				currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
				currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
			} else {
				currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
				currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
			}
		}
	}

	/**
	 * Recomputes the default cart from the fresh list, binds the picker to the pending item and
	 * expands it if it is closed.
	 */
	private void openSlide(List<Cart> carts) {
		if (null != carts) {
			int length = carts.size();
			for (int n = 0; n < length; n++)
				if (carts.get(n).getDefault() == 1)
					defaultCartId = carts.get(n).getId();

			AddCartAdapter addCartAdapter = new AddCartAdapter(getActivity(), carts, currentDataItem);
			binding.selectCartRecycleView.setAdapter(addCartAdapter);
			addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
				@Override
				public void onClickItem(int pos, View view, Cart item) {
					// 1 collapses the cart selection view
					ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
					binding.selectCartLayout.startAnimation(verticallyAnimation);
					isOpenCartSelectView = false;
					// The chosen cart becomes cpdId so addedCartItem records it; the release flag
					// decides between adding a title and adding a track.
					cpdId = item.getId();

					if (currentDataItem.getRelease() == 1)
						presenter.addTitleToCart(item.getId(), currentDataItem.getId());
					else
						presenter.addTrackToCart(item.getId(), currentDataItem.getId());
				}
			});

			if (!isOpenCartSelectView) {
				// 0 expands the cart selection view
				final ExpanCollapseVerticallyAnimation expandAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
				// Starts the expand animation on the UI thread.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						binding.selectCartLayout.startAnimation(expandAnimation);
					}
				});
				// Set straight away, so a second cart fetch while the view is open rebinds the
				// adapter without running the expand again.
				isOpenCartSelectView = true;
			}
		} else
			Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.drop_up_btn:
				// Collapses the picker only when it is open, and also clears addAllCartPressed so
				// a cancelled whole-release pick does not change the next add.
				if (isOpenCartSelectView) {
					ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
					binding.selectCartLayout.startAnimation(verticallyAnimation);
					isOpenCartSelectView = false;
					addAllCartPressed = false;
				}
				break;
			case R.id.add_cart_btn:
				// The dialog is reset on every open: the switch, the label and the flag.
				dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
				dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
				newCartIsDefault = false;
				dialogAddNewCartBinding.cartNameTxt.setText("");

				addNewCartDialog.show();
				addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				break;
			case R.id.toolbar_search:
				if (null != mFragmentNavigation)
					mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
				break;
			case R.id.my_tracks:
				if (null != mFragmentNavigation)
					mFragmentNavigation.pushFragment(TrackListFragment.newInstance(fragCount + 1));
				break;

			case R.id.close_add_cart_btn:
				// Closing clears the default flag and the name error, but leaves the typed name;
				// add_cart_btn clears it on the next open.
				addNewCartDialog.dismiss();
				newCartIsDefault = false;
				dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
				dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);

				break;
			case R.id.make_default_layout:
				// Tapping the row flips the switch; setChecked also fires the switch listener,
				// which sets the same label and flag.
				if (newCartIsDefault) { // checked to off
					dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
					dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
					newCartIsDefault = false;
				} else {
					dialogAddNewCartBinding.makeDefaultSwitch.setChecked(true);
					dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
					newCartIsDefault = true;
				}
				break;
			case R.id.create_new_cart_btn:
				// Trimmed length decides: " a " trims to "a", length 1, so the error shows and the
				// dialog stays open.
				if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
					dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
				} else {
					// The dialog closes before the connection check, so with no network the error
					// sheet replaces it; the form is reset in both cases.
					addNewCartDialog.dismiss();
					if (NetworkManager.isNetworkConnected(getActivity()))
						presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
					else {
						dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
						errorMessageDialog.show();
						errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					}

					dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
					dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
					dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
					newCartIsDefault = false;
				}
				break;
		}
	}

	/**
	 * Hides the panel only when it is expanded; any other state is left alone.
	 */
	public void hideSlideMenu() {
		if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
			binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
	}
}
