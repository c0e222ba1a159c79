/*
 * Tests AdiStudioDbHelper on a database that each test expects to be empty at the start. Every
 * call that takes a temperature must pick the same table for it, and findAddress returns fixed
 * texts when a table is empty or has no matching address. Lookups must leave no cursor reported
 * open. playCount reads a count straight from a named table.
 */
package com.draviria.drum.kendang;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class AdiStudioDbHelperTest {

    private final AdiStudioDbHelper store = new AdiStudioDbHelper(RuntimeEnvironment.getApplication());

    @Test
    public void everyCallTakesTheSameTemperatureBand() {
        // Each value sits on one side of a band edge, as the lookups and counts below show: 0 and
        // 19 go to PREFCOOL, 19.5 to 29 to PREFMOD, and 29.5 and 30 to PREFHOT.
        store.insertRecord("cool.mp3", "Cool", 19);
        store.insertRecord("mild.mp3", "Mild", 19.5f);
        store.insertRecord("warm.mp3", "Warm", 29);
        store.insertRecord("hot.mp3", "Hot", 29.5f);

        assertEquals("cool.mp3", store.findAddress("cool.mp3", 0));
        assertEquals("mild.mp3", store.findAddress("mild.mp3", 29));
        assertEquals("warm.mp3", store.findAddress("warm.mp3", 20));
        assertEquals("hot.mp3", store.findAddress("hot.mp3", 40));

        // insertRecord starts a count at 1, so one increment gives 2; mild.mp3 shares PREFMOD with
        // warm.mp3 but stays at 1.
        store.incrementPlayCount("cool.mp3", 19);
        store.incrementPlayCount("warm.mp3", 29);
        store.incrementPlayCount("hot.mp3", 30);
        assertEquals(2, playCount("PREFCOOL", "cool.mp3"));
        assertEquals(2, playCount("PREFMOD", "warm.mp3"));
        assertEquals(1, playCount("PREFMOD", "mild.mp3"));
        assertEquals(2, playCount("PREFHOT", "hot.mp3"));
    }

    @Test
    public void findAddressAnswersForAnEmptyTableAndForNoMatch() {
        // An empty band table gives one fixed text and a filled table without the address gives
        // another. Here 19.5 selects PREFMOD, which is still empty, so the first text comes back.
        assertEquals("demo studio kendang", store.findAddress("cool.mp3", 19));
        store.insertRecord("cool.mp3", "Cool", 19);
        assertEquals("kendang adroid", store.findAddress("other.mp3", 19));
        assertEquals("demo studio kendang", store.findAddress("cool.mp3", 19.5f));
    }

    @Test
    public void everyLookupClosesItsCursor() {
        store.insertRecord("cool.mp3", "Cool", 19);
        // Reset after the insert, so only the lookups below are checked.
        ShadowCloseGuard.reset();

        // getLastPosition runs before and after a SONGSTOP row exists, and findAddress runs
        // against an empty band and a filled one, so each branch gets its cursor checked.
        store.getLastPosition("cool.mp3");
        ContentValues stop = new ContentValues();
        stop.put("ADDRESS", "cool.mp3");
        stop.put("LAST_POS", 1500);
        store.getWritableDatabase().insert("SONGSTOP", null, stop);
        store.getLastPosition("cool.mp3");
        store.findAddress("cool.mp3", 29);
        store.findAddress("cool.mp3", 19);
        store.incrementPlayCount("cool.mp3", 19);

        assertEquals(0, ShadowCloseGuard.getErrors().size());
    }

    private int playCount(String table, String address) {
        Cursor row = store.getReadableDatabase()
                .rawQuery("select PLAY_COUNT from " + table + " where ADDRESS = ?", new String[]{address});
        row.moveToFirst();
        return row.getInt(0);
    }
}
