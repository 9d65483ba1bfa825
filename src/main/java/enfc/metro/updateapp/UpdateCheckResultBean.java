package enfc.metro.updateapp;

/**
 * The resData of /AppCenter/UpdateCheck: the latest release of the app type asked about; forceUpdate
 * "1" when it must be taken.
 */
public class UpdateCheckResultBean {
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private String forceUpdate;

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }
}
