/*
 * Reads every audio row the media store marks as music, keeps each title in a list and each
 * title's file path in a map keyed by title, and shows the titles sorted in a window sized to part
 * of the screen. onCreate has to build the list and the map before loadSongs fills them. The
 * adapter shares that same list, so sorting it before setAdapter sets the row order. A tap looks
 * the title up in the map, passes the path and volume to songStore, then starts SongPlay with the
 * path as the SongData extra.
 */
package com.draviria.drum.kendang;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the device's music titles; tapping one records it through AdiStudioDbHelper with the current
 * volume and opens SongPlay with that song's file path.
 */
public class Songs extends AppCompatActivity {

    ContentResolver contentResolver;
    Uri mediaUri;
    Cursor mediaCursor;

    ListView songList;
    ArrayAdapter<String> songAdapter;

    Context appContext;
    List<String> songTitles;
    String[] titles = new String[]{};

    float volume;

    AdiStudioDbHelper songStore;

    /**
     * Queries external audio with the selector is_music != 0, so only rows flagged as music come
     * back. A null cursor and an empty one each end in a toast with nothing added. Otherwise each
     * row adds one title and one map entry, and the cursor is closed on every path where it is
     * non-null.
     */
    public void loadSongs() {
        contentResolver = appContext.getContentResolver();

        mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] EXTERNAL_COLUMNS = new String[]{"*"};
        String is_music = "is_music != 0";

        mediaCursor = contentResolver.query(mediaUri, EXTERNAL_COLUMNS, is_music, null, null);

        if (mediaCursor == null) {
            Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
        } else if (!mediaCursor.moveToFirst()) {
            Toast.makeText(this, "No Music Found on SD Card.", Toast.LENGTH_SHORT).show();
        } else {
            int titleColumn = mediaCursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int pathColumn = mediaCursor.getColumnIndex(MediaStore.Audio.Media.DATA);

            do {
                String currentItem = mediaCursor.getString(titleColumn);
                String currentPath = mediaCursor.getString(pathColumn);

                songTitles.add(currentItem);
                // A repeated title overwrites the earlier path, so two songs with the same title
                // give two rows that both open the last path read.
                titlePathMap.put(currentItem, currentPath);

            } while (mediaCursor.moveToNext());
        }
        if (mediaCursor != null) {
            mediaCursor.close();
        }
    }


    HashMap<String, String> titlePathMap;

    ListView.OnItemClickListener songItemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, final View view, int position,
                                long id) {

            songStore.findAddress(titlePathMap.get(parent.getAdapter().getItem(position).toString()), volume);


            // The path is compared with what findAddress returns for it: a match calls
            // incrementPlayCount, and anything else calls insertRecord with the path, the title
            // and volume.
            if (titlePathMap.get(parent.getAdapter().getItem(position).toString()).equals(songStore.findAddress(titlePathMap.get(parent.getAdapter().getItem(position).toString()), volume))) {
                songStore.incrementPlayCount(titlePathMap.get(parent.getAdapter().getItem(position).toString()), volume);

            } else {
                songStore.insertRecord(titlePathMap.get(parent.getAdapter().getItem(position).toString()), parent.getAdapter().getItem(position).toString(), volume);
            }

            String selectedSong = titlePathMap.get(parent.getAdapter().getItem(position).toString());
            Intent i = new Intent(Songs.this, SongPlay.class);
            i.putExtra("SongData", selectedSong);

            startActivity(i);

        }
    };

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_songs);

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The window takes 60% of the width and 80% of the height; a 1920 by 1080 display gives
        // 1152 by 864, cast down to whole pixels.
        getWindow().setLayout((int) (width * 0.6), (int) (height * 0.8));


        titlePathMap = new HashMap<>();

        songList = findViewById(R.id.listView);

        appContext = getApplicationContext();


        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that
        // loadSongs can add to; with the empty titles array the list starts empty.
        songTitles = new ArrayList<String>(Arrays.asList(titles));

        songAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, songTitles);

        loadSongs();
        Collections.sort(songTitles);
        songList.setAdapter(songAdapter);

        songStore = new AdiStudioDbHelper(this);

        songList.setOnItemClickListener(songItemClick);

    }
}
