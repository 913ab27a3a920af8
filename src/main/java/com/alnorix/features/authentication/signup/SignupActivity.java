/*
 * Runs the sign-up screen. Once the presenter delivers parameters through setUIData, the activity
 * applies length limits, fills in the country and three subscription switches, and starts
 * debounced checks on each field. Only the email field is usable at first. A settled email edit
 * goes to presenter.checkEmail, and an empty reply message in showValidEmailDialog unlocks the
 * other fields and switches. Submitting runs validate, the terms checkbox and the match checks,
 * then passes the trimmed values, the country id and the switch map to presenter.signup. Token
 * expiry alternates between an immediate refresh and one delayed by two minutes.
 */
package com.alnorix.features.authentication.signup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.willena.phoneinputview.CountryConfigurator;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;
import com.alnorix.R;
import com.alnorix.databinding.ActivitySignupBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.signup.countrySelect.CountrySelectActivity;
import com.alnorix.features.commonModel.signup.CountriesItem;
import com.alnorix.features.commonModel.signup.SignupParametersResponse;
import com.alnorix.features.commonModel.signup.SignupRefreshResponse;
import com.alnorix.features.commonModel.signup.SubscribeItem;
import com.alnorix.features.view.activity.PresentedActivity;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.MemoryCache;
import com.alnorix.utils.RxHelper;
import com.alnorix.utils.RxUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the presenter's callback and as the click listener for the country field, which
 * setUIData registers.
 */
public class SignupActivity extends PresentedActivity<SignupPresenter> implements SignupPresenter.ISignupCallback, View.OnClickListener {
    private ActivitySignupBinding binding;
    private SignupPresenter presenter;
    /**
     * Set true only by an empty-message reply in showValidEmailDialog; every settled email edit
     * resets it to false.
     */
    private boolean isEmailVerified;
    private String signupToken;
    /**
     * Bounds from the server config. They stay 0 until setUIData runs, so before that any
     * non-empty confirm email or password fails the length check in validate.
     */
    private int minEmail, maxEmail, minPassword, maxPassword;
    private SignupParametersResponse params;
    private CountriesItem selectedCountry;
    /**
     * Maps each subscription id to whether its switch is on; setUIData seeds all three to false
     * and the switch listeners overwrite them.
     */
    private Map<String, Boolean> listIds;
    public AlertDialog.Builder builder;
    /**
     * Counts immediate refreshes in showTokenExpiredMessage; it only toggles between 0 and 1.
     */
    public int refreshCount = 0;
    private final Handler retryHandler = new Handler();
    private List<CountriesItem> countrieslist = new ArrayList<>();

    public boolean isValid;
    private CountryConfigurator countryConfigurator;
    private String phoneNumber;
    private boolean isPhoneValid;
    /**
     * Default region for parsing phone numbers written without a leading plus; the country code
     * picker listener replaces it.
     */
    private String ccpNamecode = "US";
    private PhoneNumberUtil phoneNumberUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        binding.backNavBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listIds = new HashMap<>();
        // Locks every field but the email, which enableDisableFields never touches, until the
        // email is verified.
        enableDisableFields(false);
        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                ccpNamecode = binding.ccp.getSelectedCountryNameCode();
            }
        });
        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure stops the rest: field lengths, terms
                // checkbox, email match, password match, then a chosen country. Each failure shows
                // a toast and sends no request.
                if (validate()) {
                    if (binding.btnAgree.isChecked()) {
                        if (!binding.etEmail.getText().toString().trim().equals(binding.etConfirmEmail.getText().toString().trim())) {
                            binding.etConfirmEmail.setError(getString(R.string.confirm_email_mismatch));
                            Toast.makeText(SignupActivity.this, getString(R.string.check_form_resubmision), Toast.LENGTH_SHORT).show();
                        } else if (!binding.etPassword.getText().toString().trim().equals(binding.etConfirmPassword.getText().toString().trim())) {
                            binding.etConfirmPassword.setError(getString(R.string.confirm_password_mismtch));
                            Toast.makeText(SignupActivity.this, getString(R.string.check_form_resubmision), Toast.LENGTH_SHORT).show();
                        } else if (selectedCountry == null) {
                            Toast.makeText(SignupActivity.this, getString(R.string.check_form_resubmision), Toast.LENGTH_SHORT).show();
                        } else {
                            binding.etConfirmPassword.setError(null);
                            binding.etConfirmEmail.setError(null);
                            // Email and passwords are trimmed before sending, but the recovery
                            // phone is sent untrimmed. selectedCountry is set only in setUIData
                            // when an item has id "US", or by the country picker result, so the
                            // branch above stops the submit while it is still null.
                            presenter.signup(binding.etEmail.getText().toString().trim(),
                                    binding.etPassword.getText().toString().trim(),
                                    binding.etConfirmPassword.getText().toString().trim(),
                                    binding.etFirstName.getText().toString().trim(),
                                    binding.etLastName.getText().toString().trim(),
                                    selectedCountry.getId(),
                                    binding.etRecoveryPhone.getText().toString(),
                                    listIds);
                        }
                    } else
                        Toast.makeText(SignupActivity.this, getString(R.string.agree_terms), Toast.LENGTH_SHORT).show();


                } else
                    Toast.makeText(SignupActivity.this, getString(R.string.check_form_resubmision), Toast.LENGTH_SHORT).show();
            }
        });

        binding.tvPrivacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Drops a pending delayed refresh so it cannot call the presenter after the activity is
        // gone.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected SignupPresenter onCreatePresenter() {
        // Keeps its own reference so callbacks and listeners can call the presenter directly.
        presenter = new SignupPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, SignupPresenter presenter) {
        // Builds the Dagger component with this activity's module, which supplies
        // SignupRestService, and fills the presenter's injected members.
        DaggerSignupPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .signupApplicationModule(new SignupApplicationModule(this))
                .build()
                .inject(presenter);
    }

    public void showError(String msg) {
        binding.tvErrorMsg.setVisibility(View.VISIBLE);
        binding.tvErrorMsg.setText(msg);
    }

    /**
     * Called from setUIData, so these subscriptions start only after parameters arrive; each call
     * adds another set of subscriptions rather than replacing the earlier ones.
     */
    public void liveFieldValidation() {

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets the text color, undoing the green that marks a verified email
                // until a new check succeeds.
                binding.etEmail.setTextColor(ContextCompat.getColor(SignupActivity.this, R.color.colorWhiteText));
            }
        });

        // throttleWithTimeout waits until 2 seconds pass with no new text and then emits only the
        // latest value, so fast typing yields one check.
        RxUI.fromEditText(binding.etConfirmEmail)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    // An empty confirm field keeps whatever error it already shows. The email
                    // subscription clears this field, and that change arrives here as an empty
                    // string.
                    if (!str.isEmpty()) {
                        if (!str.trim().equals(binding.etEmail.getText().toString().trim())) {
                            binding.etConfirmEmail.setError(getString(R.string.confirm_email_mismatch));
                        } else
                            binding.etConfirmEmail.setError(null);
                    }
                }, throwable -> throwable.printStackTrace());


        RxUI.fromEditText(binding.etPassword)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    if (str.isEmpty())
                        binding.etPassword.setError(getString(R.string.error_password));
                    else
                        binding.etPassword.setError(null);
                }, throwable -> throwable.printStackTrace());

        RxUI.fromEditText(binding.etConfirmPassword)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    if (!str.isEmpty()) {
                        if (!str.trim().equals(binding.etPassword.getText().toString().trim()))
                            binding.etConfirmPassword.setError(getString(R.string.confirm_password_mismtch));
                        else
                            binding.etConfirmPassword.setError(null);
                    }
                }, throwable -> throwable.printStackTrace());
        RxUI.fromEditText(binding.etFirstName)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    // The name must match the pattern stored in resources; the untrimmed text is
                    // tested, so leading or trailing spaces are judged by that pattern too.
                    if (str.isEmpty())
                        binding.etFirstName.setError(getString(R.string.error_firstname));
                    else if (!str.matches(getString(R.string.regex_first_name))) {
                        binding.etFirstName.setError(getString(R.string.error_firstname));
                    } else
                        binding.etFirstName.setError(null);
                }, throwable -> throwable.printStackTrace());

        RxUI.fromEditText(binding.etLastName)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    if (str.isEmpty())
                        binding.etLastName.setError(getString(R.string.error_lastname));
                    else if (!str.matches(getString(R.string.regex_last_name))) {
                        binding.etLastName.setError(getString(R.string.error_lastname));
                    } else
                        binding.etLastName.setError(null);
                }, throwable -> throwable.printStackTrace());


        RxUI.fromEditText(binding.etRecoveryPhone)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    // An empty phone is allowed and leaves any current error in place; non-empty
                    // text is checked against the region held in ccpNamecode at that moment.
                    if (!str.isEmpty()) {
                        if (isPhoneNumberValid(str)) {
                            binding.etRecoveryPhone.setError(null);
                        } else
                            binding.etRecoveryPhone.setError(getString(R.string.error_phone));
                    }

                }, Throwable::printStackTrace);

    }

    /**
     * Parses with ccpNamecode as the default region, so a number without a plus is read as
     * belonging to the picked country. A parse failure returns false instead of propagating.
     */
    private boolean isPhoneNumberValid(String arg) throws NumberParseException {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneNumberUtil.parse(arg, ccpNamecode);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            return false;
        }
        if (phoneNumber != null) {
            return phoneNumberUtil.isValidNumber(phoneNumber);
        }
        return false;
    }


    /**
     * Returns false at the first failing check and shows its message in tvErrorMsg, and each
     * passing check hides that view again. Only the confirm email is length-checked here; the
     * submit handler compares the two emails afterwards. For example, with minPassword 8, a
     * 5-character password shows "Password should be minimum 8 characters".
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.etConfirmEmail.getText())) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_email));
            return false;
        } else if (binding.etConfirmEmail.getText().toString().length() < minEmail || binding.etConfirmEmail.getText().toString().length() > maxEmail) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_email));
            return false;
        } else
            binding.tvErrorMsg.setVisibility(View.GONE);


        if (TextUtils.isEmpty(binding.etPassword.getText())) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_password));
            return false;
        } else if (binding.etPassword.getText().toString().length() < minPassword || binding.etPassword.getText().toString().length() > maxPassword) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText("Password should be minimum " + (minPassword) + " characters");
            return false;
        } else
            binding.tvErrorMsg.setVisibility(View.GONE);


        if (TextUtils.isEmpty(binding.etConfirmPassword.getText())) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_password));
            return false;
        } else if (binding.etConfirmPassword.getText().toString().length() < minPassword || binding.etConfirmPassword.getText().toString().length() > maxPassword) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText("Password should be minimum " + (minPassword) + " characters");
            return false;
        } else
            binding.tvErrorMsg.setVisibility(View.GONE);


        if (TextUtils.isEmpty(binding.etFirstName.getText())) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_firstname));
            return false;
        } else
            binding.tvErrorMsg.setVisibility(View.GONE);

        if (TextUtils.isEmpty(binding.etLastName.getText())) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getString(R.string.error_lastname));
            return false;
        } else
            binding.tvErrorMsg.setVisibility(View.GONE);


        return true;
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
    public void showValidEmailDialog(String message) {
         /*email is not verified show message. otherwise enable field and buttons*/
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(SignupActivity.this, message, Toast.LENGTH_SHORT).show();
        } else {
            binding.etEmail.setTextColor(ContextCompat.getColor(this, R.color.colorGreen0));
            isEmailVerified = true;

            enableDisableFields(true);

            // setOnCheckedChangeListener replaces any earlier listener, so repeated verifications
            // still leave one listener per switch. Switch N writes the id of subscribe item N-1.
            // The listeners exist only after a verification, and the switches stay disabled until
            // then.
            binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listIds.put(params.getSubscribe().get(0).getId(), isChecked);
                    showList();
                }
            });
            binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    listIds.put(params.getSubscribe().get(1).getId(), isChecked);
                    showList();
                }
            });
            binding.switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listIds.put(params.getSubscribe().get(2).getId(), isChecked);
                    showList();
                }
            });
        }
    }

    @Override
    public void setUIData(SignupParametersResponse params) {
        // Expects the response to hold a config, a user, a country list and at least three
        // subscribe items; with fewer than three, the get calls below throw.
        this.params = params;
        minEmail = params.getConfig().getEmailMin();
        maxEmail = params.getConfig().getEmailMax();
        minPassword = params.getConfig().getPasswordMin();
        maxPassword = params.getConfig().getPasswordMax();
        // Each setFilters call replaces the field's filter array, so input stops at the server
        // maximum. For example, maxEmail 50 blocks a 51st character.
        binding.etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxEmail)});
        binding.etConfirmEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxEmail)});
        binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPassword)});
        binding.etConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPassword)});

        signupToken = params.getUser().getToken();
        countrieslist = params.getCountries();
        MemoryCache.setCountries(countrieslist);
        // Defaults the country to the item with id "US". If several items match, the last one
        // wins; if none does, selectedCountry stays null and submit is refused.
        for (CountriesItem item : countrieslist) {
            if (item.getId().equals("US")) {
                selectedCountry = item;
                binding.etCounrty.setText(selectedCountry.getName());
            }
        }
        // Routes taps to this activity's onClick, which opens the country picker.
        binding.etCounrty.setOnClickListener(this);

        binding.switchText1.setText(params.getSubscribe().get(0).getName());
        binding.switchText2.setText(params.getSubscribe().get(1).getName());
        binding.switchText3.setText(params.getSubscribe().get(2).getName());
        // All three subscriptions start opted out, so listIds has an entry for each even if no
        // switch is touched.
        Boolean defaultState = false;
        listIds.put(params.getSubscribe().get(0).getId(), defaultState);
        listIds.put(params.getSubscribe().get(1).getId(), defaultState);
        listIds.put(params.getSubscribe().get(2).getId(), defaultState);
        binding.tvAgree.setText(params.getAgreeString());
        RxUI.fromEditText(binding.etEmail)
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.composeObservableComputation())
                .subscribe(str -> {
                    // Any settled change to the email revokes verification and locks the other
                    // fields before the new value is checked.
                    isEmailVerified = false;
                    enableDisableFields(false);
                    if (!str.isEmpty()) {
                        // Clears the confirm field so it must be typed again to match the new
                        // email.
                        binding.etConfirmEmail.setText("");
                        String email = binding.etEmail.getText().toString().trim();
                        if (!email.matches(getString(R.string.regex_email))) {
                            binding.etEmail.setError(getString(R.string.error_email));
                        } else {
                            binding.etEmail.setError(null);

                            // The presenter replies through showValidEmailDialog, where an empty
                            // message unlocks the form.
                            presenter.checkEmail(email);
                        }
                    }
                }, throwable -> throwable.printStackTrace());
        liveFieldValidation();

    }

    @Override
    public void setNewToken(SignupRefreshResponse response) {

        signupToken = response.getSignupToken();
        // Resumes an email check that the expired token interrupted; it is skipped when the email
        // is already verified or the field is empty.
        if (!isEmailVerified && !TextUtils.isEmpty(binding.etEmail.getText())) {
            presenter.checkEmail(binding.etEmail.getText().toString().trim());
        }
    }

    @Override
    public void showTokenExpiredMessage() {
        //refresh the token right away once, then retry after a delay.
        if (refreshCount < 1) {
            presenter.refreshToken();
            Toast.makeText(this, getString(R.string.system_error), Toast.LENGTH_SHORT).show();
            // Successive calls alternate. The first refreshes at once and sets the count to 1; the
            // second resets it to 0 and schedules the delayed refresh; the third refreshes at once
            // again.
            ++refreshCount;
        } else {
            refreshCount = 0;
            //retry after a 2 minute delay.
            Toast.makeText(this, getString(R.string.system_error), Toast.LENGTH_SHORT).show();
            // The Handler is bound to the main looper, and the Runnable keeps this activity alive
            // until the delay ends or onDestroy removes it.
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.refreshToken();
                }
            }, 120000);
        }
    }

    @Override
    public void showSignupSuccess(String message, final int code) {
        // On API 21 and later the dialog uses the platform Material alert theme; older devices get
        // the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(SignupActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(SignupActivity.this);
        }
        // Not cancelable, so only OK closes it. Code 0 also finishes the activity, and any other
        // code leaves the form open for another attempt.
        builder.setMessage(message).setCancelable(false).setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (code == 0)
                    SignupActivity.this.finish();
            }
        }).show();

    }

    @Override
    public void showSystemErrorMessage() {
        Toast.makeText(this, getString(R.string.system_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12345 pairs with the launch in onClick. The picker returns the chosen
        // CountriesItem under "Selected_Country", which replaces the default.
        if (resultCode == RESULT_OK) {
            if (requestCode == 12345) {
                selectedCountry = (CountriesItem) data.getSerializableExtra("Selected_Country");
                binding.etCounrty.setText(selectedCountry.getName());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.etCounrty) {
            startActivityForResult(new Intent(SignupActivity.this, CountrySelectActivity.class), 12345);
        }
    }

    /**
     * Covers every input except etEmail, which stays editable so the user can always change the
     * address that gates the rest.
     */
    public void enableDisableFields(boolean isEnable) {
        binding.etConfirmEmail.setEnabled(isEnable);
        binding.etPassword.setEnabled(isEnable);
        binding.etConfirmPassword.setEnabled(isEnable);
        binding.etFirstName.setEnabled(isEnable);
        binding.etLastName.setEnabled(isEnable);
        binding.etCounrty.setClickable(isEnable);
        binding.ccp.setCcpClickable(isEnable);
        binding.switch1.setEnabled(isEnable);
        binding.switch2.setEnabled(isEnable);
        binding.switch3.setEnabled(isEnable);
        binding.etRecoveryPhone.setEnabled(isEnable);
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.music-shop.example/privacy")));
    }

    void showList() {

        // This logs the fixed keys "trx1" to "trx3". get returns null for any key not in listIds,
        // and that null is logged as "null".
        Log.e("1", String.valueOf(listIds.get("trx1")));
        Log.e("2", String.valueOf(listIds.get("trx2")));
        Log.e("3", String.valueOf(listIds.get("trx3")));
    }

}
