/*
 * Shows a modal message dialog with one confirm button and an optional progress bar, through a
 * lazily created singleton. showDialog inflates the layout and wires the button to a listener that
 * runs the caller's callback and then dismisses. It also sizes the content to three quarters of
 * the screen width before showing.
 */
package com.quavemex.leyi.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavemex.leyi.R;

public class DialogUtils {
    private static DialogUtils instance;

    /**
     * Double-checked locking: the second null test inside the lock keeps two racing threads from
     * each creating an instance.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    private DialogUtils() {

    }

    private class DialogOnClickListener implements View.OnClickListener {
        private Dialog dialog;
        private Runnable
        callback;

        DialogOnClickListener(Dialog dialog, Runnable confirmCallback) {
            this.dialog = dialog;
            this.callback = confirmCallback;
        }

        @Override
        public void onClick(View v) {
            // Only the confirm button is handled. The callback runs before dismiss, so its code
            // executes while the dialog is still open.
            switch (v.getId()) {
                case R.id.btn_ok:
                    if (callback != null) {
                        callback.run();
                    }
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public void showDialog(Context context, String msg, String okButtonText,
                           Runnable confirmCallback, int type) {
        // 0 为无进度条 1为有进度条
        final Dialog dialog = new Dialog(context, R.style.Dialog);

        View contentView = LayoutInflater.from(context).inflate(
                R.layout.cmd_dialog, null);

        ProgressBar progress = (ProgressBar) contentView
                .findViewById(R.id.progress);// 进度条

        // Only type 1 shows the progress bar; 0 and any other value hide it.
        if (type == 1) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        TextView messageTv = (TextView) contentView
                .findViewById(R.id.tv_message);

        messageTv.setText(msg);
        TextView okButton = (TextView) contentView.findViewById(R.id.btn_ok);
        okButton.setText(okButtonText);
        okButton.setOnClickListener(new DialogOnClickListener(dialog,
                confirmCallback));
        dialog.setContentView(contentView);
        // Read after setContentView because a view inflated with a null parent has no layout
        // params until the dialog's window attaches them. Integer math multiplies first: a 1080 px
        // wide screen gives 1080*3/4 = 810 px.
        ViewGroup.LayoutParams layout = contentView.getLayoutParams();
        layout.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        // Back closes the dialog without running the confirm callback.
        dialog.setCancelable(true);
        dialog.show();
    }
}
