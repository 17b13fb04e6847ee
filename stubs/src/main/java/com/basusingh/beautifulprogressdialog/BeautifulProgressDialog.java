// Stand-in for the BeautifulProgressDialog library (com.basusingh.beautifulprogressdialog), which no
// registry serves: a dialog that plays a Lottie animation from the app's assets, with only the
// members AppUtils calls.
package com.basusingh.beautifulprogressdialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public class BeautifulProgressDialog {
    private final Dialog dialog;
    private final LottieAnimationView lottieView;

    /**
     * @param type    the kind of dialog; only a Lottie animation ("withLottie") is shown
     * @param message a line shown under the animation, or null for none
     */
    public BeautifulProgressDialog(Activity activity, String type, String message) {
        int size = (int) (120 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        lottieView = new LottieAnimationView(activity);
        // A file that can't be read leaves the dialog blank instead of throwing on the main thread.
        lottieView.setFailureListener(e -> Log.e("BeautifulProgressDialog", "Lottie file not loaded", e));
        content.addView(lottieView, new LinearLayout.LayoutParams(size, size));
        if (message != null) {
            TextView textView = new TextView(activity);
            textView.setText(message);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            content.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnShowListener(d -> lottieView.playAnimation());
        dialog.setOnDismissListener(d -> lottieView.cancelAnimation());
    }

    /** Name of the Lottie JSON file in the app's assets. */
    public void setLottieLocation(String assetName) {
        lottieView.setAnimation(assetName);
    }

    public void setLottieLoop(boolean loop) {
        lottieView.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
