/*
 * Carries a flag telling whether an advertisement page applies, together with that page's address.
 */
package enfc.metro.miss.miss_paychanel;

public class PayChanelAdH5ResponseBean {
    private boolean adv;
    private String url;

    public boolean isAdv() {
        return adv;
    }

    public void setAdv(boolean adv) {
        this.adv = adv;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
