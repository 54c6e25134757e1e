/*
 * Holds the region the sport news lists are filtered by: a country code, the province and city
 * codes to show, and a county code, each a string with plain getters and setters. Nothing here
 * checks that the codes belong together, e.g. that the city lies in the province.
 */
package cn.wellarel.microteam.model.find.sportevent.bean;

/**
 * The region the sport news lists are filtered by: country, shown province, shown city and county
 * codes.
 */
public class BeanCityCode {
    private String countryCode;
    private String showProvinceCode;
    private String showCityCode;
    private String countyCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getShowProvinceCode() {
        return showProvinceCode;
    }

    public void setShowProvinceCode(String showProvinceCode) {
        this.showProvinceCode = showProvinceCode;
    }

    public String getShowCityCode() {
        return showCityCode;
    }

    public void setShowCityCode(String showCityCode) {
        this.showCityCode = showCityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
