/*
 * Holds a LiveData string fixed at construction and exposes it read-only through getText.
 */
package com.cloud.realsense.ui.CustomerService;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CustomerServiceViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public CustomerServiceViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
