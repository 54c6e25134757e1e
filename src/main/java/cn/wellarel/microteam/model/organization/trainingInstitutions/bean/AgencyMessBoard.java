/*
 * Holds one message-board entry: its id, a question text, an answer text and a time value. Each
 * field has a plain getter and setter. Because it is Serializable, it can be written with standard
 * Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

public class AgencyMessBoard implements Serializable{
    private long agencyMessageBoardId;
    private String questMessage;//问题
    /**
     * Stays null until it is set, so an entry can carry a question without an answer.
     */
    private String answerMessage;
    /**
     * A long stored as given, with no unit fixed here.
     */
    private long time;

    public long getAgencyMessageBoardId() {
        return agencyMessageBoardId;
    }

    public void setAgencyMessageBoardId(long agencyMessageBoardId) {
        this.agencyMessageBoardId = agencyMessageBoardId;
    }

    public String getQuestMessage() {
        return questMessage;
    }

    public void setQuestMessage(String questMessage) {
        this.questMessage = questMessage;
    }

    public String getAnswerMessage() {
        return answerMessage;
    }

    public void setAnswerMessage(String answerMessage) {
        this.answerMessage = answerMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
