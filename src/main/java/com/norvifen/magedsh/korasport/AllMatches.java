/*
 * Holds one match record as plain text fields for the two teams, their goals, the competition, the
 * date, the commentator, a broadcasting channel, and five numbered stream entries with matching
 * titles. Every field is a String that a caller fills through setters and reads through getters.
 * The class does no parsing, validation or derivation, so each value comes back exactly as it was
 * stored. It implements Serializable, and since every field is a String, a whole instance can be
 * serialized with Java serialization.
 */
package com.norvifen.magedsh.korasport;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts as
 * null until its setter is called.
 */
public class AllMatches  implements Serializable {
    /**
     * Status is free text; the class enforces no fixed set of values, so callers comparing it must
     * agree on the exact spelling.
     */
    private String status;
    private String id;



    /**
     * Host team fields are grouped by prefix: identifier, display name, logo, thumbnail and goal
     * count.
     */
    private String hostTeam_id;
    private String hostTeam_name;
    private String hostTeam_logo;
    private String hostTeam_thumb;
    /**
     * Goals are kept as text, so a caller that needs arithmetic or ordering must parse them and
     * handle null or non-numeric values itself.
     */
    private String hostGoal;

    private String guestTeam_id;
    private String guestTeam_name;
    private String guestTeam_logo;
    /**
     * The host thumbnail is named hostTeam_thumb but the guest one is guestTeam_logo_thumb, and
     * the accessor names follow the fields exactly, so the two sides are not symmetric.
     */
    private String guestTeam_logo_thumb;
    private String guestGoal;
    private String commentator;
    private String competition_id;
    private String competition_name;
    private String competition_logo;
    private String competition_logo_thumb;
    /**
     * The date is stored as a raw String with no format check, so any sorting or display
     * formatting depends on what the caller put in.
     */
    private String date;
    private String channel_id;
    private String channel_name;
    private String channel_logo;
    private String channel_logo_thumb;
    /**
     * Exactly five stream slots exist as separate fields rather than a list, so supporting a sixth
     * stream means adding a field and its accessor pair.
     */
    private String channel_stream_1;
    private String channel_stream_2;
    private String channel_stream_3;
    private String channel_stream_4;
    private String channel_stream_5;


    /**
     * Titles are numbered one to five like the stream fields, but nothing in the class links a
     * title to its stream; callers pair them by number.
     */
    private String stream_title_1;
    private String stream_title_2;
    private String stream_title_3;
    private String stream_title_4;
    private String stream_title_5;


    /**
     * Each getter returns the stored reference unchanged, which is null for any field that was
     * never set.
     */
    public String getId() {
        return id;
    }

    /**
     * Each setter overwrites the field with any value, including null or an empty string, without
     * checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHostTeam_id() {
        return hostTeam_id;
    }

    public void setHostTeam_id(String hostTeam_id) {
        this.hostTeam_id = hostTeam_id;
    }

    public String getHostTeam_name() {
        return hostTeam_name;
    }

    public void setHostTeam_name(String hostTeam_name) {
        this.hostTeam_name = hostTeam_name;
    }

    public String getHostTeam_logo() {
        return hostTeam_logo;
    }

    public void setHostTeam_logo(String hostTeam_logo) {
        this.hostTeam_logo = hostTeam_logo;
    }

    public String getHostTeam_thumb() {
        return hostTeam_thumb;
    }

    public void setHostTeam_thumb(String hostTeam_thumb) {
        this.hostTeam_thumb = hostTeam_thumb;
    }

    public String getHostGoal() {
        return hostGoal;
    }

    /**
     * Any text is accepted here, so a score such as "2" and a placeholder such as "-" are stored
     * the same way.
     */
    public void setHostGoal(String hostGoal) {
        this.hostGoal = hostGoal;
    }


    public String getGuestTeam_id() {
        return guestTeam_id;
    }

    public void setGuestTeam_id(String guestTeam_id) {
        this.guestTeam_id = guestTeam_id;
    }

    public String getGuestTeam_name() {
        return guestTeam_name;
    }

    public void setGuestTeam_name(String guestTeam_name) {
        this.guestTeam_name = guestTeam_name;
    }

    public String getGuestTeam_logo() {
        return guestTeam_logo;
    }

    public void setGuestTeam_logo(String guestTeam_logo) {
        this.guestTeam_logo = guestTeam_logo;
    }

    /**
     * The accessor keeps the field's _logo_thumb suffix, unlike getHostTeam_thumb for the host
     * side.
     */
    public String getGuestTeam_logo_thumb() {
        return guestTeam_logo_thumb;
    }

    public void setGuestTeam_logo_thumb(String guestTeam_logo_thumb) {
        this.guestTeam_logo_thumb = guestTeam_logo_thumb;
    }

    public String getGuestGoal() {
        return guestGoal;
    }

    public void setGuestGoal(String guestGoal) {
        this.guestGoal = guestGoal;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_logo() {
        return channel_logo;
    }

    public void setChannel_logo(String channel_logo) {
        this.channel_logo = channel_logo;
    }

    public String getChannel_logo_thumb() {
        return channel_logo_thumb;
    }

    public void setChannel_logo_thumb(String channel_logo_thumb) {
        this.channel_logo_thumb = channel_logo_thumb;
    }

    /**
     * Returns the first stream slot as stored; the class has no fallback to other slots when this
     * one is null.
     */
    public String getChannel_stream_1() {
        return channel_stream_1;
    }

    public void setChannel_stream_1(String channel_stream_1) {
        this.channel_stream_1 = channel_stream_1;
    }

    public String getChannel_stream_2() {
        return channel_stream_2;
    }

    public void setChannel_stream_2(String channel_stream_2) {
        this.channel_stream_2 = channel_stream_2;
    }

    public String getChannel_stream_3() {
        return channel_stream_3;
    }

    public void setChannel_stream_3(String channel_stream_3) {
        this.channel_stream_3 = channel_stream_3;
    }

    public String getChannel_stream_4() {
        return channel_stream_4;
    }

    public void setChannel_stream_4(String channel_stream_4) {
        this.channel_stream_4 = channel_stream_4;
    }

    public String getChannel_stream_5() {
        return channel_stream_5;
    }

    public void setChannel_stream_5(String channel_stream_5) {
        this.channel_stream_5 = channel_stream_5;
    }

    /**
     * Commentator is a single String, so more than one name has to be packed into it by the
     * caller.
     */
    public String getCommentator() {
        return commentator;
    }

    public void setCommentator(String commentator) {
        this.commentator = commentator;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public String getCompetition_logo_thumb() {
        return competition_logo_thumb;
    }

    public void setCompetition_logo_thumb(String competition_logo_thumb) {
        this.competition_logo_thumb = competition_logo_thumb;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the title paired by number with channel_stream_1, or null if it was never set.
     */
    public String getStream_title_1() {
        return stream_title_1;
    }

    public void setStream_title_1(String stream_title_1) {
        this.stream_title_1 = stream_title_1;
    }

    public String getStream_title_2() {
        return stream_title_2;
    }

    public void setStream_title_2(String stream_title_2) {
        this.stream_title_2 = stream_title_2;
    }

    public String getStream_title_3() {
        return stream_title_3;
    }

    public void setStream_title_3(String stream_title_3) {
        this.stream_title_3 = stream_title_3;
    }

    public String getStream_title_4() {
        return stream_title_4;
    }

    public void setStream_title_4(String stream_title_4) {
        this.stream_title_4 = stream_title_4;
    }

    public String getStream_title_5() {
        return stream_title_5;
    }

    /**
     * The last setter fills the fifth title slot, the highest number the class supports.
     */
    public void setStream_title_5(String stream_title_5) {
        this.stream_title_5 = stream_title_5;
    }

}
