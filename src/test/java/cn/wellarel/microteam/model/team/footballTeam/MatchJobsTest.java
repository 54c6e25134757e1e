package cn.wellarel.microteam.model.team.footballTeam;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity;

import static org.junit.Assert.assertEquals;

/** J34-J40: team matches, their results and statistics, team chat. */
@RunWith(AppTestRunner.class)
public class MatchJobsTest {

    /** J36: events go through the Dagger-built presenter into the MatchHandData table and count on from it when the screen opens again. */
    @Test
    public void j36_handRecordedEventsAreKeptInTheLocalTable() throws Exception {
        MTTeamMatchHandDataInputActivity input = Robolectric.buildActivity(MTTeamMatchHandDataInputActivity.class).setup().get();
        MatchHandDataDao dao = new MatchHandDataDao(RuntimeEnvironment.getApplication());
        // each tap is written on a worker thread; a player taps slower than that
        click(input, R.id.btn_goal);
        Jobs.waitFor("a goal saved", () -> "1".equals(firstPlayer(dao).getGoal()));
        click(input, R.id.btn_goal);
        Jobs.waitFor("two goals saved", () -> "2".equals(firstPlayer(dao).getGoal()));
        click(input, R.id.btn_yellowcard);
        Jobs.waitFor("a card saved", () -> "1".equals(firstPlayer(dao).getYellowCard()));
        assertEquals(input.getString(R.string.wellarel_team_match_input_goal) + "2)", ((Button) input.findViewById(R.id.btn_goal)).getText().toString());
        input.finish();
        MTTeamMatchHandDataInputActivity again = Robolectric.buildActivity(MTTeamMatchHandDataInputActivity.class).setup().get();
        click(again, R.id.btn_goal);
        Jobs.waitFor("the third goal counted on from the table", () -> "3".equals(firstPlayer(dao).getGoal()));
    }

    /** A tap, then the main looper runs (the click debouncer lets the next tap through after it). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static MatchHandDataEntity firstPlayer(MatchHandDataDao dao) {
        try {
            MatchHandDataEntity row = dao.queryMuchForOne(new String[]{"userId", "section"}, new String[]{"1", "1"});
            return row == null ? new MatchHandDataEntity() : row;
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }
}
