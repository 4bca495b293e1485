package com.norvifen.magedsh.korasport;

/**
 * One entry of the competition list, filled by Gson from the feed's "cid" and
 * "competition_name" keys.
 */
public class Competition {

    private int cid;
    private String competition_name;

    public int getCid() {
        return cid;
    }

    public String getCompetition_name() {
        return competition_name;
    }
}
