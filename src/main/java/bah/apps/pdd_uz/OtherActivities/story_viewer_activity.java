/*
 * Shows one of six full-screen story pages, picked by the integer extra "Story_Veiw_Code", with a
 * progress bar that fills over about five seconds of unpaused time and then opens the next page as
 * a new instance of this same activity. A background thread advances progressStatus while isPaused
 * is false and BlockOnbackPressed is 0; touch listeners and lifecycle callbacks flip isPaused to
 * hold or resume it. Pages 2 to 6 also run a main-thread runnable that re-posts itself every 20 ms
 * to auto-scroll a scroll view, which the same listeners and callbacks remove and re-post.
 * Horizontal flings move one page back or forward by restarting the activity with a neighbouring
 * code, back always returns to MainActivity, and the buttons open store pages chosen by a stored
 * store code.
 */
package bah.apps.pdd_uz.OtherActivities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.databinding.StroryViewerLayoutBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class story_viewer_activity extends AppCompatActivity {

    /**
     * Generated binding for strory_viewer_layout; it holds the layouts of every page, so all views
     * exist whichever page is shown.
     */
    StroryViewerLayoutBinding binding;
    /**
     * Reference to this instance, passed to DialogUtils.goLink from inside the anonymous click
     * listeners.
     */
    story_viewer_activity activity;

    /**
     * One detector shared by all three touch listeners, so a fling on the main area or on either
     * vertical scroll view goes to the same swipe logic.
     */
    private GestureDetector gestureDetector;
    Prefs prefs;

    /**
     * Created during construction on the main thread, so it is bound to the main looper; the
     * progress thread posts its UI updates and the final page change through it.
     */
    private Handler handler = new Handler();
    /**
     * Saved language code, or the lang_stocked string when nothing has been saved yet.
     */
    String savedText_lang_exam;

    /**
     * Highest page code; GoNextStory opens pages only while StoryGoNext is below this and returns
     * to MainActivity on page 6.
     */
    int StoryLengh = 6;
    /**
     * Page code from the launching intent, 0 when the extra is absent; onStop, onResume and
     * onPause read it again from the intent.
     */
    int Story_Veiw_Code = 0;
    /**
     * Copy of the page code that the swipe and auto-advance logic add 1 to or subtract 1 from.
     */
    int StoryGoNext = 1;


    /**
     * Written by the progress thread and read by runnables on the main thread, hence volatile;
     * runs from 0 to 100 in steps of 2.
     */
    private volatile int progressStatus = 0;

    /**
     * Set to 1 as soon as any navigation starts; this ends the progress loop and stops its final
     * post from opening another page on top of the navigation already under way.
     */
    volatile int BlockOnbackPressed = 0;
    /**
     * When true the progress thread keeps sleeping without adding to progressStatus.
     */
    private volatile boolean isPaused = false;

    /**
     * Created only for page codes 2 to 6; page 1 has no scroll runnable, which is why the
     * listeners and callbacks test the code before using it.
     */
    private Handler handler_H;
    private Runnable runnable;
    /**
     * Pixels per 20 ms tick, about 150 pixels per second of auto-scroll.
     */
    private int scrollSpeed = 3;

    String Image_Name = "";

    /**
     * Registered in onStart and unregistered in onStop, both only for non-premium users with ads
     * not turned off.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set through DataBindingUtil before any binding field is read
        // below.
        super.onCreate(savedInstanceState);
        binding = (StroryViewerLayoutBinding)
                DataBindingUtil.setContentView(story_viewer_activity.this , R.layout.strory_viewer_layout);
        activity = this;

        // No layout limits together with a transparent status bar lets the story draw edge to
        // edge, under the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        prefs = new Prefs(getApplicationContext());
        // onStart fetches the remote JSON only while getOpenAds() is 0, so resetting it here
        // allows that fetch on this launch.
        prefs.setOpenAds(0);

        SharedPreferences pref_lang_exam = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        savedText_lang_exam = pref_lang_exam.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));



        // For a code outside 1 to 6 none of the branches below runs, so the page layouts keep
        // their layout-file visibility and no scroll runnable is created.
        Story_Veiw_Code = getIntent().getIntExtra("Story_Veiw_Code" , 0);
        StoryGoNext = Story_Veiw_Code;

        // Page 1 only switches visibility; it has no auto-scroll runnable.
        if ( Story_Veiw_Code == 1)
        {
            binding.StoryLayout1.setVisibility(View.VISIBLE);
            binding.StoryLayout2.setVisibility(View.GONE);
            binding.StoryLayout3.setVisibility(View.GONE);
            binding.StoryLayout4.setVisibility(View.GONE);
            binding.StoryLayout5.setVisibility(View.GONE);
            binding.StoryLayout7.setVisibility(View.GONE);

        }
        else if ( Story_Veiw_Code == 2)
        {
            binding.StoryLayout1.setVisibility(View.GONE);
            binding.StoryLayout4.setVisibility(View.GONE);
            binding.StoryLayout5.setVisibility(View.GONE);
            binding.StoryLayout2.setVisibility(View.VISIBLE);
            binding.StoryLayout3.setVisibility(View.GONE);
            binding.StoryLayout7.setVisibility(View.GONE);

            // Each tick compares the current scroll with the largest possible one, child width
            // minus viewport width: with a 1200 px child in a 400 px view it scrolls 3 px at a
            // time until scrollX reaches 800, then jumps back to 0 and loops.
            handler_H = new Handler();
            runnable = new Runnable() {
                public void run() {
                    if (binding.HorizontalPremiumFunctions.getScrollX() < binding.HorizontalPremiumFunctions.getChildAt(0).getWidth() - binding.HorizontalPremiumFunctions.getWidth()) {
                        binding.HorizontalPremiumFunctions.smoothScrollBy(scrollSpeed, 0);
                    } else {
                        binding.HorizontalPremiumFunctions.scrollTo(0, 0);
                    }
                    // Re-posting itself keeps the loop running until removeCallbacks is called;
                    // posting it a second time would run two loops at double speed.
                    handler_H.postDelayed(this, 20); // Adjust scroll speed (20ms delay for smooth scrolling)
                }
            };
            handler_H.post(runnable);
        }
        else if ( Story_Veiw_Code == 3)
        {
            binding.StoryLayout1.setVisibility(View.GONE);
            binding.StoryLayout2.setVisibility(View.GONE);
            binding.StoryLayout4.setVisibility(View.GONE);
            binding.StoryLayout5.setVisibility(View.GONE);
            binding.StoryLayout3.setVisibility(View.VISIBLE);
            binding.StoryLayout7.setVisibility(View.GONE);

            handler_H = new Handler();
            runnable = new Runnable() {
                public void run() {
                    if (binding.HorizontalPremiumFunctions3.getScrollX() < binding.HorizontalPremiumFunctions3.getChildAt(0).getWidth() - binding.HorizontalPremiumFunctions3.getWidth()) {
                        binding.HorizontalPremiumFunctions3.smoothScrollBy(scrollSpeed, 0);
                    } else {
                        binding.HorizontalPremiumFunctions3.scrollTo(0, 0);
                    }
                    handler_H.postDelayed(this, 20); // Adjust scroll speed (20ms delay for smooth scrolling)
                }
            };
            handler_H.post(runnable);
        }
        else if ( Story_Veiw_Code == 4)
        {
            binding.StoryLayout1.setVisibility(View.GONE);
            binding.StoryLayout2.setVisibility(View.GONE);
            binding.StoryLayout3.setVisibility(View.GONE);
            binding.StoryLayout5.setVisibility(View.GONE);
            binding.StoryLayout4.setVisibility(View.VISIBLE);
            binding.StoryLayout7.setVisibility(View.GONE);

            handler_H = new Handler();
            runnable = new Runnable() {
                public void run() {
                    if (binding.HorizontalPremiumFunctions4.getScrollX() < binding.HorizontalPremiumFunctions4.getChildAt(0).getWidth() - binding.HorizontalPremiumFunctions4.getWidth()) {
                        binding.HorizontalPremiumFunctions4.smoothScrollBy(scrollSpeed, 0);
                    } else {
                        binding.HorizontalPremiumFunctions4.scrollTo(0, 0);
                    }
                    handler_H.postDelayed(this, 20); // Adjust scroll speed (20ms delay for smooth scrolling)
                }
            };
            handler_H.post(runnable);
        }
        else if ( Story_Veiw_Code == 5)
        {
            binding.StoryLayout1.setVisibility(View.GONE);
            binding.StoryLayout2.setVisibility(View.GONE);
            binding.StoryLayout3.setVisibility(View.GONE);
            binding.StoryLayout4.setVisibility(View.GONE);
            binding.StoryLayout5.setVisibility(View.VISIBLE);
            binding.StoryLayout7.setVisibility(View.GONE);

            handler_H = new Handler();
            runnable = new Runnable() {
                public void run() {
                    // Page 5 scrolls vertically, using child height minus view height as the limit
                    // in the same loop-and-reset pattern.
                    if (binding.StoryScroll5.getScrollY() < binding.StoryScroll5.getChildAt(0).getHeight() - binding.StoryScroll5.getHeight()) {
                        binding.StoryScroll5.smoothScrollBy(0, scrollSpeed);
                    } else {
                        binding.StoryScroll5.scrollTo(0, 0);
                    }
                    handler_H.postDelayed(this, 20); // Adjust scroll speed (20ms delay for smooth scrolling)
                }
            };
            handler_H.post(runnable);
        }
        else if ( Story_Veiw_Code == 6 )
        {
            binding.StoryLayout1.setVisibility(View.GONE);
            binding.StoryLayout2.setVisibility(View.GONE);
            binding.StoryLayout3.setVisibility(View.GONE);
            binding.StoryLayout4.setVisibility(View.GONE);
            binding.StoryLayout5.setVisibility(View.GONE);
            // Page code 6 shows StoryLayout7 and scrolls StoryScroll7.
            binding.StoryLayout7.setVisibility(View.VISIBLE);

            handler_H = new Handler();
            runnable = new Runnable() {
                public void run() {
                    if (binding.StoryScroll7.getScrollY() < binding.StoryScroll7.getChildAt(0).getHeight() - binding.StoryScroll7.getHeight()) {
                        binding.StoryScroll7.smoothScrollBy(0, scrollSpeed);
                    } else {
                        binding.StoryScroll7.scrollTo(0, 0);
                    }
                    handler_H.postDelayed(this, 20); // Adjust scroll speed (20ms delay for smooth scrolling)
                }
            };
            handler_H.post(runnable);
        }


        // Starts the timer that opens the next page once the bar reaches 100.
        startProgress();

        // After 750 ms fades in the call-to-action buttons of every page layout, whichever one is
        // visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.FadeIn)
                        .duration(900)
                        .repeat(1)
                        .playOn(binding.SelectedPremiumGoStory);
                YoYo.with(Techniques.FadeIn)
                        .duration(900)
                        .repeat(1)
                        .playOn(binding.SelectedPremiumGoStory1);
                YoYo.with(Techniques.FadeIn)
                        .duration(900)
                        .repeat(1)
                        .playOn(binding.SelectedPremiumGoStory3);
                YoYo.with(Techniques.FadeIn)
                        .duration(900)
                        .repeat(1)
                        .playOn(binding.SelectedPremiumGoStory4);
                YoYo.with(Techniques.FadeIn)
                        .duration(900)
                        .repeat(1)
                        .playOn(binding.SelectedPremiumGoStory5);
            }
        } , 750);
        // Initialize the GestureDetector with our custom listener
        gestureDetector = new GestureDetector(this, new GestureListener());

        // Attach the GestureDetector to the main view
        binding.OnTouchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the detector first, so flings are still seen even though the
                // DOWN, UP and CANCEL cases return true on their own.
                boolean result = gestureDetector.onTouchEvent(event);


                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // When the user starts touching, pause progress
                        isPaused = true;
                        // Holding a finger down pauses both the progress bar and, on pages 2 to 6,
                        // the auto-scroll.
                        if ( Story_Veiw_Code != 1)
                        {
                            handler_H.removeCallbacks(runnable);
                        }

                        // Start counting the time
                        startClickTime = System.currentTimeMillis();
                        // Returning true for ACTION_DOWN makes this view receive the rest of the
                        // gesture, without which the detector would never get the moves and the up
                        // event of a fling.
                        return true;

                    // Releasing or cancelling resumes progress and re-posts the scroll runnable,
                    // which restarts the loop that the DOWN case removed.
                    case MotionEvent.ACTION_UP:
                        // When the user lets go, resume progress
                        isPaused = false;
                        if ( Story_Veiw_Code != 1)
                        {
                            handler_H.post(runnable);
                        }

                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        isPaused = false;
                        if ( Story_Veiw_Code != 1)
                        {
                            handler_H.post(runnable);
                        }
                        return true;
                }
                return result;
            }

            // Set on each press and only stored here.
            private long startClickTime;
        });


        // On the page 5 scroll view a press pauses progress and stops the auto-scroll, but release
        // only resumes progress; the scroll loop is posted again by onResume, not here.
        binding.StoryScroll5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = gestureDetector.onTouchEvent(event);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // When the user starts touching, pause progress
                        isPaused = true;
                        if ( Story_Veiw_Code != 1)
                        {
                            handler_H.removeCallbacks(runnable);
                        }

                        // Start counting the time
                        startClickTime = System.currentTimeMillis();
                        return true;

                    case MotionEvent.ACTION_UP:
                        // When the user lets go, resume progress
                        isPaused = false;
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        isPaused = false;
                        return true;
                }


                return result;
            }

            private long startClickTime;
        });

        // On the page 7 scroll view a press only stops the auto-scroll and never changes isPaused,
        // so touching it does not hold the progress bar.
        binding.StoryScroll7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = gestureDetector.onTouchEvent(event);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if ( Story_Veiw_Code != 1)
                        {
                            handler_H.removeCallbacks(runnable);
                        }
                        startClickTime = System.currentTimeMillis();
                        return true;

                    case MotionEvent.ACTION_UP:
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        return true;
                }


                return result;
            }

            private long startClickTime;
        });


        // Shakes the buttons once, 2150 ms after creation, after the fade-ins have started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startShakeAnimation();
            }
        } , 2150);

        // back
        binding.rvBackIocn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvBackIocn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvBackIocn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvBackIocn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvBackIocn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvBackIocn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // When the resource language is not one of the six listed codes, the three promo images
        // switch to their English drawables; lang_stocked follows the locale applied in
        // attachBaseContext.
        if ( !( getResources().getString(R.string.lang_stocked).equals("ru") ||
                getResources().getString(R.string.lang_stocked).equals("kk") ||
                getResources().getString(R.string.lang_stocked).equals("tg") ||
                getResources().getString(R.string.lang_stocked).equals("ky") ||
                getResources().getString(R.string.lang_stocked).equals("tk") ||
                getResources().getString(R.string.lang_stocked).equals("uz")

        ) )
        {

            binding.forAvtoTest.setImageResource(R.drawable.for_avto_test_en);
            binding.for99Names.setImageResource(R.drawable.for_99_names_en);
            binding.forQuessQuiz.setImageResource(R.drawable.for_guess_quiz_en);

        }

        // This promo card is hidden in every case, so goLickQuessFlags cannot be tapped while it
        // stays hidden.
        binding.cardQuessQuiz.setVisibility(View.GONE);

        binding.goLink99Names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.theory_test" , activity);
            }
        });

        binding.goLinkAvtoTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store code preference, default 0, picks the link; codes 1 to 3 read a stored
                // link with "apps.example" as the fallback, and any other code opens nothing.
                if ( prefs.getInt("App_Store_Code" , 0) == 0) // Google
                {
                    DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.pdd_uz" , activity);
                }
                else if ( prefs.getInt("App_Store_Code" , 0) == 1) // Upto down
                {
                    DialogUtils.goLink( prefs.getString("UpToDown_AppLink" , "apps.example") , activity);
                }
                else if ( prefs.getInt("App_Store_Code" , 0) == 2) // RuStore
                {
                    DialogUtils.goLink( prefs.getString("RuStore_AppLink" , "apps.example") , activity);
                }
                else if ( prefs.getInt("App_Store_Code" , 0) == 3) // Huawei
                {
                    DialogUtils.goLink( prefs.getString("Huawei_AppLink" , "apps.example") , activity);
                }

            }
        });

        binding.goLickQuessFlags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.pdd_kz" , activity);
            }
        });

        binding.goLickVideoSaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes 0 and 1 open the same fixed link; codes 2 and 3 read stored links, and
                // other codes open nothing.
                if ( prefs.getInt("App_Store_Code" , 0) == 0) // Google
                {
                    DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.video_saver" , activity);
                }
                else if ( prefs.getInt("App_Store_Code" , 0) == 1) // Upto down
                {
                    DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.video_saver" , activity);
                }
                else if ( prefs.getInt("App_Store_Code" , 0) == 2) // RuStore
                {
                    DialogUtils.goLink( prefs.getString("RuStore_AppLink_CardMatch2" , "apps.example") , activity);
                }
                else if ( prefs.getInt("App_Store_Code" , 0) == 3) // Huawei
                {
                    DialogUtils.goLink( prefs.getString("Huawei_AppLink_CardMatch2" , "apps.example") , activity);
                }
            }
        });

    }


    /**
     * Vertical flings are detected but do nothing.
     */
    private void onSwipeUp() {

    }

    private void onSwipeDown() {

    }

    /**
     * Goes back one page by restarting the activity with StoryGoNext - 1, for example 3 opens page
     * 2; on page 1 it reopens page 1 with a fade instead. Setting BlockOnbackPressed first stops
     * this instance's progress thread from also advancing.
     */
    private void onSwipeRight() {

        BlockOnbackPressed = 1;

        if ( StoryGoNext == 1 )
        {
            Intent storyIntent = new Intent(story_viewer_activity.this, story_viewer_activity.class);
            storyIntent.putExtra("Story_Veiw_Code" , 1);
            startActivity(storyIntent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
        else {
            Intent storyIntent = new Intent(story_viewer_activity.this, story_viewer_activity.class);
            storyIntent.putExtra("Story_Veiw_Code" , StoryGoNext - 1);
            startActivity(storyIntent);
            overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
            finish();
        }

    }

    /**
     * A left fling moves forward exactly as a finished progress bar does.
     */
    private void onSwipeLeft() {
        GoNextStory();
    }

    /**
     * Below the last page it opens StoryGoNext + 1, so 5 opens 6; on page 6 it leaves through
     * onBackPressed. isPaused is set as well so the progress loop stops counting at once.
     */
    private void GoNextStory() {

        if ( StoryGoNext < StoryLengh )
        {
            BlockOnbackPressed = 1;
            isPaused = true;

            Intent storyIntent = new Intent(story_viewer_activity.this, story_viewer_activity.class);
            storyIntent.putExtra("Story_Veiw_Code" , StoryGoNext + 1);
            startActivity(storyIntent);
            overridePendingTransition(R.anim.rotate_in_r, R.anim.rotate_out_r);
            finish();

        }
        else
        {
            onBackPressed();
        }
    }

    /**
     * Turns flings into swipes: the axis with the larger travel wins, and that travel must exceed
     * 100 px at more than 100 px per second.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The start event can be null for some flings, so the gesture is ignored rather than
            // dereferenced.
            if (e1 == null || e2 == null) {
                return false;
            }

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            // Example: diffX -150, diffY 40 and velocityX -500 choose the horizontal branch and
            // pass both thresholds, so a left swipe opens the next page.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    onSwipeDown();
                } else {
                    onSwipeUp();
                }
                return true;
            }

            // Moves that pass neither threshold fall through as unhandled.
            return false;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleManager's locale before any resource is read, so every
        // string and drawable picked in onCreate follows the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Back always launches MainActivity and finishes this page rather than returning to whatever
     * screen lies under it, and it stops the progress loop first.
     */
    @Override
    public void onBackPressed() {
        BlockOnbackPressed = 1;
        isPaused = true;

        Intent baackIntent = new Intent(story_viewer_activity.this, MainActivity.class);
        startActivity(baackIntent);
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        finish();
    }

    /**
     * One loaded Animation instance is started on all five buttons.
     */
    private void startShakeAnimation() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        binding.SelectedPremiumGoStory.startAnimation(shakeAnimation);
        binding.SelectedPremiumGoStory1.startAnimation(shakeAnimation);
        binding.SelectedPremiumGoStory3.startAnimation(shakeAnimation);
        binding.SelectedPremiumGoStory4.startAnimation(shakeAnimation);
        binding.SelectedPremiumGoStory5.startAnimation(shakeAnimation);
    }

    /**
     * Resets the bar and starts a thread that adds 2 every 100 ms while not paused: 50 steps,
     * about five seconds of unpaused time. While paused it just polls every 100 ms. The loop ends
     * at 100 or as soon as navigation sets BlockOnbackPressed.
     */
    private void startProgress() {
        progressStatus = 0;
        binding.storyProgress.setProgress(progressStatus);

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100 && BlockOnbackPressed == 0) {
                    if (!isPaused) { // Only increase progress while not paused
                        progressStatus += 2;

                        // Update the UI
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Reads progressStatus when the post runs on the main thread, so
                                // it may show a value newer than the one that triggered it.
                                binding.storyProgress.setProgress(progressStatus);
                            }
                        });
                        try {
                            // Sleep for a short period to control speed of progress
                            Thread.sleep(100); // adjust this value to control speed
                        } catch (InterruptedException e) {
                            // An interrupt is only printed; the loop goes on checking its
                            // conditions.
                            e.printStackTrace();
                        }
                    } else {
                        // Wait and check again whether progress is resumed
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // After progress reaches 100, go to the next story
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Checked again on the main thread because the user may have navigated
                        // between the end of the loop and this post.
                        if ( BlockOnbackPressed == 0 )
                        {
                            GoNextStory();
                        }

                    }
                });
            }
        }).start();
    }


    @Override
    protected void onStop() {
        // Stops progress while the page is not visible.
        isPaused = true;

        Story_Veiw_Code = getIntent().getIntExtra("Story_Veiw_Code" , 0);

        // Removes the scroll loop for codes other than 1 and 6; code 1 has no handler.
        if ( Story_Veiw_Code != 1 && Story_Veiw_Code != 6)
        {
            handler_H.removeCallbacks(runnable);
        }

        // Unregisters only under the same premium and ads condition used for registration in
        // onStart; the try keeps an exception from unregisterReceiver from escaping onStop.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 ) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onStop();
    }

    @Override
    protected void onStart() {


        // Page 6 is not resumed here, so once onStop has paused it the bar stays still until a
        // touch on OnTouchLayout is released.
        if ( Story_Veiw_Code != 6)
        {
            isPaused = false;
        }

        super.onStart();

        // Non-premium users with ads enabled get connectivity broadcasts through the shared
        // listener, which is told which activity to act on first.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 ) {
            // Set the activity context for the network change listener
            NetworkChangeListener.setActivity(this);

            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(networkChangeListener, intentFilter);
        }

        // Fetches the remote values when rate_app_rus is 0 or ads are shown, but only while the
        // open-ads flag reset in onCreate is still 0.
        if ( prefs.getInt("rate_app_rus",0) == 0 || prefs.getShowAds() == 1 ) {
            if ( prefs.getOpenAds() == 0 ){
                DialogUtils.FetchJsonTask jsonTask = new DialogUtils.FetchJsonTask( story_viewer_activity.this);
                jsonTask.execute("https://objects.example/AvtoTest/avto_test_values.json");
            }
        }

    }

    @Override
    protected void onResume() {
        // Same page 6 exception as onStart.
        if ( Story_Veiw_Code != 6)
        {
            isPaused = false;
        }
        super.onResume();

        Story_Veiw_Code = getIntent().getIntExtra("Story_Veiw_Code" , 0);

        // Removing before posting guarantees a single scroll loop even if one is already queued,
        // for example after a touch release re-posted it.
        if ( Story_Veiw_Code != 1 && Story_Veiw_Code != 6)
        {
            handler_H.removeCallbacks(runnable);
            handler_H.post(runnable);
        }
    }


    @Override
    protected void onPause() {
        // Pausing before the page leaves the foreground keeps the bar from advancing in the
        // background.
        isPaused = true;

        super.onPause();
        Story_Veiw_Code = getIntent().getIntExtra("Story_Veiw_Code" , 0);

        // Every page with a scroll handler stops its loop here, including page 6, which onStop
        // skips.
        if ( Story_Veiw_Code != 1)
        {
            handler_H.removeCallbacks(runnable);
        }
    }



}
