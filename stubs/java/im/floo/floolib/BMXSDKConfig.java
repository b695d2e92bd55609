// Stand-in for the floo / Qiniu IM SDK (not served). SDK configuration: client type, data and cache
// directories, console output, log level and app id.
package im.floo.floolib;

public class BMXSDKConfig {
    private final BMXClientType clientType;
    private final String version;
    private final String dataDir;
    private final String cacheDir;
    private final String pushProviderType;
    private boolean consoleOutput;
    private BMXLogLevel logLevel;
    private String appID;

    public BMXSDKConfig(BMXClientType clientType, String version, String dataDir, String cacheDir,
                        String pushProviderType) {
        this.clientType = clientType;
        this.version = version;
        this.dataDir = dataDir;
        this.cacheDir = cacheDir;
        this.pushProviderType = pushProviderType;
    }

    public boolean getConsoleOutput() {
        return consoleOutput;
    }

    public void setConsoleOutput(boolean consoleOutput) {
        this.consoleOutput = consoleOutput;
    }

    public BMXLogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(BMXLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
