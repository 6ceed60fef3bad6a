/*
 * A tree of holder classes with getters and setters and no other behaviour. The outer object
 * carries count and a list of ListBean entries. Each ListBean carries its own values plus a list
 * of NewSimulationSpeRespsBean rows, and each row keeps its yearly data both as y1Info to y3Info
 * and as a list of YearsBean. Callers read it top-down, one getter per level.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class SimulationResponseBean {

  /**
   * Kept as a String, so it must be parsed before any arithmetic; nothing here ties it to the size
   * of list.
   */
  private String count;
  /**
   * There is no declared constructor, so this stays null until setList is called; iterating
   * getList without a null check can throw.
   */
  private List<ListBean> list;

  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public List<ListBean> getList() {
    return list;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  /**
   * Static nested, so it can be created without an outer SimulationResponseBean instance.
   */
  public static class ListBean {

    private String icon;
    private String nationRanking;
    private String nature;
    private String planCode;
    private String proAndCity;
    private String schoolCode;
    private String schoolDirection;
    private String schoolType;
    private String tag;
    /**
     * Null until setNewSimulationSpeResps is called, like every list in this file that has no
     * constructor.
     */
    private List<NewSimulationSpeRespsBean> newSimulationSpeResps;

    public String getIcon() {
      return icon;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public String getNationRanking() {
      return nationRanking;
    }

    public void setNationRanking(String nationRanking) {
      this.nationRanking = nationRanking;
    }

    public String getNature() {
      return nature;
    }

    public void setNature(String nature) {
      this.nature = nature;
    }

    public String getPlanCode() {
      return planCode;
    }

    public void setPlanCode(String planCode) {
      this.planCode = planCode;
    }

    public String getProAndCity() {
      return proAndCity;
    }

    public void setProAndCity(String proAndCity) {
      this.proAndCity = proAndCity;
    }

    public String getSchoolCode() {
      return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
      this.schoolCode = schoolCode;
    }

    public String getSchoolDirection() {
      return schoolDirection;
    }

    public void setSchoolDirection(String schoolDirection) {
      this.schoolDirection = schoolDirection;
    }

    public String getSchoolType() {
      return schoolType;
    }

    public void setSchoolType(String schoolType) {
      this.schoolType = schoolType;
    }

    public String getTag() {
      return tag;
    }

    public void setTag(String tag) {
      this.tag = tag;
    }

    public List<NewSimulationSpeRespsBean> getNewSimulationSpeResps() {
      return newSimulationSpeResps;
    }

    public void setNewSimulationSpeResps(List<NewSimulationSpeRespsBean> newSimulationSpeResps) {
      this.newSimulationSpeResps = newSimulationSpeResps;
    }

    /**
     * One row under a ListBean. It carries choose on the row itself; in SimulationResponseBean2
     * choose sits one level higher, on the enclosing group.
     */
    public static class NewSimulationSpeRespsBean {

      private String choose;
      private String eduYear;
      private String planNum;
      private String probability;
      private String risk;
      private String speCode;
      private String speName;
      private String suggest;
      private String tuition;
      /**
       * Yearly data is held twice, as these three Strings and as the years list below; nothing in
       * this class keeps the two in step.
       */
      private String y1Info;
      private String y2Info;
      private String y3Info;
      /**
       * A single year String for the row, separate from the year held by each YearsBean in years.
       */
      private String year;
      private List<YearsBean> years;

      public String getChoose() {
        return choose;
      }

      public void setChoose(String choose) {
        this.choose = choose;
      }

      public String getEduYear() {
        return eduYear;
      }

      public void setEduYear(String eduYear) {
        this.eduYear = eduYear;
      }

      public String getPlanNum() {
        return planNum;
      }

      public void setPlanNum(String planNum) {
        this.planNum = planNum;
      }

      public String getProbability() {
        return probability;
      }

      public void setProbability(String probability) {
        this.probability = probability;
      }

      public String getRisk() {
        return risk;
      }

      public void setRisk(String risk) {
        this.risk = risk;
      }

      public String getSpeCode() {
        return speCode;
      }

      public void setSpeCode(String speCode) {
        this.speCode = speCode;
      }

      public String getSpeName() {
        return speName;
      }

      public void setSpeName(String speName) {
        this.speName = speName;
      }

      public String getSuggest() {
        return suggest;
      }

      public void setSuggest(String suggest) {
        this.suggest = suggest;
      }

      public String getTuition() {
        return tuition;
      }

      public void setTuition(String tuition) {
        this.tuition = tuition;
      }

      public String getY1Info() {
        return y1Info;
      }

      public void setY1Info(String y1Info) {
        this.y1Info = y1Info;
      }

      public String getY2Info() {
        return y2Info;
      }

      public void setY2Info(String y2Info) {
        this.y2Info = y2Info;
      }

      public String getY3Info() {
        return y3Info;
      }

      public void setY3Info(String y3Info) {
        this.y3Info = y3Info;
      }

      public String getYear() {
        return year;
      }

      public void setYear(String year) {
        this.year = year;
      }

      public List<YearsBean> getYears() {
        return years;
      }

      public void setYears(List<YearsBean> years) {
        this.years = years;
      }

      /**
       * Declares only a three-argument constructor, so Java supplies no no-argument one and new
       * YearsBean() will not compile; any code building one must pass year, info1 and info2.
       */
      public static class YearsBean {

        private String year;
        /**
         * Two independent String lists; nothing here requires them to be the same length or
         * non-null.
         */
        private List<String> info1;
        private List<String> info2;

        /**
         * Both lists are stored by reference, not copied, so the caller and this object share
         * them.
         */
        public YearsBean(String year, List<String> info1, List<String> info2){
          this.year = year;
          this.info1 = info1;
          this.info2 = info2;
        }

        public String getYear() {
          return year;
        }

        public void setYear(String year) {
          this.year = year;
        }

        public List<String> getInfo1() {
          return info1;
        }

        public void setInfo1(List<String> info1) {
          this.info1 = info1;
        }

        public List<String> getInfo2() {
          return info2;
        }

        public void setInfo2(List<String> info2) {
          this.info2 = info2;
        }
      }
    }
  }
}
