/*
 * Stores play data in SQLite: three tables for cool, moderate and hot temperatures, each holding
 * address, name and play count, plus a table of last positions keyed by address. Each record
 * method maps a temperature to one table: 19 or below is cool, above 19 up to 29 is moderate, and
 * anything else is hot. A NaN temperature fails both tests and lands in hot. Lookups read the
 * whole chosen table and compare rows in Java instead of filtering in SQL.
 */
package com.draviria.drum.kendang;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdiStudioDbHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "DemoStudio.db";
	private static final String TABLE_HOT = "PREFHOT";
	private static final String TABLE_COOL = "PREFCOOL";
	private static final String TABLE_SONG_STOP = "SONGSTOP";
	private static final String TABLE_MOD = "PREFMOD";
	
	private static final String COLUMN_ADDRESS = "ADDRESS";
	private static final String COLUMN_NAME = "NAME";
	private static final String COLUMN_PLAY_COUNT = "PLAY_COUNT";
	private static final String COLUMN_LAST_POS = "LAST_POS";
	

	public AdiStudioDbHelper(Context context) {
		// Version 1 is passed here; raising it runs onUpgrade, which drops all four tables with
		// their rows before recreating them.
		super(context, DATABASE_NAME, null, 1);	
	}
	

	@Override
	public void onCreate(SQLiteDatabase db) {
		 // The three temperature tables share one layout, so ADDRESS is column 0, NAME column 1
		 // and PLAY_COUNT column 2, the indexes the read loops below depend on.
		 db.execSQL("create table "+TABLE_HOT+" ("+COLUMN_ADDRESS+" TEXT,"+COLUMN_NAME+" TEXT,"+COLUMN_PLAY_COUNT+" INTEGER)" );
		 db.execSQL("create table "+TABLE_MOD+" ("+COLUMN_ADDRESS+" TEXT,"+COLUMN_NAME+" TEXT,"+COLUMN_PLAY_COUNT+" INTEGER)" );
		 db.execSQL("create table "+TABLE_COOL+" ("+COLUMN_ADDRESS+" TEXT,"+COLUMN_NAME+" TEXT,"+COLUMN_PLAY_COUNT+" INTEGER)" );
		 db.execSQL("create table "+TABLE_SONG_STOP+" ("+COLUMN_ADDRESS+" TEXT,"+COLUMN_LAST_POS+" INTEGER)" );
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_HOT);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_MOD);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_COOL);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_SONG_STOP);
		onCreate(db);
	}
	
	/**
	 * Every row is scanned, so when several rows hold the address the last one read sets the
	 * result; no match or an empty table gives 0.
	 */
	public int getLastPosition(String address){
		SQLiteDatabase db = this.getWritableDatabase(); 
		int pos = 0;
		Cursor res = db.rawQuery("select * from "+TABLE_SONG_STOP,null);
		if(res.getCount() == 0) {
			res.close();
			return pos;
		}
		while(res.moveToNext()){
			// The position column is read as text and parsed, so a null or non-numeric value
			// throws instead of returning.
			if(res.getString(0).equals(address)){
				pos = Integer.parseInt(res.getString(1));						
			}			
		}
		res.close();
		return pos;	
		
	}
	
	public String findAddress(String name, float temperatur) {
		// the table is chosen by temperature: cool, moderate or hot
		SQLiteDatabase db = this.getWritableDatabase(); 
		Cursor res = null;
		// For example, 19.0 selects cool, 19.5 and 29.0 select moderate, and 29.1 selects hot.
		if(temperatur <= 19){
			res = db.rawQuery("select * from "+TABLE_COOL,null);
		}else if(temperatur > 19 && temperatur <= 29){
			res = db.rawQuery("select * from "+TABLE_MOD,null);
		}else{
			res = db.rawQuery("select * from "+TABLE_HOT,null);
		}
		if(res.getCount() == 0) {
			res.close();
			return "demo studio kendang";
		}
		// This text is returned when the table has rows but none matches.
		String add = "kendang adroid";
		while(res.moveToNext()){
			// Column 0 is ADDRESS, tested against name; a match returns that same stored text.
			if(res.getString(0).equals(name)){
				add = res.getString(0);						
			}			
		}
		res.close();
		return add;	
		
			
	}
	
	public boolean insertRecord(String address, String name, float temperatur) {
		SQLiteDatabase db = this.getWritableDatabase(); 
		ContentValues contentValues = new ContentValues();
		contentValues.put(COLUMN_ADDRESS, address);
		contentValues.put(COLUMN_NAME, name);
		// New rows start at a count of 1. No unique constraint exists, so inserting the same
		// address again adds a second row.
		contentValues.put(COLUMN_PLAY_COUNT, 1);
		String table = null;
		if(temperatur <= 19){
			table = TABLE_COOL;
		}else if(temperatur > 19 && temperatur <= 29){
			table = TABLE_MOD;
		}else{
			table = TABLE_HOT;
		}
		// SQLiteDatabase.insert reports failure as -1, which becomes false here.
		long result = db.insert(table, null, contentValues);
		if(result == -1)
			return false;
		else
			return true;
	}
	
	public boolean incrementPlayCount(String name, float temperatur) {
				
		SQLiteDatabase db = this.getWritableDatabase(); 
		Cursor res;
		if(temperatur <= 19){
			res = db.rawQuery("select * from "+TABLE_COOL,null);
		}else if(temperatur > 19 && temperatur <= 29){
			res = db.rawQuery("select * from "+TABLE_MOD,null);
		}else{
			res = db.rawQuery("select * from "+TABLE_HOT,null);
		}
		
		// With no matching row, i stays 0 and the count is 1, with no row to write it to. A stored 4
		// becomes 5.
		int i = 0;
		if(res.getCount() != 0){
			while(res.moveToNext()){
				if(res.getString(0).equals(name)){				
					// With duplicate rows the last matching count read is the one incremented.
					i = Integer.parseInt(res.getString(2));						
				}			
			}	
		}			
		res.close();
		
		int count = i+1;
		ContentValues contentValues = new ContentValues();
		contentValues.put(COLUMN_PLAY_COUNT, count);
		String table = null;
		String[] where = null;
		// The where argument is the same in every branch; only the table differs.
		if(temperatur <= 19){
			table = TABLE_COOL;
			where = new String[]{name};
		}else if(temperatur > 19 && temperatur <= 29){
			table = TABLE_MOD;
			where = new String[]{name};
		}else{
			table = TABLE_HOT;
			where = new String[]{name};
		}
		
	    // Every row whose ADDRESS equals name is set to the same count. With no such row nothing
	    // is stored, and false is returned.
	    long result = db.update(table,contentValues,COLUMN_ADDRESS+" = ?", where);
	    if(result == 0)
			return false;
		else
			return true;
	}

}
