/*
 * Shows a pad screen in which each ImageView pad plays a sound and runs a shared press animation
 * when touched. Every pad registers this activity as its touch listener, and onTouch picks the
 * sound by view id on ACTION_DOWN. Kendang and drum-kit samples share one SoundPool of up to 15
 * streams. The two hi-hat samples use their own one-stream pool, so starting one cuts off the
 * other. A music button opens Songs, a banner ad follows pause and resume, and both pools are
 * released in onDestroy.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Kidal extends Activity implements View.OnTouchListener {
    /**
     * Each pad is found and given this activity as touch listener in onCreate; onTouch maps their
     * ids to sounds.
     */
    ImageView dangPad, dangHighPad, dangMedPad, dangLowPad, kemprangAPad, kemprangBPad,
            kentrungPad, kulanterAPad, kulanterBPad, pangPad, pongPad, pungAPad, pungBPad,
            tablaPad, crashPad, kickPad, snarePad, tom1Pad, tom2Pad, tom3Pad, closeHihat,
            openHihat,crash2Pad;

    /**
     * Loaded once in onCreate and shared by every pad that animates.
     */
    Animation pressAnimation;

    /**
     * soundPool plays all pads except the hi-hats; hihatSoundPool is limited to one stream so the
     * hi-hats cut each other off.
     */
    private SoundPool soundPool, hihatSoundPool;
    /**
     * Sound ids come from SoundPool.load and are only meaningful for the pool that loaded them.
     */
    private int kickSoundId, snareSoundId, tom1SoundId, tom2SoundId, tom3SoundId, hhCloseSoundId,
            hhOpenSoundId, cymbalSoundId, crashSoundId;
    private int dangSoundId, dangHighSoundId, dangMedSoundId, dangLowSoundId, kemprangASoundId,
            kemprangBSoundId,
            kulanterASoundId, kulanterBSoundId, pangSoundId, pongSoundId, pungASoundId,
            pungBSoundId, plakSoundId, tungSoundId;

    private AdView bannerAd;
    private ImageView musicButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_kidal);


        musicButton = findViewById(R.id.musikkidal);
        // Opens the Songs screen on top of this one.
        musicButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Songs.class);
                startActivity(intent);
            }
        });

        // Same immersive, full-screen flags as the menu screen, so the bars stay hidden while
        // playing.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // Ads are initialized before this screen's banner request is built and loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        bannerAd = findViewById(R.id.bannerkidal);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);


        // Initialize drums
        dangPad = findViewById(R.id.dangkidal);
        // Every pad gets the same listener, so onTouch tells them apart only by view id. A new pad
        // needs its id added there too, or touches on it do nothing.
        dangPad.setOnTouchListener(this);

        dangHighPad = findViewById(R.id.dang_highkidal);
        dangHighPad.setOnTouchListener(this);

        dangMedPad = findViewById(R.id.dang_medkidal);
        dangMedPad.setOnTouchListener(this);

        dangLowPad = findViewById(R.id.dang_lowkidal);
        dangLowPad.setOnTouchListener(this);

        kemprangAPad = findViewById(R.id.kemprang_akidal);
        kemprangAPad.setOnTouchListener(this);

        kemprangBPad = findViewById(R.id.kemprang_bkidal);
        kemprangBPad.setOnTouchListener(this);

        kentrungPad = findViewById(R.id.kentrungkidal);
        kentrungPad.setOnTouchListener(this);

        kulanterAPad = findViewById(R.id.kulanter_akidal);
        kulanterAPad.setOnTouchListener(this);

        kulanterBPad = findViewById(R.id.kulanter_bkidal);
        kulanterBPad.setOnTouchListener(this);

        pangPad = findViewById(R.id.pangkidal);
        pangPad.setOnTouchListener(this);

        pongPad = findViewById(R.id.pongkidal);
        pongPad.setOnTouchListener(this);

        pungAPad = findViewById(R.id.pung_akidal);
        pungAPad.setOnTouchListener(this);

        pungBPad = findViewById(R.id.pung_bkidal);
        pungBPad.setOnTouchListener(this);

        tablaPad = findViewById(R.id.tablakidal);
        tablaPad.setOnTouchListener(this);

/*      Drum kit pads      */
        crashPad = findViewById(R.id.crashkidal);
        // Plays crashSoundId in onTouch; crash2Pad below plays cymbalSoundId instead.
        crashPad.setOnTouchListener(this);

        kickPad = findViewById(R.id.kickkidal);
        kickPad.setOnTouchListener(this);

        snarePad = findViewById(R.id.snarekidal);
        snarePad.setOnTouchListener(this);

        tom1Pad = findViewById(R.id.tom1kidal);
        tom1Pad.setOnTouchListener(this);

        tom2Pad = findViewById(R.id.tom2kidal);
        tom2Pad.setOnTouchListener(this);

        tom3Pad = findViewById(R.id.tom3kidal);
        tom3Pad.setOnTouchListener(this);

        openHihat = findViewById(R.id.openkidal);
        openHihat.setOnTouchListener(this);

        closeHihat = findViewById(R.id.closekidal);
        closeHihat.setOnTouchListener(this);

        crash2Pad = findViewById(R.id.crash2kidal);
        crash2Pad.setOnTouchListener(this);

        // Load the animation
        pressAnimation = AnimationUtils.loadAnimation(this, R.anim.animasi);


        // Initialize sound pool for the drum sounds
        soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

        // Load kendang sounds
        dangSoundId = soundPool.load(this, R.raw.dut, 1);
        // load returns an id right away while decoding continues in the background, so a tap made
        // before loading finishes can play nothing.
        dangHighSoundId = soundPool.load(this, R.raw.dut_high, 1);
        dangLowSoundId = soundPool.load(this, R.raw.dut_low, 1);
        dangMedSoundId = soundPool.load(this, R.raw.dut_med, 1);
        kemprangASoundId = soundPool.load(this, R.raw.kemprang_1, 1);
        kemprangBSoundId = soundPool.load(this, R.raw.kemprang_2, 1);
        kulanterASoundId = soundPool.load(this, R.raw.kulanter_1, 1);
        kulanterBSoundId = soundPool.load(this, R.raw.kulanter_2, 1);
        pangSoundId = soundPool.load(this, R.raw.pang_1, 1);
        // Loaded into plakSoundId but played by the tabla pad, not a pad named plak.
        plakSoundId = soundPool.load(this, R.raw.plak_k, 1);
        pongSoundId = soundPool.load(this, R.raw.pong_1, 1);
        // The B pad gets tabla_1 and the A pad gets tabla_2, so the letters run opposite to the
        // file numbers.
        pungBSoundId = soundPool.load(this, R.raw.tabla_1, 1);
        pungASoundId = soundPool.load(this, R.raw.tabla_2, 1);
        // Played by the kentrung pad.
        tungSoundId = soundPool.load(this, R.raw.tung, 1);


        // Load drum kit sounds
        crashSoundId = soundPool.load(this, R.raw.crash_a, 1);
        // The kick pad plays this without any press animation.
        kickSoundId = soundPool.load(this, R.raw.kick_1, 1);
        tom1SoundId = soundPool.load(this, R.raw.tom_1, 1);
        tom2SoundId = soundPool.load(this, R.raw.tom_2, 1);
        tom3SoundId = soundPool.load(this, R.raw.tom_3, 1);
        snareSoundId = soundPool.load(this, R.raw.snare_1, 1);

        // Played by crash2Pad.
        cymbalSoundId = soundPool.load(this, R.raw.cymbal_a, 1);

        // Initializing separate sound pool for the high hat sound,
        // as we want it to stop 1 hihat when playing a different one
        hihatSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // Load hihat sound
        hhCloseSoundId = hihatSoundPool.load(this, R.raw.hh_close, 1);
        // Both hi-hat sounds live in the one-stream pool. When a new play needs a stream and the
        // limit of 1 is reached, SoundPool stops the older stream, since both plays use priority
        // 0.
        hhOpenSoundId = hihatSoundPool.load(this, R.raw.hh_open, 1);

    }

    @Override
    protected void onDestroy() {
        // The pools are released after super.onDestroy, once the screen is ending.
        super.onDestroy();

        // When the Activity ends, release the sounds we loaded
        soundPool.release();
        // Nulling each field drops the reference to a pool that can no longer play.
        soundPool = null;
        hihatSoundPool.release();
        hihatSoundPool = null;

    }

    @Override
    public void onPause() {
        // Stops ad activity while the screen is not in front.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only the first finger-down of a press plays a sound. Moves and lifts fall through and do
        // nothing, so holding a pad never retriggers it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Animate and play the appropriate sound for each button.
            // Set the volume for both speakers to the same place (1.0 = max, 0.0 = no sound)

            switch (v.getId()) {

                case R.id.dangkidal:
                    dangPad.startAnimation(pressAnimation);
                    // Arguments are left and right volume, priority 0, loop 0 (play once) and rate
                    // 1.0 (normal speed); every case below uses the same values.
                    soundPool.play(dangSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.dang_highkidal:
                    dangHighPad.startAnimation(pressAnimation);
                    soundPool.play(dangHighSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.dang_medkidal:
                    dangMedPad.startAnimation(pressAnimation);
                    soundPool.play(dangMedSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.dang_lowkidal:
                    dangLowPad.startAnimation(pressAnimation);
                    soundPool.play(dangLowSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.kemprang_akidal:
                    kemprangAPad.startAnimation(pressAnimation);
                    soundPool.play(kemprangASoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.kemprang_bkidal:
                    kemprangBPad.startAnimation(pressAnimation);
                    soundPool.play(kemprangBSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.kentrungkidal:
                    kentrungPad.startAnimation(pressAnimation);
                    // The kentrung pad plays the sound loaded from tung.
                    soundPool.play(tungSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.kulanter_akidal:
                    kulanterAPad.startAnimation(pressAnimation);
                    soundPool.play(kulanterASoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.kulanter_bkidal:
                    kulanterBPad.startAnimation(pressAnimation);
                    soundPool.play(kulanterBSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.pangkidal:
                    pangPad.startAnimation(pressAnimation);
                    soundPool.play(pangSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.pongkidal:
                    pongPad.startAnimation(pressAnimation);
                    soundPool.play(pongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.pung_akidal:
                    pungAPad.startAnimation(pressAnimation);
                    soundPool.play(pungASoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.pung_bkidal:
                    pungBPad.startAnimation(pressAnimation);
                    soundPool.play(pungBSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.tablakidal:
                    tablaPad.startAnimation(pressAnimation);
                    // The tabla pad plays plakSoundId, not either tabla sample.
                    soundPool.play(plakSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

             /* DRUM KIT  */

                case R.id.crashkidal:
                    crashPad.startAnimation(pressAnimation);
                    soundPool.play(crashSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.crash2kidal:
                    crash2Pad.startAnimation(pressAnimation);
                    // The second crash pad plays the cymbal sample rather than the crash one.
                    soundPool.play(cymbalSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.kickkidal:
                    // Unlike every other case, the kick has no press animation.
                    soundPool.play(kickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.snarekidal:
                    snarePad.startAnimation(pressAnimation);
                    soundPool.play(snareSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.tom1kidal:
                    tom1Pad.startAnimation(pressAnimation);
                    soundPool.play(tom1SoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.tom2kidal:
                    tom2Pad.startAnimation(pressAnimation);
                    soundPool.play(tom2SoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.tom3kidal:
                    tom3Pad.startAnimation(pressAnimation);
                    soundPool.play(tom3SoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.openkidal:
                    openHihat.startAnimation(pressAnimation);
                    // Playing the open hi-hat through the one-stream pool stops a still-ringing
                    // closed hi-hat, and the next case does the reverse.
                    hihatSoundPool.play(hhOpenSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;

                case R.id.closekidal:
                    closeHihat.startAnimation(pressAnimation);
                    hihatSoundPool.play(hhCloseSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
            }

        }
        // Returning true for every action consumes the touch, so the pad's own click handling
        // never runs, and the rest of the gesture keeps coming to this listener.
        return true;
    }
}
