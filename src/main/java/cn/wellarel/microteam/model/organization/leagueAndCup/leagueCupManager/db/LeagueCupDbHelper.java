/*
 * Creates the local SQLite database that holds competition-format data for a league or cup, as
 * three tables. group_change and group_promote hold one pairing of two teams per row, keyed by
 * round, group and session. group_divider holds up to eight teams per group in one row. Callers
 * open it through this helper, which builds the tables on first use.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LeagueCupDbHelper extends SQLiteOpenHelper {
	
	/**
	 * File name handed to SQLiteOpenHelper; the file is created on the first getReadableDatabase
	 * or getWritableDatabase call, not in the constructor.
	 */
	public static final String DB_NAME = "GROUP_COMPETE";  //赛制表
	
	/**
	 * Names only the first table; the other two table names are written inline in onCreate.
	 */
	public static final String TABLE_NAME = "group_change";
	/**
	 * Stored in the database file; a higher value makes SQLiteOpenHelper call onUpgrade on devices
	 * that already have version 1.
	 */
	public static final int DATABASE_VERSION = 1;
	
	public LeagueCupDbHelper(Context context) {
		super(context, DB_NAME, null, DATABASE_VERSION);
	}

	public LeagueCupDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		// Passes the fixed DB_NAME and DATABASE_VERSION with a null factory, so the name, factory
		// and version arguments do not change which database opens.
		super(context, DB_NAME, null, DATABASE_VERSION);
		
	}

	@SuppressLint("NewApi")
	public LeagueCupDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version, DatabaseErrorHandler errorHandler) {
		// The error-handler argument is not forwarded either; this five-argument super constructor
		// needs a newer API level, hence the NewApi suppression.
		super(context, DB_NAME, null, DATABASE_VERSION,null);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper runs onCreate once, inside a transaction, so a failure in any of the
		// three statements leaves no table behind.
		StringBuffer sb = new StringBuffer();
		sb.append("create table ");
		sb.append(TABLE_NAME);
		// With autoincrement, SQLite never reuses an _id, even after rows are deleted.
		sb.append("(_id integer primary key autoincrement, " );
		sb.append("round int ,");   //第几轮
		sb.append("groupNum int,");  //组名
		sb.append("session int,");  //场次
		sb.append("aTeam NVARCHAR, ");  //对抗队1
		sb.append("aTeamimg NVARCHAR,");  //1图标
		// SQLite has no Long type; the name matches no affinity rule, so the column gets NUMERIC
		// affinity, while NVARCHAR contains CHAR and gets TEXT.
		sb.append("aTeamid Long,");  //1id
		sb.append("bTeam NVARCHAR,");  //对抗队2
		sb.append("bTeamimg NVARCHAR,");  //2图标
		sb.append("bTeamid Long,");  //2id
		sb.append("matchid Long)");  //场次id
		db.execSQL(sb.toString());
		
		StringBuffer sb_1 = new StringBuffer();
		sb_1.append("create table group_divider");
		sb_1.append("(_id integer primary key autoincrement, " );
		sb_1.append("groupNum int,");  //组名
		sb_1.append("aTeam NVARCHAR, ");  //对抗队1
		sb_1.append("aTeamimg NVARCHAR,");  //1图标
		sb_1.append("aTeamid Long,");  //1id
		sb_1.append("bTeam NVARCHAR,");  //对抗队2
		sb_1.append("bTeamimg NVARCHAR,");  //2图标
		sb_1.append("bTeamid Long,");  //2id
		sb_1.append("cTeam NVARCHAR,");  //对抗队3
		sb_1.append("cTeamimg NVARCHAR,");  //3图标
		sb_1.append("cTeamid Long,");  //3id
		sb_1.append("dTeam NVARCHAR,");  //对抗队4
		sb_1.append("dTeamimg NVARCHAR,");  //4图标
		sb_1.append("dTeamid Long,");  //4id
		sb_1.append("eTeam NVARCHAR,");  //对抗队5
		sb_1.append("eTeamimg NVARCHAR,");  //5图标
		sb_1.append("eTeamid Long,");  //5id
		sb_1.append("fTeam NVARCHAR,");  //对抗队6
		sb_1.append("fTeamimg NVARCHAR,");  //6图标
		sb_1.append("fTeamid Long,");  //6id
		sb_1.append("gTeam NVARCHAR,");  //对抗队7
		sb_1.append("gTeamimg NVARCHAR,");  //7图标
		sb_1.append("gTeamid Long,");  //7id
		sb_1.append("hTeam NVARCHAR,");  //对抗队8
		sb_1.append("hTeamimg NVARCHAR,");  //8图标
		sb_1.append("hTeamid Long,");  //8id
		sb_1.append("totalNum int,");  //总数
		sb_1.append("matchid Long)");  //id
		db.execSQL(sb_1.toString());
		
		StringBuffer sb_2 = new StringBuffer();
		// Same column set as group_change.
		sb_2.append("create table group_promote");
		sb_2.append("(_id integer primary key autoincrement, " );
		sb_2.append("round int ,");   //第几轮
		sb_2.append("groupNum int,");  //组名
		sb_2.append("session int,");  //场次
		sb_2.append("aTeam NVARCHAR, ");  //对抗队1
		sb_2.append("aTeamimg NVARCHAR,");  //1图标
		sb_2.append("aTeamid Long,");  //1id
		sb_2.append("bTeam NVARCHAR,");  //对抗队2
		sb_2.append("bTeamimg NVARCHAR,");  //2图标
		sb_2.append("bTeamid Long,");  //2id
		sb_2.append("matchid Long)");  //场次id
		db.execSQL(sb_2.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
}
