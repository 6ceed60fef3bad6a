package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

/**
 * One saved volunteer plan in the "my plans" lists; info is the stored plan JSON.
 */
public class VolunteerBean {
    private String info;
    private String time;
    private String title;
    private boolean news;
    private String province;
    private String proCode;

    /**
     * A saved plan from the older filling screens.
     */
    public VolunteerBean(String title, String time, String info, boolean news) {
        this.title = title;
        this.time = time;
        this.info = info;
        this.news = news;
    }

    /**
     * A saved new-gaokao plan, with the province it was made for.
     */
    public VolunteerBean(String title, String time, String info, String province, String proCode) {
        this.title = title;
        this.time = time;
        this.info = info;
        this.province = province;
        this.proCode = proCode;
    }

    public String getInfo() {
        return info;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNews() {
        return news;
    }
}
