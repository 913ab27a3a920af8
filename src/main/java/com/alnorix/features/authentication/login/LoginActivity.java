/*
 * Login screen view. onCreate binds the layout's buttons to this class's onClick and builds one
 * non-cancelable bottom-sheet error dialog. onCreatePresenter creates the LoginPresenter with this
 * activity as its ILoginView, and injectPresenter fills the presenter's dependencies through
 * DaggerLoginPresenterComponent. A login tap checks connectivity and validates the fields. It then
 * either stores an alternative API URL and calls presenter.initialize(), or calls
 * presenter.login(). The presenter answers through showDialog, showError, showServerError,
 * showEasterEggError, initSuccess and redirectHomePage.
 */
package com.alnorix.features.authentication.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnorix.R;
import com.alnorix.databinding.ActivityLoginBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.signup.SignupActivity;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.view.activity.PresentedActivity;
import com.alnorix.network.TokenHandler;
import com.alnorix.shared.Constants;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.NetworkManager;

/**
 *
 * This is the login screen in which the user can login by using their accounts.
 * Also, a new user can register here.
 * The user can contact support by selecting the contact link here.
 *
 */
public class LoginActivity extends PresentedActivity<LoginPresenter> implements
        LoginPresenter.ILoginView, View.OnClickListener {

    /**
     * Assigned only in onCreatePresenter, so the login and initialize calls in onClick depend on
     * the base class having invoked it first.
     */
    private LoginPresenter presenter;

    private ActivityLoginBinding binding;

    /**
     * One dialog is reused for the no-connection, server and easter-egg messages; only the text in
     * dialogErrorMessageBinding.messageTxt changes between them.
     */
    private BottomSheetDialog errorMessageDialog;
    private DialogErrorMessageBinding dialogErrorMessageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnForgotPassword.setOnClickListener(this);
        binding.btnCreateAccount.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnContactUs.setOnClickListener(this);

        // Inflated with binding.loginView as the layout-params parent but not attached (false),
        // because the bottom sheet takes the root as its content view.
        dialogErrorMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_error_message, binding.loginView, false);

        // The listener refers to errorMessageDialog, which is assigned a few lines below; a click
        // can only arrive after the dialog is shown, so the field is set by then.
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageDialog.dismiss();
            }
        });

        errorMessageDialog = new BottomSheetDialog(this);
        // Back presses and taps outside the sheet do not close it, which leaves the close button
        // wired above as the way out.
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }


    @Override
    protected LoginPresenter onCreatePresenter() {
        presenter = new LoginPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, LoginPresenter presenter) {
        // Each call builds a new component and a LoginApplicationModule bound to this activity, so
        // the presenter's rest service and data store get this activity as their context.
        DaggerLoginPresenterComponent.builder().presenterComponent(presenterComponent)
                .loginApplicationModule(new LoginApplicationModule(this)).build().inject(presenter);
    }

    @Override
    public void showDialog() {
        LoadingDialog.showDialog();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    @Override
    public void showError(String errorMessage) {
        binding.tvErrorMsg.setVisibility(View.VISIBLE);
        binding.tvErrorMsg.setText(errorMessage);
    }

    @Override
    public void redirectHomePage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showEasterEggError() {
        dialogErrorMessageBinding.messageTxt.setText(R.string.unSupportedUrl);
        errorMessageDialog.show();
        // After show(), the window is resized to full width and content height; the same sizing is
        // repeated wherever this dialog is shown.
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showServerError(String errorMessage) {
        // Both input fields are cleared before the server message appears.
        initSuccess();
        dialogErrorMessageBinding.messageTxt.setText(errorMessage);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initSuccess() {
        // Empties both inputs. The presenter calls this after 404 replies, after type-2 events, on
        // a successful initialize, and before server errors.
        binding.etEmailUserName.setText(null);
        binding.etPassword.setText(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnForgotPassword:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.musicstore.example/reset"));
                startActivity(intent);
                break;
            case R.id.btnCreateAccount:
                // Clears any stored access token before SignupActivity starts.
                TokenHandler tokenHandler = new TokenHandler(this);
                tokenHandler.removeAccessToken();

                intent = new Intent(this, SignupActivity.class);
                startActivity(intent);
                break;
            case R.id.btnContactUs:
                Intent contactUsIntent = new Intent(Intent.ACTION_VIEW);
                contactUsIntent.setData(Uri.parse("https://help.musicstore.example/hc/en-us/requests/new"));
                startActivity(contactUsIntent);
                break;

            case R.id.btnLogin:
                hideKeyboard(this);

                // When offline, the shared dialog is shown and the method returns without
                // validating or contacting the presenter.
                if (!NetworkManager.isNetworkConnected(this)) {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }

                if (validate()) {
                    // Compares the untrimmed username case-insensitively with
                    // Constants.EASTER_EGG_USER. A leading or trailing space makes the match fail,
                    // and the input then goes through normal login with trimmed values.
                    if (binding.etEmailUserName.getText().toString().equalsIgnoreCase(Constants.EASTER_EGG_USER)) {
                        // easter-egg user: the password field holds the API URL to use
                        Constants.EASTER_EGG_ENABLE = true;
                        // These are static flags. Nothing in this class clears them, and the
                        // orange button background marks that this mode is on.
                        Constants.EASTER_EGG_API_URL = binding.etPassword.getText().toString();
                        binding.btnLogin.setBackgroundResource(R.drawable.orange_rounded_corner);

                        initialize();
                    } else {
                        binding.tvErrorMsg.setVisibility(View.INVISIBLE);

                        // Both values are trimmed, which matches what validate() checked.
                        String userEmail = binding.etEmailUserName.getText().toString().trim();
                        String password = binding.etPassword.getText().toString().trim();

                        presenter.login(userEmail, password);
                    }
                }

                break;
        }
    }

    /**
     * Returns false at the first empty field after trimming and shows that field's message. For
     * example, username "   " with password "x" gives the username error. On success the error
     * text is hidden.
     */
    private boolean validate() {
        String username = binding.etEmailUserName.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();

        if (username.isEmpty()) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_username));
            return false;
        }
        binding.tvErrorMsg.setVisibility(View.INVISIBLE);

        if (password.isEmpty()) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_password));
            return false;
        }
        binding.tvErrorMsg.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Applies the same connectivity check as the login tap, then sends the presenter's INIT_APP
     * request, whose reply is handled in LoginPresenter.onEvent.
     */
    private void initialize() {
        if (NetworkManager.isNetworkConnected(this)) {
            presenter.initialize();
        } else {
            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
            errorMessageDialog.show();
            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
