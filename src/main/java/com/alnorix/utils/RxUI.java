/*
 * Turns typing in an EditText into an Observable of its text with leading and trailing whitespace
 * trimmed, attaching one TextWatcher for each subscription.
 */
package com.alnorix.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;

public final class RxUI {

    private RxUI() {
    }

    public static Observable<String> fromEditText(final EditText editText) {
        // The listener is removed on dispose, so it does not stay attached to the EditText after
        // unsubscribing.
        return Observable.create(emitter -> {
                // A new watcher is built for each subscriber, so several subscribers each attach
                // their own listener.
                final TextWatcher watcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Emits on every change, including text set by code, and two emissions in
                        // a row can be equal when an edit only adds or removes leading or trailing
                        // spaces.
                        emitter.onNext(charSequence.toString().trim());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }
                };
                editText.addTextChangedListener(watcher);
                emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
    }

}
