/*
 * Holds three display texts, province, services and people, which the only constructor sets
 * together and the setters can change.
 */
package com.veltebex.mdzy.module.vip;

public class ProductDetailInfoBean {
    /**
     * These fields have package access, so code in this package can reach them without the
     * accessors.
     */
    String province;
    String services;
    String people;

    public ProductDetailInfoBean(String province, String services, String people) {
        this.province = province;
        this.services = services;
        this.people = people;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }
}
