// Stand-in for the view library's AppBean (not served by any registry): an installed app's name and package.
package com.youyi.yyviewsdklibrary.Bean;

public class AppBean {
    private final String appName;
    private final String packageName;

    public AppBean(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
