/*
 * Splash screen Activity that wires up and runs SplashPresenter and carries out its navigation and
 * error calls. onCreate builds the layout and a bottom-sheet error dialog that cannot be
 * cancelled. It then starts the presenter's init request, or shows the no-connection message when
 * offline. injectPresenter builds a new Dagger component that uses this Activity as the module's
 * context. Each redirect starts its target Activity and then finishes this one.
 */
package com.alnorix.features.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnorix.R;
import com.alnorix.databinding.ActivitySplashScreenBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.login.LoginActivity;
import com.alnorix.features.authentication.signup.SignupActivity;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.view.activity.PresentedActivity;
import com.alnorix.utils.NetworkManager;

public class SplashScreenActivity extends PresentedActivity<SplashPresenter>
        implements SplashPresenter.ISplash {

    private ActivitySplashScreenBinding binding;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private BottomSheetDialog errorMessageDialog;
    /**
     * Set in onCreatePresenter and used by initialize, so it must be assigned before onCreate
     * reaches initialize.
     */
    private SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // Inflated with the root layout as the parent for layout params but not attached to it
        // (false), because the dialog holds the view.
        dialogErrorMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_error_message,
                binding.rlSplashMain,
                false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog always goes to the login page, whatever message was shown;
                // setCancelable(false) leaves this button as the way out.
                errorMessageDialog.dismiss();
                redirectLoginPage();
            }
        });

        errorMessageDialog = new BottomSheetDialog(this);
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
        initialize();
    }

    @Override
    protected SplashPresenter onCreatePresenter() {
        presenter = new SplashPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent parentComponent, SplashPresenter presenter) {
        // Builds a new component on each call, with the parent component supplying the event bus
        // and a module bound to this Activity.
        DaggerSplashPresenterComponent.builder()
                .presenterComponent(parentComponent)
                .splashApplicationModule(new SplashApplicationModule(this))
                .build()
                .inject(presenter);
    }

    private void initialize() {
        if (NetworkManager.isNetworkConnected(this)) {
            presenter.initialize();
        } else {
            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
            errorMessageDialog.show();
            // The window size is set after show; the width fills the screen and the height wraps
            // the content.
            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void redirectHomePage() {
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void redirectLoginPage() {
        startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void redirectSignupPage() {
        startActivity(new Intent(SplashScreenActivity.this, SignupActivity.class));
        finish();
    }

    @Override
    public void showError(String message) {
        // Reuses the one dialog and replaces its text each time it is shown.
        dialogErrorMessageBinding.messageTxt.setText(message);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Left empty, so calls to it have no effect on this screen.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
