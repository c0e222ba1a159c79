/*
 * A touch drum kit: each of 23 pad images sends its touches to onTouch. On a press, onTouch plays
 * a preloaded sample and, for every pad except kick, starts the shared press animation. onCreate
 * must wire the pads, load the animation and load every sample before the first touch, since
 * onTouch reads those fields; onDestroy releases both sound pools. The two hi-hat samples live in
 * a separate one-stream pool, while all other pads share a 15-stream pool. A banner ad loads at
 * start and an interstitial is shown on Back, with finish deferred until it closes; a music button
 * opens Songs.
 */
package com.draviria.drum.kendang;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Studio extends Activity implements View.OnTouchListener{

    // ImageView
    ImageView dang;
    ImageView dangHigh;
    ImageView dangMed;
    ImageView dangLow;
    ImageView kemprangA;
    ImageView kemprangB;
    ImageView kentrung;
    ImageView kulanterA;
    ImageView kulanterB;
    ImageView pang;
    ImageView pong;
    ImageView pungA;
    ImageView pungB;
    ImageView tabla;
    ImageView crash;
    ImageView kick;
    ImageView snare;
    ImageView tom1;
    ImageView tom2;
    ImageView tom3;
    ImageView close;
    ImageView open;
    ImageView crash2;
    /**
     * Loaded once in onCreate from R.anim.animasi and started on whichever pad is pressed.
     */
    Animation padAnimation;

    //Sound Pool
    private SoundPool soundPool;
    /**
     * Each SoundId field holds the sample ID returned by load, which play takes later; a tap
     * before that sample has finished loading in the background plays nothing.
     */
    private int dangSoundId;
    private int dangHighSoundId;
    private int dangLowSoundId;
    private int dangMedSoundId;
    private int kemprangASoundId;
    private int kemprangBSoundId;
    private int kentrungSoundId;
    private int kulanterASoundId;
    private int kulanterBSoundId;
    private int pangSoundId;
    private int pongSoundId;
    private int pungASoundId;
    private int pungBSoundId;
    private int tablaSoundId;
    private int cymbalSoundId;
    private int crashSoundId;
    private int kickSoundId;
    private int tom1SoundId;
    private int tom2SoundId;
    private int tom3SoundId;
    private int snareSoundId;
    private int hhCloseSoundId;
    private int hhOpenSoundId;
    /**
     * Hi-hat pool, kept apart from soundPool; its stream count is set in onCreate.
     */
    private SoundPool hhPool;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private ImageView musicButton;

    /**
     * Finishes at once unless interstitialAd.isLoaded() is true; in that case interstitialAd.show()
     * runs instead, and the listener's onAdClosed() override calls finish.
     */
    public void exitWithAd(){
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else{
            finish();
        }
    }

    /**
     * Back is not passed to super; exitWithAd decides whether the activity finishes now or after
     * the interstitial closes.
     */
    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.adi);

        musicButton = findViewById(R.id.musik);
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Songs.class);
                startActivity(intent);
            }
        });

        // Hide the navigation bar and make app fullscreen
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode hides the status and navigation bars until a swipe from an edge
        // shows them briefly. The layout flags lay content out as if the bars were already hidden,
        // so it does not shift when they appear or go.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        bannerAd = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent at once; onPause and onResume then pause and resume the
        // banner along with the activity.
        bannerAd.loadAd(adRequest);

        // The interstitial starts loading at creation so it may be ready by the time Back is
        // pressed; if it is not, exitWithAd just finishes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the shown interstitial is what finishes the activity, so a Back press that shows
        // an ad only leaves once the ad is dismissed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });


        // Membuat Image menjadi HitS

        dang = findViewById(R.id.dang);
        // Every pad registers this activity as its touch listener, so all presses meet in onTouch
        // and are told apart by view ID.
        dang.setOnTouchListener(this);

        dangHigh = findViewById(R.id.dang_high);
        dangHigh.setOnTouchListener(this);

        dangMed = findViewById(R.id.dang_med);
        dangMed.setOnTouchListener(this);

        dangLow = findViewById(R.id.dang_low);
        dangLow.setOnTouchListener(this);

        kemprangA = findViewById(R.id.kemprang_a);
        kemprangA.setOnTouchListener(this);

        kemprangB = findViewById(R.id.kemprang_b);
        kemprangB.setOnTouchListener(this);

        kentrung = findViewById(R.id.kentrung);
        kentrung.setOnTouchListener(this);

        kulanterA = findViewById(R.id.kulanter_a);
        kulanterA.setOnTouchListener(this);

        kulanterB = findViewById(R.id.kulanter_b);
        kulanterB.setOnTouchListener(this);

        pang = findViewById(R.id.pang);
        pang.setOnTouchListener(this);

        pong = findViewById(R.id.pong);
        pong.setOnTouchListener(this);

        pungA = findViewById(R.id.pung_a);
        pungA.setOnTouchListener(this);

        pungB = findViewById(R.id.pung_b);
        pungB.setOnTouchListener(this);

        tabla = findViewById(R.id.tabla);
        tabla.setOnTouchListener(this);

        crash = findViewById(R.id.crash);
        crash.setOnTouchListener(this);

        kick = findViewById(R.id.kick);
        kick.setOnTouchListener(this);

        snare = findViewById(R.id.snare);
        snare.setOnTouchListener(this);

        tom1 = findViewById(R.id.tom1);
        tom1.setOnTouchListener(this);

        tom2 = findViewById(R.id.tom2);
        tom2.setOnTouchListener(this);

        tom3 = findViewById(R.id.tom3);
        tom3.setOnTouchListener(this);

        open = findViewById(R.id.open);
        open.setOnTouchListener(this);

        close = findViewById(R.id.close);
        close.setOnTouchListener(this);

        crash2 = findViewById(R.id.crash2);
        crash2.setOnTouchListener(this);

        padAnimation = AnimationUtils.loadAnimation(this, R.anim.animasi);

        // Kode SoundPool AddLoad

        soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

        // The pool created just above allows 15 streams at once. Past that, SoundPool stops a
        // stream of the lowest priority, and because every play here uses priority 0, the oldest
        // stream is the one stopped.
        dangSoundId = soundPool.load(this, R.raw.dut, 1);
        dangHighSoundId = soundPool.load(this, R.raw.dut_high, 1);
        dangLowSoundId = soundPool.load(this, R.raw.dut_low, 1);
        dangMedSoundId = soundPool.load(this, R.raw.dut_med, 1);
        kemprangASoundId = soundPool.load(this, R.raw.kemprang_1, 1);
        kemprangBSoundId = soundPool.load(this, R.raw.kemprang_2, 1);
        kulanterASoundId = soundPool.load(this, R.raw.kulanter_1, 1);
        kulanterBSoundId = soundPool.load(this, R.raw.kulanter_2, 1);
        pangSoundId = soundPool.load(this, R.raw.pang_1, 1);
        tablaSoundId = soundPool.load(this, R.raw.plak_k, 1);
        pongSoundId = soundPool.load(this, R.raw.pong_1, 1);
        // pungB and pungA load tabla_1 and tabla_2, while the tabla pad loads plak_k; the field
        // named for a pad holds the sample that pad plays.
        pungBSoundId = soundPool.load(this, R.raw.tabla_1, 1);
        pungASoundId = soundPool.load(this, R.raw.tabla_2, 1);
        kentrungSoundId = soundPool.load(this, R.raw.tung, 1);
        crashSoundId = soundPool.load(this, R.raw.crash_a, 1);
        kickSoundId = soundPool.load(this, R.raw.kick_1, 1);
        tom1SoundId = soundPool.load(this, R.raw.tom_1, 1);
        tom2SoundId = soundPool.load(this, R.raw.tom_2, 1);
        tom3SoundId = soundPool.load(this, R.raw.tom_3, 1);
        snareSoundId = soundPool.load(this, R.raw.snare_1, 1);
        // crash2 plays this cymbal_a sample, while crash plays crash_a.
        cymbalSoundId = soundPool.load(this, R.raw.cymbal_a, 1);

        // Sound Pool For HH

        hhPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // With one stream in hhPool, an open or close hit stops whichever hi-hat sample is still
        // sounding.
        hhCloseSoundId = hhPool.load(this, R.raw.hh_close, 1);
        hhOpenSoundId = hhPool.load(this, R.raw.hh_open, 1);

    }

    @Override
    protected void onDestroy() {
        // Both pools are released after super.onDestroy to free their loaded samples, and the
        // fields are set to null after release.
        super.onDestroy();

        // Garbage Collector SoundPool
        soundPool.release();
        soundPool = null;
        hhPool.release();
        hhPool = null;
    }

    @Override
    public void onPause() {
        // The banner's pause() runs before the pause is passed on; in onResume its resume() runs
        // after super.onResume.
        if(bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Proses Ketika MenekanPad

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Only ACTION_DOWN starts a sound, so a hit fires once per press and moves or lifts do
            // nothing. The switch on view ID picks the pad, and an ID with no case is ignored.
            switch (v.getId()) {
                case R.id.dang:
                    dang.startAnimation(padAnimation);
                    // The arguments are full left and right volume, priority 0, no loop and normal
                    // rate 1. Each call starts the sample on a new stream, so quick repeats
                    // overlap up to the 15-stream limit.
                    soundPool.play(dangSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.dang_high:
                    dangHigh.startAnimation(padAnimation);
                    soundPool.play(dangHighSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.dang_med:
                    dangMed.startAnimation(padAnimation);
                    soundPool.play(dangMedSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.dang_low:
                    dangLow.startAnimation(padAnimation);
                    soundPool.play(dangLowSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.kemprang_a:
                    kemprangA.startAnimation(padAnimation);
                    soundPool.play(kemprangASoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.kemprang_b:
                    kemprangB.startAnimation(padAnimation);
                    soundPool.play(kemprangBSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.kentrung:
                    kentrung.startAnimation(padAnimation);
                    soundPool.play(kentrungSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.kulanter_a:
                    kulanterA.startAnimation(padAnimation);
                    soundPool.play(kulanterASoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.kulanter_b:
                    kulanterB.startAnimation(padAnimation);
                    soundPool.play(kulanterBSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.pang:
                    pang.startAnimation(padAnimation);
                    soundPool.play(pangSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.pong:
                    pong.startAnimation(padAnimation);
                    soundPool.play(pongSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.pung_a:
                    pungA.startAnimation(padAnimation);
                    soundPool.play(pungASoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.pung_b:
                    pungB.startAnimation(padAnimation);
                    soundPool.play(pungBSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.tabla:
                    tabla.startAnimation(padAnimation);
                    soundPool.play(tablaSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.crash:
                    crash.startAnimation(padAnimation);
                    soundPool.play(crashSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.crash2:
                    crash2.startAnimation(padAnimation);
                    soundPool.play(cymbalSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.kick:
                    // The kick pad plays its sample without starting padAnimation.
                    soundPool.play(kickSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.tom1:
                    tom1.startAnimation(padAnimation);
                    soundPool.play(tom1SoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.tom2:
                    tom2.startAnimation(padAnimation);
                    soundPool.play(tom2SoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.tom3:
                    tom3.startAnimation(padAnimation);
                    soundPool.play(tom3SoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.snare:
                    snare.startAnimation(padAnimation);
                    soundPool.play(snareSoundId, 1, 1, 0, 0, 1);
                    break;

                case R.id.open:
                    open.startAnimation(padAnimation);
                    hhPool.play(hhOpenSoundId, 1, 1, 0, 0, 1); //mainkan hh open
                    break;

                case R.id.close:
                    close.startAnimation(padAnimation);
                    hhPool.play(hhCloseSoundId, 1, 1, 0, 0, 1); //mainkan hh close
                    break;

            }

        }

        // Returning true for every action consumes the whole gesture, so the pads get no click or
        // long-click handling from the view itself.
        return true;
    }
}
