package com.cloud.realsense.ui.Widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.cloud.realsense.R;

public class MyProgressDialog extends Dialog {
    public TextView tvMsg;

    /**
     * canCancel decides only whether the back key can close the dialog.
     */
    public MyProgressDialog(Context context, String strMessage,boolean canCancel) {
        this(context, R.style.MyProgressDialog, strMessage);
        if (canCancel) {
            this.setCancelable(true);
        } else {
            this.setCancelable(false);

        }
    }

    public MyProgressDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        this.setContentView(R.layout.widget_progress_dialog);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        // The fully transparent background leaves only the layout visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvMsg = findViewById(R.id.id_tv_loadingmsg);

        // tvMsg is null when the layout has no such id, and then the message is dropped.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of focus, such as another window on top, dismisses the dialog.
        if (!hasFocus) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
