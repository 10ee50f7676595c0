/*
 * Shows a blocking "no internet" dialog over the current activity while connectivity is lost, and
 * dismisses it when a broadcast reports the connection is back. Activities register through the
 * static setActivity, which holds them weakly. Each onReceive checks connectivity with
 * isConnectedToInternet and posts either the show or the dismiss to that activity's UI thread. The
 * receiver instance keeps the dialog and the isDialogShowing flag, which stop a second dialog
 * being stacked and tell onReceive whether there is anything to dismiss. The dialog's Try Again
 * button can also close it once the check passes.
 */
package bah.apps.pdd_uz.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import bah.apps.pdd_uz.R;

import java.lang.ref.WeakReference;

public class NetworkChangeListener extends BroadcastReceiver {
    /**
     * Weak so the receiver never keeps a destroyed activity alive; once the activity is collected,
     * broadcasts are ignored until setActivity is called again.
     */
    private static WeakReference<Activity> weakActivity;
    /**
     * Per receiver instance, unlike weakActivity, so one receiver instance can't dismiss a dialog
     * shown by another.
     */
    private AlertDialog dialog;
    private boolean isDialogShowing = false; // Flag to track dialog state
    Toast backtoast;
    public static void setActivity(Activity activity) {
        weakActivity = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no live activity there is nowhere to show or dismiss a dialog, so the broadcast is
        // dropped.
        Activity activity = (weakActivity != null) ? weakActivity.get() : null;
        if (activity != null) {
            if (!isConnectedToInternet(context)) {
                // Dialog work is posted to the activity's UI thread because views must be touched
                // there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNoInternetDialog(activity);
                    }
                });
            } else {
                if (isDialogShowing && dialog != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the runnable because the dialog may have been
                            // closed, for example by Try Again, between posting and running.
                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                    if (backtoast != null) {
                                        backtoast.cancel();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                isDialogShowing = false;
                            }
                        }
                    });
                }
            }
        }

    }
    private void showNoInternetDialog(Activity activity) {
        // Showing a window on a finishing activity fails, and the flag stops repeated disconnect
        // broadcasts from opening a second dialog.
        if (isDialogShowing || activity.isFinishing()) {
            return;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = LayoutInflater.from(activity).
                    inflate(R.layout.no_interned_connection_layout, null);
            builder.setView(dialogView);
            Button tryAgainBtn = dialogView.findViewById(R.id.btnTryAgain);
            // Any earlier dialog still on screen is closed before the field is overwritten, so it
            // isn't left on screen without a reference.
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                    if(backtoast != null){
                        backtoast.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
                // A transparent window background lets the inflated layout's own background and
                // shape show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Not cancelable, so the back key and outside taps can't close it; only reconnecting
            // clears it.
            dialog.setCancelable(false);
            dialog.show();
            isDialogShowing = true; // Set flag to true when dialog is shown
            tryAgainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-checks on each tap; while still offline the dialog stays and a short
                    // toast says so.
                    if (isConnectedToInternet(activity)) {
                        try {
                            dialog.dismiss();
                            if(backtoast != null){
                                backtoast.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isDialogShowing = false; // Reset flag when dialog is dismissed
                    } else {
                        Toast.makeText(activity, activity.getResources().
                                getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting the flag lets the next disconnect broadcast try again instead of being
            // blocked by a dialog that never appeared.
            isDialogShowing = false; // Reset flag in case of an exception
        }
    }
    /**
     * Returns true when the active network runs over wifi, cellular or ethernet; it doesn't test
     * whether the internet is actually reachable. A missing service, no active network, no
     * capabilities or any exception all give false.
     */
    public static boolean isConnectedToInternet(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false; // Return false as a fallback
    }
}
