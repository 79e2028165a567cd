package com.cloud.realsense.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * The home tab's view model; the tab keeps its data in the fragment.
 */
public class HomeViewModel extends ViewModel {
}
