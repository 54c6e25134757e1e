/*
 * Declares the view callback that receives each confirmed match action so it can be added to the
 * undo actions.
 */
package cn.wellarel.microteam.model.team.footballTeam.contract;

import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;

public interface MatchDataInputContract {

    interface UndoActionView {
        void addUndoAction(MatchHandDataEntity actionEntity);
    }
}
