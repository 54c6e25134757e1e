/*
 * Reads and writes the group-stage and knockout data of a league or cup in an Android SQLite
 * database, over three tables: group_divider holds each group's teams in slots a to e,
 * group_change holds group fixtures as an a-side against a b-side per round, group and session,
 * and group_promote holds knockout fixtures in the same shape. One writable handle is opened in
 * the constructor and shared by every method until closeDB. Each existence check uses the same key
 * columns as the update method for that table, so a caller can check a key first and then either
 * insert or update. Reads and deletes are scoped to one matchid, but the two team-swap methods
 * change rows of every match. Cursor rows are turned into LeagueCupTeamsDivierEntity objects, and
 * groupNum 1 to 8 becomes the letters A to H.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds a single open database handle, so one instance is not meant to outlive closeDB; create a
 * new manager to work with the database again.
 */
public class LeagueCupDbManager {
    //声明一个SQLiteDatabase对象
    private SQLiteDatabase db;
    // 定义数据库操作类
    private LeagueCupDbHelper dBhelper;

    /**
     * Opening happens here rather than lazily, so every method below can assume db is open until
     * closeDB is called.
     */
    public LeagueCupDbManager(Context context) {
        //获得一个可写的数据库
        dBhelper = new LeagueCupDbHelper(context);
        // getWritableDatabase lets the helper create or upgrade the schema on first use, and it
        // can throw if the database cannot be opened for writing.
        db = dBhelper.getWritableDatabase();
    }
    //关闭数据库，在不需要使用数据库时一定要记得关闭
    public void closeDB() {
        // After this any call on the same manager uses a closed SQLiteDatabase, which the Android
        // framework rejects with an IllegalStateException.
        db.close();
    }
    /**
     * The caller must put the group_change columns (round, groupNum, session, matchid and the a
     * and b team name, id and image) into contentValues; the row id that insert returns, -1 on
     * error, is discarded.
     */
    public void insertData(ContentValues contentValues){
        db.insert("group_change",null,contentValues);
    }
    /**
     * Same as insertData but for group_promote; pair it with queryCompetitionPromote to avoid a
     * second row for the same round, group and session.
     */
    public void insertDataPromote(ContentValues contentValues){
        db.insert("group_promote",null,contentValues);
    }

    //查询分组编号是否存在
    public boolean queryGroupNum(int groupNum,long matchid){
        // Numbers are bound as text, and SQLite compares them with the integer columns through
        // type affinity.
        String groupNumStr = groupNum +"";
        String matchidStr = matchid+"";
        boolean queryResult = false;
        String sql="select * from group_divider where groupNum = ? and matchid = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{groupNumStr,matchidStr});
        // Only the row count matters here, so any number of duplicate rows for the same group and
        // match still gives true.
        if (cursor.getCount()==0){
            //表示没有查询结果,即改组未存在
            queryResult = false;
            cursor.close();
        }else {
            //表示查到该条目
            cursor.close();
            queryResult = true;
        }
        // True means at least one group_divider row exists for this group number in this match.
        return queryResult;
    }
    //生成联赛分组插入数据库
    public void insertGroupDividerData(ContentValues contentValues){
        // Duplicate group numbers for a match are not rejected here, so check queryGroupNum first
        // and use updateGroupDividerData when it returns true.
        db.insert("group_divider",null,contentValues);
    }
    //改变联赛分组结果
    public void updateGroupDividerData(ContentValues contentValues,int groupNum,long matchid){
        // Only that group number of this match is updated; other matches keep their groups.
        String groupNumStr = groupNum +"";
        String matchidStr = matchid+"";
        // 修改条件
        String whereClause = "groupNum = ? and matchid = ?";
        // 修改添加参数
        String[] whereArgs = {groupNumStr,matchidStr};
        // 修改
        db.update("group_divider", contentValues, whereClause, whereArgs);
    }
    //改变联赛分组结果
    public int updateGroupDividerDataForTeamsId(ContentValues contentValues,long teamsid,long matchid){
        // Of the team slots only aTeamid is compared, so a team sitting in slots b to e is not matched.
        // The same team in another match keeps its row. Returns the number of rows changed.
        String teamsidStr = teamsid +"";
        String matchidStr = matchid+"";
        // 修改条件
        String whereClause = "aTeamid = ? and matchid = ?";
        // 修改添加参数
        String[] whereArgs = {teamsidStr,matchidStr};
        // 修改
        return db.update("group_divider", contentValues, whereClause, whereArgs);
    }
    //查询最大的球队数目
    public int queryMaxTeamsNum(long matchid) {
        // Holds the largest totalNum stored across this match's groups, for example rows with
        // totalNum 4, 5 and 3 give 5.
        int maxCount;
        // matchid is a long and is inserted straight into the SQL text, so only digits and an
        // optional minus sign can appear; every column is read although only totalNum is used.
        String sql="select * from group_divider where matchid = "+matchid;
        Cursor queryResult = db.rawQuery(sql,null);
        List<Integer> dataNum = new ArrayList<Integer>();
        while (queryResult.moveToNext()) {
            int totalNum = queryResult.getInt(queryResult.getColumnIndex("totalNum"));
            dataNum.add(totalNum);
        }
        queryResult.close();
        // With no rows for the match the result is 0, because Collections.max would throw on an
        // empty list.
        if (dataNum.size()==0){
            //表示查询没有结果
            maxCount = 0;
        }else {
            //表示查到该条目
            maxCount = Collections.max(dataNum);
        }
        // The result is a single maximum; it does not say which group holds that many teams.
        return maxCount;
    }
    //查询总共多少组
    public int queryTotalGroup(long matchid) {
        // Sorting by groupNum descending puts the highest group number first, so one row is
        // enough.
        Cursor queryResult = db.query("group_divider", null,"matchid = ?",
                new String[]{matchid+""}, null, null, "groupNum DESC");
        int groupNum = 0;
        // With groups 1, 2, 3 and 4 the first row has groupNum 4, so 4 is returned; the value
        // equals the number of groups only when groups are numbered from 1 without gaps, and it is
        // 0 when the match has no rows.
        if(queryResult.moveToNext()) {
            groupNum = queryResult.getInt(queryResult.getColumnIndex("groupNum"));
        }
        queryResult.close();
        return groupNum;
    }
    //查询单组情况
    public LinkedList<LeagueCupTeamsDivierEntity> queryByGroup(int groupNum,long matchid){
        // A group may span several rows, and every row contributes up to five teams, so the list
        // is built across all rows in cursor order.
        LinkedList<LeagueCupTeamsDivierEntity> totalDatas = new LinkedList<LeagueCupTeamsDivierEntity>();
        Cursor queryResult = db.query("group_divider", null,"groupNum = ? and matchid = ?",
                new String[]{groupNum+"",matchid+""}, null, null, null);
        // Each row holds five fixed team slots, a to e, each with a name, id and image column.
        while (queryResult.moveToNext()) {
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity;
            String mATeam = queryResult.getString(queryResult.getColumnIndex("aTeam"));
            // A slot whose name is null is treated as empty, so a row with only aTeam and bTeam
            // filled adds two entities, and the id and image of an empty slot are never read.
            if (mATeam!=null){
                long aTeamid = queryResult.getLong(queryResult.getColumnIndex("aTeamid"));
                String aTeamimg = queryResult.getString(queryResult.getColumnIndex("aTeamimg"));
                leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
                leagueCupTeamsDivierEntity.setMyTeamName(mATeam);
                leagueCupTeamsDivierEntity.setMyTeamImgv(aTeamimg);
                leagueCupTeamsDivierEntity.setMyTeamsId(aTeamid);
                totalDatas.add(leagueCupTeamsDivierEntity);
            }
            // The b to e slots repeat the a-slot logic; each filled slot becomes a new entity with
            // only its name, image and team id set.
            String mBTeam = queryResult.getString(queryResult.getColumnIndex("bTeam"));
            if (mBTeam!=null){
                long bTeamid = queryResult.getLong(queryResult.getColumnIndex("bTeamid"));
                String bTeamimg = queryResult.getString(queryResult.getColumnIndex("bTeamimg"));
                leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
                leagueCupTeamsDivierEntity.setMyTeamName(mBTeam);
                leagueCupTeamsDivierEntity.setMyTeamImgv(bTeamimg);
                leagueCupTeamsDivierEntity.setMyTeamsId(bTeamid);
                totalDatas.add(leagueCupTeamsDivierEntity);
            }
            String mCTeam = queryResult.getString(queryResult.getColumnIndex("cTeam"));
            if (mCTeam!=null){
                long cTeamid = queryResult.getLong(queryResult.getColumnIndex("cTeamid"));
                String cTeamimg = queryResult.getString(queryResult.getColumnIndex("cTeamimg"));
                leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
                leagueCupTeamsDivierEntity.setMyTeamName(mCTeam);
                leagueCupTeamsDivierEntity.setMyTeamImgv(cTeamimg);
                leagueCupTeamsDivierEntity.setMyTeamsId(cTeamid);
                totalDatas.add(leagueCupTeamsDivierEntity);
            }
            String mDTeam = queryResult.getString(queryResult.getColumnIndex("dTeam"));
            if (mDTeam!=null){
                long dTeamid = queryResult.getLong(queryResult.getColumnIndex("dTeamid"));
                String dTeamimg = queryResult.getString(queryResult.getColumnIndex("dTeamimg"));
                leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
                leagueCupTeamsDivierEntity.setMyTeamName(mDTeam);
                leagueCupTeamsDivierEntity.setMyTeamImgv(dTeamimg);
                leagueCupTeamsDivierEntity.setMyTeamsId(dTeamid);
                totalDatas.add(leagueCupTeamsDivierEntity);
            }
            String mETeam = queryResult.getString(queryResult.getColumnIndex("eTeam"));
            if (mETeam!=null){
                long eTeamid = queryResult.getLong(queryResult.getColumnIndex("eTeamid"));
                String eTeamimg = queryResult.getString(queryResult.getColumnIndex("eTeamimg"));
                leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
                leagueCupTeamsDivierEntity.setMyTeamName(mETeam);
                leagueCupTeamsDivierEntity.setMyTeamImgv(eTeamimg);
                leagueCupTeamsDivierEntity.setMyTeamsId(eTeamid);
                totalDatas.add(leagueCupTeamsDivierEntity);
            }
        }
        queryResult.close();
        // The list is empty, not null, when the group has no rows or all its slots are empty.
        return totalDatas;
    }
    //改变比赛顺序时，查询是否已存在多样比赛
    public boolean queryCompetition(int round,int groupNum,int session,long matchid){
        // Round, group, session and match together name one fixture in group_change, which is the
        // key that updateCompetition also uses.
        String roundStr = round +"";
        String groupNumStr = groupNum +"";
        String sessionStr = session +"";
        String matchidStr = matchid+"";
        boolean queryResult = false;
        String sql="select * from group_change where round = ? and groupNum = ? and session = ? and matchid = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{roundStr,groupNumStr,sessionStr,matchidStr});
        if (cursor.getCount()==0){
            //表示没有查询结果,即改组未存在
            queryResult = false;
            cursor.close();
        }else {
            //表示查到该条目
            cursor.close();
            queryResult = true;
        }
        return queryResult;
    }
    /**
     * Unlike queryCompetition there is no session filter, so this is true when any session of that
     * round in that group already has a fixture.
     */
    public boolean queryCompetitionForOne(int round,int groupNum,long matchid){
        String roundStr = round +"";
        String groupNumStr = groupNum +"";
        String matchidStr = matchid+"";
        boolean queryResult = false;
        // An empty result means the round has no fixtures yet in that group of this match.
        String sql="select * from group_change where round = ? and groupNum = ? and matchid = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{roundStr,groupNumStr,matchidStr});
        if (cursor.getCount()==0){
            //表示没有查询结果,即改组未存在
            queryResult = false;
            cursor.close();
        }else {
            //表示查到该条目
            cursor.close();
            queryResult = true;
        }
        return queryResult;
    }
    //改变比赛顺序时，查询淘汰赛是否已存在
    public boolean queryCompetitionPromote(int round,int groupNum,int session,long matchid){
        // This is the group_promote counterpart of queryCompetition, with the same four-column key
        // as updateCompetitionPromote.
        String roundStr = round +"";
        String groupNumStr = groupNum +"";
        String sessionStr = session +"";
        String matchidStr = matchid+"";
        boolean queryResult = false;
        String sql="select * from group_promote where round = ? and groupNum = ? and session = ? and matchid = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{roundStr,groupNumStr,sessionStr,matchidStr});
        if (cursor.getCount()==0){
            //表示没有查询结果,即改组未存在
            queryResult = false;
            cursor.close();
        }else {
            //表示查到该条目
            cursor.close();
            queryResult = true;
        }
        return queryResult;
    }
    //更新回合分组表
    public void updateCompetition(ContentValues contentValues,int round,int groupNum,int session,long matchid){
        // The where clause matches the four columns that queryCompetition checks, so a true result
        // there means this update changes at least one row.
        String roundStr = round +"";
        String groupNumStr = groupNum +"";
        String sessionStr = session +"";
        String matchidStr = matchid+"";
        // 修改条件
        String whereClause = "round = ? and groupNum = ? and session = ? and matchid = ?";
        // 修改添加参数
        String[] whereArgs = {roundStr,groupNumStr,sessionStr,matchidStr};
        // 修改
        db.update("group_change", contentValues, whereClause, whereArgs);
    }
    //更新淘汰赛回合分组表
    public void updateCompetitionPromote(ContentValues contentValues,int round,int groupNum,int session,long matchid){
        // This is the same keyed update as updateCompetition but on the knockout table
        // group_promote.
        String roundStr = round +"";
        String groupNumStr = groupNum +"";
        String sessionStr = session +"";
        String matchidStr = matchid+"";
        // 修改条件
        String whereClause = "round = ? and groupNum = ? and session = ? and matchid = ?";
        // 修改添加参数
        String[] whereArgs = {roundStr,groupNumStr,sessionStr,matchidStr};
        // 修改
        db.update("group_promote", contentValues, whereClause, whereArgs);
    }
    //查询令一方是否已选中
    public boolean queryTeamsIsMatch(String ateam ,String bteam,long matchid){
        // Gives true only for the exact order ateam as the a-side and bteam as the b-side, so the
        // reversed pairing is not found.
        boolean queryResult = false;
        String sql="select * from group_change where aTeam = ? and bTeam = ? and matchid = ?";
        // Appending "" turns each argument into a String, and a null team name becomes the text
        // "null".
        Cursor cursor = db.rawQuery(sql,new String[]{ateam+"",bteam+"",matchid+""});
        if (cursor.getCount()==0){
            //表示没有查询结果,即改组未存在
            queryResult = false;
            cursor.close();
        }else {
            //表示查到该条目
            cursor.close();
            queryResult = true;
        }
        return queryResult;
    }
    //更新球队名字，防止重复
    public void updateTeam(String newString,String oldString,String newName,String oldName,long newId,long oldId){
        //名字防止重复
        db.execSQL("update group_change set aTeam = 'A' where aTeam = ?",new Object[]{oldString});
        // The name swap runs in three passes with 'A' as a placeholder: with old X and new Y, rows
        // named X become 'A', rows named Y become X, and 'A' rows become Y. Without the
        // placeholder the second pass would also catch the rows just renamed.
        db.execSQL("update group_change set bTeam = 'A' where bTeam = ?",new Object[]{oldString});
        // The arguments are {oldString, newString}, so this pass turns the new name into the old
        // one; the 'A' rows get newString after this step.
        db.execSQL("update group_change set aTeam = ? where aTeam = ?",new Object[]{oldString,newString});
        db.execSQL("update group_change set bTeam = ? where bTeam = ?",new Object[]{oldString,newString});
        // This last pass finishes the swap of names for the a and b slots. Because there is no
        // matchid filter, rows of every match in group_change are changed.
        db.execSQL("update group_change set aTeam = ? where aTeam = 'A'",new Object[]{newString});
        db.execSQL("update group_change set bTeam = ? where bTeam = 'A'",new Object[]{newString});
        //图标
        db.execSQL("update group_change set aTeamimg = 'A' where aTeamimg = ?",new Object[]{oldName});
        // Images are swapped the same way with oldName and newName, so icon paths follow the names
        // that were exchanged above.
        db.execSQL("update group_change set bTeamimg = 'A' where bTeamimg = ?",new Object[]{oldName});
        db.execSQL("update group_change set aTeamimg = ? where aTeamimg = ?",new Object[]{oldName,newName});
        db.execSQL("update group_change set bTeamimg = ? where bTeamimg = ?",new Object[]{oldName,newName});
        db.execSQL("update group_change set aTeamimg = ? where aTeamimg = 'A'",new Object[]{newName});
        db.execSQL("update group_change set bTeamimg = ? where bTeamimg = 'A'",new Object[]{newName});
        //id
        db.execSQL("update group_change set aTeamid = 'A' where aTeamid = ?",new Object[]{oldId+""});
        // Ids are swapped with the same three passes, bound as text; SQLite's dynamic typing
        // allows the 'A' placeholder to sit in an id column between passes.
        db.execSQL("update group_change set bTeamid = 'A' where bTeamid = ?",new Object[]{oldId+""});
        db.execSQL("update group_change set aTeamid = ? where aTeamid = ?",new Object[]{oldId+"",newId+""});
        db.execSQL("update group_change set bTeamid = ? where bTeamid = ?",new Object[]{oldId+"",newId+""});
        db.execSQL("update group_change set aTeamid = ? where aTeamid = 'A'",new Object[]{newId+""});
        // After this step the rows that held oldId carry newId and the reverse, in both the a and
        // b slots.
        db.execSQL("update group_change set bTeamid = ? where bTeamid = 'A'",new Object[]{newId+""});
    }
    //查询淘汰赛令一方是否已选中
    public boolean queryTeamsIsMatchPromote(String ateam ,String bteam,long matchid){
        // This is the same ordered-pair test as queryTeamsIsMatch but on group_promote.
        boolean queryResult = false;
        String sql="select * from group_promote where aTeam = ? and bTeam = ? and matchid = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{ateam+"",bteam+"",matchid+""});
        if (cursor.getCount()==0){
            //表示没有查询结果,即改组未存在
            queryResult = false;
            cursor.close();
        }else {
            //表示查到该条目
            cursor.close();
            queryResult = true;
        }
        return queryResult;
    }
    //更新淘汰赛球队名字，防止重复
    public void updateTeamPromote(String newString,String oldString){
        // Both lookups must run before the swap, because afterwards the rows for a name already
        // carry the other team's id and image.
        String[] oldInfo = queryPromoteTeamInfo(oldString);
        // Either lookup can be null when that name is in neither slot of group_promote; the
        // matching rewrite below is then skipped.
        String[] newInfo = queryPromoteTeamInfo(newString);
        //名字防止重复
        db.execSQL("update group_promote set aTeam = 'A' where aTeam = ?",new Object[]{oldString});
        // This is the same three-pass swap for group_promote. Each team's id and image are read
        // before the swap and then written to the rows that carry its name afterwards. No matchid
        // filter is applied here either.
        db.execSQL("update group_promote set bTeam = 'A' where bTeam = ?",new Object[]{oldString});
        // As in updateTeam, rows named newString are renamed to oldString here while the old rows
        // wait under 'A'.
        db.execSQL("update group_promote set aTeam = ? where aTeam = ?",new Object[]{oldString,newString});
        db.execSQL("update group_promote set bTeam = ? where bTeam = ?",new Object[]{oldString,newString});
        db.execSQL("update group_promote set aTeam = ? where aTeam = 'A'",new Object[]{newString});
        db.execSQL("update group_promote set bTeam = ? where bTeam = 'A'",new Object[]{newString});
        // Rows now named newString get the id and image read earlier for newString, so each team
        // keeps its own id and icon in its new place.
        if (newInfo != null) {
            db.execSQL("update group_promote set aTeamid = ?, aTeamimg = ? where aTeam = ?",new Object[]{newInfo[0],newInfo[1],newString});
            db.execSQL("update group_promote set bTeamid = ?, bTeamimg = ? where bTeam = ?",new Object[]{newInfo[0],newInfo[1],newString});
        }
        // With old X and new Y, the rows now named X get X's original id and image back in both
        // slots.
        if (oldInfo != null) {
            db.execSQL("update group_promote set aTeamid = ?, aTeamimg = ? where aTeam = ?",new Object[]{oldInfo[0],oldInfo[1],oldString});
            db.execSQL("update group_promote set bTeamid = ?, bTeamimg = ? where bTeam = ?",new Object[]{oldInfo[0],oldInfo[1],oldString});
        }
    }
    /**
     * Returns {id, image} as text for the first row found with this name in the a or b slot, or
     * null when the name appears in neither.
     */
    private String[] queryPromoteTeamInfo(String teamName){
        String[] info = null;
        // union all searches both slots in one query, and only the first row is used, so a team in
        // several fixtures is assumed to have the same id and image in each.
        String sql="select aTeamid, aTeamimg from group_promote where aTeam = ? union all select bTeamid, bTeamimg from group_promote where bTeam = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{teamName+"",teamName+""});
        // Column 0 is the team id and column 1 the image, whichever slot the row came from.
        if (cursor.moveToFirst()) {
            info = new String[]{cursor.getString(0),cursor.getString(1)};
        }
        cursor.close();
        return info;
    }
    //查询该轮情况
    public List<LeagueCupTeamsDivierEntity> queryByRound(int round, int groupNum,long matchid){
        // Each group_change row becomes one entity: the a-side is "my" team and the b-side the
        // opposite team.
        List<LeagueCupTeamsDivierEntity> listDatas = new ArrayList<LeagueCupTeamsDivierEntity>();

        // The session is not filtered, so every session of the round in this group of the match is
        // returned, in the order SQLite gives.
        Cursor queryResult = db.query("group_change", null,"round = ? and groupNum = ? and matchid = ?",
                new String[]{round+"",groupNum+"",matchid+""}, null, null, null);
        while (queryResult.moveToNext()) {
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
            int mRound = queryResult.getInt(queryResult.getColumnIndex("round"));
            leagueCupTeamsDivierEntity.setRound(mRound);
            int mGroupNum = queryResult.getInt(queryResult.getColumnIndex("groupNum"));
            leagueCupTeamsDivierEntity.setGroupNum(mGroupNum);
            // Only group numbers 1 to 8 get a letter; any other value leaves the group letter
            // unset on the entity.
            switch (mGroupNum){
                case 1 :
                    leagueCupTeamsDivierEntity.setGroup("A");
                    break;
                case 2 :
                    leagueCupTeamsDivierEntity.setGroup("B");
                    break;
                case 3 :
                    leagueCupTeamsDivierEntity.setGroup("C");
                    break;
                case 4 :
                    leagueCupTeamsDivierEntity.setGroup("D");
                    break;
                case 5 :
                    leagueCupTeamsDivierEntity.setGroup("E");
                    break;
                case 6 :
                    leagueCupTeamsDivierEntity.setGroup("F");
                    break;
                case 7 :
                    leagueCupTeamsDivierEntity.setGroup("G");
                    break;
                case 8 :
                    leagueCupTeamsDivierEntity.setGroup("H");
                    break;
            }
            String mATeam = queryResult.getString(queryResult.getColumnIndex("aTeam"));
            // getLong on a NULL id column gives 0 on Android's SQLite cursor, so an unfilled side
            // shows up as id 0.
            long aTeamid = queryResult.getLong(queryResult.getColumnIndex("aTeamid"));
            String aTeamimg = queryResult.getString(queryResult.getColumnIndex("aTeamimg"));
            leagueCupTeamsDivierEntity.setMyTeamName(mATeam);
            leagueCupTeamsDivierEntity.setMyTeamsId(aTeamid);
            leagueCupTeamsDivierEntity.setMyTeamImgv(aTeamimg);
            // The b-side fields fill the opposite-team fields, so the entity describes one fixture
            // rather than one team.
            String mBTeam = queryResult.getString(queryResult.getColumnIndex("bTeam"));
            long bTeamid = queryResult.getLong(queryResult.getColumnIndex("bTeamid"));
            String bTeamimg = queryResult.getString(queryResult.getColumnIndex("bTeamimg"));
            leagueCupTeamsDivierEntity.setOppositeTeamName(mBTeam);
            leagueCupTeamsDivierEntity.setOppositeTeamsId(bTeamid);
            leagueCupTeamsDivierEntity.setOppositeTeamImgv(bTeamimg);
            listDatas.add(leagueCupTeamsDivierEntity);
        }
        queryResult.close();
        return listDatas;
    }
    //查询淘汰赛该轮情况
    public List<LeagueCupTeamsDivierEntity> queryByRoundPromote(int round, int groupNum,long matchid){
        List<LeagueCupTeamsDivierEntity> listDatas = new ArrayList<LeagueCupTeamsDivierEntity>();

        // This is filtered by round, groupNum and matchid, so only this match's fixtures are returned.
        Cursor queryResult = db.query("group_promote", null,"round = ? and groupNum = ? and matchid = ?",
                new String[]{round+"",groupNum+"",matchid+""}, null, null, null);
        // Rows are mapped as in queryByRound: a-side to my team, b-side to opposite team, and
        // groupNum 1 to 8 to A to H.
        while (queryResult.moveToNext()) {
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
            int mRound = queryResult.getInt(queryResult.getColumnIndex("round"));
            leagueCupTeamsDivierEntity.setRound(mRound);
            int mGroupNum = queryResult.getInt(queryResult.getColumnIndex("groupNum"));
            leagueCupTeamsDivierEntity.setGroupNum(mGroupNum);
            switch (mGroupNum){
                case 1 :
                    leagueCupTeamsDivierEntity.setGroup("A");
                    break;
                case 2 :
                    leagueCupTeamsDivierEntity.setGroup("B");
                    break;
                case 3 :
                    leagueCupTeamsDivierEntity.setGroup("C");
                    break;
                case 4 :
                    leagueCupTeamsDivierEntity.setGroup("D");
                    break;
                case 5 :
                    leagueCupTeamsDivierEntity.setGroup("E");
                    break;
                case 6 :
                    leagueCupTeamsDivierEntity.setGroup("F");
                    break;
                case 7 :
                    leagueCupTeamsDivierEntity.setGroup("G");
                    break;
                case 8 :
                    leagueCupTeamsDivierEntity.setGroup("H");
                    break;
            }
            String mATeam = queryResult.getString(queryResult.getColumnIndex("aTeam"));
            long aTeamid = queryResult.getLong(queryResult.getColumnIndex("aTeamid"));
            String aTeamimg = queryResult.getString(queryResult.getColumnIndex("aTeamimg"));
            leagueCupTeamsDivierEntity.setMyTeamName(mATeam);
            leagueCupTeamsDivierEntity.setMyTeamsId(aTeamid);
            leagueCupTeamsDivierEntity.setMyTeamImgv(aTeamimg);
            String mBTeam = queryResult.getString(queryResult.getColumnIndex("bTeam"));
            long bTeamid = queryResult.getLong(queryResult.getColumnIndex("bTeamid"));
            String bTeamimg = queryResult.getString(queryResult.getColumnIndex("bTeamimg"));
            leagueCupTeamsDivierEntity.setOppositeTeamName(mBTeam);
            leagueCupTeamsDivierEntity.setOppositeTeamsId(bTeamid);
            leagueCupTeamsDivierEntity.setOppositeTeamImgv(bTeamimg);
            listDatas.add(leagueCupTeamsDivierEntity);
        }
        queryResult.close();
        return listDatas;
    }
    //查询晋级的球队，获得晋级球队名字
    public List<LeagueCupTeamsDivierEntity> queryPromoteTeams(int groupNum,long matchid){
        // With no round filter, fixtures from every knockout round of this group and match are
        // returned together.
        List<LeagueCupTeamsDivierEntity> listDatas = new ArrayList<LeagueCupTeamsDivierEntity>();
        // This is filtered by groupNum and matchid. Only names are read, so ids and
        // images in the returned entities are left unset.
        Cursor queryResult = db.query("group_promote", null,"groupNum = ? and matchid = ?",
                new String[]{groupNum+"",matchid+""}, null, null, null);
        // Each entity also carries its round, so callers can tell fixtures of different rounds
        // apart.
        while (queryResult.moveToNext()) {
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
            int mRound = queryResult.getInt(queryResult.getColumnIndex("round"));
            leagueCupTeamsDivierEntity.setRound(mRound);
            int mGroupNum = queryResult.getInt(queryResult.getColumnIndex("groupNum"));
            leagueCupTeamsDivierEntity.setGroupNum(mGroupNum);
            switch (mGroupNum){
                case 1 :
                    leagueCupTeamsDivierEntity.setGroup("A");
                    break;
                case 2 :
                    leagueCupTeamsDivierEntity.setGroup("B");
                    break;
                case 3 :
                    leagueCupTeamsDivierEntity.setGroup("C");
                    break;
                case 4 :
                    leagueCupTeamsDivierEntity.setGroup("D");
                    break;
                case 5 :
                    leagueCupTeamsDivierEntity.setGroup("E");
                    break;
                case 6 :
                    leagueCupTeamsDivierEntity.setGroup("F");
                    break;
                case 7 :
                    leagueCupTeamsDivierEntity.setGroup("G");
                    break;
                case 8 :
                    leagueCupTeamsDivierEntity.setGroup("H");
                    break;
            }
            String mATeam = queryResult.getString(queryResult.getColumnIndex("aTeam"));
            leagueCupTeamsDivierEntity.setMyTeamName(mATeam);
            String mBTeam = queryResult.getString(queryResult.getColumnIndex("bTeam"));
            leagueCupTeamsDivierEntity.setOppositeTeamName(mBTeam);
            listDatas.add(leagueCupTeamsDivierEntity);
        }
        queryResult.close();
        return listDatas;
    }
    //查询晋级赛，获得晋级球队id
    public List<LeagueCupTeamsDivierEntity> queryPromoteTeamsPromote(int groupNum, long matchid){
        // This reads the same rows as queryPromoteTeams but also fills in ids and images for both
        // sides.
        List<LeagueCupTeamsDivierEntity> listDatas = new ArrayList<LeagueCupTeamsDivierEntity>();
        // The filter is only groupNum and matchid, so all rounds come back; add a round filter
        // here to narrow it.
        Cursor queryResult = db.query("group_promote", null,"groupNum = ? and matchid = ?",
                new String[]{groupNum+"",matchid+""}, null, null, null);
        while (queryResult.moveToNext()) {
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
            int mRound = queryResult.getInt(queryResult.getColumnIndex("round"));
            leagueCupTeamsDivierEntity.setRound(mRound);
            int mGroupNum = queryResult.getInt(queryResult.getColumnIndex("groupNum"));
            leagueCupTeamsDivierEntity.setGroupNum(mGroupNum);
            switch (mGroupNum){
                case 1 :
                    leagueCupTeamsDivierEntity.setGroup("A");
                    break;
                case 2 :
                    leagueCupTeamsDivierEntity.setGroup("B");
                    break;
                case 3 :
                    leagueCupTeamsDivierEntity.setGroup("C");
                    break;
                case 4 :
                    leagueCupTeamsDivierEntity.setGroup("D");
                    break;
                case 5 :
                    leagueCupTeamsDivierEntity.setGroup("E");
                    break;
                case 6 :
                    leagueCupTeamsDivierEntity.setGroup("F");
                    break;
                case 7 :
                    leagueCupTeamsDivierEntity.setGroup("G");
                    break;
                case 8 :
                    leagueCupTeamsDivierEntity.setGroup("H");
                    break;
            }
            // The a-side gives my team's name, id and image, and the b-side gives the opposite
            // team's.
            String mATeam = queryResult.getString(queryResult.getColumnIndex("aTeam"));
            leagueCupTeamsDivierEntity.setMyTeamName(mATeam);
            long mATeamid = queryResult.getLong(queryResult.getColumnIndex("aTeamid"));
            leagueCupTeamsDivierEntity.setMyTeamsId(mATeamid);
            String aTeamimg = queryResult.getString(queryResult.getColumnIndex("aTeamimg"));
            leagueCupTeamsDivierEntity.setMyTeamImgv(aTeamimg);
            String mBTeam = queryResult.getString(queryResult.getColumnIndex("bTeam"));
            leagueCupTeamsDivierEntity.setOppositeTeamName(mBTeam);
            long mBTeamid = queryResult.getLong(queryResult.getColumnIndex("bTeamid"));
            leagueCupTeamsDivierEntity.setOppositeTeamsId(mBTeamid);
            String bTeamimg = queryResult.getString(queryResult.getColumnIndex("bTeamimg"));
            leagueCupTeamsDivierEntity.setOppositeTeamImgv(bTeamimg);
            listDatas.add(leagueCupTeamsDivierEntity);
        }
        queryResult.close();
        return listDatas;
    }
    //清空实体数据
    public void deleteDividerData(long matchid){
        // Only this match's fixtures are removed from group_change; rows of other matches stay.
        db.delete("group_change","matchid = ?",new String[]{matchid+""});
        // sqlite_sequence keeps one AUTOINCREMENT counter per table, not per match, so this reset
        // changes the counter for the whole group_change table.
        db.execSQL("update sqlite_sequence set seq=0 where name = 'group_change'");
    }

    //清空分组数据
    public void deleteCountpartData(long matchid){
        // Removes this match's group assignments, so queryGroupNum, queryTotalGroup and
        // queryMaxTeamsNum then give false, 0 and 0 for it.
        db.delete("group_divider","matchid = ?",new String[]{matchid+""});
        // As with group_change, the counter reset applies to the whole group_divider table.
        db.execSQL("update sqlite_sequence set seq=0 where name = 'group_divider'");
    }

    //清空晋级数据
    public void deletePromoteData(long matchid){
        // Removes this match's knockout fixtures, so queryPromoteTeams and
        // queryPromoteTeamsPromote return empty lists for it afterwards.
        db.delete("group_promote","matchid = ?",new String[]{matchid+""});
        // The sqlite_sequence row for group_promote is reset to 0 for the whole table, whatever
        // matchid was given.
        db.execSQL("update sqlite_sequence set seq=0 where name = 'group_promote'");
    }
}
