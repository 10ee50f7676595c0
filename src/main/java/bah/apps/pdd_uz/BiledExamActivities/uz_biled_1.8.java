package bah.apps.pdd_uz.BiledExamActivities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.OtherActivities.Trafic_Signs_Main;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_pdf_book_uz;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One exam sitting screen: shows question images, the result dialog and screenshots, and ties ad
 * timers and the network receiver to the lifecycle.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener {

    private Toast backToast;
    ImageView Image;
    Dialog dialog;
    Prefs prefs;
    ProgressBar pregresStorage;
    ImageView refresh_icon;
    int score = 0;
    int end_quiz = 20;
    int LoadNewQuesionCode = 0;
    int RC_FINE_LOACTIONS = 101;
    int OnlineQuizCode = 0;
    int scoree_protivnik = 0;
    int TestSignsCode = 0;
    String Image_Name = "";
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    int IronUnityShows = 1;
    boolean ShowAdsCode = false;

    /**
     * Loads the picture named by Image_Name and shows the refresh icon on failure so the user can
     * retry.
     */
    private void load_image_from_firebase() {

        // Resets to the placeholder first so the previous question's picture does not stay visible
        // while the new one loads.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);

        String imageUrl = "https://files.example/quiz/img/" + Image_Name + ".jpg";

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Replaces any earlier toast so repeated failures do not queue messages.
                        if (backToast != null) backToast.cancel();
                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        refresh_icon.setVisibility(View.VISIBLE);
                        pregresStorage.setVisibility(View.GONE);
                        // Returning false lets Glide apply the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded image into the view.
                        return false;
                    }
                })
                .into(Image);

    }

    /**
     * Builds the result dialog for the standard exam (pass above 90%) or the online match (pass
     * above the opponent), and wires Continue, Restart, Exit and Close.
     */
    void finishQuiz() {
        String status;
        String motiv_dialog;
        if (OnlineQuizCode == 0) {
            // The pass mark is strictly above 90% of end_quiz. With 20 questions that is above
            // 18.0, so only 19 or 20 pass.
            if (score > end_quiz * 0.9) {
                status = getResources().getString(R.string.you_passed_exam);
                // Score parity only picks which of two motivational texts to show, for some
                // variety.
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_10) : getResources().getString(R.string.motive_texts_9);
            } else {
                status = getResources().getString(R.string.you_not_passed_exam);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_11) : getResources().getString(R.string.motive_texts_12);
            }
        } else {
            // In online mode a tie with the opponent counts as not passed.
            if (score > scoree_protivnik) {
                status = getResources().getString(R.string.online_quiz_finish_passed);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_10) : getResources().getString(R.string.motive_texts_9);
            } else {
                status = getResources().getString(R.string.online_quiz_finish_not_passed);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_11) : getResources().getString(R.string.motive_texts_12);
            }
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.resuld_dialog);
        // Not cancelable, so back or an outside tap cannot close the result; the user must pick an
        // action.
        dialog.setCancelable(false);
        TextView statuss = dialog.findViewById(R.id.statused);
        statuss.setText(status);
        TextView motiv_dialog_text = dialog.findViewById(R.id.motive_text_dialog);
        motiv_dialog_text.setText(motiv_dialog);
        motiv_dialog_text.setVisibility(View.VISIBLE);
        // This colour follows the exam threshold in both modes; the mode-specific blocks below set
        // the final colour.
        if (score > end_quiz * 0.9) {
            statuss.setTextColor(Color.GREEN);
        } else {
            statuss.setTextColor(Color.RED);
        }

        TextView ScoreStatus = dialog.findViewById(R.id.scorees);
        if (OnlineQuizCode == 0) {
            if (score > end_quiz * 0.9) {
                statuss.setTextColor(Color.GREEN);
                motiv_dialog_text.setTextColor(Color.GREEN);
            } else {
                statuss.setTextColor(Color.RED);
                motiv_dialog_text.setTextColor(Color.RED);
            }
            ScoreStatus.setText(getResources().getString(R.string.you_res) + "  " + score + "  /  " + end_quiz);
        } else {
            if (score > scoree_protivnik) {
                statuss.setTextColor(Color.GREEN);
                motiv_dialog_text.setTextColor(Color.GREEN);
            } else {
                statuss.setTextColor(Color.RED);
                motiv_dialog_text.setTextColor(Color.RED);
            }
            ScoreStatus.setText(getResources().getString(R.string.you_res) + "  " + score + "  /  " + end_quiz + "\n" + getResources().getString(R.string.result_bot) + "  " + scoree_protivnik + "  /  " + end_quiz);
        }

        LinearLayout Prodolzhit = dialog.findViewById(R.id.prodolzhit);
        int Load_Question = getIntent().getIntExtra("Load_Question", 0);
        // Number of the next block shown on Continue, at 20 questions per block. The standard set
        // counts from 2 and the new set from 37. For example, Load_Question 40 gives 4, or 39 in
        // new-question mode.
        int number_qu = LoadNewQuesionCode == 0 ? Load_Question / 20 + 2 :  Load_Question / 20 + 37;
        TextView Prodolzhit_text = dialog.findViewById(R.id.prodolzhitT);
        Prodolzhit_text.setText(getResources().getString(R.string.question_numb)+" №"+number_qu);
        // Non-premium users get no Continue from block 33 onward.
        if (prefs.getPremium() == 0 && number_qu >= 33) Prodolzhit.setVisibility(View.GONE);
        else Prodolzhit.setVisibility(View.VISIBLE);
        // Load_Question 280 is where Continue stops in new-question mode.
        if (LoadNewQuesionCode == 1 && Load_Question == 280) {
            Prodolzhit.setVisibility(View.GONE);
        }
        if (number_qu == 36) Prodolzhit.setVisibility(View.GONE);
        // Sign tests never offer Continue, whatever the block number.
        if (TestSignsCode != 0) Prodolzhit.setVisibility(View.GONE);

        LinearLayout Exit_quiz = dialog.findViewById(R.id.exitquizL);

        ImageView ShowAdsIc = dialog.findViewById(R.id.ShowAdsIc);
        ImageView ShowAdsIc1 = dialog.findViewById(R.id.ShowAdsIc1);
        // The ad icons appear only for non-premium users with ads enabled when OnRewardedCode is
        // 11.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("OnRewardedCode", 0) == 11) {
            ShowAdsIc.setVisibility(View.VISIBLE);
            ShowAdsIc1.setVisibility(View.VISIBLE);
        }

        //Продолжить
        Prodolzhit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                // The standard set advances by 20 while below 680 and keeps its mode.
                // WhenFinesCode 2 is passed to the next screen.
                if (Load_Question < 680 && LoadNewQuesionCode == 0) {
                    int Load_new_q = Load_Question + 20;
                    Bundle bundle = new Bundle();
                    bundle.putInt("Load_Question", Load_new_q);
                    bundle.putInt("WhenFinesCode", 2);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
                } else {
                    // Reaching here means Load_Question is at least 680 or the new set is active.
                    // Either way the bundle carries Load_Question + 20 with Load_New_Question_Code
                    // 1.
                    int Load_new_q = Load_Question + 20;
                    Bundle bundle = new Bundle();
                    if (Load_Question < 680 && LoadNewQuesionCode == 0) bundle.putInt("Load_Question", 0);
                    else bundle.putInt("Load_Question", Load_new_q);
                    bundle.putInt("Load_New_Question_Code", 1);
                    bundle.putInt("WhenFinesCode", 2);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
                }
            }
        });
        //Рестарт
        LinearLayout Restartquiz = dialog.findViewById(R.id.restartquiz);
        Restartquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start_Load_quiz runs before navigation. The same block and TestSignsCode are
                // passed, so the restart repeats this set.
                Start_Load_quiz();
                Bundle bundle = new Bundle();
                bundle.putInt("Load_Question", Load_Question);
                bundle.putInt("TestSignsCode", TestSignsCode);
                AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
            }
        });
        //Выйти
        Exit_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShowQuizResult();
            }
        });

        //Закрыть
        ImageView ImageViewCloseDialog = dialog.findViewById(R.id.close_dialog);
        ImageViewCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                // Exit target depends on TestSignsCode: 0 goes to start_sitting, 2 goes to
                // MainActivity, and any other value goes to Trafic_Signs_Main as a sign test.
                if (TestSignsCode == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Ads_Code_101", 101);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, start_sitting.class, bundle, ShowAdsCode);
                } else if (TestSignsCode == 2) {
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, MainActivity.class, null, ShowAdsCode);
                } else {
                    Bundle bundlef = new Bundle();
                    bundlef.putInt("Ads_Code_101", 101);
                    bundlef.putInt("TestSignsCode", 1);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, Trafic_Signs_Main.class, bundlef, ShowAdsCode);
                }
            }
        });

        // Cancels a pending toast so it does not sit over the result dialog.
        if (backToast != null) backToast.cancel();
        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context at attach time so resources load in the language LocaleManager
        // selects.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    public void onBackPressed() {

        // Back never leaves directly; it opens a confirmation with the same routing as the result
        // dialog's close button.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                if (TestSignsCode == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Ads_Code_101", 101);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, start_sitting.class, bundle, ShowAdsCode);
                } else if (TestSignsCode == 2) {
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, MainActivity.class, null, ShowAdsCode);
                } else {
                    Bundle bundlef = new Bundle();
                    bundlef.putInt("Ads_Code_101", 101);
                    bundlef.putInt("TestSignsCode", 1);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, Trafic_Signs_Main.class, bundlef, ShowAdsCode);
                }
            }
        });
        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                dialog.dismiss();
            }
        });

        if (backToast != null) backToast.cancel();
        dialog.show();

    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling can arrive without its start event, so both events must be present to
            // measure distance.
            if (e1 == null || e2 == null) {
                return false;
            }

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            // Проверяем горизонтальный свайп
            if (Math.abs(diffX) > Math.abs(diffY) &&
                    Math.abs(diffX) > SWIPE_THRESHOLD &&
                    Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {

                if (diffX > 0) {
                    // Свайп вправо
                    onSwipeRight();
                } else {
                    // Свайп влево
                    onSwipeLeft();
                }
                return true;
            }
            return false;
        }
    }

    private void takeScreenshot() {
        // Получаем корневое представление текущей Activity
        View rootView = getWindow().getDecorView().getRootView();
        // The drawing cache must be on for getDrawingCache to hold the view. The copy is made
        // before the cache is turned off again.
        rootView.setDrawingCacheEnabled(true);
        // Создаем bitmap из представления
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        // Сохраняем скриншот
        saveScreenshot(bitmap);
    }

    private void saveScreenshot(Bitmap bitmap) {
        // Screens go into a subfolder of the public Downloads directory. If it cannot be created,
        // opening the file throws and the error toast shows.
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Names have second resolution, so two shots within one second write to the same file and
        // the later one replaces the first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentDateAndTime = sdf.format(new Date());
        String fileName = "Screenshot_" + currentDateAndTime + ".png";
        File file = new File(directoryPath, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    private void showToastCentered(String message) {
        if (backToast != null) backToast.cancel();
        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 triggers a screenshot. A renewed request after denial uses code 101,
        // which this handler does not act on.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                takeScreenshot();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_FINE_LOACTIONS);
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    private void goLink(String link) {
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only for non-premium users with ads on. onStop uses the same
        // test to unregister.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }
        // Remote values are fetched only when the open-ads flag is 0 and either no rating has been
        // saved or ads are shown.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://files.example/quiz/values.json");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                // unregisterReceiver throws if the receiver is not registered, for example when
                // the prefs changed between onStart and onStop; the catch keeps onStop going.
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        // IronUnityShows picks the ad network: 0 is Admob, 2 AppLovin, 3 Yandex. With its initial
        // value 1 no timer starts.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        // Mirrors onResume so the timer started there is stopped for the same network.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }
}
