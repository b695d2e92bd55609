/*
 * Dialog that inflates a given layout in a given theme at construction, blocks closing by an
 * outside tap and wires an optional cancel view to dismiss it.
 */
package com.jallerex.yunlibrary.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jallerex.yunlibrary.R;

/**
 * Dialog showing the layout res in the style theme, not closed by a tap outside. A view with the
 * id versionchecklib_version_dialog_cancel closes it; the commit button is handled by the
 * version checker.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        setCanceledOnTouchOutside(false);
        View cancel = findViewById(R.id.versionchecklib_version_dialog_cancel);
        // Layouts without the cancel view are accepted; the back key or code then closes the
        // dialog.
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }
}
