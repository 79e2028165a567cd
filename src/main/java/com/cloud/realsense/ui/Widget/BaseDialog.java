/*
 * Dialog base that applies the app's CustomDialog style to each dialog built on it.
 */
package com.cloud.realsense.ui.Widget;

import android.app.Dialog;
import android.content.Context;

import com.cloud.realsense.R;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
}
