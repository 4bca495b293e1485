/*
 * Holds one summary record as strings: an id, a name, a logo and three numbered name and link
 * pairs for videos, each with a plain getter and setter. Because it implements Serializable, it
 * can be put into an Intent or a Bundle as a single extra.
 */
package com.norvifen.magedsh.korasport;

import java.io.Serializable;

public class Summary implements Serializable {

    /**
     * Each field starts as null and keeps whatever value its setter last received, without checks;
     * the number in each video field pairs a name with its link.
     */
    private String id, summary_name, summary_logo,video1_name,video1_link,video2_name,video2_link
    ,video3_name,video3_link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getSummary_name() {
        return summary_name;
    }

    public void setSummary_name(String summary_name) {
        this.summary_name = summary_name;
    }

    public String getSummary_logo() {
        return summary_logo;
    }

    public void setSummary_logo(String summary_logo) {
        this.summary_logo = summary_logo;
    }

    public String getVideo1_name() {
        return video1_name;
    }

    public void setVideo1_name(String video1_name) {
        this.video1_name = video1_name;
    }

    public String getVideo1_link() {
        return video1_link;
    }

    public void setVideo1_link(String video1_link) {
        this.video1_link = video1_link;
    }

    public String getVideo2_name() {
        return video2_name;
    }

    public void setVideo2_name(String video2_name) {
        this.video2_name = video2_name;
    }

    public String getVideo2_link() {
        return video2_link;
    }

    public void setVideo2_link(String video2_link) {
        this.video2_link = video2_link;
    }

    public String getVideo3_name() {
        return video3_name;
    }

    public void setVideo3_name(String video3_name) {
        this.video3_name = video3_name;
    }

    public String getVideo3_link() {
        return video3_link;
    }

    public void setVideo3_link(String video3_link) {
        this.video3_link = video3_link;
    }
}
