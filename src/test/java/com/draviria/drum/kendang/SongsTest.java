/*
 * Drives Songs with a fake MediaStore provider. Titles must appear sorted in the list, an empty
 * cursor and a null cursor each give their own toast, and a tap starts SongPlay with the song's
 * path and counts the play in PREFCOOL. provideMusic registers the provider before each activity
 * is set up, and playCount reads the count back through AdiStudioDbHelper.
 */
package com.draviria.drum.kendang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    private static final String PATH = "/sdcard/Music/anjasmara.mp3";

    @Test
    public void listsTheMusicTitlesSorted() {
        // Rows go in unsorted and the provider ignores sortOrder, so the expected order shows that
        // Songs sorts the titles itself.
        provideMusic(new MatrixCursor(COLUMNS), "Tembang", "/sdcard/Music/tembang.mp3", "Anjasmara", PATH);
        ListAdapter titles = ((ListView) Robolectric.setupActivity(Songs.class).findViewById(R.id.listView)).getAdapter();

        assertEquals(2, titles.getCount());
        assertEquals("Anjasmara", titles.getItem(0));
        assertEquals("Tembang", titles.getItem(1));
    }

    @Test
    public void noMusicAndNullCursorShowTheirToasts() {
        // Each setupActivity runs a new query against the provider registered just before it.
        provideMusic(new MatrixCursor(COLUMNS));
        Robolectric.setupActivity(Songs.class);
        assertEquals("No Music Found on SD Card.", ShadowToast.getTextOfLatestToast());

        provideMusic(null);
        Robolectric.setupActivity(Songs.class);
        assertEquals("Something Went Wrong.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapRecordsThePlayAndOpensSongPlayWithThePath() {
        provideMusic(new MatrixCursor(COLUMNS), "Anjasmara", PATH);
        Songs songs = Robolectric.setupActivity(Songs.class);
        ListView list = songs.findViewById(R.id.listView);

        // performItemClick with no view, position 0 and id 0 stands for a tap on the first title.
        list.performItemClick(null, 0, 0);
        assertEquals(SongPlay.class.getName(), shadowOf(songs).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, playCount(songs));

        // The second tap must add to the same row rather than insert another, as playCount's
        // single-row check shows.
        list.performItemClick(null, 0, 0);
        assertEquals(PATH, shadowOf(songs).getNextStartedActivity().getStringExtra("SongData"));
        assertEquals(2, playCount(songs));
    }

    /**
     * provideMusic adds each title before its path, matching this column order.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};

    /** Answers MediaStore queries with the cursor, filled with title and path pairs; null stays null. */
    private static void provideMusic(final MatrixCursor cursor, String... titlesAndPaths) {
        // Arguments come in title and path pairs; with none, the loop never touches the cursor,
        // which is why null can be passed.
        for (int i = 0; i < titlesAndPaths.length; i += 2) {
            cursor.addRow(new Object[]{titlesAndPaths[i], titlesAndPaths[i + 1]});
        }
        // Registered under MediaStore.AUTHORITY, this provider answers every query with the same
        // cursor, whatever the uri, projection or sort order; the other operations change nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                String sortOrder) {
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });
    }

    /** The one stored row's play count; Songs records at volume 0, in the cool table. */
    private static int playCount(Songs songs) {
        Cursor rows = new AdiStudioDbHelper(songs).getReadableDatabase()
                .rawQuery("select ADDRESS, PLAY_COUNT from PREFCOOL", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(PATH, rows.getString(0));
        return rows.getInt(1);
    }
}
