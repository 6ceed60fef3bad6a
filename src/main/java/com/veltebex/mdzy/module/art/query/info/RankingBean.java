/*
 * Set once by the constructor and only read after that: a title paired with an int count and an
 * int ranking, with no setters to change them.
 */
package com.veltebex.mdzy.module.art.query.info;

public class RankingBean {

    private String title;
    private int count;
    private int ranking;

    public RankingBean(String title, int count, int ranking) {
        this.title = title;
        this.count = count;
        this.ranking = ranking;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getRanking() {
        return ranking;
    }
}
